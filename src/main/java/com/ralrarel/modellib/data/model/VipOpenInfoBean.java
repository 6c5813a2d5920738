package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Key "describe" fills description. image is a nested VipImageBean object, not a string.
 */
public class VipOpenInfoBean implements Serializable {
    /**
     * "title":""
     */
    @c_2("title")
    public String title;
    /**
     * "image":""
     */
    @c_2("image")
    public VipImageBean image;
    /**
     * "describe":""
     */
    @c_2("describe")
    public String description;
    /**
     * "extend":""
     */
    @c_2("extend")
    public String extend;
}
