// Stand-in for the NetEase NIM UIKit (fork; not served): picks the row holder of a message.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static final Map<String, Class<? extends MsgViewHolderBase>> commonTextHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder) {
        viewHolders.put(attach, holder);
    }

    public static void registerCommonText(String textExt, Class<? extends MsgViewHolderBase> holder) {
        commonTextHolders.put(textExt, holder);
    }

    /**
     * Text, tip and audio messages have the UIKit's holders. A CommonTextMsg goes by its text_ext
     * first; otherwise the attachment's class, then its superclasses, is looked up.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case tip:
                return MsgViewHolderTip.class;
            case audio:
                return MsgViewHolderAudio.class;
            default:
                break;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof CommonTextMsg) {
            Class<? extends MsgViewHolderBase> holder = commonTextHolders.get(((CommonTextMsg) attachment).text_ext);
            if (holder != null) {
                return holder;
            }
        }
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return MsgViewHolderUnknown.class;
    }
}
