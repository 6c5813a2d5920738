package app.guard.model;

import io.realm.RealmObject;

public class TagItem extends RealmObject {
}
