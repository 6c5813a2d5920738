package app.blog.adapter;

import com.netease.nim.uikit.explain.custommsg.msg.ToolTipsMsg;

import java.util.HashMap;
import java.util.Map;

/**
 * The latest red-dot tip pushed by the server for each position (new_blogs, blog_comment).
 */
public class UnreadManager {

    private static final UnreadManager INSTANCE = new UnreadManager();

    private final Map<String, ToolTipsMsg> tips = new HashMap<>();

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public void onToolTip(ToolTipsMsg msg) {
        tips.put(msg.position, msg);
    }
}
