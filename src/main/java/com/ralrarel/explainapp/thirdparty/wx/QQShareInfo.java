/*
 * Serializable holder for a share request, carrying an int type, a text content and a boolean
 * flag, filled by the constructor or setters and read back through getters; ShareType names type 0
 * as text and 1 as image.
 */
package com.ralrarel.explainapp.thirdparty.wx;

import java.io.Serializable;

public class QQShareInfo implements Serializable {

    public int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public String content;

    public boolean flag;

    public QQShareInfo(int type, String content, boolean flag) {
        this.type = type;
        this.content = content;
        this.flag = flag;

    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public interface ShareType {
        int TYPE_TEXT = 0;
        int TYPE_IMAGE = 1;
    }

}
