/*
 * Edits a PersonCreationFieldsDTO property in a tabbed layout. init must run first, because it
 * reads which fields cannot be configured and whether the step and group tabs exist. create then
 * builds the tabs: field combos, optional step combos, a duplicate-check tab with the transfer
 * checkbox and a constraints table, and an optional groups table. setValue pushes a DTO into those
 * widgets, and getValue rebuilds a DTO from them. The add actions open sub-dialogs with the
 * current getValue() result, so those dialogs see any unsaved combo choices.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonCreationFieldConstraintDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldGroupDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsType;
import dk.talnotia.eclub.base.props.PersonCreationStep;
import dk.talnotia.eclub.base.props.PersonCreationStepConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Implementation for {@code PersonCreationFieldsType} type
 */
public class PersonCreationFieldsTypeComponent extends BasePropertyTypeComponent<PersonCreationFieldsDTO>
{
    /**
     * Has entries only for fields not listed as not configurable. getValue and setValue use a
     * missing entry to fall back to DEFAULT or to skip the field.
     */
    private Map<PersonCreationField, ComboViewer> fieldCombos = new HashMap<>();
    /**
     * Stays empty when step configuration is disabled, so every step then reads as DEFAULT in
     * getValue.
     */
    private Map<PersonCreationStep, ComboViewer> stepCombos = new HashMap<>();
    private ClubLeadButton btEnableTransferOption;
    /**
     * Also used as the constraints table's input list, which the add action extends in place
     * before resetting the input.
     */
    private List<PersonCreationFieldConstraintDTO> constraints;
    /**
     * Assigned only in setValue when groups are enabled, or by the group add action. With groups
     * disabled it stays null, and getValue passes null to the DTO.
     */
    private List<PersonCreationFieldGroupDTO> groups;

    private final ClubLeadAction actionAddConstraint = new ClubLeadAction(getGeneralText("_eClub_ADD"),
            ShockIconsImageDescriptor.ADD_16)
    {
        @Override
        public void run()
        {
            // getValue() snapshots the current editor state so the constraint dialog works against
            // the settings now shown, not the last saved ones.
            PersonCreationFieldConstraintController personCreationFieldConstraintController = new PersonCreationFieldConstraintController(
                    parent.getShell(), getValue());
            personCreationFieldConstraintController.open();
            if (!personCreationFieldConstraintController.wasCancelled())
            {
                // The table has no input until setValue or a first add, so a new list is started
                // in that case. Otherwise the existing input list is extended in place.
                constraints = tvConstraints.getInput() == null ? new ArrayList<>()
                        : (List<PersonCreationFieldConstraintDTO>) tvConstraints.getInput();
                constraints.add(personCreationFieldConstraintController.getConstraint());
                // Resetting the input makes the viewer show the added row.
                tvConstraints.setInput(constraints);
            }
        }
    };

