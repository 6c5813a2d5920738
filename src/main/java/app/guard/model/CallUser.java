package app.guard.model;

import io.realm.RealmObject;

public class CallUser extends RealmObject {
}
