/*
 * Service layer over grant rows. It turns the PrivilegeGrantDTOs it is given into rows through
 * PrivilegeGrantEntityService, finds a granter's rows through its PrivilegeGranterService and
 * RefType, and returns them as PrivilegeGrantTO or DTO values. Queries by matcher run the other
 * way, from every privilege set through its privileges to the grants and granters behind them.
 * Every method that changes a granter's grants ends with invalidate, so rows are always written
 * before the cache is dropped.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.privilege.FullPrivilege;
import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.LimitedValidities;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntityService;
import com.dorviren.clublead.server.privilege.PrivilegeSetService;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Keeps the privilege grants of granters as {@link PrivilegeGrantEntity} rows. A grant is never changed in place:
 * updating a granter's grants stops those no longer wanted (or changed) and creates the new ones, so the history stays.
 * A grant given without a start (validFrom -1) starts now. After a change the granter service drops its cached
 * privileges for the granter.
 */
@Stateless
public class PrivilegeGrantServiceBean implements PrivilegeGrantService {

	@EJB private PrivilegeGrantEntityService privilegeGrantEntityService;
	@EJB private PrivilegeSetEntityService privilegeSetEntityService;
	@EJB private PrivilegeSanctionEntityService privilegeSanctionEntityService;
	@EJB private PrivilegeSetService privilegeSetService;

	@Override
	public void createGrants(PrivilegeGranter granter, Collection<PrivilegeGrantDTO> grants) {
		for (PrivilegeGrantDTO grant : grants) {
			create(granter, grant);
		}
		// Runs once, after all grants are written, rather than once per grant.
		invalidate(granter);
	}

	@Override
	public void stopGrants(PrivilegeGranter granter) {
		for (IPrivilegeGrantEntity grant : findGrants(granter)) {
			// Only running or future grants are stopped; a future grant ends at its own start.
			if (!grant.isStopped()) {
				grant.stop();
			}
		}
		invalidate(granter);
	}

	@Override
	public void stopGrants(@NonNull PrivilegeGranter<?> granter, @NonNull Predicate<PrivilegeGrant> filter) {
		for (PrivilegeGrantEntity grant : findGrants(granter)) {
			// The filter is given each grant as its PrivilegeGrantTO, and only grants not yet
			// stopped are offered to it.
			if (!grant.isStopped() && filter.test(grant.getTO())) {
				grant.stop();
			}
		}
		invalidate(granter);
	}

	/** A current grant is kept when a given grant has its id and the same content; the others are stopped and the rest created. */
	@Override
	public void updateGrants(PrivilegeGranter granter, Collection<PrivilegeGrantDTO> grants) {
		// A copy of the given grants: each one matched to a running grant is removed, and whatever
		// is left is created.
		List<PrivilegeGrantDTO> toCreate = new ArrayList<>(grants);
		for (PrivilegeGrantEntity current : findGrants(granter)) {
			// Stopped grants are never matched, so a given grant that carries the id of a stopped
			// one is created anew.
			if (current.isStopped()) {
				continue;
			}
			PrivilegeGrantDTO kept = null;
			for (PrivilegeGrantDTO grant : toCreate) {
				// A grant is kept only when its key equals the given id and isSameContent holds.
				// Example: with running grants 5 and 6, and given 5 unchanged, 6 with a new
				// sponsorship and one grant without an id, 5 is kept, 6 is stopped, and the
				// changed 6 and the new grant are created as new rows.
				if (current.getPk().equals(grant.getId()) && isSameContent(current, grant)) {
					kept = grant;
					break;
				}
			}
			if (kept != null) {
				toCreate.remove(kept);
			} else {
				current.stop();
			}
		}
		for (PrivilegeGrantDTO grant : toCreate) {
			create(granter, grant);
		}
		invalidate(granter);
	}

	@Override
	public List<PrivilegeGrant> getAllGrants(PrivilegeGranter granter) {
		List<PrivilegeGrant> grants = new ArrayList<>();
		for (PrivilegeGrantEntity grant : findGrants(granter)) {
			grants.add(grant.getTO());
		}
		return grants;
	}

