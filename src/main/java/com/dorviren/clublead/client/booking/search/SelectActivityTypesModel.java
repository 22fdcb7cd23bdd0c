/*
 * State of the activity type dialog: allTypes holds the sorted choices and selectedTypes the
 * checked ones. Both fields are created through createDefaultEmptyNotPersisted.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.activity.ActivityType;

public final class SelectActivityTypesModel extends BaseModel {

    final ListField<ActivityType> allTypes = ListField.createDefaultEmptyNotPersisted(ActivityType.class);

    final ListField<ActivityType> selectedTypes = ListField.createDefaultEmptyNotPersisted(ActivityType.class);

    public SelectActivityTypesModel() {
        super();
    }

}
