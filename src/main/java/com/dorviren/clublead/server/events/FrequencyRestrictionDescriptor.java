/*
 * Describes a frequency limit as a quantity per time span with an optional restriction type, and
 * renders these values as template data.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeSpan;

public class FrequencyRestrictionDescriptor implements Formattable {
  private final Integer quantity;
  private final TimeSpan period;
  /**
   * This may be null, and toTemplateData then leaves out the type node.
   */
  private final FrequencyRestrictionType frequencyRestrictionType;

  public FrequencyRestrictionDescriptor(
      Integer quantity, TimeSpan period, FrequencyRestrictionType frequencyRestrictionType) {
    this.quantity = quantity;
    this.period = period;
    this.frequencyRestrictionType = frequencyRestrictionType;
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();
    // Quantity and period are added whether or not they are null; only the type is guarded.
    data.addNode("quantity", quantity);
    data.addNode("period", period);
    if (frequencyRestrictionType != null) {
      // The type is written as its toString value, not as an object node.
      data.addNode("type", frequencyRestrictionType.toString());
    }
    return data;
  }
}
