package app.guard.model;

import io.realm.RealmObject;

public class GoodsListBean extends RealmObject {
}
