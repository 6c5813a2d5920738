package com.ralrarel.modellib.data.model.live;

public class LiveInitResult {
}
