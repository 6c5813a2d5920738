package com.ralrarel.modellib.data.model.live;

import io.realm.RealmObject;

public class PkUserInfo extends RealmObject {
}
