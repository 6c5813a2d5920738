package app.guard.model;

import io.realm.RealmObject;

/** The chat room list (nearby/chatroom/rooms.php); no code reads its fields. */
public class ChatRoomList extends RealmObject {
}
