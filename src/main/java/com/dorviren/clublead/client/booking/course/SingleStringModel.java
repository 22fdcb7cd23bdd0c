/*
 * Holds the single text value edited by one removable entry.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

public class SingleStringModel extends BaseModel {
    public final StringField string = new StringField();
}
