package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.msg.RandomBoxPrizeData;

import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Key "list" fills prizes and key "button" fills button. The Java names differ from the keys.
 */
public class RandomBoxPrizeResult implements Serializable {
    @c_2(value = "list")
    public List<RandomBoxPrizeData> prizes;
    @c_2(value = "button")
    public ButtonInfo button;
}
