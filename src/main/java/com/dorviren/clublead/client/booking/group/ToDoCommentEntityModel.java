/*
 * Model for a single to-do comment, holding its text in one string field.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

public class ToDoCommentEntityModel extends BaseModel {

	public ToDoCommentEntityModel() {

	}

	final StringField comment = new StringField();
}
