// Stand-in for the XInstall attribution SDK (not served): the install data BaseLoginRegisterActivity reads.
package com.xinstall.model;

public class XAppData {
    private final String channelCode;

    public XAppData(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
