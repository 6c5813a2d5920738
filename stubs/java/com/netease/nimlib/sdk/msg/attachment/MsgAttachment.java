// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): message attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /**
     * The attachment as JSON: send is true for the copy that goes to the receiver (who gets it back
     * through the registered MsgAttachmentParser), false for the local copy.
     */
    String toJson(boolean send);
}
