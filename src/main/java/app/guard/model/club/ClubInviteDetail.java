package app.guard.model.club;

public class ClubInviteDetail {
}
