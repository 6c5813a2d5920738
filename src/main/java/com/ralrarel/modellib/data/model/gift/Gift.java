package com.ralrarel.modellib.data.model.gift;

import io.realm.RealmObject;

public class Gift extends RealmObject {
}
