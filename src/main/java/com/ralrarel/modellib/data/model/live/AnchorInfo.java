package com.ralrarel.modellib.data.model.live;

import io.realm.RealmObject;

/** Listed in the Realm module; no code reads its fields. */
public class AnchorInfo extends RealmObject {
}
