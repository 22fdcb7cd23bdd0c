/*
 * Backs the dialog that creates or edits one activity group. It loads the roles, candidate parent
 * groups and availability periods for the model's scope, and loads them again whenever a non-null
 * scope is set. It maps the chosen keys onto those lists to set the model's selections. It turns
 * the model back into a create or update DTO for the server. initData fills the model from a
 * resolved DTO and also loads name and description translations unless the model is in override
 * mode.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityGroupController extends
		ScopeStructureController<ActivityGroupModel, ActivityGroupDTO, ActivityGroupCreateDTO, ActivityGroupUpdateDTO> {

	private static final Logger log = LoggerFactory.getLogger(ActivityGroupController.class);

	/**
	 * Built once in the constructor with this controller as its owner; getDialog always returns
	 * this same instance.
	 */
	private final ActivityGroupDialog dialog;

	public ActivityGroupController(Shell parentShell, ActivityGroupsController parentController, ViewMode viewMode, boolean override,
			Scope outerScope) {
		super(parentController, new ActivityGroupModel(viewMode, override, outerScope));
		dialog = new ActivityGroupDialog(parentShell, this);
		// Called directly so the role, parent and period lists exist for the outer scope before
		// any data is shown; the scope listener only reacts to later changes.
		scopeChanged();
		initController();
		// Runs after the lists and selections have been filled, so that loading counts as the
		// starting state of the model.
		resetModelStatus();
	}

	@Override
	public void initData(final ActivityGroupDTO resolvedActivityGroupDTO, ActivityGroupDTO activityGroupDTO) {
		super.initData(resolvedActivityGroupDTO, activityGroupDTO);

		// Selections come from the resolved DTO's keys and are matched against lists already
		// loaded for the scope; a key missing from a list leaves that selection null.
		updateSelections(resolvedActivityGroupDTO.getCreateBookingRoleKey(), resolvedActivityGroupDTO.getEditBookingRoleKey(), resolvedActivityGroupDTO.getCancelBookingRoleKey(),
				resolvedActivityGroupDTO.getHandleMultipleBookingsRoleKey(), resolvedActivityGroupDTO.getParentKey(), resolvedActivityGroupDTO.getAvailabilityPeriodKey());

		// A null override value counts as not overriding, so translations are loaded in that case
		// too.
		if (!Boolean.TRUE.equals(getModel().override.get())) {
			ActivityGroupKey key = resolvedActivityGroupDTO.getActivityGroupKey();
			// One blocking call fetches every activity-group translation for this group's key in
			// its scope; the name and description sources are then taken from it and may each be
			// null.
			TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(resolvedActivityGroupDTO.getScope().getScopeKey(),
					TranslationSourceType.ACTIVITY_GROUPS, key);
			getModel().translationsForName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.ACTIVITY_GROUP_NAME, key));
			getModel().translationsForDescription.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION, key));
		}

		resetModelStatus();
	}

	@Override
	public ActivityGroupDialog getDialog() {
		return dialog;
	}

	// ***************************************************************** Listeners

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A null scope is ignored, so clearing the scope keeps the lists from the previous
				// scope.
				if (newValue != null) {
					scopeChanged();
				}
			}
		});

	}

	// ********************************** DTO/Model manipulation ******************************************
	@Override
	protected ActivityGroupCreateDTO getCreateDTOFromModel() {
		ActivityGroupCreateDTO dto = new ActivityGroupCreateDTO();

		setCommonFields(dto);

		// Each overridable flag is sent only when override(...) accepts its override field;
		// otherwise null is sent. Role keys, description, waiting list and the two showup or
		// substitution flags are always sent, together with their own override flags where they
		// have one.
		dto.setPublicParticipation(override(getModel().overridePublicParticipation.get()) ? getModel().publicParticipation.get() : null);

		dto.setBookableInKiosk(override(getModel().overrideBookableInKiosk.get()) ? getModel().bookableInKiosk.get() : null);

		dto.setBookableOnWeb(override(getModel().overrideBookableOnWeb.get()) ? getModel().bookableOnWeb.get() : null);

		dto.setBookableViaAPI(override(getModel().overrideBookableViaAPI.get()) ? getModel().bookableViaAPI.get() : null);

		dto.setBookableViaMobileAPI(override(getModel().overrideBookableViaMobileAPI.get()) ? getModel().bookableViaMobileAPI.get() : null);

		dto.setBookableOnFrontdeskApp(override(getModel().overrideBookableOnFrontdeskApp.get()) ? getModel().bookableOnFrontdeskApp.get() : null);

		dto.setShowupByQRCode(override(getModel().overrideShowupByQRCode.get()) ? getModel().showupByQRCode.get() : null);

		dto.setCreateBookingRoleKey(getModel().getSelectedCreateBookingRoleKey());
		dto.setOverrideCreateBookingRoleKey(getModel().overrideCreateBookingRole.get());
		dto.setEditBookingRoleKey(getModel().getSelectedEditBookingRoleKey());
		dto.setOverrideEditBookingRoleKey(getModel().overrideEditBookingRole.get());
		dto.setCancelBookingRoleKey(getModel().getSelectedCancelBookingRoleKey());
		dto.setOverrideCancelBookingRoleKey(getModel().overrideCancelBookingRole.get());
		dto.setHandleMultipleBookingsRoleKey(getModel().getSelectedHandleMultipleBookingsRoleKey());
		dto.setOverrideHandleMultipleBookingsRoleKey(getModel().overrideHandleMultipleBookingsRole.get());

		dto.setOverrideDescription(getModel().overrideDescription.get());
		dto.setDescription(getModel().description.get());

		dto.setAvailableForSubstitutionSupported(getModel().availableForSubstitutionSupported.get());
		dto.setShowupByMobileAPI(getModel().showupByMobileAPI.get());

		dto.setWaitingListCapacityPercentage(getModel().waitingListCapacityPercentage.get());
		dto.setOverrideWaitingListCapacityPercentage(getModel().overrideWaitingListCapacityPercentage.get());

		dto.setIndicateNewMembersInParticipantsList(override(getModel().overrideIndicateNewMembersInParticipantsList.get())
				? getModel().indicateNewMembersInParticipantsList.get() : null);

		// Parent and external id are sent only outside override mode. Unlike the update DTO, the
		// create DTO carries no translations.
		if (!getModel().override.get()) {
			dto.setParentKey(getModel().getSelectedParentActicvityGroup());
			dto.setExternalId(getModel().externalId.getNulledText());
		}

		dto.setAvailabilityPeriodKey(getModel().getSelectedAvailabilityPeriodKey());

		return dto;
	}

	@Override
	protected ActivityGroupUpdateDTO getUpdateDTOFromModel() {
		// Builds the same fields as getCreateDTOFromModel, plus translations in non-override mode.
		ActivityGroupUpdateDTO dto = new ActivityGroupUpdateDTO();

		setCommonFields(dto);

		dto.setPublicParticipation(override(getModel().overridePublicParticipation.get()) ? getModel().publicParticipation.get() : null);

		dto.setBookableInKiosk(override(getModel().overrideBookableInKiosk.get()) ? getModel().bookableInKiosk.get() : null);

		dto.setBookableOnWeb(override(getModel().overrideBookableOnWeb.get()) ? getModel().bookableOnWeb.get() : null);

		dto.setBookableViaAPI(override(getModel().overrideBookableViaAPI.get()) ? getModel().bookableViaAPI.get() : null);

		dto.setBookableViaMobileAPI(override(getModel().overrideBookableViaMobileAPI.get()) ? getModel().bookableViaMobileAPI.get() : null);

		dto.setBookableOnFrontdeskApp(override(getModel().overrideBookableOnFrontdeskApp.get()) ? getModel().bookableOnFrontdeskApp.get() : null);

		dto.setShowupByQRCode(override(getModel().overrideShowupByQRCode.get()) ? getModel().showupByQRCode.get() : null);

		dto.setCreateBookingRoleKey(getModel().getSelectedCreateBookingRoleKey());
		dto.setOverrideCreateBookingRoleKey(getModel().overrideCreateBookingRole.get());
		dto.setEditBookingRoleKey(getModel().getSelectedEditBookingRoleKey());
		dto.setOverrideEditBookingRoleKey(getModel().overrideEditBookingRole.get());
		dto.setCancelBookingRoleKey(getModel().getSelectedCancelBookingRoleKey());
		dto.setOverrideCancelBookingRoleKey(getModel().overrideCancelBookingRole.get());
		dto.setHandleMultipleBookingsRoleKey(getModel().getSelectedHandleMultipleBookingsRoleKey());
		dto.setOverrideHandleMultipleBookingsRoleKey(getModel().overrideHandleMultipleBookingsRole.get());

		dto.setOverrideDescription(getModel().overrideDescription.get());
		dto.setDescription(getModel().description.get());

		dto.setAvailableForSubstitutionSupported(getModel().availableForSubstitutionSupported.get());
		dto.setShowupByMobileAPI(getModel().showupByMobileAPI.get());

		dto.setWaitingListCapacityPercentage(getModel().waitingListCapacityPercentage.get());
		dto.setOverrideWaitingListCapacityPercentage(getModel().overrideWaitingListCapacityPercentage.get());

		dto.setIndicateNewMembersInParticipantsList(override(getModel().overrideIndicateNewMembersInParticipantsList.get())
				? getModel().indicateNewMembersInParticipantsList.get() : null);

		if (!getModel().override.get()) {
			dto.setParentKey(getModel().getSelectedParentActicvityGroup());
			dto.setExternalId(getModel().externalId.getNulledText());
			// Name and description translations go in only as withNullable entries, so a null
			// translation source is passed as nullable rather than as a value.
			dto.setTranslations(TranslationsDTO.build()
					.withNullable(TranslationSourceType.ACTIVITY_GROUP_NAME, getModel().translationsForName.get())
					.withNullable(TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION, getModel().translationsForDescription.get()));
		}

		dto.setAvailabilityPeriodKey(getModel().getSelectedAvailabilityPeriodKey());

		return dto;
	}

	// *************************************** Private stuff **********************************************

	private List<RoleDTO> getRoles() {
		RoleFacade facade = FacadeFactory.getFacade(RoleFacade.class);
		try {
			// The result is copied into a new list before sorting, so the collection the facade
			// returned is not reordered; order follows RoleDTO's natural ordering.
			List<RoleDTO> roles = new ArrayList<RoleDTO>(facade.getCompositeRoles(false, false, null, getModel().scope.get()));
			Collections.sort(roles);
			return roles;
		} catch (EJBException ex) {
			// The exception is passed to the handler and this method returns an empty list instead
			// of rethrowing.
			SystemExceptionHandler.getSingleton().handle(ex);
			return new ArrayList<RoleDTO>();
		} finally {
			// The facade is released on every path: after success, after the handled EJBException,
			// and after any other exception.
			FacadeFactory.releaseFacade(facade);
		}
	}

	private Collection<AvailabilityPeriodDTO> getAvailabilityPeriods() {
		// Fetched through a blocking client call for the model's current scope; nothing is
		// released here, unlike the two FacadeFactory lookups.
		return FacadeClient.blocking(AvailabilityPeriodFacade.class).findAvailabilityPeriodsInScopeExpandUp(getModel().scope.get(), false, false);
	}

	private List<ActivityGroupDTO> getParents() {
		GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			// Exceptions are not caught here and reach the caller of scopeChanged, but the facade
			// is still released in finally.
			return groupFacade.getAvailableParentActivityGroups(getModel().scope.get());
		} finally {
			FacadeFactory.releaseFacade(groupFacade);
		}
	}

	private void scopeChanged() {
		// All three lists must be set before updateSelections, because it searches them for the
		// keys.
		final List<RoleDTO> roles = getRoles();
		getModel().roles.set(roles);
		getModel().parentActivityGroup.set(getParents());

		Collection<AvailabilityPeriodDTO> availabilityPeriods = getAvailabilityPeriods();
		getModel().availabilityPeriods.set(availabilityPeriods);

		// The current selected keys are read as arguments before updateSelections resets the
		// selections. Those keys are then matched against the freshly loaded lists, so a selection
		// that does not exist in the new scope ends up null.
		updateSelections(getModel().getSelectedCreateBookingRoleKey(), getModel().getSelectedEditBookingRoleKey(), getModel().getSelectedCancelBookingRoleKey(),
				getModel().getSelectedHandleMultipleBookingsRoleKey(), getModel().getSelectedParentActicvityGroup(), getModel().getSelectedAvailabilityPeriodKey());
	}

	private void updateSelections(Integer createBookingRoleKey, Integer editBookingRoleKey, Integer cancelBookingRoleKey, Integer handleMultipleBookingsRoleKey,
			Optional<ActivityGroupKey> parentActivityGroupKey, AvailabilityPeriodKey availabilityPeriodKey) {
		// Each role selection starts as a placeholder role with a null key. The loop below
		// replaces it with the matching role if one exists.
		getModel().selectedCreateBookingRole.set(new RoleDTO(null, "Phony", RoleType.ACTION, RoleConfigType.CUSTOM, null));
		getModel().selectedEditBookingRole.set(new RoleDTO(null, "Phony", RoleType.ACTION, RoleConfigType.CUSTOM, null));
		getModel().selectedCancelBookingRole.set(new RoleDTO(null, "Phony", RoleType.ACTION, RoleConfigType.CUSTOM, null));
		getModel().selectedHandleMultipleBookingsRole.set(new RoleDTO(null, "Phony", RoleType.ACTION, RoleConfigType.CUSTOM, null));
		// A null wanted key matches no role, because equals(null) is false. If several roles share
		// a key, the last one in the list wins.
		for (RoleDTO role : getModel().roles.get()) {
			if (role.getKey().equals(createBookingRoleKey)) {
				getModel().selectedCreateBookingRole.set(role);
			}
			if (role.getKey().equals(editBookingRoleKey)) {
				getModel().selectedEditBookingRole.set(role);
			}
			if (role.getKey().equals(cancelBookingRoleKey)) {
				getModel().selectedCancelBookingRole.set(role);
			}
			if (role.getKey().equals(handleMultipleBookingsRoleKey)) {
				getModel().selectedHandleMultipleBookingsRole.set(role);
			}
		}
		// No selection
		if (getModel().getSelectedCreateBookingRoleKey() == null) {
			// A selection whose key is still null, such as an unmatched placeholder, is cleared to
			// null here, so the model never keeps a placeholder.
			getModel().selectedCreateBookingRole.set(null);
		}
		if (getModel().getSelectedEditBookingRoleKey() == null) {
			getModel().selectedEditBookingRole.set(null);
		}
		if (getModel().getSelectedCancelBookingRoleKey() == null) {
			getModel().selectedCancelBookingRole.set(null);
		}
		if (getModel().getSelectedHandleMultipleBookingsRoleKey() == null) {
			getModel().selectedHandleMultipleBookingsRole.set(null);
		}

		// The period and parent selections are applied after the role selections and do not depend
		// on them.
		setSelectedAvailabilityPeriod(availabilityPeriodKey);
		setSelectedParent(parentActivityGroupKey);
	}

	private void setSelectedAvailabilityPeriod(AvailabilityPeriodKey availabilityPeriodKey) {
		// Takes the first period whose key equals the wanted key. A null key or no match gives
		// null, which clears the selection.
		AvailabilityPeriodDTO selectedAvailabilityPeriod = getModel().availabilityPeriods.get().stream()
				.filter(availabilityPeriodDTO -> availabilityPeriodDTO.getAvailabilityPeriodKey().equals(availabilityPeriodKey)).findFirst().orElse(null);

		getModel().selectedAvailabilityPeriod.set(selectedAvailabilityPeriod);
	}

	private void setSelectedParent(Optional<ActivityGroupKey> parentActivityGroupKey) {
		// Both the wanted key and the model's parent list must be present; otherwise the parent
		// selection is cleared.
		if (parentActivityGroupKey.isPresent() && getModel().parentActivityGroup.isPresent()) {
			Integer parentId = parentActivityGroupKey.get().get();
			// Matches by comparing each candidate's root key with the integer inside the wanted
			// key. Only the first match is used, and null is set when nothing matches.
			ActivityGroupDTO dto = getModel().parentActivityGroup.get().stream().filter(agk -> agk.getRootKey() == parentId).findFirst().orElse(null);
			getModel().selectedParentActivityGroup.set(dto);
		} else {
			getModel().selectedParentActivityGroup.set(null);
		}
	}
}
