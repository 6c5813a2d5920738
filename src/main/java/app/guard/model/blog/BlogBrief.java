package app.guard.model.blog;

import io.realm.RealmObject;

/** Listed in the Realm module; no code reads its fields. */
public class BlogBrief extends RealmObject {
}
