/*
 * Holds the state of one participant picker: fixed inputs set once by the controller's
 * constructor, the chosen person, and the results of the latest privilege check. The fields are
 * package-private so the controller and view in this package read and write them directly, and
 * listeners on them drive the controller's rechecks and selection notifications.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleParticipantModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(SingleParticipantModel.class);

    /**
     * Also the source of the time interval and center used in the privilege check. It must be set
     * before the controller registers its listeners.
     */
    final Field<IActivityInfoSupplier> activityInfoSupplier = new Field<>(
            IActivityInfoSupplier.class);

    final IntegerField creationAccessGroupKey = new IntegerField();

    final Field<ParticipationConfigurationDTO> participationConfiguration =
            new Field<>(ParticipationConfigurationDTO.class);

    final BooleanField allowParticipantCreation = new BooleanField();

    final Field<PersonDTO> person = new Field<>(PersonDTO.class);

    /**
     * Null until a check with a time interval succeeds, and reset to null when the interval is
     * null.
     */
    final Field<ParticipationPrivilegeStatusDTO> privilegeStatus =
            new Field<>(ParticipationPrivilegeStatusDTO.class);

    /**
     * Filled automatically only when the check offers exactly one product and no resolved
     * privilege; otherwise it is set by the user through the pick list.
     */
    final Field<AccessProductDTO> selectedAccessProduct =
            new Field<>(AccessProductDTO.class);

    final BooleanField mandatoryParticipant = new BooleanField();

    /**
     * Updated only when a check returns zero or several privileges; a single privilege is put
     * straight into selectedPrivilege instead.
     */
    final CollectionField<ResolvedPrivilege> privileges = new CollectionField<>();
    final Field<ResolvedPrivilege> selectedPrivilege = new Field<>(ResolvedPrivilege.class);
}
