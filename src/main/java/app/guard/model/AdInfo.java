package app.guard.model;

/** The ad of the home page data; no code reads its fields. */
public class AdInfo {
}
