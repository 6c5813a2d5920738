package app.guard.model;

import io.realm.RealmObject;

public class VipInfo extends RealmObject {
}
