package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.o5;
import app.model.realm.p3;
import w.c.v5.l_2;

/**
 * Tag name and background colour. The constructor runs O0 only for an l_2 instance.
 */
public class UserTag extends p3 implements Serializable, o5 {

    /**
     * 标签名
     */
    @c_2("tag")
    public String tag;
    /**
     * 标签背景颜色
     */
    @c_2("bg_color")
    public String bgColor;

    public UserTag() {
        if (this instanceof l_2) {
            ((l_2) this).O0();
        }
    }

    /**
     * t() and u(String) read and write tag. s1() and g3(String) read and write bgColor.
     */
    @Override
    public String t() {
        return tag;
    }

    @Override
    public void u(String str) {
        tag = str;
    }

    @Override
    public String s1() {
        return bgColor;
    }

    @Override
    public void g3(String str) {
        bgColor = str;
    }

}
