/*
 * Represents an access product after its definition and scope overrides have been resolved, and
 * exposes it to templates. The constructor copies the key, state, scope, definition data and
 * override data from any resolved DTO of the same type parameters. The template data reads only
 * from the override data. The static factories build a fixed sample instance for template test
 * data.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;
import java.util.Collections;

public class AccessProductDTO extends ResolvedDTO<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData> implements Formattable {
    public AccessProductDTO(ResolvedDTO<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData> resolvedDTO) {
        super(resolvedDTO.getDefinitionKey(), resolvedDTO.getState(), resolvedDTO.getScope(), resolvedDTO.getDefinitionData(), resolvedDTO.getOverrideData());
    }

    /**
     * Reads the name and price from the override data, so the override data must be set before
     * this is called. A default instance produces a name node of "Name" and a price node of
     * 199.00.
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("name", getOverrideData().getName());
        data.addNode("price", getOverrideData().getPrice());
        return data;
    }
    
    /**
     * Builds an active product with key 100 at the test center scope. Its definition data holds
     * null product definition data and null privilege grants, so code that reads those must handle
     * null. Scheduled prices are an empty list rather than null.
     */
    public static AccessProductDTO getDefaultTestInstance() {
    	AccessProductDefinitionData definitionData = new AccessProductDefinitionData(null, null);
    	AccessProductOverrideData overrideData = new AccessProductOverrideData();
    	overrideData.setName("Name");
    	overrideData.setPrice(new BigDecimal("199.00"));
    	overrideData.setScheduledPrices(Collections.emptyList());
    	return new AccessProductDTO(new ResolvedDTO<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData>(new AccessProductKey(100), DefinitionState.ACTIVE, TestDataConstants.CENTER, definitionData, overrideData));
    }
    
    public static TestData[] getTestDataInstances() {
    	return new TestData[] { new TestData(getDefaultTestInstance(), "Default add-on product test data") };
    }

    @Override
    public String toString() {
        return "AddOnProductDTO1 [toString()=" + super.toString() + "]";
    }
    
}
