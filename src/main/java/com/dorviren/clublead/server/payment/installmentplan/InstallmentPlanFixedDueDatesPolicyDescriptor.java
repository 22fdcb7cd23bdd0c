/*
 * Exposes one setting, a list of due dates entered as yyyy-MM-dd lines, and builds the
 * fixed-due-dates plugin from the parsed list. getPluginInstance passes the list on as it is; the
 * plugin does the sorting.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.properties.DateListProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Installment Plan Fixed Due Dates Descriptor
 *
 *
 */
public class InstallmentPlanFixedDueDatesPolicyDescriptor
    extends ClubLeadPluginDescriptor<InstallmentPlanFixedDueDatesPolicyPlugin> {

  private static final long serialVersionUID = 1L;

  /**
   * Parsed into a list of SimpleDate values; the plugin later accepts only an installment count
   * equal to the number of entries.
   */
  public static final Property<List<SimpleDate>> FIXED_DUE_DATES =
      new DateListProperty("dueDates", "Due dates",
          "In format: yyyy-MM-dd, separated by new lines", true);

  @Override
  public Collection<? extends Property<?>> getProperties() {
    return Arrays.asList(FIXED_DUE_DATES);
  }

  @Override
  public InstallmentPlanFixedDueDatesPolicyPlugin getPluginInstance(
      final PropertyConfiguration configuration) throws PropertyParseException {
    List<SimpleDate> dueDates = configuration.getValue(FIXED_DUE_DATES);
    return new InstallmentPlanFixedDueDatesPolicyPlugin(dueDates);
  }
}
