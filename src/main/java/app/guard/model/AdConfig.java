package app.guard.model;

import io.realm.RealmObject;

public class AdConfig extends RealmObject {
}
