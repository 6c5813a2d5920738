// Stand-in for the MeiHu beauty SDK (not served): one licensed function of a category, with its items.
package com.meihu.beautylibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class MHFunctionBean extends MHCommonBean {
    private String url;
    private List<MHFunctionItemBean> items = new ArrayList<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<MHFunctionItemBean> getMHFunctionItemBeanList() {
        return items;
    }

    public void setMHFunctionItemBeanList(List<MHFunctionItemBean> items) {
        this.items = items;
    }
}
