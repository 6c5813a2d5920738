package com.ralrarel.modellib.data.model.live;

/** A user's role in a live room, as the int the server uses. */
public enum LiveRoleEnum {
    Audience(0),
    Anchor(1),
    Manager(2),
    Controller(3);

    public final int value;

    LiveRoleEnum(int value) {
        this.value = value;
    }

    /** Unknown values count as Audience. */
    public static LiveRoleEnum fromValue(int value) {
        for (LiveRoleEnum role : values()) {
            if (role.value == value) {
                return role;
            }
        }
        return Audience;
    }
}
