/*
 * Shows the age groups of a chosen scope in a sortable table, below a scope selector and an
 * include-inactive checkbox and above a left-aligned row of six buttons that hand off to the
 * controller. Each button's enablement is a list of conditions built from the model's scope and
 * selectedAgeGroup fields: whether a group is selected, the selected group's DefinitionState, and
 * the EDIT_AGE_GROUPS permission on the matching scope. bindModel ties the scope selector, the
 * checkbox and the table to model fields, so the table's input and its single selection follow the
 * model. initListeners and bindModel use widgets that only create assigns, so both depend on
 * create having run first.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class AgeGroupsListView extends BaseView<AgeGroupsListModel, AgeGroupsListController> {

    /**
     * Fails with the "condScopeSelected" text while the model's scope is null, which keeps Create
     * disabled until a scope is chosen.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope,
            getCustomText("condScopeSelected"));

    /**
     * The identity lambda means the chosen scope itself is the scope checked for EDIT_AGE_GROUPS.
     */
    private final ICondition condCanEditAgeGroups = new ActionSecurityWithDynamicScopeCondition<>(s -> s,
            getModel().scope, Actions.EDIT_AGE_GROUPS);

    /**
     * Checks the same permission against the selected group's own scope, taken through getScope,
     * rather than against the scope chosen in the selector.
     */
    private final ICondition condCanEditSelectedAgeGroup = new ActionSecurityWithDynamicScopeCondition<>(
            AgeGroupDTO::getScope, getModel().selectedAgeGroup, Actions.EDIT_AGE_GROUPS);

    private final ICondition condAgeGroupSelected = new FieldNotNullCondition(getModel().selectedAgeGroup,
            getCustomText("condAgeGroupSelected"));

    /**
     * isValid reads the state without a null check, and condAgeGroupSelected is supplied as its
     * gate; the three conditions below follow the same pattern.
     */
    private final ICondition condSelectedEditable = new GateCondition(condAgeGroupSelected,
            new BaseFieldCondition<AgeGroupDTO>(getModel().selectedAgeGroup, getCustomText("condSelectedEditable")) {

                @Override
                protected boolean isValid(AgeGroupDTO value) {
                    // Every state except DELETED counts as editable.
                    return value.getState() != DefinitionState.DELETED;
                }
            });

    private final ICondition condSelectedActivable = new GateCondition(condAgeGroupSelected,
            new BaseFieldCondition<AgeGroupDTO>(getModel().selectedAgeGroup, getCustomText("condSelectedActivable")) {

                @Override
                protected boolean isValid(AgeGroupDTO value) {
                    // Only DRAFT or INACTIVE groups can be activated; ACTIVE and DELETED groups
                    // cannot.
                    return value.getState() == DefinitionState.DRAFT || value.getState() == DefinitionState.INACTIVE;
                }
            });
    private final ICondition condSelectedInactivable = new GateCondition(condAgeGroupSelected,
            new BaseFieldCondition<AgeGroupDTO>(getModel().selectedAgeGroup, getCustomText("condSelectedInactivable")) {

                @Override
                protected boolean isValid(AgeGroupDTO value) {
                    // Only an ACTIVE group can be inactivated.
                    return value.getState() == DefinitionState.ACTIVE;
                }
            });

    private final ICondition condSelectedDeletable = new GateCondition(condAgeGroupSelected,
            new BaseFieldCondition<AgeGroupDTO>(getModel().selectedAgeGroup, getCustomText("condSelectedDeletable")) {

                @Override
                protected boolean isValid(AgeGroupDTO value) {
                    // Rejects DELETED and ACTIVE, so an active group must be inactivated before
                    // Delete is enabled.
                    return value.getState() != DefinitionState.DELETED && value.getState() != DefinitionState.ACTIVE;
                }
            });

    /**
     * Create needs a chosen scope and edit permission on it, but no selected row.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
            ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condScopeSelected, condCanEditAgeGroups);
        }
    };

    /**
     * Edit needs a selected, non-deleted group and permission on that group's own scope.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
            ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeGroupSelected, condSelectedEditable, condCanEditSelectedAgeGroup);
        }
    };

    /**
     * View needs only a selection, so deleted groups and groups outside the user's edit rights can
     * still be opened.
     */
    private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
            ShockIconsImageDescriptor.INFO_16) {

        @Override
        public void run() {
            getController().actionView();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeGroupSelected);
        }
    };

    private ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("actionActivate"),
            ShockIconsImageDescriptor.LOCK_OPEN_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeGroupSelected, condSelectedActivable, condCanEditSelectedAgeGroup);
        }

        @Override
        public void run() {
            getController().actionActivate();
        }

    };

    private ClubLeadAction actionInactivate = new ClubLeadAction(getCustomText("actionInactivate"),
            ShockIconsImageDescriptor.LOCK_CLOSED_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeGroupSelected, condSelectedInactivable, condCanEditSelectedAgeGroup);
        }

        @Override
        public void run() {
            getController().actionInactivate();
        }

    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAgeGroupSelected, condSelectedDeletable, condCanEditSelectedAgeGroup);
        }
    };

    private TableComposite tcAgeGroups;
    private ScopeComponent scopeComponent;
    private ClubLeadButton btIncludeDeleted;

    protected AgeGroupsListView(Composite parent, AgeGroupsListController controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Edit or View is chosen once, from the permission on whatever scope the model holds when
        // listeners are set up; later scope changes do not switch the double-click target.
        tcAgeGroups.addDoubleClickListener(
                new ActionDoubleClickAdapter(condCanEditAgeGroups.validate().isOK() ? actionEdit : actionView));
    }

    protected void create() {
        setLayout(UITools.getFormLayout(5));

        // The button composite is built first because the main composite's layout data refers to
        // it.
        ButtonComposite buttonComposite = new ButtonComposite(this);
        fillButtonComposite(buttonComposite);

        Composite cmMain = new Composite(this, SWT.NONE);
        cmMain.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(buttonComposite, -5)));
        fillMainComposite(cmMain);
    }

    /**
     * Buttons appear in this order from left to right.
     */
    private void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionView);
        buttonComposite.addLeft(actionActivate);
        buttonComposite.addLeft(actionInactivate);
        buttonComposite.addLeft(actionDelete);
    }

    private void fillMainComposite(Composite mainComposite) {
        // Four columns: the label, scope selector and checkbox fill the first row, and the table's
        // span of four pushes it onto a row of its own.
        GridLayout gridLayout = GridLayoutFactory.fillDefaults().numColumns(4).create();
        mainComposite.setLayout(gridLayout);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));

        scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
        GridData gridData = new GridData();
        // A fixed width hint of 250 keeps the scope selector from resizing with the grid.
        gridData.widthHint = 250;
        scopeComponent.setLayoutData(gridData);

        btIncludeDeleted = new ClubLeadButton(mainComposite, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);

        tcAgeGroups = new TableComposite<>(mainComposite);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.horizontalSpan = 4;
        tcAgeGroups.setLayoutData(gd);

        TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(),
                getGeneralText("_eClub_NAME"), "name");
        // Name and scope columns share width in a 3 to 2 ratio; the other columns get no weight
        // here.
        tcAgeGroups.setColumnLayoutWeighted(column, 3);

        column = TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(), getGeneralText("_eClub_SCOPE"),
                "scope");
        tcAgeGroups.setColumnLayoutWeighted(column, 2);

        TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(), getGeneralText("_eClub_STATE"), "state");

        // The min age column is kept in its own variable so the table can be sorted by it once all
        // columns exist.
        TableViewerColumn columnToSortBy = TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(),
                getCustomText("lbMinAge"), "minAge", new AbstractColumnFormatter<Optional<AgeLimit>>() {

                    @Override
                    public String getText(Optional<AgeLimit> ageGroupLimit) {
                        // A present limit is shown as its value rendered by its unit's time unit
                        // with the general bundle; an absent limit yields null text.
                        return ageGroupLimit.isPresent() ? ageGroupLimit.get().getUnit().getTimeUnit()
                                .toDisplayString(CommonBundleHandleFactory.getGeneral(), ageGroupLimit.get().getValue(),
                                        false) : null;
                    }

                    @Override
                    public Comparable<?> getSortObject(Optional<AgeLimit> object) {
                        // Rows sort by the AgeLimit object itself, and an absent limit gives a
                        // null sort key.
                        return (Comparable<?>) object.orNull();
                    }

                });

        TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(), getCustomText("lbStrictMinAge"),
                "strictMinAge");

        // Uses the same formatting and sorting as the min age column.
        TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(), getCustomText("lbMaxAge"), "maxAge",
                new AbstractColumnFormatter<Optional<AgeLimit>>() {

                    @Override
                    public String getText(Optional<AgeLimit> ageGroupLimit) {
                        return ageGroupLimit.isPresent() ? ageGroupLimit.get().getUnit().getTimeUnit()
                                .toDisplayString(CommonBundleHandleFactory.getGeneral(), ageGroupLimit.get().getValue(),
                                        false) : null;
                    }

                    @Override
                    public Comparable<?> getSortObject(Optional<AgeLimit> object) {
                        return (Comparable<?>) object.orNull();
                    }
                });

        column = TableViewerColumnFactory.addFieldColumn(tcAgeGroups.getTableViewer(),
                getGeneralText("_eClub_EXTERNAL_ID"), "externalId");

        // Sets the initial order to minimum age.
        tcAgeGroups.sort(columnToSortBy);
    }

    void populateScopeComponent() {
        // Selects a default scope in the booking tree, picked for the EDIT_AGE_GROUPS action.
        scopeComponent.selectDefaultScopeForAction(TreeType.BOOKING, Actions.EDIT_AGE_GROUPS);
    }

    @Override
    protected void bindModel(ModelBinder modelBinder) {
        modelBinder.bindScope(scopeComponent, getModel().scope);
        modelBinder.bindCheck(btIncludeDeleted, getModel().includeInactive);
        // The table shows the ageGroups list and keeps its single selection in selectedAgeGroup,
        // which drives every selection-based condition above.
        modelBinder.bindInputAndSingleSelection(tcAgeGroups.getTableViewer(), getModel().ageGroups,
                getModel().selectedAgeGroup);
    }

}
