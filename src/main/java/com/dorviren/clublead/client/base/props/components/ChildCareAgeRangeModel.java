/*
 * Holds the four values entered for one child care age range: a text name, plus minimum age,
 * maximum age and units as integers, each bound to a field by the view.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class ChildCareAgeRangeModel extends BaseModel {

	final StringField name = new StringField();
	final IntegerField minAge = new IntegerField();
	final IntegerField maxAge = new IntegerField();
	final IntegerField units = new IntegerField();
	
}
