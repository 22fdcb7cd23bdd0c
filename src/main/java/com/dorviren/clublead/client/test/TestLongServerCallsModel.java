/*
 * Holds the state of the test dialog. The fields are package-private, so the controller and the
 * dialog read and write them directly.
 */
package com.dorviren.clublead.client.test;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class TestLongServerCallsModel extends BaseModel {

	final IntegerField time = new IntegerField();
	final StringField jmsArgument = new StringField();
	/**
	 * Set by the controller; a dialog listener copies it into callCompleted as display text.
	 */
	final BooleanField isCallCompleted = new BooleanField();
	final StringField callCompleted = new StringField();
	/**
	 * Holds the JMS test response and is cleared before each request.
	 */
	final StringField response = new StringField();
}
