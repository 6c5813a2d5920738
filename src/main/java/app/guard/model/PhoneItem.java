package app.guard.model;

import io.realm.RealmObject;

public class PhoneItem extends RealmObject {
}
