package app.guard.model;

import io.realm.RealmObject;

public class VerifyItem extends RealmObject {
}
