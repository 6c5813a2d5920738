package app.guard.model;

import io.realm.RealmObject;

public class UserInfo2 extends RealmObject {
}
