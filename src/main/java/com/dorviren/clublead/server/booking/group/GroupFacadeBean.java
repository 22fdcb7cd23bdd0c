package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.group.activity.ActivityGroupChange;
import com.dorviren.clublead.server.booking.group.activity.ColourGroupChange;
import com.dorviren.clublead.server.booking.group.activity.GroupChange;
import com.dorviren.clublead.server.booking.group.activity.ResourceGroupChange;
import com.dorviren.clublead.server.core.entities.AgeGroup;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.group.PersonStaffGroupService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.FullToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoDAO;
import dk.talnotia.eclub.person.ToDoGroup;
import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupEntityService;
import dk.talnotia.eclub.person.ToDoGroupUpdateDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the booking client facade for manipulation of booking groups.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class GroupFacadeBean extends FacadeBeanBase implements GroupFacade {

    private static final Logger log = LoggerFactory.getLogger(GroupFacadeBean.class);


    // Backs every age group operation; the facade only null-checks keys or names and converts the
    // returned entities with getDTO.
    @EJB
    private AgeGroupService ageGroupService;

    @EJB
    private AccessGroupEntityService accessGroupEntityService;

    // Handles all person staff group reads and writes; the four person staff group methods forward
    // their arguments unchanged and return its results.
    @EJB
    private PersonStaffGroupService personStaffGroupService;

    // Receives the GROUP_CHANGE events built by the three trigger helpers, each keyed by a scope
    // and a group key, with the event data handed over through a lambda that returns an already
    // built object.
    @EJB
    private EventTriggerService eventTriggerService;

    @EJB
    private ResourceGroupEntityService resourceGroupEntityService;

    @EJB
    private StaffGroupEntityService staffGroupEntityService;

    @EJB
    private ToDoGroupEntityService toDoGroupEntityService;

    @EJB
    private ActivityGroupEntityService activityGroupEntityService;

    @EJB
    private ColourGroupEntityService colourGroupEntityService;

    @Override
    @FlushControl
    public List<ActivityGroupDTO> getAvailableActivityGroups(int forceCenterKey) {
        // Turns the centre key into its Scope through the global ScopeProvider, so the int and
        // Scope overloads give the same result for the same centre.
        return getAvailableActivityGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    @Override
    @FlushControl
    public List<ActivityGroupDTO> getAvailableActivityGroups(final Scope forceScope) {
        // Passing null for all three flags disables every filter, so each group available in the
        // scope is returned whatever its public, web or API settings.
        return getAvailableActivityGroups(forceScope, null, null, null);
    }

    // Unlike most members of this bean, this overload also allows MEMBER, WEB and REST_API
    // callers, so it serves read access for those channels as well as staff.
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @FlushControl
    public List<ActivityGroupDTO> getAvailableActivityGroups(final Scope forceScope,
                                                             final Boolean filterArePublic,
                                                             final Boolean filterAreBookableFromWeb,
                                                             final Boolean filterAreBookableFromAPI) {
        // The full structures are fetched for the same scope that then picks the available nodes,
        // so both steps see the same scope.
        List<FullActivityGroupDTO> fullActivityGroups = getFullActivityGroups(forceScope);
        List<ActivityGroupDTO> availableActivityGroups =
                FullScopeStructureDTO.getAvailableScopeStructures(forceScope, fullActivityGroups);
        // CollectionUtils.filter removes failing groups from the list in place. A null filter
        // accepts every group; a non-null one keeps only groups whose flag equals it. Example:
        // public = TRUE, web = null, API = FALSE keeps a group only if it is public and not
        // bookable via the API, whatever its web setting.
        CollectionUtils.filter(availableActivityGroups, group -> (filterArePublic == null || group.getPublicParticipation().booleanValue() == filterArePublic.booleanValue())
                && (filterAreBookableFromWeb == null || group.getBookableOnWeb().booleanValue() == filterAreBookableFromWeb.booleanValue())
                && (filterAreBookableFromAPI == null || group.getBookableViaAPI().booleanValue() == filterAreBookableFromAPI.booleanValue()));

        return availableActivityGroups;
    }

    // Offers the groups that may be chosen as a parent: the groups available in the scope, minus
    // any group that already has a parent.
    public List<ActivityGroupDTO> getAvailableParentActivityGroups(final Scope forceScope) {
        final List<FullActivityGroupDTO> fullActivityGroups = getFullActivityGroups(forceScope);
        final List<ActivityGroupDTO> availableActivityGroups = FullScopeStructureDTO.getAvailableScopeStructures(forceScope, fullActivityGroups);
        // remove all activity groups that have a parent since they cannot be a parent activity group themselves
        availableActivityGroups.removeIf(group -> group.getParentKey().isPresent());

        return availableActivityGroups;
    }

    @Override
    public List<ActivityGroupDTO> getChildrenActivityGroups(final ActivityGroupKey key, final Scope forceScope) {
        // Results come back in the iteration order of the key set returned by the children cache,
        // one DTO per child key.
        final List<ActivityGroupDTO> childrenActivityGroups = Lists.newArrayList();

        // The cache call starts from the requested key and returns a set of child keys that also
        // holds that key, which is why the next line removes it.
        final Set<Integer> activityGroupKeys = ActivityGroupChildrenCache.getInstance().addChildActivityGroupKeys(key.get());
        activityGroupKeys.remove(key.get()); //remove the requested group: it is not its own child

        // One DAO serves the whole loop, but each child is still loaded as its own full structure,
        // so the cost grows with the number of children.
        final GroupDAO groupDAO = new GroupDAO();
        for(final Integer activityKey : activityGroupKeys) {
            // Each child is resolved for the caller's force scope, so the returned DTOs show the
            // settings as seen from that scope rather than the raw top node.
            final ActivityGroupDTO groupDTO = groupDAO.getFullActivityGroup(activityKey).getResolvedNode(forceScope);
            childrenActivityGroups.add(groupDTO);
        }
        return childrenActivityGroups;
    }

    @Override
    @FlushControl
    public List<FullActivityGroupDTO> getFullActivityGroups(final Scope scope) {
        return new GroupDAO().getFullActivityGroups(scope);
    }

    // The role check uses the scope in the create DTO, so it runs before anything is written; the
    // new group's primary key is returned.
    @Override
    public int createActivityGroup(final ActivityGroupCreateDTO activityGroupCreate) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, activityGroupCreate.getScope());
        final ActivityGroup entity = activityGroupEntityService.create(activityGroupCreate);
        // A created group with a top node sits below an existing structure, so the server-side
        // ActivityGroupCache entry for that top node is flushed to make later reads include the
        // new node.
        if (entity.getTopNode() != null) {
            ActivityGroupCache.getInstance().flush(entity.getTopNode().getPrimaryKey());
        }
        // Clients are told to drop their cached activity groups; the second argument is null here
        // and in every other flush call in this class.
        ServerControlUtil.sendFlushToAll(ClientCacheType.ACTIVITY_GROUPS, null);
        return entity.getPrimaryKey();
    }

    // The inactivate, reactivate and delete variants differ only in the state they set; delete
    // marks the group DELETED and keeps the row, unlike deleteActivityGroupOverride.
    @Override
    public List<FullActivityGroupDTO> inactivateActivityGroup(final int key,
                                                              final Scope forceScope) {
        setActivityGroupState(key, DefinitionState.INACTIVE);
        return getFullActivityGroups(forceScope);
    }

    @Override
    public List<FullActivityGroupDTO> reactivateActivityGroup(final int key,
                                                              final Scope forceScope) {
        setActivityGroupState(key, DefinitionState.ACTIVE);
        return getFullActivityGroups(forceScope);
    }

    @Override
    public List<FullActivityGroupDTO> deleteActivityGroup(final int key,
                                                          final Scope forceScope) {
        setActivityGroupState(key, DefinitionState.DELETED);
        return getFullActivityGroups(forceScope);
    }

    // Raises a GROUP_CHANGE event carrying the group's key and the colour before and after the
    // update, keyed by the group's primary key under the group's own scope.
    private void triggerColourGroupChangeEvent(final ColourGroup entityGroup,
                                               final ColourGroupUpdateDTO oldGroup,
                                               final ColourGroupUpdateDTO updateDTO) {
        // Null entities and draft groups raise nothing, so only non-draft colour changes reach
        // event listeners.
        if (entityGroup == null || entityGroup.getState().isDraft()) {
            return;
        }
        final GroupChange groupChange = new ColourGroupChange(null, entityGroup.getScope(),
                entityGroup.getKey(),
                oldGroup, updateDTO);
        final GroupChangedEventData eventData = new GroupChangedEventData(groupChange);
        log.debug("Triggering a colour group change event {}", groupChange);
        eventTriggerService.trigger(EventType.GROUP_CHANGE, entityGroup.getScope(), entityGroup.getPrimaryKey(), () -> eventData);
    }

    /**
     * Dispatches the activity group change event.
     *
     * @param entityGroup activity group with updated changes
     * @param forceScope force scope in the response
     * @param oldGroup old (unchanged) activity group
     * @param updateDTO DTO that represents the targeted changes for the activity group
     */
    private void triggerActivityGroupChangeEvent(final ActivityGroup entityGroup,
                                                 final Scope forceScope,
                                                 final ActivityGroupDTO oldGroup,
                                                 final ActivityGroupUpdateDTO updateDTO) {
        if (entityGroup.getState().isDraft()) {
            // do not inform of draft group setting changes to downstream systems
            return;
        }
        // The event is raised under the entity's own scope, while the change object built below
        // carries the caller's force scope together with the old DTO and the requested update.
        final Scope groupScope = entityGroup.getScope();
        final GroupChange groupChange = new ActivityGroupChange(null, forceScope,
                                                                oldGroup,
                                                                updateDTO);
        final GroupChangedEventData eventData = new GroupChangedEventData(groupChange);
        log.debug("Triggering an activity group change event {}", groupChange);
        eventTriggerService.trigger(EventType.GROUP_CHANGE, groupScope, entityGroup.getPrimaryKey(), () -> eventData);
    }

    // Shared by the three activity state methods: the group is loaded, the EDIT_BOOKING_GROUP role
    // is checked against its scope, and nodes below a top node are refused before the new state is
    // set on the loaded entity.
    private void setActivityGroupState(int key, final DefinitionState state) {
        try {
            final ActivityGroup activityGroup = activityGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, activityGroup.getScope());
            checkTopNode(activityGroup);
            activityGroup.setState(state);
        } catch (final ObjectNotFoundException e) {
            // ObjectNotFoundException is checked, so an unknown key is rethrown wrapped in
            // EJBException; every lookup-by-key method in this class does the same except
            // getScopeKeyFor.
            throw new EJBException(e);
        }
    }

    @Override
    public List<FullActivityGroupDTO> updateActivityGroup(final ActivityGroupDTO oldGroupDTO,
                                                          final ActivityGroupUpdateDTO updateDTO,
                                                          final Scope forceScope) {
        try {
            // The entity is looked up by the key inside the old DTO; the old DTO itself is then
            // handed to update and to the change event.
            final ActivityGroup entityGroup = activityGroupEntityService.findByPrimaryKey(oldGroupDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, entityGroup.getScope());
            entityGroup.update(oldGroupDTO, updateDTO);
            // Runs after update and inside the try, so an unknown key never raises an event; draft
            // groups are skipped inside the helper.
            triggerActivityGroupChangeEvent(entityGroup, forceScope, oldGroupDTO, updateDTO);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.ACTIVITY_GROUPS, null);
        return getFullActivityGroups(forceScope);
    }

    // Removes the group entity outright instead of changing its state, and there is no
    // checkTopNode call here, unlike the state methods.
    @Override
    public List<FullActivityGroupDTO> deleteActivityGroupOverride(final int key,
                                                                  final Scope forceScope) {
        try {
            final ActivityGroup activityGroup = activityGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, activityGroup.getScope());
            activityGroupEntityService.remove(activityGroup);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.ACTIVITY_GROUPS, null);
        return getFullActivityGroups(forceScope);
    }

    // Moves the group up within the BOOKING scope tree, then checks the group's scope against its
    // parent group's scope before the client flush.
    @Override
    public List<FullActivityGroupDTO> moveActivityGroupUp(final int key, final Scope forceScope) {
        try {
            final ActivityGroup activityGroup = activityGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, activityGroup.getScope());

            activityGroup.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
            // The check runs after moveUp because it compares against the scope the group now has;
            // a group with a parent fails if the parent's scope does not contain that scope, while
            // a group without a parent is never checked.
            if (activityGroup.getParentGroup() != null && !activityGroup.getParentGroup().getScope().contains(activityGroup.getScope())) {
                throw new ActivityGroupAboveParentScopeException();
            }
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.ACTIVITY_GROUPS, null);
        return getFullActivityGroups(forceScope);
    }

    @Override
    @FlushControl
    public List<AccessGroupDTO> getAvailableAccessGroups(int forceCenterKey) {
        return getAvailableAccessGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    // Access group reads use the same full-then-available pattern as the other group types; no
    // access group method broadcasts a client cache flush.
    @Override
    @FlushControl
    public List<AccessGroupDTO> getAvailableAccessGroups(Scope forceScope) {
        return FullScopeStructureDTO.getAvailableScopeStructures(forceScope, getFullAccessGroups(forceScope));
    }

    @Override
    @FlushControl
    public List<FullAccessGroupDTO> getFullAccessGroups(Scope scope) {
        return new GroupDAO().getFullAccessGroups(scope);
    }

    @Override
    public int createAccessGroup(final AccessGroupCreateDTO dto) {
        // Checked against the scope in the create DTO, before the entity is created; the
        // EDIT_ACCESS_GROUP action is required here and in every access group mutation.
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ACCESS_GROUP, dto.getScope());
        final AccessGroup group = accessGroupEntityService.create(dto);
        return group.getPrimaryKey();
    }

    @Override
    public List<FullAccessGroupDTO> inactivateAccessGroup(int key,
                                                          Scope forceScope) {
        setAccessGroupState(key, DefinitionState.INACTIVE);
        return getFullAccessGroups(forceScope);
    }

    @Override
    public List<FullAccessGroupDTO> reactivateAccessGroup(int key,
                                                          Scope forceScope) {
        setAccessGroupState(key, DefinitionState.ACTIVE);
        return getFullAccessGroups(forceScope);
    }

    @Override
    public List<FullAccessGroupDTO> deleteAccessGroup(int key,
                                                      Scope forceScope) {
        setAccessGroupState(key, DefinitionState.DELETED);
        return getFullAccessGroups(forceScope);
    }

    private void setAccessGroupState(final int key, final DefinitionState state) {
        try {
            final AccessGroup group = accessGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ACCESS_GROUP, group.getScope());
            checkTopNode(group);
            group.setState(state);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public List<FullAccessGroupDTO> updateAccessGroup(final AccessGroupDTO oldDTO,
                                                      final AccessGroupUpdateDTO updateDTO,
                                                      final Scope forceScope) {
        // Same lookup, role check and update as the other group types, but no change event and no
        // client flush follow.
        try {
            final AccessGroup group = accessGroupEntityService.findByPrimaryKey(oldDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ACCESS_GROUP, group.getScope());
            group.update(oldDTO, updateDTO);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullAccessGroups(forceScope);
    }

    @Override
    public List<FullAccessGroupDTO> deleteAccessGroupOverride(final int key,
                                                              final Scope forceScope) {
        try {
            final AccessGroup group = accessGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ACCESS_GROUP, group.getScope());
            accessGroupEntityService.remove(group);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullAccessGroups(forceScope);
    }

    @Override
    public List<FullAccessGroupDTO> moveAccessGroupUp(final int key, final Scope forceScope) {
        try {
            final AccessGroup group = accessGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_ACCESS_GROUP, group.getScope());

            // Access groups are reordered within the BOOKING scope tree, like activity, colour,
            // staff and resource groups.
            group.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullAccessGroups(forceScope);
    }

    @Override
    @FlushControl
    public List<ColourGroupDTO> getAvailableColourGroups(int forceCenterKey) {
        return getAvailableColourGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @FlushControl
    public List<ColourGroupDTO> getAvailableColourGroups(final Scope forceScope) {
        return FullScopeStructureDTO.getAvailableScopeStructures(forceScope, getFullColourGroups(forceScope));
    }

    // Every colour group read passes through here, so getAvailableColourGroups,
    // getAvailableGroupInfo with colours and every colour mutation's returned list share the
    // tree-type check.
    @Override
    @FlushControl
    public List<FullColourGroupDTO> getFullColourGroups(Scope scope) {
        // A scope that is not valid for the BOOKING tree is refused with IllegalArgumentException
        // before the DAO is queried.
        if (!scope.isValidFor(TreeType.BOOKING)) {
            throw new IllegalArgumentException("Cannot get colour groups for tree type other than " + TreeType.BOOKING);
        }
        return new GroupDAO().getFullColourGroups(scope);
    }

    // The role check uses the scope read from the created entity, and the new primary key is
    // returned after the client flush.
    @Override
    public int createColourGroup(final ColourGroupCreateDTO colourGroupCreateDTO) {
        final ColourGroup colourGroup = colourGroupEntityService.create(colourGroupCreateDTO);
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, colourGroup.getScope());
        ServerControlUtil.sendFlushToAll(ClientCacheType.COLOUR_GROUPS, null);
        return colourGroup.getPrimaryKey();
    }

    @Override
    public List<FullColourGroupDTO> inactivateColourGroup(final int key,
                                                          final Scope forceScope) {
        setColourGroupState(key, DefinitionState.INACTIVE);
        return getFullColourGroups(forceScope);
    }

    @Override
    public List<FullColourGroupDTO> reactivateColourGroup(final int key,
                                                          final Scope forceScope) {
        setColourGroupState(key, DefinitionState.ACTIVE);
        return getFullColourGroups(forceScope);
    }

    @Override
    public List<FullColourGroupDTO> deleteColourGroup(final int key,
                                                      final Scope forceScope) {
        setColourGroupState(key, DefinitionState.DELETED);
        return getFullColourGroups(forceScope);
    }

    private void setColourGroupState(final int key, final DefinitionState state) {
        try {
            final ColourGroup colourGroup = colourGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, colourGroup.getScope());
            checkTopNode(colourGroup);
            colourGroup.setState(state);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public List<FullColourGroupDTO> updateColourGroup(final ColourGroupDTO oldColourGroupDTO,
                                                      final ColourGroupUpdateDTO updateDTO,
                                                      final Scope forceScope) {
        // Declared outside the try so the entity and the old colour snapshot are still in scope
        // for the change event after the lookup block.
        final ColourGroup entityGroup;
        final ColourGroupUpdateDTO oldGroup;
        try {
            entityGroup = colourGroupEntityService.findByPrimaryKey(oldColourGroupDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, entityGroup.getScope());
            // Snapshot of the current colour, taken before update changes the entity; only the
            // colour is filled in, so the event's old side describes just the colour.
            oldGroup = new ColourGroupUpdateDTO();
            oldGroup.setColour(new Colour(entityGroup.getColour()));
            entityGroup.update(oldColourGroupDTO, updateDTO);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        // Fired after the try completes, so an unknown key never reaches it; the helper skips
        // draft groups.
        triggerColourGroupChangeEvent(entityGroup, oldGroup, updateDTO);
        ServerControlUtil.sendFlushToAll(ClientCacheType.COLOUR_GROUPS, null);
        return getFullColourGroups(forceScope);
    }

    @Override
    public List<FullColourGroupDTO> deleteColourGroupOverride(final int key,
                                                              final Scope forceScope) {
        try {
            final ColourGroup colourGroup = colourGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, colourGroup.getScope());
            colourGroupEntityService.remove(colourGroup);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.COLOUR_GROUPS, null);
        return getFullColourGroups(forceScope);
    }

    // Colour groups reorder in the BOOKING tree and then flush the client colour group cache.
    @Override
    public List<FullColourGroupDTO> moveColourGroupUp(final int key, final Scope forceScope) {
        try {
            final ColourGroup colourGroup = colourGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, colourGroup.getScope());

            colourGroup.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.COLOUR_GROUPS, null);
        return getFullColourGroups(forceScope);
    }

    @Override
    @FlushControl
    public List<StaffGroupDTO> getAvailableStaffGroups(int forceCenterKey) {
        return getAvailableStaffGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    @Override
    @FlushControl
    public List<StaffGroupDTO> getAvailableStaffGroups(Scope forceScope) {
        List<FullStaffGroupDTO> fullStaffGroups = getFullStaffGroups(forceScope);
        return FullScopeStructureDTO.getAvailableScopeStructures(forceScope, fullStaffGroups);
    }

    @Override
    @FlushControl
    public List<FullStaffGroupDTO> getFullStaffGroups(Scope forceScope) {
        return new GroupDAO().getFullStaffGroups(forceScope);
    }

    // The role check uses the scope of the newly created staff group, read from the entity after
    // creation, and requires EDIT_STAFF_GROUP.
    @Override
    public int createStaffGroup(final StaffGroupCreateDTO staffGroupCreateDTO) {
        final StaffGroup staffGroup = staffGroupEntityService.create(staffGroupCreateDTO);
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_GROUP, staffGroup.getScope());
        ServerControlUtil.sendFlushToAll(ClientCacheType.STAFF_GROUPS, null);
        return staffGroup.getPrimaryKey();
    }

    @Override
    public List<FullStaffGroupDTO> inactivateStaffGroup(final int key,
                                                        final Scope forceScope) {
        setStaffGroupState(key, DefinitionState.INACTIVE);
        return getFullStaffGroups(forceScope);
    }

    @Override
    public List<FullStaffGroupDTO> reactivateStaffGroup(final int key,
                                                        final Scope forceScope) {
        setStaffGroupState(key, DefinitionState.ACTIVE);
        return getFullStaffGroups(forceScope);
    }

    @Override
    public List<FullStaffGroupDTO> deleteStaffGroup(final int key,
                                                    final Scope forceScope) {
        setStaffGroupState(key, DefinitionState.DELETED);
        return getFullStaffGroups(forceScope);
    }

    private void setStaffGroupState(final int key, final DefinitionState state) {
        try {
            final StaffGroup group = staffGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_GROUP, group.getScope());
            checkTopNode(group);
            group.setState(state);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Staff group updates flush the client staff group cache but raise no change event.
    @Override
    public List<FullStaffGroupDTO> updateStaffGroup(final StaffGroupDTO oldDTO,
                                                    final StaffGroupUpdateDTO updateDTO,
                                                    final Scope forceScope) {
        try {
            final StaffGroup group = staffGroupEntityService.findByPrimaryKey(oldDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_GROUP, group.getScope());
            group.update(oldDTO, updateDTO);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.STAFF_GROUPS, null);
        return getFullStaffGroups(forceScope);
    }

    // Removes the staff group entity itself with no top-node check, unlike deleteStaffGroup, which
    // only marks it DELETED.
    @Override
    public List<FullStaffGroupDTO> deleteStaffGroupOverride(final int key, final Scope forceScope) {
        try {
            final StaffGroup group = staffGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_GROUP, group.getScope());
            staffGroupEntityService.remove(group);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.STAFF_GROUPS, null);
        return getFullStaffGroups(forceScope);
    }

    @Override
    public List<FullStaffGroupDTO> moveStaffGroupUp(final int key, final Scope forceScope) {
        try {
            final StaffGroup group = staffGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_GROUP, group.getScope());

            group.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }

        ServerControlUtil.sendFlushToAll(ClientCacheType.STAFF_GROUPS, null);
        return getFullStaffGroups(forceScope);
    }

    @Override
    @FlushControl
    public List<ResourceGroupDTO> getAvailableResourceGroups(int forceCenterKey) {
        return getAvailableResourceGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    @Override
    @FlushControl
    public List<ResourceGroupDTO> getAvailableResourceGroups(Scope forceScope) {
        return FullScopeStructureDTO.getAvailableScopeStructures(forceScope, getFullResourceGroups(forceScope));
    }

    @Override
    @FlushControl
    public List<FullResourceGroupDTO> getFullResourceGroups(Scope forceScope) {
        return new GroupDAO().getFullResourceGroups(forceScope);
    }

    // Resolves the resource group for the given scope, so the returned DTO reflects that scope's
    // view; compare the ResourceGroupKey overload, which returns the top node.
    @Override
    @FlushControl
    public ResourceGroupDTO getResourceGroup(int key, Scope forceScope) {
        final FullResourceGroupDTO fullResourceGroupDTO = new GroupDAO().getFullResourceGroup(key);
        return fullResourceGroupDTO.getResolvedNode(forceScope);
    }

    // The rootKey selects the full activity group structure, and getResolvedNode picks the node
    // that applies to the given scope.
    @Override
    @FlushControl
    public ActivityGroupDTO getActivityGroup(int rootKey, Scope scope) {
        final GroupDAO groupDAO = new GroupDAO();
        return groupDAO.getFullActivityGroup(rootKey).getResolvedNode(scope);
    }

    @Override
    @FlushControl
    public ColourGroupDTO getColourGroup(int rootKey, Scope scope) {
        final GroupDAO groupDAO = new GroupDAO();
        return groupDAO.getFullColourGroup(rootKey).getResolvedNode(scope);
    }

    @Override
    @FlushControl
    public StaffGroupDTO getStaffGroup(int rootKey, Scope scope) {
        final GroupDAO groupDAO = new GroupDAO();
        return groupDAO.getFullStaffGroup(rootKey).getResolvedNode(scope);
    }

    // Served from AccessGroupCache instead of a GroupDAO query, unlike the other single-group
    // reads in this class.
    @Override
    @FlushControl
    public AccessGroupDTO getAccessGroup(final int key, final Scope scope) {
        return AccessGroupCache.getInstance().get(key, scope);
    }

    // Gives the key of the scope an access group is defined in, looked up from the stored entity.
    @Override
    public ScopeKey getScopeKeyFor(final AccessGroupKey accessGroupKey) {
        try {
            final AccessGroup accessGroup = accessGroupEntityService.findByPrimaryKey(accessGroupKey.toInt());
            return accessGroup.getScope().getScopeKey();
        } catch (final ObjectNotFoundException e) {
            // Unlike the other lookups, an unknown key here becomes IllegalArgumentException, and
            // the message includes the key that was passed in.
            throw new IllegalArgumentException("Unknown access group id, was: " + accessGroupKey);
        }
    }

    // EDIT_RESOURCE, not EDIT_BOOKING_GROUP, guards every resource group mutation, checked here
    // against the created group's scope.
    @Override
    public int createResourceGroup(final ResourceGroupCreateDTO resourceGroup) {
        final ResourceGroup group = resourceGroupEntityService.create(resourceGroup);
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, group.getScope());
        ServerControlUtil.sendFlushToAll(ClientCacheType.RESOURCE_GROUPS, null);
        return group.getPrimaryKey();
    }

    @Override
    public List<FullResourceGroupDTO> inactivateResourceGroup(final int key,
                                                              final Scope forceScope) {
        setResourceGroupState(key, DefinitionState.INACTIVE);
        return getFullResourceGroups(forceScope);
    }

    @Override
    public List<FullResourceGroupDTO> reactivateResourceGroup(final int key,
                                                              final Scope forceScope) {
        setResourceGroupState(key, DefinitionState.ACTIVE);
        return getFullResourceGroups(forceScope);
    }

    @Override
    public List<FullResourceGroupDTO> deleteResourceGroup(final int key,
                                                          final Scope forceScope) {
        setResourceGroupState(key, DefinitionState.DELETED);
        return getFullResourceGroups(forceScope);
    }

    private void setResourceGroupState(final int key, final DefinitionState state) {
        try {
            final ResourceGroup group = resourceGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, group.getScope());
            checkTopNode(group);
            group.setState(state);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Besides updating the group, records the external id before and after the change and reports
    // it through a GROUP_CHANGE event.
    @Override
    public List<FullResourceGroupDTO> updateResourceGroup(final ResourceGroupDTO oldDTO, final ResourceGroupUpdateDTO updateDTO, final Scope forceScope) {
        try {
            final int resourceGroupKey = oldDTO.getKey();
            final ResourceGroup group = resourceGroupEntityService.findByPrimaryKey(resourceGroupKey);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, group.getScope());

            // The old side is taken from the caller's old DTO, not from the entity, and is built
            // before update runs.
            final ResourceGroupChange.ResourceGroupChangeData oldResourceChanges = new ResourceGroupChange.ResourceGroupChangeData(resourceGroupKey, oldDTO.getExternalId());

            group.update(oldDTO, updateDTO);

            // The new side uses the external id from the update DTO, paired with the same group
            // key as the old side.
            final ResourceGroupChange.ResourceGroupChangeData newResourceChanges = new ResourceGroupChange.ResourceGroupChangeData(resourceGroupKey, updateDTO.getExternalId());
            // The state passed is the one after update, so the helper's active check sees the
            // group as it now stands.
            triggerResourceGroupChangedEvent(oldResourceChanges, newResourceChanges, group.getState(), forceScope);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.RESOURCE_GROUPS, null);
        return getFullResourceGroups(forceScope);
    }

    // Raises a GROUP_CHANGE event for a resource group, keyed by the group key inside the old
    // change data and using the caller's scope, not the group's.
    private void triggerResourceGroupChangedEvent(final ResourceGroupChange.ResourceGroupChangeData oldResourceGroupChanges,
                                                  final ResourceGroupChange.ResourceGroupChangeData newResourceGroupChanges,
                                                  final DefinitionState resourceGroupState,
                                                  final Scope scope) {
        // Every state other than active, such as draft or inactive, returns here without an event.
        if (!resourceGroupState.isActive()) {
            // Do not inform of changed resources that are not active.
            return;
        }

        // The key stored in the change data is read back as an Integer; it was built from the int
        // group key in updateResourceGroup.
        final Integer resourceKey = (Integer) oldResourceGroupChanges.getKey();

        final GroupChange resourceGroupChange = new ResourceGroupChange(null, scope, oldResourceGroupChanges, newResourceGroupChanges);
        final GroupChangedEventData eventData = new GroupChangedEventData(resourceGroupChange);

        log.debug("Triggering a resource group change event {}", resourceGroupChange);

        eventTriggerService.trigger(EventType.GROUP_CHANGE, scope, resourceKey, () -> eventData);
    }

    @Override
    public List<FullResourceGroupDTO> deleteResourceGroupOverride(final int key, final Scope forceScope) {
        try {
            final ResourceGroup group = resourceGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, group.getScope());
            resourceGroupEntityService.remove(group);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.RESOURCE_GROUPS, null);
        return getFullResourceGroups(forceScope);
    }

    @Override
    public List<FullResourceGroupDTO> moveResourceGroupUp(final int key, final Scope forceScope) {
        try {
            final ResourceGroup group = resourceGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_RESOURCE, group.getScope());
            group.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        ServerControlUtil.sendFlushToAll(ClientCacheType.RESOURCE_GROUPS, null);
        return getFullResourceGroups(forceScope);
    }

    // The person staff group methods run no role checks or cache flushes of their own; all of that
    // is left to the service.
    @Override
    @FlushControl
    public List<PersonStaffGroupDTO> getPersonStaffGroups(final FederatedIntegerKey personKey) {
        return personStaffGroupService.getPersonStaffGroups(personKey);
    }

    @Override
    public int createPersonStaffGroup(final PersonStaffGroupCreateDTO personStaffGroupCreateDTO) {
        return personStaffGroupService.create(personStaffGroupCreateDTO);
    }

    @Override
    public List<PersonStaffGroupDTO> updatePersonStaffGroup(final PersonStaffGroupDTO oldPersonStaffGroupDTO, final PersonStaffGroupUpdateDTO personStaffGroupUpdateDTO) {
        return personStaffGroupService.update(oldPersonStaffGroupDTO, personStaffGroupUpdateDTO);
    }

    @Override
    public List<PersonStaffGroupDTO> deletePersonStaffGroup(final int key) {
        return personStaffGroupService.delete(key);
    }

    @Override
    @FlushControl
    public List<ToDoGroupDTO> getAvailableToDoGroups(int forceCenterKey) {
        return getAvailableToDoGroups(ScopeProvider.getGlobal().getCenter(forceCenterKey));
    }

    @Override
    @FlushControl
    public List<ToDoGroupDTO> getAvailableToDoGroups(Scope forceScope) {
        List<FullToDoGroupDTO> fullToDoGroups = getFullToDoGroups(forceScope);
        return FullScopeStructureDTO.getAvailableScopeStructures(forceScope, fullToDoGroups);
    }

    @Override
    @FlushControl
    public List<FullToDoGroupDTO> getFullToDoGroups(Scope forceScope) {
        return new ToDoDAO().getFullToDoGroups(forceScope);
    }

    // The role check uses the created to-do group's own scope and requires EDIT_TODO_GROUP; no
    // client flush follows.
    @Override
    public int createToDoGroup(final ToDoGroupCreateDTO toDoGroupCreateDTO) {
        final ToDoGroup toDoGroup = toDoGroupEntityService.create(toDoGroupCreateDTO);
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TODO_GROUP, toDoGroup.getScope());
        return toDoGroup.getPrimaryKey();
    }

    @Override
    public List<FullToDoGroupDTO> inactivateToDoGroup(final int key,
                                                      final Scope forceScope) {
        setToDoGroupState(key, DefinitionState.INACTIVE);
        return getFullToDoGroups(forceScope);
    }

    @Override
    public List<FullToDoGroupDTO> reactivateToDoGroup(final int key,
                                                      final Scope forceScope) {
        setToDoGroupState(key, DefinitionState.ACTIVE);
        return getFullToDoGroups(forceScope);
    }

    @Override
    public List<FullToDoGroupDTO> deleteToDoGroup(final int key,
                                                  final Scope forceScope) {
        setToDoGroupState(key, DefinitionState.DELETED);
        return getFullToDoGroups(forceScope);
    }

    private void setToDoGroupState(final int key, final DefinitionState state) {
        try {
            final ToDoGroup toDoGroup = toDoGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TODO_GROUP, toDoGroup.getScope());
            checkTopNode(toDoGroup);
            toDoGroup.setState(state);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // To-do group updates raise no change event and no client cache flush.
    @Override
    public List<FullToDoGroupDTO> updateToDoGroup(final ToDoGroupDTO oldDTO,
                                                  final ToDoGroupUpdateDTO updateDTO,
                                                  final Scope forceScope) {
        try {
            final ToDoGroup toDoGroup = toDoGroupEntityService.findByPrimaryKey(oldDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TODO_GROUP, toDoGroup.getScope());
            toDoGroup.update(oldDTO, updateDTO);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullToDoGroups(forceScope);
    }

    @Override
    public List<FullToDoGroupDTO> deleteToDoGroupOverride(final int key, final Scope forceScope) {
        try {
            final ToDoGroup toDoGroup = toDoGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TODO_GROUP, toDoGroup.getScope());
            toDoGroupEntityService.remove(toDoGroup);
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullToDoGroups(forceScope);
    }

    @Override
    public List<FullToDoGroupDTO> moveToDoGroupUp(final int key, final Scope forceScope) {
        try {
            final ToDoGroup group = toDoGroupEntityService.findByPrimaryKey(key);
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_TODO_GROUP, group.getScope());

            // To-do groups move within the MEMBERS scope tree, while every other group type here
            // moves within the BOOKING tree.
            group.moveUp(ScopeProvider.getGlobal().getTree(TreeType.MEMBERS));
        } catch (final ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullToDoGroups(forceScope);
    }

    // Loads the full to-do group structure by key and resolves the node that applies to the force
    // scope.
    @Override
    @FlushControl
    public ToDoGroupDTO getToDoGroup(final int key, final Scope forceScope) {
        final ToDoDAO toDoDAO = new ToDoDAO();
        final FullToDoGroupDTO fullToDoGroupDTO = toDoDAO.getFullToDoGroup(key);
        return fullToDoGroupDTO.getResolvedNode(forceScope);
    }

    // Guard for all five state setters, run after the role check and before the state is written.
    private void checkTopNode(IScopeStructureLocal scopeStructure) {
        // A non-null top node means the entity sits below another node, so state changes are
        // refused with EJBException and can only be made on the top node itself.
        if (scopeStructure.getTopNode() != null) {
            throw new EJBException("State must be set via the top node!");
        }
    }

    // Bundles several group lists for one scope in a single call, so a client needs only one round
    // trip.
    @Override
    @FlushControl
    public GroupInfoDTO getAvailableGroupInfo(final Scope forceScope,
                                              final boolean includeActivityGroups,
                                              final boolean includeColourGroups,
                                              final boolean includeResourceGroups,
                                              final boolean includeStaffGroups,
                                              final boolean includeAccessGroups) {
        // Each flag chooses between the full available list and null; an excluded type is null in
        // the result, not an empty list. Activity groups use the unfiltered overload, so public,
        // web and API flags are not applied.
        final List<ActivityGroupDTO> activityGroups = includeActivityGroups ? getAvailableActivityGroups(forceScope) : null;
        final List<ColourGroupDTO> colourGroups = includeColourGroups ? getAvailableColourGroups(forceScope) : null;
        final List<ResourceGroupDTO> resourceGroups = includeResourceGroups ? getAvailableResourceGroups(forceScope) : null;
        final List<StaffGroupDTO> staffGroups = includeStaffGroups ? getAvailableStaffGroups(forceScope) : null;
        final List<AccessGroupDTO> accessGroups = includeAccessGroups ? getAvailableAccessGroups(forceScope) : null;

        return new GroupInfoDTO(activityGroups, colourGroups, resourceGroups, staffGroups, accessGroups);
    }

    @Override
    public AgeGroupDTO createAgeGroup(final AgeGroupCreateDTO createDTO) {
        return ageGroupService.create(createDTO).getDTO();
    }

    @Override
    public AgeGroupDTO updateAgeGroup(final AgeGroupUpdateDTO updateDTO) {
        return ageGroupService.update(updateDTO).getDTO();
    }

    @Override
    public void deleteAgeGroup(final AgeGroupKey id) {
        // checkNotNull throws NullPointerException on a null key before the service is reached;
        // activate, inactivate and getAgeGroup guard the same way.
        ageGroupService.delete(Preconditions.checkNotNull(id));
    }

    // Asks the service for ACTIVE groups only, so draft, inactive and deleted age groups are left
    // out.
    @Override
    @FlushControl
    public List<AgeGroupDTO> getActiveAgeGroups(final ScopeKey callingScope) {
        return convertAgeGroupsToDTOs(ageGroupService.findByScopeAndState(callingScope, Collections.singletonList(DefinitionState.ACTIVE)));
    }

    @Override
    @FlushControl
    public List<AgeGroupDTO> getAgeGroups(final ScopeKey callingScope, final boolean includeNonActive) {
        // Arrays.asList gives a fixed-size list, so it is copied into a growable list to allow the
        // add below.
        final List<DefinitionState> definitionStatesToFilterFor = Lists.newArrayList(Arrays.asList(DefinitionState.ACTIVE, DefinitionState.DRAFT));
        // With includeNonActive false the states are [ACTIVE, DRAFT]; with true they are [ACTIVE,
        // DRAFT, INACTIVE]. DELETED is never requested.
        if (includeNonActive) {
            definitionStatesToFilterFor.add(DefinitionState.INACTIVE);
        }
        return convertAgeGroupsToDTOs(ageGroupService.findByScopeAndState(callingScope, definitionStatesToFilterFor));
    }

    // Starts from the active age groups for the calling scope, then keeps only those targetable
    // from it.
    @Override
    @FlushControl
    public List<AgeGroupDTO> getAvailableAgeGroups(final ScopeKey callingScope) {
        final List<AgeGroupDTO> availableAgeGroups = Lists.newArrayList();
        final List<AgeGroup> ageGroups = ageGroupService.findByScopeAndState(callingScope, Collections.singletonList(DefinitionState.ACTIVE));

        // The calling scope key is turned into a Scope once, before the loop, so every age group
        // is tested against the same calling scope.
        final Scope callingCenter = ScopeProvider.getGlobal().getScope(callingScope);
        for (final AgeGroup ageGroup : ageGroups) {
            // Only groups whose scope ScopeUtil.isTargetable accepts for the calling scope are
            // kept; list order follows the service's result.
            if (ScopeUtil.isTargetable(ageGroup.getScope(), callingCenter)) {
                availableAgeGroups.add(ageGroup.getDTO());
            }
        }

        return availableAgeGroups;
    }

    // Converts each entity with getDTO and keeps the input order; an empty input gives an empty
    // list.
    private List<AgeGroupDTO> convertAgeGroupsToDTOs(final List<AgeGroup> ageGroups) {
        final List<AgeGroupDTO> ageGroupDTOs = Lists.newArrayList();
        for (final AgeGroup ageGroup : ageGroups) {
            ageGroupDTOs.add(ageGroup.getDTO());
        }
        return ageGroupDTOs;
    }

    @Override
    public AgeGroupDTO activateAgeGroup(final AgeGroupKey id) {
        return ageGroupService.activate(Preconditions.checkNotNull(id)).getDTO();
    }

    @Override
    public AgeGroupDTO inactivateAgeGroup(final AgeGroupKey id) {
        return ageGroupService.inactivate(Preconditions.checkNotNull(id)).getDTO();
    }

    @Override
    @FlushControl
    public AgeGroupDTO getAgeGroup(final AgeGroupKey id) {
        return ageGroupService.getByKey(Preconditions.checkNotNull(id)).getDTO();
    }

    // A null name fails fast with NullPointerException; what an unknown name yields is up to the
    // service.
    @Override
    public AgeGroupKey getAgeGroupKeyByName(final String name) {
        Preconditions.checkNotNull(name);
        return ageGroupService.getAgeGroupKeyByName(name);
    }

    // Loads the full structure by the wrapped key and returns its top node with no scope
    // resolution, unlike the int-key overload.
    @Override
    public ResourceGroupDTO getResourceGroup(final ResourceGroupKey resourceGroupKey) {
        final FullResourceGroupDTO resourceGroup = new GroupDAO().getFullResourceGroup(resourceGroupKey.get());
        return resourceGroup.getTopNode();
    }
}
