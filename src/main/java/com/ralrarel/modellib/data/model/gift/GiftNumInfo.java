package com.ralrarel.modellib.data.model.gift;

/** One preset gift count of the count picker, with its effect level. */
public class GiftNumInfo {

    public String title;
    public String desc;
    public int effectLevel;
}
