/*
 * Answers who belongs to staff groups for a given scope, and which employees can earn commission
 * in a centre. Memberships come from the person-staff-group entity service. They are kept when
 * their scope contains the requested scope. They are then reduced to one per person by
 * PersonStaffGroupUtilities, which prefers the narrowest scope, and finally turned into person
 * DTOs through the person service. The commission methods bypass this path and ask the entity
 * service directly, then the employee service for employments. The stateless bean shares no
 * mutable state between calls.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class PersonStaffGroupFacadeBean extends FacadeBeanBase implements PersonStaffGroupFacade {

  @EJB
  private PersonStaffGroupEntityService personStaffGroupEntityService;
  @EJB
  private StaffGroupEntityService staffGroupEntityService;
  @EJB
  private PersonService personService;
  @EJB
  private EmployeeService employeeService;
  
  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public List<SimplePersonDTO> getAllInStaffGroupAndScope(int staffGroupId, Scope clipcardCenter) {
    Stream<PersonStaffGroupDTO> unfilteredPersonStaffGroups = getAllInStaffGroupAndScopeStream(staffGroupId, clipcardCenter);
    return filterAndConvertDuplicates(unfilteredPersonStaffGroups);
  }

  private Stream<PersonStaffGroupDTO> getAllInStaffGroupAndScopeStream(int staffGroupId, Scope clipcardCenter) {
    // A membership qualifies when its scope contains the requested scope, so a membership scoped
    // to a whole region matches a request for one centre in that region, but not the other way
    // round.
    return personStaffGroupEntityService.findByStaffGroup(staffGroupId).stream()
        .filter(staffGroup -> staffGroup.getScope().contains(clipcardCenter)).map(PersonStaffGroup::getDTO);
  }

  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public List<SimplePersonDTO> getAllPersonsInAStaffGroupForScope(Scope scope) {
    // Memberships from every active staff group are merged into one stream before duplicate
    // removal, so a person in several groups still appears only once.
    Stream<PersonStaffGroupDTO> unfilteredPersonStaffGroups = staffGroupEntityService.findAll().stream()
        .filter(sg -> sg.getState().isActive())
        .flatMap(sg -> getAllInStaffGroupAndScopeStream(sg.getKey(), scope));
    return filterAndConvertDuplicates(unfilteredPersonStaffGroups);
  }

  private List<SimplePersonDTO> filterAndConvertDuplicates(Stream<PersonStaffGroupDTO> personStaffGroups) {
    // Deduplication happens before any person lookup, so getPerson runs once per distinct person
    // key rather than once per membership.
    Collection<PersonStaffGroupDTO> staffInCenter = PersonStaffGroupUtilities.filterDuplicates(personStaffGroups);
    // Each surviving membership costs one person-service call, and the list keeps whatever order
    // the deduplicating map yields.
    return staffInCenter.stream().map(staff -> personService.getPerson(staff.getPersonKey(),false,false).toSimple())
        .collect(Collectors.toList());
  }
  
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public List<EmployeeDTO> getEmployeesInCenterByCommissionable(CenterKey centerKey, boolean commissionable) {	  
	  List<EmployeeDTO> commissionableEmployees = new ArrayList<>();
	  // The entity service decides which people match the commissionable flag for this centre; the
	  // loop below only narrows their employments.
	  Set<PersonKey> commissionableStaffForCenter = this.personStaffGroupEntityService.findStaffInCenterByCommissionable(centerKey, commissionable);
	  for(PersonKey staffKey: commissionableStaffForCenter) {
		  // A person may hold employments in several centres, and only those whose employee key
		  // belongs to the requested centre are kept. A person with two employments in this centre
		  // contributes two entries.
		  commissionableEmployees.addAll(employeeService.getEmploymentsOfPerson(staffKey).stream().filter(emp -> 
		  	emp.getEmployeeKey().getCenterKey().equals(centerKey)).collect(Collectors.toList()));		  
	  }
	  return commissionableEmployees;	  
  }
  	
	@Override
	public boolean isPersonEligibleForCommissions(PersonKey personKey, CenterKey centerKey) {
		// Eligibility is decided entirely by the entity service for this person and centre pair.
		return personStaffGroupEntityService.canEarnCommissionInCenter(personKey, centerKey);
	}

}
