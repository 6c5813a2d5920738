package app.guard.model;

import io.realm.RealmObject;

public class Photo extends RealmObject {
}
