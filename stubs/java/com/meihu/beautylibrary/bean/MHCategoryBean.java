// Stand-in for the MeiHu beauty SDK (not served): one licensed category (panel tab), with its functions.
package com.meihu.beautylibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class MHCategoryBean extends MHCommonBean {
    private List<MHFunctionBean> functions = new ArrayList<>();

    public List<MHFunctionBean> getMHFunctionBeanList() {
        return functions;
    }

    public void setMHFunctionBeanList(List<MHFunctionBean> functions) {
        this.functions = functions;
    }
}
