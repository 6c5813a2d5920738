// Stand-in for the MeiHu beauty SDK (not served; native GL renderer): base of every named beauty entry
// (category, function, item, and the app's own panel items); filters match entries by name.
package com.meihu.beautylibrary.bean;

public class MHCommonBean {
    private String name;

    public MHCommonBean() {
    }

    public MHCommonBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
