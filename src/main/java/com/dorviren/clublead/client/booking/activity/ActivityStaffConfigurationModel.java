/*
 * Holds the editable state of one activity staff configuration as fields that the dialog binds to
 * its widgets and that its conditions read. The fields are package-private so the dialog and
 * controller in this package use them directly. setFields loads a DTO into the fields, and the two
 * key getters turn the selected DTOs back into root keys, giving null when nothing is selected.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

public class ActivityStaffConfigurationModel extends BaseModel {

    final ScopeField scope = new ScopeField();
    final IntegerField key = new IntegerField();
    final StringField name = new StringField();
    /**
     * Starts unchecked, so a configuration is non-exclusive unless the box is ticked or setFields
     * loads another value.
     */
    final BooleanField exclusive = new BooleanField(false);
    final ListField<StaffGroupDTO> staffGroups = new ListField<>(StaffGroupDTO.class);
    final Field<StaffGroupDTO> selectedStaffGroup = new Field<>(StaffGroupDTO.class);
    final IntegerField minimumStaffs = new IntegerField();
    final IntegerField maximumStaffs = new IntegerField();
    final Field<StaffAnonymity> selectedStaffAnonymity = new Field<>(StaffAnonymity.class);
    final ListField<SimpleActivityDTO> parentActivities = new ListField<>(SimpleActivityDTO.class);
    final Field<SimpleActivityDTO> selectedParentActivity = new Field<>(SimpleActivityDTO.class);

    ActivityStaffConfigurationModel(ViewMode viewMode) {
        super(viewMode);
    }

    /**
     * Null when no staff group is selected, otherwise the selected group's root key; the parent
     * activity getter below applies the same rule.
     */
    Integer getSelectedStaffGroupKey() {
        return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
    }
    
    Integer getSelectedParentActivityKey() {
        return selectedParentActivity.get() == null ? null : selectedParentActivity.get().getRootKey();
    }

    void setFields(ActivityStaffConfigurationCreateDTO staffConfiguration) {
        // Only a full ActivityStaffConfigurationDTO carries a key; a plain create DTO leaves the
        // key field unchanged.
        if (staffConfiguration instanceof ActivityStaffConfigurationDTO) {
            key.set(((ActivityStaffConfigurationDTO) staffConfiguration).getKey());
        }
        
        // The staff group and parent activity selections are not set here, only the scalar values
        // and the anonymity choice.
        name.set(staffConfiguration.getName());
        exclusive.set(staffConfiguration.getExclusive());
        minimumStaffs.set(staffConfiguration.getMinimumStaffs());
        maximumStaffs.set(staffConfiguration.getMaximumStaffs());
        selectedStaffAnonymity.set(staffConfiguration.getStaffAnonymity());
    }

}
