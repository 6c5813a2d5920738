package app.guard.model;

import io.realm.RealmObject;

public class CachedTab extends RealmObject {
}
