/*
 * Holds the state that ResourceSelectionController reads and writes: the center, the activity's
 * resource configuration, calendar resources with a flag that restricts the list to them, the
 * resources loaded for selection, and the user's current selection. The fields are
 * package-private, so the controller in the same package uses them directly.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

/**
 * ResourceSelectionModel.
 * 
 */
public class ResourceSelectionModel extends BaseModel {

    final CenterField center = new CenterField();

    final Field<ActivityResourceConfigurationDTO> configuration = new Field<ActivityResourceConfigurationDTO>(ActivityResourceConfigurationDTO.class);

    final BooleanField forcedCalendarResources = new BooleanField();
    final ListField<ResourceDTO> calendarResources = new ListField<ResourceDTO>(ResourceDTO.class);

    /**
     * Filled by the controller's init; it is the pool from which selections are accepted.
     */
    final ListField<ResourceDTO> resources = new ListField<ResourceDTO>(ResourceDTO.class);
    /**
     * The controller listens to this field and forwards each change to its parent.
     */
    final ListField<ResourceDTO> selectedResources = new ListField<ResourceDTO>(ResourceDTO.class);

}