	@Override
	public List<PrivilegeGrant> getGrants(PrivilegeGranter granter, TimeInterval period) {
		List<PrivilegeGrant> grants = new ArrayList<>();
		for (PrivilegeGrantEntity grant : findGrants(granter)) {
			// A null period returns every grant, through overlaps.
			if (overlaps(grant, period)) {
				grants.add(grant.getTO());
			}
		}
		return grants;
	}

	/** The grants that are not stopped, those starting later included. */
	@Override
	public List<PrivilegeGrant> getCurrentGrants(PrivilegeGranter granter) {
		List<PrivilegeGrant> grants = new ArrayList<>();
		for (PrivilegeGrantEntity grant : findGrants(granter)) {
			if (!grant.isStopped()) {
				grants.add(grant.getTO());
			}
		}
		return grants;
	}

	/** The granters holding grants of the set, or of a set that includes it, drop their cached privileges. */
	@Override
	public void invalidateCache(IPrivilegeSetEntity entity) {
		// The set itself plus every set that includes it directly or indirectly, as
		// getDeepIncludedInSets returns them.
		Collection<IPrivilegeSetEntity> sets = new ArrayList<>(privilegeSetService.getDeepIncludedInSets(entity));
		sets.add(entity);
		Set<Object> done = new HashSet<>();
		for (IPrivilegeSetEntity set : sets) {
			for (IPrivilegeGrantEntity grant : set.getPrivilegeGrants()) {
				// Each granter, keyed by service name and reference text, is invalidated once,
				// with the scope of the first set it is met in; stopped grants are ignored.
				if (!grant.isStopped() && done.add(grant.getGranterService().getName() + ':' + grant.getGranterReference())) {
					grant.getGranterService().invalidateCache(grant.getGranterReference(), set.getScope());
				}
			}
		}
	}

	@Override
	public List<PrivilegeGrantDTO> getCurrentGrants(PrivilegeGranterService serviceName, Object reference) {
		List<PrivilegeGrantDTO> grants = new ArrayList<>();
		for (PrivilegeGrantEntity grant : findGrants(serviceName, reference)) {
			if (!grant.isStopped()) {
				grants.add(grant.getDTO(true, true));
			}
		}
		return grants;
	}

	@Override
	public List<PrivilegeGrant> getAllGrants(PrivilegeGranterService serviceName, Object reference) {
		List<PrivilegeGrant> grants = new ArrayList<>();
		for (PrivilegeGrantEntity grant : findGrants(serviceName, reference)) {
			grants.add(grant.getTO());
		}
		return grants;
	}

	/**
	 * Every privilege the matcher accepts, with each grant of its set (by an enabled service, valid within the matcher's
	 * span) whose granter is available in the scope.
	 */
	@Override
	public List<GrantedPrivilegeDTO> findGrants(PrivilegeMatcher matcher, Scope localScope, Collection<PrivilegeGranterService> enabledServices) {
		List<GrantedPrivilegeDTO> found = new ArrayList<>();
		// The spanning interval of the matcher's intervals selects the grants, while the
		// privileges are checked against the intervals themselves.
		TimeInterval span = matcher.getTimeIntervals().getSpanning();
		// Walks every privilege set, so the cost grows with the number of sets and their grants.
		for (IPrivilegeSetEntity set : privilegeSetEntityService.findAll()) {
			Collection<LimitedPrivilege> privileges = getMatchingPrivileges(set, matcher);
			if (privileges.isEmpty()) {
				continue;
			}
			for (IPrivilegeGrantEntity grant : getGrants(set.getId().intValue(), enabledServices, span)) {
				// Grants whose granter cannot be loaded (null) or is not offered in the local
				// scope are skipped.
				if (isAvailable(grant.getGranter(), localScope)) {
					PrivilegeGrantDTO dto = grant.getDTO(true, true);
					for (LimitedPrivilege privilege : privileges) {
						// One result per grant and matching privilege: two grants and three
						// privileges give six entries that share each grant's DTO.
						found.add(new GrantedPrivilegeDTO(dto, privilege.getFullPrivilege(), privilege.getValidity()));
					}
				}
			}
		}
		return found;
	}

