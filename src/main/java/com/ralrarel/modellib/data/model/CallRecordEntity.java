package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Every field, including dateline, duration and status, is a String, so callers parse them before
 * comparing or sorting.
 */
public class CallRecordEntity implements Serializable {

    @c_2("dateline")
    public String dateline;
    @c_2("userid")
    public String userId;
    @c_2("avatar")
    public String avatar;
    @c_2("nickname")
    public String nickname;
    @c_2("status")
    public String status;
    @c_2("duration")
    public String duration;
    @c_2("call_icon")
    public String callIcon;
    @c_2("call_type")
    public String callType;
}
