/*
 * Empty model for the multi-string editor, adding no state to BaseModel.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;

public class MultiStringModel extends BaseModel {

	public MultiStringModel() {
		super();
	}

}
