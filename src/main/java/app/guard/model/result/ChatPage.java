package app.guard.model.result;

public class ChatPage {
}
