// Stand-in for the MeiHu beauty SDK (not served): the licensed feature tree (categories > functions > items)
// and the filters that keep only the licensed entries of a list, matched by name, in the list's order.
package com.meihu.beautylibrary.bean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MHConfigBean {
    private List<MHCategoryBean> categories = new ArrayList<>();

    public void setMHCategoryBeanList(List<MHCategoryBean> categories) {
        this.categories = categories;
    }

    public List<String> getAllCategories() {
        List<String> names = new ArrayList<>();
        for (MHCategoryBean category : categories) {
            names.add(category.getName());
        }
        return names;
    }

    /** Licensed categories of origin; the entry named fixed (the panel's own centre entry) always stays. */
    public List<MHCommonBean> getCategories(List<MHCommonBean> origin, String fixed) {
        Set<String> names = new HashSet<>(getAllCategories());
        names.add(fixed);
        return keep(origin, names);
    }

    /** Functions of the named category ("" = of every category). */
    public List<MHFunctionBean> getFunctions(String category) {
        List<MHFunctionBean> functions = new ArrayList<>();
        for (MHCategoryBean bean : categories) {
            if (category.isEmpty() || category.equals(bean.getName())) {
                functions.addAll(bean.getMHFunctionBeanList());
            }
        }
        return functions;
    }

    public List<MHCommonBean> getFunctions(List<MHCommonBean> origin, String category) {
        Set<String> names = new HashSet<>();
        for (MHFunctionBean function : getFunctions(category)) {
            names.add(function.getName());
        }
        return keep(origin, names);
    }

    public List<MHCommonBean> getFunctionItems(List<MHCommonBean> origin, String category, String function) {
        Set<String> names = new HashSet<>();
        for (MHFunctionBean bean : getFunctions(category)) {
            if (bean.getName() != null && bean.getName().equals(function)) {
                for (MHFunctionItemBean item : bean.getMHFunctionItemBeanList()) {
                    names.add(item.getName());
                }
            }
        }
        return keep(origin, names);
    }

    private static List<MHCommonBean> keep(List<MHCommonBean> origin, Set<String> names) {
        List<MHCommonBean> kept = new ArrayList<>();
        for (MHCommonBean bean : origin) {
            if (names.contains(bean.getName())) {
                kept.add(bean);
            }
        }
        return kept;
    }
}
