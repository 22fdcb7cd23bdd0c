/*
 * Controller for a dialog that shows and edits a person's dynamic extended attributes for one view
 * source. The constructor builds the model with its attribute types and picks the view from the
 * view source. Once initialization is done, it loads the stored values from the person facade into
 * the per-attribute components in the model. A toggle switches between view and edit mode. Saving
 * runs a completeness check, then a server uniqueness check, then per-attribute validators, and
 * only then writes the values, flushes the person cache and reloads; every facade call here is
 * blocking.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ValueNotUniqueException;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AbstractDynamicAttributeComponent;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidationPlugin;
import dk.talnotia.eclub.person.extendedattributes.validation.ValidationResult;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicAttributesController extends BaseDialogController<DynamicAttributesModel> {

    private static final Logger log = LoggerFactory.getLogger(DynamicAttributesController.class);
    /**
     * Chosen once in the constructor: the extended-attributes view for PERSON_ATTRIBUTE_PAGE, the
     * integration-attributes view for every other source.
     */
    private final DynamicAttributesView dialog;

    public DynamicAttributesController(Shell parent, CenterInfo center, PersonKey personKey, ViewSourceType viewSourceType) {
        // The model, with its attribute types already loaded, must exist before the super call, so
        // it is built in a static helper.
        super(createModel(center, personKey, viewSourceType));
        if (viewSourceType == ViewSourceType.PERSON_ATTRIBUTE_PAGE) {
            dialog = new PersonExtendedAttributesView(parent, this);
        } else {
            dialog = new PersonIntegrationAttributesView(parent, this);
        }
        initController();

    }

    private static DynamicAttributesModel createModel(CenterInfo centerInfo, PersonKey personKey, ViewSourceType viewSourceType) {
        DynamicAttributesModel model = new DynamicAttributesModel();
        // The view source is set first because loadAttributeTypes reads it, and so does the
        // comparator of the types map.
        model.mainViewSourceType.set(viewSourceType);
        model.centerInfo.set(centerInfo);
        model.personKey.set(personKey);
        loadAttributeTypes(model);
        return model;
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // Pulls the stored values from the server once initialization is done and pushes them into
        // the components.
        setValues(loadValues());
    }

    public static void loadAttributeTypes(DynamicAttributesModel model) {
        ViewSourceType viewSourceType = model.mainViewSourceType.get();

        // Types come from the per-center cache and are then narrowed to the model's view source.
        DynamicExtendedAttributeTypeDTO typeDTO = DataCache.getPersonDynamicExtendedAttributeTypes(model.centerInfo.get());
        List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes = typeDTO.getDynamicExtendedAttributeTypes(viewSourceType);

        for (DynamicExtendedAttributeType<?> attribute : dynamicExtendedAttributeTypes) {
            // The types map is a TreeMap ordered by compareUsingViewSource, so a type that
            // compares equal to one already present replaces that entry's value instead of adding
            // a new entry.
            model.types.get().put(attribute, viewSourceType);
        }
    }

    @Override
    public DynamicAttributesView getDialog() {
        return dialog;
    }

    /**
     * An EJBException is logged and rethrown. The cache is flushed only when the save call
     * returns normally.
     */
    private void saveAttributes(AttributeValueMap attrs, PersonKey personKey) {
        try {

            FacadeClient.blocking(PersonFacade.class).saveDynamicExtAttributes(personKey, attrs);
            PersonDataCache.getInstance().flush(personKey);

        } catch (EJBException ejbException) {
            log.error(ejbException.toString(), ejbException);
            throw ejbException;
        }

    }

    public void actionToggleEditMode() {

        // From view mode, a single toggle enters edit mode.
        if (getModel().getViewMode() != ViewMode.EDIT) {
            // enter edit mode
            getModel().setViewMode(ViewMode.EDIT);
        } else {
            // Leaving edit mode: if nothing changed, the confirm dialog is skipped by
            // short-circuit. Otherwise the entered values are dropped only when the user confirms,
            // and declining keeps the dialog in edit mode.
            if (!isValuesModified() || DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
                resetEnteredValues();
                getModel().setViewMode(ViewMode.VIEW);
            }
        }
        // The button row is laid out again after every toggle, whether or not the mode changed.
        getView().getViewBuilder().getButtonComposite().layout();
    }

    public void actionSave() {
        // Each failing check shows its own dialog (the completeness one here, the other two inside
        // their methods) and stops the save before anything is written.
        if (!validate()) {
            DialogFactory.openInformationDialog(getDialog().getShell(), "PersonExtendedAttributeView.Incomplete");
            return;
        }

        // validateValues runs only when validateUnique has passed.
        if (!validateUnique() || !validateValues()) {
            return;
        }

        // now we can save
        if (saveValues()) {
            // Reloading after a successful save makes the components show what the server stored.
            // A failed or empty save leaves the dialog in edit mode with the entered values.
            setValues(loadValues());
            getModel().setViewMode(ViewMode.VIEW);
        }
    }

    public void actionCancel() {
        super.cancel();
    }

    /**
     * Returns false at the first component without a valid value; an empty component map passes.
     */
    private boolean validate() {

        for (Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : getModel().componentMapField.entrySet()) {

            if (!entry.getValue().hasValidValue()) {
                // field is incomplete
                return false;
            }
        }
        // fields containing valid values
        return true;
    }

    private AttributeValueMap getValues() {

        // Collects every component's current value, unchanged and null ones included, keyed by
        // that component's attribute name.
        AttributeValueMap attrs = new AttributeValueMap();

        for (AbstractDynamicAttributeComponent comp : getModel().componentMapField.values()) {

            DynamicAttributeName attributeName = comp.getName();
            Object newValue = comp.getValue();
            attrs.setValue(attributeName, newValue);
        }
        return attrs;

    }

    public AttributeValueMap loadValues() {
        return FacadeClient.blocking(PersonFacade.class).getPersonDynamicExtendedAttributes(getModel().personKey.get(), getModel().mainViewSourceType.get());
    }

    public boolean saveValues() {
        PersonKey personKey = getModel().personKey.get();
        AttributeValueMap attrs = getValues();

        // With no components there is nothing to send, and the save counts as failed.
        if (attrs.getNames().isEmpty()) {
            return false;
        }

        try {
            saveAttributes(attrs, personKey);
        } catch (EJBException ejbException) {
            // The save failed, so the dialog stays in edit mode with the entered values kept.
            return false;
        }
        return true;
    }

    public void setValues(AttributeValueMap attrs) {

        // A null or empty result leaves every component as it is.
        if (null == attrs || attrs.isEmpty()) {
            return;
        }

        for (Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : getModel().componentMapField.entrySet()) {

            // Each component gets the value stored under its type's id; a value that is not
            // Serializable makes this cast throw.
            Serializable value = (Serializable) attrs.getValue(entry.getKey().getId());
            entry.getValue().setValue(value);
        }
    }

    public <I extends Serializable> boolean validateUnique() {
        Map<DynamicExtendedAttributeType<I>, String> toValidateMap = getMapForUniqueCheck();
        try {
            // The server gets the center id, the person id, and the formatted text of each unique
            // attribute that is not read-only.
            FacadeClient.blocking(DynamicAttributesFacade.class).checkUnicity(getModel().centerInfo.get().getId(), getModel().personKey.get().getId(), toValidateMap);
            return true;
        } catch (ValueNotUniqueException vnue) {
            // The exception carries the clashing value and the attribute name used in the error
            // message.
            DialogFactory.openErrorDialog("PersonExtendedAttributeView.NotUnique", vnue.getValue(), vnue.getAttributeName());
            return false;
        }
    }

    private <I extends Serializable> Map<DynamicExtendedAttributeType<I>, String> getMapForUniqueCheck() {
        Map<DynamicExtendedAttributeType<I>, String> map = new HashMap<>();
        for (Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : getModel().componentMapField.get().entrySet()) {
            DynamicExtendedAttributeType type = entry.getKey();
            // Read-only unique attributes are left out of the uniqueness check.
            if (type.isUnique() && !entry.getValue().isReadonly()) {
                map.put(type, getEntryForValidation(entry));
            }
        }
        return map;
    }

    private String getEntryForValidation(Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry) {
        // The raw component value is formatted through the attribute's property type; a null
        // format result becomes a null string.
        PropertyValue formatted = entry.getKey().getId().getPropertyType().format(entry.getValue().getValue());
        if (formatted != null) {
            return formatted.getTextValue();
        } else {
            return null;
        }
    }

    public <I> boolean validateValues() {
        for (Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : getModel().componentMapField.get().entrySet()) {
            DynamicExtendedAttributeType type = entry.getKey();
            // Only attributes that have a validator and a non-null value are checked. The first
            // failure shows an error and returns, so later attributes go unvalidated.
            if (type.getValidator() != null) {
                if (entry.getValue().getValue() != null) {
                    ValidationResult validationResult = validateValue(entry);
                    if (validationResult != ValidationResult.SUCCESS) {
                        DialogFactory.openErrorDialog(validationResult.getMessage(), validationResult.getParameters(), type.getId().getId());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private ValidationResult validateValue(Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry) {
        DynamicExtendedAttributeType type = entry.getKey();
        // The validator receives the person and center ids, the type and the formatted text value,
        // in the MEMBER_AND_STUFF context.
        return type.getValidator().validate(
                getModel().personKey.get().getId(),
                getModel().centerInfo.get().getId(),
                type,
                getEntryForValidation(entry),
                ExtendedAttributeValidationPlugin.ValidationContext.MEMBER_AND_STUFF);
    }

    public boolean isValuesModified() {

        // True at the first changed component; false when none has changed or there are no
        // components.
        for (AbstractDynamicAttributeComponent comp : getModel().componentMapField.values()) {

            if (comp.hasChanged()) {
                return true;
            }
        }

        return false;
    }

    public void resetEnteredValues() {
        // Every component is reset, not only the changed ones.
        for (AbstractDynamicAttributeComponent comp : getModel().componentMapField.values()) {
            comp.reset();
        }
    }

}
