package app.guard.model.club;

/** A club's party info; callers only check that it arrived. */
public class ClubPartyInfo {
}
