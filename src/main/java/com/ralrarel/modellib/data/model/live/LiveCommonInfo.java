package com.ralrarel.modellib.data.model.live;

import java.io.Serializable;

public class LiveCommonInfo implements Serializable {
}
