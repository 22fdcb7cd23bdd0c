/*
 * Checked-style client exception of the ClientException family, with an optional message.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.util.ClientException;

/**
 * The retention campaign was already applied to the subscription and cannot be applied again.
 */
public class RetentionCampaignAlreadyAppliedException extends ClientException {

    private static final long serialVersionUID = 1L;

    public RetentionCampaignAlreadyAppliedException() {
        super();
    }

    public RetentionCampaignAlreadyAppliedException(String message) {
        super(message);
    }
}
