/*
 * Declares the settings of an action plugin for a transaction on an account receivable, without
 * performing any transaction itself. getProperties exposes a fixed set: the receivable type, a
 * credit flag and an account. Amount and text are kept apart and offered only through the holder
 * from getOverridablePropertiesHolder. The five property definitions are static constants shared
 * by every instance, and init keeps no per-event state.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.AccountPropertyType;
import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.templates.EventType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransactionOnAccountReceivableAction implements ActionPlugin {
	
	public static final Logger LOG = LoggerFactory.getLogger(TransactionOnAccountReceivableAction.class);
	
	/**
	 * The choices are every value from AccountReceivableType.getAll(), and PAYMENT is passed to
	 * the select type along with that list.
	 */
	public static final Property<AccountReceivableType> AR_TYPE = new SimpleProperty<>("arType", new SelectTypeSinglePropertyType<>(Arrays.asList(AccountReceivableType.getAll()), AccountReceivableType.PAYMENT, true, false), true);
	public static final Property<Boolean> IS_CREDIT = new SimpleProperty<>("isCredit", BooleanPropertyType.YES, true);
	public static final Property<String> ACCOUNT = new SimpleProperty<>("account", new AccountPropertyType(AccountType.getAll()), true);
	/**
	 * AMOUNT and TEXT are never returned by getProperties; callers reach them only through the
	 * overridable holder.
	 */
	public static final Property<BigDecimal> AMOUNT = new SimpleProperty<BigDecimal>("amount", new BigDecimalPropertyType(), false);
	public static final Property<String> TEXT = new SimpleProperty<String>("text", new StringPropertyType(), false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new list is built on each call, so a caller that changes it does not affect later
		// calls; the order is AR_TYPE, IS_CREDIT, ACCOUNT.
		final Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(AR_TYPE);
		properties.add(IS_CREDIT);
		properties.add(ACCOUNT);
		
		return properties;
	}

	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property... transferedProperties) {
		return new PropertyHolder() {
			
			@Override
			public Collection<? extends Property<?>> getProperties() {
				final Collection<Property<?>> overridable = new ArrayList<Property<?>>();
				overridable.add(AMOUNT);
				overridable.add(TEXT);
				
				return overridable;
			}
		};
	}

	/**
	 * The body is empty, so nothing is prepared per event type.
	 */
	@Override
	public void init(EventType et) {
	}
}
