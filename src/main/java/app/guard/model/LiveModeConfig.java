package app.guard.model;

import io.realm.RealmObject;

public class LiveModeConfig extends RealmObject {
}
