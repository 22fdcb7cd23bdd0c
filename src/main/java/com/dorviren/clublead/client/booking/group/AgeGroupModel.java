/*
 * Holds the editable state of one age group as fields that AgeGroupDialog binds to widgets and
 * AgeGroupController reads and writes. Each age limit is split into a number field and a unit
 * field, which are joined into an AgeLimit only when the number is set. The key is filled only
 * when an existing group is loaded.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.AgeGroupKey;

import dk.talnotia.eclub.util.AgeTimeUnit;

public class AgeGroupModel extends BaseModel {

	final Field<AgeGroupKey> key = Field.create(AgeGroupKey.class);
	final ScopeField scope = new ScopeField();
	final StringField externalId = new StringField();
	final StringField name = new StringField();
	final IntegerField minAge = new IntegerField();
	final Field<AgeTimeUnit> minAgeTimeUnit = new Field<AgeTimeUnit>(AgeTimeUnit.class);
	final IntegerField maxAge = new IntegerField();
	final Field<AgeTimeUnit> maxAgeTimeUnit = new Field<AgeTimeUnit>(AgeTimeUnit.class);
	final BooleanField exactMinAge = new BooleanField(false);

}
