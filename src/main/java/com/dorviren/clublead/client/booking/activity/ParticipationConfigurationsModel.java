/*
 * Holds the state that ParticipationConfigurationsController and its dialog share: the scope
 * handed to child dialogs, the ordered list shown in the table, and the table's selection, which
 * the enablement conditions watch. The fields are package-private, so both classes read them
 * directly.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;

public class ParticipationConfigurationsModel extends BaseModel {
    final ScopeField scope = new ScopeField();

    final ListField<ParticipationConfigurationCreateDTO> participationConfigurations = new ListField<ParticipationConfigurationCreateDTO>(
            ParticipationConfigurationCreateDTO.class);

    final Field<ParticipationConfigurationCreateDTO> selectedParticipationConfiguration = new Field<ParticipationConfigurationCreateDTO>(
            ParticipationConfigurationCreateDTO.class);
}
