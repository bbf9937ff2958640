package com.example.obs.player.ui.player;

/**
 * One line of the room's bullet list (DanMuAdapter): type "2" a chat message, "1" a gift; the sender's name, the text
 * and the sender's level icon.
 */
public class DanMuMode {
    private final String type;
    private final String fromName;
    private final String messageText;
    private final String levelIcon;

    public DanMuMode(String type, String fromName, String messageText, String levelIcon) {
        this.type = type;
        this.fromName = fromName;
        this.messageText = messageText;
        this.levelIcon = levelIcon;
    }

    public String getType() {
        return type;
    }

    public String getFromName() {
        return fromName;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getLevelIcon() {
        return levelIcon;
    }
}
