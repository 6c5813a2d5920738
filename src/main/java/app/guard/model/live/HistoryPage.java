package app.guard.model.live;

/** A page of live room recommendations; callers only check that it arrived. */
public class HistoryPage {
}
