package app.guard.model;

import io.realm.RealmObject;

/** Listed in the Realm module; no code reads its fields. */
public class RecommendItem extends RealmObject {
}
