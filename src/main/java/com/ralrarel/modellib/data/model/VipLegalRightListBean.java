package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Key "id" fills rightId. openInfo nests the details shown when the right is opened.
 */
public class VipLegalRightListBean implements Serializable {

    /**
     * "id":""
     */
    @c_2("id")
    public String rightId;
    /**
     * "icon":""
     */
    @c_2("icon")
    public String icon;
    /**
     * "copywriting":""
     */
    @c_2("copywriting")
    public String copywriting;
    /**
     * "status":""
     */
    @c_2("status")
    public String status;
    /**
     * "open_info": {}
     */
    @c_2("open_info")
    public VipOpenInfoBean openInfo;
}
