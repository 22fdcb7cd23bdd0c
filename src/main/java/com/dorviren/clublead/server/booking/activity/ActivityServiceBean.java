/*
 * Implements the activity operations: changes go straight to the activity entities, and searches
 * start from the top nodes the entity service finds. Most searches run through
 * getAvailableActivities, which drops DELETED and non-active top nodes, resolves each remaining
 * one in the scope from ActivityCache, keeps those that are available and sorts them. Each search
 * then filters that list and, where simple DTOs are asked for, turns root keys into them through
 * SimpleActivityDTOFactory, skipping keys it gives no DTO for.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Activities behind ActivityFacadeBean. Creating and changing work on the activity entities (which keep their
 * configurations and flush the activity cache themselves); the searches read the activities resolved in the
 * scope from the activity cache, top nodes in the DELETED state left out.
 */
@Stateless
public class ActivityServiceBean implements ActivityService
{
	@EJB
	private ActivityEntityService activityEntityService;

	@Override
	public int createGeneralActivity(GeneralActivityCreateDTO generalActivityCreateDTO) throws ClientException
	{
		// The key is read from the entity just created, after persist has given it one.
		return activityEntityService.create(generalActivityCreateDTO).getKey();
	}

	@Override
	public void updateGeneralActivity(Activity activity, GeneralActivityUpdateDTO generalActivityUpdateDTO) throws ClientException
	{
		activity.update(generalActivityUpdateDTO);
	}

	@Override
	public void moveActivityUp(Activity activityMaster)
	{
		activityMaster.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
	}

	@Override
	public void reactivateActivity(Activity activityMaster)
	{
		activityMaster.setState(DefinitionState.ACTIVE);
	}

	@Override
	public void inactivateActivity(Activity activityMaster)
	{
		activityMaster.setState(DefinitionState.INACTIVE);
	}

	/** The master goes to the DELETED state (its overrides go with it), as the other scope structures do. */
	@Override
	public void deleteActivity(Activity activityMaster)
	{
		activityMaster.setState(DefinitionState.DELETED);
	}

	/** The entity refuses the removal of a top node. */
	@Override
	public void deleteActivityOverride(Activity activityOverride)
	{
		activityEntityService.remove(activityOverride);
	}

	@Override
	public void setAvailability(Activity activityMaster, ScopeList oldAvailability, ScopeList newAvailability)
	{
		// Both sides are compared as text, so two nulls match as "null" == "null". If the caller's
		// last view differs from the stored availability, ConflictingChangeException is thrown and
		// nothing is stored.
		if (!Objects.equals(String.valueOf(oldAvailability), String.valueOf(activityMaster.getAvailability()))) {
			throw new ConflictingChangeException();
		}
		activityMaster.setAvailability(newAvailability);
	}

	@Override
	public Collection<AccessGroupDTO> getAccessGroupsOnActivity(Activity activity)
	{
		List<AccessGroupDTO> accessGroups = new ArrayList<>();
		// Ids are resolved in the activity's own scope. Ids the cache does not know are skipped,
		// and a group reached twice is kept once, in first-seen order.
		for (Integer accessGroupId : activity.getDTO().getAccessGroupIds()) {
			AccessGroupDTO accessGroup = AccessGroupCache.getInstance().get(accessGroupId, activity.getScope());
			if (accessGroup != null && !accessGroups.contains(accessGroup)) {
				accessGroups.add(accessGroup);
			}
		}
		return accessGroups;
	}

	@Override
	public Map<ActivityGroupDTO, List<GeneralActivityDTO>> getActivities(Scope scope)
	{
		Map<ActivityGroupDTO, List<GeneralActivityDTO>> activities = new LinkedHashMap<>();
		for (GeneralActivityDTO activity : getAvailableActivities(scope, false)) {
			ActivityGroupDTO group = activity.getActivityGroupKey() == null ? null
					: ActivityGroupCache.getInstance().get(activity.getActivityGroupKey(), scope);
			// The LinkedHashMap keeps the groups in order of their first sorted activity.
			// Activities with no group key, or whose group the cache lacks, share the null key.
			activities.computeIfAbsent(group, g -> new ArrayList<>()).add(activity);
		}
		return activities;
	}

