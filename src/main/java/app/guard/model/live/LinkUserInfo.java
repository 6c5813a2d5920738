package app.guard.model.live;

/** The user of a club mic-refresh message; no code reads its fields. */
public class LinkUserInfo {
}
