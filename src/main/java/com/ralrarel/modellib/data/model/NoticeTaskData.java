package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Plain holder. status is kept as a string, like the other fields.
 */
public class NoticeTaskData implements Serializable {

    @c_2("name")
    public String name;
    @c_2("image")
    public String image;
    @c_2("status")
    public String status;
}
