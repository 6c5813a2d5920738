package app.guard.model.im;

public class ChatMember {
}
