package app.main.data.remote.model.club;

public class ClubApplyItem {
}
