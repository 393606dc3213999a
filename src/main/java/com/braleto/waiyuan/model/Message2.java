/*
 * A message list item. fromJson copies the id, type, sender photo, theme, content, read flag and
 * time as strings and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class Message2 extends BaseBean {

    public String messageId;
    /**
     * type and readStatus are kept as raw server codes, with no mapping to labels here.
     */
    public String type;
    public String messagePersonPhoto;
    public String theme;
    public String content;
    public String readStatus;
    public String messageTime;

    public Message2 fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.messageId = jsonObject.optString("messageId");
            this.theme = jsonObject.optString("theme");
            this.content = jsonObject.optString("content");
            this.readStatus = jsonObject.optString("readStatus");
            this.messagePersonPhoto = jsonObject.optString("messagePersonPhoto");
            this.type = jsonObject.optString("type");
            this.messageTime = jsonObject.optString("messageTime");
        } else {
            return null;
        }
        return this;
    }
}
