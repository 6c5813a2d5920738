package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.p3;
import app.model.realm.p4;
import w.c.v5.l_2;

/**
 * Text and colour pair. The constructor runs O0 only when the instance is also an l_2.
 */
public class Top_tips extends p3 implements Serializable, p4 {

    @c_2("text")
    public String text;

    @c_2("color")
    public String color;

    public Top_tips() {
        if (this instanceof l_2) {
            ((l_2) this).O0();
        }
    }

    /**
     * w() and s(String) read and write text. n1() and b2(String) handle color.
     */
    @Override
    public String w() {
        return text;
    }

    @Override
    public void s(String str) {
        text = str;
    }

    @Override
    public String n1() {
        return color;
    }

    @Override
    public void b2(String str) {
        color = str;
    }
}
