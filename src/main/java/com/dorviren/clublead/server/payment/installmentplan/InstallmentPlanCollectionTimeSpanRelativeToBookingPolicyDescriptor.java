/*
 * Declares the value and unit settings for the policy that makes a single installment due a fixed
 * span before booking start, and builds that plugin from a configuration. getPluginInstance reads
 * both settings and hands them to the plugin, which combines them into one time span.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.TimeUnitProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

/**
 * Installment time span relative to booking policy descriptor
 *
 * Calculates when a single installment is due relative the agreement period booking start date.
 * Expected to be used in conjunction with a single installment.
 *
 */
public class InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyDescriptor
    extends ClubLeadPluginDescriptor<InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyPlugin> {

  private static final long serialVersionUID = 1L;

  /**
   * Combined with TIME_SPAN_UNIT into the span that the plugin subtracts from the booking start
   * date.
   */
  public static final Property<Integer> TIME_SPAN_VALUE = new IntegerProperty("relativeTimeValue",
      "Time before booking", "Defines the time before booking", 3, 0, null);

  /**
   * Read together with the value, so 3 and DAY give a due date three days before booking start.
   */
  public static final Property<TimeUnit> TIME_SPAN_UNIT =
      new TimeUnitProperty("relativeTimeUnit", "Time unit", "Define the time before booking",
          TimeUnit.DAY, TimeUnit.DAY, TimeUnit.MONTH);

  @Override
  public Collection<? extends Property<?>> getProperties() {
    return Arrays.asList(TIME_SPAN_VALUE, TIME_SPAN_UNIT);
  }

  @Override
  public InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyPlugin getPluginInstance(
      final PropertyConfiguration configuration) throws PropertyParseException {
    // The value is unboxed to int, so the configuration must yield a non-null value for this
    // property.
    int timespanValue = configuration.getValue(TIME_SPAN_VALUE);
    TimeUnit timespanUnit = configuration.getValue(TIME_SPAN_UNIT);

    return new InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyPlugin(timespanValue,
        timespanUnit);
  }

}
