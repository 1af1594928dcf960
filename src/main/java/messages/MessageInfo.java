/*
 * Holds one message's fields as a serializable object. The id, type and action link have getters
 * only, so they keep whatever the object was filled with. The title, content and read flag also
 * have setters and can change afterwards.
 */
package messages;

import java.io.Serializable;

/**
 * A push message as the notification's extras describe it, with the notification's title and
 * text.
 */
public class MessageInfo implements Serializable {
    private String msgId;
    private String msgType;
    private String bizActionUrl;
    private String title;
    private String content;
    /**
     * Stays false until it is set.
     */
    private boolean read;

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getBizActionUrl() {
        return bizActionUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
