package app.guard.model;

import io.realm.RealmObject;

public class OrderItem extends RealmObject {
}