    private final ClubLeadAction actionRemoveConstraint = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16)
    {
        @Override
        public void run()
        {
            if (DialogFactory.openConfirmDialog(parent.getShell(), "dialogConfirmRemoveFieldConstraint"))
            {
                StructuredSelection selection = (StructuredSelection) tvConstraints.getSelection();
                List<PersonCreationFieldConstraintDTO> constraints = (List<PersonCreationFieldConstraintDTO>) tvConstraints
                        .getInput();
                // Only the first selected row is removed. With nothing selected, getFirstElement()
                // is null and remove finds nothing to delete.
                constraints.remove(selection.getFirstElement());
                // This local list shadows the constraints field and is the viewer's own input
                // list. Setting it again refreshes the table after the removal.
                tvConstraints.setInput(constraints);
            }
        }
    };

    private final ClubLeadAction actionAddGroup = new ClubLeadAction(getGeneralText("_eClub_ADD"),
            ShockIconsImageDescriptor.ADD_16)
    {
        @Override
        public void run()
        {
            PersonCreationFieldGroupController personCreationFieldGroupController = new PersonCreationFieldGroupController(
                    parent.getShell(), getValue());
            personCreationFieldGroupController.open();
            if (!personCreationFieldGroupController.wasCancelled())
            {
                // Follows the same pattern as the constraint add: start a list if the table has no
                // input yet, then grow it in place.
                groups = tvGroups.getInput() == null ? Lists.newArrayList()
                        : (List<PersonCreationFieldGroupDTO>) tvGroups.getInput();
                groups.add(personCreationFieldGroupController.getGroup());
                tvGroups.setInput(groups);
            }
        }
    };

    private final ClubLeadAction actionRemoveGroup = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16)
    {
        @Override
        public void run()
        {
            if (DialogFactory.openConfirmDialog(parent.getShell(), "dialogConfirmRemoveFieldGroup"))
            {
                StructuredSelection selection = (StructuredSelection) tvGroups.getSelection();
                List<PersonCreationFieldGroupDTO> groups = (List<PersonCreationFieldGroupDTO>) tvGroups.getInput();
                // Removes only the first selected group, and does nothing when nothing is
                // selected.
                groups.remove(selection.getFirstElement());
                tvGroups.setInput(groups);
            }
        }
    };

    private TableViewer tvConstraints;
    private TableViewer tvGroups;
    private Composite parent;
    /**
     * An empty list means every field is configurable. init replaces it with the type's array only
     * when that array is non-null.
     */
    private List<PersonCreationField> notConfigurableFields = new ArrayList<>();
    /**
     * Both flags are set in init and read by create and setValue, so init must run first.
     */
    private boolean groupsEnabled;
    private boolean stepConfigurationEnabled;
    private DorvirenTabFolder tabFolder;

    @Override
    public void create(Composite parent)
    {
        this.parent = parent;
        // The tab folder is the control returned by getControl(), so its layout data here governs
        // how the editor sits in its parent.
        tabFolder = new DorvirenTabFolder(parent, SWT.FLAT, false);

        // Only the height hint is passed through ScalingTools.scalePixel, while the width hint
        // stays at a raw 500.
        Layouts.applyGridData(tabFolder).grab(true, true).fillDefaults().widthHint(500)
                .heightHint(ScalingTools.scalePixel(500));

        DorvirenTabItem tiFields = createTabItem("grpFieldConfiguration");
        Composite cmFields = createTabItemComposite(tiFields);
        fillFieldsComposite(cmFields);
        // The fields tab is selected at start no matter which optional tabs follow.
        tabFolder.setSelection(tiFields);

        // Tab order is fields, steps if enabled, duplicate check, then groups if enabled.
        if (stepConfigurationEnabled)
        {
            DorvirenTabItem tiSteps = createTabItem("grpStepConfiguration");
            Composite cmSteps = createTabItemComposite(tiSteps);
            fillStepsComposite(cmSteps);
        }

        DorvirenTabItem tiDuplicateChecks = createTabItem("grpDuplicateCheck");
        Composite cmDuplicateChecks = createTabItemComposite(tiDuplicateChecks);
        fillDuplicateChecksComposite(cmDuplicateChecks);

        // Without this tab tvGroups is never created, which is why setValue touches it only under
        // the same flag.
        if (groupsEnabled)
        {
            DorvirenTabItem tiGroups = createTabItem("grpGroups");
            Composite cmGroups = createTabItemComposite(tiGroups);
            fillGroupsComposite(cmGroups);
        }
    }

    private @NonNull DorvirenTabItem createTabItem(@NonNull String tabItemBundleKey)
    {
        DorvirenTabItem tabItem = new DorvirenTabItem(tabFolder, SWT.NONE);
        tabItem.setText(getCustomText(tabItemBundleKey));
        return tabItem;
    }

    private @NonNull Composite createTabItemComposite(@NonNull DorvirenTabItem tabItem)
    {
        // The content composite is parented to the folder's inner composite rather than to the
        // folder itself, and is bound to the tab with setControl.
        Composite tabItemComposite = new Composite(tabFolder.getCmInner(), SWT.NONE);
        tabItem.setControl(tabItemComposite);
        return tabItemComposite;
    }

    private void fillFieldsComposite(@NonNull Composite cmFields)
    {
        // The two columns give each row a label followed by its combo.
        Layouts.applyGridLayout(cmFields).numColumns(2).margins(10, 10);

        for (PersonCreationField personCreationField : PersonCreationField.values())
        {
            if (!notConfigurableFields.contains(personCreationField))
            {
                new ClubLeadLabel(cmFields, getGeneralText(personCreationField));
                ComboViewer cvField = ComponentFactory.getTypeCombo(cmFields);
                cvField.setInput(PersonCreationFieldConfiguration.values());
                // Every combo starts at DEFAULT until setValue replaces the selection with the
                // stored configuration.
                cvField.setSelection(new StructuredSelection(PersonCreationFieldConfiguration.DEFAULT));
                fieldCombos.put(personCreationField, cvField);
            }
        }
    }

    private void fillStepsComposite(@NonNull Composite cmSteps)
    {
        Layouts.applyGridLayout(cmSteps).numColumns(2).margins(10, 10);

        for (PersonCreationStep personCreationStep : PersonCreationStep.values())
        {
            new ClubLeadLabel(cmSteps, getGeneralText(personCreationStep));
            ComboViewer cvStep = ComponentFactory.getTypeCombo(cmSteps);
            // Step combos list the step-configuration values and also start at DEFAULT.
            cvStep.setInput(PersonCreationStepConfiguration.values());
            cvStep.setSelection(new StructuredSelection(PersonCreationStepConfiguration.DEFAULT));
            stepCombos.put(personCreationStep, cvStep);
        }
    }

    private void fillDuplicateChecksComposite(@NonNull Composite cmDuplicateChecks)
    {
        Layouts.applyGridLayout(cmDuplicateChecks).numColumns(2).margins(10, 10);

        new ClubLeadLabel(cmDuplicateChecks, getGeneralText("_eClub_TRANSFER"));
        btEnableTransferOption = new ClubLeadButton(cmDuplicateChecks, getCustomText("btEnableTransferOption"),
                SWT.CHECK);

        new ClubLeadLabel(cmDuplicateChecks, getCustomText("lbConstraints"));
        Composite cmConstraints = new Composite(cmDuplicateChecks, SWT.NONE);
        // The constraints area grabs excess space in both directions and fills its cell, so the
        // table can grow inside the second column.
        Layouts.applyGridData(cmConstraints).grabExcessHorizontalAndVerticalSpace().fill();
        fillConstraintsComposite(cmConstraints);
    }

    private void fillConstraintsComposite(@NonNull Composite cmConstraints)
    {
        Layouts.applyGridLayout(cmConstraints).numColumns(1).margins(0, 0);

        TableComposite<PersonCreationFieldConstraintDTO> tcConstraints = new TableComposite<>(cmConstraints);
        Layouts.applyGridData(tcConstraints).grabExcessHorizontalAndVerticalSpace().fill();
        tvConstraints = tcConstraints.getTableViewer();

        // Shows each constraint's fields as their localized names joined by " + ". For example, a
        // constraint on two fields reads "Name1 + Name2", in the order getConstrainedFields
        // returns them.
        TableViewerColumnFactory.addColumn(tvConstraints, getCustomText("colConstrainedFields"), String.class,
                (PersonCreationFieldConstraintDTO constraint) -> {
                    return constraint.getConstrainedFields().stream()
                            .map(field -> getGeneralText(field.getResourceKeyName()))
                            .collect(Collectors.joining(" + "));
                });
        TableViewerColumnFactory.addColumn(tvConstraints, getCustomText("colScopeSelection"), String.class,
                (PersonCreationFieldConstraintDTO constraint) -> constraint.getScopeSelection().getName());
        // The column shows "hard" as the negation of isSoftConstraint, so a soft constraint
        // displays false.
        TableViewerColumnFactory.addColumn(tvConstraints, getCustomText("colHardConstraint"), Boolean.class,
                (PersonCreationFieldConstraintDTO constraint) -> !constraint.isSoftConstraint());

        ButtonComposite buttonComposite = new ButtonComposite(cmConstraints);
        buttonComposite.addLeft(actionAddConstraint);
        buttonComposite.addLeft(actionRemoveConstraint);
    }

    private void fillGroupsComposite(@NonNull Composite cmGroups)
    {
        Layouts.applyGridLayout(cmGroups).numColumns(1).margins(10, 10);

        TableComposite<PersonCreationFieldGroupDTO> tcGroups = new TableComposite<>(cmGroups);
        Layouts.applyGridData(tcGroups).grabExcessHorizontalAndVerticalSpace().fill();
        tvGroups = tcGroups.getTableViewer();

        TableViewerColumnFactory.addColumn(tvGroups, getCustomText("colGrouppedFields"), String.class,
                (PersonCreationFieldGroupDTO group) -> {
                    // Uses the field-typed getGeneralText overload, whereas the constraints column
                    // passes field.getResourceKeyName().
                    return group.getGroupedFields().stream()
                            .map(field -> getGeneralText(field))
                            .collect(Collectors.joining(" + "));
                });

        ButtonComposite buttonComposite = new ButtonComposite(cmGroups);
        buttonComposite.addLeft(actionAddGroup);
        buttonComposite.addLeft(actionRemoveGroup);
    }

    @Override
    public Control getControl()
    {
        return tabFolder;
    }

    @Override
    public PersonCreationFieldsDTO getValue()
    {
        // Every PersonCreationField gets an entry. Fields without a combo, because they are not
        // configurable, are written as DEFAULT.
        Map<PersonCreationField, PersonCreationFieldConfiguration> fieldConfigurationMap = new HashMap<>();
        for (PersonCreationField personCreationField : PersonCreationField.values())
        {
            fieldConfigurationMap.put(personCreationField,
                    fieldCombos.get(personCreationField) == null
                            ? PersonCreationFieldConfiguration.DEFAULT
                            : getSelectedFieldConfiguration(fieldCombos.get(personCreationField)));
        }
        Map<PersonCreationStep, PersonCreationStepConfiguration> stepConfigurationMap = new HashMap<>();
        // Every step gets an entry as well. When the steps tab is disabled, stepCombos is empty
        // and all steps become DEFAULT.
        for (PersonCreationStep personCreationStep : PersonCreationStep.values())
        {
            stepConfigurationMap.put(personCreationStep,
                    stepCombos.get(personCreationStep) == null
                            ? PersonCreationStepConfiguration.DEFAULT
                            : getSelectedStepConfiguration(stepCombos.get(personCreationStep)));
        }
        // Constraints and groups are passed as the lists currently held, which may be null if
        // setValue never ran and nothing was added. btEnableTransferOption is dereferenced
        // directly, so create must have run.
        return new PersonCreationFieldsDTO(fieldConfigurationMap, stepConfigurationMap, constraints,
                btEnableTransferOption.getSelection(), groups);
    }

    private PersonCreationFieldConfiguration getSelectedFieldConfiguration(ComboViewer comboViewer)
    {
        StructuredSelection selection = (StructuredSelection) comboViewer.getSelection();
        // Returns null if the combo has no selection. The cast relies on the combo input being
        // PersonCreationFieldConfiguration values.
        return (PersonCreationFieldConfiguration) selection.getFirstElement();
    }

    private PersonCreationStepConfiguration getSelectedStepConfiguration(ComboViewer comboViewer)
    {
        StructuredSelection selection = (StructuredSelection) comboViewer.getSelection();
        // Same as above for step combos, whose input is PersonCreationStepConfiguration values.
        return (PersonCreationStepConfiguration) selection.getFirstElement();
    }

    @Override
    public void setEnabled(boolean enabled)
    {
    }

    @Override
    public void setValue(PersonCreationFieldsDTO personCreationFields)
    {
        // Only fields that have a combo are updated. Settings for non-configurable fields in the
        // DTO are not shown and are not kept, since getValue writes DEFAULT for them.
        for (PersonCreationField personCreationField : PersonCreationField.values())
        {
            if (fieldCombos.get(personCreationField) != null)
            {
                fieldCombos.get(personCreationField)
                        .setSelection(new StructuredSelection(personCreationFields.getFieldConfiguration(personCreationField)));
            }
        }

        for (PersonCreationStep personCreationStep : PersonCreationStep.values())
        {
            // When steps are disabled there are no combos, so stored step settings are ignored
            // here and come back as DEFAULT from getValue.
            if (stepCombos.get(personCreationStep) != null)
            {
                stepCombos.get(personCreationStep)
                        .setSelection(new StructuredSelection(personCreationFields.getStepConfiguration(personCreationStep)));
            }
        }

        btEnableTransferOption.setSelection(personCreationFields.isEnableTransferOption());
        // Keeps a reference to the DTO's constraint list and makes it the table input, so later
        // adds and removes act on that same list.
        constraints = personCreationFields.getConstraints();
        tvConstraints.setInput(constraints);

        // The guard matches create. tvGroups exists only when groups are enabled, and otherwise
        // groups stays unset.
        if (groupsEnabled)
        {
            groups = personCreationFields.getGroups();
            tvGroups.setInput(groups);
        }
    }

    @Override
    public void init(PropertyType<PersonCreationFieldsDTO> type, ClientRef clientRef, Object input)
    {
        // The cast assumes the property type passed in is a PersonCreationFieldsType, from which
        // all three settings are read.
        PersonCreationField[] notConfigurableFields = ((PersonCreationFieldsType) type).getNotConfigurableFields();
        groupsEnabled = ((PersonCreationFieldsType) type).isGroupsEnabled();
        stepConfigurationEnabled = ((PersonCreationFieldsType) type).isStepConfigurationEnabled();
        // A null array keeps the default empty list, so every field gets a combo.
        if (notConfigurableFields != null)
        {
            this.notConfigurableFields = Arrays.asList(notConfigurableFields);
        }
    }
}
