package app.guard.model;

import io.realm.RealmObject;

public class ReportItem extends RealmObject {
}
