/*
 * Type-safe enumeration of secondary membership kinds, built on the generic Type base class. There
 * are two instances, each holding the set of person types it applies to. Lookup by id and listing
 * of all instances go through the base class's getById and getAll. getSelectable then orders that
 * listing by object id.
 */
package dk.talnotia.eclub.base;

import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SecondaryMembershipType extends Type<SecondaryMembershipType> implements Serializable {

	private static final Logger log = LoggerFactory.getLogger(SecondaryMembershipType.class);
	
	public static final SecondaryMembershipType NORMAL = new SecondaryMembershipType(0, "SecondaryMembershipType.NORMAL", "normal", 
			PersonType.PRIVATE, PersonType.STUDENT, PersonType.STAFF, PersonType.FRIEND, PersonType.CORPORATE,
			PersonType.ONEMANCORPORATE, PersonType.FAMILY, PersonType.SENIOR, PersonType.CHILD);
	public static final SecondaryMembershipType FAMILY = new SecondaryMembershipType(1, "SecondaryMembershipType.FAMILY", "family",
			PersonType.FAMILY);

	/**
	 * Orders instances by the base class's getObjectId, ascending.
	 */
	private static final Comparator<SecondaryMembershipType> ID_ORDER = new Comparator<SecondaryMembershipType>() {

		@Override
        public int compare(SecondaryMembershipType a, SecondaryMembershipType b) {
            return a.getObjectId().compareTo(b.getObjectId());
        }
	};
	
	private final ImmutableSet<PersonType> personTypes;
	
	public static SecondaryMembershipType get(int id) {
		return getById(SecondaryMembershipType.class, id);
	}
	
	public static List<SecondaryMembershipType> getSelectable() {
		List<SecondaryMembershipType> all = getAll(SecondaryMembershipType.class);
		// Sorts in place, so getAll must return a modifiable list, or Collections.sort throws
		// UnsupportedOperationException.
		Collections.sort(all, ID_ORDER);
		return all;
	}
	
	private SecondaryMembershipType(int id, String resourceKeyName, String externalName, PersonType... personTypes) {
		super(SecondaryMembershipType.class, id, resourceKeyName, externalName);
		// ImmutableSet.copyOf drops duplicates and keeps the order in which values first appear.
		// FAMILY is in both NORMAL's set and its own set. An empty set only logs a warning; it is
		// not rejected.
		this.personTypes = ImmutableSet.copyOf(personTypes);
		if(this.personTypes.isEmpty()) log.warn("No person types defined for the secondary membership " + externalName);
	}
	
	public Set<PersonType> getApplicablePersonTypes() {
		return personTypes;
	}
	
	public boolean canConfigureSecondaryMembers() {
		// Returns true for both instances.
		return true;
	}
}
