package app.guard.model;

import io.realm.RealmObject;

public class AreaItem extends RealmObject {
}
