package com.example.obs.player.bean.event;

/**
 * EventBus event: a captcha was passed; code is the verify payload to send.
 */
public class VerifyEvent {
    public String code;

    public VerifyEvent(String code) {
        this.code = code;
    }
}
