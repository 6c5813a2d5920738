package app.core.data.model.bean;

public class UserItem {
}
