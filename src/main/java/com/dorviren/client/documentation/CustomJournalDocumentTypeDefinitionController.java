/*
 * Controller for the dialog that creates or edits a custom journal document type. The definition
 * DTO carries no fields here, so all editable data, including the external ID, validity, roles and
 * the mandatory-attachment setting, travels in the override DTO. setModelFromOverrideData fills
 * the model, resolving role keys with a blocking RoleFacade call, and getOverrideDataFromModel
 * builds the DTO back from the model. Validity is one of three modes worked out from which values
 * are set, and only the chosen mode's values are written out. Creating and updating send the
 * definition and override DTOs together to CustomJournalDocumentTypeFacade.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.DefinitionController;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

class CustomJournalDocumentTypeDefinitionController extends DefinitionController<CustomJournalDocumentTypeDefinitionModel, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO,
        CustomJournalDocumentTypeFacade> {

    private CustomJournalDocumentTypeDefinitionDialog dialog;

    CustomJournalDocumentTypeDefinitionController(@NonNull Shell shell, @NonNull CustomJournalDocumentTypeController definitionAndOverridesController, @NonNull CustomJournalDocumentTypeDefinitionModel model) {
        super(definitionAndOverridesController, model);
        // New types default to a relative validity of one year, counted from the document's
        // creation date.
        if (getModel().viewModeNew.get().isCreating()) {
            getModel().relativeValidityPeriod.set(new TimeSpan(1, TimeUnit.YEAR));
            getModel().relativeValidityPeriodStart.set(DocumentReferenceDate.CREATION_DATE);
        }
        // Worked out after the defaults above, so a new type with no fixed date comes out as
        // RELATIVE because its one-year span is set.
        getModel().validityTypeField.set(getCustomJournalDocumentTypeValidityType(model.fixedValidityPeriod.get(),
                model.relativeValidityPeriod.get()));
        // The dialog is built only after the model holds its defaults and validity mode, and
        // initController runs once the dialog exists.
        dialog = new CustomJournalDocumentTypeDefinitionDialog(shell, this);
        initController();
    }

    /**
     * A fixed date wins: with both a date and a span the result is FIXED, with only a span
     * RELATIVE, and with neither INDEFINITELY.
     */
    static @NonNull CustomJournalDocumentTypeValidityType getCustomJournalDocumentTypeValidityType(SimpleDate fixedValidityPeriod, TimeSpan relativeValidityPeriod) {
        if (fixedValidityPeriod != null) {
            return CustomJournalDocumentTypeValidityType.FIXED;
        } else {
            if (relativeValidityPeriod != null) {
                return CustomJournalDocumentTypeValidityType.RELATIVE;
            } else {
                return CustomJournalDocumentTypeValidityType.INDEFINITELY;
            }
        }
    }

    @Override
    protected void setModelFromDefinitionData(CustomJournalDocumentTypeDefinitionDTO definitionData) {
        // No definition yet
    }

    @Override
    protected CustomJournalDocumentTypeDefinitionDTO getDefinitionDataFromModel() {
        // An empty DTO, since the definition side holds no data of its own.
        return new CustomJournalDocumentTypeDefinitionDTO();
    }

    @Override
    protected void setModelFromOverrideData(CustomJournalDocumentTypeOverrideDTO overrideData) {
        getModel().externalID.set(overrideData.getExternalID());
        // The mode comes from the override's own values, using the same precedence as for the
        // model.
        getModel().validityTypeField.set(getCustomJournalDocumentTypeValidityType(overrideData.getFixedExpirationDate(), overrideData.getValidityPeriod()));
        getModel().relativeValidityPeriod.set(overrideData.getValidityPeriod());
        getModel().relativeValidityPeriodStart.set(overrideData.getValidityPeriodStart());
        getModel().fixedValidityPeriod.set(overrideData.getFixedExpirationDate());
        getModel().validityPeriodOverrideRole.set(getRole(overrideData.getValidityPeriodOverrideRoleKey()));
        getModel().mandatoryAttachment.set(overrideData.getMandatoryAttachment());
        getModel().requiredRole.set(getRole(overrideData.getRequiredRoleKey()));
    }

    /**
     * A null key gives a null role without calling the server; otherwise the role is fetched with
     * a blocking call on the current thread.
     */
    private RoleDTO getRole(RoleKey roleKey) {
        if (roleKey == null) {
            return null;
        } else {
            return FacadeClient.blocking(RoleFacade.class).getRole(roleKey.get(), false);
        }
    }

    @Override
    protected @NonNull CustomJournalDocumentTypeOverrideDTO getOverrideDataFromModel() {
        CustomJournalDocumentTypeOverrideDTO overrideData = new CustomJournalDocumentTypeOverrideDTO();
        overrideData.setExternalID(getModel().externalID.get());
        setValidityOptions(overrideData);
        // Only the role's key is stored in the DTO, not the role itself.
        overrideData.setValidityPeriodOverrideRoleKey(getModel().validityPeriodOverrideRole.mapToNullable(RoleDTO::getRoleKey));
        overrideData.setMandatoryAttachment(getModel().mandatoryAttachment.get());
        overrideData.setRequiredRoleKey(getModel().requiredRole.mapToNullable(RoleDTO::getRoleKey));
        return overrideData;
    }

    /**
     * Only the chosen mode's values are copied, so a relative period still held in the model is
     * not sent when the mode is FIXED, and INDEFINITELY sends neither kind.
     */
    private void setValidityOptions(CustomJournalDocumentTypeOverrideDTO overrideData) {
        switch (getModel().validityTypeField.get()) {
            case FIXED:
                overrideData.setFixedExpirationDate(getModel().fixedValidityPeriod.get());
                break;
            case INDEFINITELY:
                break;
            case RELATIVE:
                overrideData.setValidityPeriod(getModel().relativeValidityPeriod.get());
                overrideData.setValidityPeriodStart(getModel().relativeValidityPeriodStart.get());
                break;
        }
    }

    @Override
    protected Class<CustomJournalDocumentTypeFacade> getFacadeClass() {
        return CustomJournalDocumentTypeFacade.class;
    }

    @Override
    protected @NonNull CustomJournalDocumentTypeKey createDefinition(CustomJournalDocumentTypeFacade facade, Scope scope, CustomJournalDocumentTypeDefinitionDTO definitionData, CustomJournalDocumentTypeOverrideDTO overrideData) {
        // The facade returns the created definition and overrides, and only the new definition's
        // key is passed back to the caller.
        return facade.createDefinition(scope, definitionData, overrideData).getDefinitionKey();
    }

    @Override
    protected void updateDefinition(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey definitionKey, CustomJournalDocumentTypeDefinitionDTO definitionData, CustomJournalDocumentTypeOverrideDTO overrideData) {
        facade.updateDefinition(definitionKey, definitionData, overrideData);
    }

    @Override
    public CustomJournalDocumentTypeDefinitionDialog getDialog() {
        return dialog;
    }
}
