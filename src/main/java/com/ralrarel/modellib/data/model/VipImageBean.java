package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Keys "w" and "h" fill width and height. Both stay 0 when unset.
 */
public class VipImageBean implements Serializable {
    /**
     * "url"
     */
    @c_2("url")
    public String url;
    /**
     * "w"
     */
    @c_2("w")
    public int width;
    /**
     * "h"
     */
    @c_2("h")
    public int height;
}
