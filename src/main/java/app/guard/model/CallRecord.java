package app.guard.model;

import io.realm.RealmObject;

public class CallRecord extends RealmObject {
}
