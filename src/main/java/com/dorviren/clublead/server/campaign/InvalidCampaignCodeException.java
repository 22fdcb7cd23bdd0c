/*
 * Runtime client exception carrying the rejected code text, both in its message and as the only
 * argument for the localized text.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * No usable campaign has the campaign code (unknown, expired, used up or for another center).
 * Shown to the user with the code.
 */
public class InvalidCampaignCodeException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    private final String campaignCode;

    public InvalidCampaignCodeException(String campaignCode) {
        // A null code shows up as the text "null" in the message.
        super("Invalid campaign code: " + campaignCode);
        this.campaignCode = campaignCode;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // A null code is passed to the localized text as an empty string.
        return new Object[] { campaignCode == null ? "" : campaignCode };
    }
}
