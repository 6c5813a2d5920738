package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ChatShellInfo;

import g.n.b.s.c_2;

/**
 * 更新亲密度等级消息
 */
public class UpdateShellMsg extends BaseCustomMsg {

    /**
     * The type string passed to the base class tags this as a level-update message.
     */
    public UpdateShellMsg() {
        super("update_qinmidu_level");
    }

    @c_2("qmd_level")
    public ChatShellInfo shellInfo;
}
