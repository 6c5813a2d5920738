package app.guard.model;

import io.realm.RealmObject;

public class InitConfigConfigPron extends RealmObject {
}
