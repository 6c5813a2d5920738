package com.app.data.model.bean.tab;

/** One tab of a pager: the list type it shows and its title. */
public class TabInfo {

    public final int type;
    public final String title;

    public TabInfo(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
