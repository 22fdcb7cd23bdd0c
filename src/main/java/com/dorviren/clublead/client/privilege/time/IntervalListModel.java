/*
 * Holds the edited interval collection and the table's current single selection.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.time.SimpleTimeInterval;

public class IntervalListModel extends BaseModel {

    final CollectionField<SimpleTimeInterval> intervals = new CollectionField();
    final Field<SimpleTimeInterval> selectedInterval = new Field(SimpleTimeInterval.class);

}
