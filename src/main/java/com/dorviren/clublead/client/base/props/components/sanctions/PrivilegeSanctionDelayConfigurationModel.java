/*
 * Holds the state of one override row: the access-group choices, the selected group, and the delay
 * as an integer value plus a time unit. The unit choices are filled once from TimeUnit.getAll()
 * when the model is constructed. The group list stays empty until the controller's init fills it.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.TimeUnit;

final class PrivilegeSanctionDelayConfigurationModel extends BaseModel {

    @SecondaryState   final ListField<AccessGroupDecorator> accessGroups = new ListField<>(AccessGroupDecorator.class);

    /**
     * -- SELECTED STATE --
     */
    final Field<AccessGroupDecorator>                               selectedAccessGroup = new Field<>(AccessGroupDecorator.class);
    final IntegerField                                              selectedDelayValue  = new IntegerField();
    final Field<TimeUnit>                                           selectedDelayUnit   = new Field<>(TimeUnit.class);

    /**
     * -- OTHER STATE --
     */
    final ListField<TimeUnit>                                       timeUnits           = new ListField<>(TimeUnit.class);

    public PrivilegeSanctionDelayConfigurationModel() {

        timeUnits.set(TimeUnit.getAll());
    }
}