	@Override
	public List<SimpleActivityDTO> getAvailableSimpleActivities(SimpleActivitySearchDTO searchDTO)
	{
		List<SimpleActivityDTO> result = new ArrayList<>();
		for (GeneralActivityDTO activity : getAvailableActivities(searchDTO.getScope(), false)) {
			// A null or empty filter list lets everything through, as does a null
			// requiresPlanning. With types empty and group keys [5], only group 5 activities pass.
			if (matches(searchDTO.getActivityTypes(), activity.getActivityType())
					&& matches(searchDTO.getActivityGroupKeys(), activity.getActivityGroupKey())
					&& matches(searchDTO.getActivityKeys(), activity.getRootKey())
					&& matches(searchDTO.getColourGroupKeys(), activity.getColourGroupKey())
					&& (searchDTO.getRequiresPlanning() == null || searchDTO.getRequiresPlanning().equals(activity.getRequiresPlanning()))) {
				addSimple(result, activity.getRootKey(), searchDTO.getScope());
			}
		}
		return result;
	}

	@Override
	public List<FullSimpleActivityDTO> getFullSimpleActivities(FullSimpleActivitySearchDTO searchDTO)
	{
		Scope scope = ScopeProvider.getGlobal().getScope(searchDTO.getScopeKey());
		List<FullSimpleActivityDTO> result = new ArrayList<>();
		// Reads top nodes directly instead of getAvailableActivities, so inactive ones can be
		// included, isAvailable is not checked and the result keeps the finder's order unsorted.
		// Activity types are compared by type id here, not by type object.
		for (Activity topNode : activityEntityService.findTopNodes()) {
			GeneralActivityDTO activity = ActivityCache.getInstance().get(topNode.getKey(), scope);
			if (activity == null || topNode.getState() == DefinitionState.DELETED
					|| (!searchDTO.getIncludeInactive() && topNode.getState() != DefinitionState.ACTIVE)
					|| (searchDTO.getActivityGroupId() != null && !searchDTO.getActivityGroupId().equals(activity.getActivityGroupKey()))
					|| (searchDTO.getAccessGroupId() != null && !activity.getAccessGroupIds().contains(searchDTO.getAccessGroupId()))
					|| (searchDTO.getActivityTypes() != null && !searchDTO.getActivityTypes().isEmpty()
							&& (activity.getActivityType() == null || !searchDTO.getActivityTypes().contains(activity.getActivityType().getId())))) {
				continue;
			}
			SimpleActivityDTO simple = SimpleActivityDTOFactory.get(topNode.getKey(), scope);
			if (simple != null) {
				FullSimpleActivityDTO full = new FullSimpleActivityDTO(topNode.getKey());
				full.putNode(simple);
				full.setAvailability(topNode.getAvailability());
				result.add(full);
			}
		}
		return result;
	}

	@Override
	public List<SimpleActivityDTO> getSimpleActivities(ActivitySearchDTO searchDTO)
	{
		Scope scope = ScopeProvider.getGlobal().getScope(searchDTO.getScopeKey());
		List<SimpleActivityDTO> result = new ArrayList<>();
		for (GeneralActivityDTO activity : getAvailableActivities(scope, false)) {
			if (matches(searchDTO.getActivityTypes(), activity.getActivityType())
					&& (searchDTO.isIncludeRequiresPlanning() || !Boolean.TRUE.equals(activity.getRequiresPlanning()))) {
				addSimple(result, activity.getRootKey(), scope);
			}
		}
		return result;
	}

	/** The found activities that are courses, grouped under one entry per course (booking program) type. */
	@Override
	public List<SimpleActivityForProgramTypeDTO> getSimpleActivitiesForProgramTypes(ActivitySearchDTO searchDTO)
	{
		// Keyed by program type key in first-seen order. Activities with no course configuration
		// or no course type are left out, and a null or empty type-key filter keeps every type.
		Map<Object, SimpleActivityForProgramTypeDTO> byType = new LinkedHashMap<>();
		for (SimpleActivityDTO activity : getSimpleActivities(searchDTO)) {
			CourseConfigurationDTO course = activity.getCourseConfiguration().orNull();
			if (course == null || course.getCourseType() == null) {
				continue;
			}
			var type = course.getCourseType();
			if (searchDTO.getProgramTypeKeys() == null || searchDTO.getProgramTypeKeys().isEmpty()
					|| searchDTO.getProgramTypeKeys().contains(type.getKey())) {
				byType.computeIfAbsent(type.getKey(), k -> new SimpleActivityForProgramTypeDTO(type.getKey(), type.getName()))
						.addActivity(activity);
			}
		}
		return new ArrayList<>(byType.values());
	}

