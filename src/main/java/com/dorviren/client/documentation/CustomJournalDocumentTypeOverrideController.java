/*
 * Moves data between a custom journal document type override DTO and the override model, and sends
 * new or changed overrides to the server facade. Loading copies DTO values into the model, turns
 * role keys into role objects with blocking role lookups and derives the validity type from the
 * fixed date and the period. Saving builds a fresh DTO, turns roles back into keys and writes only
 * the period fields of the chosen validity type. The dialog is created in the constructor and
 * returned by getDialog.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.scope.OverrideController;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFullDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleKey;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

class CustomJournalDocumentTypeOverrideController extends OverrideController<CustomJournalDocumentTypeOverrideModel, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFacade> {

	private CustomJournalDocumentTypeOverrideDialog dialog;

	CustomJournalDocumentTypeOverrideController(Shell shell, CustomJournalDocumentTypeController definitionAndOverridesController, CustomJournalDocumentTypeOverrideModel model) {
		super(definitionAndOverridesController, model);
		// The dialog is created before initController(), so getDialog() returns a non-null dialog
		// from that point on.
		this.dialog = new CustomJournalDocumentTypeOverrideDialog(shell, this);
		initController();
	}

	@Override
	public CustomJournalDocumentTypeOverrideDialog getDialog() {
		return dialog;
	}

	@Override
	protected void setModelFromOverrideData(CustomJournalDocumentTypeOverrideDTO overrideData, boolean setOverrideFields) {
		getModel().externalID.set(overrideData.getExternalID());
		// The validity type is not stored in the DTO; the definition controller's static helper
		// derives it from the fixed expiration date and the validity period.
		getModel().validityTypeField.set(CustomJournalDocumentTypeDefinitionController.getCustomJournalDocumentTypeValidityType(overrideData.getFixedExpirationDate(), overrideData.getValidityPeriod()));
		getModel().fixedValidityPeriod.set(overrideData.getFixedExpirationDate());
		getModel().relativeValidityPeriod.set(overrideData.getValidityPeriod());
		getModel().relativeValidityPeriodStart.set(overrideData.getValidityPeriodStart());
		getModel().validityPeriodOverrideRole.set(getRole(overrideData.getValidityPeriodOverrideRoleKey()));
		getModel().mandatoryAttachment.set(overrideData.getMandatoryAttachment());
		getModel().requiredRole.set(getRole(overrideData.getRequiredRoleKey()));

		// When false, the override flags keep whatever values they already hold, and only the
		// plain values above are refreshed.
		if (setOverrideFields) {
			getModel().overrideExternalID.set(overrideData.getOverrideExternalID());
			getModel().overrideValidityPeriod.set(overrideData.getOverrideValidityPeriod());
			getModel().overrideMandatoryAttachment.set(overrideData.getOverrideMandatoryAttachment());
			getModel().overrideRequiredRole.set(overrideData.getOverrideRequiredRoleKey());
		}
	}

	private RoleDTO getRole(RoleKey roleKey) {
		// A missing key leaves the model's role field empty, with no server call.
		if (roleKey == null) {
			return null;
		}

		// Each non-null key costs one blocking facade call, so a load with both role keys set
		// makes two round trips.
		return FacadeClient.blocking(RoleFacade.class).getRole(roleKey.get(), false);
	}

	@Override
	protected CustomJournalDocumentTypeOverrideDTO getOverrideDataFromModel() {
		// A new DTO on each call, so any field that is not set below keeps the DTO's default
		// value.
		final CustomJournalDocumentTypeOverrideDTO overrideData = new CustomJournalDocumentTypeOverrideDTO();
		overrideData.setExternalID(getModel().externalID.get());
		overrideData.setOverrideExternalID(getModel().overrideExternalID.get());
		// Validity data is written through a switch on the type rather than copied field by field,
		// so values left in the fields of inactive options are not saved.
		setValidityOption(overrideData);
		overrideData.setValidityPeriodOverrideRoleKey(
			getModel().validityPeriodOverrideRole.mapToNullable(RoleDTO::getRoleKey));
		overrideData.setOverrideValidityPeriod(getModel().overrideValidityPeriod.get());
		overrideData.setMandatoryAttachment(getModel().mandatoryAttachment.get());
		overrideData.setOverrideMandatoryAttachment(getModel().overrideMandatoryAttachment.get());
		overrideData.setRequiredRoleKey(
			getModel().requiredRole.mapToNullable(RoleDTO::getRoleKey));
		overrideData.setOverrideRequiredRoleKey(getModel().overrideRequiredRole.get());
		return overrideData;
	}

	private void setValidityOption(CustomJournalDocumentTypeOverrideDTO overrideData) {
		// The validity type must be non-null here, because a switch on a null enum throws
		// NullPointerException. INDEFINITELY writes neither a period nor a date.
		switch(getModel().validityTypeField.get()){
			case RELATIVE:
				overrideData.setValidityPeriod(getModel().relativeValidityPeriod.get());
				overrideData.setValidityPeriodStart(getModel().relativeValidityPeriodStart.get());
				break;
			case FIXED:
				overrideData.setFixedExpirationDate(getModel().fixedValidityPeriod.get());
			// $CASES-OMITTED$
			default:
				break;
		}
	}

	@Override
	protected Class<CustomJournalDocumentTypeFacade> getFacadeClass() {
		return CustomJournalDocumentTypeFacade.class;
	}

	@Override
	@NonNull
	protected CustomJournalDocumentTypeKey createOverride(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey definitionKey, Scope scope,
		CustomJournalDocumentTypeOverrideDTO overrideData) {
		// The facade returns a full DTO, and the method returns that DTO's definition key as the
		// key of the new override.
		CustomJournalDocumentTypeFullDTO fullDto = facade.createOverride(definitionKey, scope, overrideData);
		return fullDto.getDefinitionKey();
	}

	@Override
	protected void updateOverride(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey overrideKey, CustomJournalDocumentTypeOverrideDTO overrideData) {
		facade.updateOverride(overrideKey, overrideData);
	}

}
