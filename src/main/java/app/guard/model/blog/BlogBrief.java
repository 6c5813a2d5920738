package app.guard.model.blog;

import io.realm.RealmObject;

public class BlogBrief extends RealmObject {
}
