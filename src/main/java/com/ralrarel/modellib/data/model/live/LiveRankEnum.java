package com.ralrarel.modellib.data.model.live;

/** The lists of a live room's rank dialog, each with its tab title. */
public enum LiveRankEnum {
    DAILY("日榜"),
    WEEKLY("周榜"),
    TOTAL("总榜"),
    ONLINE("在线用户"),
    LINK("连麦"),
    CONTROLLER("控场");

    private final String title;

    LiveRankEnum(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
