package com.ralrarel.modellib.data.model.gift;

import io.realm.RealmObject;

public class GiftReward extends RealmObject {
}
