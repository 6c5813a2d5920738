package app.guard.model.home;

public class HomeItem {
}
