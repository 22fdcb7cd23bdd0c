/*
 * Declares the two settings for the policy that places installments on a chosen day of month a set
 * number of months before booking start, and builds the matching plugin from a configuration.
 * getProperties lists both settings. getPluginInstance reads each one and passes them to the
 * plugin constructor with the day of month first.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.properties.IntegerProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

/**
 * Installment day X months before booking policy descriptor
 *
 * Installments are set to the (selected) day of month a specified number of months before booking
 * start date.
 *
 */
public class InstallmentPlanCollectionDayRelativeToBookingPolicyDescriptor
    extends ClubLeadPluginDescriptor<InstallmentPlanCollectionDayRelativeToBookingPolicyPlugin> {

  private static final long serialVersionUID = 1L;

  /**
   * The plugin adds this value minus one to the first day of a month, so any value up to 28 lands
   * inside every month, February included.
   */
  public static final Property<Integer> DAY_OF_MONTH =
      new IntegerProperty("dayOfMonth", "Day of month", "Day of month for the first installment",
          15, 1, 28);

  /**
   * Unlike DAY_OF_MONTH this one is private; the plugin subtracts this many whole months from the
   * booking start date to find the month of the last installment.
   */
  private static final Property<Integer> MONTHS_BEFORE_FIRST_BOOKING =
      new IntegerProperty("monthsBeforeFirstBooking", "Months before start",
          "Month(s) before first booking", 1, 1, 12);

  @Override
  public Collection<? extends Property<?>> getProperties() {
    return Arrays.asList(DAY_OF_MONTH, MONTHS_BEFORE_FIRST_BOOKING);
  }

  @Override
  public InstallmentPlanCollectionDayRelativeToBookingPolicyPlugin getPluginInstance(
      final PropertyConfiguration configuration) throws PropertyParseException {
    Integer dayOfMonth = configuration.getValue(DAY_OF_MONTH);
    Integer monthBeforeFirstBooking = configuration.getValue(MONTHS_BEFORE_FIRST_BOOKING);

    return new InstallmentPlanCollectionDayRelativeToBookingPolicyPlugin(dayOfMonth,
        monthBeforeFirstBooking);
  }
}