	@Override
	public List<SimpleActivityDTO> getFrontdeskBookableActivities(CenterInfo center)
	{
		List<SimpleActivityDTO> result = new ArrayList<>();
		// No filter is applied beyond availability, with the center used as the scope.
		for (GeneralActivityDTO activity : getAvailableActivities(center, false)) {
			addSimple(result, activity.getRootKey(), center);
		}
		return result;
	}

	@Override
	public @Nullable GeneralActivityDTO matchActivityName(String activityName, Scope scope)
	{
		for (GeneralActivityDTO activity : getAvailableActivities(scope, false)) {
			// Returns the first match in sorted order, ignoring case. Activities with null names
			// are skipped, and a null activityName matches nothing, so the method returns null.
			if (activity.getName() != null && activity.getName().equalsIgnoreCase(activityName)) {
				return activity;
			}
		}
		return null;
	}

	@Override
	public List<GeneralActivityDTO> getAvailableActivitiesByAccessGroupsAndResourceGroup(ScopeKey scopeKey,
			Collection<Integer> accessGroupIds, @Nullable Collection<Integer> resourceGroupIds)
	{
		List<GeneralActivityDTO> result = new ArrayList<>();
		for (GeneralActivityDTO activity : getAvailableActivities(ScopeProvider.getGlobal().getScope(scopeKey), false)) {
			// An activity with no access group in common is skipped; an empty accessGroupIds
			// therefore returns nothing.
			if (Collections.disjoint(activity.getAccessGroupIds(), accessGroupIds)) {
				continue;
			}
			// A null resourceGroupIds, or an activity with null configurations, passes. An empty
			// configuration list fails anyMatch, and an empty resourceGroupIds rejects every
			// activity that has configurations.
			if (resourceGroupIds == null || activity.getActivityResourceConfigurations() == null
					|| activity.getActivityResourceConfigurations().stream()
							.anyMatch(c -> c.getResourceGroupKey() != null && resourceGroupIds.contains(c.getResourceGroupKey()))) {
				result.add(activity);
			}
		}
		return result;
	}

	/** The active (or, when asked, also inactive) activities resolved in the scope and available there, sorted. */
	private List<GeneralActivityDTO> getAvailableActivities(Scope scope, boolean includeInactive)
	{
		List<GeneralActivityDTO> result = new ArrayList<>();
		for (Activity topNode : activityEntityService.findTopNodes()) {
			// Every caller in this class passes false, so only ACTIVE top nodes get past this
			// check.
			if (topNode.getState() == DefinitionState.DELETED || (!includeInactive && topNode.getState() != DefinitionState.ACTIVE)) {
				continue;
			}
			// The Optional is absent when the activity does not resolve in the scope; such top
			// nodes are dropped.
			GeneralActivityDTO activity = ActivityCache.getInstance().getOptional(topNode.getKey(), scope).orNull();
			if (activity != null && activity.isAvailable()) {
				result.add(activity);
			}
		}
		// Uses GeneralActivityDTO's natural order, which every search built on this list inherits.
		Collections.sort(result);
		return result;
	}

	private static void addSimple(List<SimpleActivityDTO> result, int activityKey, Scope scope)
	{
		// The factory may return null for a key, and such keys are left out of the result.
		SimpleActivityDTO simple = SimpleActivityDTOFactory.get(activityKey, scope);
		if (simple != null) {
			result.add(simple);
		}
	}

	private static <T> boolean matches(@Nullable Collection<T> wanted, T value)
	{
		return wanted == null || wanted.isEmpty() || wanted.contains(value);
	}
}
