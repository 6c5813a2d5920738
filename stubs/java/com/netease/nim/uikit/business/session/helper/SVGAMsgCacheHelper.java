// Stand-in for the NetEase NIM UIKit (fork; not served): animated gifts received for a chat that was
// not in front, kept per session for that chat's gift animation layer (the stand-in's chat screen
// has none, so they are only kept).
package com.netease.nim.uikit.business.session.helper;

import app.guard.common.core.model.gift.GiftChatModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAMsgCacheHelper {
    private static final SVGAMsgCacheHelper instance = new SVGAMsgCacheHelper();
    private final Map<String, List<GiftChatModel>> cache = new HashMap<>();

    public static SVGAMsgCacheHelper getInstance() {
        return instance;
    }

    /** A null model (incomplete gift message) is not kept. */
    public void addNewSvgAnimMsg(String sessionId, GiftChatModel model) {
        if (model == null) {
            return;
        }
        List<GiftChatModel> list = cache.get(sessionId);
        if (list == null) {
            cache.put(sessionId, list = new ArrayList<>());
        }
        list.add(model);
    }
}
