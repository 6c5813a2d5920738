package app.guard.model.im;

/** A team member for TeamMemberView (no implementer reads it). */
public class TeamMember {
}
