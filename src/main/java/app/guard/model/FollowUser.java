package app.guard.model;

/** One user of nearby/followlist.php; no code reads its fields. */
public class FollowUser {
}
