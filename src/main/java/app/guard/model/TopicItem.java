package app.guard.model;

import io.realm.RealmObject;

public class TopicItem extends RealmObject {
}
