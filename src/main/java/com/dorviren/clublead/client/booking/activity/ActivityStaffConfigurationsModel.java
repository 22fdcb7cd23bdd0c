/*
 * Holds the dialog's working list of staff configurations, the selected entry that Change and
 * Remove act on, and the scope handed on to the single-entry dialog.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

public class ActivityStaffConfigurationsModel extends BaseModel {

    final ScopeField scope = new ScopeField();
    final ListField<ActivityStaffConfigurationCreateDTO> staffConfigurations = new ListField<>(ActivityStaffConfigurationCreateDTO.class);
    final Field<ActivityStaffConfigurationCreateDTO> selectedStaffConfiguration = new Field<>(ActivityStaffConfigurationCreateDTO.class);

}
