package app.guard.model;

import io.realm.RealmObject;

public class UserInfo4 extends RealmObject {
}
