/*
 * Wraps a resolved add-on product (its key, state, scope, definition data and override data) so it
 * can be turned into a simpler DTO or into template data. The copy constructor takes any
 * ResolvedDTO with the same type parameters and hands its five parts to the superclass unchanged.
 * Both conversion methods read from the definition data and the override data, so both must be
 * non-null before either is called. The static factories build one fixed instance used as template
 * test data.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collections;

public class AddOnProductDTO extends ResolvedDTO<AddOnProductDefinitionKey, AddOnProductDefinitionData,
    AddOnProductOverrideData> implements Formattable {

  public AddOnProductDTO(
      ResolvedDTO<AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData> resolvedDTO) {
    super(resolvedDTO.getDefinitionKey(), resolvedDTO.getState(), resolvedDTO.getScope(), resolvedDTO.getDefinitionData(),
        resolvedDTO.getOverrideData());
  }

  public SimpleAddOnProductDTO toSimpleAddOnProductDTO() {
    // The name comes from the override data, and the scope key from the scope; the remaining
    // values come from the definition data or its nested product definition data. The argument
    // order must match the SimpleAddOnProductDTO constructor exactly.
    return new SimpleAddOnProductDTO(getDefinitionKey(), getScope().getScopeKey(), getDefinitionData().getRequired(),
        getOverrideData().getName(), getDefinitionData().getProductDefinitionData().getGlobalID(),
        getDefinitionData().getProductDefinitionData().getShowOnWeb(), getDefinitionData().getSecondaryMembershipType(),
        getDefinitionData().isSecondaryMembershipAddOn(), getDefinitionData().getProductDefinitionData().getProductGroupKeys(),
        getDefinitionData().getProductDefinitionData().getPrimaryProductGroupKey(), getDefinitionData().mustSelectCenter(),
        getDefinitionData().mustSelectQuantity(), getDefinitionData().mustConfigure(), getDefinitionData().getDefaultQuantity(),
        getDefinitionData().getMinimumQuantity(), getDefinitionData().getMaximumQuantity(), getDefinitionData().getIncludeHomeCenter(),
        getDefinitionData().getSecondaryMembershipProductRestriction(), getDefinitionData().getNumberOfSecondaryMembersPerUnit(),
        getDefinitionData().getScopeSelection(), getDefinitionData().getPricePeriod(), getDefinitionData().getBindingPeriodSpan(),
        getDefinitionData().getProductDefinitionData().getComment(), getDefinitionData().getProductDefinitionData().getAvailableScopes(),
        getDefinitionData().getDefault(), getDefinitionData().getSubscriptionProductKeys());
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();
    // The period is read from the definition, while the name and price come from the override
    // data.
    data.addNode("pricePeriod", getDefinitionData().getPricePeriod());
    data.addNode("name", getOverrideData().getName());
    data.addNode("price", getOverrideData().getPrice());
    return data;
  }

  public static AddOnProductDTO getDefaultTestInstance() {
    // The test definition sets a one-month time span; every other constructor argument is null or
    // false.
    AddOnProductDefinitionData definitionData =
        new AddOnProductDefinitionData(null, new TimeSpan(1, TimeUnit.MONTH), null, false, false, null, null, null, null);
    AddOnProductOverrideData overrideData = new AddOnProductOverrideData();
    overrideData.setName("Name");
    overrideData.setPrice(new BigDecimal("199.00"));
    overrideData.setScheduledPrices(Collections.emptyList());
    // Key 100, ACTIVE state and the test center scope give template data of a one-month period,
    // name "Name" and price 199.00.
    return new AddOnProductDTO(new ResolvedDTO<AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData>(
        new AddOnProductDefinitionKey(100), DefinitionState.ACTIVE, TestDataConstants.CENTER, definitionData, overrideData));
  }

  public static TestData[] getTestDataInstances() {
    return new TestData[] {new TestData(getDefaultTestInstance(), "Default add-on product test data")};
  }

  @Override
  public String toString() {
    return "AddOnProductDTO1 [toString()=" + super.toString() + "]";
  }
}
