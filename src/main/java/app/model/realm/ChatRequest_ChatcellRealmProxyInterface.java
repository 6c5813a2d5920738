/*
 * Field accessors for a Realm chat cell model: two linked objects, the sending side and the
 * receiving side, each read and written through its own getter and setter.
 */
package app.model.realm;

import com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.ralrarel.modellib.data.model.ChatRequest_Chatcell_CellTo;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Chatcell (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_ChatcellRealmProxyInterface {
    void setCellFrom(ChatRequest_Chatcell_CellFrom cellFrom);
    void setCellTo(ChatRequest_Chatcell_CellTo cellTo);
    ChatRequest_Chatcell_CellTo getCellTo();
    ChatRequest_Chatcell_CellFrom getCellFrom();
}