	@Override
	public Collection<PrivilegeGranter> findGranters(PrivilegeMatcher matcher, Scope localScope, Collection<PrivilegeGranterService> enabledServices) {
		Map<String, PrivilegeGranter> granters = new LinkedHashMap<>();
		for (GrantedPrivilegeDTO granted : findGrants(matcher, localScope, enabledServices)) {
			PrivilegeGranter granter = granted.getGrant().getGranter();
			// Keeps the first granter for each service name and reference, in the order findGrants
			// produced them.
			granters.putIfAbsent(granted.getGrant().getGranterServiceName() + ':' + granter.getReference(), granter);
		}
		return granters.values();
	}

	@Override
	public List<IPrivilegeGrantEntity> getGrants(int privilegeSetId, Collection<PrivilegeGranterService> services, TimeInterval period) {
		// The service names go into a set so that each grant's check is a lookup; an empty service
		// list returns no grants.
		Set<String> serviceNames = new LinkedHashSet<>();
		for (PrivilegeGranterService service : services) {
			serviceNames.add(service.getName());
		}
		List<IPrivilegeGrantEntity> grants = new ArrayList<>();
		for (IPrivilegeGrantEntity grant : getPrivilegeSet(Integer.valueOf(privilegeSetId)).getPrivilegeGrants()) {
			// The cast assumes the set's grants are PrivilegeGrantEntity instances.
			if (serviceNames.contains(grant.getGranterService().getName()) && overlaps((PrivilegeGrantEntity) grant, period)) {
				grants.add(grant);
			}
		}
		return grants;
	}

	/** For each grant valid in the intervals, the privileges of its set of either type, limited to the grant's validity. */
	@Override
	public Map<PrivilegeGrant, Collection<LimitedPrivilege>> getPrivileges(PrivilegeGranter granter, TimeIntervalList timeIntervals, CenterInfo center) {
		Map<PrivilegeGrant, Collection<LimitedPrivilege>> privileges = new LinkedHashMap<>();
		for (PrivilegeGrantEntity grant : findGrants(granter)) {
			// A cheap check on the spanning interval before the set's privileges are loaded.
			if (!overlaps(grant, timeIntervals.getSpanning())) {
				continue;
			}
			Collection<LimitedPrivilege> limited = new ArrayList<>();
			// A null privilege type asks for privileges of every type, and a null center becomes
			// an absent Optional.
			for (LimitedPrivilege privilege : privilegeSetService.getAllPrivileges(grant.getPrivilegeSet(), null, timeIntervals,
					Optional.fromNullable(center))) {
				Optional<LimitedValidity> validity = LimitedValidities.intersect(privilege.getValidity(), grant.getValidityPeriod());
				// Privileges whose validity does not meet the grant's period are dropped, since
				// intersect then returns absent.
				if (validity.isPresent()) {
					limited.add(new LimitedPrivilege(privilege.getFullPrivilege(), validity.get()));
				}
			}
			// Keyed by the TO. A grant that overlaps the span but keeps no privilege still
			// appears, with an empty collection.
			privileges.put(grant.getTO(), limited);
		}
		return privileges;
	}

