/*
 * Builds and runs the staff tab of a person screen. The tab holds an employments table with its
 * action buttons, an editable details group, the staff groups panel and, when a staff app is
 * licensed, a subscribed-centers panel. createUI lays out the widgets and attaches the listeners;
 * initData then loads employee info and employments from the PersonEmployeeCTR controller, which
 * holds the data and carries out the actions. After a data change or a table selection,
 * updateEmploymentsTable rebuilds the rows, and updateEnablements and updateTexts recompute each
 * button's conditions, roles, visibility and labels. They use the selected employment and the
 * controller's edit-mode flag. The details fields follow an edit/cancel cycle whose flag lives in
 * the controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.attributes.CustomAttributeAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.booking.group.PersonStaffGroupsController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.attributes.CustomAttributeRefType;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as its own shortcut listener, countries provider and center provider. The country and
 * center answers come from the employment row currently selected in the table.
 */
public class PersonEmployeeUI
    extends UIComposer
    implements
        ShortcutListener,
        CountriesProvider,
        ICenterProvider
{
    private static final Logger log = LoggerFactory.getLogger(PersonEmployeeUI.class);

    /**
     * Controller that holds the person, employment and employee-info data and the details
     * edit-mode flag. Most loads, saves and actions in this class go through it.
     */
    private PersonEmployeeCTR control;

    /**
     * When unticked, blocked employments are left out of the table. Toggling it rebuilds the
     * table.
     */
    private Button chShowInactiveEmployments;

    // Table
    private TableViewer tvEmployments;

    private ClubLeadButton btAddEmployments;

    private ClubLeadButton btChangePassword;
    private ClubLeadButton btBlockUnblockEmployment;
    private ClubLeadButton btNewEnterpriseInvite;
    private ClubLeadButton btAssignRoles;
    private ClubLeadButton btViewRoles;

    private PersonStaffGroupsController personStaffGroupsController;

    private ButtonComposite buttonComposite;

    public final static int TROUSER_SIZE = 0;
    public final static int SHOE_SIZE = 1;
    public final static int SHIRT_SIZE = 2;

    private ClubLeadButton chAllowFriends;
    private ClubLeadButton btSaveDetails;
    private ClubLeadButton btEditCancel;
    private ClubLeadText txShoeSize;
    private ClubLeadText txShirtSize;
    private ClubLeadText txTrouserSize;
    private ClubLeadText txEmail;
    private PhoneControl txPhone;

    private ClubLeadCombo cbDisplay;
    private Label lbDateOfFirstEmployment;
    private Label lbStaffExternalId;
    private ClubLeadText txStaffExternalId;

    /**
     * Last employee info applied by setPersonInfo. buildEmployeeSizeInfoDTO takes the person key
     * from it, so initData must have run before details are saved.
     */
    EmployeeInfoDTO employeeInfoDTO = null;

    private ClubLeadButton btAddBio;
    private ClubLeadButton btCustomAttributes;
    private ClubLeadButton btSalesPin;

    /**
     * Holds the staff custom attributes. setPersonInfo fills it from the employee info, the
     * attributes button edits it, and buildEmployeeSizeInfoDTO reads it back into the saved DTO.
     */
    private final CollectionField<CustomAttributeDTO> customAttributesModelField = CollectionField.createDefaultEmptyNotPersisted();

    /**
     * Option identifiers passed to the sales pin dialog. openSalesPinDialog compares the dialog's
     * returned option against them to choose between viewing and generating.
     */
    private static final String SALES_PIN_VIEW = "view";
    private static final String SALES_PIN_GENERATE = "generate";

    /**
     * Only stores the controller. Widgets are built later in createUI, and data arrives when
     * initData is called.
     */
    public PersonEmployeeUI(Composite composite, PersonEmployeeCTR control) {
        super(composite);
        this.control = control;
    }

    @Override
    protected void createUI()
    {
        // Two-column main grid: employments on the left, the details group on the right, and a
        // bottom row spanning both columns.
        Composite cmMain = new Composite(composite, SWT.NONE);
        cmMain.setLayoutData(UITools.getFormData());
        cmMain.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        Composite employeeComposite = new Composite(cmMain, SWT.NONE);
        employeeComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        employeeComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        fillEmployeeComposite(employeeComposite);


        DorvirenGroup detailsGroup = new DorvirenGroup(cmMain, SWT.NONE);
        detailsGroup.setText(getGeneralText("_eClub_DETAILS"));
        detailsGroup.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        // Only the minimum width is set, at 150 scaled pixels; the minimum height stays at SWT's
        // default.
        detailsGroup.setLayoutData(GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(150), SWT.DEFAULT).create());
        fillDetailsGroup(detailsGroup);

        // Spans both columns, so the staff groups and the optional subscribed-centers panel sit
        // side by side under the upper row.
        Composite cmBottom = new Composite(cmMain, SWT.NONE);
        cmBottom.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        cmBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());

        DorvirenGroup grStaffGroups = new DorvirenGroup(cmBottom, SWT.NONE);
        grStaffGroups.setText(getCustomText("grStaffGroups"));
        grStaffGroups.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        grStaffGroups.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
        fillInstructorsGroup(grStaffGroups);

        // The subscribed-centers panel is created only when the person's scope is licensed for the
        // staff mobile app or the staff tablet app.
        if (hasStaffApp()) {
            DorvirenGroup grStaffSubscribedCenters = new DorvirenGroup(cmBottom, SWT.NONE);
            grStaffSubscribedCenters.setText(getCustomText("grStaffSubscribedCenters"));
            grStaffSubscribedCenters.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
            grStaffSubscribedCenters.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
            fillStaffSubscribedCentersGroup(grStaffSubscribedCenters);
        }

        // Listeners are attached last because they reference widgets that the fill methods above
        // create.
        initListeners();
    }

    /**
     * Combines the two license checks with an OR. The result is true only when the combined
     * validation returns the OK status, and false otherwise.
     */
    private boolean hasStaffApp() {
        ICondition staffMobileAppCondition = new LicenseCondition(getPersonDTO().getScope(), LicenseType.STAFF_MOBILE_APP);
        ICondition staffTabletAppCondition = new LicenseCondition(getPersonDTO().getScope(), LicenseType.STAFF_TABLET_APP);
        ICondition hasStaffApp = new OrCondition(new ICondition[] {staffMobileAppCondition, staffTabletAppCondition});

        if (hasStaffApp.validate() == ValidationStatus.ok()) {
            return true;
        }

        return false;
    }

    /**
     * Fills a two-column grid row by row, with a label followed by its field. Empty labels pad
     * cells so that the next item starts in the intended column.
     */
    private void fillDetailsGroup(DorvirenGroup group)
    {
        Label lbEmployeeSince = new Label(group, SWT.NONE);
        lbEmployeeSince.setText(getCustomText("LB_Employee_Since"));
        lbDateOfFirstEmployment = new Label(group, SWT.NONE);
        lbDateOfFirstEmployment.setText("");
        lbDateOfFirstEmployment.setVisible(false);


        chAllowFriends = new ClubLeadButton(group, SWT.CHECK);
        chAllowFriends.setText(getCustomText("LB_Allow_Friends"));
        chAllowFriends.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).create());
        // Empty filler in the second column, so the external id label starts the next row.
        new Label(group, SWT.NONE);
        lbDateOfFirstEmployment.setText("");
        lbDateOfFirstEmployment.setVisible(false);

        this.lbStaffExternalId = new Label(group, SWT.NONE);
        lbStaffExternalId.setText(getCustomText("LB_Staff_External_Id"));


        this.txStaffExternalId = new ClubLeadText(group);
        // Input limits in this group: external id 40 characters, shoe size 4, shirt and trouser
        // size 10, and email 40.
        txStaffExternalId.setTextLimit(40);
        txStaffExternalId.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());


        Label lbShoeSize = new Label(group, SWT.NONE);
        lbShoeSize.setText(getCustomText("LB_Shoe_Size"));

        txShoeSize = new ClubLeadText(group, SWT.BORDER);
        txShoeSize.setTextLimit(4);
        txShoeSize.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        Label lbShirtSize = new Label(group, SWT.NONE);
        lbShirtSize.setText(getCustomText("LB_Shirt_Size"));

        txShirtSize = new ClubLeadText(group, SWT.BORDER);
        txShirtSize.setTextLimit(10);
        txShirtSize.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        Label lbTrouserSize = new Label(group, SWT.NONE);
        lbTrouserSize.setText(getCustomText("LB_Trouser_Size"));

        txTrouserSize = new ClubLeadText(group, SWT.BORDER);
        txTrouserSize.setTextLimit(10);
        txTrouserSize.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        Label lbEmail = new Label(group, SWT.NONE);
        lbEmail.setText(getCustomText("LB_Email"));

        txEmail = new ClubLeadText(group, SWT.BORDER);
        txEmail.setTextLimit(40);
        txEmail.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        Label lbPhone = new Label(group, SWT.NONE);
        lbPhone.setText(getCustomText("LB_Phone"));
        // This class is passed as both extra arguments. It implements CountriesProvider and
        // ICenterProvider, and both answer from the selected employment.
        txPhone = new PhoneControl(group, this, this);
        txPhone.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        new ClubLeadLabel(group, getCustomText("LB_Employee_Title"));

        // Read-only combo. Its items are the center's configured employee titles, which
        // setupDataTypeCombo adds each time person info is applied.
        cbDisplay = new ClubLeadCombo(group, SWT.READ_ONLY);
        cbDisplay.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        //
        // Buttons
        //
        this.btSaveDetails = new ClubLeadButton(group);
        btSaveDetails.setText(getGeneralText("_eClub_UPDATE"));

        this.btEditCancel = new ClubLeadButton(group);
        btEditCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
        btEditCancel.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        // Filler in the first column, so the Bio button lines up under Cancel in the second
        // column.
        new ClubLeadLabel(group);

        this.btAddBio = new ClubLeadButton(group);
        this.btAddBio.setText(getGeneralText("_eClub_BIO"));
        this.btAddBio.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());

        // The attributes button needs the person's key to build a STAFF reference. If the person
        // is not loaded yet, the button is not created and btCustomAttributes stays null.
        if (getPersonDTO() != null) {
            // Same padding as above, so the attributes button also sits in the second column.
            new ClubLeadLabel(group);

            PersonKey personKey = getPersonDTO().getPersonKey();

            CustomAttributeRef ref = new CustomAttributeRef(
                    CustomAttributeRefType.STAFF,
                    personKey.getCenterKey(),
                    personKey.getId());

            this.btCustomAttributes = CustomAttributeAction.createValueButton(
                    group,
                    personKey.getCenterKey(),
                    CustomAttributeConfigRef.GLOBAL_STAFF,
                    customAttributesModelField,
                    ref,
                    "lbAttributesForStaff");
            this.btCustomAttributes.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create());
        }
        else {
            log.error("Cannot create Attributes button since person information is not yet loaded");
        }

        // Keyboard tab order covers only the input controls; the buttons are left out of it.
        group.setTabList(new Control[] {
                chAllowFriends.getControl(),
                txStaffExternalId.getControl(),
                txShoeSize.getControl(),
                txShirtSize.getControl(),
                txTrouserSize.getControl(),
                txEmail.getControl(),
                txPhone.getControl(),
                cbDisplay.getControl(),
        });
    }


    /**
     * Adds each title from the EMPLOYEE_TITLES system property for the given center to the combo.
     * The unchecked cast relies on the property holding a list of strings.
     */
    private void setupDataTypeCombo(CenterInfo center) {
        @SuppressWarnings("unchecked")
        List<String> employeeTitles = SystemPropertyProviderUtil.getValue(SystemPropertyKey.EMPLOYEE_TITLES, center);

        for (String title : employeeTitles) {
            cbDisplay.add(title);
        }
    }

    private void fillEmployeeComposite(Composite cmRight)
    {
        DorvirenGroup grEmployments = new DorvirenGroup(cmRight, SWT.NONE);
        grEmployments.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        grEmployments.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        grEmployments.setText(getCustomText("grEmployments"));
        fillEmploymentsGroup(grEmployments);
    }

    /**
     * Construction is all that is needed here; the instance is not stored.
     */
    private void fillStaffSubscribedCentersGroup(DorvirenGroup grStaffSubscribedCenters)
    {
        new StaffPersonSubscribedCentersController(grStaffSubscribedCenters, control.getPersonDTO());
    }

    private void fillEmploymentsGroup(Composite employmentsComposite)
    {
        createEmploymentsTable(employmentsComposite);
        chShowInactiveEmployments = new Button(employmentsComposite, SWT.CHECK);
        chShowInactiveEmployments.setText(getCustomText("CH_Show_Inactive_Employments"));
        chShowInactiveEmployments.setLayoutData(GridDataFactory.fillDefaults().create());

        // Buttons are added left to right in this order. updateTexts lays this composite out again
        // because the block button's label changes.
        buttonComposite = new ButtonComposite(employmentsComposite);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        btAddEmployments = buttonComposite.addLeft(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16);
        btViewRoles = buttonComposite.addLeft(getCustomText("btViewActions"), ShockIconsImageDescriptor.INFO_16);
        btAssignRoles = buttonComposite.addLeft(getCustomText("btEditActions"), ShockIconsImageDescriptor.GEAR_16);
        btChangePassword = buttonComposite.addLeft(getCustomText("btChangePassword"));

        btBlockUnblockEmployment = buttonComposite.addLeft(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16);
        btSalesPin = buttonComposite.addLeft(getCustomText("btSalesPin"));
        btNewEnterpriseInvite = buttonComposite.addLeft(getCustomText("btNewEnterpriseInvite"));
    }

    private void createEmploymentsTable(Composite employmentsComposite)
    {
        Composite employmentsTableComposite = new Composite(employmentsComposite, SWT.BORDER);
        employmentsTableComposite.setLayoutData(GridDataFactory.fillDefaults().minSize(100, 100).grab(true, true).span(1, 1).create());

        // Starts with an empty table that already has the right columns, so the headers show
        // before any data. updateEmploymentsTable later replaces the input.
        TableComposer tableComposer = new TableComposer(
                employmentsTableComposite,
                SWT.FULL_SELECTION | SWT.READ_ONLY,
                getEmptyEmploymentsTable());
        tvEmployments = tableComposer.getTableViewer();

        tvEmployments.getTable().setLinesVisible(true);
        tvEmployments.getTable().setHeaderVisible(true);
    }

    private void fillInstructorsGroup(Composite instructorsComposite) {
        // The person may not be loaded yet when this runs, in which case the staff groups
        // controller gets a null key. initData later calls its initData.
        personStaffGroupsController = new PersonStaffGroupsController(instructorsComposite, getPersonDTO() == null ? null : getPersonDTO().getFederatedIntegerKey());
    }

    private void initListeners()
    {
        chShowInactiveEmployments.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                updateEmploymentsTable();
            }
        });

        // A new selection changes which employment the buttons act on, so tvEmployments is
        // refreshed and the conditions and the block/unblock label are recomputed.
        tvEmployments.getTable().addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                tvEmployments.refresh();
                updateEnablements();
                updateTexts();
            }
        });

        btAddEmployments.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // The add action receives the current employments and an enterprise-security
                // lookup. Afterwards the controller reloads its employments so that a new one
                // shows up in the rebuilt table.
                new PersonEmploymentAddAction(
                        composite,
                        PersonEmployeeUI.this,
                        getPersonDTO(),
                        control.getEmployementDTOs(), DataCache::getEnterpriseSecurity).run();
                control.reloadEmploymentDTOs();
                updateEmploymentsTable();
            }
        });

        btBlockUnblockEmployment.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // Flips the blocked flag on a clone, so the controller receives both the old and
                // the new state. The table rebuild then re-selects row 0 and relabels the button.
                // If inactive employments are hidden, a newly blocked row drops out of the table.
                EmployeeDTO employeeDTO = control.getEmployee(getSelectedEmploymentKey());
                EmployeeDTO newEmployeeDTO = employeeDTO.clone();
                newEmployeeDTO.setBlocked(!newEmployeeDTO.isBlocked());
                control.updateEmployee(employeeDTO, newEmployeeDTO);
                updateEmploymentsTable();
            }
        });

        btNewEnterpriseInvite.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                EmployeeDTO employeeDTO = control.getEmployee(getSelectedEmploymentKey());

                // When an enterprise account is already linked, the user must confirm first. If
                // the selected employment is the one logged in now, the session is also ended
                // after the invite.
                boolean availableEnterpriseLink = control.enterpriseAccountAlreadyLinkedToEmployee(employeeDTO.getEmployeeKey());

                if (availableEnterpriseLink) {
                    if (isCurrentlyConnectedEmployee(employeeDTO.getEmployeeKey()))
                    {
                        createEnterpriseInviteForAlreadyConnectedEmployee(
                                "dialogCurrentAccountLinkAvailable.title",
                                "dialogCurrentAccountLinkAvailable.text",
                                employeeDTO.getEmployeeKey(),
                                true);
                    }
                    else
                    {
                        createEnterpriseInviteForAlreadyConnectedEmployee(
                                "dialogAccountLinkAvailable.title",
                                "dialogAccountLinkAvailable.text",
                                employeeDTO.getEmployeeKey(),
                                false);
                    }

                }
                else {
                    // No existing link, so the invite is created without a confirmation dialog.
                    control.createEnterpriseAccountInvite(employeeDTO.getEmployeeKey());
                }
            }
        });

        btAssignRoles.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // Assigning roles or changing a password may change employment data, so the list
                // is reloaded and the table rebuilt. Viewing roles changes nothing and skips this
                // step.
                control.actionAssignRoles(getSelectedEmploymentDTO());
                control.reloadEmploymentDTOs();
                updateEmploymentsTable();
            }
        });

        btChangePassword.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event) {
                control.actionChangePassword(getSelectedEmploymentDTO());
                control.reloadEmploymentDTOs();
                updateEmploymentsTable();
            }
        });

        btViewRoles.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event) {
                control.actionViewRoles(getSelectedEmploymentDTO());
            }
        });

        this.btSaveDetails.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent arg0)
            {
                // Unticking Allow friends is refused while the controller reports active friend
                // connections. In that case the box is ticked again, an information dialog is
                // shown, and nothing is saved.
                boolean newValue = chAllowFriends.getSelection();
                if ((newValue == false) && (control.hasActiveFriends())) // Changing staff to member is not permited when staff has connections to member
                {
                    chAllowFriends.setSelection(true);
                    DialogFactory.openInformationDialogDeprecated(composite.getShell(), "TITLE_Can_Not_Change_Persontype_Staff", "TEXT_Can_Not_Change_Persontype_Staff");
                }
                else // no problems so update staff
                {
                    // A null result leaves the fields as they were typed. Either way, edit mode is
                    // switched off and the enablements and texts are refreshed.
                    EmployeeInfoDTO update = control.updateEmployeeInfo(buildEmployeeSizeInfoDTO());
                    if (update != null)
                    {
                        setPersonInfo(update);
                    }
                    // Toggle detail edit OFF
                    control.setDetailsEditable(false);
                    updateEnablements();
                    updateTexts();
                }
            }
        });

        this.btEditCancel.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // The same button cancels while in edit mode and starts editing otherwise;
                // updateTexts keeps its label in step.
                if (control.areDetailsEditable())
                {
                    // With unsaved changes, declining the dialog returns early and leaves edit
                    // mode on.
                    if (control.contentModified())
                        if (DialogFactory.getContinueDialog(composite.getShell(), "TITLE_Person_Has_Changed", "TEXT_Person_Has_Changed") == false)
                            return;
                    control.setDetailsEditable(false);
                    // initData reloads every field from the controller. Through
                    // updateEmploymentsTable it also recomputes enablements and texts, so no
                    // separate refresh is needed here.
                    initData(); // reset field
                }
                else
                {
                    // Should start edit
                    control.setDetailsEditable(true);
                    updateEnablements();
                    updateTexts();
                }
            }
        });

        this.btAddBio.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                control.actionAddBio(getPersonDTO().getPersonKey());
            }
        });

        this.btSalesPin.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // The sales pin dialog works on the person shown, not on the selected employment.
                openSalesPinDialog(getPersonDTO());
            }
        });
    }

    /**
     * Asks for confirmation using the given dialog keys, with the employee key as the dialog
     * argument; on decline nothing happens. After confirming, the invite is created. When
     * shouldLogOut is true, a normal logout that reopens the login is run.
     */
    private void createEnterpriseInviteForAlreadyConnectedEmployee(String title,
                                                                   String text,
                                                                   EmployeeKey employeeKey,
                                                                   boolean shouldLogOut)
    {
        boolean confirmed = SimpleDialogFactory.getContinueDialog(
                        composite.getShell(),
                        title,
                        text,
                        employeeKey);

        if (!confirmed)
        {
            return;
        }

        control.createEnterpriseAccountInvite(employeeKey);

        if (shouldLogOut)
        {
            LogoutAndOpenLoginAction logoutAction = new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, null);
            logoutAction.runIfValid();
        }
    }

    private boolean isCurrentlyConnectedEmployee(EmployeeKey requestedEmployeeKey)
    {
        // Calls equals on the session's employee key, so an active session with an employee key is
        // required.
        EmployeeKey connectedEmployeeKey =  SessionHandler.getInstance().getActiveSession().getEmployeeKey();
        return connectedEmployeeKey.equals(requestedEmployeeKey);
    }

    /**
     * Call this after createUI. setPersonInfo fills the sizes, email, phone, title and attributes,
     * the external id is set separately, and the table rebuild then refreshes enablements and
     * texts.
     */
    public void initData()
    {
        EmployeeInfoDTO empInfoDTO = control.getEmployeeInfo(getPersonDTO().getFederatedIntegerKey());

        chAllowFriends.setSelection(empInfoDTO.isAllowFriends());
        setPersonInfo(empInfoDTO);
        txStaffExternalId.setText(empInfoDTO.getStaffExternalId());
        updateEmploymentsTable();
        personStaffGroupsController.initData();
        // Runs after every field is filled, so the recorded state reflects the loaded values. The
        // controls listed are the same inputs as in the tab list.
        saveNewUIState(new Control[] {
                chAllowFriends.getControl(),
                txShirtSize.getControl(),
                txTrouserSize.getControl(),
                txShoeSize.getControl(),
                txStaffExternalId.getControl(),
                txEmail.getControl(),
                txPhone.getControl(),
                cbDisplay.getControl(),
        });
    }

    private PersonDTO getPersonDTO()
    {
        return control.getPersonDTO();
    }

    /**
     * Key of the selected row, which updateEmploymentsTable stores as the row key through
     * addTableRow. Callers treat null as no selection.
     */
    private FederatedIntegerKey getSelectedEmploymentKey()
    {
        return TableTools.getSelectedKeyFromTable(tvEmployments);
    }

    /**
     * Returns null when no row is selected instead of asking the controller for a lookup.
     */
    private EmployeeDTO getSelectedEmploymentDTO()
    {
        FederatedIntegerKey employmentKey = getSelectedEmploymentKey();
        if (employmentKey == null)
            return null;
        return control.getEmploymentDTO(employmentKey);
    }

    /**
     * Builds a fresh table from the controller's employments on each call and skips blocked ones
     * unless Show inactive is ticked. It then selects the first row and recomputes the buttons.
     */
    private void updateEmploymentsTable()
    {
        Collection<EmployeeDTO> employmentDTOs   = control.getEmployementDTOs();
        TableDataDTO employmentsTable            = getEmptyEmploymentsTable();
        Iterator<EmployeeDTO> iter               = employmentDTOs.iterator();
        while (iter.hasNext())
        {
            EmployeeDTO employeeDTO = iter.next();
            // Example: with the box unticked, a blocked employment is skipped; with it ticked, the
            // row appears showing the blocked label.
            if (chShowInactiveEmployments.getSelection() == false && employeeDTO.isBlocked() == true)
            {
                continue;
            }

            // The Center column shows the home center's name, a comma, and the country code of
            // that center's locale.
            CenterInfo homeCenter = ScopeProvider.getGlobal().getCenter(employeeDTO.getEmployeeId().getCenter());
            // The employee id is the row key, and the seven values line up by position with
            // EMPLOYMENTS_HEADER and EMPLOYMENTS_TYPES. The status column shows the blocked label
            // first. An unblocked row without a password shows the no-password label, and any
            // other row shows nothing.
            employmentsTable.addTableRow(
                    employeeDTO.getEmployeeId(),
                    new Object[] {
                            employeeDTO.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE), //field: ID
                                    homeCenter.getName() + ", " + homeCenter.getLocale().getCountry(), // field: Center
                                    employeeDTO.getPasswordExpirationDate(), // field: Expiration Date
                                    employeeDTO.isBlocked() ? getCustomText("LB_BLOCKED") : (employeeDTO.isPasswordSet() ? "" : getCustomText("LbNoPasswordSet")), // field: Blocked
                                            employeeDTO.canUseAPI(), //field API
                                            employeeDTO.getLastLogin(), //field Log date
                                            getCustomText(employeeDTO.getEnterpriseAccountState().getResourceKeyName()) // field: LOGIN_IDENTITY_TYPE
                    });
        }
        tvEmployments.setInput(employmentsTable);
        // Row 0 is selected so the buttons have an employment to act on. With no rows there is no
        // selection, and the selection-based conditions get an employmentDTO of null.
        tvEmployments.getTable().select(0);
        updateEnablements();
        updateTexts();
    }

    /**
     * Header resource keys. Their order must match the row values built in updateEmploymentsTable
     * and EMPLOYMENTS_TYPES.
     */
    private static final String EMPLOYMENTS_HEADER[] = new String[] {
        "_eClub_ID",
        "_eClub_CENTER",
        "_eClub_PASSWORD_EXPIRY_DATE",
        "_eClub_BLOCKED",
        "_eClub_API"  ,
        "_eClub_LOG_DATE",
        "_eClub_LOGIN_IDENTITY_TYPE",
    };

    /**
     * Column types: the expiry and last-login columns are dates, and the API column is a boolean.
     */
    private static final ColumnType EMPLOYMENTS_TYPES[] = new ColumnType[] {
        ColumnType.STRING,
        ColumnType.STRING,
        ColumnType.SIMPLEDATE,
        ColumnType.STRING,
        ColumnType.BOOLEAN,
        ColumnType.SIMPLEDATE,
        ColumnType.STRING
    };

    private TableDataDTO getEmptyEmploymentsTable()
    {
        return new TableDataDTO(EMPLOYMENTS_TYPES, EMPLOYMENTS_HEADER);
    }

    /**
     * Rebuilds every control's conditions, roles and visibility on each call. It uses the person's
     * editability, the selected employment, that employment's blocked state and the controller's
     * edit flag. Each control's first condition is applied with setCondition and any further ones
     * with addCondition.
     */
    private void updateEnablements()
    {
        PersonDTO personDTO = getPersonDTO();
        EmployeeDTO employmentDTO = getSelectedEmploymentDTO();
        // Center id of the selected employment, used as the scope for its permission checks; null
        // when nothing is selected.
        Integer employeeCentreID = employmentDTO == null ? null : employmentDTO.getEmployeeId().cmpCenter;

        boolean isEditable = personDTO.isEditable();

        boolean blocked = false;
        if (employmentDTO != null)
            blocked = employmentDTO.isBlocked();

        btAddEmployments.setRole(Actions.EDIT_STAFF, (Scope) null);
        btAddEmployments.setCondition(isEditable, "condUneditablePersonStatus");

        btBlockUnblockEmployment.setCondition(isEditable, "condUneditablePersonStatus");
        btBlockUnblockEmployment.addCondition(employmentDTO != null, "condNoEmploymentSelected");

        // Blocking needs the BLOCK_LOGIN role at the employment's center. With no selection the
        // roles are cleared, and the selection condition above still applies.
        if (employmentDTO != null)
        {
            btBlockUnblockEmployment.setRole(Actions.BLOCK_LOGIN, employeeCentreID);
        }
        else
        {
            btBlockUnblockEmployment.clearRoles();
        }

        // The invite button is shown only for a selected employment whose center's enterprise
        // security is not disabled.
        btNewEnterpriseInvite.setRole(Actions.EDIT_STAFF, (employmentDTO == null) ? null : ScopeProvider.getGlobal().getCenter(employmentDTO.getEmployeeKey().getCenterKey()));
        btNewEnterpriseInvite.setCondition(isEditable, "condUneditablePersonStatus");
        btNewEnterpriseInvite.addCondition(employmentDTO != null, "condNoEmploymentSelected");
        btNewEnterpriseInvite.setVisible(
                employmentDTO != null && DataCache.getEnterpriseSecurity(employmentDTO.getEmployeeKey().getCenterKey()).isNotDisabled());

        btViewRoles.setCondition(employmentDTO != null, "condNoEmploymentSelected");

        btAssignRoles.setCondition(isEditable, "condUneditablePersonStatus");
        btAssignRoles.addCondition(employmentDTO != null, "condNoEmploymentSelected");
        btAssignRoles.addCondition(!blocked, "condLoginBlocked");
        btAssignRoles.clearRoles();
        if (employmentDTO != null)
        {
            // Roles are cleared first and then, for a selection, a security condition over
            // ASSIGN_ACTION and ASSIGN_ROLE at the employment's center is added.
            btAssignRoles.addRole(new ActionSecurityCondition(new Actions[] { Actions.ASSIGN_ACTION, Actions.ASSIGN_ROLE }, employeeCentreID));
        }

        btChangePassword.setCondition(isEditable, "condUneditablePersonStatus");
        btChangePassword.addCondition(employmentDTO != null, "condNoEmploymentSelected");
        btChangePassword.addCondition(!blocked, "condLoginBlocked");
        if (employmentDTO != null)
        {
            // Allowed with the password-change permission at the employment's center, or when the
            // selected employment belongs to the logged-in person.
            btChangePassword.addCondition(
                    new OrCondition(
                            new ICondition[] {
                                    new ActionSecurityCondition(
                                            Actions.CHANGE_EMPLOYEE_PASSWORD,
                                            employeeCentreID),
                                            new StaticCondition(employmentDTO.getPersonKey().equals(SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonKey()))
                            }
                            ));
        }

        // In edit mode, Save is visible and has no role. Outside edit mode it is hidden and
        // carries the EDIT_STAFF role for the person.
        boolean editDetails = control.areDetailsEditable();
        this.btSaveDetails.setVisible(editDetails);
        if (control.areDetailsEditable())
        {
            this.btSaveDetails.clearRoles();
        }
        else
        {
            this.btSaveDetails.setRole(Actions.EDIT_STAFF, PersonKey.orNull(personDTO.getPersonKey()));
        }

        // Allow friends, the external id, the sizes, the email and the title all get the same pair
        // of conditions: the person must be editable, and edit mode must be on.
        this.chAllowFriends.setCondition(isEditable, "condUneditablePersonStatus");
        this.chAllowFriends.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");
        this.chAllowFriends.setRole(Actions.EDIT_STAFF, PersonKey.orNull(personDTO.getPersonKey()));

        this.btEditCancel.setCondition(isEditable, "condUneditablePersonStatus");

        this.txStaffExternalId.setCondition(isEditable, "condUneditablePersonStatus");
        this.txStaffExternalId.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        this.txShoeSize.setCondition(isEditable, "condUneditablePersonStatus");
        this.txShoeSize.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        this.txShirtSize.setCondition(isEditable, "condUneditablePersonStatus");
        this.txShirtSize.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        this.txTrouserSize.setCondition(isEditable, "condUneditablePersonStatus");
        this.txTrouserSize.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        this.txEmail.setCondition(isEditable, "condUneditablePersonStatus");
        this.txEmail.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        cbDisplay.setCondition(isEditable, "condUneditablePersonStatus");
        cbDisplay.addCondition(editDetails, "condImpossibleWhileEditingPersonalDetails");

        // Person key, or null. The sales pin lookups below take their center from it.
        FederatedIntegerKey federatedIntegerKey = PersonKey.orNull(personDTO.getPersonKey());

        this.btAddBio.setRole(Actions.EDIT_STAFF, federatedIntegerKey);
        this.btAddBio.setCondition(isEditable, "condUneditablePersonStatus");

        this.btSalesPin.setCondition(isEditable, "condUneditablePersonStatus");
        this.btSalesPin.addCondition(employmentDTO != null, "condNoEmploymentSelected");
        this.btSalesPin.addCondition(!blocked, "condLoginBlocked");
        if (employmentDTO != null)
        {
            // Both properties are read for the person's center. The button is visible only when
            // selling on behalf of others is on and the maximum-attempts value is set and
            // non-zero. For example, true with 3 shows it, while true with 0 or null hides it.
            Boolean allowSellOnBehalfOfOthers = SystemPropertyProviderUtil.getValue(
                    SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS,
                    federatedIntegerKey.getCenterKey());

            Integer maximumSalesPinAttempts = SystemPropertyProviderUtil.getValue(
                    SystemPropertyKey.REQUEST_SALES_PIN_TO_COMPLETE_SALES,
                    federatedIntegerKey.getCenterKey());

            this.btSalesPin.setVisible(Boolean.TRUE.equals(allowSellOnBehalfOfOthers) && maximumSalesPinAttempts != null &&  maximumSalesPinAttempts != 0);
            if (Boolean.TRUE.equals(allowSellOnBehalfOfOthers))
            {
                // When selling on behalf of others is on, the button also needs MANAGE_SALES_PIN
                // at the person's center, or the selected employment must belong to the logged-in
                // person.
                this.btSalesPin.addCondition(
                        new OrCondition(
                                new ICondition[] {
                                        new ActionSecurityCondition(
                                                Actions.MANAGE_SALES_PIN,
                                                federatedIntegerKey.getCenterKey()),
                                                new StaticCondition(employmentDTO.getPersonKey().equals(SecurityHandlerManager.getInstance().getCurrent().getPerson().getPersonKey()))
                                }
                                ));
            }
        }
    }

    /**
     * The block button reads Unblock only for a selected blocked employment. The edit button reads
     * Cancel in edit mode and Edit otherwise.
     */
    private void updateTexts()
    {
        EmployeeDTO employmentDTO = getSelectedEmploymentDTO();
        btBlockUnblockEmployment.setText(ClientBundleHandleFactory.getGeneral().getText(employmentDTO != null && employmentDTO.isBlocked() ? "_eClub_UNBLOCK" : "_eClub_BLOCK"));
        btEditCancel.setText(getGeneralText(control.areDetailsEditable() ? "_eClub_CANCEL" : "_eClub_EDIT"));
        // Laid out again because the changed labels can change the button widths.
        buttonComposite.layout();
    }

    /**
     * Refills the title combo for the person's center. If dto is non-null, it stores dto and
     * copies its values into the fields, showing null strings as empty. The external id and the
     * Allow friends box are not touched here.
     */
    private void setPersonInfo(EmployeeInfoDTO dto)
    {
        setupDataTypeCombo(ScopeProvider.getGlobal().getCenter(getPersonDTO().getPersonKey()));

        if (dto != null)
        {
            this.employeeInfoDTO = dto;
            txShirtSize.setText(Strings.nullToEmpty(employeeInfoDTO.getShirtSize()));
            txShoeSize.setText(Strings.nullToEmpty(employeeInfoDTO.getShoeSize()));
            txTrouserSize.setText(Strings.nullToEmpty(employeeInfoDTO.getTrouserSize()));
            txEmail.setText(Strings.nullToEmpty(employeeInfoDTO.getEmail()));

            this.txPhone.setPhone(dto.getPhone());
            this.cbDisplay.setText(Strings.nullToEmpty(employeeInfoDTO.getTitle()));

            this.customAttributesModelField.set(employeeInfoDTO.getCustomAttributes());
        }
    }

    /**
     * Creates an employment at the given center for this person by delegating to the controller.
     */
    public void createEmployment(Integer center) {
        control.createEmployee(center, getPersonDTO().getFederatedIntegerKey());
    }

    /**
     * Reads the fields back: each text is trimmed and an empty result becomes null. For example, "
     * 42 " gives "42" and "   " gives null. The person key comes from employeeInfoDTO.
     */
    private EmployeeInfoDTO buildEmployeeSizeInfoDTO()
    {
        log.debug("STAFF EXTERNAL ID " + txStaffExternalId.getText().trim());
        return new EmployeeInfoDTO(
                employeeInfoDTO.getPersonKey(),
                Strings.emptyToNull(txEmail.getText().trim()),
                this.txPhone.getPhone(),
                Strings.emptyToNull(cbDisplay.getText().trim()),
                Strings.emptyToNull(txShoeSize.getText().trim()),
                Strings.emptyToNull(txShirtSize.getText().trim()),
                Strings.emptyToNull(txTrouserSize.getText().trim()),
                chAllowFriends.getSelection(),
                Strings.emptyToNull(txStaffExternalId.getText().trim()),
                customAttributesModelField.get());
    }

    /**
     * Shortcuts are forwarded to the shared default listener.
     */
    public void eventOccurred(ShortcutEvent event)
    {
        DefaultShortcutListener.getInstance().eventOccurred(event);
    }

    /**
     * Country of the selected employment's center, or an empty set when nothing is selected.
     */
    @Override
    public CountriesData getCountries() {
        CountriesData data = new CountriesData();
        FederatedIntegerKey employeeKey = getSelectedEmploymentKey();
        if (employeeKey != null) {
            data.add(ScopeProvider.getGlobal().getCenter(employeeKey.getCenter()).getCountryInfo());
        }
        return data;
    }

    /**
     * Center of the selected employment, or null when nothing is selected.
     */
    @Override
    public CenterInfo getCenter() {
        FederatedIntegerKey employeeKey = getSelectedEmploymentKey();
        if (employeeKey != null) {
            return ScopeProvider.getGlobal().getCenter(employeeKey.getCenter());
        }
        return null;
    }

    /**
     * Offers generate and view when the user may manage sales pins at the person's center, and
     * only view otherwise. The returned option picks the follow-up dialog; any other result does
     * nothing.
     */
    private void openSalesPinDialog(PersonDTO personDTO) {
        PersonKey personKey = personDTO.getPersonKey();
        String personName = personDTO.getFullName();
        boolean canManageSalesPin = canManageSalesPin(personKey);

        String[] options = canManageSalesPin
                ? new String[]{SALES_PIN_GENERATE, SALES_PIN_VIEW}
                : new String[]{SALES_PIN_VIEW};

        String option = SimpleDialogFactory.openCustomDialog(
                composite.getShell(),
                "dialogSalesPinExists",
                options,
                personName);

        if (SALES_PIN_VIEW.equals(option))
        {
            openViewSalesPinDialog(personKey, personName);
        }
        else if (SALES_PIN_GENERATE.equals(option))
        {
            openGeneratedSalesPinDialog(personKey, personName);
        }
    }

    /**
     * Checks MANAGE_SALES_PIN at the person's center. Unlike the button condition, it makes no
     * exception for the logged-in person's own pin.
     */
    private boolean canManageSalesPin(PersonKey personKey)
    {
        return   new ActionSecurityCondition(
                Actions.MANAGE_SALES_PIN,
                personKey.getCenterKey()).validate().isOK();
    }

    /**
     * Shows the current pin, or a no-pin message when the controller returns null.
     */
    private void openViewSalesPinDialog(PersonKey personKey, String personName)
    {
        String currentSalesPin = control.getSalesPin(personKey);

        if (currentSalesPin != null)
        {
            SimpleDialogFactory.openInformationDialog(
                    composite.getShell(),
                    "dialogSalesPinCurrent",
                    personName, currentSalesPin);
        }
        else
        {
            SimpleDialogFactory.openInformationDialog(
                    composite.getShell(),
                    "dialogSalesNoPinCurrent",
                    personName);
        }
    }

    /**
     * Generates a new pin through the controller and shows the value it returns.
     */
    private void openGeneratedSalesPinDialog(PersonKey personKey, String personName)
    {
        String newSalesPin = control.generateSalesPin(personKey);
        SimpleDialogFactory.openInformationDialog(
                composite.getShell(),
                "dialogSalesPinGenerated",
                personName, newSalesPin);
    }
}
