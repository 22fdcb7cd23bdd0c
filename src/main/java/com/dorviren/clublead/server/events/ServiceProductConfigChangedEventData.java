/*
 * Wraps a ProductConfigChanged so it can be sent as an event without a person receiver. Scope,
 * template data and session id are all taken from the wrapped object, with the event time added to
 * the template data. The static test instance builds a fully populated product change for template
 * previews.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

public class ServiceProductConfigChangedEventData extends EventData {

	private final ProductConfigChanged productConfigChanged;

    public ServiceProductConfigChangedEventData(ProductConfigChanged productConfigChanged) {
        // No receiver is passed, which is why getScope below takes the scope from the product
        // change.
        super(null); // No specific receiver
        this.productConfigChanged = productConfigChanged;
    }

    @Override
    public Scope getScope() {
        return this.productConfigChanged.getScope();
    }

    @Override
    public Data toTemplateData() {
        // Template data starts from the product change rather than super.toTemplateData(), so the
        // base class contributes only eventTime.
        Data data = this.productConfigChanged.toTemplateData();
        data.addNode("eventTime", getEventTime());
        return data;
    }

    @Override
    public String getSessionId() {
        // The product's external id serves as the session id, so events for the same product share
        // it.
        return productConfigChanged.getExternalId();
    }

    public static ServiceProductConfigChangedEventData getDefaultTestInstance() {
        // Sample price for the test product; its values only feed previews.
        Price price = new Price(
                new SimpleDate(2024, 1, 1),
                BigDecimal.valueOf(100),
                BigDecimal.valueOf(90),
                BigDecimal.valueOf(50));
        // The test product lives in the test center's scope, lists its primary group among two
        // groups, and carries one price, an availability flag and a frequency restriction built
        // from 5, a one-month span and the CALENDAR type.
        ProductConfigChanged productConfigChanged = new ProductConfigChanged(
                TestDataConstants.CENTER_KEY.getScopeKey().getScope(),
                "Product global name",
                "Product name",
                "Product web name",
                new ProductGroupDescriptor(1, "Primary Group"),
                Arrays.asList(
                        new ProductGroupDescriptor(1, "Primary Group"),
                        new ProductGroupDescriptor(2, "Another Group")),
                "comments",
                "externalId",
                Collections.singletonList(price),
                "state",
                new ProductAvailability(true),
                new FrequencyRestrictionDescriptor(5, new TimeSpan(1, TimeUnit.MONTH), FrequencyRestrictionType.CALENDAR));
        return new ServiceProductConfigChangedEventData(productConfigChanged);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default")};
    }
}
