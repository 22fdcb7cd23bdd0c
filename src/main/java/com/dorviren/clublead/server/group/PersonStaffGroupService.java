package com.dorviren.clublead.server.group;

import com.dorviren.clublead.server.booking.group.PersonStaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUpdateDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Local;

/**
 * The staff groups a staff person belongs to, per scope.
 */
@Local
public interface PersonStaffGroupService {

    /** The staff group memberships of the person. */
    List<PersonStaffGroupDTO> getPersonStaffGroups(FederatedIntegerKey personKey);

    /** Adds the person to a staff group and returns the id of the new membership. */
    int create(PersonStaffGroupCreateDTO createDTO);

    /**
     * Changes the membership; the old DTO is compared with the stored one so a concurrent change
     * is rejected. Returns the person's memberships after the change.
     */
    List<PersonStaffGroupDTO> update(PersonStaffGroupDTO oldDTO, PersonStaffGroupUpdateDTO updateDTO);

    /** Removes the membership with the key and returns the person's remaining memberships. */
    List<PersonStaffGroupDTO> delete(int key);
}
