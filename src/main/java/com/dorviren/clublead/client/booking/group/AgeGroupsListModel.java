/*
 * Shared state between the age-group list view and its controller. The scope and inactive filter
 * drive reloading, ageGroups holds the loaded list, and selectedAgeGroup is the row the actions
 * work on.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;

public class AgeGroupsListModel extends BaseModel {

	final ScopeField scope = new ScopeField();
	final BooleanField includeInactive = new BooleanField(false);
	final ListField<AgeGroupDTO> ageGroups = new ListField<AgeGroupDTO>(AgeGroupDTO.class);
	final Field<AgeGroupDTO> selectedAgeGroup = new Field<AgeGroupDTO>(AgeGroupDTO.class);

}
