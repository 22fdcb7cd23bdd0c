/*
 * Holds the state of the usage point list screen: a center and an include-deleted flag that the
 * view binds to its inputs, plus the listed usage points and the single selected one.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;

public class UsagePointListModel extends BaseModel {

	final CenterField center = new CenterField();
	/**
	 * Starts false, so the bound check box opens unticked.
	 */
	final BooleanField includeDeleted = new BooleanField(false);

	final ListField<FullUsagePointDTO> usagePoints = new ListField<>(FullUsagePointDTO.class);
	final Field<FullUsagePointDTO> selectedUsagePoint = new Field<>(FullUsagePointDTO.class);

	UsagePointListModel() {
	}

}
