/*
 * Builds the editing state for a scoped override of a booking program type and turns it back into
 * an override record for saving. On setup, preInitController loads documentation settings, time
 * configurations and age groups for the model's scope through blocking facade calls, then fills
 * the read-only definition fields from the definition passed to the constructor. Override values
 * flow in through setModelFromOverrideData and out through getOverrideDataFromModel.
 * createOverride and updateOverride pass that record to the booking program type facade. The
 * dialog and this controller share the model, and the dialog is rebound when the documentation
 * setting list is extended.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.scope.OverrideController;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.course.SingleDaysBookingConfigurationDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

class ProgramTypeOverrideController
		extends
		OverrideController<ProgramTypeOverrideModel, BookingProgramTypeKey, ProgramTypeOverrideDTO, BookingProgramTypeFacade> {

	/**
	 * Created in the constructor before initController runs, so the rebindView call in
	 * setSelectedDocumentationSetting finds it set.
	 */
	private ProgramTypeOverrideDialog dialog;

	/**
	 * The definition being overridden; the constructor rejects null, and its fields fill the
	 * model's read-only part.
	 */
	private final ProgramTypeDefinitionDTO programTypeDefinitionDTO;

	ProgramTypeOverrideController(Shell shell, ProgramTypeController definitionAndOverridesController,
			ProgramTypeOverrideModel model, ProgramTypeDefinitionDTO programTypeDefinitionDTO) {
		super(definitionAndOverridesController, model);
		this.programTypeDefinitionDTO = Preconditions.checkNotNull(programTypeDefinitionDTO);
		dialog = new ProgramTypeOverrideDialog(shell, this);
		initController();
	}

	@Override
	public ProgramTypeOverrideDialog getDialog() {
		return dialog;
	}

	@Override
	protected void preInitController() {
		loadDocumentationSettings();
		loadAvailableTimeConfigs();
		loadAgeGroups();
		setModelFromDefinitionData(programTypeDefinitionDTO);
	}

	private void loadDocumentationSettings() {
		// A null key asks for every setting resolved in the model's scope; only those whose type
		// is a booking program are kept as choices.
		List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = FacadeClient
				.blocking(DocumentationSettingFacade.class).getResolved(getModel().scope.get(), (DocumentationSettingKey) null);
		List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> bookingProgramDocumentationSettings = documentationSettings
				.stream().filter(x -> x.getDefinitionData().getType().isBookingProgram()).collect(Collectors.toList());
		getModel().documentationSettings.set(bookingProgramDocumentationSettings);
	}

	protected void setModelFromDefinitionData(ProgramTypeDefinitionDTO definitionData) {
		getModel().programType.set(definitionData.getType());
		getModel().description.set(definitionData.getDescription());
		// The activity list is fetched with the model's programTypeKey, not a key taken from
		// definitionData, so that key must already be set in the model.
		getModel().campItems.set(FacadeClient.blocking(BookingProgramTypeFacade.class)
				.getBookingProgramTypeActivitiesForView(getModel().programTypeKey.get(), false));
		getModel().state.set(definitionData.getState());
		setSelectedTimeConfig(definitionData);
		getModel().selectedFullCampGlobalProduct.set(getMasterProduct(definitionData.getFullCampGlobalProductKey()));
		setSelectedDocumentationSetting(definitionData);
		getModel().resetModelStatus();
		getModel().standbyListSize.set(definitionData.getStandbyListSize());
	}

	MasterProductInterface getMasterProduct(GlobalProductKey globalProductKey) {
		// A definition with no full-camp product yields null, which leaves no product selected;
		// otherwise the product is resolved in the model's scope.
		if (globalProductKey == null) {
			return null;
		}
		return FacadeClient.blocking(MasterProductFacade.class).getResolvedByScopeAndGlobalId(getModel().scope.get(),
				globalProductKey.get());
	}

	@Override
	protected void setModelFromOverrideData(ProgramTypeOverrideDTO overrideData, boolean setOverrideFields) {
		// The override flags are copied only when asked; the values below are always copied, so a
		// caller can load values while keeping the current flag state.
		if (setOverrideFields) {
			getModel().overrideAgeGroup.set(overrideData.isOverrideAgeGroupKey());
			getModel().overrideSingleDaysBookingEnabled.set(overrideData.isOverrideSingleDaysBookingConfiguration());
			getModel().overrideAvailableOnWeb.set(overrideData.isOverrideAvailableOnWeb());
		}
		getModel().availableOnWeb.set(overrideData.getAvailableOnWeb());
		setSelectedAgeGroup(overrideData);
		// An absent single-days configuration leaves the single-days fields in the model
		// unchanged.
		if (overrideData.getSingleDaysBookingConfiguration().isPresent()) {
			initSingleDaysBooking(overrideData.getSingleDaysBookingConfiguration().get());
		}
	}

	@Override
	protected ProgramTypeOverrideDTO getOverrideDataFromModel() {
		ProgramTypeOverrideDTO overrideData = new ProgramTypeOverrideDTO();
		// Age group and single-days settings are written only for camp program types; for other
		// types those fields stay at the record's defaults.
		if (getModel().programType.get().isCamp()) {
			overrideData.setOverrideAgeGroupKey(getModel().overrideAgeGroup.get());
			overrideData.setOverrideSingleDaysBookingConfiguration(getModel().overrideSingleDaysBookingEnabled.get());
			overrideData.setAgeGroupKey(getAgeGroupKey());
			overrideData.setSingleDaysBookingConfiguration(getSingleDaysBookingConfiguration());
		}
		// The web-availability value is written only when its override flag is on, while the flag
		// itself is always written.
		if (getModel().overrideAvailableOnWeb.get()) {
		overrideData.setAvailableOnWeb(getModel().availableOnWeb.get());
		}
		overrideData.setOverrideAvailableOnWeb(getModel().overrideAvailableOnWeb.get());
		return overrideData;
	}

	@Override
	protected Class<BookingProgramTypeFacade> getFacadeClass() {
		return BookingProgramTypeFacade.class;
	}

	@Override
	protected BookingProgramTypeKey createOverride(BookingProgramTypeFacade facade,
			@NonNull BookingProgramTypeKey definitionKey, Scope scope, ProgramTypeOverrideDTO overrideData) {
		// The facade returns the created record, and the key handed back is that record's
		// definition key.
		return facade.createOverride(definitionKey, scope, overrideData).getDefinitionKey();
	}

	@Override
	protected void updateOverride(BookingProgramTypeFacade facade, @NonNull BookingProgramTypeKey overrideKey,
			ProgramTypeOverrideDTO overrideData) {
		facade.updateOverride(overrideKey, overrideData);
	}

	private void initSingleDaysBooking(SingleDaysBookingConfigurationDTO configuration) {
		boolean singleDaysBookingEnabled = configuration.isSingleDaysBookingEnabled();
		getModel().singleDaysBookingEnabled.set(singleDaysBookingEnabled);
		// When single days are disabled, the selection and time span keep their previous model
		// values. When enabled, a present allowSingleDaysFrom span gives TIMESPAN and an absent
		// one gives ALWAYS, and the span field gets the span or null.
		if (singleDaysBookingEnabled) {
			getModel().singleDaysBookingSelection
					.set(configuration.getAllowSingleDaysFrom()
							.transform(
									timeSpan -> ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN)
							.or(ProgramTypeDefinitionModel.SingleDaysBookingSelection.ALWAYS));
			getModel().allowSingleDaysFrom.set(configuration.getAllowSingleDaysFrom().orNull());
		}
	}

	private SingleDaysBookingConfigurationDTO getSingleDaysBookingConfiguration() {
		Boolean singleDaysEnabled = getModel().singleDaysBookingEnabled.get();
		// Boolean.TRUE.equals treats a null flag as disabled. For example, enabled with selection
		// ALWAYS gives a null span, and enabled with TIMESPAN passes the model's span on. The flag
		// itself is passed through as it is, including null.
		TimeSpan allowSingleDaysFrom = Boolean.TRUE.equals(singleDaysEnabled) && getModel().singleDaysBookingSelection.get()
				.equals(ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN)
						? getModel().allowSingleDaysFrom.get()
						: null;
		return new SingleDaysBookingConfigurationDTO(singleDaysEnabled, allowSingleDaysFrom);
	}

	private AgeGroupKey getAgeGroupKey() {
		// No selected age group gives a null key.
		return getModel().selectedAgeGroup.isNull() ? null : getModel().selectedAgeGroup.get().getKey();
	}

	private void setSelectedAgeGroup(ProgramTypeOverrideDTO bookingProgramType) {
		// An age group key with no match among the loaded age groups leaves the previous selection
		// in place.
		if (bookingProgramType.getAgeGroupKey().isPresent()) {
			AgeGroupKey ageGroupKey = bookingProgramType.getAgeGroupKey().get();
			Optional<AgeGroupDTO> ageGroupFound = getModel().ageGroups.get().stream()
					.filter(x -> x.getKey().equals(ageGroupKey)).findFirst();
			if (ageGroupFound.isPresent()) {
				getModel().selectedAgeGroup.set(ageGroupFound.get());
			}
		}
	}

	private void setSelectedDocumentationSetting(ProgramTypeDefinitionDTO bookingProgramType) {

		// A definition without a documentation setting leaves the selection untouched.
		if (bookingProgramType.getDocumentationSettingKey() == null) {
			return;
		}
		DocumentationSettingKey documentationSettingId = bookingProgramType.getDocumentationSettingKey();
		Optional<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettingFound = getModel().documentationSettings
				.get().stream().filter(x -> x.getDefinitionKey().equals(documentationSettingId)).findFirst();
		if (documentationSettingFound.isPresent()) {
			getModel().selectedDocumentationSetting.set(documentationSettingFound.get());
		} else {
			// Not among the loaded settings: fetch it and add it to the list so it can still be selected
			ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> inactiveDocumentationSetting = FacadeClient
					.blocking(DocumentationSettingFacade.class)
					.getResolved(bookingProgramType.getDocumentationSettingKey(), getModel().scope.get());
			// The fetched setting is appended to the collection held by the model, and that
			// collection is set again. The dialog is then rebound so its view shows the extended
			// list with the added entry selected.
			Collection<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> extendedDocumentationSettings = getModel().documentationSettings
					.get();
			extendedDocumentationSettings.add(inactiveDocumentationSetting);
			getModel().documentationSettings.set(extendedDocumentationSettings);
			getModel().selectedDocumentationSetting.set(inactiveDocumentationSetting);
			dialog.rebindView();
		}
	}

	private void setSelectedTimeConfig(ProgramTypeDefinitionDTO bookingProgramType) {
		// The time configuration is matched by numeric id against the list from
		// loadAvailableTimeConfigs. No match leaves the selection unchanged.
		if (bookingProgramType.getTimeConfigKey() != null) {
			Integer timeConfigId = bookingProgramType.getTimeConfigKey().get();
			Optional<TimeConfigDTO> timeConfigFound = getModel().timeConfigs.get().stream()
					.filter(x -> x.getId() == timeConfigId).findFirst();
			if (timeConfigFound.isPresent()) {
				getModel().selectedTimeConfig.set(timeConfigFound.get());
			}
		}
	}

	private void loadAvailableTimeConfigs() {
		Scope scope = getModel().scope.get();
		// The model's scope is passed both as the first and the last argument, together with two
		// false flags.
		List<TimeConfigDTO> timeConfigs = FacadeClient.blocking(TimeConfigFacade.class).getConfigs(scope, false, false,
				scope);
		getModel().timeConfigs.set(timeConfigs);
	}

	private void loadAgeGroups() {
		// Age groups are looked up by the scope's key rather than by the scope itself.
		List<AgeGroupDTO> ageGroups = FacadeClient.blocking(GroupFacade.class)
				.getAvailableAgeGroups(getModel().scope.get().getScopeKey());
		getModel().ageGroups.set(ageGroups);
	}

}
