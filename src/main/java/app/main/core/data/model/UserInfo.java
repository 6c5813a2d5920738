package app.main.core.data.model;

import app.guard.model.UserInfo2;

/** A user profile as SeatUserInfo reads it: the same model as UserInfo2. */
public class UserInfo extends UserInfo2 {
}
