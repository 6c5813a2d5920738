package app.guard.model;

import io.realm.RealmObject;

public class InitConfigExtInfo extends RealmObject {
}
