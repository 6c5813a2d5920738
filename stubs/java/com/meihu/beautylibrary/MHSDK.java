// Stand-in for the MeiHu beauty SDK (not served; native GL renderer behind a paid licence): the panels ask
// it which categories and items are licensed. The stand-in's licence check always refuses, so its licensed
// feature tree stays empty and only a panel's fixed centre entry survives the filters.
package com.meihu.beautylibrary;

import com.meihu.beautylibrary.bean.MHCommonBean;
import com.meihu.beautylibrary.bean.MHConfigBean;

import java.util.List;

public final class MHSDK {
    private static final String VERSION = "standin-1.0";
    /** Never filled: no licence is ever granted. */
    private static final MHConfigBean LICENSED = new MHConfigBean();

    private MHSDK() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static List<String> getCategories() {
        return LICENSED.getAllCategories();
    }

    public static List<MHCommonBean> getCategories(List<MHCommonBean> items, String fixed) {
        return LICENSED.getCategories(items, fixed);
    }

    public static List<MHCommonBean> getFunctionItems(List<MHCommonBean> items, String category, String function) {
        return LICENSED.getFunctionItems(items, category, function);
    }
}
