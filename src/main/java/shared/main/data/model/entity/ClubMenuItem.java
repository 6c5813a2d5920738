package shared.main.data.model.entity;

public class ClubMenuItem {
}
