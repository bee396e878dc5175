/* Stand-in for the SDK's gift link shown to the player. */
package com.m3839.sdk.auxs.data;

public class HykbGiftUiInfo {
    private final int giftLinkStatus;
    private final String giftTitle;
    private final String giftLink;
    private final String giftLinkTitle;

    public HykbGiftUiInfo(int giftLinkStatus, String giftTitle, String giftLink, String giftLinkTitle) {
        this.giftLinkStatus = giftLinkStatus;
        this.giftTitle = giftTitle;
        this.giftLink = giftLink;
        this.giftLinkTitle = giftLinkTitle;
    }

    public int getGiftLinkStatus() {
        return giftLinkStatus;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public String getGiftLink() {
        return giftLink;
    }

    public String getGiftLinkTitle() {
        return giftLinkTitle;
    }
}
