// Stands in for the OpenInstall SDK's install data (com.fm.openinstall.model.AppData): the channel code.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;

    public AppData(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
