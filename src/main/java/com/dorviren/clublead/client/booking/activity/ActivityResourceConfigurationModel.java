/*
 * Holds the state of the single-configuration dialog as observable fields that the dialog binds to
 * its widgets. It keeps the loaded choice lists next to the selected entries, and turns those
 * entries into the keys that the controller puts into the DTO.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.google.common.base.Optional;

/**
 * Only the key and name are copied from a DTO; the selection fields are filled by the controller.
 */
public class ActivityResourceConfigurationModel extends BaseModel {
    final ScopeField scope = new ScopeField();

    final IntegerField key = new IntegerField();
    final StringField name = new StringField();

    final ListField<ResourceGroupSelectionType> resourceGroupSelections = new ListField<ResourceGroupSelectionType>(
            ResourceGroupSelectionType.class);
    /**
     * A new configuration starts with MANDATORY selected.
     */
    final Field<ResourceGroupSelectionType> selectedResourceGroupSelection = Field.create(
            ResourceGroupSelectionType.class,
            ResourceGroupSelectionType.MANDATORY);

    final ListField<ResourceGroupDTO> resourceGroups = new ListField<ResourceGroupDTO>(ResourceGroupDTO.class);
    final Field<ResourceGroupDTO> selectedResourceGroup = new Field<ResourceGroupDTO>(ResourceGroupDTO.class);

    final ListField<SimpleActivityDTO> parentActivities = new ListField<SimpleActivityDTO>(SimpleActivityDTO.class);
    final Field<SimpleActivityDTO> selectedParentActivity = new Field<SimpleActivityDTO>(SimpleActivityDTO.class);

    ActivityResourceConfigurationModel(ViewMode viewMode) {
        super(viewMode);
    }

    /**
     * Gives absent both when no group is selected and when the selected group has a null root key,
     * because of Optional.fromNullable.
     */
    Optional<Integer> getSelectedResourceGroupKey() {
        if (selectedResourceGroup.get() == null) {
            return Optional.absent();
        }

        return Optional.fromNullable(selectedResourceGroup.get().getRootKey());
    }

    /**
     * Unlike the resource group key, this returns a plain Integer, with null meaning no parent
     * activity.
     */
    Integer getSelectedParentActivityKey() {
        return selectedParentActivity.get() == null ? null : selectedParentActivity.get().getRootKey();
    }

    /**
     * A key is copied only from the keyed subtype. A plain create DTO leaves the key null, which
     * later makes getDTOFromModel build another create DTO.
     */
    void setFields(ActivityResourceConfigurationCreateDTO dto) {
        if (dto instanceof ActivityResourceConfigurationDTO) {
            key.set(((ActivityResourceConfigurationDTO) dto).getKey());
        }
        name.set(dto.getName());
    }
}
