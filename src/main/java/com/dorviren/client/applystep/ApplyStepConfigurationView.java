package com.dorviren.client.applystep;

import com.dorviren.client.applystep.ApplyStepConfigurationModel.ApplyStepPropertySource;
import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.RadioGroupObservableValue;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.props.PropertyValueObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeValidCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularRow;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableColumn;

/**
 * View for configuring the properties of an apply step.
 */
class ApplyStepConfigurationView extends BaseView<ApplyStepConfigurationModel, ApplyStepConfigurationController> {
    private static final String SELECT_COLUMN_RESOURCE_KEY = "selectColumn";

    /**
     * Upper bound on the number of data rows shown in the preview table.
     */
    private static final int COLUMN_MAPPING_PREVIEW_ROW_COUNT = 5;

    /**
     * Condition that will be satisfied if the
     * {@link ApplyStepConfigurationModel#ignoreRequirementsOnProperties} field is NOT equal to 'true'
     */
    private final ICondition condNotIgnoringRequirementsOnProperties = new FieldNotEqualsCondition((ObservableField<Boolean>) getModel().ignoreRequirementsOnProperties, "", new Boolean[] { true });

    /**
     * Condition that will be satisfied if inputs are provided on all properties that have requirements on this
     */
    private final MergeCondition condApplyStepConfigurationValid = new MergeCondition();

    private ScrolledComposite scProperties;

    /**
     * Check box that, when ticked, lifts the requirements on all properties that are not entity or center keys
     */
    private ClubLeadButton chIgnoreRequirementsOnProperties;

    private Composite cmProperties;

    /**
     * Holds the input components of every displayed property
     */
    private Map<Property<?>, PropertyRow> propertyRowsMap = new LinkedHashMap<>();

    private Composite cmColumnMappingPreview;

    private TableViewer tvColumnMappingPreview;

    ApplyStepConfigurationView(
            Composite parentComposite,
            ApplyStepConfigurationController controller) {
        super(parentComposite, controller);
    }

    /**
     * @return A condition that will report whether the choice of properties is valid for the selected apply step
     */
    ICondition getApplyStepConfigurationValidCondition() {
        return condApplyStepConfigurationValid;
    }

    /**
     * Add all the content to the view
     */
    protected void create() {
        setLayout(UITools.getGridLayout(1, 0, 0, 0, 10));

        scProperties = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scProperties.setLayoutData(UITools.getGridData(
                true,
                true,
                HorizontalAlignment.FILL,
                VerticalAlignment.FILL));

        fillPropertiesScrolledComposite();

        // The preview sits below the properties and is excluded from the layout while no column is
        // mapped.
        cmColumnMappingPreview = new Composite(this, SWT.NONE);
        fillColumnMappingPreviewComposite();
    }

    private void fillPropertiesScrolledComposite() {
    	/**
    	 * Prepare composite for displaying all defined properties in
    	 */
        cmProperties = UITools.getGridLayoutComposite(scProperties, 2, 10, 10);
        cmProperties.setLayoutData(UITools.getGridData(
                true,
                true,
                HorizontalAlignment.FILL,
                VerticalAlignment.FILL));
        scProperties.setContent(cmProperties);
    }

