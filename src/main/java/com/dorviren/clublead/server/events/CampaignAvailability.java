/*
 * Exposes whether a campaign is available in a center to templates, as a single boolean node named
 * availableInCenter.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

public class CampaignAvailability implements Formattable {

    private final boolean available;

    public CampaignAvailability(boolean isAvailable) {
        this.available = isAvailable;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();

        data.addNode("availableInCenter", available);

        return data;
    }
}
