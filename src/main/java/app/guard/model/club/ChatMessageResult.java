package app.guard.model.club;

/** Reply to a club chat message; callers only check that it arrived. */
public class ChatMessageResult {
}
