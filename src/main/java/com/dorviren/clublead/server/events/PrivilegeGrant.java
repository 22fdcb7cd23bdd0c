/*
 * Immutable record of one granted privilege item (id, name, product, quantity, duration and
 * extension flag). It is turned into template data with one node per field under the same names.
 * The constructor stores the values without checks, so every field except quantity may be null.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class PrivilegeGrant implements Formattable, Serializable {

    private static final long serialVersionUID = 754375881736215811L;

    private final Integer id;
    private final String name;
    private final String product;
    //TODO is quantity ever 0 or less?
    private final int quantity;
    private final TimeSpan duration;
    private final Boolean extension;

    public PrivilegeGrant(Integer id, String name, String product, int quantity, TimeSpan duration,
            Boolean extension) {
        this.id = id;
        this.name = name;
        this.product = product;
        this.quantity = quantity;
        this.duration = duration;
        this.extension = extension;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", id);
        data.addNode("name", name);
        data.addNode("product", product);
        // quantity is a primitive int, so this node always holds a number, even when the other
        // nodes are null.
        data.addNode("quantity", quantity);
        data.addNode("duration", duration);
        data.addNode("extension", extension);
        return data;
    }

}
