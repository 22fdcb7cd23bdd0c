/*
 * Holds the dialog's state as fields that the dialog binds to its inputs and conditions, that the
 * controller fills through init(), and that ok() turns into create or update DTOs.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;

public class BookingProgramLevelDetailsModel extends BaseModel {

	private static final long serialVersionUID = 1L;	
	
	/**
	 * Filled only when an existing level is loaded, and used to pick the level in the update DTO.
	 */
	public final IntegerField id = new IntegerField();
	public final StringField externalId = new StringField();
	public final StringField name = new StringField();
	public final IntegerField requiredShowupsPercent = new IntegerField();	
	public final Field<BookingProgramTypeKey> bookingProgramTypeKey = new Field<BookingProgramTypeKey>(BookingProgramTypeKey.class);
	
	/**
	 * Starts false, so the not-in-use check in the dialog's OK condition passes unless this is
	 * set.
	 */
	public final BooleanField isInUse = new BooleanField(false);	

}
