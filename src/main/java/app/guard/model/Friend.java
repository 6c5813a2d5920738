package app.guard.model;

import io.realm.RealmObject;

public class Friend extends RealmObject {
}
