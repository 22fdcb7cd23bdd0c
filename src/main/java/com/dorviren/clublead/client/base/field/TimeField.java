/*
 * Holds a SimpleTime value, using the base class's single-argument constructor.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.time.SimpleTime;

/** 
 * Field for SimpleTime values 
 */
public class TimeField extends AbstractField<SimpleTime> {

	public TimeField() {
		super(SimpleTime.class);
	}
}
