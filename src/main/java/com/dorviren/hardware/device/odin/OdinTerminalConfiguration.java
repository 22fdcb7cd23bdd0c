/*
 * Declares the login settings for an Odin terminal. There are two user name and password pairs,
 * one for live use and one for test use. All four entries pass true as the third SimpleProperty
 * argument.
 */
package com.dorviren.hardware.device.odin;

import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

public class OdinTerminalConfiguration implements PropertyHolder {
	/**
	 * The live pair is stored under the keys liveUsername and livePassword.
	 */
	public static final SimpleProperty<String> PROD_USER_NAME = new SimpleProperty<String>("liveUsername",
			new StringPropertyType(), true);
	/**
	 * Uses the same password type limits as the test password below.
	 */
	public static final SimpleProperty<String> PROD_PASSWORD = new SimpleProperty<String>("livePassword",
			new PasswordPropertyType(50, 1, null, null), true);
	
	/**
	 * The test pair has its own keys, so live and test values are stored side by side.
	 */
	public static final SimpleProperty<String> TEST_USER_NAME = new SimpleProperty<String>("testUsername",
			new StringPropertyType(), true);
	
	public static final SimpleProperty<String> TEST_PASSWORD = new SimpleProperty<String>("testPassword",
			new PasswordPropertyType(50, 1, null, null), true);
	
	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyHolder#getProperties() */
	@Override public Collection<? extends Property<?>> getProperties() {
		// Returns a fixed-size list with the live pair first and the test pair second.
		return Arrays.asList(PROD_USER_NAME, PROD_PASSWORD, TEST_USER_NAME, TEST_PASSWORD);
	}
	
}
