/*
 * Contract for a stored link between a person and a staff group within a scope. It exposes the
 * group key, person key and salary, a DTO snapshot, and an update that receives both the old DTO
 * and the new values.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

/**
 * Relation between a person a staffgroup.
 */
public interface PersonStaffGroup extends KeyedEntity<Integer>, Scoped, LastModifiedTimestamped {
    /**
     * @return the ID of the staffgroup
     */
    StaffGroupKey getStaffGroupKey();

    /**
     * Snapshot of this link as a PersonStaffGroupDTO.
     */
    PersonStaffGroupDTO getDTO();

    void update(PersonStaffGroupDTO oldPersonStaffGroupDTO, PersonStaffGroupUpdateDTO personStaffGroupUpdateDTO);

    BigDecimal getSalary();

    FederatedIntegerKey getPersonKey();

}
