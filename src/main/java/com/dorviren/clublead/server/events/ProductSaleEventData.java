/*
 * Carries the invoice line, product summary, product type and sales info of a product-sale event.
 * Construction requires the invoice line, because the scope comes from the center of its id and
 * the template data reads its keys and quantity. The session id is the product key as text, so
 * sales of one product share a session. Sales info is kept for callers through its getter but is
 * never added to the template data.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class ProductSaleEventData extends EventData {

    private final InvoiceLine invoiceLine;
    private final SimpleProductDTO simpleProductDTO;
    private final ProductType productType;
    private final SalesInfoTO salesInfoTO;

    /**
     * Only invoiceLine is annotated and checked for null; product, type and sales info are stored
     * as given and may be null.
     */
    public ProductSaleEventData(PersonTO receiver, @NonNull InvoiceLine invoiceLine, SimpleProductDTO simpleProductDTO,
            ProductType productType, SalesInfoTO salesInfoTO) {
        super(receiver);
        // Failing here with NullPointerException surfaces a missing line at construction time, not
        // later inside getScope or toTemplateData.
        this.invoiceLine = Objects.requireNonNull(invoiceLine);
        this.simpleProductDTO = simpleProductDTO;
        this.productType = productType;
        this.salesInfoTO = salesInfoTO;
    }

    public InvoiceLine getInvoiceLine() {
        return invoiceLine;
    }

    public SimpleProductDTO getSimpleProductDTO() {
        return simpleProductDTO;
    }

    public ProductType getProductType() {
        return productType;
    }

    public SalesInfoTO getSalesInfoTO() {
        return salesInfoTO;
    }

    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(invoiceLine.getId());
    }

    /**
     * Besides the product and type, the template gets the invoice key reached through the line's
     * own key, the line key itself and the line quantity, so templates can refer to the whole
     * invoice or to the single line.
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("simpleProductDTO", simpleProductDTO);
        data.addNode("productType", productType);
        data.addNode("invoiceKey", (Key) invoiceLine.getKey().getInvoiceKey());
        data.addNode("invoiceLineKey", (Key) invoiceLine.getKey());
        data.addNode("quantity", invoiceLine.getQuantity());
        return data;
    }

    public static ProductSaleEventData getDefaultTestInstance() {
        return new ProductSaleEventData(PersonTO.getDefaultTestInstance(),
                InvoiceLine.getTestInvoiceLine(new BigDecimal("50"), VATRate.getDefaultTestInstance(), "a product sale", 1),
                SimpleProductDTO.getDefaultTestInstance(),
                ProductType.SERVICE,
                SalesInfoTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }

    /**
     * Requires a non-null product and product key, which the constructor does not check.
     */
    @Override
    public String getSessionId() {
        return simpleProductDTO.getProductKey().toString();
    }

}
