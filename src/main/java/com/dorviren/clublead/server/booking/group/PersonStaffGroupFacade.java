package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface PersonStaffGroupFacade
{
    /**
     * Needs a staff group id as well as the scope, while the method below filters by scope alone.
     */
    List<SimplePersonDTO> getAllInStaffGroupAndScope( int staffGroupId, Scope scope );

    /**
     * @return all persons of type staff which belong to at least one staff group available within the provided scope.
     */
    public List<SimplePersonDTO> getAllPersonsInAStaffGroupForScope( Scope scope );


    /**
     * The flag is primitive, so callers must choose true or false explicitly.
     */
    List<EmployeeDTO> getEmployeesInCenterByCommissionable(CenterKey centerKey, boolean onlyCommissionable);

    boolean isPersonEligibleForCommissions(PersonKey personKey, CenterKey centerKey);
}
