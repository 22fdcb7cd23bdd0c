/*
 * Lays out the extract form (scope, target type, name, description, group checklist, API, block
 * and frequent-export flags, timeout and report file) and connects it to ExtractEditModel and
 * ExtractEditController. fillMainComposite creates the widgets, bindModel ties each one to a model
 * field, and bindConditions together with the actions' enablement conditions decide what can be
 * edited or clicked. The actions only forward to controller methods, which change the model; the
 * bindings then carry those changes to the widgets. The widget fields are assigned in
 * fillMainComposite and read by the two bind methods, so those methods depend on it having run
 * first.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for the create/edit Exap extract dialog.
 */
public final class ExtractEditDialog extends BaseDialogView<ExtractEditModel, ExtractEditController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractEditDialog.class);

    /**
     * Instance initializers like these run after super(parent, controller) returns, so getModel()
     * is reached only once the base view is constructed. Each condition watches one model field
     * and carries the text key shown when it is not met.
     */
    private final ICondition condTargetTypeSelected = new FieldNotNullCondition(getModel().targetType,
            getCustomText("condTargetTypeNotSelected"));
    private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
            getCustomText("condNameNotEntered"));
    /**
     * Holds only while the model id is null, which is the case for a new extract, since only the
     * controller's edit path fills id.
     */
    private final ICondition condCreation = new FieldNullCondition(getModel().id,
            getCustomText("condChangeableOnlyOnCreation"));
    private final ICondition condQueryEntered = new FieldNotNullCondition(getModel().query,
            getCustomText("condQueryNotEntered"));
    private final ICondition condExtractGroupSelected = new FieldCollectionNotEmptyCondition(getModel().selectedGroups,
            getCustomText("condExtractGroupNotSelected"));
    private final ICondition condReportSelected = new FieldNotNullCondition(getModel().reportName,
            getCustomText("condNoReportSelected"));
    /**
     * Met when the user has the DORVIREN role; used only for the frequent-export checkbox.
     */
    private final ICondition condIsDorviren = new RoleSecurityCondition(Roles.DORVIREN.getExternalName());
    private final ClubLeadAction actionSelectReport = new ClubLeadAction(ImageButtonType.EDIT) {

        @Override
        public void run() {
            getController().selectReport();
        }
    };
    /**
     * Remove is enabled only while a report name is set, and running it clears that name, so the
     * action disables itself.
     */
    private final ClubLeadAction actionRemoveReport = new ClubLeadAction(ImageButtonType.REMOVE) {

        @Override
        public void run() {
            getController().removeReport();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condReportSelected);
        }
    };
    /**
     * OK stays disabled until a target type, a name, a query and at least one checked group are
     * present; description, timeout, flags and report are not required.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTargetTypeSelected, condNameEntered, condQueryEntered, condExtractGroupSelected);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };
    /**
     * Editing the query requires a target type to be selected first.
     */
    private final ClubLeadAction actionEditQuery = new ClubLeadAction(getCustomText("btEditQuery"), ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEditQuery();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTargetTypeSelected);
        }
    };
    /**
     * Widgets created in fillMainComposite and read by bindConditions and bindModel; they are null
     * until fillMainComposite runs.
     */
    private ScopeComponent scopeComponent;
    private ClubLeadText txName;
    private ClubLeadText txDescription;
    private ComboViewer cvTargetType;
    private ClubLeadButton btEnableForApi;
    private ClubLeadButton btBlockExtract;
    private CheckboxTableComposite ctcGroups;
    private ClubLeadText txReportName;
    private ClubLeadNumberText txTimeout;
    private ClubLeadButton btFrequentExport;

    public ExtractEditDialog(Shell parent, ExtractEditController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFormLayout(5));
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        // The scope picker shows the system tree, filtered by the EDIT_EXTRACT action.
        scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
        scopeComponent.addViewFilter(Actions.EDIT_EXTRACT);
        formBuilder.addDynamicRow(getGeneralText("_eClub_SCOPE"), scopeComponent);
        cvTargetType = ComponentFactory.getTypeCombo(mainComposite);
        formBuilder.addDynamicRow(getCustomText("lbTargetType"), cvTargetType.getControl());
        txName = new ClubLeadText(mainComposite);
        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName);
        txDescription = new ClubLeadText(mainComposite, null, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
        formBuilder.addFullRow(getGeneralText("_eClub_DESCRIPTION"), txDescription, ScalingTools.scalePixel(65));
        // The group list is a single-column checklist showing each group's name property, with
        // header and grid lines hidden, given a fixed scaled size of 200 by 120.
        ctcGroups = new CheckboxTableComposite(mainComposite);
        ctcGroups.getTableViewer().getTable().setHeaderVisible(false);
        ctcGroups.getTableViewer().getTable().setLinesVisible(false);
        TableViewerColumnFactory.addFieldColumn(ctcGroups.getTableViewer(), getGeneralText("_eClub_GROUP"), "name");
        formBuilder.addFixedRow(getGeneralText("_eClub_GROUPS"), ctcGroups, ScalingTools.scalePixel(200), ScalingTools.scalePixel(120));
        btEnableForApi = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addDynamicRow(getCustomText("lbEnableForApi"), btEnableForApi);
        btBlockExtract = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addDynamicRow(getCustomText("lbBlockExtract"), btBlockExtract);
        btFrequentExport = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addDynamicRow(getCustomText("lbFrequentExport"), btFrequentExport);
        // The report row is a three-column strip: a read-only name field that takes the spare
        // width, then the select and remove buttons, which are the only way its content changes.
        Composite cmReport = new Composite(mainComposite, SWT.NONE);
        cmReport.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
        txReportName = new ClubLeadText(cmReport);
        txReportName.setEditable(false);
        txReportName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadButton(cmReport, actionSelectReport);
        new ClubLeadButton(cmReport, actionRemoveReport);
        // cmReport is built above but is added to the form only after the timeout row.
        txTimeout = new ClubLeadNumberText(mainComposite, 1, null);
        formBuilder.addFixedRow(getCustomText("lbTimeout"), txTimeout, ScalingTools.scalePixel(60));
        formBuilder.addFullRow(getCustomText("lbReport"), cmReport);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK and Cancel go on the right side of the button bar, the query editor on the left.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addLeft(actionEditQuery);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The API flag's enablement and tooltip follow DorvirenSecurityCondition. The frequent-export
        // flag is enabled only for users with the DORVIREN role. The target type can be changed only
        // on creation.
        binder.bindEnablementAndTooltip(btEnableForApi.getControl(), new DorvirenSecurityCondition());
        binder.bindEnablementAndTooltip(cvTargetType.getControl(), condCreation);
        binder.bindEnablement(btFrequentExport, condIsDorviren);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The target type combo takes its items from targetTypes and writes the chosen item to
        // targetType.
        binder.bindInputAndSingleSelection(cvTargetType, getModel().targetTypes, getModel().targetType);
        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindCheck(btBlockExtract, getModel().blockExtract);
        binder.bindCheck(btEnableForApi, getModel().enableForApi);
        binder.bindCheck(btFrequentExport, getModel().frequentExport);
        binder.bindText(txDescription, getModel().description);
        binder.bindText(txName, getModel().name);
        // The group table's rows come from groups and its checked rows are kept in selectedGroups,
        // which is why the controller fills selectedGroups with instances taken from groups.
        binder.bindInput(ctcGroups.getTableViewer(), getModel().groups);
        binder.bindChecked(ctcGroups.getCheckboxTableViewer(), getModel().selectedGroups);
        // The report name field is read-only, so this binding only shows what selectReport and
        // removeReport put into reportName.
        binder.bindText(txReportName, getModel().reportName);
        binder.bindInteger(txTimeout, getModel().timeout);
    }

}
