/*
 * Collects the chat screen's settings from one JSON response: tip lines, input and red-packet
 * placeholders, guardian and chat-cell objects, send rules and the message body. It is not itself
 * a RealmObject, though several of its members are, and it still satisfies RealmDeletable.
 */
package com.ralrarel.modellib.data.model;

import com.ralrarel.modellib.data.model.gift.Gift;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.home.cache.RealmDeletable;
import app.live.chat.ChatMsgWrapper;
import io.realm.RealmList;
import io.realm.annotations.Ignore;

public class ChatRequest implements RealmDeletable, Serializable {

  /**
   * Each inner list is one tip made of ChatRoomUrlMsg segments; the field starts empty, so a
   * response without new_chat_tips leaves an empty list rather than null.
   */
  @SerializedName("new_chat_tips") public List<List<ChatRoomUrlMsg>> newChatTips = new ArrayList<>();
  /**
   * recordKey carries no SerializedName key, unlike every other field here.
   */
  @Expose @Ignore public String recordKey;
  @SerializedName("chat_tips") public String chatTips;
  @SerializedName("chat_placeholder") public String chatPlaceholder;
  @SerializedName("redpack_goldnum_placeholder") public String redpackGoldnumPlaceholder;
  @SerializedName("redpack_num_placeholder") public String redpackNumPlaceholder;
  @SerializedName("redpack_remark_placeholder") public String redpackRemarkPlaceholder;
  @SerializedName("redpack_num_double") public String redpackNumDouble;
  @SerializedName("redpack_num_describe") public String redpackNumDescribe;
  @SerializedName("redpack_num_default_describe") public String redpackNumDefaultDescribe;
  @SerializedName("guardian") public ChatRequest_Guardian guardian;
  @SerializedName("send_msg_after") public List<ChatRoomUrlMsg> sendMsgAfter = new ArrayList<>();
  @SerializedName("send_msg") public SendMsgInfo sendMsg;
  @SerializedName("body") public ChatMsgWrapper body;
  @SerializedName("chatcell") public ChatRequest_Chatcell chatcell;
  @SerializedName("chat_screen") public String chatScreen;
  @SerializedName("chat_top") public String chatTop;
  @SerializedName("video_verified") public int videoVerified;
  @SerializedName("chat_card_num") public String chatCardNum;
  /**
   * These two use RealmList and stay null until set. newChatTips and sendMsgAfter use ArrayList and start
   * non-null.
   */
  @SerializedName("top_tips") public RealmList<Top_tips> topTips;
  @SerializedName("topgifts") public RealmList<Gift> topgifts;

  /**
   * Nothing is deleted here; nested objects such as chatcell must be removed through their own
   * deleteCascade, as ChatRequest_Chatcell does for its children.
   */
  @Override public void deleteCascade() {
  }

}
