/*
 * Carries the credit line, product summary and product type of a product-credit event for
 * templates and event routing. The product and its type are added to the base template data. The
 * credit line supplies the scope, and the product key supplies the session id. The static helpers
 * build one default instance from fixed test values so templates can be previewed.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

public class ProductCreditEventData extends EventData {

    private final CreditLine creditLine;
    private final SimpleProductDTO simpleProductDTO;
    private final ProductType productType;

    public ProductCreditEventData(PersonTO receiver, CreditLine creditLine, SimpleProductDTO simpleProductDTO,
            ProductType productType) {
        super(receiver);
        this.creditLine = creditLine;
        this.simpleProductDTO = simpleProductDTO;
        this.productType = productType;
    }



    /**
     * Only the product and its type are added on top of the base data; the credit line itself
     * never reaches the template.
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("simpleProductDTO", simpleProductDTO);
        data.addNode("productType", productType);
        return data;
    }

    public static ProductCreditEventData getDefaultTestInstance() {
        return new ProductCreditEventData(PersonTO.getDefaultTestInstance(), CreditLine.getTestInstance(new BigDecimal("50"), new BigDecimal("25"), "a product credit"), SimpleProductDTO.getDefaultTestInstance(), ProductType.SERVICE);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }

    /**
     * The scope is the center that the global scope provider resolves from the credit line's id,
     * so creditLine must be non-null by this point.
     */
    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(creditLine.getId());
    }

    public CreditLine getCreditLine() {
        return creditLine;
    }

    public ProductType getProductType() {
        return productType;
    }

    public SimpleProductDTO getSimpleProductDTO() {
        return simpleProductDTO;
    }



    /**
     * Events for the same product share a session because the id is the product key as text; this
     * needs a non-null product and key, which the constructor does not check.
     */
    @Override
    public String getSessionId() {
        return simpleProductDTO.getProductKey().toString();
    }

}
