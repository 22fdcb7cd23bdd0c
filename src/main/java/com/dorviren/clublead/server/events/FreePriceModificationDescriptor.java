/*
 * Describes a price modification that makes the item free and renders only its type for templates.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Data;

public class FreePriceModificationDescriptor implements PriceModificationDescriptor {

  @Override
  public PriceModificationType getType() {
    return PriceModificationType.FREE;
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();
    // Only the type node is written, because a free modification has no amount to show.
    data.addNode("type", getType().getExternalName());
    return data;
  }

}
