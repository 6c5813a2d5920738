package app.guard.model;

/** A list item that shows a title. */
public interface TitleProvider {
    String getTitle();
}
