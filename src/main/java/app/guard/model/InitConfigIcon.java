package app.guard.model;

import io.realm.RealmObject;

public class InitConfigIcon extends RealmObject {
}
