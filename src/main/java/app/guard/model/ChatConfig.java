package app.guard.model;

import io.realm.RealmObject;

public class ChatConfig extends RealmObject {
}
