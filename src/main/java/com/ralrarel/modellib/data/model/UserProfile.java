package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.n5;
import app.model.realm.p3;
import w.c.v5.l_2;

/**
 * Name and value pair. The constructor runs O0 only for an l_2 instance.
 */
public class UserProfile extends p3 implements Serializable, n5 {

    @c_2("name")
    public String name;
    @c_2("value")
    public String value;

    public UserProfile() {
        if (this instanceof l_2) {
            ((l_2) this).O0();
        }
    }

    /**
     * a() reads name and its overload a(String) writes it. value is read by x() but written by
     * y(String).
     */
    @Override
    public String a() {
        return name;
    }

    @Override
    public void a(String str) {
        name = str;
    }

    @Override
    public String x() {
        return value;
    }

    @Override
    public void y(String str) {
        value = str;
    }

}
