/*
 * Local EJB contract for creating, finding and removing person-staff-group links. It also answers
 * staff-group questions about a person: active or all groups as DTOs, whether an active group
 * matches in a center, commission eligibility, and an external reference.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PersonStaffGroupEntityService {
    PersonStaffGroup create(PersonStaffGroupCreateDTO personStaffGroupCreateDTO);

    /**
     * The person is identified by separate id and type ints, and the scope by its type and id.
     */
    Collection<? extends PersonStaffGroup> findByScopeAndPersonAndStaffGroup(String scopeType, int scopeId, int personId,
                                                                             int personType, StaffGroupKey staffGroupKey);

    /**
     * Here the staff group is passed as a raw int rather than a StaffGroupKey.
     */
    Collection<? extends PersonStaffGroup> findByScopeIdAndStaffGroup(int scopeId, int staffGroupKey);

    Collection<? extends PersonStaffGroup> findByStaffGroup(int staffGroupKey);

    PersonStaffGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    void remove(PersonStaffGroup personStaffGroup);

    /**
     * Returns only the active links as DTOs, while getAllStaffGroupsForPerson below returns every
     * link.
     */
    List<PersonStaffGroupDTO> getActiveStaffGroupsForPerson(FederatedIntegerKey personKey);

    boolean hasMatchingActiveStaffGroup(CenterKey centerKey, PersonKey personKey,
                                    StaffGroupKey staffGroupKey);

    List<PersonStaffGroupDTO> getAllStaffGroupsForPerson(FederatedIntegerKey personKey);

    String getAnyExternalReference(PersonKey personKey);

    List<? extends PersonStaffGroup> findByCommissionable(boolean commissionable);

    /**
     * Returns the set of staff in one center whose commissionable flag matches the given value.
     */
    Set<PersonKey> findStaffInCenterByCommissionable(CenterKey centerKey, boolean commissionable);

    boolean canEarnCommissionInCenter(PersonKey personKey, CenterKey centerKey);
}
