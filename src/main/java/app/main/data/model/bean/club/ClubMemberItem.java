package app.main.data.model.bean.club;

public class ClubMemberItem {
}
