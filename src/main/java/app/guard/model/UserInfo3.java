package app.guard.model;

import io.realm.RealmObject;

public class UserInfo3 extends RealmObject {
}
