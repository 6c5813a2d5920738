package app.guard.model;

import io.realm.RealmObject;

public class ChatRoomList extends RealmObject {
}
