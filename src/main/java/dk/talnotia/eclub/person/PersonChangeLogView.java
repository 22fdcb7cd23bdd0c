/*
 * Builds the SWT widgets for the change log and binds them to the model. The top row holds the
 * change-group combo, the date interval pickers and a check box. A button bar carries the
 * data-cleaning action, and the history table fills the space between the two. bindModel connects
 * each widget to a model field, so edits reach the fields the controller listens to and the list
 * it loads appears in the table.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.base.ChangeHistoryToEmployeeNameConverter;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Change Log view for a person. Where you can view the changes for a person.
 */
public final class PersonChangeLogView extends BaseView<PersonChangeLogModel, PersonChangeLogController> {
    private static final Logger log = LoggerFactory.getLogger(PersonChangeLogView.class);

    private final PersonChangeLogController controller;

    private TableComposite tcChanges;
    private ComboViewer cvChangeGroups;
    private Label lbChangeType;
    private DateIntervalComponent dateIntervalComponent;
    private ButtonComposite cpButtons;

    private ClubLeadButton chbIncludeInternalAttributes;

    /**
     * The anonymous action reads the controller field only when its methods are called, so it sees
     * the value the constructor assigns later.
     */
    private ClubLeadAction actionShowDataCleaningDetails = new DataCleaningStatusAction() {

        @Override
        public FederatedIntegerKey getPersonKey() {
            // Returns the customer's federated key, whether the customer is a person or a company.
            return controller.getCustomerKey();
        }

        @Override
        public Shell getShell() {
            return PersonChangeLogView.this.getShell();
        }
    };

    /**
     * @param parent The parent composite
     */
    public PersonChangeLogView(Composite parent, PersonChangeLogController controller) {
        super(parent, controller);

        this.controller = controller;


    }

    protected void create() {
        final Composite cpChangeGroup = new Composite(this, SWT.NONE);
        // Wrapping lets the three groups move onto further lines when the tab is too narrow to fit
        // them in one row.
        cpChangeGroup.setLayout(RowLayoutFactory.fillDefaults().spacing(20).wrap(true).pack(true).margins(5, 5)
                .create());
        // Attached at the top and across the full width with no bottom attachment, so the row's
        // height follows its content.
        cpChangeGroup.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

        Composite typeComposite = UITools.getGridLayoutComposite(cpChangeGroup, 2, 10, 0);

        lbChangeType = new Label(typeComposite, SWT.NONE);
        lbChangeType.setText(getCustomText("lbChangeType"));
        // Widths go through ScalingTools so they follow display scaling.
        lbChangeType.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());
        // The combo is created with the same DummyValueFactory.getAll() value that bindModel
        // passes to the selection binding.
        cvChangeGroups = ComponentFactory.getCombo(typeComposite, DummyValueFactory.getAll());
        cvChangeGroups.getCombo().setLayoutData(
                GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());

        cvChangeGroups.setLabelProvider(new LocalizableLabelProvider());

        // A four-column grid that hosts the from and to pickers of the date interval component.
        Composite dateComposite = UITools.getGridLayoutComposite(cpChangeGroup, 4, 10, 0);

        dateIntervalComponent = new DateIntervalComponent(dateComposite);
        dateIntervalComponent.setLatestDate(DateTools.today());
        dateIntervalComponent.getFromCombo().setLayoutData(
                GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());
        dateIntervalComponent.getToCombo().setLayoutData(
                GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());

        chbIncludeInternalAttributes = new ClubLeadButton(cpChangeGroup, getCustomText("chbIncludeInternalAttributes"),
                SWT.CHECK);

        // buttons
        cpButtons = new ButtonComposite(this);
        cpButtons.addRight(actionShowDataCleaningDetails);

        tcChanges = new TableComposite<ChangeHistory>(this);
        // The table runs from the left to the right edge, from the bottom of the top row down to
        // five pixels above the button bar, so it takes whatever height is left.
        tcChanges.setLayoutData(UITools.getFormData(new FormAttachment(0), UITools.HUNDRED, new FormAttachment(cpChangeGroup, 0,
                SWT.BOTTOM), new FormAttachment(cpButtons, -5, SWT.TOP)));

        // Most columns read a ChangeHistory property by name: entryTime, changeAttribute,
        // valueBeforeChange, newValue, changeSource and currentValue.
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getGeneralText("_eClub_TIME", new Object[0]), "entryTime");
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("changedAttribute"), "changeAttribute");
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("valueBeforeChange"), "valueBeforeChange");
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("valueAfterChange"), "newValue");
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getGeneralText("_eClub_SOURCE", new Object[0]), "changeSource");
        // A raw column passes the whole ChangeHistory to the converter instead of reading one
        // property.
        TableViewerColumnFactory.addRawColumn(tcChanges.getTableViewer(), getCustomText("changedBy"), ChangeHistory.class,
                new ChangeHistoryToEmployeeNameConverter());
        TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("currentValue"), "currentValue");

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // no conditions yet

    }

    @Override
    protected void bindModel(ModelBinder binder) {

        // The table input follows changeHistoryList, so each list the controller sets replaces the
        // rows shown.
        binder.bindInput(tcChanges.getTableViewer(), getModel().changeHistoryList);
        binder.bindSingleSelection(tcChanges.getTableViewer(), getModel().selectedChangeHistory);

        binder.bindInput(cvChangeGroups, getModel().changeGroups);
        // The combo's choices come from changeGroups, and its selection writes
        // selectedChangeGroup, which triggers the controller's reload.
        binder.bindSingleSelection(cvChangeGroups, getModel().selectedChangeGroup, DummyValueFactory.getAll());

        binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
        // Despite its name, the check box writes includeExternalAttributes.
        binder.bindCheck(chbIncludeInternalAttributes, getModel().includeExternalAttributes);

    }

    /**
     * Shorthand for a text lookup with no format arguments.
     */
    protected String getCustomText(String bundleKey) {
        return getCustomText(bundleKey, new Object[0]);
    }

}
