/*
 * Records whether a product is available in a given center and exposes that as a single
 * "availableInCenter" template node.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class ProductAvailability implements Formattable, Serializable {

    private final boolean available;

    public ProductAvailability(boolean isAvailable) {
        available = isAvailable;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("availableInCenter", available);
        return data;
    }

    public static ProductAvailability getProductAvailabilities(CenterInfo centerInfo,
            MasterProductRegister masterProductRegister) {
        // A register that is not itself a definition is replaced by its product definition,
        // because availability is read from the definition's available scopes; the center counts
        // as available only if those scopes contain it.
        MasterProductRegister definitionProductRegister = masterProductRegister.isDefinition()
                ? masterProductRegister
                : masterProductRegister.getProductDefinition();
        return new ProductAvailability(definitionProductRegister.getProductDefinitionData().getAvailableScopes()
                .contains(centerInfo));
    }

}
