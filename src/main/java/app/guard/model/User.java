package app.guard.model;

import io.realm.RealmObject;

public class User extends RealmObject {
}
