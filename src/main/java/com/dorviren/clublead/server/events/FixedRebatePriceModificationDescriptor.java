/*
 * Describes a price cut by a fixed amount and renders it as template data with the type's external
 * name and the rebate value.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;

public class FixedRebatePriceModificationDescriptor implements PriceModificationDescriptor {

  private final BigDecimal rebate;

  public FixedRebatePriceModificationDescriptor(BigDecimal rebate) {
    this.rebate = rebate;
  }

  @Override
  public PriceModificationType getType() {
    return PriceModificationType.FIXED_REBATE;
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();
    // The type always comes from getType, so this node always holds the external name of
    // FIXED_REBATE.
    data.addNode("type", getType().getExternalName());
    // The rebate is passed on as the given BigDecimal.
    data.addNode("value", rebate);
    return data;
  }

}