    private void fillColumnMappingPreviewComposite() {
    	/**
    	 * Prepare composite for displaying a (partial) table of the column mapping of the currently selected step
    	 */
        cmColumnMappingPreview.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));

        final ClubLeadLabel lbColumnMappingPreview =
                new ClubLeadLabel(
                        cmColumnMappingPreview,
                        getCustomText(
                                "lbColumnMappingPreview"));
        lbColumnMappingPreview.setFont(Fonts.bigText());

        final TableComposite<TabularRow> tcColumnMappingPreview =
                new TableComposite<>(cmColumnMappingPreview);
        tcColumnMappingPreview.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        tvColumnMappingPreview = tcColumnMappingPreview.getTableViewer();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        /**
         * Fill configuration composite every time a new scope is detected
         */
        getModel().scope.addListener((oldValue, newValue) -> refreshPropertiesComposite());
        /**
         * Fill configuration composite every time new data is detected
         */
        getModel().data.addListener((oldValue, newValue) -> refreshPropertiesComposite());
        /**
         * Fill configuration composite every time a new step is detected
         */
        getModel().applyStep.addListener((oldValue, newValue) -> refreshPropertiesComposite());
        /**
         * Refresh column mapping preview when a new property source configuration is detected
         */
        getModel().applyStepPropertySourcesMap.addListener((oldValue, newValue) -> refreshColumnMappingPreview());
        /**
         * Refresh column mapping preview when a new column mapping configuration is detected
         */
        getModel().applyStepColumnMappingConfiguration.addListener((oldValue, newValue) -> refreshColumnMappingPreview());
    }

    private void refreshPropertiesComposite() {
        /**
         * If no step is selected, we have nothing to refresh
         */
        PluginDescriptor applyStep = getModel().applyStep.get();
        // Scope and data changes can arrive before a step is chosen, and the rows are then left as
        // they are.
        if (applyStep == null) {
            return;
        }

        // Emptied before rebuilding because bindConditions adds one condition per row of
        // propertyRowsMap. Keeping the old ones would leave conditions of disposed rows inside the
        // merged validity.
        condApplyStepConfigurationValid.clear();

        // Old rows are disposed before new ones are added, because the new controls are appended
        // to the same two-column grid.
        UITools.disposeChildControls(cmProperties);

        propertyRowsMap.clear();

        // The keys row is built first, so its label spans both grid columns above the separator.
        if (getModel().mustProvideEntityKeysOrCenterKeys.get()) {
            /**
             * The keys are not provided, so they must be configured as a property
             */
            final String bundleKey =
                    applyStep.hasCreateStep() ?
                            "lbCenterKeysNotProvided" :
                            ("lbEntityKeysNotProvided." + applyStep.getTargetType().getEntityKeyResourceKey());
            final ClubLeadLabel lbEntityKeysOrCenterKeysNotProvided =
                    new ClubLeadLabel(cmProperties, getCustomText(bundleKey));
            lbEntityKeysOrCenterKeysNotProvided.setForeground(ColorMap.getInstance().getBlueColor());
            // Spans both columns of the properties grid, which otherwise holds a name label and a
            // property composite per row.
            GridDataFactory.generate(lbEntityKeysOrCenterKeysNotProvided.getLabel(), 2, 1);

            if (applyStep.hasCreateStep()) {
                /**
                 * If a create step, the center key must be provided
                 */
                final Property<CenterInfo> centerKeyProperty = new SimpleProperty<>("CENTER_KEY_RESOURCE_KEY", new CenterPropertyType(null), true);
                // The id CENTER_KEY_RESOURCE_KEY given to this property is what bindConditions
                // compares against to treat it as a key that is required even while requirements
                // are ignored. Both literals must stay identical.
                addPropertyComposite(centerKeyProperty, true, true);
            } else {
                /**
                 * If not a create step, we refer to existing entities
                 */
                final Property<?> entityKeyProperty =
                        new SimpleProperty<String>(
                                applyStep.getTargetType().getEntityKeyResourceKey(),
                                new StringPropertyType(),
                                true
                        );
                // Entity keys are only offered as a column choice, never as a typed value.
                addPropertyComposite(entityKeyProperty, false, true);
            }
        } else {
            /**
             * The keys are already provided
             */
            final String bundleKey =
                    applyStep.hasCreateStep() ?
                            "lbCenterKeysProvided" :
                            ("lbEntityKeysProvided." + applyStep.getTargetType().getEntityKeyResourceKey());
            final ClubLeadLabel lbEntityKeysOrCenterKeysProvided =
                    new ClubLeadLabel(cmProperties, getCustomText(bundleKey));
            lbEntityKeysOrCenterKeysProvided.setForeground(ColorMap.getInstance().getBlueColor());
            GridDataFactory.generate(lbEntityKeysOrCenterKeysProvided.getLabel(), 2, 1);
        }

        /**
         * Separate the keys from the properties and add the check box for ignoring requirements
         */
        final Separator spKeysAndProperties = new Separator(cmProperties, SWT.HORIZONTAL);
        final GridData separatorGridData = UITools.getGridData(true, HorizontalAlignment.FILL);
        separatorGridData.horizontalSpan = 2;
        spKeysAndProperties.setLayoutData(separatorGridData);

        chIgnoreRequirementsOnProperties = new ClubLeadButton(cmProperties, getCustomText("chIgnoreRequirementsOnProperties"), SWT.CHECK);
        Layouts.applyGridData(chIgnoreRequirementsOnProperties)
                .horizontalSpan(2)
                .horizontalAlignment(SWT.RIGHT);

        /**
         * Add properties for all static properties
         */
        for (final Property<?> staticProperty : applyStep.getStaticProperties()) {
            // Static-only properties get neither a radio group nor a column combo, so their source
            // is always STATIC.
            addPropertyComposite(staticProperty, true, false);
        }

        /**
         * Add properties for all dynamic properties
         */
        for (final Property<?> dynamicProperty : applyStep.getDynamicProperties()) {
            // Dynamic-only properties get no static component, so their source defaults to
            // DYNAMIC.
            addPropertyComposite(dynamicProperty, false, true);
        }

        /**
         * Add properties for all static or dynamic properties
         */
        for (final Property<?> staticOrDynamicProperty : applyStep.getStaticOrDynamicProperties()) {
            // These properties get both inputs and the radio group, provided the data has a column
            // of an acceptable type.
            addPropertyComposite(staticOrDynamicProperty, true, true);
        }

        /**
         * Both decorations and enablement should be refreshed for the new components
         */
        rebind();

        /**
         * The scrolledComposite must know how big its content is
         */
        scProperties.setMinSize(cmProperties.computeSize(SWT.DEFAULT, SWT.DEFAULT));

        // Both the properties and the preview composite may have changed size, so the whole view
        // is laid out again.
        layout(true, true);
    }

    private void addPropertyComposite(Property<?> property, boolean canBeStatic, boolean canBeDynamic) {
        /**
         * Add a label for the property name
         */
        final ClubLeadLabel lbPropertyName = new ClubLeadLabel(cmProperties, property.getName(ClientBundleHandleFactory.getGeneral()));
        lbPropertyName.getLabel().setToolTipText(property.getDescription(ClientBundleHandleFactory.getGeneral()));

        /**
         * Add a nested composite to contain the components needed for
         * both selecting how to provide the property (static or dynamic),
         * and the actual components to provide the property configuration for the selected input source
         */
        final Composite cmProperty = new Composite(cmProperties, SWT.NONE);
        cmProperty.setLayout(UITools.getGridLayout(6, 0, 0, 10, 0));

        /**
         * Get the column types accepted for this property, in order to map it to the matching
         * columns of the provided data
         */
        final List<ColumnType> acceptableColumnTypes = getAcceptableColumnTypes(property.getType());

        /**
         * The acceptable column types for this property will match the column types in the attached data, however the
         * order of columns may differ, so we should store a list of cells rather than column types
         */
        final List<TabularCell> matchingHeaderCells =
                getModel().data.get().getHeader().getUnmodifiableCells().stream()
                        .filter(cell -> acceptableColumnTypes.contains(cell.getColumnType()))
                        .collect(Collectors.toList());

        /**
         * The component used for entering static values for this property must store a reference to the component,
         * because it can be the input source for configuration of other properties. This variable will be null if no
         * component was created
         */
        PropertyTypeComponent<?> propertyTypeComponent = null;

        /**
         * If the property can be set statically, we need a custom component for entering values of that type
         */
        if (canBeStatic) {
            propertyTypeComponent = createPropertyTypeComponent(cmProperty, property);
        }

        /**
         * A radio group to switch between the two possible property types/sources (Static/Dynamic):
         * 'Static': Manually type in a value for this property
         * 'Dynamic': Select some column of the provided data that will be the source of the property inputs
         * This variable will be null if no radio group was created
         */
        ClubLeadRadioGroup rgPropertySource = null;

        /**
         * If the property can be provided both statically and dynamically, add the buttons to switch between the two
         */
        if (canBeStatic && canBeDynamic) {
            // When no header cell matches, no radio group is returned, so the source stays at the
            // default chosen in setDefaultConfigurationForProperty.
            rgPropertySource = createPropertySourceRadioGroup(cmProperty, !matchingHeaderCells.isEmpty());
        }

        /**
         * A combo box for selecting the column to use for inputs for this property for all target entities
         */
        ComboViewer cvColumns = null;

        /**
         * Allow automatic matching by checking the property name against the column headers
         * This auto match will use a case insensitive search for the id or the name of the property
         */
        Integer autoMatchedHeaderCellIndex = null;

        /**
         * Informative label about automatic column matching
         */
        ClubLeadLabel lbAutoMatched = null;

        /**
         * If the property can be provided dynamically (using column values), offer the matching columns,
         * or inform that there is no matching column
         */
        if (canBeDynamic) {
            if (matchingHeaderCells.isEmpty()) {
                /**
                 * Show an info icon with a tooltip for why the property is not available dynamically
                 */
                final ClubLeadLabel lbNoMatchingColumnTypesInfo = new ClubLeadLabel(cmProperty);
                lbNoMatchingColumnTypesInfo.setImage(CustomImageDescriptor.ICON_INFO);

                final String acceptableColumnTypesString =
                        acceptableColumnTypes.stream()
                                .map(cType -> "'" + getGeneralText(cType) + "'")
                                .collect(Collectors.joining(", "));
                final String availableColumnTypesString =
                        getModel().data.get().getHeader().getUnmodifiableCells().stream()
                                .map(TabularCell::getColumnType)
                                .distinct()
                                .map(cType -> "'" + getGeneralText(cType) + "'")
                                .collect(Collectors.joining(", "));

                lbNoMatchingColumnTypesInfo.getLabel()
                        .setToolTipText(
                                getCustomText(
                                        "lbNoMatchingColumnTypesInfo",
                                        acceptableColumnTypesString,
                                        availableColumnTypesString));
            } else {
                cvColumns = createColumnsCombo(cmProperty, matchingHeaderCells);

                /**
                 * Ensure automatic selection if applicable
                 */
                autoMatchedHeaderCellIndex = getAutoMatchedHeaderCellIndex(property, matchingHeaderCells);
                // The auto match index refers to matchingHeaderCells, but the mapping stores
                // positions in the full data header. For example, with header cells [A:STRING,
                // B:DATE, C:STRING] and a string property matched to C, index 1 becomes header
                // index 2.
                if (autoMatchedHeaderCellIndex != null) {
                    /**
                     * Translate matchingHeaderCells index to data header cell index
                     */
                    autoMatchedHeaderCellIndex = getModel().data.get().getHeader().getUnmodifiableCells().indexOf(matchingHeaderCells.get(autoMatchedHeaderCellIndex));
                    lbAutoMatched = new ClubLeadLabel(cmProperty, getCustomText("lbAutoMatched"));
                    lbAutoMatched.setForeground(ColorMap.getInstance().getGreenColor());
                }
            }
        }

        /**
         * Store references to all inputs for this property
         */
        propertyRowsMap.put(property, new PropertyRow(propertyTypeComponent, rgPropertySource, cvColumns, autoMatchedHeaderCellIndex, lbAutoMatched));

        /**
         * Set default configuration
         *
         * If an automatic column assignment was found, then set the proper configuration
         * If not, select the static source if possible
         */
        setDefaultConfigurationForProperty(property, autoMatchedHeaderCellIndex, canBeStatic);
    }

    private List<ColumnType> getAcceptableColumnTypes(PropertyType<?> propertyType) {
        /**
         * Properties without a type are matched against string columns
         */
        if (propertyType == null) {
            // Properties without a type are matched only against string columns.
            return Collections.singletonList(ColumnType.STRING);
        }

        return propertyType.getAcceptableColumnTypes();
    }

    private PropertyTypeComponent<?> createPropertyTypeComponent(Composite cmProperty, Property<?> property) {
        final PropertyTypeComponent<?> propertyTypeComponent = PropertyTypeComponentFactory.getComponent(property.getType());
        /**
         * The property type component does not store any actual reference to the property, thus null is passed
         */
        propertyTypeComponent.init(property.getType(), null, null);
        propertyTypeComponent.create(cmProperty);
        /**
         * Only the required role of the step limits the choices
         */
        propertyTypeComponent.setRoles(Collections.singletonList(getModel().applyStep.get().getRequiredRole().getExternalName()));
        // The component receives the current scope at creation, because scope listeners only act
        // on later changes.
        propertyTypeComponent.scopeChanged(getModel().scope.get());
        addPropertyValueChangeListener(property, propertyTypeComponent);

        return propertyTypeComponent;
    }

    private void addPropertyValueChangeListener(Property<?> otherProperty, PropertyTypeComponent<?> otherPropertyTypeComponent) {
        /**
         * Add property value changed listener.
         * When this property's value is changed, we look for others that might be influenced
         * and change scope/content accordingly
         */
        otherPropertyTypeComponent.addListener(() -> {
            // The map is read when the value changes, not when the listener is added, so rows
            // added after this component are also updated.
            for (final Map.Entry<Property<?>, PropertyRow> propertyRowEntry : propertyRowsMap.entrySet()) {
                final PropertyBindingConfigurator<?> propertyBindingConfigurator = getPropertyBindingConfigurator(propertyRowEntry.getKey());
                if (propertyBindingConfigurator != null && propertyRowEntry.getValue().propertyTypeComponent != null
                        && propertyBindingConfigurator.inputFromReference(otherProperty.getId())) {
                    // The dependent component receives new content derived from the changed value.
                    // Its old value is cleared because it was picked from the previous content,
                    // and the scope is applied again to the new content.
                    propertyRowEntry.getValue().propertyTypeComponent.setContent(getModel().scope.get(), otherPropertyTypeComponent.getValue());
                    propertyRowEntry.getValue().propertyTypeComponent.setValue(null);
                    propertyRowEntry.getValue().propertyTypeComponent.scopeChanged(getModel().scope.get());
                    cmProperties.layout(true, true);
                }
            }
        });
    }

    private ClubLeadRadioGroup createPropertySourceRadioGroup(Composite cmProperty, boolean hasMatchingHeaderCells) {
        ClubLeadRadioGroup rgPropertySource = null;

        /**
         * The radio buttons are only created if matching header cells exist
         */
        if (hasMatchingHeaderCells) {
            rgPropertySource = new ClubLeadRadioGroup();
            rgPropertySource.add(cmProperty, "", ApplyStepPropertySource.STATIC);
        }
        // The separator label is created even when no radio buttons are, so it always takes one
        // cell of the property's grid row.
        new ClubLeadLabel(cmProperty, "/").setFont(Fonts.header());
        if (hasMatchingHeaderCells) {
            rgPropertySource.add(cmProperty, "", ApplyStepPropertySource.DYNAMIC);
        }
        return rgPropertySource;
    }

    private ComboViewer createColumnsCombo(Composite cmProperty, List<TabularCell> matchingHeaderCells) {
        // The placeholder key doubles as the resource key for its displayed text and as the
        // element that stands for "no column".
        final ComboViewer cvColumns = ComponentFactory.getCombo(cmProperty, SELECT_COLUMN_RESOURCE_KEY);
        cvColumns.setInput(matchingHeaderCells);
        cvColumns.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                /**
                 * The placeholder entry is shown with its translated text
                 */
                if (element == SELECT_COLUMN_RESOURCE_KEY) {
                    return getCustomText(SELECT_COLUMN_RESOURCE_KEY);
                }
                // A header cell is shown by passing its value's text through the general text
                // lookup.
                return getGeneralText(((TabularCell) element).getValue().toString());
            }
        });
        return cvColumns;
    }

    private Integer getAutoMatchedHeaderCellIndex(Property<?> property, List<TabularCell> matchingHeaderCells) {
        for (int index = 0; index < matchingHeaderCells.size(); index++) {
            final String headerCellText = matchingHeaderCells.get(index).getValue().toString();
            // A header matches when it equals the translated property name or the property id,
            // ignoring case; for example, id "firstName" matches header "FIRSTNAME". The first
            // matching header wins, and null means no match.
            if (headerCellText.equalsIgnoreCase(property.getName(ClientBundleHandleFactory.getGeneral()))
                    || headerCellText.equalsIgnoreCase(property.getId())) {
                return index;
            }
        }

        return null;
    }

    private void setDefaultConfigurationForProperty(Property<?> property, Integer autoMatchedHeaderCellIndex, boolean canBeStatic) {
        // A new map is built and set, rather than changing the current one, so the change passes
        // through the field's set and reaches its listeners.
        final Map<Property<?>, ApplyStepPropertySource> applyStepPropertySourcesMap =
                new LinkedHashMap<>(getModel().applyStepPropertySourcesMap.get());
        // Without an auto match, the source defaults to STATIC when a static component exists.
        // Otherwise it is DYNAMIC with no column chosen, which the column decoration then reports
        // as missing.
        if (autoMatchedHeaderCellIndex == null) {
            applyStepPropertySourcesMap.put(property, canBeStatic ? ApplyStepPropertySource.STATIC : ApplyStepPropertySource.DYNAMIC);
        } else {
            applyStepPropertySourcesMap.put(property, ApplyStepPropertySource.DYNAMIC);
            // The column index is written here, before the sources map is replaced below, so the
            // preview refresh that the sources map listener triggers already sees this column.
            getModel().applyStepColumnMappingConfiguration.get().setColumnIndex(property, autoMatchedHeaderCellIndex);
        }
        getModel().applyStepPropertySourcesMap.set(applyStepPropertySourcesMap);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        for (final Map.Entry<Property<?>, PropertyRow> propertyRowEntry : propertyRowsMap.entrySet()) {
            final Property<?> property = propertyRowEntry.getKey();
            final PropertyRow propertyRow = propertyRowEntry.getValue();

            /**
             * Identify whether this property is an identifier for the target entity by checking that
             *  1. It is the dedicated CENTER_KEY property (the target is a center and this property identifies it)
             *  or that
             *  2. It is the property identifier of the target type of the applyStep
             */
            final boolean entityOrCenterKey = property.getId().equals("CENTER_KEY_RESOURCE_KEY") || property.getId().equals(getModel().applyStep.get().getTargetType().getEntityKeyResourceKey());

            /**
             * Identifies whether the static or the dynamic option has been selected for providing the property
             */
            final ICondition condStaticPropertySelected = getPropertySourceSelectedCondition(property, ApplyStepPropertySource.STATIC);
            final ICondition condDynamicPropertySelected = getPropertySourceSelectedCondition(property, ApplyStepPropertySource.DYNAMIC);

            /**
             * If a property type component is used, add enablement and validation to the configuration
             */
            if (propertyRow.propertyTypeComponent != null) {
                final Control propertyTypeControl = propertyRow.propertyTypeComponent.getControl();

                /**
                 * Only enable the property type component if the static option is selected
                 */
                binder.bindEnablement(propertyTypeControl, condStaticPropertySelected);

                /**
                 * Ensure indication on input validity for the property type component
                 */
                final ICondition condPropertyValueValid =
                        new GateCondition(
                                condStaticPropertySelected,
                                new PropertyTypeValidCondition(
                                        getModel().applyStepStaticPropertiesConfiguration,
                                        property
                                )
                        );
                binder.bindDecoration(propertyTypeControl, condPropertyValueValid);

                /**
                 * Key properties are always required; other properties only while requirements are not ignored
                 */
                if (entityOrCenterKey) {
                    // Key properties must be valid even while requirements on properties are
                    // ignored.
                    condApplyStepConfigurationValid.add(condPropertyValueValid);
                } else {
                    condApplyStepConfigurationValid.add(new GateCondition(condNotIgnoringRequirementsOnProperties, condPropertyValueValid));
                }
                
                /**
                 * If this property type component type can be configured by other properties, add additional
                 * bindings for these configuration settings
                 */
                final PropertyBindingConfigurator<?> propertyBindingConfigurator = getPropertyBindingConfigurator(property);
                if (propertyBindingConfigurator != null) {
                    // Adds a second enablement rule, driven by other statically set properties, on
                    // top of the static source selection.
                    binder.bindEnablement(propertyTypeControl, getPropertyTypeControlEnablementCondition(propertyBindingConfigurator));
                    binder.bindVisibility(propertyTypeControl, getPropertyTypeControlVisibilityCondition(propertyBindingConfigurator));
                }
            }

            if (propertyRow.cvColumns != null) {
                /*
                 * Only enable combo viewer if property is dynamic
                 */
                binder.bindEnablement(propertyRow.cvColumns.getCombo(), condDynamicPropertySelected);

                /*
                 * Condition: Dynamic property type selected with column selected
                 */
                final ICondition condColumnSelected = getColumnSelectedCondition(property, condDynamicPropertySelected);
                
                /**
                 * Ensure indication on configuration validity for the column select component
                 */
                binder.bindDecoration(propertyRow.cvColumns.getCombo(), condColumnSelected);

                /** 
                 * Key properties are always required; other properties only while requirements are not ignored
                 */
                if (entityOrCenterKey) {
                    condApplyStepConfigurationValid.add(condColumnSelected);
                } else {
                    condApplyStepConfigurationValid.add(new GateCondition(condNotIgnoringRequirementsOnProperties, condColumnSelected));
                }
            }

            if (propertyRow.autoMatchedHeaderCellIndex != null) {
                binder.bindVisibility(propertyRow.lbAutoMatched, getAutoMatchedLabelVisibleCondition(property, propertyRow.autoMatchedHeaderCellIndex));
            }
        }
    }

    private ICondition getPropertySourceSelectedCondition(@NonNull Property<?> property, @NonNull ApplyStepPropertySource applyStepPropertySource) {
        /**
         * Conditions that will exhibit true if the given source is selected for providing the property
         */
        return new LambdaFieldCondition<>(
                getModel().applyStepPropertySourcesMap,
                "",
                applyStepPropertySourcesMap -> applyStepPropertySource.equals(applyStepPropertySourcesMap.get(property))
        );
    }

    private @Nullable PropertyBindingConfigurator<?> getPropertyBindingConfigurator(@NonNull Property<?> property) {
        /**
         * Get the binding configuration of the property, if it has one
         */
        if (property instanceof ConfigurableByProperties) {
            return ((ConfigurableByProperties) property).getPropertyBindingConfigurator();
        }

        return null;
    }

    private ICondition getPropertyTypeControlEnablementCondition(PropertyBindingConfigurator<?> propertyBindingConfigurator) {
        /**
         * Condition that will exhibit true if this property component should be enabled by the configuration of other
         * properties. In order to evaluate this condition, we must construct a condition that will observe all property
         * values that the current property is setup as input for
         */
        return new BaseFieldObserverCondition(getCustomText("condPropertyTypeControlEnablement"),
                getModel().applyStepPropertySourcesMap,
                getModel().applyStepStaticPropertiesConfiguration) {
            // Statically set properties are asked in the controller's order, and the first one
            // that returns a non-null enablement decides. If none decides, the control stays
            // enabled.
            protected boolean isValid() {
                /**
                 * We will use the first defined enablement on a dependancy property as the value of this property
                 */
                for (final Property<?> otherProperty : getController().getStaticallySetProperties()) {
                    final Boolean enablement = propertyBindingConfigurator.getEnablement(
                            otherProperty.getId(),
                            getModel().applyStepStaticPropertiesConfiguration.get().getValue(otherProperty));
                    if (enablement != null) {
                        return enablement;
                    }
                }
                return true;
            }
        };
    }

    private ICondition getPropertyTypeControlVisibilityCondition(PropertyBindingConfigurator<?> propertyBindingConfigurator) {
        /**
         * Condition that will exhibit true if this property component should be visible by the configuration of other
         * properties. In order to evaluate this condition, we must construct a condition that will observe all property
         * values that the current property is setup as input for
         */
        return new BaseFieldObserverCondition("",
                getModel().applyStepPropertySourcesMap,
                getModel().applyStepStaticPropertiesConfiguration) {
            // Same rule as the enablement condition. The first non-null visibility among
            // statically set properties wins, and the control is visible when none decides.
            protected boolean isValid() {
                /**
                 * We will use the first defined visibility on a dependancy property as the value of this property
                 */
                for (final Property<?> otherProperty : getController().getStaticallySetProperties()) {
                    final Boolean visibility = propertyBindingConfigurator.getVisibility(
                            otherProperty.getId(),
                            getModel().applyStepStaticPropertiesConfiguration.get().getValue(otherProperty));
                    if (visibility != null) {
                        return visibility;
                    }
                }
                return true;
            }
        };
    }

    private ICondition getColumnSelectedCondition(@NonNull Property<?> property, @NonNull ICondition condDynamicPropertySelected) {
        /**
         * Condition that will exhibit true if a column has been selected for the given property
         */
        final ICondition condColumnSelected = new LambdaFieldCondition<>(
                getModel().applyStepColumnMappingConfiguration,
                getCustomText("condColumnSelected", property.getName(ClientBundleHandleFactory.getGeneral())),
                columnMapping -> columnMapping.getColumnIndex(property) != null
        );

        /**
         * Require that the dynamic source is selected, and thereby ignore the selection status of this column mapping
         * if the static option is selected instead
         */
        return new GateCondition(condDynamicPropertySelected, condColumnSelected);
    }

    /**
     * The index is boxed so that comparing with a null column index yields false and hides the
     * label, instead of unboxing null.
     */
    private ICondition getAutoMatchedLabelVisibleCondition(@NonNull Property<?> property, int autoMatchedColumnIndex) {
        /**
         * If this property was automatically mapped to a column, and the cvColumns combo still has the same value,
         * then show a label that endows the feeling of automation
         */
        return new LambdaFieldCondition<>(
                getModel().applyStepColumnMappingConfiguration,
                "",
                columnMapping -> ((Integer) autoMatchedColumnIndex).equals(columnMapping.getColumnIndex(property))
        );
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // The check box only exists after the first refresh with a selected step, so the view can
        // be bound before it is created.
        if (chIgnoreRequirementsOnProperties != null) {
            binder.bindCheck(chIgnoreRequirementsOnProperties, getModel().ignoreRequirementsOnProperties);
        }

        for (final Map.Entry<Property<?>, PropertyRow> propertyRowEntry : propertyRowsMap.entrySet()) {
            final Property<?> property = propertyRowEntry.getKey();
            final PropertyRow propertyRow = propertyRowEntry.getValue();

            if (propertyRow.propertyTypeComponent != null) {
                binder.bindCustom(
                        new PropertyTypeComponentObservableValue(propertyRow.propertyTypeComponent),
                        new PropertyValueObservableValue(getModel().applyStepStaticPropertiesConfiguration, binder.getRealm(), property));
            }

            if (propertyRow.rgPropertySource != null) {
                /**
                 * Bind changes of applyStepPropertySourcesMap to the selected button
                 */
                binder.bindCustom(
                        new RadioGroupObservableValue(propertyRow.rgPropertySource),
                        getModel().applyStepPropertySourcesMap,
                        getPropertySourceTargetToModelConverter(property),
                        getPropertySourceModelToTargetConverter(property));
            }

            if (propertyRow.cvColumns != null) {
                /**
                 * Bind changes of applyStepColumnMappingConfiguration to the selected column
                 */
                binder.bindCustom(
                        ViewersObservables.observeSingleSelection(propertyRow.cvColumns),
                        getModel().applyStepColumnMappingConfiguration,
                        getColumnMappingTargetToModelConverter(property),
                        getColumnMappingModelToTargetConverter(property));
            }
        }

        /**
         * Bind the data to the content of the column mapping preview table
         */
        binder.bindInput(
                tvColumnMappingPreview,
                getModel().data,
                null,
                getColumnMappingPreviewModelToTargetConverter());
    }

    private IConverter getPropertySourceTargetToModelConverter(Property<?> property) {
        return new AbstractConverter<Object, Map>(Object.class, Map.class) {
            @Override
            public Map<Property<?>, ApplyStepPropertySource> convertObject(Object inputObject) {
                /**
                 * Copy the current map and put the selected property source into it
                 */
                final Map<Property<?>, ApplyStepPropertySource> applyStepPropertySourcesMap = new LinkedHashMap<>(getModel().applyStepPropertySourcesMap.get());
                // The rest of the sources map is kept, and only this property's entry is replaced.
                applyStepPropertySourcesMap.put(property, (ApplyStepPropertySource) inputObject);
                return applyStepPropertySourcesMap;
            }
        };
    }

    private IConverter getPropertySourceModelToTargetConverter(Property<?> property) {
        return new AbstractConverter<Map, ApplyStepPropertySource>(Map.class, ApplyStepPropertySource.class) {
            @Override
            public ApplyStepPropertySource convertObject(Map inputObject) {
                // Returns null when the map has no entry for the property, which leaves no radio
                // button selected.
                return ((Map<Property<?>, ApplyStepPropertySource>) inputObject).get(property);
            }
        };
    }

    private IConverter getColumnMappingTargetToModelConverter(Property<?> property) {
        return new AbstractConverter<Object, StepColumnMappingConfiguration>(Object.class, StepColumnMappingConfiguration.class) {
            @Override
            public StepColumnMappingConfiguration convertObject(Object inputObject) {
                /**
                 * The placeholder entry means that no column is selected
                 */
                Integer columnIndex = null;
                // The placeholder is recognised by reference against the constant, which is the
                // same instance that getColumnMappingModelToTargetConverter hands to the combo
                // when no column is mapped.
                if (inputObject != SELECT_COLUMN_RESOURCE_KEY) {
                    // The result is a position in the full data header, not in the combo's
                    // filtered list. It is the same indexing that
                    // getColumnMappingModelToTargetConverter uses to look the cell up again.
                    columnIndex = getModel().data.get().getHeader().getUnmodifiableCells().indexOf(inputObject);
                }

                /**
                 * Update a copy of the column mapping configuration with the given inputs and return it
                 */
                final StepColumnMappingConfiguration stepColumnMappingConfiguration = getModel().applyStepColumnMappingConfiguration.get().copy();
                stepColumnMappingConfiguration.setColumnIndex(property, columnIndex);
                return stepColumnMappingConfiguration;
            }
        };
    }

    private IConverter getColumnMappingModelToTargetConverter(Property<?> property) {
        return new AbstractConverter<StepColumnMappingConfiguration, Object>(StepColumnMappingConfiguration.class, Object.class) {
            @Override
            public Object convertObject(StepColumnMappingConfiguration inputObject) {
                final Integer columnIndex = inputObject.getColumnIndex(property);
                // A null index is shown as the placeholder entry. Otherwise the header cell at
                // that data header position is selected.
                return columnIndex == null
                        ? SELECT_COLUMN_RESOURCE_KEY
                        : getModel().data.get().getHeader().getUnmodifiableCells().get(columnIndex);
            }
        };
    }

    private IConverter getColumnMappingPreviewModelToTargetConverter() {
        return new AbstractConverter<TabularDocument, List>(TabularDocument.class, List.class) {
            @Override
            public List<TabularRow> convertObject(TabularDocument inputObject) {
                final List<TabularRow> dataRows = inputObject.getUnmodifiableRows();
                // Shows at most COLUMN_MAPPING_PREVIEW_ROW_COUNT rows. For example, 3 data rows
                // give 3 preview rows, and 12 give 5. An empty document gives an empty list.
                return dataRows.subList(0, Math.min(dataRows.size(), COLUMN_MAPPING_PREVIEW_ROW_COUNT));
            }
        };
    }

    private void refreshColumnMappingPreview() {
        // All preview columns are rebuilt on every change of sources or mapping, because the set
        // and order of mapped properties can change.
        for (final TableColumn tableColumn : tvColumnMappingPreview.getTable().getColumns()) {
            tableColumn.dispose();
        }

        for (final Property<?> property : propertyRowsMap.keySet()) {
            // Only properties that are dynamic and have a mapped column get a preview column.
            // Columns follow the insertion order of propertyRowsMap: keys first, then static,
            // dynamic, and static-or-dynamic properties.
            if (ApplyStepPropertySource.DYNAMIC.equals(getModel().applyStepPropertySourcesMap.get(property))) {
                final Integer columnIndex = getModel().applyStepColumnMappingConfiguration.get().getColumnIndex(property);
                if (columnIndex != null) {
                    final String columnHeader = property.getName(ClientBundleHandleFactory.getGeneral());
                    final List<TabularRow> dataRows = getModel().data.get().getUnmodifiableRows();
                    // The first data row decides the value class of the whole preview column. With
                    // no rows, or a null first cell, String is used.
                    final Serializable firstRowCellValue = dataRows.isEmpty() ? null : dataRows.get(0).getUnmodifiableCells().get(columnIndex).getValue().get();
                    final Class<?> cellValueClazz;

                    /**
                     * The value should generally be non-null, but we can not guarentee this
                     */
                    if (firstRowCellValue == null) {
                        cellValueClazz = String.class;
                    } else {
                        cellValueClazz = firstRowCellValue.getClass();
                    }

                    TableViewerColumnFactory.addColumn(
                            tvColumnMappingPreview,
                            columnHeader,
                            getColumnMappingPreviewColumnContentProvider(columnIndex, cellValueClazz));
                }
            }
        }

        final GridData gridData = UITools.getGridData(true, HorizontalAlignment.FILL);
        // With no mapped columns, the preview composite is excluded from the layout so it takes no
        // space.
        gridData.exclude = tvColumnMappingPreview.getTable().getColumnCount() == 0;
        cmColumnMappingPreview.setLayoutData(gridData);

        tvColumnMappingPreview.refresh(true);
        // Columns are packed after the refresh so their widths fit the rows now shown.
        Arrays.stream(tvColumnMappingPreview.getTable().getColumns()).forEach(TableColumn::pack);
        layout(true, true);
    }

    private <T> IColumnContentProvider<TabularRow, T> getColumnMappingPreviewColumnContentProvider(int columnIndex, Class<T> cellValueClazz) {
        return new SimpleColumnContentProvider<TabularRow, T>(cellValueClazz) {
            @Override
            public T getContent(TabularRow dataRow) {
                return (T) dataRow.getUnmodifiableCells().get(columnIndex).getValue().get();
            }
        };
    }

    /**
     * Holds the inputs of one property row. Each field is null when that input was not created: no
     * static component for dynamic-only properties, no radio group unless both sources are
     * possible with matching columns, no combo without matching columns, and no auto-match index
     * or label without a match.
     */
    private static final class PropertyRow {
        private final @Nullable PropertyTypeComponent<?> propertyTypeComponent;
        private final @Nullable ClubLeadRadioGroup rgPropertySource;
        private final @Nullable ComboViewer cvColumns;
        private final @Nullable Integer autoMatchedHeaderCellIndex;
        private final @Nullable ClubLeadLabel lbAutoMatched;

        private PropertyRow(
                @Nullable PropertyTypeComponent<?> propertyTypeComponent,
                @Nullable ClubLeadRadioGroup rgPropertySource,
                @Nullable ComboViewer cvColumns,
                @Nullable Integer autoMatchedHeaderCellIndex,
                @Nullable ClubLeadLabel lbAutoMatched) {
            this.propertyTypeComponent = propertyTypeComponent;
            this.rgPropertySource = rgPropertySource;
            this.cvColumns = cvColumns;
            this.autoMatchedHeaderCellIndex = autoMatchedHeaderCellIndex;
            this.lbAutoMatched = lbAutoMatched;
        }
    }
}