	private void create(PrivilegeGranter granter, PrivilegeGrantDTO grant) {
		PrivilegeSanction sanction = null;
		// An unknown sanction id is rethrown as EJBException, a system exception, instead of the
		// grant being created without a sanction.
		if (grant.getSanctionId() != null) {
			try {
				sanction = privilegeSanctionEntityService.findByPrimaryKey(grant.getSanctionId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		// A null or negative start means now. Example: -1 becomes the current server time, while 0
		// is kept as it is.
		long validFrom = grant.getValidFrom() == null || grant.getValidFrom().longValue() < 0 ? ServerTimeSource.getMillis()
				: grant.getValidFrom().longValue();
		privilegeGrantEntityService.create(GranterServiceUtil.getService(granter), granter.getReference(),
				getPrivilegeSet(Integer.valueOf(grant.getPrivilegeSetId())), grant.getFrequencyRestrictionTarget(), sanction, validFrom,
				grant.getValidTo(), grant.getSponsorship(), grant.getUsageDeduction(), grant.getExtension());
	}

	private IPrivilegeSetEntity getPrivilegeSet(Integer id) {
		try {
			return privilegeSetEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private Collection<LimitedPrivilege> getMatchingPrivileges(IPrivilegeSetEntity set, PrivilegeMatcher matcher) {
		Collection<LimitedPrivilege> matching = new ArrayList<>();
		for (LimitedPrivilege privilege : privilegeSetService.getAllPrivileges(set, matcher.getPrivilegeType(), matcher.getTimeIntervals(),
				matcher.getCenter())) {
			FullPrivilege full = privilege.getFullPrivilege();
			// Matches on the bare privilege, but keeps the LimitedPrivilege with its validity.
			if (matcher.isMatch(full.getPrivilege())) {
				matching.add(privilege);
			}
		}
		return matching;
	}

	private static boolean isAvailable(PrivilegeGranter granter, Scope scope) {
		if (granter == null) {
			return false;
		}
		ScopeList availability = granter.getAvailability();
		// A null or empty availability list means the granter is available everywhere; otherwise
		// the scope must be listed.
		return availability == null || availability.isEmpty() || availability.contains(scope);
	}

	private static boolean isSameContent(PrivilegeGrantEntity current, PrivilegeGrantDTO grant) {
		PrivilegeGrantTO to = current.getTO();
		// The start is never compared, and a given grant without validTo matches whatever end is
		// stored; all other terms must be equal.
		return to.getPrivilegeSetId() == grant.getPrivilegeSetId()
				&& to.getFrequencyRestrictionTarget() == grant.getFrequencyRestrictionTarget()
				&& Objects.equals(to.getSanctionId(), grant.getSanctionId())
				&& Objects.equals(to.getSponsorship(), grant.getSponsorship())
				&& Objects.equals(to.getUsageDeduction(), grant.getUsageDeduction())
				&& Objects.equals(to.getExtension(), grant.getExtension())
				&& (grant.getValidTo() == null || Objects.equals(to.getValidTo(), grant.getValidTo()));
	}

	private static boolean overlaps(PrivilegeGrantEntity grant, TimeInterval period) {
		// A null period counts as overlapping everything.
		return period == null || ValidityPeriodList.overlaps(grant.getValidityPeriod(), new ValidityPeriod(period));
	}

	private List<PrivilegeGrantEntity> findGrants(PrivilegeGranter<?> granter) {
		// Finds by the granter's service and reference, stopped and future grants included.
		return findGrants(GranterServiceUtil.getService(granter), granter.getReference());
	}

	@SuppressWarnings("unchecked")
	private List<PrivilegeGrantEntity> findGrants(PrivilegeGranterService service, Object reference) {
		// Splits the reference into the columns findByGranter matches, where nulls match only
		// nulls.
		RefData ref = service.getGranterRefType().getRefData(reference);
		List<PrivilegeGrantEntity> grants = new ArrayList<>();
		for (IPrivilegeGrantEntity grant : privilegeGrantEntityService.findByGranter(service.getName(), ref.getGlobalId(), ref.getCenter(),
				ref.getId(), ref.getSubId())) {
			grants.add((PrivilegeGrantEntity) grant);
		}
		return grants;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void invalidate(PrivilegeGranter<?> granter) {
		PrivilegeGranterService service = GranterServiceUtil.getService(granter);
		// Passes the granter's own scope, whereas invalidateCache(set) passes each set's scope.
		service.invalidateCache(granter.getReference(), granter.getScope());
	}
}
