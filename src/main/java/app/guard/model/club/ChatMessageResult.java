package app.guard.model.club;

public class ChatMessageResult {
}
