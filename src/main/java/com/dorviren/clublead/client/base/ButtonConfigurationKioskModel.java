/*
 * Holds one boolean field per kiosk button, seven in all, each marking whether that button is
 * shown. The fields are package-private so the controller and view in this package read and write
 * them directly.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonConfigurationKioskModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ButtonConfigurationKioskModel.class);

	final BooleanField accessButton = new BooleanField();
	final BooleanField showUpButton = new BooleanField();
	final BooleanField quickShowUpButton = new BooleanField();
	final BooleanField bookingsButton = new BooleanField();
	final BooleanField newBookingButton = new BooleanField();
	final BooleanField messagesButton = new BooleanField();
	final BooleanField pincodeButton = new BooleanField();

}
