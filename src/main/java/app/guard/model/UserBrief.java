package app.guard.model;

import io.realm.RealmObject;

public class UserBrief extends RealmObject {
}
