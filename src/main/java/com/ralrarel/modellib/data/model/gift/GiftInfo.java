package com.ralrarel.modellib.data.model.gift;

public class GiftInfo {
}
