package app.guard.model;

import io.realm.RealmObject;

/** One prop of the init config's "products" list (table GoodsListBean); no code reads its fields. */
public class GoodsListBean extends RealmObject {
}
