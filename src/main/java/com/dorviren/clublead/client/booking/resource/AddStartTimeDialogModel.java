/*
 * Holds the add-start-time dialog's input: the start time as text, the repeat flag (initially
 * false) and the repeat interval, which the controller adds to the minutes of the day.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class AddStartTimeDialogModel extends BaseModel {

   final StringField startTime = new StringField();

   final BooleanField repeat = new BooleanField(false);

   final IntegerField repeatInterval = new IntegerField();
}
