/*
 * Declares the settings a Datacap terminal needs: a user name and a password, plus a test member
 * id, processor token and expiry date. getProperties hands all five to whatever reads a
 * PropertyHolder.
 */
package com.dorviren.hardware.device.datacap;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collection;

public class DatacapTerminalConfiguration implements PropertyHolder {
	
	/* Serial version */
	private static final long serialVersionUID = -8217356003214386167L;
	
	/**
	 * The login pair passes true as the third SimpleProperty argument. The three test entries
	 * below pass false.
	 */
	public static final SimpleProperty<String> USER_NAME = new SimpleProperty<String>("username",
			new StringPropertyType(), true);
	
	/**
	 * Holds a password-typed value built with the limits 50 and 1, but is still read as a String.
	 */
	public static final SimpleProperty<String> PASSWORD = new SimpleProperty<String>("password",
			new PasswordPropertyType(50, 1, null, null), true);
	
	public static final SimpleProperty<String> TEST_MEMBER_ID = new SimpleProperty<String>("testMemberId",
			new StringPropertyType(), false);
	
	public static final SimpleProperty<String> TEST_PROCESSOR_TOKEN = new SimpleProperty<String>("testProcessorToken",
			new StringPropertyType(), false);
	
	public static final SimpleProperty<SimpleDate> TEST_EXPIRY_DATE = new SimpleProperty<SimpleDate>("testExpiryDate",
			new DatePropertyType(), false);
	
	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyHolder#getProperties() */
	@Override public Collection<? extends Property<?>> getProperties() {
		// Returns a fixed-size list in this order: login entries first, then the test entries.
		return Arrays.asList(USER_NAME, PASSWORD, TEST_MEMBER_ID, TEST_PROCESSOR_TOKEN, TEST_EXPIRY_DATE);
	}
	
}
