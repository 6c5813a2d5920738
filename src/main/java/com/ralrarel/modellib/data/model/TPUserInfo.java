package com.ralrarel.modellib.data.model;

import java.io.Serializable;

/**
 * 第三方用户信息
 */
public interface TPUserInfo extends Serializable {

}
