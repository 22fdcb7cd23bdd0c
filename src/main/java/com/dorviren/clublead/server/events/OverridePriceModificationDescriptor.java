package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;

/**
 * A {@link PriceModificationDescriptor} implementation holding the amount a price is overridden
 * with. This is to be used when the {@link PriceModificationType}=OVERRIDE.
 */
public class OverridePriceModificationDescriptor implements PriceModificationDescriptor {

    private final BigDecimal amount;

    /**
     * The amount is the price the original is overridden with, stored as given.
     */
    public OverridePriceModificationDescriptor(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public PriceModificationType getType() {
        return PriceModificationType.OVERRIDE;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", getType().getExternalName());
        // The amount is exposed under "value" beside the type name, so templates can show the
        // overriding price.
        data.addNode("value", amount);
        return data;
    }

}
