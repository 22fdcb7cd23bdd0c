/*
 * Carries the data for a sanction message about a service product charge. It keeps the product and
 * its price next to the receiver, usage, sanction and misuse count held by the base class, and
 * adds them when the message template data is built.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.person.privilege.BaseSanctionMessageData;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

public class ServiceProductSanctionMessageData extends BaseSanctionMessageData {
    
    private final ProductDTO product;
    private final BigDecimal price;
    
    public ServiceProductSanctionMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int noOfMisuse, ProductDTO product,
            BigDecimal price) {
        super(receiver, usage, sanction, noOfMisuse);
        this.product = product;
        this.price = price;
    }

    /**
     * Starts from the base class's template data and adds nodes named "product" and "price", so
     * templates can use them along with the base fields.
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("product", product);
        data.addNode("price", price);
        return data;
    }
    
    /**
     * Builds a sample from the default test instance of each part, with a misuse count of 1 and a
     * price of 100.55.
     */
    public static ServiceProductSanctionMessageData getDefaultTestInstance() {
        return new ServiceProductSanctionMessageData(PersonTO.getDefaultTestInstance(),PrivilegeUsageDTO.getDefaultTestInstance(), PrivilegeSanctionDTO.getDefaultTestInstance(), 1, ProductDTO.getDefaultTestInstance(), new BigDecimal("100.55"));
    }

    /**
     * Returns an array with the default sample as its only entry, labelled "Default test
     * instance".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance","")};
    }


}
