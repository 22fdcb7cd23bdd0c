/*
 * Holds the facts of one internal-use booking of a product and turns them into a template data
 * tree. The tree has center, product, quantity, value, booking date and time, comment and employee
 * nodes. toTemplateData builds nested Data nodes for product and employee and uses the center's
 * time zone to split the booking time. Static factories supply a sample instance for template
 * testing.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;
import java.math.BigDecimal;

public class InternalUseTemplateData implements Serializable, Formattable {

    private final CenterInfo center;
    private final FederatedIntegerKey productKey;
    private final String productName;
    private final int quantity;
    private final BigDecimal value;
    /**
     * Booking instant in epoch milliseconds, rendered as a separate date and time in the center's
     * time zone, not the server's.
     */
    private final long bookTime;
    private final String comment;
    private final FederatedIntegerKey employeeKey;
    private final PersonName employeeName;

    public InternalUseTemplateData(CenterInfo center,
                                   FederatedIntegerKey productKey, String productName, int quantity, BigDecimal value, long bookTime,
                                   String comment,
                                   FederatedIntegerKey employeeKey, PersonName employeeName) {
        this.center = center;
        this.productKey = productKey;
        this.productName = productName;
        this.quantity = quantity;
        this.value = value;
        this.bookTime = bookTime;
        this.comment = comment;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();

        // Center attributes are expanded through CenterAttributesProvider rather than added as the
        // raw CenterInfo, and center is dereferenced again below for its time zone, so it must be
        // non-null.
        data.addNode("center", CenterAttributesProvider.expand(center));

        final Data productData = new Data();
        // The product key is rendered as its login-name string for the PRODUCT type, so
        // productKey, like employeeKey below, must be non-null here.
        productData.addNode("key", productKey.toLoginName(LoginNameType.PRODUCT));
        productData.addNode("name", productName);
        data.addNode("product", productData);

        data.addNode("quantity", quantity);
        data.addNode("value", value);
        // The date and time nodes come from the same bookTime and time zone, so they describe one
        // instant.
        data.addNode("bookDate", new SimpleDate(bookTime, center.getTimeZone()));
        data.addNode("bookTime", new SimpleTime(bookTime, center.getTimeZone()));
        data.addNode("comment", comment);

        final Data employeeData = new Data();
        employeeData.addNode("key", employeeKey.toLoginName(LoginNameType.EMPLOYEE));
        employeeData.addNode("name", employeeName);
        data.addNode("employee", employeeData);

        return data;
    }

    /**
     * Uses the current server time, so the book date and time in the sample change on each call.
     */
    public static InternalUseTemplateData getDefaultTestInstance() {
        return new InternalUseTemplateData(
                TestDataConstants.CENTER,
                TestDataConstants.KEY, "Cola", 2, new BigDecimal("12.50"), ServerTimeSource.getMillis(), "Comment",
                TestDataConstants.PERSON_ID, new PersonName("Karl", "Emil", "Testsen"));
    }

    /**
     * Returns the test data instances for this template data.
     *
     * @return test data instances
     */
    public static TestData[] getTestDataInstances() {
        // One-element array; add more TestData entries here to expose further samples.
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", ""),
        };
    }

}
