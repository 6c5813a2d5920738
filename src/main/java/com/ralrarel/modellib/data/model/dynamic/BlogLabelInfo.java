package com.ralrarel.modellib.data.model.dynamic;

import io.realm.RealmObject;

/** Listed in the Realm module; no code reads its fields. */
public class BlogLabelInfo extends RealmObject {
}
