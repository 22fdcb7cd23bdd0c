/*
 * Answers privilege set lookups through the entity service, turning a missing set into null or an
 * EJBException depending on the method. Collecting privileges starts with the set itself and then
 * visits every set named by its child ids. Ids with no set behind them are skipped. Each
 * privilege's data comes from the cache and is paired with an owner snapshot of the set that holds
 * it. The interval-filtered variant works from that full list.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.booking.privilege.PrivilegeCache;
import com.dorviren.clublead.server.privilege.access.IAccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.product.IProductPrivilegeEntity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Privilege set lookups over {@link PrivilegeSetEntityService}. The privileges of a set are its own active product
 * and access privileges (read through the {@link PrivilegeCache}) and those of the sets it includes, each paired with
 * the set that holds it.
 */
@Stateless
public class PrivilegeSetServiceBean implements PrivilegeSetService {

	@EJB private PrivilegeSetEntityService privilegeSetEntityService;

	/** The first set of that name in the scope, or null. */
	@Override
	public IPrivilegeSetEntity findPrivilegeSet(String name, Scope scope) {
		// The scope is split into its type id and scope id for the query; when several sets share
		// the name, only the first result is used.
		List<? extends IPrivilegeSetEntity> found = privilegeSetEntityService.findByNameAndScope(name, scope.getScopeType().getId(), scope.getScopeId());
		return found.isEmpty() ? null : found.get(0);
	}

	/** A missing set is an EJBException. */
	@Override
	public IPrivilegeSetEntity getPrivilegeSet(@NonNull PrivilegeSetKey key) {
		try {
			return privilegeSetEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			// Wraps the checked exception in the unchecked EJBException, so callers need not
			// declare it.
			throw new EJBException(e);
		}
	}

	/** The set with the id when it has that name, else null. */
	@Override
	public IPrivilegeSetEntity findPrivilegeSet(String name, int id) {
		IPrivilegeSetEntity set = find(Integer.valueOf(id));
		// The name must match exactly and case-sensitively; a null name and an unknown id both
		// give null.
		return set != null && name != null && name.equals(set.getDTO().getName()) ? set : null;
	}

	@Override
	public Collection<IPrivilegeSetEntity> getDeepIncludedInSets(IPrivilegeSetEntity privilegeSet) {
		// Resolves each id from getAllParentIds separately; ids whose set cannot be found are left
		// out, so the result may be shorter than the id list.
		return findAll(privilegeSet.getAllParentIds());
	}

	/**
	 * The privileges of the type whose own validity overlaps one of the intervals, each limited to that validity. The
	 * center is not used here: the caller matches the privilege's scope to the receiver.
	 */
	@Override
	public Collection<LimitedPrivilege> getAllPrivileges(IPrivilegeSetEntity privilegeSet, PrivilegeType type, TimeIntervalList timeIntervals,
			Optional<CenterInfo> center) {
		Collection<LimitedPrivilege> privileges = new ArrayList<>();
		for (FullPrivilege fullPrivilege : getAllPrivileges(privilegeSet)) {
			BasePrivilegeDTO privilege = (BasePrivilegeDTO) fullPrivilege.getPrivilege();
			// A null type keeps every type, and a null interval list further down keeps every
			// validity.
			if (type != null && privilege.getType() != type) {
				continue;
			}
			ValidityPeriod validity = new ValidityPeriod(privilege.getValidFrom(), privilege.getValidTo());
			if (timeIntervals == null || overlapsAny(validity, timeIntervals)) {
				privileges.add(new LimitedPrivilege(fullPrivilege, validity));
			}
		}
		return privileges;
	}

	@Override
	public Collection<FullPrivilege> getAllPrivileges(IPrivilegeSetEntity privilegeSet) {
		Collection<FullPrivilege> privileges = new ArrayList<>();
		// The set's own privileges come first, then those of each included set in the order
		// getAllChildIds gives.
		addPrivileges(privilegeSet, privileges);
		for (IPrivilegeSetEntity included : findAll(privilegeSet.getAllChildIds())) {
			addPrivileges(included, privileges);
		}
		return privileges;
	}

	private static void addPrivileges(IPrivilegeSetEntity set, Collection<FullPrivilege> privileges) {
		PrivilegeSetDTO dto = set.getDTO();
		// One owner snapshot per set is shared by all its privileges, carrying the set's id, name,
		// scope and both restrictions.
		PrivilegeSet owner = new PrivilegeSet(set.getId().intValue(), dto.getName(), set.getScope(), set.getFrequencyRestriction(),
				set.getTimeRestriction());
		for (IProductPrivilegeEntity productPrivilege : set.getActiveProductPrivileges()) {
			// Only the entity's primary key is used here; the privilege data itself is read from
			// PrivilegeCache.
			privileges.add(new FullPrivilege(PrivilegeCache.getInstance().getProductPrivilege(productPrivilege.getPrimaryKey()), owner));
		}
		for (IAccessPrivilegeEntity accessPrivilege : set.getActiveAccessPrivileges()) {
			privileges.add(new FullPrivilege(PrivilegeCache.getInstance().getAccessPrivilege(accessPrivilege.getPrimaryKey()), owner));
		}
	}

	private static boolean overlapsAny(ValidityPeriod validity, TimeIntervalList timeIntervals) {
		for (TimeInterval interval : timeIntervals.getIntervals()) {
			// Returns at the first overlapping interval, so an empty interval list rejects every
			// privilege while a null list accepts all.
			if (ValidityPeriodList.overlaps(validity, new ValidityPeriod(interval))) {
				return true;
			}
		}
		return false;
	}

	private Collection<IPrivilegeSetEntity> findAll(Collection<Integer> ids) {
		Collection<IPrivilegeSetEntity> sets = new ArrayList<>();
		for (Integer id : ids) {
			IPrivilegeSetEntity set = find(id);
			if (set != null) {
				sets.add(set);
			}
		}
		return sets;
	}

	private IPrivilegeSetEntity find(Integer id) {
		try {
			return privilegeSetEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			// A missing set becomes null here, unlike in getPrivilegeSet, so find and findAll
			// callers must handle the gaps.
			return null;
		}
	}
}
