package app.guard.model;

import io.realm.RealmObject;

public class MediaItem extends RealmObject {
}
