/*
 * Serves as the stateless facade for privilege sets. It reads sets, their product and access
 * privileges and their includes into DTOs, changes them, and resolves which privileges a person
 * holds at a given center and time. Reads walk scope trees and the include graph recursively.
 * Writes go through entity and update services and then clear shared caches, the grant cache
 * through invalidateSet and ChildPrivilegeSetCache, so later resolution sees the change. Creating
 * a set, changing its state or updating an active set also publishes a full set DTO through the
 * product configuration event trigger. Audit, next-available-time and add-on checks join activity,
 * resource, product and grant caches into one answer.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityService;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupEntityService;
import com.dorviren.clublead.server.booking.group.InvalidAccessGroupException;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeUpdateService;
import com.dorviren.clublead.server.booking.privilege.PrivilegeCache;
import com.dorviren.clublead.server.booking.privilege.ProductPrivilegeUpdateService;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceService;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntityService;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.access.IAccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditFilterDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditResultDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditTargetDTO;
import com.dorviren.clublead.server.privilege.grant.ChildPrivilegeSetCache;
import com.dorviren.clublead.server.privilege.grant.GranterServiceUtil;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDAO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterServiceFactory;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;
import com.dorviren.clublead.server.privilege.product.IProductPrivilegeEntity;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeEntityService;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeCheckerUtil;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupService;
import com.dorviren.clublead.server.product.ProductRefValidator;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.eventtrigger.ProductConfigEventTrigger;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductIDCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method needs the STAFF or SYSTEM role unless it carries its own RolesAllowed, as
 * flushPersonPrivilegeCache does with TEST, which replaces the class-level list for that method.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class PrivilegeFacadeBean extends FacadeBeanBase implements PrivilegeFacade
{
    private final static Logger log = LoggerFactory.getLogger(PrivilegeFacadeBean.class);

    // Apart from the static logger, every field is a service injected by the EJB container, so the
    // stateless bean keeps no per-call data between invocations.
    @EJB
    private AccessPrivilegeService accessPrivilegeService;

    @EJB
    private AccessPrivilegeEntityService accessPrivilegeEntityService;

    @EJB
    private AccessPrivilegeUpdateService accessPrivilegeUpdateService;

    @EJB
    private ProductPrivilegeUpdateService productPrivilegeUpdateService;

    @EJB
    private PrivilegeUsageService privilegeUsageService;

    @EJB
    private ResourceService resourceService;

    @EJB
    private ActivityService activityService;

    @EJB
    private PrivilegeReceiverService privilegeReceiverService;

    @EJB
    private PrivilegeGrantService privilegeGrantService;

    @EJB
    private PrivilegeSetService privilegeSetService;

    @EJB
    private EventTriggerService eventTriggerService;

    @EJB
    private ActivityCacheService activityCacheService;

    @EJB
    private ProductConfigEventTrigger productConfigEventTrigger;

    @EJB
    private PrivilegeSetEntityService privilegeSetEntityService;

    @EJB
    private PrivilegeSetGroupEntityService privilegeSetGroupEntityService;

    @EJB
    private AccessGroupEntityService accessGroupEntityService;

    @EJB
    private RoleEntityService roleEntityService;

    @EJB
    private PrivilegeSetIncludeEntityService privilegeSetIncludeEntityService;

    @EJB
    private ProductPrivilegeEntityService productPrivilegeEntityService;

    @EJB
    private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;

    @EJB
    private ProductGroupService productGroupService;

    @EJB
    private ProductRefValidator productRefValidator;

    @SuppressWarnings("null")
    @Override
	@FlushControl
	public List<PrivilegeSetDTO> getPrivilegeSets(PrivilegeSetFilterDTO filter) {

        // Collect the sets from the filter scope and all scopes above and below it.
        List<PrivilegeSetDTO> dtos = new ArrayList<>();
		// expandUpAndDown yields the filter scope with its ancestors and its descendants down to
		// the lowest scope. A set placed above the requested scope therefore appears next to the
		// sets defined inside it.
		ScopeList scopes = ScopeList.expandUpAndDown(filter.getScope(), null, filter.getLowestScope());
		for (Scope subScope : scopes) {
			dtos.addAll(getByScope(subScope, filter));
		}
        // The sets of all scopes are merged first and sorted once by the DTO's natural order, so
        // the result does not follow scope order.
        Collections.sort(dtos);

        return dtos;
	}

    // Applies the filter to the sets of a single scope, without recursion into other scopes. A set
    // is kept only if it passes every check in turn: state, optional caller role, privilege type,
    // optional group, and then the product and booking-group content tests. A failed lookup of a
    // referenced entity is rethrown as EJBException.
    private Collection<PrivilegeSetDTO> getByScope(final Scope scope, final PrivilegeSetFilterDTO filter) {
        try {
            List<PrivilegeSetDTO> dtos = new ArrayList<>();

            // Only reusable sets are fetched when the filter asks for them; otherwise every set
            // stored directly on the scope is a candidate.
            Collection<? extends IPrivilegeSetEntity> privilegeSets =
                    filter.isOnlyReusable()
                            ? privilegeSetEntityService.findByScopeAndReusable(scope.getScopeType().getId(),
                                    scope.getScopeId())
                            : privilegeSetEntityService.findByScope(scope);

			for (IPrivilegeSetEntity privilegeSet : privilegeSets) {
				// The states list acts as a whitelist, so a filter with an empty list returns no
				// sets at all.
				if (!filter.getStates().contains(privilegeSet.getState())) {
					continue;
				}
				if (filter.isCheckRole()) {
					PrivilegeSetGroup group = privilegeSet.getGroup();
					if (group != null) {
						// The group is resolved for the scope being scanned, not for the filter
						// scope, so the role key can differ per scope. The caller's role is still
						// checked against the filter scope.
						PrivilegeSetGroupDTO resolvedNode = group.getFullDTO().getResolvedNode(scope);
						Integer roleKey = resolvedNode.getRoleKey();
						if (roleKey != null) {
							Role roleLocal = roleEntityService.findByPrimaryKey(roleKey);
							if (!getSecurityChecker().isCallerInScopedRole(roleLocal.getRoleName(),
									filter.getScope())) {
								continue;
							}
						}
					}
                }
				// A type filter drops only sets that hold the other kind of privilege and none of
				// the requested kind. With PRODUCT, a set with 0 product and 2 access privileges
				// is dropped, while a set with no active privileges of either kind stays in.
				if ((filter.getPrivilegeType() == PrivilegeType.PRODUCT && privilegeSet.getActiveProductPrivileges().isEmpty() && !privilegeSet.getActiveAccessPrivileges().isEmpty())
						|| (filter.getPrivilegeType() == PrivilegeType.BOOKING && privilegeSet.getActiveAccessPrivileges().isEmpty() && !privilegeSet.getActiveProductPrivileges().isEmpty())) {
					continue;
				}
				// When a group id is given, sets without a group are excluded, and so are sets
				// whose group key differs from it.
				if (filter.getGroupId() != null) {
					PrivilegeSetGroup group = privilegeSet.getGroup();
					if (group == null) {
						continue;
					}
					int groupKey = group.getPrimaryKey();
					if (groupKey != filter.getGroupId().intValue()) {
						continue;
					}
                }
				// Because && binds tighter than ||, the product test passes when neither product
				// filter is set or when containsProduct finds a match. The booking-group test must
				// pass as well, and it is skipped when no booking group is given.
				if ((filter.getProductGroupKey() == null && filter.getProductRef() == null || containsProduct(privilegeSet,
						filter.getProductGroupKey(), filter.getProductRef()))
						&& (filter.getBookingGroupRef() == null || containsAccess(privilegeSet, filter.getBookingGroupRef()))) {
					dtos.add(getPrivilegeSetDTO(privilegeSet));
				}
			}
			return dtos;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

    // Starts from the entity's own DTO and, if the set belongs to a group, fills in the group name
    // resolved for the set's own scope.
    private PrivilegeSetDTO getPrivilegeSetDTO(final IPrivilegeSetEntity privilegeSet) {
        PrivilegeSetDTO dto = privilegeSet.getDTO();

		if (dto.getGroupId() != null) {
			PrivilegeSetGroupDTO resolvedGroupDTO = privilegeSet.getGroup().getFullDTO()
					.getResolvedNode(privilegeSet.getScope());
            dto.setGroupName(resolvedGroupDTO.getName());
        }
        return dto;
    }

    @Override
	@FlushControl
	public PrivilegeSetDTO getPrivilegeSet(final Integer id) {

		final IPrivilegeSetEntity set = getPrivilegeByPrimaryKey(id);
        return getPrivilegeSetDTO(set);
    }

    // Collects every set reachable through include links, at any depth, by recursing into each
    // child after adding it. The HashSet drops a set reached through two paths, as far as entity
    // equality allows. The starting set is not part of the result.
    private Collection<IPrivilegeSetEntity> getDeepIncludes(final IPrivilegeSetEntity privilegeSet) {

        Set<IPrivilegeSetEntity> deepIncludes = new HashSet<>();
        Collection<PrivilegeSetInclude> includesAsParent = privilegeSet.getIncludesAsParent();
		for (PrivilegeSetInclude privilegeSetInclude : includesAsParent) {
            IPrivilegeSetEntity include = privilegeSetInclude.getChild();
            deepIncludes.add(include);
			deepIncludes.addAll(getDeepIncludes(include));
        }
        return deepIncludes;
    }

    // Gathers the active privileges of all transitively included sets into one list. The set's own
    // privileges are left out; getPrivileges supplies those separately.
    private Collection<Privilege> getDeepIncludedPrivileges(final IPrivilegeSetEntity privilegeSet) {
        Collection<Privilege> privileges = new ArrayList<>();
        Collection<IPrivilegeSetEntity> sets = getDeepIncludes(privilegeSet);
		for (IPrivilegeSetEntity set : sets) {
            privileges.addAll(getPrivileges(set));
        }
        return privileges;
    }


    @Override
	@FlushControl
	public FullPrivilegeSetDTO getFullPrivilegeSet(final int id, final Integer parentId) {

		final IPrivilegeSetEntity set = getPrivilegeByPrimaryKey(id);
        PrivilegeSetDTO dto = getPrivilegeSetDTO(set);
        List<Privilege> productPrivileges = getPrivileges(set);
		PrivilegeSetIncludesDTO includes = getIncludes(set);
		List<FullPrivilegeSetDTO> fullPrivilegeSetIncluded = getFullPrivilegeSetIncluded(includes, id);

		return new FullPrivilegeSetDTO(dto, productPrivileges, includes, fullPrivilegeSetIncluded, parentId);
	}

	// The id of the including set is passed as parentId, so each child node records this set as
	// its parent. The children are built through getFullPrivilegeSet, which recurses further down
	// the include graph.
	private List<FullPrivilegeSetDTO> getFullPrivilegeSetIncluded(final PrivilegeSetIncludesDTO includes, final Integer parentId) {
		List<FullPrivilegeSetDTO> fullPrivilegeSetIncluded = new ArrayList<FullPrivilegeSetDTO>();
        FullPrivilegeSetDTO fullDto = null;
		for (PrivilegeSetDTO includedPrivilegeSet : includes.getIncludes()) {
			fullDto = getFullPrivilegeSet(includedPrivilegeSet.getId(), parentId);
            fullPrivilegeSetIncluded.add(fullDto);
        }
		return fullPrivilegeSetIncluded;
	}

    // Pairs the direct includes, sorted, with the privileges of all deep includes, so a caller
    // sees both the include list and what it brings in.
    private PrivilegeSetIncludesDTO getIncludes(final IPrivilegeSetEntity set) {
        Collection<PrivilegeSetDTO> includes = getIncludeSets(set);
        Collection<Privilege> includedPrivileges = getDeepIncludedPrivileges(set);
		return new PrivilegeSetIncludesDTO(includes, includedPrivileges);
	}

	@Override
    public PrivilegeSetDTO createPrivilegeSet(final PrivilegeSetCreateDTO createDTO) {

		// The change event is published for every newly created set, whatever its initial state.
		// This differs from updatePrivilegeSet, which publishes only for active sets.
		IPrivilegeSetEntity privilegeSet = privilegeSetEntityService.create(createDTO);
        triggerPrivilegeSetChangedEvent(privilegeSet);
        return getPrivilegeSetDTO(privilegeSet);

    }

    private void triggerPrivilegeSetChangedEvent(final IPrivilegeSetEntity privilegeSetEntity) {
        // The event carries the whole include tree of the set, built with no parent id.
        productConfigEventTrigger.publishChange(getFullPrivilegeSet(privilegeSetEntity.getId(), null));
    }


    @Override
	@FlushControl
	public Collection<PrivilegeSetDTO> getIncludable(final int privilegeSetId) {

		final IPrivilegeSetEntity mainSet = getPrivilegeByPrimaryKey(privilegeSetId);
        Collection<Integer> excludes = mainSet.getExcludedSets();
        List<PrivilegeSetDTO> sets = new ArrayList<>();
		Deque<Scope> scopes = new ArrayDeque<>();
		Set<Scope> visitedScopes = new HashSet<>();
        // The deque is used as a stack of scopes still to visit. Each popped scope pushes all of
        // its parents, so the walk climbs every ancestor path.
        scopes.push(mainSet.getScope());
        while (!scopes.isEmpty()) {
            Scope currentScope = scopes.pop();
			// A scope reachable through two parent paths is queried only once; without this check
			// its sets would be listed twice.
			if (!visitedScopes.add(currentScope)) {
				continue;
			}
			PrivilegeSetFilterDTO filter = new PrivilegeSetFilterDTO();
			// A fresh filter is built for each scope, setting only states and reusability, and
			// every other criterion is left at the filter's default.
			filter.setStates(Arrays.asList(PrivilegeSetState.ACTIVE, PrivilegeSetState.INACTIVE));
			filter.setOnlyReusable(true);
			Collection<PrivilegeSetDTO> privilegeSets = getByScope(currentScope, filter);
			for (PrivilegeSetDTO privilegeSet : privilegeSets) {
				if (!excludes.contains(privilegeSet.getId())) {
					sets.add(privilegeSet);
				}
			}
			scopes.addAll(currentScope.getAllParents());
        }
        Collections.sort(sets);
        return sets;
    }

    // Blocking can touch many sets, each publishing a full include tree, so the transaction
    // timeout is raised to 600 seconds.
    @TransactionTimeout(value = 600)
    @Override
    public void blockPrivilegeSet(final List<Integer> privilegeSetIds) {
		changePrivilegeSetsState(privilegeSetIds, IPrivilegeSetEntity::block);
    }

	@Override
	public void activatePrivilegeSet(final List<Integer> privilegeSetIds) {
		changePrivilegeSetsState(privilegeSetIds, IPrivilegeSetEntity::activate);
	}

	@Override
	public void inactivatePrivilegeSet(final List<Integer> privilegeSetIds) {
        changePrivilegeSetsState(privilegeSetIds, IPrivilegeSetEntity::inactivate);
    }

    // Every state change is applied before any event is published, so the full DTO in each event
    // already shows the new state of all sets in the list. Each id is looked up twice, once per
    // pass, and an unknown id fails with EJBException.
    private void changePrivilegeSetsState(final List<Integer> privilegeSetIds,
            final Consumer<IPrivilegeSetEntity> changeState) throws EJBException {
		privilegeSetIds.stream()
				.map(this::getPrivilegeByPrimaryKey)
				.forEach(changeState);
		privilegeSetIds.stream().map(this::getPrivilegeByPrimaryKey).forEach(this::triggerPrivilegeSetChangedEvent);
    }

    // Turns the checked ObjectNotFoundException into an unchecked EJBException, so the caller
    // needs no try block and the container can roll back.
    private IPrivilegeSetEntity getPrivilegeByPrimaryKey(final Integer id) throws EJBException {
        try {
            return privilegeSetEntityService.findByPrimaryKey(id);
        } catch (ObjectNotFoundException e) {
			throw new EJBException(e);
        }
    }

    @TransactionTimeout(value = 600)
	@Override
	public PrivilegeSetDTO updatePrivilegeSet(final PrivilegeSetUpdateDTO dto) {
        try {
			IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(dto.getId());
            // The old DTO is taken before update so its restrictions can be compared with the new
            // ones after the entity has changed.
            PrivilegeSetDTO oldDTO = privilegeSet.getDTO();

            PrivilegeSetGroup group = null;
            if (dto.getGroupId() != null) {
                // A null group id leaves group null, which is handed to update as is; the set then
                // has no group.
                group = getGroupByPrimaryKey(dto.getGroupId());
            }
            privilegeSet.update(dto.getName(), dto.getComment(), dto.getFrequencyRestriction(),
                    dto.getTimeRestriction(), dto.getbookingWindowRestriction(), group, dto.isReusable());

			// Only frequency and time restriction changes clear the grant cache; a change of name,
			// comment, booking window, group or reusability alone leaves it as it was.
			boolean frequenceRestrictionChanged = !Objects.equals(oldDTO.getFrequencyRestriction(),
					dto.getFrequencyRestriction());
			boolean timeRestrictionChanged = !Objects.equals(oldDTO.getTimeRestriction(), dto.getTimeRestriction());

			if (frequenceRestrictionChanged || timeRestrictionChanged) {
				invalidateSet(privilegeSet);
			}

			// The change event goes out only for an active set, so updating an inactive or blocked
			// set publishes nothing.
			if (privilegeSet.getState().equals(PrivilegeSetState.ACTIVE)) {
				triggerPrivilegeSetChangedEvent(privilegeSet);
            }

            return getPrivilegeSetDTO(privilegeSet);
        } catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Lists the direct children only, one level deep, sorted by the DTO's natural order.
	private Collection<PrivilegeSetDTO> getIncludeSets(final IPrivilegeSetEntity privilegeSet) {

        List<PrivilegeSetDTO> dtos = new ArrayList<>();
        Collection<PrivilegeSetInclude> includesAsParent = privilegeSet.getIncludesAsParent();
		for (PrivilegeSetInclude include : includesAsParent) {
            dtos.add(getPrivilegeSetDTO(include.getChild()));
        }
        Collections.sort(dtos);
        return dtos;
    }

	@Override
	@FlushControl
	public boolean isPrivilegeSetReusabilityModifiable(final Integer privilegeSetId) {
		final IPrivilegeSetEntity set = getPrivilegeByPrimaryKey(privilegeSetId);
		Collection<PrivilegeSetInclude> includesAsChild = set.getIncludesAsChild();
		Collection<IPrivilegeGrantEntity> privilegeGrants = set.getPrivilegeGrants();
		return privilegeGrants.size() == 1 && includesAsChild.size() <= 0;
	}

	// Clears the grant service's cache for the set so privileges resolved later reflect the
	// change.
	private void invalidateSet(final IPrivilegeSetEntity set) {
		privilegeGrantService.invalidateCache(set);
	}

	@TransactionTimeout(value = 600)
	@Override
	public FullPrivilegeSetDTO addIncludes(final int privilegeSetId, final Collection<Integer> newIncludes) {
		final IPrivilegeSetEntity set = getPrivilegeByPrimaryKey(privilegeSetId);
		for (int newInclude : newIncludes) {
			IPrivilegeSetEntity newIncludeSet = getPrivilegeByPrimaryKey(newInclude);
			privilegeSetIncludeEntityService.create(set, newIncludeSet, ServerTimeSource.getMillis(), null);
		}
		flushChildPrivilegeSetCache(set);
		invalidateSet(set);
		return getFullPrivilegeSet(privilegeSetId, null);
	}

    @TransactionTimeout(value = 600)
    @Override
	public FullPrivilegeSetDTO removeInclude(final int parentId, final int childId) {
        try {
			IPrivilegeSetEntity parent = getPrivilegeByPrimaryKey(parentId);
			IPrivilegeSetEntity child = getPrivilegeByPrimaryKey(childId);
			// The link is stopped rather than deleted, so it stops counting as active while its
			// record stays in place.
			PrivilegeSetInclude include = privilegeSetIncludeEntityService.findActiveByParentAndChild(parent, child);
			include.stop();
			flushChildPrivilegeSetCache(parent);
			invalidateSet(parent);
			return getFullPrivilegeSet(parentId, null);
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	// Flushes the cached child sets of this set and then recurses into every set that includes it.
	// Each ancestor whose deep contents depend on this set is flushed as well.
	private void flushChildPrivilegeSetCache(final IPrivilegeSetEntity privilegeSet) {
		ChildPrivilegeSetCache.getInstance().flush(privilegeSet.getId());
		Collection<PrivilegeSetInclude> includes = privilegeSet.getIncludesAsChild();
		for (PrivilegeSetInclude privilegeSetInclude : includes) {
			flushChildPrivilegeSetCache(privilegeSetInclude.getParent());
		}
	}

	@SuppressWarnings("null")
    @Override
	@FlushControl
	public Collection<Privilege> getProductPrivileges(final int privilegeSetId) {
		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(privilegeSetId);

		return getPrivileges(privilegeSet);
	}

	// Returns the set's active product privileges followed by its active access privileges, both
	// read through PrivilegeCache. Product references get their names from the set's scope, and
	// access privileges get the name of their access group.
	private List<Privilege> getPrivileges(final IPrivilegeSetEntity privilegeSet) {
		List<Privilege> dtos = new ArrayList<>();
		Collection<IProductPrivilegeEntity> productPrivileges = privilegeSet.getActiveProductPrivileges();
		for (IProductPrivilegeEntity productPrivilege : productPrivileges) {
			// Look up the privilege through the cache.
			ProductPrivilegeDTO dto = PrivilegeCache.getInstance()
					.getProductPrivilege(productPrivilege.getPrimaryKey());

			// The ref name is filled in on the DTO taken from the cache, before the DTO is added
			// to the result.
			ProductPrivilegeRefUtil.setRefName(privilegeSet.getScope(), dto.getRef());
			dtos.add(dto);
		}

		Collection<IAccessPrivilegeEntity> accessPrivileges = privilegeSet.getActiveAccessPrivileges();
		for (IAccessPrivilegeEntity accessPrivilege : accessPrivileges) {
			AccessPrivilegeDTO dto = PrivilegeCache.getInstance().getAccessPrivilege(accessPrivilege.getPrimaryKey());

			dto.setGroupName(getAccessGroupName(privilegeSet.getScope(), dto.getGroupId()));
			dtos.add(dto);
		}
		return dtos;
	}

	// Returns null when the cache holds no access group for this id in the converted scope, so the
	// caller may receive a privilege without a group name.
	private String getAccessGroupName(final Scope scope, final int groupId) {

		// Convert the scope to the booking tree before looking up the access
		// group in the cache.
		Scope convertGlobal = ScopeUtil.convertGlobal(scope, TreeType.BOOKING);
		AccessGroupDTO resolvedNode = AccessGroupCache.getInstance().get(groupId, convertGlobal);
		if (resolvedNode == null) {
			return null;
		}
		return resolvedNode.getName();

	}

	@SuppressWarnings("null")
    private boolean containsProduct(final IPrivilegeSetEntity privilegeSet, final Integer productGroupKey,
			final String productRef) {
        Collection<IProductPrivilegeEntity> productPrivileges = privilegeSet.getActiveProductPrivileges();
		for (IProductPrivilegeEntity productPrivilege : productPrivileges) {
			ProductPrivilegeDTO dto = productPrivilege.getDTO();

			if (dto.getRef().getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
				if (dto.getRef().getGlobalId().equals(productRef)) {
					return true;
				}
			} else if (dto.getRef().getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
				String refGlobalId = ProductIDCache.getInstance()
						.getGlobalIDFromLocalID(dto.getRef().getFederatedIntegerKey());
				// A local product with no global id in ProductIDCache never matches.
				if (refGlobalId != null && refGlobalId.equals(productRef)) {
					return true;
				}
			} else if (dto.getRef().getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {
				Set<Integer> childProductGroupKeys = ProductGroupChildrenCache.getInstance()
						.getChildProductGroupKeys(dto.getRef().getId());
				if (childProductGroupKeys.contains(productGroupKey)) {
					return true;
				}
			}
        }
        // The direct privileges are checked first and the recursion into includes happens only
        // when none of them matches.
        Collection<PrivilegeSetInclude> includes = privilegeSet.getIncludesAsParent();
		for (PrivilegeSetInclude include : includes) {
            if (containsProduct(include.getChild(), productGroupKey, productRef)) {
                return true;
            }
        }
        return false;
    }

    // Matches an active access privilege by the integer value of its access group key, then
    // recurses into included sets in the same way as containsProduct.
    private boolean containsAccess(final IPrivilegeSetEntity privilegeSet, final int group) {
        Collection<IAccessPrivilegeEntity> accessPrivileges = privilegeSet.getActiveAccessPrivileges();
		for (IAccessPrivilegeEntity accessPrivilege : accessPrivileges) {
			if (accessPrivilege.getAccessGroupKey().toInt() == group) {
                return true;
            }
        }
        Collection<PrivilegeSetInclude> includes = privilegeSet.getIncludesAsParent();
		for (PrivilegeSetInclude include : includes) {
            if (containsAccess(include.getChild(), group)) {
                return true;
            }
        }
        return false;
    }

	@TransactionTimeout(value = 600)
	@Override
	public void addProductPrivilege(final int privilegeSetId, final ProductPrivilegeCreateDTO dto)
			throws ProductReferenceNotValidException {
		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(privilegeSetId);

		long validFrom = ServerTimeSource.getMillis();
        if (dto.getValidFrom() != null) {
            validFrom = dto.getValidFrom();
        }

		final Scope scope = privilegeSet.getScope();

		// An invalid reference throws ProductReferenceNotValidException before the entity is
		// created, so nothing is written.
		productRefValidator.checkRefValidity(scope, dto.getRef());

		productPrivilegeEntityService.create(privilegeSet, dto, validFrom);
        invalidateSet(privilegeSet);
    }

    @TransactionTimeout(value = 600)
	@Override
	public void updateProductPrivilege(final ProductPrivilegeUpdateDTO dto)
			throws ProductReferenceNotValidException {
        try {
			final IProductPrivilegeEntity productPrivilege = productPrivilegeEntityService
					.findByPrimaryKey(dto.getId());
			final Scope scope = productPrivilege.getPrivilegeSet().getScope();

			// The new reference is validated against the scope of the set that owns the privilege,
			// as in addProductPrivilege.
			productRefValidator.checkRefValidity(scope, dto.getRef());

			productPrivilegeUpdateService.updateProductPrivilege(PrivilegeKey.from(dto.getId()),
					PrivilegeSetKey.from(productPrivilege.getPrivilegeSet().getKey()), dto);
			invalidateSet(productPrivilege.getPrivilegeSet());
		} catch (ObjectNotFoundException | AccessGroupNotValidException e) {
			throw new EJBException(e);
		}
	}

	@TransactionTimeout(value = 600)
    @Override
	public FullPrivilegeSetDTO removeProductPrivilege(final int productPrivilegeId) {
		try {
			final IProductPrivilegeEntity productPrivilege = productPrivilegeEntityService
					.findByPrimaryKey(productPrivilegeId);
			// Stopping the privilege, rather than deleting it, removes it from the set's active
			// privileges, and the refreshed tree is returned.
			productPrivilege.stop();
			invalidateSet(productPrivilege.getPrivilegeSet());
			return getFullPrivilegeSet(productPrivilege.getPrivilegeSet().getId(), null);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private void checkAccessGroup(final IPrivilegeSetEntity privilegeSet, final int groupId) throws AccessGroupNotValidException {
		checkAccessGroups(privilegeSet, Sets.newHashSet(Integer.valueOf(groupId)));
	}

	// Lets the access group service check the ids against the set. An invalid group becomes the
	// checked AccessGroupNotValidException, carrying that group's scope and name, while a missing
	// entity becomes EJBException.
	private void checkAccessGroups(final IPrivilegeSetEntity privilegeSet, final Set<Integer> accessGroupIds)
			throws AccessGroupNotValidException {
		try {
			accessGroupEntityService.checkGroups(privilegeSet, accessGroupIds);
		} catch (InvalidAccessGroupException e) {
			throw new AccessGroupNotValidException(e.getScope(), e.getName());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Adding or updating an access privilege gets a 1000-second timeout, longer than the other
	// write operations here.
	@TransactionTimeout(value = 1000)
	@Override
	public void addAccessPrivilege(final int privilegeSetId, final AccessPrivilegeCreateDTO dto)
			throws AccessGroupNotValidException {
		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(privilegeSetId);

		long validFrom = ServerTimeSource.getMillis();
        if (dto.getValidFrom() != null) {
            validFrom = dto.getValidFrom();
        }

        // The group is checked before the entity is created, so an invalid group prevents the
        // insert.
        checkAccessGroup(privilegeSet, dto.getGroupId());
		accessPrivilegeEntityService.create(privilegeSet, dto, validFrom);
		invalidateSet(privilegeSet);
	}

	@TransactionTimeout(value = 1000)
	@Override
	public void updateAccessPrivilege(final AccessPrivilegeUpdateDTO dto) throws AccessGroupNotValidException {
        try {
			final IAccessPrivilegeEntity accessPrivilege = accessPrivilegeEntityService.findByPrimaryKey(dto.getId());
			// The new group id is checked against the set that already owns the privilege before
			// the update service runs.
			checkAccessGroup(accessPrivilege.getPrivilegeSet(), dto.getGroupId());
			accessPrivilegeUpdateService.updateAccessPrivilege(PrivilegeKey.from(dto.getId()),
					PrivilegeSetKey.from(accessPrivilege.getPrivilegeSet().getKey()), dto);
			invalidateSet(accessPrivilege.getPrivilegeSet());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@TransactionTimeout(value = 600)
    @Override
	public FullPrivilegeSetDTO removeAccessPrivilege(final int accessPrivilegeId) {
        try {
			final IAccessPrivilegeEntity accessPrivilege = accessPrivilegeEntityService.findByPrimaryKey(accessPrivilegeId);
			accessPrivilege.stop();
			invalidateSet(accessPrivilege.getPrivilegeSet());
			return getFullPrivilegeSet(accessPrivilege.getPrivilegeSet().getId(), null);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
    @Override
    public List<PrivilegeGrantDTO> getUsages(final int privilegeSetId) {
		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(privilegeSetId);
        List<PrivilegeGrantDTO> dtos = new ArrayList<>();

		Collection<IPrivilegeGrantEntity> grants = PrivilegeGrantDAO
				.findActiveByPrivilegeSet(privilegeSet.getPrimaryKey());

		for (IPrivilegeGrantEntity grant : grants) {
            dtos.add(grant.getDTO(true, true));
        }
        return dtos;
    }

	@FlushControl
    @Override
	public List<PrivilegeUsageDTO> getUsages(final int privilegeId, final PrivilegeType privilegeType,
			final SimpleDateInterval interval) {
        // The privilege is built from its id and type, and the usages in the interval are sorted
        // by their natural order.
        Privilege privilege = PrivilegeFactory.getPrivilege(privilegeId, privilegeType);
        List<PrivilegeUsageDTO> usages = privilegeUsageService.getUsages(privilege, interval);
        Collections.sort(usages);
        return usages;
    }

	@FlushControl
    @Override
	public Collection<PersonResolvedPrivilegeDTO> getPersonResolvedPrivileges(final PersonKey personKey,
			final PrivilegeType type, final CenterKey centerKey, final SimpleDate date, final SimpleTime time) {
        return getPersonResolvedPrivileges(personKey, type, centerKey, date, time, false);
    }

	@FlushControl
    @Override
	public Collection<PersonResolvedPrivilegeDTO> getPersonResolvedPrivileges(final PersonKey personKey,
			final PrivilegeType type, final CenterKey centerKey, final SimpleDate date, final SimpleTime time,
			final boolean skipTimeRestriction) {
        // null means get all types
        if (type == null) {
            return getPersonResolvedPrivileges(personKey, Arrays.asList(PrivilegeType.values()), centerKey, date, time,
                    skipTimeRestriction);
        } else {
            return getPersonResolvedPrivileges(personKey, Collections.singletonList(type), centerKey, date, time,
                    skipTimeRestriction);
        }
    }

	@FlushControl
    @Override
	public Multimap<CenterKey, PersonResolvedPrivilegeDTO> getPersonResolvedAccessPrivilegesForAllCenters(
			final FederatedIntegerKey personKey, final SimpleDate date, final SimpleTime time,
			final boolean skipTimeRestriction) {
		// Match the booking privileges without a center and check each center afterwards
		CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(personKey);
		// The home center of the person supplies the time zone, because no single target center
		// exists here.
		TimeZone timeZone = personCenter.getTimeZone();
		PrivilegeReceiver receiver = new PersonPrivilegeReceiver(personKey, null, null);
		// Adding 59,000 plus 999 ms moves the instant to the last millisecond of the minute. If
		// getTimeOfDay gives 10:15:00.000, the matcher sees 10:15:59.999.
		long timeInMillis = date.getTimeOfDay(time, timeZone) + 59000L + 999L;
		// The time restriction check is switched off in the matcher because it depends on the
		// center. It is applied per center below unless skipTimeRestriction is set.
		AllPrivilegeMatcher matcher = new AllPrivilegeMatcher(PrivilegeType.BOOKING, Optional.<CenterInfo> absent(),
				timeInMillis, true);

		Collection<MatchingPrivilege> matchingPrivileges = privilegeReceiverService.getPrivileges(receiver, matcher);

		Multimap<CenterKey, PersonResolvedPrivilegeDTO> privilegesByCenter = ArrayListMultimap.create();

		for (MatchingPrivilege matchingPrivilege : matchingPrivileges) {
			ResolvedPrivilege resolvedPrivilege = matchingPrivilege.getResolvedPrivilege();

			Privilege privilege = resolvedPrivilege.getPrivilege();
			PrivilegeSource source = resolvedPrivilege.getSource();
			boolean isReceiverGroupGranter = source.getGranter() instanceof ReceiverGroupPrivilegeGranter;
			ScopeList availability = source.getGranter().getAvailability();
			// Only access privileges are expected from a booking matcher; any other type fails
			// here with IllegalStateException.
			Preconditions.checkState(privilege instanceof AccessPrivilegeDTO);
			AccessPrivilegeDTO accessPrivilege = (AccessPrivilegeDTO) privilege;

			// A center is kept only if it is not blocked, lies in the granter's availability when
			// the granter is a receiver group granter, passes isValid and the time restriction
			// check, and has a valid deduction duration in its own time zone.
			ScopeProvider.getGlobal().getAllCenters().stream()
					.filter(center -> !center.isBlocked())
					.filter(center -> !isReceiverGroupGranter || availability.contains(center))
					.filter(center -> isValid(receiver, matcher, source, center, privilege))
					.filter(center -> skipTimeRestriction
							|| PrivilegeCheckerUtil.isTimeRestrictionValid(resolvedPrivilege.getSet().getTimeRestriction(), matcher.getTimeIntervals(), center))
					.filter(center -> PrivilegeCheckerUtil.hasValidDeductionDuration(resolvedPrivilege.getGrant(), matcher.getTimeIntervals(), center.getTimeZone()))
					.forEach(center -> privilegesByCenter.putAll(center.getKey(),
							getPersonResolvedCenterPrivileges(matchingPrivilege, resolvedPrivilege, accessPrivilege, center)));
        }

        return privilegesByCenter;
    }

	protected Iterable<PersonResolvedPrivilegeDTO> getPersonResolvedCenterPrivileges(
			final MatchingPrivilege matchingPrivilege,
			final ResolvedPrivilege resolvedPrivilege,
			final AccessPrivilegeDTO accessPrivilege, final CenterInfo center) {
		// One resolved privilege for the center per validity
		ResolvedPrivilege resolvedCenterPrivilege = getResolvedCenterPrivilege(
				resolvedPrivilege, accessPrivilege, center);
		// Creates one DTO per validity of the match, all sharing one copy of the privilege
		// resolved for this center.
		return matchingPrivilege.getValidities().stream()
				.map(validity -> new PersonResolvedPrivilegeDTO(resolvedCenterPrivilege, validity))
				.collect(Collectors.toList());
	}

	protected ResolvedPrivilege getResolvedCenterPrivilege(
			final ResolvedPrivilege resolvedPrivilege,
			final AccessPrivilegeDTO accessPrivilege, final CenterInfo center) {
		// Copies every part of the resolved privilege except the privilege itself, which is
		// replaced by a copy named for the center.
		return new ResolvedPrivilege(getCenterAccessPrivilege(accessPrivilege, center), resolvedPrivilege.getSet(),
				resolvedPrivilege.getSource(), resolvedPrivilege.getGrant(), resolvedPrivilege.isExtension(),
				resolvedPrivilege.getCampaignType(), resolvedPrivilege.getReceiver());
	}

	private AccessPrivilegeDTO getCenterAccessPrivilege(final AccessPrivilegeDTO accessPrivilege,
			final CenterInfo center) {
		// The DTO is copied before the group name is set, so the shared instance is left unchanged
		// while each center gets its own name.
		AccessPrivilegeDTO centerAccessPrivilege = accessPrivilege.copy();
		centerAccessPrivilege.setGroupName(getAccessGroupName(center, accessPrivilege.getAccessGroupKey().toInt()));
		return centerAccessPrivilege;
	}

	// Decides whether a privilege applies at a center. Access-group-based selections go to
	// PrivilegeScopeSelectionService. Otherwise the scope selection is resolved against either the
	// source scope or the receiver's center, and the center must lie inside the result.
	protected static boolean isValid(final PrivilegeReceiver receiver, final PrivilegeMatcher matcher,
			final PrivilegeSource source, final CenterInfo center, final Privilege privilege) {
		PrivilegeScopeSelection validFor = privilege.getValidFor();
		Optional<AccessGroupKey> accessGroupKey = validFor.getAccessGroupKey();
		if (accessGroupKey.isPresent()) {
			// Access group based selections are checked by the scope selection service
			final PrivilegeScopeSelectionService service = ServiceLookup.byType(PrivilegeScopeSelectionService.class);
			return service.isValidFor(accessGroupKey.get(), matcher, receiver);
		}
		Optional<ScopeSelection> scopeSelection = validFor.getScopeSelection();
		// A privilege with neither an access group key nor a scope selection fails with
		// IllegalStateException.
		Preconditions.checkState(scopeSelection.isPresent(),
				"ScopeSelection must be present when AccessGroupKey is not.");

		// The granter service's resolve mode decides whether the selection is
		// resolved against the source scope or the receiver's center.
		PrivilegeResolveMode mode = GranterServiceUtil.getService(source.getGranter()).getResolveMode();
		final Scope resolveAgainstScope;
		if (mode == PrivilegeResolveMode.SOURCE) {
			resolveAgainstScope = source.getScope();
		} else {
			// Every mode other than SOURCE resolves against the receiver's center.
			resolveAgainstScope = receiver.getCenter();
		}
        Scope resolvedScope = scopeSelection.get().resolve(resolveAgainstScope);
        return resolvedScope.contains(center);
    }

	@SuppressWarnings("null")
    private Collection<PersonResolvedPrivilegeDTO> getPersonResolvedPrivileges(final PersonKey personKey,
			final List<PrivilegeType> types, final CenterKey centerKey, final SimpleDate date, final SimpleTime time,
			final boolean skipTimeRestriction) {
		CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(personKey);
		CenterInfo privilegeCenter = ScopeProvider.getGlobal().getCenter(centerKey);

		PrivilegeReceiver receiver = new PersonPrivilegeReceiver(personKey, null, null);
		long timeInMillis = date.getTimeOfDay(time, privilegeCenter.getTimeZone()) + 59000L + 999L;

		Collection<PersonResolvedPrivilegeDTO> resolvedPrivileges = new ArrayList<>();
        for (PrivilegeType type : types) {
			AllPrivilegeMatcher matcher = new AllPrivilegeMatcher(type, Optional.of(privilegeCenter), timeInMillis,
					skipTimeRestriction);
            Collection<MatchingPrivilege> matchingPrivileges = privilegeReceiverService.getPrivileges(receiver,
                    matcher);

            for (MatchingPrivilege matchingPrivilege : matchingPrivileges) {
                ResolvedPrivilege resolvedPrivilege = matchingPrivilege.getResolvedPrivilege();
                Privilege privilege = resolvedPrivilege.getPrivilege();

                if (privilege instanceof ProductPrivilegeDTO) {
					ProductPrivilegeDTO productPrivilege = (ProductPrivilegeDTO) privilege;
					// Product refs are named in the privilege center, while access group names use
					// the person's home center, so the two kinds are named from different centers.
					ProductPrivilegeRefUtil.setRefName(privilegeCenter, productPrivilege.getRef());
                } else if (privilege instanceof AccessPrivilegeDTO) {
					AccessPrivilegeDTO accessPrivilege = (AccessPrivilegeDTO) privilege;
					accessPrivilege.setGroupName(getAccessGroupName(personCenter, accessPrivilege.getGroupId()));
                }

                for (LimitedValidity validity : matchingPrivilege.getValidities()) {
                    PersonResolvedPrivilegeDTO dto = new PersonResolvedPrivilegeDTO(resolvedPrivilege, validity);
                    resolvedPrivileges.add(dto);
                }
            }
        }

        return resolvedPrivileges;
    }

    @Override
	public void changeGroup(final List<Integer> setIds, final Integer groupId) throws PrivilegeGroupTooLowException {
        try {
            PrivilegeSetGroup group = null;
            if (groupId != null) {
                group = getGroupByPrimaryKey(groupId);
            }

			for (int setId : setIds) {
				IPrivilegeSetEntity set = getPrivilegeByPrimaryKey(setId);
                checkPrivilegeSetGroup(set, group);
                set.updateGroup(group);
            }
        } catch (ObjectNotFoundException e) {
			throw new EJBException(e);
        }
    }

	private PrivilegeSetGroup getGroupByPrimaryKey(final Integer groupId) throws ObjectNotFoundException {
		return privilegeSetGroupEntityService.findByPrimaryKey(groupId);
	}

	@Override
	public void movePrivilegeSetUp(final int setId, final Tree tree)
			throws PrivilegeGroupTooLowException, AccessGroupNotValidException {

		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(setId);
		// The caller needs the edit right in the set's current scope, which is checked before the
		// move.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PRIVILEGE_SET, privilegeSet.getScope());

		// The checks run after the move, because the group and access groups must still be valid
		// for the new, higher scope.
		privilegeSet.moveUp(tree);

		PrivilegeSetGroup group = privilegeSet.getGroup();

		checkPrivilegeSetGroup(privilegeSet, group);
		checkAccessGroups(privilegeSet);
	}

	private void
			checkPrivilegeSetGroup(final IPrivilegeSetEntity privilegeSet, final PrivilegeSetGroup group) throws PrivilegeGroupTooLowException {
        // A group is too low when its scope does not contain the set's scope. Rollback is marked
        // before the checked exception is thrown, so the entity changes made so far are discarded.
        if (group != null && !group.getScope().contains(privilegeSet.getScope())) {
            Scope groupScope = group.getScope();
            String groupName = group.getName();
            ctx.setRollbackOnly();
            throw new PrivilegeGroupTooLowException(groupName, groupScope);
        }
    }

	private void checkAccessGroups(final IPrivilegeSetEntity privilegeSet)
			throws AccessGroupNotValidException {

		// Collects the distinct group ids of the set's active access privileges, so that each
		// group is checked only once.
		@SuppressWarnings("null")
		final Set<Integer> groupIds = privilegeSet.getActiveAccessPrivileges().stream()
				.map(ap -> ap.getAccessGroupKey().toInt())
				.collect(Collectors.toSet());

		checkAccessGroups(privilegeSet, groupIds);
	}

	@Override
    public void importGrants(final Collection<PrivilegeGrantImportDTO> grantImports) {
		for (PrivilegeGrantImportDTO grantImport : grantImports) {
			PrivilegeGranterService granterService = PrivilegeGranterServiceFactory
					.getByName(grantImport.getGranterServiceName());
			PrivilegeGranter granter = granterService.loadGranter(grantImport.getGranterRef(),
					grantImport.getGranterScope());
            if (granter == null) {
				throw new IllegalArgumentException(
						"No granter found with ref " + grantImport.getGranterRef() + " and scope "
								+ grantImport.getGranterScope().getName());
            }
            IPrivilegeSetEntity privilegeSet = privilegeSetService.findPrivilegeSet(grantImport.getPrivilegeSetName(),
                    grantImport.getPrivilegeSetScope());
            if (privilegeSet == null) {
                throw new IllegalArgumentException(
                        "No privilegeset found with name " + grantImport.getPrivilegeSetName() + " and scope "
                                + grantImport.getPrivilegeSetScope());
            }

            // The granter's current grants are fetched and the new grant is appended, so
            // updateGrants receives the existing grants together with the imported one.
            Collection<PrivilegeGrantDTO> grants = privilegeGrantService.getCurrentGrants(granterService,
                    granter.getReference());

			// The imported grant has no id and uses the granter as its frequency restriction
			// target. Its validity, clips usage and extension flag come from the import.
			PrivilegeGrantDTO dto = new PrivilegeGrantDTO(null, privilegeSet.getDTO(),
					FrequencyRestrictionTarget.GRANTER, null, null, grantImport.getValidFrom(),
					grantImport.getValidTo(), null, grantImport.getClipsUsage(), grantImport.isExtension());

            grants.add(dto);
            privilegeGrantService.updateGrants(granter, grants);

		}
	}

	@FlushControl
	@Override
	public AccessPrivilegesAuditResultDTO getAccessPrivilegeAudit(final AccessPrivilegesAuditFilterDTO filter) {

		// Builds an audit of who may use an access group at the filter's center: the matching
		// grants, product details for each grant, and the activities and resources that the groups
		// guard.
		AccessPrivilegesAuditResultDTO result = new AccessPrivilegesAuditResultDTO();

		Set<Integer> accessGroupIds = new HashSet<Integer>();
		if (filter.getAccessGroupId() != null) {
			accessGroupIds.add(filter.getAccessGroupId());
		}

		GeneralActivityDTO filterActivity = null;
		if (filter.getActivityId() != null) {
			filterActivity = activityCacheService.get(filter.getActivityId(), filter.getCenter());
		}

		ResourceDTO filterResource = null;
		if (filter.getResourceKey() != null) {
			filterResource = ResourceCache.getInstance().get(filter.getResourceKey());
		}

		// Get access group ids from objects where applicable
		if (accessGroupIds.isEmpty()) {
			if (filterActivity != null) {
				accessGroupIds.addAll(filterActivity.getAccessGroupIds());
			} else if (filterResource != null && filterResource.getUsageConfiguration() != null
					&& filterResource.getUsageConfiguration().getAccessGroupId() != null) {
				accessGroupIds.add(filterResource.getUsageConfiguration().getAccessGroupId());
			}
		}

		// Get grants from access group id
		List<PrivilegeGrantDTO> grants = new ArrayList<>();
		for (Integer accessGroupId : accessGroupIds) {
			grants.addAll(accessPrivilegeService.getAccessGranters(AccessPrivilegeMatcherFactory
					.getAllAccessPrivilegeMatcher(filter.getCenter(), ServerTimeSource.getMillis(), accessGroupId, true)));
		}
		result.setGrants(grants);

		// Set details on the grants to show
		// Get ProductDetails from all grant types
		for (PrivilegeGrantDTO grant : grants) {
			FederatedIntegerKey productKey = null;
			String masterProductGlobalId = null;

			// A global card grant supplies a global product id, and a local card grant supplies a
			// local product key directly. Any other grant falls back to the product global id of
			// its usage deduction.
			if (grant.getGranter() instanceof GlobalCardPrivilegeGranter) {
				GlobalCardPrivilegeGranter granter = (GlobalCardPrivilegeGranter) grant.getGranter();
				masterProductGlobalId = granter.getGlobalId();
			} else if (grant.getGranter() instanceof LocalCardPrivilegeGranter) {
				LocalCardPrivilegeGranter granter = (LocalCardPrivilegeGranter) grant.getGranter();
				productKey = granter.getReference();
			} else if (grant.getUsageDeduction() != null && grant.getUsageDeduction().getProductGlobalId() != null) {
				masterProductGlobalId = grant.getUsageDeduction().getProductGlobalId();
			}

			if (masterProductGlobalId != null) {
				// A global id is translated into the local product key at the filter's center, so
				// every product is looked up locally.
				productKey = ProductIDCache.getInstance().getLocalIDFromGlobalID(masterProductGlobalId, filter.getCenter().getId());
			}

			if (productKey != null) {
				// The full product is loaded only the first time its key appears. Later grants for
				// the same product record only the key, which avoids repeated lookups.
				if (!result.containsAlreadyProductDetails(productKey)) {
					ProductService productService = ServiceLookup.byType(ProductService.class);
					Product product = null;
					try {
						product = productService.getProduct(productKey);
					} catch (ObjectNotFoundException e) {
						throw new EJBException(e);
					}

					SimpleProductDTO productDTO = product.getSimpleDTO();

					result.addGrantProductDetails(grant.getId(), productDTO);
				} else {
					result.addGrantProductDetails(grant.getId(), productKey);
				}
			}
		}

		// Get resource and activity targets if applicable
		List<AccessPrivilegesAuditTargetDTO> targets = new ArrayList<>();
		List<GeneralActivityDTO> activities = new ArrayList<>();
		// Activity targets are listed only when no resource is filtered, and resource targets only
		// when no activity is filtered. With both filters set, the target list stays empty.
		if (filterResource == null) {
			if (filterActivity != null) {
				activities.add(filterActivity);
			} else {
				// Without a filter activity, every activity at the center that uses any of the
				// collected access groups is listed, passing null for the resource group.
				activities.addAll(activityService.getAvailableActivitiesByAccessGroupsAndResourceGroup(
						filter.getCenter().getScopeKey(),
						accessGroupIds,
						null));
			}

			for (GeneralActivityDTO activity : activities) {
				Optional<Integer> resourceGroupId = null;
				// Only the first resource configuration supplies the resource group, and only the
				// first access group of the activity goes into the target.
				if (activity.getActivityResourceConfigurations() != null
						&& !activity.getActivityResourceConfigurations().isEmpty()) {
					resourceGroupId = activity.getActivityResourceConfigurations().get(0).getResourceGroupKey();
				}

				List<Integer> actAccessGroups = activity.getAccessGroupIds();

				AccessPrivilegesAuditTargetDTO target = new AccessPrivilegesAuditTargetDTO(
						actAccessGroups.isEmpty() ? null : actAccessGroups.get(0),
						activity.getRootKey(),
						activity.getActivityType(),
						activity.getName(),
						resourceGroupId);

				targets.add(target);
			}
		}

		if (filterActivity == null) {
			List<ResourceDTO> resources = new ArrayList<>();
			if (filterResource != null) {
				resources.add(filterResource);
			} else {
				// Without a filter resource, the resources of each collected access group are
				// gathered one group at a time.
				for (Integer accessGroupId : accessGroupIds) {
					resources.addAll(resourceService.findResourcesByCenterAndAccessGroup(
							filter.getCenter().getId(),
							accessGroupId));
				}
			}

			for (ResourceDTO resource : resources) {
				AccessPrivilegesAuditTargetDTO target = new AccessPrivilegesAuditTargetDTO(
						resource.getUsageConfiguration() != null ? resource.getUsageConfiguration().getAccessGroupId() : null,
						resource.getKey(),
						resource.getType(),
						resource.getName(),
						resource.getUsageConfiguration() != null ? resource.getUsageConfiguration().getAvailability() : null);

				targets.add(target);
			}
		}

		result.setAccessPrivilegeTargets(targets);

		return result;
	}

	@FlushControl
	@Override
	public Optional<SimpleDateTime> getNextAvailableTime(IBookingData booking, FederatedIntegerKey participantKey) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(booking.getBookingKey().getCenter());
		int activityKey = booking.getActivity().getKey();

		GeneralActivityDTO activity = activityCacheService.get(activityKey, center);

		List<Integer> accessGroupIds = Lists.newArrayList();
		for (ParticipationConfigurationDTO configuration : activity.getParticipationConfigurations()) {
			if (configuration.getAccessGroupKey() != null) {
				accessGroupIds.add(configuration.getAccessGroupKey());
			}
		}

		Optional<SimpleDateTime> nextAvailableTime =
				accessPrivilegeService.getNextAvailableTime(center, participantKey, accessGroupIds, booking.getTimeInterval());

		return nextAvailableTime;
	}

	@Override
	public @Nullable ResolvedPrivilege checkPrivilegeForAccessGroup(final PersonKey personKey, final CenterKey centerKey,
			final AccessGroupKey accessGroupKey, final @Nullable SimpleDateTime dateTime, final @Nullable Boolean includeTentative, final UserInterfaceType userInterfaceType) {
		return accessPrivilegeService.checkPrivilegeForAccessGroup(personKey, centerKey, accessGroupKey, dateTime, includeTentative, userInterfaceType);
	}

	@RolesAllowed("TEST")
	@Override
	public void flushPersonPrivilegeCache(final PersonKey personKey) {
		privilegeReceiverService.flushPersonPrivilegeCache(personKey);
	}

	@Override
	public boolean hasAddOnProductPrivilege(final int privilegeSetId) {

		final IPrivilegeSetEntity privilegeSet = getPrivilegeByPrimaryKey(privilegeSetId);

		return hasAddOnProductPrivilege(privilegeSet);
	}

	// A set has an add-on privilege when one of its own active product privileges is an add-on, or
	// when any set it includes, at any depth, has one.
	private boolean hasAddOnProductPrivilege(final IPrivilegeSetEntity privilegeSet) {

		return hasDirectAddOnProductPrivilege(privilegeSet) || hasInheritedAddOnProductPrivilege(privilegeSet);
	}

	private boolean hasDirectAddOnProductPrivilege(final IPrivilegeSetEntity privilegeSet) {

		return privilegeSet
				.getActiveProductPrivileges()
				.stream()
				.anyMatch(this::isAddOnProduct);
	}

	private boolean hasInheritedAddOnProductPrivilege(final IPrivilegeSetEntity privilegeSet) {

		return privilegeSet
				.getIncludesAsParent()
				.stream()
				.anyMatch(include -> hasAddOnProductPrivilege(include.getChild()));
	}

	// A product group ref is judged by whether the group holds subscription add-on products in the
	// set's scope. A single product counts when an add-on definition exists for its global id.
	private boolean isAddOnProduct(final IProductPrivilegeEntity productPrivilege) {

		final ProductPrivilegeDTO dto = productPrivilege.getDTO();

		if (dto.getRef().getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {

			return hasAddOnProductGroupPrivilege(productPrivilege.getPrivilegeSet().getScope(), dto.getRef().getId());
		}

		String globalId = resolveGlobalId(dto);

		return isAddOnProductGlobalId(globalId);
	}

	// A local ref is converted to its global id through ProductIDCache; any other ref type gives
	// its stored global id.
	private String resolveGlobalId(final ProductPrivilegeDTO dto) {

		return dto.getRef().getType() == ProductPrivilegeRefType.LOCAL_PRODUCT
				? ProductIDCache.getInstance().getGlobalIDFromLocalID(dto.getRef().getFederatedIntegerKey())
				: dto.getRef().getGlobalId();
	}

	private boolean isAddOnProductGlobalId(final String globalId) {

		// A local product without a global id counts as no add-on.
		if (globalId == null) {

			return false;
		}

		try {
			// The found definition is not used; the lookup serves only as an existence test, and
			// ObjectNotFoundException means no add-on.
			addOnProductDefinitionEntityService.findByProductGlobalId(globalId);

			return true;

		} catch (ObjectNotFoundException e) {
			return false;
		}
	}

	// Asks for the product groups in the scope that contain subscription add-on products. The
	// given group matches when it is one of them or is listed among one of their child groups.
	private boolean hasAddOnProductGroupPrivilege(final Scope scope, final int productGroupKey) {

		return productGroupService
				.getProductGroupsContainingProductTypes(scope, Collections.singleton(ProductType.SUBSCRIPTION_ADDON),
						null, null, null)
				.stream()
				.anyMatch(productGroup -> productGroup.getKey() == productGroupKey
						|| productGroup.getChildProductGroupKeys() != null && productGroup.getChildProductGroupKeys()
							.contains(productGroupKey));
	}
}
