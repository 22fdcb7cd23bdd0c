/*
 * Collects what a sale receipt template needs: the contract, its invoice, the person's overdue
 * amount and the amount paid. toTemplateData publishes these four values unchanged under keys
 * named after the fields, and the test hooks fill both amounts with the same test constant.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;

public class WebSaleReceipt implements Formattable {
    /**
     * Typed as the base contract, so a CustomerContractDTO or any other subtype can be rendered.
     */
    private final BaseCustomerContractDTO contract;
    private final InvoiceDTO invoice;
    /**
     * Both amounts are stored as given with no null or sign check, so the template must cope with
     * whatever the caller passes.
     */
    private final BigDecimal personOverdueAmount;
    private final BigDecimal amountPaid;

    public WebSaleReceipt(BaseCustomerContractDTO contract, InvoiceDTO invoice, BigDecimal personOverdueAmount,
            BigDecimal amountPaid) {
        this.contract = contract;
        this.invoice = invoice;
        this.personOverdueAmount = personOverdueAmount;
        this.amountPaid = amountPaid;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();

        data.addNode("contract", contract);
        data.addNode("invoice", invoice);
        data.addNode("personOverdueAmount", personOverdueAmount);
        data.addNode("amountPaid", amountPaid);

        return data;
    }

    /**
     * Returns an instance of this class used for testing.
     */
    public static WebSaleReceipt getDefaultTestInstance() {
        return new WebSaleReceipt(CustomerContractDTO.getDefaultTestInstance(), InvoiceDTO.getDefaultTestInstance(),
                TestDataConstants.AMOUNT, TestDataConstants.AMOUNT);
    }

    /**
     * Returns test data instances.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
