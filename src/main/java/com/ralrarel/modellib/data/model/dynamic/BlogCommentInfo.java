package com.ralrarel.modellib.data.model.dynamic;

import io.realm.RealmObject;

public class BlogCommentInfo extends RealmObject {
}
