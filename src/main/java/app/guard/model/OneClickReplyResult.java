package app.guard.model;

public class OneClickReplyResult {
}
