/*
 * Holds the observable fields shared by the activity selector controller and dialog: the scope and
 * whether it can be edited, the loaded groups, types and activities, and the current choice in
 * each list. The fields are package-private, so both classes read and write them directly, and
 * listeners on them drive the reloads.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

/**
 * {@link ActivitySelectorController}'s model.
 *
 */
public final class ActivitySelectorModel extends BaseModel
{
    private static final long serialVersionUID = 3111124966416760281L;

    final ScopeField scope = new ScopeField();
    /**
     * Starts as true; the controller constructor always overwrites it with its own argument.
     */
    final BooleanField canEditScope = new BooleanField(true);
    final CollectionField<ActivityGroupDTO> activityGroups = new CollectionField<>();
    final Field<ActivityGroupDTO> selectedActivityGroup = new Field<>(ActivityGroupDTO.class);
    final CollectionField<ActivityType> activityTypes = new CollectionField<>();
    /**
     * Left unset when several types are offered, so activities of every allowed type are shown.
     */
    final Field<ActivityType> selectedActivityType = new Field<>(ActivityType.class);
    final CollectionField<GeneralActivityDTO> activities = new CollectionField<>();
    final Field<GeneralActivityDTO> selectedActivity = new Field<>(GeneralActivityDTO.class);
}
