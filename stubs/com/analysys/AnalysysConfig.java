// Stand-in for Analysys's init settings (analysys-arkanalysys, not served).
package com.analysys;

public class AnalysysConfig {
    private String appKey;
    private String channel;
    private EncryptEnum encryptType;
    private boolean autoTrackClick;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public EncryptEnum getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(EncryptEnum encryptType) {
        this.encryptType = encryptType;
    }

    public boolean isAutoTrackClick() {
        return autoTrackClick;
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
        this.autoTrackClick = autoTrackClick;
    }
}
