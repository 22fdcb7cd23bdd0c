/*
 * Describes the case where no price modification applies: the type is always NONE, and the
 * template data carries only that type's external name under the "type" key, with no value node.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Data;

/**
 * A {@link PriceModificationDescriptor} implementation representing that no price modification
 * applies.
 */
public class NoPriceModificationDescriptor implements PriceModificationDescriptor {

    public NoPriceModificationDescriptor() {
    }

    @Override
    public PriceModificationType getType() {
        return PriceModificationType.NONE;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", getType().getExternalName());
        return data;
    }

}
