package app.guard.model;

/** One fan of nearby/funs.php; no code reads its fields. */
public class FunsUser {
}
