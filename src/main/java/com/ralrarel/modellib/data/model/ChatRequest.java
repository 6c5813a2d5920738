package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import g.n.b.s.a_2;
import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.home.cache.RealmDeletable;
import app.live.chat.ChatMsgWrapper;
import app.model.realm.l3;
import w.c.t5.e_2;

public class ChatRequest implements RealmDeletable, Serializable {

  /**
   * Each inner list is one group of tips. Like sendMsgAfter, it starts empty rather than null.
   */
  @c_2("new_chat_tips") public List<List<ChatRoomUrlMsg>> newChatTips = new ArrayList<>();
  /**
   * recordKey carries no c_2 key, unlike every other field here.
   */
  @a_2 @e_2 public String recordKey;
  @c_2("chat_tips") public String chatTips;
  @c_2("chat_placeholder") public String chatPlaceholder;
  @c_2("redpack_goldnum_placeholder") public String redpackGoldnumPlaceholder;
  @c_2("redpack_num_placeholder") public String redpackNumPlaceholder;
  @c_2("redpack_remark_placeholder") public String redpackRemarkPlaceholder;
  @c_2("redpack_num_double") public String redpackNumDouble;
  @c_2("redpack_num_describe") public String redpackNumDescribe;
  @c_2("redpack_num_default_describe") public String redpackNumDefaultDescribe;
  @c_2("guardian") public ChatRequest_Guardian guardian;
  @c_2("send_msg_after") public List<ChatRoomUrlMsg> sendMsgAfter = new ArrayList<>();
  @c_2("send_msg") public SendMsgInfo sendMsg;
  @c_2("body") public ChatMsgWrapper body;
  @c_2("chatcell") public ChatRequest_Chatcell chatcell;
  @c_2("chat_screen") public String chatScreen;
  @c_2("chat_top") public String chatTop;
  @c_2("video_verified") public int videoVerified;
  @c_2("chat_card_num") public String chatCardNum;
  /**
   * These two use l3 and stay null until set. newChatTips and sendMsgAfter use ArrayList and start
   * non-null.
   */
  @c_2("top_tips") public l3<Top_tips> topTips;
  @c_2("topgifts") public l3<Gift> topgifts;

  @Override public void deleteFromRealm() {
  }

}
