/*
 * Chat entry holding a sender label, text, a preformatted time string and whether it is the user's
 * own message. No setters exist, so it never changes after construction; mine selects the
 * right-hand layout in MessageAdapter and the others use the left.
 */
package com.pribenia.directpmmodicallprank.SMS;

public class ChatMessage {


    private String sender;

    private String text;
    private String time;
    private boolean mine;

    public ChatMessage(String sender, String text, String time, boolean mine) {
        this.sender = sender;
        this.text = text;
        this.time = time;
        this.mine = mine;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public boolean isMine() {
        return mine;
    }

}
