package app.core.data.model.bean.club;

public class ClubHostInfo {
}
