package app.guard.model;

import io.realm.RealmObject;

public class PrivacyItem extends RealmObject {
}
