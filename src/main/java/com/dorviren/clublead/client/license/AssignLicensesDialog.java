/*
 * Builds the license assignment window in three stacked sections (centers, licenses and contract
 * details) and binds each widget to a field of the shared model. Filtering, loading and saving
 * happen in the controller through listeners on those fields. Conditions on model fields gate the
 * OK action and appear in the header: at least one center and one license selected, a start date,
 * a comment, and no already-assigned license selected. The stop date field is enabled only while
 * its checkbox is checked.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableColumnLayout;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog shows all information related to assigning licenses
 *
 */
public final class AssignLicensesDialog extends BaseDialogView<AssignLicensesModel, AssignLicensesController> {

    /**
     * Scaled size hints shared by the centers and licenses tables.
     */
    private static final int TABLE_HEIGHTS = ScalingTools.scalePixel(180);
    private static final int TABLE_WIDTHS = ScalingTools.scalePixel(450);

    private static final Logger LOG = Logger.getLogger(AssignLicensesDialog.class);
    /**
     * Holds only while stopDateUsed is true. It drives enablement of the stop date field and is
     * not among the OK conditions, so a stop date is optional.
     */
    private ICondition condStopDateUsed = new FieldEqualsCondition<Boolean>(getModel().stopDateUsed, null, true);
    private ICondition condCommentNotMissing = new FieldNotNullCondition(getModel().comment, getCustomText("condCommentMissing"));
    private ICondition condCenterSelected = new FieldCollectionNotEmptyCondition(getModel().selectedCenters, getCustomText("condCenterNotSelected"));
    private ICondition condLicenseSelected = new FieldCollectionNotEmptyCondition(getModel().selectedLicenses, getCustomText("condLicenseNotSelected"));
    private ICondition startDateSet = new FieldNotNullCondition(getModel().startDate, getCustomText("condStartDateNotSet"));
    /**
     * Fails as soon as any selected license is already assigned for some selected center, so OK
     * cannot reassign it. An empty selection passes here and is caught by condLicenseSelected
     * instead.
     */
    private ICondition condNoAssignedLicensesSelected = new BaseFieldCondition<Collection<LicenseAndAssigned>>(getModel().selectedLicenses, getCustomText("condAssignedLicensesSelected")) {
        @Override
        protected boolean isValid(Collection<LicenseAndAssigned> value) {
            for (LicenseAndAssigned selected: value) {
                if (selected.isAssigned()){
                    return false;
                }
            }
            return true;
        }

    };

    private final ClubLeadAction actionSelectAllCenters = new ClubLeadAction(getGeneralText("_eClub_SELECT_ALL")) {

        @Override
        public void run() {
            // Selects only the centers currently listed, meaning those that pass the text filter
            // and the inactive switch.
            getModel().selectedCenters.set(getModel().centers.get());
        }
    };

