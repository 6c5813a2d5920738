package com.ralrarel.modellib.data.model.live;

public enum LiveRoleEnum {
}
