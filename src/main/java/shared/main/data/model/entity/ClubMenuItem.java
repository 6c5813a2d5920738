package shared.main.data.model.entity;

import app.core.data.model.bean.UserItem;

/** A manage-menu entry as ClubAvActivity reads it: the same model as UserItem. */
public class ClubMenuItem extends UserItem {
}
