package app.guard.model;

/** Reply to video/cdr/talk_clone.php before a call; callers only check that it arrived. */
public class CallConfig {
}
