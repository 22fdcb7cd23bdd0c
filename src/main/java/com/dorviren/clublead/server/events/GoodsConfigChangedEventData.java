/*
 * Carries the changed configuration of a goods product as an event without a receiver. Template
 * data, scope and session id are all taken from the wrapped ProductConfigChanged, with the event
 * time added to its template data. The static factories build one fully filled product for
 * template testing.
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

/**
 * The GoodsConfigChanged event, carrying the configuration of a goods product. It has no event receiver.
 */
public class GoodsConfigChangedEventData extends EventData {
  private final ProductConfigChanged productConfigChanged;

  public GoodsConfigChangedEventData(ProductConfigChanged productConfigChanged) {
    // A null receiver is passed to the base class, so this event is not tied to a person.
    super(null);
    this.productConfigChanged = productConfigChanged;
  }

  @Override
  public Data toTemplateData() {
    // The product's own data is the root here and super.toTemplateData is not used, so only
    // eventTime comes from the base event.
    final Data data = productConfigChanged.toTemplateData();
    data.addNode("eventTime", getEventTime());
    return data;
  }

  @Override
  public Scope getScope() {
    // The scope comes from the product configuration, so the event is scoped wherever the product
    // is.
    return productConfigChanged.getScope();
  }

  @Override
  public String getSessionId() {
    // The product's external id is the session id, so in the test instance it is "externalId".
    return productConfigChanged.getExternalId();
  }

  public static GoodsConfigChangedEventData getDefaultTestInstance() {
    // The test product has one price, a primary group (id 1) that also comes first in its group
    // list, and a frequency restriction with quantity 1 over a one-month span of type CALENDAR.
    Price price =
        new Price(new SimpleDate(2024, 1, 1), BigDecimal.valueOf(100), BigDecimal.valueOf(90), BigDecimal.valueOf(50));
    ProductConfigChanged productConfigChanged =
        new ProductConfigChanged(
            TestDataConstants.CENTER_KEY.getScopeKey().getScope(),
            "Product global name",
            "Product name",
            "Product web name",
            new ProductGroupDescriptor(1, "Primary Group"),
            Arrays.asList(new ProductGroupDescriptor(1, "Primary Group"), new ProductGroupDescriptor(2, "Another Group")),
            "comments",
            "externalId",
            Collections.singletonList(price),
            "state",
            new ProductAvailability(true),
            new FrequencyRestrictionDescriptor(1, new TimeSpan(1, TimeUnit.MONTH), FrequencyRestrictionType.CALENDAR));
    return new GoodsConfigChangedEventData(productConfigChanged);
  }

  public static TestData[] getTestDataInstances() {
    return new TestData[] {new TestData(getDefaultTestInstance(), "Default")};
  }
}
