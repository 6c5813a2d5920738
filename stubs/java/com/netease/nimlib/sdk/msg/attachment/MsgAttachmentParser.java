// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): parser of custom attachments.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
