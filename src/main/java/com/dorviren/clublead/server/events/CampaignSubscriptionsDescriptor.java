/*
 * Holds an id, a name and a type, each a string set once in the constructor, and passes them to
 * templates as three nodes with the same names.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

public class CampaignSubscriptionsDescriptor implements Formattable {

    private final String id;
    private final String name;
    private final String type;

    public CampaignSubscriptionsDescriptor(final String id, final String name, final String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public Data toTemplateData() {
        // A new Data object on each call; null values reach addNode unchecked.
        final Data data = new Data();

        data.addNode("id", id);
        data.addNode("name", name);
        data.addNode("type", type);

        return data;
    }
}
