package app.guard.model.club;

/** Reply to a mic (connect) request in a club room; callers only check that it arrived. */
public class ClubConnectInfo {
}
