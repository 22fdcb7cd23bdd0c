/*
 * Holds the state the activity type dialog binds to: the types listed in the combo, the one
 * currently selected, and the scope that the dialog's license/role gates read.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.activity.ActivityType;

public class ActivityTypeModel extends BaseModel {

    public final CollectionField<ActivityType> activityTypes = new CollectionField<ActivityType>();

    public final Field<ActivityType> selectedActivityType = new Field<ActivityType>(ActivityType.class);
    
    public final ScopeField scopeField = new ScopeField();

}
