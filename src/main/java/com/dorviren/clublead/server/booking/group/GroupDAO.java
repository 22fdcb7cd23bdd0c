/*
 * Loads tree-structured, scoped group definitions from the database through SQLQuery and assembles
 * each tree into a container DTO. The groups covered are activity groups, booking-privilege
 * (access) groups, colour groups, staff groups, resource groups and semesters. The list methods
 * take an outer scope and load every row in the requested definition states. For each row,
 * ScopeStructureUtil fills the common fields and returns a scope; rows with a null scope are
 * dropped, and the rest are bucketed by tree id into a HashMap of containers. The single-tree
 * methods match the root id or the top node id, fill common fields against the global scope, and
 * return null or an empty Optional when nothing matched. No state is shared between calls: every
 * public method builds its own query and collection.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureConstants;
import com.dorviren.clublead.server.base.ScopeStructureUtil;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.group.semester.FullSemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Roles;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY_GROUP;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_RESOURCE_GROUP;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.COLOUR_GROUPS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SEMESTERS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STAFF_GROUPS;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no mutable state, so one instance can serve any number of calls. Every method except
 * getFullSemester is an instance method.
 */
public class GroupDAO {

	private static final Logger log = LoggerFactory.getLogger(GroupDAO.class);

	/**
	 * Runs one query over all activity groups in the DRAFT, ACTIVE or INACTIVE state and groups
	 * the rows into one FullActivityGroupDTO per tree id. Each node also gets its four role names,
	 * its parent's name, and a name and description translated for the node's own scope. The
	 * returned list follows HashMap iteration order, so the trees come back in no defined order. A
	 * tree appears only if at least one of its rows gets a non-null scope.
	 */
	public List<FullActivityGroupDTO> getFullActivityGroups(final Scope outerScope) {

		// The key is the tree id
		final Map<Integer, FullActivityGroupDTO> fullActivityGroupDTOs = new HashMap<>();

		// Each Roles alias gets its own join index (1 to 4), so four left joins to the same roles
		// table can coexist in one query. Each ROLENAME is then read from its own alias. Index 5
		// is kept for the self-join to the parent activity group below.
		Roles createBookingRole = Roles.INSTANCE.copyForJoin(1);
		Roles editBookingRole = Roles.INSTANCE.copyForJoin(2);
		Roles cancelBookingRole = Roles.INSTANCE.copyForJoin(3);
		Roles handleMultipleBookingsRole = Roles.INSTANCE.copyForJoin(4);
		dk.talnotia.eclub.datamodel.tables.ActivityGroup parent = dk.talnotia.eclub.datamodel.tables.ActivityGroup.INSTANCE
				.copyForJoin(5);

		// The base query only joins the role aliases and selects the group's own columns. The role
		// names themselves are selected here by the caller.
		SQLQuery query = getBaseActivityGroupQuery(createBookingRole, editBookingRole, cancelBookingRole,
				handleMultipleBookingsRole);

		query.select(createBookingRole.ROLENAME);
		query.select(editBookingRole.ROLENAME);
		query.select(cancelBookingRole.ROLENAME);
		query.select(handleMultipleBookingsRole.ROLENAME);

		// A left join is used so that groups without a parent are still returned; their parent
		// name comes back null and becomes an absent Optional below.
		query.leftJoin(ACTIVITY_GROUP.JOIN.PARENT_ACTIVITY_GROUP.copyJoin(parent));
		query.select(parent.NAME);

		// Rows in any other definition state are excluded from the result entirely.
		query.where(ScopeStructureUtil.getInstance().getStateExpression(ACTIVITY_GROUP, DefinitionState.DRAFT,
				DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(ACTIVITY_GROUP.ID);
				// The tree id groups all nodes of one tree under a single container, so a root and
				// its descendants end up in the same FullActivityGroupDTO.
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row, ACTIVITY_GROUP);

				ActivityGroupDTO dto = new ActivityGroupDTO(id);
				// This fills the dto's common columns and decides the scope the node belongs to
				// relative to outerScope. A null result makes the row be skipped before any
				// container is created for its tree.
				Scope scope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, ACTIVITY_GROUP,
						outerScope, dto);

				if (scope == null) {
					return true;
				}

				// Get-or-create: the first visible node of a tree creates its container, and later
				// nodes of the same tree reuse it.
				FullActivityGroupDTO fullActivityGroupDTO = fullActivityGroupDTOs.get(treeID);
				if (fullActivityGroupDTO == null) {

					fullActivityGroupDTO = new FullActivityGroupDTO(treeID);
					fullActivityGroupDTOs.put(treeID, fullActivityGroupDTO);
				}
				// This must run before the translation calls below, because it sets the raw
				// description that they translate.
				setActivityGroupFields(dto, row);
				// Because the roles are left-joined, each role name is null when the group's role
				// column is null or no role row matches it.
				dto.setCreateBookingRoleName(row.get(createBookingRole.ROLENAME));
				dto.setEditBookingRoleName(row.get(editBookingRole.ROLENAME));
				dto.setCancelBookingRoleName(row.get(cancelBookingRole.ROLENAME));
				dto.setHandleMultipleBookingsRoleName(row.get(handleMultipleBookingsRole.ROLENAME));

				Integer parentId = row.get(ACTIVITY_GROUP.PARENT_ACTIVITY_GROUP_ID);
				dto.setParentKey(
						(parentId != null) ? Optional.of(ActivityGroupKey.from(parentId)) : Optional.<ActivityGroupKey>absent());
				dto.setParentName(Optional.fromNullable(row.get(parent.NAME)));

				// The untranslated name and description already on the dto are passed in, together
				// with the row's scope key and a key built from the tree's root key. The returned
				// strings replace the originals on the dto. The service is looked up again for
				// every row.
				TranslationService translationService = ServiceLookup.byType(TranslationService.class);
				dto.setName(translationService.getTranslationForEndUser(scope.getScopeKey(), dto.getName(),
						TranslationSourceType.ACTIVITY_GROUP_NAME, ActivityGroupKey.from(dto.getRootKey())));
				dto.setDescription(translationService.getTranslationForEndUser(scope.getScopeKey(), dto.getDescription(),
						TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION, ActivityGroupKey.from(dto.getRootKey())));

				fullActivityGroupDTO.putNode(dto);

				return true;
			}
		});

		// The values are copied into a new list, so callers cannot change the map through it.
		return new ArrayList<FullActivityGroupDTO>(fullActivityGroupDTOs.values());
	}

	/**
	 * Loads one activity-group tree. The OR condition selects the row whose id equals topNodeId
	 * plus every row whose top node id equals it; for example, 7 matches group 7 and all groups
	 * with top node 7. Unlike the list method, this one does not join the parent, translate, or
	 * set a parent name. It returns null when no row in an allowed state matched.
	 */
	public FullActivityGroupDTO getFullActivityGroup(Integer topNodeId) {

		final FullActivityGroupDTO fullDTO = new FullActivityGroupDTO(topNodeId);

		Roles createBookingRole = Roles.INSTANCE.copyForJoin(1);
		Roles editBookingRole = Roles.INSTANCE.copyForJoin(2);
		Roles cancelBookingRole = Roles.INSTANCE.copyForJoin(3);
		Roles handleMultipleBookingsRole = Roles.INSTANCE.copyForJoin(4);

		SQLQuery query = getBaseActivityGroupQuery(createBookingRole, editBookingRole, cancelBookingRole,
				handleMultipleBookingsRole);

		query.select(createBookingRole.ROLENAME);
		query.select(editBookingRole.ROLENAME);
		query.select(cancelBookingRole.ROLENAME);
		query.select(handleMultipleBookingsRole.ROLENAME);

		query.where(Expressions.or(Expressions.equal(ClubLeadDataModel.ACTIVITY_GROUP.TOP_NODE_ID, topNodeId),
				Expressions.equal(ClubLeadDataModel.ACTIVITY_GROUP.ID, topNodeId)));

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ACTIVITY_GROUP, DefinitionState.DRAFT,
				DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(ACTIVITY_GROUP.ID);

				// Set the scope back to default since we allow inheritance from
				// above
				ActivityGroupDTO dto = new ActivityGroupDTO(id);
				// The returned scope is ignored because the global scope is used. As a result, no
				// row is skipped for scope reasons here.
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, ACTIVITY_GROUP,
						ScopeProvider.getGlobal(), dto);
				setActivityGroupFields(dto, row);
				dto.setCreateBookingRoleName(row.get(createBookingRole.ROLENAME));
				dto.setEditBookingRoleName(row.get(editBookingRole.ROLENAME));
				dto.setCancelBookingRoleName(row.get(cancelBookingRole.ROLENAME));
				dto.setHandleMultipleBookingsRoleName(row.get(handleMultipleBookingsRole.ROLENAME));

				Integer parentId = row.get(ACTIVITY_GROUP.PARENT_ACTIVITY_GROUP_ID);
				dto.setParentKey(
						(parentId != null) ? Optional.of(ActivityGroupKey.from(parentId)) : Optional.<ActivityGroupKey>absent());

				fullDTO.putNode(dto);

				return true;
			}
		});

		// An empty tree means nothing matched the key in an allowed state. Callers therefore have
		// to handle null rather than an empty container.
		return fullDTO.getAllNodes().isEmpty() ? null : fullDTO;
	}

	/**
	 * Builds the query shared by both activity-group loaders. The selected columns must stay in
	 * step with setActivityGroupFields, which reads every one of them from the row.
	 */
	private SQLQuery getBaseActivityGroupQuery(final Roles createBookingRole, final Roles editBookingRole,
			final Roles cancelBookingRole, final Roles handleMultipleBookingsRole) {

		SQLQuery query = new SQLQuery();

		// Left joins keep groups whose role columns are null, which a plain join would drop from
		// the result.
		query.leftJoin(ClubLeadDataModel.ACTIVITY_GROUP.JOIN.CREATE_BOOKING_ROLE.copyJoin(createBookingRole));
		query.leftJoin(ClubLeadDataModel.ACTIVITY_GROUP.JOIN.EDIT_BOOKING_ROLE.copyJoin(editBookingRole));
		query.leftJoin(ClubLeadDataModel.ACTIVITY_GROUP.JOIN.CANCEL_BOOKING_ROLE.copyJoin(cancelBookingRole));
		query.leftJoin(
				ClubLeadDataModel.ACTIVITY_GROUP.JOIN.HANDLE_MULTIPLE_BOOKINGS_ROLE.copyJoin(handleMultipleBookingsRole));

		// Selects the columns that ScopeStructureUtil later reads, both in
		// setCommonFieldsAndReturnScope and when it computes the tree id.
		ScopeStructureUtil.getInstance().selectCommonColumns(query, ACTIVITY_GROUP);

		query.select(ACTIVITY_GROUP.PUBLIC_PARTICIPATION);

		query.select(ACTIVITY_GROUP.BOOKABLE_IN_KIOSK);
		query.select(ACTIVITY_GROUP.BOOKABLE_ON_WEB);
		query.select(ACTIVITY_GROUP.BOOKABLE_VIA_API);
		query.select(ACTIVITY_GROUP.BOOKABLE_VIA_MOBILE_API);
		query.select(ACTIVITY_GROUP.BOOKABLE_ON_FRONTDESK_APP);
		query.select(ACTIVITY_GROUP.SHOWUP_BY_QRCODE);
		query.select(ACTIVITY_GROUP.CREATE_BOOKING_ROLE);
		query.select(ACTIVITY_GROUP.EDIT_BOOKING_ROLE);
		query.select(ACTIVITY_GROUP.CANCEL_BOOKING_ROLE);
		query.select(ACTIVITY_GROUP.HANDLE_MULTIPLE_BOOKINGS_ROLE);
		query.select(ACTIVITY_GROUP.OVERRIDE_DESCRIPTION);
		query.select(ACTIVITY_GROUP.DESCRIPTION);
		query.select(ACTIVITY_GROUP.AVAILABLE_FOR_SUBSTITUTION_SUPPORTED);
		query.select(ACTIVITY_GROUP.SHOWUP_BY_MOBILE_API);
		query.select(ACTIVITY_GROUP.WAIT_LIST_CAP_PERC);
		query.select(ACTIVITY_GROUP.OVERRIDE_WAIT_LIST_CAP_PERC);
		query.select(ACTIVITY_GROUP.INDICATE_NEW_MEMBERS);

		query.select(ACTIVITY_GROUP.PARENT_ACTIVITY_GROUP_ID);
		query.select(ACTIVITY_GROUP.EXTERNAL_ID);

		query.select(ACTIVITY_GROUP.AVAILABILITY_PERIOD_ID);

		return query;
	}

	/**
	 * Returns parentKey together with the ids of its direct children only; grandchildren are not
	 * followed. For example, parent 10 with children 11 and 12, and 13 under 11, gives {10, 11,
	 * 12}. The set is a HashSet, so its iteration order is undefined.
	 */
	public Set<Integer> addChildActivityGroupKeys(Integer parentKey) {
		Set<Integer> allGroupKeys = Sets.newHashSet(parentKey);
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.ACTIVITY_GROUP.ID);
		query.where(ClubLeadDataModel.ACTIVITY_GROUP.PARENT_ACTIVITY_GROUP_ID, parentKey);
		allGroupKeys.addAll(query.executeList(row -> row.get(ClubLeadDataModel.ACTIVITY_GROUP.ID)));
		return allGroupKeys;
	}

	/**
	 * Copies the activity-group-specific columns onto the dto. The callers set the role names and
	 * the common fields separately.
	 */
	private void setActivityGroupFields(ActivityGroupDTO dto, SQLQueryRow row) {

		dto.setPublicParticipation(row.get(ACTIVITY_GROUP.PUBLIC_PARTICIPATION));

		dto.setBookableInKiosk(row.get(ACTIVITY_GROUP.BOOKABLE_IN_KIOSK));
		dto.setBookableOnWeb(row.get(ACTIVITY_GROUP.BOOKABLE_ON_WEB));
		dto.setBookableViaAPI(row.get(ACTIVITY_GROUP.BOOKABLE_VIA_API));
		dto.setBookableViaMobileAPI(row.get(ACTIVITY_GROUP.BOOKABLE_VIA_MOBILE_API));
		dto.setBookableOnFrontdeskApp(row.get(ACTIVITY_GROUP.BOOKABLE_ON_FRONTDESK_APP));
		dto.setShowupByQRCode(row.get(ACTIVITY_GROUP.SHOWUP_BY_QRCODE));
		dto.setAvailableForSubstitutionSupported(row.get(ACTIVITY_GROUP.AVAILABLE_FOR_SUBSTITUTION_SUPPORTED));
		dto.setShowupByMobileAPI(row.get(ACTIVITY_GROUP.SHOWUP_BY_MOBILE_API));
		dto.setWaitingListCapacityPercentage(row.get(ACTIVITY_GROUP.WAIT_LIST_CAP_PERC));
		dto.setOverrideWaitingListCapacityPercentage(row.get(ACTIVITY_GROUP.OVERRIDE_WAIT_LIST_CAP_PERC));
		dto.setIndicateNewMembersInParticipantsList(row.get(ACTIVITY_GROUP.INDICATE_NEW_MEMBERS));

		// Each role column has three cases. Null means no override: the flag is false and the key
		// null. UNDEFINED_INT means an override to no role: the flag is true and the key null. Any
		// other value, say 42, means an override to that role: the flag is true and the key 42.
		Integer createBookingRoleKey = row.get(ACTIVITY_GROUP.CREATE_BOOKING_ROLE);
		dto.setOverrideCreateBookingRoleKey(createBookingRoleKey != null);
		dto.setCreateBookingRoleKey(
				IScopeStructureConstants.UNDEFINED_INT.equals(createBookingRoleKey) ? null : createBookingRoleKey);
		Integer editBookingRoleKey = row.get(ACTIVITY_GROUP.EDIT_BOOKING_ROLE);
		dto.setOverrideEditBookingRoleKey(editBookingRoleKey != null);
		dto.setEditBookingRoleKey(
				IScopeStructureConstants.UNDEFINED_INT.equals(editBookingRoleKey) ? null : editBookingRoleKey);
		Integer cancelBookingRoleKey = row.get(ACTIVITY_GROUP.CANCEL_BOOKING_ROLE);
		dto.setOverrideCancelBookingRoleKey(cancelBookingRoleKey != null);
		dto.setCancelBookingRoleKey(
				IScopeStructureConstants.UNDEFINED_INT.equals(cancelBookingRoleKey) ? null : cancelBookingRoleKey);
		Integer handleMultipleBookingsRoleKey = row.get(ACTIVITY_GROUP.HANDLE_MULTIPLE_BOOKINGS_ROLE);
		dto.setOverrideHandleMultipleBookingsRoleKey(handleMultipleBookingsRoleKey != null);
		dto.setHandleMultipleBookingsRoleKey(
				IScopeStructureConstants.UNDEFINED_INT.equals(handleMultipleBookingsRoleKey) ? null
						: handleMultipleBookingsRoleKey);

		dto.setOverrideDescription(row.get(ACTIVITY_GROUP.OVERRIDE_DESCRIPTION));
		// The description is stored as a blob and decoded with the internal default encoding. A
		// null blob leaves the description null, which is what the translation step in
		// getFullActivityGroups then receives.
		byte[] descriptionBytes = row.getBlob(ACTIVITY_GROUP.DESCRIPTION, false);
		dto.setDescription(descriptionBytes != null ? new String(descriptionBytes, MIMEType.DEFAULT_INTERNAL_ENCODING) : null);

		Integer parentId = row.get(ACTIVITY_GROUP.PARENT_ACTIVITY_GROUP_ID);
		dto.setParentKey(
				(parentId != null) ? Optional.of(ActivityGroupKey.from(parentId)) : Optional.<ActivityGroupKey>absent());

		dto.setExternalId(row.get(ACTIVITY_GROUP.EXTERNAL_ID));
		// An absent availability period maps to a null key rather than an absent Optional.
		dto.setAvailabilityPeriodKey(row.getOptional(ACTIVITY_GROUP.AVAILABILITY_PERIOD_ID).transform(
				periodId -> AvailabilityPeriodKey.of(periodId)).orNull());
	}

	/**
	 * Builds the frequency restriction of a booking-privilege group from its five restriction
	 * columns. The include-no-show column is unboxed into a primitive boolean, so it has to be
	 * non-null for every row read here.
	 */
	private void setAccessGroupFields(final AccessGroupDTO dto, final SQLQueryRow row) {

		final Integer topNodeID = row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.TOP_NODE_ID);

		final Integer count =
				row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_COUNT);
		final Integer value =
				row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_VALUE);
		final Integer unit =
				row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_UNIT);
		final Integer type =
				row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_TYPE);
		final boolean includeNoShow =
				row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_INCLUDE_NO_SHOW);

		PrivilegeTimeRestriction frequencyRestriction = null;
		// A restriction is built only when count, value and unit are all present; otherwise it
		// stays null. The type column is not checked and is passed straight to
		// FrequencyRestrictionType.get.
		if (count != null && unit != null && value != null) {
			frequencyRestriction = new PrivilegeTimeRestriction(count, new TimeSpan(value,
					TimeUnit.get(unit)), FrequencyRestrictionType.get(type), includeNoShow);
		}
		// The override flag needs both a top node id and a restriction. For example, a row with a
		// null top node id but count 2, value 1 and a unit stores the restriction with the flag
		// false.
		dto.setOverrideFrequencyRestriction(topNodeID != null && frequencyRestriction != null);
		dto.setFrequencyRestriction(frequencyRestriction);

	}

	/**
	 * Same tree-grouping pattern as the activity groups, but with no joins and no translation.
	 * Here the access fields are set before the scope check, so they are also computed for rows
	 * that are then dropped.
	 */
	public List<FullAccessGroupDTO> getFullAccessGroups(final Scope outerScope) {

		// The key is the tree id
		final Map<Integer, FullAccessGroupDTO> fullDTOs = new HashMap<>();

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS);

		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_COUNT);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_VALUE);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_UNIT);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_TYPE);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_INCLUDE_NO_SHOW);

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));
		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.ID);
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row,
						ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS);

				final AccessGroupDTO dto = new AccessGroupDTO(id);
				final Scope scope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row,
						ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS, outerScope, dto);

				// Runs for every row, including rows whose scope turns out to be null and are
				// discarded just below.
				setAccessGroupFields(dto, row);

				if (scope == null) {
					return true;
				}

				FullAccessGroupDTO fullDTO = fullDTOs.get(treeID);
				if (fullDTO == null) {

					fullDTO = new FullAccessGroupDTO(treeID);
					fullDTOs.put(treeID, fullDTO);
				}

				fullDTO.putNode(dto);

				return true;
			}
		});

		return new ArrayList<FullAccessGroupDTO>(fullDTOs.values());
	}

	/**
	 * Loads one booking-privilege tree, matching the root id or the top node id against topNodeId.
	 * It returns null when no node matched.
	 */
	public FullAccessGroupDTO getFullAccessGroup(final int topNodeId) {

		final FullAccessGroupDTO fullDTO = new FullAccessGroupDTO(topNodeId);

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS);

		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_COUNT);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_VALUE);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_UNIT);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_TYPE);
		query.select(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.FREQUENCY_RESTRICTION_INCLUDE_NO_SHOW);

		// As in the other single-tree lookups, only nodes in DRAFT, ACTIVE or INACTIVE state are
		// loaded.
		query.where(Expressions.or(
				Expressions.equal(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.TOP_NODE_ID, topNodeId),
				Expressions.equal(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.ID, topNodeId)));
		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(final SQLQueryRow row) {

				int id = row.get(ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS.ID);

				// Set the scope back to default since we allow inheritance from
				// above
				final AccessGroupDTO dto = new AccessGroupDTO(id);
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row,
						ClubLeadDataModel.BOOKING_PRIVILEGE_GROUPS, ScopeProvider.getGlobal(), dto);

				// The restriction columns are read for every matched node, whether it is the root
				// or a descendant.
				setAccessGroupFields(dto, row);

				fullDTO.putNode(dto);

				return true;
			}
		});

		return fullDTO.getAllNodes().isEmpty() ? null : fullDTO;
	}

	/**
	 * Covers all three editable states. Compare getFullColourGroupsActiveOnly, which keeps ACTIVE
	 * rows only.
	 */
	public List<FullColourGroupDTO> getFullColourGroups(final Scope outerScope) {
		final Map<Integer, FullColourGroupDTO> fullColourGroupDTOs =
				queryColourGroups(outerScope, DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE);
		return new ArrayList<>(fullColourGroupDTOs.values());
	}

	/**
	 * DRAFT and INACTIVE colour groups are left out, so a tree whose nodes are all non-active does
	 * not appear at all.
	 */
	public List<FullColourGroupDTO> getFullColourGroupsActiveOnly(final Scope outerScope) {
		final Map<Integer, FullColourGroupDTO> fullColourGroupDTOs =
				queryColourGroups(outerScope, DefinitionState.ACTIVE);
		return new ArrayList<>(fullColourGroupDTOs.values());
	}

	/**
	 * Shared loader for both colour-group list methods. The allowed states are passed straight
	 * into the state filter, so an empty varargs array goes to getStateExpression unchanged.
	 */
	private Map<Integer, FullColourGroupDTO> queryColourGroups(final Scope outerScope,
															   DefinitionState... allowedStates) {

		final Map<Integer, FullColourGroupDTO> fullColourGroupDTOs = new HashMap<>();

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.COLOUR_GROUPS);

		query.select(ClubLeadDataModel.COLOUR_GROUPS.COLOUR);
		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.COLOUR_GROUPS,
				allowedStates));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(COLOUR_GROUPS.ID);
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row, COLOUR_GROUPS);

				final ColourGroupDTO colourGroupDTO = new ColourGroupDTO(id);
				final Scope scope = ScopeStructureUtil.getInstance()
						.setCommonFieldsAndReturnScope(row, COLOUR_GROUPS, outerScope, colourGroupDTO);

				if (scope == null) {
					return true;
				}

				FullColourGroupDTO fullColourGroupDTO = fullColourGroupDTOs.get(treeID);
				if (fullColourGroupDTO == null) {
					fullColourGroupDTO = new FullColourGroupDTO(treeID);
					fullColourGroupDTOs.put(treeID, fullColourGroupDTO);
				}

				// Only rows that passed the scope check reach this point. A null colour column
				// leaves the dto's colour unset rather than building a Colour.
				final String colourString = row.get(COLOUR_GROUPS.COLOUR);

				if (colourString != null) {

					Colour colour = new Colour(colourString);
					colourGroupDTO.setColour(colour);
				}

				fullColourGroupDTO.putNode(colourGroupDTO);

				return true;
			}
		});

		return fullColourGroupDTOs;
	}

	/**
	 * Loads one colour-group tree by root id or top node id. It returns null when nothing matched.
	 */
	public FullColourGroupDTO getFullColourGroup(final Integer topNodeId) {

		final FullColourGroupDTO fullDTO = new FullColourGroupDTO(topNodeId);

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.COLOUR_GROUPS);

		query.select(ClubLeadDataModel.COLOUR_GROUPS.COLOUR);

		query.where(Expressions.or(
				Expressions.equal(ClubLeadDataModel.COLOUR_GROUPS.TOP_NODE_ID, topNodeId),
				Expressions.equal(ClubLeadDataModel.COLOUR_GROUPS.ID, topNodeId)));

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.COLOUR_GROUPS,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(COLOUR_GROUPS.ID);

				// Set the scope back to default since we allow inheritance from
				// above
				final ColourGroupDTO dto = new ColourGroupDTO(id);
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, COLOUR_GROUPS,
						ScopeProvider.getGlobal(), dto);

				// The same null handling as the list loader: a node without a stored colour keeps
				// the dto's default.
				String colourString = row.get(COLOUR_GROUPS.COLOUR);

				if (colourString != null) {

					Colour colour = new Colour(colourString);
					dto.setColour(colour);
				}

				fullDTO.putNode(dto);

				return true;
			}
		});

		return fullDTO.getAllNodes().isEmpty() ? null : fullDTO;
	}

	/**
	 * Same tree-grouping pattern as the other list loaders. The salary, external-reference and
	 * commissionable columns are copied only for rows that pass the scope check.
	 */
	public List<FullStaffGroupDTO> getFullStaffGroups(final Scope outerScope) {

		// The key is the tree id
		final Map<Integer, FullStaffGroupDTO> fullDTOs = new HashMap<>();

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.STAFF_GROUPS);

		query.select(ClubLeadDataModel.STAFF_GROUPS.DEFAULT_SALARY);
		query.select(ClubLeadDataModel.STAFF_GROUPS.EXTERNAL_REFERENCE);
		query.select(ClubLeadDataModel.STAFF_GROUPS.COMMISSIONABLE);

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.STAFF_GROUPS,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				final int id = row.get(STAFF_GROUPS.ID);
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row, STAFF_GROUPS);

				final StaffGroupDTO dto = new StaffGroupDTO(id);
				final Scope scope =
						ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, STAFF_GROUPS, outerScope,
								dto);

				if (scope == null) {
					return true;
				}

				FullStaffGroupDTO fullDTO = fullDTOs.get(treeID);
				if (fullDTO == null) {
					fullDTO = new FullStaffGroupDTO(treeID);
					fullDTOs.put(treeID, fullDTO);
				}

				// The values are copied as returned by the row, so a null in the database column
				// reaches the dto setter unchanged.
				dto.setDefaultSalary(row.get(STAFF_GROUPS.DEFAULT_SALARY));
				dto.setExternalReference(row.get(STAFF_GROUPS.EXTERNAL_REFERENCE));
				dto.setCommissionable(row.get(STAFF_GROUPS.COMMISSIONABLE));
				fullDTO.putNode(dto);
				return true;
			}
		});

		return new ArrayList<FullStaffGroupDTO>(fullDTOs.values());
	}

	/**
	 * Loads one staff-group tree by root id or top node id. It returns null when no node matched.
	 */
	public FullStaffGroupDTO getFullStaffGroup(final Integer topNodeId) {

		final FullStaffGroupDTO fullDTO = new FullStaffGroupDTO(topNodeId);

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.STAFF_GROUPS);

		query.select(ClubLeadDataModel.STAFF_GROUPS.DEFAULT_SALARY);
		query.select(ClubLeadDataModel.STAFF_GROUPS.EXTERNAL_REFERENCE);
		query.select(ClubLeadDataModel.STAFF_GROUPS.COMMISSIONABLE);

		query.where(Expressions.or(
				Expressions.equal(ClubLeadDataModel.STAFF_GROUPS.TOP_NODE_ID, topNodeId),
				Expressions.equal(ClubLeadDataModel.STAFF_GROUPS.ID, topNodeId)));

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.STAFF_GROUPS,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(STAFF_GROUPS.ID);

				// Set the scope back to default since we allow inheritance from
				// above
				final StaffGroupDTO dto = new StaffGroupDTO(id);
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, STAFF_GROUPS,
						ScopeProvider.getGlobal(), dto);

				dto.setDefaultSalary(row.get(STAFF_GROUPS.DEFAULT_SALARY));
				dto.setExternalReference(row.get(STAFF_GROUPS.EXTERNAL_REFERENCE));
				dto.setCommissionable(row.get(STAFF_GROUPS.COMMISSIONABLE));

				fullDTO.putNode(dto);

				return true;
			}
		});

		return fullDTO.getAllNodes().isEmpty() ? null : fullDTO;
	}

	/**
	 * Same tree-grouping pattern as the other list loaders. Here the external id is set before the
	 * scope check, so it is also read for rows that are then dropped.
	 */
	public List<FullResourceGroupDTO> getFullResourceGroups(final Scope outerScope) {

		// The key is the tree id
		final Map<Integer, FullResourceGroupDTO> fullDTOs = new HashMap<>();

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.BOOKING_RESOURCE_GROUP);

		query.select(ClubLeadDataModel.BOOKING_RESOURCE_GROUP.EXTERNAL_ID);

		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.BOOKING_RESOURCE_GROUP,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));
		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(BOOKING_RESOURCE_GROUP.ID);
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row, BOOKING_RESOURCE_GROUP);

				final ResourceGroupDTO dto = new ResourceGroupDTO(id);
				final Scope scope =
						ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, BOOKING_RESOURCE_GROUP,
								outerScope, dto);

				dto.setExternalId(row.get(BOOKING_RESOURCE_GROUP.EXTERNAL_ID));

				if (scope == null) {
					return true;
				}

				FullResourceGroupDTO fullDTO = fullDTOs.get(treeID);
				if (fullDTO == null) {

					fullDTO = new FullResourceGroupDTO(treeID);
					fullDTOs.put(treeID, fullDTO);
				}

				fullDTO.putNode(dto);

				return true;
			}
		});

		return new ArrayList<FullResourceGroupDTO>(fullDTOs.values());
	}

	/**
	 * Loads one resource-group tree by root id or top node id. It returns null when no node
	 * matched.
	 */
	public FullResourceGroupDTO getFullResourceGroup(final Integer topNodeId) {

		final FullResourceGroupDTO fullDTO = new FullResourceGroupDTO(topNodeId);

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.BOOKING_RESOURCE_GROUP);

		query.select(ClubLeadDataModel.BOOKING_RESOURCE_GROUP.EXTERNAL_ID);

		query.where(Expressions.or(
				Expressions.equal(ClubLeadDataModel.BOOKING_RESOURCE_GROUP.TOP_NODE_ID, topNodeId),
				Expressions.equal(ClubLeadDataModel.BOOKING_RESOURCE_GROUP.ID, topNodeId)));
		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.BOOKING_RESOURCE_GROUP,
				DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(final SQLQueryRow row) {

				int id = row.get(BOOKING_RESOURCE_GROUP.ID);

				// Set the scope back to default since we allow inheritance from
				// above
				final ResourceGroupDTO dto = new ResourceGroupDTO(id);
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, BOOKING_RESOURCE_GROUP,
						ScopeProvider.getGlobal(), dto);

				dto.setExternalId(row.get(BOOKING_RESOURCE_GROUP.EXTERNAL_ID));

				fullDTO.putNode(dto);

				return true;
			}
		});

		return fullDTO.getAllNodes().isEmpty() ? null : fullDTO;
	}

	/**
	 * The only static loader in the class. It wraps the result in java.util.Optional instead of
	 * returning null, and filters on the integer inside the semester key.
	 */
	public static java.util.Optional<FullSemesterDTO> getFullSemester(final SemesterKey topNodeKey) {
		final FullSemesterDTO fullDTO = new FullSemesterDTO(topNodeKey);

		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, SEMESTERS);
		query.select(SEMESTERS.START_DATE);
		query.select(SEMESTERS.END_DATE);
		query.select(SEMESTERS.AVAILABLE_ON_WEB);

		query.where(Expressions.or(
				Expressions.equal(SEMESTERS.TOP_NODE_ID, topNodeKey.get()),
				Expressions.equal(SEMESTERS.ID, topNodeKey.get())));

		query.where(ScopeStructureUtil.getInstance().getStateExpression(SEMESTERS, DefinitionState.DRAFT,
				DefinitionState.ACTIVE, DefinitionState.INACTIVE));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(final SQLQueryRow row) {
				int id = row.get(SEMESTERS.ID);

				// Set the scope back to default since we allow inheritance from above
				final SemesterDTO dto = new SemesterDTO(SemesterKey.from(id));
				ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, SEMESTERS,
						ScopeProvider.getGlobal(), dto);

				// The dates are copied even when null. The list loader below does the opposite and
				// leaves the dto's dates untouched when a column is null.
				dto.setStartDate(row.get(SEMESTERS.START_DATE));
				dto.setEndDate(row.get(SEMESTERS.END_DATE));

				dto.setAvailableOnWeb(row.get(SEMESTERS.AVAILABLE_ON_WEB));

				fullDTO.putNode(dto);
				return true;
			}
		});

		// The container is turned into null when empty, so the Optional is empty exactly when no
		// semester row in an allowed state matched.
		return java.util.Optional.ofNullable(fullDTO.getAllNodes().isEmpty() ? null : fullDTO);
	}

	/**
	 * Public entry point; it passes the three editable states to the private overload and flattens
	 * the map into a list.
	 */
	public List<FullSemesterDTO> getFullSemesters(final Scope outerScope) {
		final Map<Integer, FullSemesterDTO> fullSemesterDTO =
				getFullSemesters(outerScope, DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE);
		return new ArrayList<>(fullSemesterDTO.values());
	}

	/**
	 * Overload keyed by the raw tree id. Each container is created with a SemesterKey built from
	 * that same tree id.
	 */
	private Map<Integer, FullSemesterDTO> getFullSemesters(final Scope outerScope,
														   DefinitionState... allowedStates) {
		final Map<Integer, FullSemesterDTO> fullSemesterDTOs = new HashMap<>();
		SQLQuery query = new SQLQuery();

		ScopeStructureUtil.getInstance().selectCommonColumns(query, ClubLeadDataModel.SEMESTERS);
		query.select(SEMESTERS.START_DATE, SEMESTERS.END_DATE, SEMESTERS.AVAILABLE_ON_WEB);
		query.where(ScopeStructureUtil.getInstance().getStateExpression(ClubLeadDataModel.SEMESTERS,
				allowedStates));

		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {

				int id = row.get(SEMESTERS.ID);
				final int treeID = ScopeStructureUtil.getInstance().getTreeID(row, SEMESTERS);

				final SemesterDTO semesterDTO = new SemesterDTO(SemesterKey.from(id));
				final Scope scope = ScopeStructureUtil.getInstance()
						.setCommonFieldsAndReturnScope(row, SEMESTERS, outerScope, semesterDTO);

				if (scope == null) {
					return true;
				}

				FullSemesterDTO fullSemesterDTO = fullSemesterDTOs.get(treeID);
				if (fullSemesterDTO == null) {
					fullSemesterDTO = new FullSemesterDTO(SemesterKey.from(treeID));
					fullSemesterDTOs.put(treeID, fullSemesterDTO);
				}

				SimpleDate startDate = row.get(SEMESTERS.START_DATE);
				SimpleDate endDate = row.get(SEMESTERS.END_DATE);

				// The null checks keep whatever dates the SemesterDTO holds by default when a
				// column is empty, instead of overwriting them with null.
				if (startDate != null) {
					semesterDTO.setStartDate(startDate);
				}
				if (endDate != null) {
					semesterDTO.setEndDate(endDate);
				}
				semesterDTO.setAvailableOnWeb(row.get(SEMESTERS.AVAILABLE_ON_WEB));
				fullSemesterDTO.putNode(semesterDTO);

				return true;
			}
		});

		return fullSemesterDTOs;
	}

}
