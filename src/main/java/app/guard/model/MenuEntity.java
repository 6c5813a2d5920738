package app.guard.model;

import io.realm.RealmObject;

public class MenuEntity extends RealmObject {
}
