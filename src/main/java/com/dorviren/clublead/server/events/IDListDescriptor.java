/*
 * Exposes a single integer id to templates as a data node named "id".
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

public class IDListDescriptor implements Formattable {

    private final int setId;

    public IDListDescriptor(int setId) {
        this.setId = setId;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", setId);
        return data;
    }
}
