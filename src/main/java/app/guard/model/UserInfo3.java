package app.guard.model;

import io.realm.RealmObject;

/** The quick-recharge list (pay/quicklist.php), cached in Realm as a single row. */
public class UserInfo3 extends RealmObject {
}
