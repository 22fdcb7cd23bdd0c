/*
 * Holds the countdown dialog's state in bindable fields: the message, whether shutdown is forced,
 * a total time and the time left; they are package-private, so same-package classes use them
 * directly.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class TimerCountModel extends BaseModel {

	final StringField message = new StringField();
	
	final BooleanField forced = new BooleanField();
	
	final IntegerField time = new IntegerField();
	
	final IntegerField timeLeft = new IntegerField();

	
}
