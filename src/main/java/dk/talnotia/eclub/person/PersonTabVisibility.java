/*
 * Decides per person tab whether it may be shown for a given person and the current user. Each
 * constant carries the person types it excludes, the permissions it needs, the licenses that
 * enable it and two flags. isVisible applies these checks in a fixed order and stops at the first
 * one that fails.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.security.ISecurityHandler;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

public enum PersonTabVisibility
{
	/**
	 * The first boolean is visibility for blacklisted persons and the second is dev-only. The
	 * lists are excluded person types, required actions and enabling licenses; null means no
	 * restriction.
	 */
	SUMMARY(true, false, Arrays.asList(PersonType.CHILD), null, null),
	CHILD_DETAILS(true, false, PersonType.getAllExcluding(PersonType.CHILD), null, null),
	PERSON_DETAILS(true, false, Arrays.asList(PersonType.CHILD), null, null),
	MEMBERSHIPS(false, false, Arrays.asList(PersonType.CHILD),
					Arrays.asList(Actions.VIEW_PERSON_SUBSCRIPTIONS, Actions.VIEW_PERSON_CLIPCARDS), null),
	JOURNALS(false, false, null, Arrays.asList(Actions.VIEW_PERSON_JOURNALS), null),
	/**
	 * A guest is excluded here and allowed in ACCOUNTS_GUEST_VISIBLE, so the two constants differ
	 * only in guest handling.
	 */
	ACCOUNTS(false, false, Arrays.asList(PersonType.CHILD, PersonType.GUEST),
				Arrays.asList(Actions.VIEW_PERSON_ACCOUNTS), null),
	ACCOUNTS_GUEST_VISIBLE(false, false, Arrays.asList(PersonType.CHILD),
				Arrays.asList(Actions.VIEW_PERSON_ACCOUNTS), null),
	/**
	 * Any one of the three booking licenses is enough, because the licenses are joined with an OR
	 * condition.
	 */
	BOOKINGS(false, false, Arrays.asList(PersonType.EXTERNAL_STAFF), null, Arrays.asList(LicenseType.CLASS_BOOKING, LicenseType.RESOURCE_BOOKING, LicenseType.STAFF_BOOKING)),
	RELATIONS(false, false,
			Arrays.asList(PersonType.GUEST, PersonType.EXTERNAL_STAFF), null, null),
	EMPLOYMENT(false, false, PersonType.getAllExcluding(PersonType.STAFF), Arrays.asList(Actions.VIEW_EMPLOYEE_INFO), null),
	TRAINING(false, true, null, null, null),
	SKILLS(false, false, null, null, Arrays.asList(LicenseType.COURSES_AND_LEVELS));

	private final boolean isVisibleWhenBlackListed;
	private final Collection<PersonType> unsupportedPersonTypes;
	private final Collection<Actions> requiredActions;
	private final Collection<LicenseType> enablingLicenses;
	private final boolean isOnlyForDev;

	/**
	 * The parameter order differs from the field order: the two booleans come first. Null lists
	 * are replaced with empty lists, so isVisible can call contains, loop over the lists and test
	 * isEmpty without null checks.
	 */
	private PersonTabVisibility(boolean isVisibleWhenBlackListed, boolean isOnlyForDev, Collection<PersonType> notSupportedPersonTypes, Collection<Actions> requiredActions, Collection<LicenseType> enablingLicenses)
	{
		this.isVisibleWhenBlackListed = isVisibleWhenBlackListed;
		this.isOnlyForDev = isOnlyForDev;
		this.requiredActions = requiredActions == null ? Collections.emptyList() : requiredActions;
		this.unsupportedPersonTypes = notSupportedPersonTypes == null ? Collections.emptyList() : notSupportedPersonTypes;
		this.enablingLicenses = enablingLicenses == null ? Collections.emptyList() : enablingLicenses;
	}

	/**
	 * If this returns false, then it's okay that enclosing UI isn't visible
	 *
	 * @param person Selected person
	 * @return if person tab can be visible.
	 */
	public boolean isVisible(PersonDTO person)
	{
		if (person == null)
		{
			return false;
		}

		// For example ACCOUNTS with a guest returns false here, before any permission or license
		// is checked.
		if (unsupportedPersonTypes.contains(person.getPersonType()))
		{
			return false;
		}

		// All permission checks are made in the scope of the center found from the person's key,
		// not the user's current center.
		CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(person.getPersonKey());
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();

		// This tab only visible with the mandatory permission
		if (!securityHandler.hasRoleInScope(Actions.VIEW_PERSON_INFO, personCenter))
		{
			return false;
		}

		// This tab only visible with the other mandatory permissions
		for (Actions action : requiredActions)
		{
			if (!securityHandler.hasRoleInScope(action, personCenter))
			{
				return false;
			}
		}

		// Check license for feature
		if (!enablingLicenses.isEmpty()) {
			Collection<ICondition> featureConditions = enablingLicenses.stream().map(LicenseCondition::new).collect(Collectors.toList());
			OrCondition licenseConditions = new OrCondition(featureConditions);
			// The tab is hidden only when none of the enabling licenses validates.
			if (!licenseConditions.validate().isOK()) {
				return false;
			}
		}

		// For a blacklisted person on a tab not marked visible for blacklisted persons, the result
		// is decided here by the blacklist permission alone, and the checks below are not reached.
		if (person.isBlacklisted() && !isVisibleWhenBlackListed)
		{
			return securityHandler.hasRoleInScope(Actions.VIEW_BLACKLISTED_PERSONS, personCenter);
		}

		// Dev-only tabs such as TRAINING are hidden unless the running version reports itself as a
		// dev build.
		if (isOnlyForDev && !Version.getVersion().isDev()) {
			return false;
		}

		return true;
	}
}
