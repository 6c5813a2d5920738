package app.guard.model;

import io.realm.RealmObject;

public class NoticeItem extends RealmObject {
}
