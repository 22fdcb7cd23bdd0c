/*
 * Describes a deduction-day validation plugin and builds it from configuration. It declares three
 * properties: a payment request state category (default PAID), a minimum time amount (default 5)
 * and a time unit (default DAY). getPluginInstance reads all three from the supplied configuration
 * and merges the amount and unit into one TimeSpan. It then hands that span and the state to the
 * plugin constructor. getPluginId returns a fixed identifier string.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.PaymentRequestStateCategoryProperty;
import com.dorviren.clublead.properties.TimeUnitProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestStateCategory;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class DeductionDayPaymentRequestStateRestrictionPluginDescriptor extends
        DeductionDayValidationPluginDescriptor<DeductionDayPaymentRequestStateRestrictionPlugin> {
    private static final PaymentRequestStateCategoryProperty STATE = new PaymentRequestStateCategoryProperty(
            "paymentState", "Payment request state to check",
            "Cannot change billing day if any payment request in following state and the configured amount of time hasn't ecliped since state changed.",
            PaymentRequestStateCategory.PAID);
    private static final IntegerProperty MIN_TIME = new IntegerProperty("minimumTime",
            "Minimum time since state change",
            "Minimum time since state change. If states change occured before, deduction change will not be allowed", 5);
    private static final TimeUnitProperty TIME_UNIT = new TimeUnitProperty("timeUnit", "Unit of time", "Unit of time",
            TimeUnit.DAY);

    /**
     * The same list is returned by every getProperties call. Arrays.asList gives a fixed-size
     * list, so callers cannot add or remove entries from it.
     */
    private static final Collection<? extends Property<?>> props = Arrays.asList(STATE, MIN_TIME, TIME_UNIT);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return props;
    }

    @Override
    public DeductionDayPaymentRequestStateRestrictionPlugin getPluginInstance(final PropertyConfiguration config)
            throws PropertyParseException {
        // Each getValue call may throw PropertyParseException. The exception is not caught here,
        // so a bad value aborts plugin creation in the caller.
        PaymentRequestStateCategory state = config.getValue(STATE);
        int minTime = config.getValue(MIN_TIME);
        TimeUnit timeUnit = config.getValue(TIME_UNIT);
        // The amount and the unit only mean something together. With the defaults, 5 and DAY
        // produce a span of five days.
        TimeSpan timeSinceLastStateChange = new TimeSpan(minTime, timeUnit);
        return new DeductionDayPaymentRequestStateRestrictionPlugin(state, timeSinceLastStateChange);
    }

    @Override
    public String getPluginId() {
        return "DeductionDayPaymentRequestStateRestrictionPlugin";
    }
}
