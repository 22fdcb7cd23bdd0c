/*
 * Action plugin that exposes three boolean settings for payment requests made from a person's
 * payment agreements. It keeps no state of its own, does nothing in init, and hands out an empty
 * serializable holder of overridable properties.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * This action creates payment request(s) connected to payment agreements of the person
 */
public class CreatePaymentRequestByPaymentAgreementAction implements ActionPlugin {

	/**
	 * The three flags share one shape, BooleanPropertyType.NO with false as the third argument,
	 * and differ only in their id.
	 */
	public static final Property<Boolean> RECOLLECT_ACCOUNT_BALANCE = new SimpleProperty<>("recollectAccountBalance", BooleanPropertyType.NO, false);
	public static final Property<Boolean> COLLECT_CASH_DEBT = new SimpleProperty<>("collectCashDebt", BooleanPropertyType.NO, false);
	public static final Property<Boolean> COLLECT_INSTALLMENT_PLAN_DEBT = new SimpleProperty<>("collectInstallmentPlanDebt", BooleanPropertyType.NO, false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // This order is the order callers see the settings in; the list is fixed-size, so callers
        // cannot add to it.
        return Arrays.asList(RECOLLECT_ACCOUNT_BALANCE, COLLECT_CASH_DEBT, COLLECT_INSTALLMENT_PLAN_DEBT);
    }

    @Override
    public void init(EventType eventType) {

    }

	/**
	 * The lambda implements the holder's single getProperties method with ArrayList::new, so each
	 * call yields a new empty list; the intersection cast also makes the holder Serializable.
	 */
	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property<?>... transferedProperty) {
		// No overridable properties
		return (PropertyHolder & Serializable) ArrayList::new;
	}
}
