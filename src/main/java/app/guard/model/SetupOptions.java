package app.guard.model;

import io.realm.RealmObject;

public class SetupOptions extends RealmObject {
}