    private final ClubLeadAction actionSelectAllLicenses = new ClubLeadAction(getGeneralText("_eClub_SELECT_ALL")) {

        @Override
        public void run() {
            // Selects only the licenses currently listed, so assigned ones are included only when
            // showAssigned is on, and selecting them then blocks OK.
            getModel().selectedLicenses.set(getModel().licenses.get());
        }
    };
    /**
     * The same list gates the OK action and is returned as the header conditions, so the two check
     * identical rules.
     */
    final Collection<ICondition> condOk = Arrays.asList(condCenterSelected, condLicenseSelected, startDateSet, condCommentNotMissing, condNoAssignedLicensesSelected);
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // The controller asks for confirmation itself before sending anything.
            getController().ok();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return condOk;
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };
    private TableViewer centers;
    private ScopeComponent scopeComponent;
    private ClubLeadButton btShowInactive;
    private ClubLeadButton btShowAssigned;
    private ClubLeadText txComment;
    private TableViewer licenses;
    private ClubLeadText txCenterFilter;
    private ClubLeadText txLicenseFilter;
    private ComboViewer cvContracts;
    private DateComboBox startDate;
    private DateComboBox stopDate;
    private ClubLeadButton chStopDate;

    public AssignLicensesDialog(final Shell parent, final AssignLicensesController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // A single column, so the three sections stack top to bottom in the order they are filled.
        GridLayoutFactory.swtDefaults().numColumns(1).applyTo(mainComposite);

        fillCenters(mainComposite);
        fillLicenses(mainComposite);
        fillContract(mainComposite);
    }

    private void fillCenters(final Composite mainComposite) {
        // Five columns: the scope label, scope picker, filter label, filter text and inactive
        // checkbox fill the first row. The table, spanning four columns, and the select-all button
        // fill the second.
        final SeparatorComponent separator = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(5).create(), getGeneralText("_eClub_CENTERS"));
        Composite composite = separator.getInnerComposite();
        new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));

        scopeComponent = new ScopeComponent(composite, TreeType.CLIENT);

        new ClubLeadLabel(composite, getGeneralText("_eClub_FILTER"));
        txCenterFilter = new ClubLeadText(composite);
        GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).applyTo(txCenterFilter.getControl());

        btShowInactive = new ClubLeadButton(composite, SWT.CHECK);
        btShowInactive.setText(getGeneralText("_eClub_SHOW_INACTIVE"));

        final Composite tableComposite = new Composite(composite, SWT.BORDER);
        GridDataFactory.fillDefaults().span(4, 1).hint(TABLE_WIDTHS, TABLE_HEIGHTS).applyTo(tableComposite);
        // MULTI lets several centers be chosen at once, which the binder maps onto
        // selectedCenters.
        centers = new TableViewer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL);
        StyleUtil.apply(centers);
        centers.setContentProvider(new ArrayContentProvider());

        // One column with weight 1 in a TableColumnLayout, so the column always fills the table's
        // width.
        TableColumnLayout layout = new TableColumnLayout();
        tableComposite.setLayout(layout);
        TableViewerColumn viewerColumn = new TableViewerColumn(centers, SWT.NONE);
        layout.setColumnData(viewerColumn.getColumn(), new ColumnWeightData(1));
        viewerColumn.setLabelProvider(new CellLabelProvider() {

            @Override
            public void update(final ViewerCell cell) {
                CenterInfo center = (CenterInfo) cell.getElement();
                // Renders, for example, "name - full name (42)", matching the three fields the
                // center filter searches.
                cell.setText(String.format("%s - %s (%s)",center.getName(), center.getFullName(), center.getId()));
            }
        });
        GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.BOTTOM).applyTo(new ClubLeadButton(composite, actionSelectAllCenters).getControl());
    }

    private void fillLicenses(final Composite mainComposite) {
        // Four columns: the label, the filter text spanning two columns and the checkbox make row
        // one. The table spans three columns and the select-all button takes the fourth.
        final SeparatorComponent separator = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(4).create(), getGeneralText("_eClub_LICENSES"));
        Composite composite = separator.getInnerComposite();
        new ClubLeadLabel(composite, getGeneralText("_eClub_FILTER"));
        txLicenseFilter = new ClubLeadText(composite);
        GridDataFactory.swtDefaults().span(2, 1).hint(ScalingTools.scalePixel(100), -1).applyTo(txLicenseFilter.getControl());
        btShowAssigned = new ClubLeadButton(composite, SWT.CHECK);
        btShowAssigned.setText(getGeneralText(getCustomText("btShowAssigned")));

        final Composite tableComposite = new Composite(composite, SWT.BORDER);
        GridDataFactory.fillDefaults().span(3, 1).hint(TABLE_WIDTHS, TABLE_HEIGHTS).applyTo(tableComposite);
        licenses = new TableViewer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL);
        StyleUtil.apply(licenses);
        licenses.setContentProvider(new ArrayContentProvider());

        TableColumnLayout layout = new TableColumnLayout();
        tableComposite.setLayout(layout);
        TableViewerColumn viewerColumn = new TableViewerColumn(licenses, SWT.NONE);
        layout.setColumnData(viewerColumn.getColumn(), new ColumnWeightData(1));
        viewerColumn.setLabelProvider(new CellLabelProvider() {

            @Override
            public void update(final ViewerCell cell) {
                LicenseAndAssigned f = (LicenseAndAssigned) cell.getElement();
                cell.setText(getGeneralText(f.getLicenseType()));
                // Already-assigned licenses are drawn in red. Otherwise the foreground is reset to
                // the default so a cell that showed an assigned type before does not stay red.
                if(f.isAssigned()) {
                    cell.setForeground(Colors.getColor(Colour.RED));
                } else {
                    cell.setForeground(null);
                }
            }
        });

        GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.BOTTOM).applyTo(new ClubLeadButton(composite, actionSelectAllLicenses).getControl());
    }

    private void fillContract(final Composite mainComposite) {
        // Four columns: the comment label and text each span three rows in columns three and four.
        // The contract, start date and stop-date rows therefore stack in columns one and two
        // beside them.
        final SeparatorComponent separator = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(4).create(), getGeneralText("_eClub_CONTRACT"));
        Composite composite = separator.getInnerComposite();
        new ClubLeadLabel(composite, getGeneralText("_eClub_CONTRACT"));
        cvContracts = ComponentFactory.getNameCombo(composite);
        ClubLeadLabel lbComment = new ClubLeadLabel(composite, getGeneralText("_eClub_COMMENT"));
        GridDataFactory.fillDefaults().span(1, 3).indent(ScalingTools.scalePixel(10), 0).applyTo(lbComment.getControl());
        txComment = new ClubLeadText(composite);
        GridDataFactory.fillDefaults().span(1, 3).indent(ScalingTools.scalePixel(10), 0).grab(true, true).applyTo(txComment.getControl());
        new ClubLeadLabel(composite, getGeneralText("_eClub_START_DATE"));
        startDate = new DateComboBox(composite);
        chStopDate = new ClubLeadButton(composite, SWT.CHECK);
        chStopDate.setText(getGeneralText("_eClub_END_DATE"));
        stopDate = new DateComboBox(composite);
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // OK is the default button, so Enter triggers it when its conditions allow.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // These bindings carry widget edits into model fields, whose listeners in the controller
        // reload or refilter the lists.
        binder.bindScope(scopeComponent, getModel().selectedScope);
        binder.bindInputAndMultipleSelection(centers, getModel().centers, getModel().selectedCenters);
        binder.bindInputAndMultipleSelection(licenses, getModel().licenses, getModel().selectedLicenses);
        binder.bindText(txCenterFilter, getModel().centerFilter);
        binder.bindText(txLicenseFilter, getModel().licenseFilter);
        binder.bindCheck(btShowInactive, getModel().showInactive);
        binder.bindCheck(btShowAssigned, getModel().showAssigned);

        // Single selection, so exactly one contract id goes to ok(). The controller preselects the
        // first one.
        binder.bindInputAndSingleSelection(cvContracts, getModel().contracts, getModel().selectedContract);
        binder.bindDate(startDate, getModel().startDate);
        binder.bindDate(stopDate, getModel().stopDate);
        // Unchecking clears stopDate through the controller's listener, and the condition below
        // disables the date field.
        binder.bindCheck(chStopDate, getModel().stopDateUsed);
        binder.bindText(txComment, getModel().comment);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        // The stop date field is enabled only while the checkbox is checked.
        binder.bindEnablement(stopDate, condStopDateUsed);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Returns the OK conditions, so the header reports the rules that keep OK disabled.
        return condOk;
    }

}
