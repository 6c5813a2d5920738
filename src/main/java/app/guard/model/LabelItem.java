package app.guard.model;

import io.realm.RealmObject;

public class LabelItem extends RealmObject {
}
