// Stand-in for the NetEase NIM UIKit (fork; not served): the message list of a chat screen. It
// loads the session's history, follows send-status changes, and takes the messages the screen
// hands it (sent, incoming).
package com.netease.nim.uikit.business.session.module.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {
    /**
     * The real UIKit list loads history a page at a time and fetches more as the user scrolls up.
     * This stub makes one fetch of up to LOAD_LIMIT messages on each side of the starting point
     * and never loads more.
     */
    private static final int LOAD_LIMIT = 100;

    protected Container container;
    protected final RecyclerView messageListView;
    protected final List<IMMessage> items = new ArrayList<>();
    protected final MsgAdapter adapter;

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                refreshMessage(message);
            }
        }
    };

    /** rootView holds the RecyclerView R.id.messageListView; anchor may be null (newest messages). */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items);
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public void onRedPacketClick(IMMessage message, List<AitUserInfo> aits) {
                MessageListPanelEx.this.container.proxy.sendRedPacketMessage(message, aits);
            }

            @Override
            public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
                return showLongClickMenu(item);
            }
        });
        messageListView.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NimMsgRefreshUtil.getInstance().register(this, true);
        load(anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        load(anchor);
    }

    /** The messages before the anchor, the anchor, and the ones after it. */
    private void load(final IMMessage anchor) {
        items.clear();
        MsgService service = NIMClient.getService(MsgService.class);
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        service.queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true).setCallback(new Loaded());
        if (anchor != null) {
            items.add(anchor);
            service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, LOAD_LIMIT, true).setCallback(new Loaded());
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private class Loaded extends RequestCallbackWrapper<List<IMMessage>> {
        @Override
        public void onResult(int code, List<IMMessage> result, Throwable exception) {
            if (result != null) {
                items.addAll(result);
                adapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    }

    public boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    /** Appends the messages not yet in the list. */
    public void onIncomingMessage(List<IMMessage> messages, boolean scrollToBottom) {
        for (IMMessage message : messages) {
            if (adapter.indexOf(message) < 0) {
                items.add(message);
            }
        }
        adapter.notifyDataSetChanged();
        if (scrollToBottom) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    public void refreshMessage(IMMessage message) {
        int index = adapter.indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        NimMsgRefreshUtil.getInstance().register(this, false);
    }

    /** Copy (text messages) and delete. */
    private boolean showLongClickMenu(final IMMessage item) {
        // This stub's menu offers only copy, for text, and delete. The real UIKit long-click menu
        // has more items, such as forward and revoke.
        if (!container.proxy.isLongClickEnabled()) {
            return false;
        }
        final boolean text = item.getMsgType() == MsgTypeEnum.text;
        String delete = container.activity.getString(R.string.nim_delete);
        String[] actions = text ? new String[]{container.activity.getString(R.string.nim_copy), delete} : new String[]{delete};
        new AlertDialog.Builder(container.activity).setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (text && which == 0) {
                    ClipboardUtil.clipboardCopyText(container.activity, item.getContent());
                } else {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(item);
                    int index = adapter.indexOf(item);
                    if (index >= 0) {
                        items.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }
            }
        }).show();
        return true;
    }
}
