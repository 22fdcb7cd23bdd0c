/*
 * Action plugin that holds the settings for resending a payment request: a fee product, whether to
 * recollect the account balance, and two delays in days. All four are static and are listed by
 * getProperties in a fixed order. init does nothing and no holder of overridable properties is
 * returned.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ResendPaymentRequestAction implements ActionPlugin {

    /**
     * The product choice is limited to ProductType.SERVICE through a one-element set; the id is
     * prefixed with the class name, as are the two delay ids.
     */
    public static final Property<String> GLOBAL_PRODUCT_ID = new SimpleProperty<>(
    		"ResendPaymentRequestAction.RepresentationFee",
            new GlobalProductPropertyType(Collections.singleton(ProductType.SERVICE)), 
            false);
    /**
     * Both delay properties are integers whose type gets Integer.valueOf(1) as its argument; they
     * share this shape and differ only in id.
     */
    public static final Property<Integer> REQUEST_DATE_DELAY_IN_DAYS = new SimpleProperty<>(
    		"ResendPaymentRequestAction.RequestDateDelayInDays",
    		new IntegerPropertyType(Integer.valueOf(1)),
    		true);
    public static final Property<Integer> DUE_DATE_DELAY_IN_DAYS = new SimpleProperty<>(
    		"ResendPaymentRequestAction.DueDateDelayInDays",
    		new IntegerPropertyType(Integer.valueOf(1)),
    		true);
    /**
     * It uses the same id, recollectAccountBalance, as the flag in
     * CreatePaymentRequestByPaymentAgreementAction, but passes true as the third argument where
     * that one passes false.
     */
    public static final Property<Boolean> RECOLLECT_ACCOUNT_BALANCE = new SimpleProperty<>(
    		"recollectAccountBalance",
    		BooleanPropertyType.NO,
    		true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new list on each call, with the product first and the two delays last.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(GLOBAL_PRODUCT_ID);
        properties.add(RECOLLECT_ACCOUNT_BALANCE);
        properties.add(REQUEST_DATE_DELAY_IN_DAYS);
        properties.add(DUE_DATE_DELAY_IN_DAYS);
        return properties;
    }

    @Override
    public void init(EventType eventType) {

    }

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperty) {
		return null;
	}

}
