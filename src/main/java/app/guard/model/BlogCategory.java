package app.guard.model;

import io.realm.RealmObject;

public class BlogCategory extends RealmObject {
}
