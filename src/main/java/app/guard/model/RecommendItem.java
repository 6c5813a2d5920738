package app.guard.model;

import io.realm.RealmObject;

public class RecommendItem extends RealmObject {
}
