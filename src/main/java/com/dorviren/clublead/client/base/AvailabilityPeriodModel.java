package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;

/**
 * Holds the editable state of one availability period. The fields are package-private so that the
 * controller and dialog in this package read and set them directly. The schedule itself is not
 * stored here: it lives in the dialog's schedule editor. `blocked` and `deleted` start as false,
 * so a new period is unblocked and not deleted unless the user ticks them.
 */
public final class AvailabilityPeriodModel extends BaseModel {

    final IntegerField id = new IntegerField();
    final ScopeField scope = new ScopeField();

    final StringField name = new StringField();
    final CollectionField<Localizable> keys = new CollectionField<>();
    final BooleanField blocked = new BooleanField(false);
    final BooleanField deleted = new BooleanField(false);
    /**
     * Starts as an empty list. Create and update DTOs copy this list as it stands when OK is
     * pressed.
     */
    final ListField<AvailabilityOverrideDTO> overrides = ListField.createDefaultEmptyNotPersisted(AvailabilityOverrideDTO.class);
    final Field<AvailabilityOverrideDTO> selectedOverride = new Field<>(AvailabilityOverrideDTO.class);

    public AvailabilityPeriodModel(ViewMode viewMode) {
        super(viewMode);
    }
}
