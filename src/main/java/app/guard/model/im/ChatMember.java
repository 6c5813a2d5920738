package app.guard.model.im;

/** A chat member for MemberListView2 (no implementer reads it). */
public class ChatMember {
}
