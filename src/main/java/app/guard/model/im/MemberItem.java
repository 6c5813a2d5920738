package app.guard.model.im;

/** A member row for MemberListView2 (no implementer reads it). */
public class MemberItem {
}
