/*
 * Builds a scrollable form with one input component per dynamic extended attribute of a person,
 * plus a bottom row of edit, save, cancel and close buttons. The constructor collects the
 * attribute types for the given view sources into a sorted map. createUI turns each type into a
 * component through AttributeComponentFactory and records it in componentMap, which every later
 * method works on, so createUI must run before values are loaded, read or validated. Values come
 * in through settings.loadValues and setValues and go out through getValues. Saving runs
 * completeness, uniqueness and validator checks in that order before calling settings.saveValues,
 * then reloads and returns to read-only mode.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ValueNotUniqueException;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidationPlugin;
import dk.talnotia.eclub.person.extendedattributes.validation.ValidationResult;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.GridFormBuilder;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI component for displaying the dynamic attributes of a person. Create this object and add it
 * to a component in the GUI.
 */
public class DynamicAttributesUI extends UIComposer {
    private static final Logger log = LoggerFactory.getLogger(DynamicAttributesUI.class);

    /**
     * Filled by createUI and empty until then, so the value, validation and mode methods act on
     * nothing before it runs. Being a HashMap, its iteration order is not the display order, and
     * that order decides which validation error is reported first.
     */
    private final Map<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> componentMap = new HashMap<>();

    private final DynamicAttributeSettings settings;

    /**
     * The first view source passed to the constructor; the types comparator ranks attributes
     * relative to it.
     */
    private final ViewSourceType mainViewSourceType;

    /**
     * Sorted by DynamicExtendedAttributeType.compareUsingViewSource, which fixes the order in
     * which createUI builds components. The comparator reads mainViewSourceType, so it only works
     * once the constructor has assigned that field, which happens before the first put. Keys the
     * comparator ranks equal share one entry, and a later put replaces that entry's view source.
     */
    private Map<DynamicExtendedAttributeType<?>, ViewSourceType> types = new TreeMap<DynamicExtendedAttributeType<?>, ViewSourceType>(new Comparator<DynamicExtendedAttributeType<?>>() {
        @Override
        public int compare(DynamicExtendedAttributeType<?> o1, DynamicExtendedAttributeType<?> o2) {
            return DynamicExtendedAttributeType.compareUsingViewSource(o1, o2, mainViewSourceType);
        }
    });

    private ButtonComposite buttonCompositeForEditMode;
    private ButtonComposite buttonCompositeForReadOnlyMode;
    private Composite bottomComposite;

    /**
     * Starts true in the constructor; createUI switches it to false when the settings use edit
     * mode.
     */
    private boolean isEditMode;
    private ClubLeadButton btEdit;
    private ClubLeadButton btClose;

    private final CenterInfo center;
    /**
     * Passed together with the center id to the validators and to the uniqueness check.
     */
    private final Integer personId;

    /** @param viewSourceNames type(s) which to include in view */
    public DynamicAttributesUI(Composite parent, DynamicAttributeSettings dynamicAttributeSettings, DynamicExtendedAttributeTypeDTO typeDTO, CenterInfo center, Integer personId, List<DynamicExtendedAttributeType<?>> acceptedTypes, ViewSourceType... viewSourceNames) {
        super(parent);
        // An empty view source list throws IllegalArgumentException. The first entry becomes the
        // main source even if it is null, while null entries are otherwise skipped with a debug
        // log.
        if (viewSourceNames.length > 0) {
            mainViewSourceType = viewSourceNames[0];

            this.settings = dynamicAttributeSettings;
            this.center = center;

            for (ViewSourceType viewSourceName : viewSourceNames) {
                if (viewSourceName == null) {
                    log.debug("Strange null value in viewSourceName");
                } else {
                    List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes = typeDTO.getDynamicExtendedAttributeTypes(viewSourceName);
                    for (DynamicExtendedAttributeType<?> attribute : dynamicExtendedAttributeTypes) {
                        // For the task-workflow source an attribute is kept only when
                        // acceptedTypes is non-null and contains it; for every other source each
                        // type from the DTO is kept.
                        if ((viewSourceName == ViewSourceType.TASK_WORKFLOW && viewSourceName == ViewSourceType.TASK_WORKFLOW)
                                && (acceptedTypes == null || !acceptedTypes.contains(attribute))) {
                            continue;
                        }
                        types.put(attribute, viewSourceName);
                    }
                }

            }

            this.isEditMode = true;
            this.personId = personId;
        } else {
            throw new IllegalArgumentException("Cannot construct view without any dynamic attributes defined.");
        }
    }

