/*
 * Action plugin that sets up the sale of a product to a person: the product, the receivable type
 * to book it on, a comment, and whether it falls due at once. All four are static properties
 * returned in a new list on each call. init is empty and no holder of overridable properties is
 * returned.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SellServiceProductAction implements ActionPlugin {

    /**
     * The product choice accepts SERVICE and CLIPCARD products, where the resend action allows
     * only SERVICE.
     */
    public static final Property<String> GLOBAL_PRODUCT_ID = new SimpleProperty<>(
    		"product", 
    		new GlobalProductPropertyType(Sets.newHashSet(ProductType.SERVICE,ProductType.CLIPCARD)), 
    		true);
    
    /**
     * Only PAYMENT, CASH and CASHCOLLECTION can be picked, and PAYMENT is passed as the second
     * constructor argument, after the list of allowed values.
     */
    public static final Property<AccountReceivableType> AR_TYPE = new SimpleProperty<>(
    		"arType", 
    		new SelectTypeSinglePropertyType<AccountReceivableType>(
    				Arrays.asList(
    						AccountReceivableType.PAYMENT,
    						AccountReceivableType.CASH,
    						AccountReceivableType.CASHCOLLECTION
    				),
    				AccountReceivableType.PAYMENT,
    				true,
    				false
    		), 
    		true);
    
    /**
     * Built with the five-argument StringPropertyType constructor, unlike the no-argument form
     * used for plain text in the other actions.
     */
    public static final Property<String> COMMENT = new SimpleProperty<>(
    		"comment", 
    		new StringPropertyType(
    				null,
    				60,
    				1,
    				null, 
    				null),
    		false);
    
    /**
     * Uses BooleanPropertyType.NO with false as the third argument.
     */
    public static final Property<Boolean> DUE_IMMEDIATELY = new SimpleProperty<>(
    		"dueImmediately", 
    		BooleanPropertyType.NO, 
    		false);
    
    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The order is product, receivable type, comment, due flag.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(GLOBAL_PRODUCT_ID);
        properties.add(AR_TYPE);
        properties.add(COMMENT);
        properties.add(DUE_IMMEDIATELY);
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
