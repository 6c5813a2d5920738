package app.guard.model;

import io.realm.RealmObject;

public class AccountInfo extends RealmObject {
}
