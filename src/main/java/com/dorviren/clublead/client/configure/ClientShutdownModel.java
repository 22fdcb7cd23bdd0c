/*
 * Holds the shutdown dialog's state as three field objects: the message text, the forced flag and
 * the time as an integer. The fields are package-private, so the dialog in this package binds them
 * directly.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model used in the clientShutdownDialog
 * 
 * 
 */
public final class ClientShutdownModel extends BaseModel {

	private static final Logger log = LoggerFactory
			.getLogger(ClientShutdownModel.class);
	final StringField message;
	final BooleanField forced;
	final IntegerField time;

	/**
	 * Default constructor
	 */
	public ClientShutdownModel() {
		// Each field is created empty here, which the dialog's not-null conditions on message and
		// time check against.
		message = new StringField();
		forced = new BooleanField();
		time = new IntegerField();
	}
}