    public ClubLeadButton getBtClose() {
        return btClose;
    }

    /** @param viewSourceNames type(s) which to include in view */
    public DynamicAttributesUI(Composite parent, DynamicAttributeSettings dynamicAttributeSettings, DynamicExtendedAttributeTypeDTO typeDTO, CenterInfo center, Integer personId, ViewSourceType... viewSourceNames) {
        // Passes null acceptedTypes, so this constructor includes no task-workflow attributes.
        this(parent, dynamicAttributeSettings, typeDTO, center, personId, null, viewSourceNames);
    }

    @Override
    public void createUI() {
        // Settings are required because they supply the edit-mode flag, the edit button condition,
        // and the loading and saving of values.
        if (settings == null) {
            throw new NullPointerException("DynamicAttributeSettings has not been set");
        }
        this.composite.setBackgroundMode(SWT.INHERIT_FORCE);

        ScrolledComposite scrollComp = new ScrolledComposite(this.composite, SWT.H_SCROLL | SWT.V_SCROLL);
        scrollComp.setExpandHorizontal(true);
        scrollComp.setExpandVertical(false);
        scrollComp.setBackground(Colors.dialogBackground());

        // Holds the button row; the scroll area is laid out against it at offset 0 so the
        // attribute list and the buttons share the form.
        this.bottomComposite = new Composite(composite, 67108864);
        this.bottomComposite.setLayout(UITools.getRowLayout());
        this.bottomComposite.setLayoutData(UITools.getFormData(null, new FormAttachment(100)));

        scrollComp.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(this.bottomComposite, 0)));
        final Composite contentComp = new Composite(scrollComp, SWT.NONE);
        scrollComp.setContent(contentComp);

        GridFormBuilder formBuilder = new GridFormBuilder(contentComp);

        for (Entry<DynamicExtendedAttributeType<?>, ViewSourceType> typeEntry : types.entrySet()) {
            final AbstractDynamicAttributeComponent comp;
            // Each type gets a component built for its own view source, and componentMap is keyed
            // by type so setValues can look up values by that type's id.
            comp = AttributeComponentFactory.getInstance().getComponent(typeEntry.getKey(), contentComp, formBuilder, typeEntry.getValue(), center);
            componentMap.put(typeEntry.getKey(), comp);
        }

        //  Buttons
        //  Close button is only displayed if attributes are viewed in a window
        btClose = new ClubLeadButton(bottomComposite, SWT.NONE);
        btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
        // Hidden and excluded from the row layout so it takes no space until setIsDialog(true)
        // shows it.
        btClose.setVisible(false);
        RowData rowData = new RowData();
        rowData.exclude = true;
        btClose.setLayoutData(rowData);

        // Without edit mode no button composites or listeners are created: btEdit stays null and
        // setEditMode is not called here, so the controls keep the enabled state they were built
        // with.
        if (settings.isUsingEditMode()) {
            buttonCompositeForEditMode = new ButtonComposite(bottomComposite);
            ClubLeadButton btSave = buttonCompositeForEditMode.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
            ClubLeadButton btCancel = buttonCompositeForEditMode.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

            buttonCompositeForReadOnlyMode = new ButtonComposite(bottomComposite);
            btEdit = buttonCompositeForReadOnlyMode.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"));

            // Starts read-only: only the edit button row is shown and every component control is
            // disabled.
            setEditMode(false);

            initListeners(btEdit, btSave, btCancel);

            String editButtonCondition = settings.getEditButtonCondition();
            if (editButtonCondition != null) {
                // Attaches the configured condition to the edit button; its effect is defined by
                // ClubLeadButton.
                btEdit.setCondition(false, editButtonCondition);
            }
        }
        // With vertical expansion off, the scrolled composite takes the content's own height, so
        // the content is given its preferred size here; otherwise its height would stay zero.
        contentComp.setSize(contentComp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        contentComp.layout();
    }

    /**
     * Loads the values of the attributes through the settings and shows them.
     */
    public void loadValues() {
        // Only components that already exist are filled, so call this after createUI.
        AttributeValueMap values = settings.loadValues();
        setValues(values);
    }

    protected void setValues(AttributeValueMap values) {
        // A null or empty map leaves every component's current value untouched instead of clearing
        // it.
        if (values == null || values.isEmpty()) {
            return;
        }
        for (Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : componentMap.entrySet()) {
            // An attribute missing from the map gets whatever getValue returns for its id, and
            // that result is handed to the component unchanged.
            Serializable value = (Serializable) values.getValue(entry.getKey().getId());
            entry.getValue().setValue(value);
        }

    }

    /**
     * Disposes the composite and, with it, every child control built in createUI.
     */
    public void dispose() {
        this.composite.dispose();
    }

    /**
     * Stops at the first component whose value is not valid; with no components it returns true.
     */
    public boolean validate() {
        for (Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : this.componentMap.entrySet()) {
            if (!entry.getValue().hasValidValue()) {
                return false;
            }
        }
        return true;
    }

    public <I> boolean validateValues() {
        for (Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : this.componentMap.entrySet()) {
            DynamicExtendedAttributeType type = entry.getKey();
            // Only types with a validator and a non-null value are checked, and the value is
            // formatted to text through the attribute's property type before being validated
            // against this person and center. The first failure opens an error dialog with the
            // result's message and returns false, so each call shows at most one error.
            if (type.getValidator() != null && entry.getValue().getValue() != null) {
                ValidationResult validationResult = type.getValidator().validate(this.personId, this.center.getId(), type,
                        type.getId().getPropertyType().format(entry.getValue().getValue()).getTextValue(), ExtendedAttributeValidationPlugin.ValidationContext.MEMBER_AND_STUFF);
                if (validationResult != ValidationResult.SUCCESS) {
                    DialogFactory.openErrorDialog(validationResult.getMessage(), new Object[]{validationResult.getParameters(), type.getId().getId()});
                    return false;
                }
            }
        }
        return true;
    }

    public <I extends Serializable> boolean validateUniqueness() {
        Map<DynamicExtendedAttributeType<I>, String> toValidateMap = new HashMap<DynamicExtendedAttributeType<I>, String>();

        for (Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : this.componentMap.entrySet()) {
            DynamicExtendedAttributeType type = entry.getKey();
            // Collects every unique attribute that is not read-only, paired with its formatted
            // text, or with null when formatting returns null, so the server can check them all in
            // one call.
            if (type.isUnique() && !entry.getValue().isReadonly()) {
                if (type.getId().getPropertyType().format(entry.getValue().getValue()) != null) {
                    toValidateMap.put(type, type.getId().getPropertyType().format(entry.getValue().getValue()).getTextValue());
                } else {
                    toValidateMap.put(type, null);
                }

            }
        }

        DynamicAttributesFacade dynamicAttributesFacade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
        try {
            // A ValueNotUniqueException is shown as an error dialog with the offending value and
            // attribute name. The facade is released in every case, including other exceptions,
            // which propagate to the caller.
            dynamicAttributesFacade.checkUnicity(center.getId(), personId, toValidateMap);
        } catch (ValueNotUniqueException vnue) {
            DialogFactory.openErrorDialog("DynamicAttributesUI.Dynamic_Attributes_Not_Unique", new Object[]{vnue.getValue(), vnue.getAttributeName()});
            return false;
        } finally {
            FacadeFactory.releaseFacade(dynamicAttributesFacade);
        }
        return true;
    }

    public AttributeValueMap getValues() {
        AttributeValueMap attributes = new AttributeValueMap();
        // Builds a new map keyed by each component's name and holding its current value, nulls
        // included.
        for (AbstractDynamicAttributeComponent comp : this.componentMap.values()) {
            DynamicAttributeName attributeName = comp.getName();
            Object newValue = comp.getValue();
            attributes.setValue(attributeName, newValue);
        }
        return attributes;
    }

    private void initListeners(ClubLeadButton btEdit, ClubLeadButton btSave, ClubLeadButton btCancel) {
        btEdit.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                setEditMode(true);
            }

        });

        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // With no changes, or after the user confirms, each component is reset and the
                // view returns to read-only mode; declining the confirmation keeps the user
                // editing.
                if (!isModified() || DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
                    reset();
                    setEditMode(false);
                }
            }
        });

        btSave.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Checks run in this order: local completeness, then the server uniqueness call,
                // then the per-attribute validators. Any failure stops the save and leaves the
                // view in edit mode.
                if (!validate()) {
                    DialogFactory.openInformationDialogDeprecated(composite.getShell(), "DynamicAttributesUI.TITLE_Dynamic_Attributes_Incomplete", "DynamicAttributesUI.LB_Dynamic_Attributes_Incomplete");
                    return;
                }

                if (!validateUniqueness()) {
                    return;
                }

                if (!validateValues()) {
                    return;
                }

                // Only a successful save reloads values from the settings and returns to read-only
                // mode; a failed save keeps the user's edits on screen.
                if (settings.saveValues()) {
                    loadValues();
                    setEditMode(false);
                }
            }
        });
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;

        // The button composites exist only when the settings use edit mode, hence the null checks.
        // Each one is both hidden and excluded from the row layout, so only the row for the
        // current mode takes space.
        if (this.buttonCompositeForReadOnlyMode != null) {
            this.buttonCompositeForReadOnlyMode.setVisible(!isEditMode);
            RowData rowDataReadOnly = new RowData();
            rowDataReadOnly.exclude = isEditMode;
            this.buttonCompositeForReadOnlyMode.setLayoutData(rowDataReadOnly);
        }

        if (this.buttonCompositeForEditMode != null) {
            this.buttonCompositeForEditMode.setVisible(isEditMode);

            RowData rowDataEdit = new RowData();
            rowDataEdit.exclude = !isEditMode;
            this.buttonCompositeForEditMode.setLayoutData(rowDataEdit);
        }

        for (AbstractDynamicAttributeComponent component : componentMap.values()) {
            boolean readonly = component.isReadonly();
            // Read-only components stay disabled even in edit mode.
            component.getControl().setEnabled(isEditMode && !readonly);
        }

        // Re-lays out all descendants so the swapped button rows and changed exclusions take
        // effect.
        this.composite.layout(true, true);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * True as soon as any component reports a change; the cancel button uses this to decide
     * whether to ask for confirmation.
     */
    public boolean isModified() {
        for (AbstractDynamicAttributeComponent comp : this.componentMap.values()) {
            if (comp.hasChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the listener only on components that exist now; they are created in createUI, so
     * calling this earlier registers nothing.
     */
    public void addListener(AttributeComponentListener listener) {
        for (AbstractDynamicAttributeComponent comp : componentMap.values()) {
            comp.addListener(listener);
        }
    }

    /**
     * Delegates to each component's reset; nothing is reloaded from the settings.
     */
    public void reset() {
        for (AbstractDynamicAttributeComponent comp : componentMap.values()) {
            comp.reset();
        }
    }

    public ClubLeadButton getEditButton() {
        return this.btEdit;
    }

    /** The close button is only shown if this view is used in a dialog */
    public void setIsDialog(boolean isDialog) {
        // btClose is created in createUI, so this must be called after it; excluding the button
        // from the row layout keeps it from taking space while hidden.
        this.btClose.setVisible(isDialog);
        RowData rowData = new RowData();
        rowData.exclude = !isDialog;
        this.btClose.setLayoutData(rowData);
    }

}
