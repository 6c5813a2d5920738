package app.guard.model;

import io.realm.RealmObject;

public class UserInfoItem extends RealmObject {
}
