/*
 * Holds the state of the configuration list dialog: the scope passed on to every child dialog, the
 * list of configuration DTOs being edited, and the entry currently selected in the table.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;

public class ActivityResourceConfigurationsModel extends BaseModel {
    final ScopeField scope = new ScopeField();

    final ListField<ActivityResourceConfigurationCreateDTO> resourceConfigurations = new ListField<ActivityResourceConfigurationCreateDTO>(
            ActivityResourceConfigurationCreateDTO.class);
    /**
     * Null means no row is selected; the Change and Remove actions depend on it being set.
     */
    final Field<ActivityResourceConfigurationCreateDTO> selectedResourceConfiguration = new Field<ActivityResourceConfigurationCreateDTO>(
            ActivityResourceConfigurationCreateDTO.class);
}
