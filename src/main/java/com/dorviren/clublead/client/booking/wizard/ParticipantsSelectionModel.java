/*
 * Holds the participant-selection state: the participation configuration, the minimum and maximum
 * participant counts, and the current number of panels, plus the activity info supplier given at
 * construction. The fields are package-private so the controller sets them directly.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipantsSelectionModel
    extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(ParticipantsSelectionModel.class);

    private final IActivityInfoSupplier activityInfoSupplier;

    final Field<ParticipationConfigurationDTO> configuration = new Field<ParticipationConfigurationDTO>(ParticipationConfigurationDTO.class);
    final IntegerField minimum = new IntegerField();
    final IntegerField maximum = new IntegerField();
    final IntegerField current = new IntegerField();  // number of participant panels that is to be shown in subcontroller

    public ParticipantsSelectionModel(final IActivityInfoSupplier activityInfoSupplier)
    {
        super();
        this.activityInfoSupplier = activityInfoSupplier;
    }

    public IActivityInfoSupplier getActivityInfoSupplier()
    {
        return activityInfoSupplier;
    }

}
