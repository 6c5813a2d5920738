package app.guard.model.im;

/** A history message for MessageView (no implementer reads it). */
public class HistoryMessage {
}
