/*
 * Resolves staff searches to persons in three steps. members() turns the group keys (or every
 * ACTIVE group) and the scopes into staff-group memberships. getPersonKeys then filters those
 * memberships by the wanted persons and removes duplicates, and executeSearch turns each key into
 * a SimplePersonDTO. The short executeSearch builds a specification for one session scope, and
 * getFirstInStaffGroup reuses members() for a single group and a single center.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.group.StaffGroup;
import com.dorviren.clublead.server.booking.group.StaffGroupEntityService;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Staff searches: the persons who are members of the staff groups (all active ones when none are named) on a scope
 * that contains one of the searched scopes, limited to the named persons when some are. Limited staff and the
 * centers staff subscribe to are not told apart here.
 */
@Stateless
public class StaffSearchServiceBean implements StaffSearchService
{
	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	@EJB
	private StaffGroupEntityService staffGroupEntityService;

	@Override
	public Set<SimplePersonDTO> executeSearch(StaffSearchSpecification staffSearchSpecification)
	{
		Set<SimplePersonDTO> staff = new LinkedHashSet<>();
		for (PersonKey personKey : getPersonKeys(staffSearchSpecification)) {
			staff.add(SimplePersonDTOFactory.get(personKey));
		}
		return staff;
	}

	@Override
	public Set<PersonKey> getPersonKeys(StaffSearchSpecification searchSpecification)
	{
		Set<PersonKey> personKeys = new LinkedHashSet<>();
		// A person who belongs to several matched groups or scopes yields several memberships. The
		// LinkedHashSet keeps that person once, at the first position they appear.
		for (PersonStaffGroup member : members(searchSpecification.getStaffGroupKeys(), searchSpecification.getScopes())) {
			PersonKey personKey = PersonKey.of(member.getPersonKey());
			// A null or empty set of wanted persons lets every member pass.
			if (searchSpecification.getStaffPersonKeys() == null || searchSpecification.getStaffPersonKeys().isEmpty()
					|| searchSpecification.getStaffPersonKeys().contains(personKey)) {
				personKeys.add(personKey);
			}
		}
		return personKeys;
	}

	@Override
	public Set<SimplePersonDTO> executeSearch(Scope sessionScope, Set<Integer> staffGroupKeys, boolean hideLimitedStaff)
	{
		StaffSearchSpecification specification = new StaffSearchSpecification();
		specification.setScopes(Collections.singleton(sessionScope));
		specification.setStaffGroupKeys(staffGroupKeys);
		specification.setExcludeLimitedStaff(hideLimitedStaff);
		return executeSearch(specification);
	}

	/** The first member of the staff group in the center, or null. */
	@Override
	public SimplePersonDTO getFirstInStaffGroup(int staffGroupKey, int centerKey)
	{
		// The center is looked up as a scope through the global ScopeProvider. A membership counts
		// when its scope contains that center, so a membership on a larger scope that contains the
		// center also qualifies.
		List<PersonStaffGroup> members = members(Collections.singleton(staffGroupKey),
				Collections.singleton(ScopeProvider.getGlobal().getCenter(centerKey)));
		// The first member is the first membership the entity service returns for the group.
		return members.isEmpty() ? null : SimplePersonDTOFactory.get(members.get(0).getPersonKey());
	}

	/** The memberships of the groups (all active groups when none are given) on a scope containing one of the scopes. */
	private List<PersonStaffGroup> members(Set<Integer> staffGroupKeys, Set<Scope> scopes)
	{
		Set<Integer> groups = staffGroupKeys;
		// A null or empty group set is replaced rather than changed, so the caller's set is never
		// modified. The replacement holds the keys of all ACTIVE staff groups, in the order
		// findAll returns them.
		if (groups == null || groups.isEmpty()) {
			groups = new LinkedHashSet<>();
			for (StaffGroup group : staffGroupEntityService.findAll()) {
				if (group.getState() == DefinitionState.ACTIVE) {
					groups.add(group.getKey());
				}
			}
		}
		List<PersonStaffGroup> members = new ArrayList<>();
		for (Integer group : groups) {
			for (PersonStaffGroup member : personStaffGroupEntityService.findByStaffGroup(group)) {
				// Null or empty scopes keep every membership. Otherwise a membership is kept when
				// its own scope contains at least one of the searched scopes.
				if (scopes == null || scopes.isEmpty() || scopes.stream().anyMatch(scope -> member.getDTO().getScope().contains(scope))) {
					members.add(member);
				}
			}
		}
		return members;
	}
}
