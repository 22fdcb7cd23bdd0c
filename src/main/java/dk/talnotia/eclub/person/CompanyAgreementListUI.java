/*
 * Builds a two-pane screen for one company: the left pane lists the company's agreements with
 * create, view, edit, block/unblock and aggregated-count buttons, and the right pane lists the
 * employees of the selected agreement with valid/expired counts and view, add and stop buttons.
 * Data comes from the CompanyAgreementListCTR controller and from CompanyFacade. Selecting an
 * agreement reloads the employee table, and that reload recomputes every button's enablement.
 * createUI must run before initData, because initData and the listeners it installs use the
 * viewers and buttons that createUI creates. Dialog actions reload the agreement list only when
 * the dialog was not cancelled or the controller reports success.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.company.CompanyStatusCountsController;
import com.dorviren.clublead.client.company.EditBlockedCompanyAgreementController;
import com.dorviren.clublead.client.company.agreement.CompanyAgreementController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableDataITO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CompanyAgreementListUI extends UIComposer {

	/**
	 * Supplies the agreement list, the employee lists and the company DTO, and carries out the
	 * view, add and stop employee actions.
	 */
	private CompanyAgreementListCTR control;

	private Label lbAgreementList;
	private TableViewer tvAgreements;
	private ClubLeadButton btCreate;
	private ClubLeadButton btView;
	private ClubLeadButton btEdit;
	private ClubLeadButton btBlockUnblock;
	private Label lbAggregatedNumbers;
	private ClubLeadButton btAggregatedNumbers;
	private Label lbEmployeesInAgreement;
	private Label lbValid;
	private Label lbExpired;
	private TableViewer tvEmployees;

	/**
	 * Passes the selected employee key, which is null when no row is selected. updateEnablements
	 * keeps the View button disabled in that case with "condNoEmployeeSelected".
	 */
	private final ClubLeadAction actionViewEmployee = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
									     ShockIconsImageDescriptor.INFO_16) {

		public void run() {

			FederatedIntegerKey personKey = TableTools.getSelectedKeyFromTable(tvEmployees);
			control.actionViewEmployee(personKey);
		}
	};

	/**
	 * Reads the blocked flag from the facade at run time rather than relying on the last
	 * enablement refresh, so an agreement blocked since then is still refused. With no agreement
	 * selected, blocked stays false and the controller is called directly.
	 */
	private final ClubLeadAction actionAddEmployee = new ClubLeadAction(getGeneralText("_eClub_ADD"),
									    ShockIconsImageDescriptor.ADD_16) {

		public void run() {
			FederatedIntegerSubKey agreementKey = getSelectedAgreementKey();
			boolean blocked = false;
			if(agreementKey != null){
				CompanyFacade cf = FacadeClient.blocking(CompanyFacade.class);
				blocked = cf.getCompanyAgreement(agreementKey).getBlocked();
			}
			if(blocked){
				DialogFactory.openErrorDialog("companyBlocked", new Object[] { getSelectedAgreementName() });
				return; 
			}			
			// The tables are reloaded only when the controller reports success, so a failed or
			// abandoned add leaves the current view and selection untouched.
			boolean allOk = control.actionAddEmployee();
			if (allOk) {
				updateAgreementsTable();
			}
		}
	};

	/**
	 * The selected federated key is converted to a PersonKey before the controller is called. The
	 * tables are refreshed only when the controller returns true.
	 */
	private final ClubLeadAction actionStopEmployee = new ClubLeadAction(getGeneralText("_eClub_STOP"),
									     ShockIconsImageDescriptor.STOP_16) {

		public void run() {
			FederatedIntegerKey personKey = TableTools.getSelectedKeyFromTable(tvEmployees);
			boolean allOk = control.actionStopEmployee(PersonKey.fromFederatedIntegerKey(personKey));
			if (allOk) {
				updateAgreementsTable();
			}
		}

		// Adds a security condition on the EDIT_COMPANY action on top of the button conditions set
		// in updateEnablements.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.EDIT_COMPANY));
		}
	};

	private ClubLeadButton btAddEmployee;
	private ClubLeadButton btViewEmployee;
	private ClubLeadButton btStopEmployee;

	public CompanyAgreementListUI(Composite composite, CompanyAgreementListCTR control) {
		super(composite);
		this.control = control;
	}

	@Override
	public void createUI() {

		// The left pane's layout data uses a 30 percent attachment. The right pane is attached 10
		// pixels from the left pane and runs to the hundred attachment.
		Composite cmLeft = UITools.getGridLayoutComposite(composite, 1, 0, 10, 0, 0);
		cmLeft.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(30), UITools.ZERO,
							 UITools.HUNDRED));

		Composite cmRight = UITools.getGridLayoutComposite(composite, 1, 0, 10, 0, 0);
		cmRight.setLayoutData(UITools.getFormData(new FormAttachment(cmLeft, 10), UITools.HUNDRED, UITools.ZERO,
							  UITools.HUNDRED));

		/* Right top */
		{
			// Labels above table
			Composite topLabels = new Composite(cmRight, SWT.NONE);
			topLabels.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			topLabels.setLayout(UITools.getFormLayout());
			lbEmployeesInAgreement = new Label(topLabels, SWT.NONE);
			lbEmployeesInAgreement.setText(getCustomText("LB_EmployeesInAgreement"));
			lbValid = new Label(topLabels, SWT.NONE); // text set when list is
								  // filled
			FontFactory.changeFontStyle(lbValid, SWT.BOLD);
			lbExpired = new Label(topLabels, SWT.NONE); // text set when list is
								    // filled
			FontFactory.changeFontStyle(lbExpired, SWT.BOLD);

			// Places the heading in the 0–70 span of the row and the valid and expired counts in
			// 80–90 and 90–100. The counts' text is filled in later by updateEmployeesTable.
			RowBuilder rb = new RowBuilder(0, 0, 0, 0);
			rb.addLeadingControl(lbEmployeesInAgreement, 0, 70);
			rb.addControl(lbValid, 80, 90);
			rb.addControl(lbExpired, 90, 100);
		}
	
		/* Company agreements table */
		{
			Composite agreementsComposite = new Composite(cmLeft, SWT.NONE);
			agreementsComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			agreementsComposite.setLayout(new FormLayout());
			
			fillAgreementsComposite(agreementsComposite);
		}
		
		/* Aggregated employee numbers for all agreements */
		{
			Composite gpAggregatedNumbers = new Composite(cmLeft, SWT.NONE);
			gpAggregatedNumbers.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			gpAggregatedNumbers.setLayout(UITools.getFormLayout());
			
			fillAggregatedNumbersGroup(gpAggregatedNumbers);
		}

		/* Employees in one company agreement table */
		Composite employeesComposite = new Composite(cmRight, SWT.NONE);
		employeesComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		TableComposer employeesComposer = new TableComposer(employeesComposite, SWT.FULL_SELECTION | SWT.BORDER,
								    new TableDataDTO(TableDataITO.COMPANY_AGREEMENT_EMPLOYEES_TYPES,
										     TableDataITO.COMPANY_AGREEMENT_EMPLOYEES_HEADER));
		tvEmployees = employeesComposer.getTableViewer();

		/* Buttons under employee table */
		Composite buttonComposite = new Composite(cmRight, SWT.NONE);
		// Three columns, so the view, add and stop buttons sit side by side in one row.
		buttonComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 10).create());
		btViewEmployee = new ClubLeadButton(buttonComposite, actionViewEmployee);
		btAddEmployee = new ClubLeadButton(buttonComposite, actionAddEmployee);
		btStopEmployee = new ClubLeadButton(buttonComposite, actionStopEmployee);

		// Listeners are attached last because they reference both table viewers and all the
		// buttons created above.
		initListeners();
	}

	private void fillAgreementsComposite(Composite agreementsComposite) {
		
		lbAgreementList = new Label(agreementsComposite, SWT.NONE);
		lbAgreementList.setText(getCustomText("LB_AgreementList"));

		btCreate = new ClubLeadButton(agreementsComposite);
		btCreate.setText(getCustomText("BT_Create"));

		btView = new ClubLeadButton(agreementsComposite);
		btView.setText(getCustomText("BT_View"));

		btEdit = new ClubLeadButton(agreementsComposite);
		btEdit.setText(getCustomText("BT_Edit"));

		btBlockUnblock = new ClubLeadButton(agreementsComposite);
		btBlockUnblock.setText(getCustomText("BT_BlockUnblock"));

		// The label leads the row. The four agreement buttons split the width into spans 0–24,
		// 25–49, 50–74 and 75–99, with Create bottom-aligned as the leading control.
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.addLeadingControl(lbAgreementList, 50);
		rb.addVerticalAlignedLeadingControl(btCreate.getControl(), 0, 24, SWT.BOTTOM);
		rb.addControl(btView.getControl(), 25, 49);
		rb.addControl(btEdit.getControl(), 50, 74);
		rb.addControl(btBlockUnblock.getControl(), 75, 99);

		Composite tableComposite = new Composite(agreementsComposite, SWT.NONE);
		// The table is attached 10 pixels below the heading label and 10 pixels above the Create
		// button, so it fills the space between them.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(lbAgreementList, 10), new FormAttachment(
												    btCreate.getControl(), -10)));
		TableComposer agreementsComposer = new TableComposer(tableComposite, SWT.FULL_SELECTION | SWT.BORDER,
								     new TableDataDTO(TableDataITO.COMPANY_AGREEMENT_NAMES_TYPES,
										      TableDataITO.COMPANY_AGREEMENT_NAMES_HEADER));
		tvAgreements = agreementsComposer.getTableViewer();
	}
	
	private void fillAggregatedNumbersGroup(Composite gpAggregatedNumbers) {
		
		lbAggregatedNumbers = new Label(gpAggregatedNumbers, SWT.WRAP);
		lbAggregatedNumbers.setText(getCustomText("LB_AggregatedNumbersDescription"));

		btAggregatedNumbers = new ClubLeadButton(gpAggregatedNumbers);
		btAggregatedNumbers.setText(getCustomText("BT_Calculate"));

		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.addLeadingControl(lbAggregatedNumbers, 0, 70);
		rb.addControl(btAggregatedNumbers.getControl(), 70, 100);
	}

	public void initListeners() {

		// Any selection change in the agreements table reloads the employees and, through that
		// reload, the button enablements.
		tvAgreements.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evente) {

				updateEmployeesTable(); // uses the selection in tvAgreements
			}
		});

		tvAgreements.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {

				// Follows the View button, so its selection and access conditions apply here too.
				if (btView.getControl().isEnabled())
					viewPressed();
			}
		});

		// Opens the agreement dialog in CREATE mode for this company's key, key account manager
		// and name. The list is reloaded only if the dialog was not cancelled.
		btCreate.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				CompanyDTO companyDTO = getCompanyDTO();
				CompanyAgreementController controller = new CompanyAgreementController(composite.getShell(),
												       ViewMode.CREATE, companyDTO.getPk(),
												       companyDTO.getKeyAccountManagerKey(),
												       companyDTO.getName());
				controller.open();

				if (!controller.wasCancelled())
					updateAgreementsTable();
			}
		});

		btView.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				viewPressed();
			}

		});

		// Like Create but in EDIT mode, preloaded with the selected agreement fetched freshly
		// through getSelectedAgreement.
		btEdit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				CompanyDTO companyDTO = getCompanyDTO();
				CompanyAgreementController controller = new CompanyAgreementController(composite.getShell(),
												       ViewMode.EDIT, companyDTO.getPk(),
												       companyDTO.getKeyAccountManagerKey(),
												       companyDTO.getName());
				controller.init(getSelectedAgreement());
				controller.open();

				if (!controller.wasCancelled())
					updateAgreementsTable();
			}
		});
		
		btBlockUnblock.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {


				// Passes the selected agreement's key to the block/unblock dialog. The reload
				// after a non-cancelled dialog also refreshes the blocked state that
				// updateEnablements reads.
				EditBlockedCompanyAgreementController controller = new EditBlockedCompanyAgreementController(
							composite.getShell(), getSelectedAgreement().getKey());
				controller.open();

				if (!controller.wasCancelled())
					updateAgreementsTable();
			}
		});

		btAggregatedNumbers.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				// The counts are requested for the whole company's key, independent of which
				// agreement is selected.
				CompanyStatusCountsController subController = new CompanyStatusCountsController(composite.getShell());
				subController.initData(getCompanyDTO().getPk());
				subController.open();
			}
		});

		tvEmployees.getTable().addMouseListener(new MouseAdapter() {
			// Mouse-up is the only point where the employee table's selection change triggers an
			// enablement refresh.
			public void mouseUp(MouseEvent e) {

				updateEnablements();
			}

			public void mouseDoubleClick(MouseEvent e) {

				// A double-click on empty space yields a null key, and the view action is then not
				// run.
				FederatedIntegerKey personKey = TableTools.getSelectedKeyFromTable(tvEmployees);
				if (personKey != null)
					actionViewEmployee.runIfValid();
			}
		});
	}

	/**
	 * Fills the screen from the controller. It needs createUI to have run first.
	 */
	public void initData() {

		updateAgreementsTable();
	}

	private void updateAgreementsTable() {

		// The selection is kept by row position, not by agreement. The list is re-sorted ascending
		// on column 0, which getSelectedAgreementName reads as the name, and the old index is
		// selected again. For example, if index 2 was selected and an agreement sorting before it
		// is added, index 2 now shows the agreement that used to be at index 1. With no selection
		// the index is -1.
		int selectionIndex = tvAgreements.getTable().getSelectionIndex();
		TableDataDTO agreementList = control.getAgreementList();
		agreementList.sortAscending(0);
		tvAgreements.setInput(agreementList);
		tvAgreements.getTable().select(selectionIndex);

		updateEmployeesTable(); // non-empty selection possible only together
					// with non-empty agreement list
	}

	private void updateEmployeesTable() {
		FederatedIntegerSubKey agreementKey = getSelectedAgreementKey();
		
		// With no agreement selected the employee table is emptied, and enablement is still
		// recomputed below.
		if (agreementKey == null) {
			tvEmployees.setInput(null);
		} else {
			TableDataDTO employeesDto = control.getEmployeesInAgreement(agreementKey);

			// Column 3 of each row holds the documentation status. For example, statuses EXPIRED,
			// null, EXPIRED give 1 valid and 2 expired.
			int numberOfValid = 0;
			int numberOfExpired = 0;
			for (int i = 0; i < employeesDto.getRowCount(); i++) {
				TableRowDTO row = employeesDto.getRow(i);
				PersonDocumentationStatus status = (PersonDocumentationStatus) row.getValue(3);
				if (PersonDocumentationStatus.EXPIRED == status)
					numberOfExpired++;
				else
					// a null status is counted as valid
					numberOfValid++;
			}

			// The counts are inserted as strings into the "lbValid" and "lbExpired" custom texts.
			lbValid.setText(getCustomText("lbValid", "" + numberOfValid));
			lbExpired.setText(getCustomText("lbExpired", "" + numberOfExpired));

			tvEmployees.setInput(employeesDto);
		}

		updateEnablements();
	}

	/**
	 * Rebuilds every button's conditions from the current selections and the user's rights. Each
	 * button's list starts with setCondition and is extended with addCondition, and it ends up
	 * with a message key explaining why it is disabled. Any exception is printed and swallowed, so
	 * the buttons keep whatever state they had before.
	 */
	private void updateEnablements() {

		try {
			// The blocked flag is fetched from the facade on each call, including every mouse-up
			// in the employee table.
			FederatedIntegerSubKey agreementKey = getSelectedAgreementKey();
			boolean blocked = false;
			if(agreementKey != null){
				CompanyFacade cf = FacadeClient.blocking(CompanyFacade.class);
				blocked = cf.getCompanyAgreement(agreementKey).getBlocked();
			}
			CompanyDTO companyDTO = getCompanyDTO();
			// The company's centre is looked up from the company's key. It is used both as the
			// security scope and as a parameter in the condition messages.
			CenterInfo companyCentre = ScopeProvider.getGlobal().getCenter(companyDTO.getPk());
			String[] parameters = new String[] {
				RoleDisplayHelper.getName(Actions.EDIT_COMPANY),
				companyCentre.getName()
			};
			// Access means holding the EDIT_COMPANY role in the company's centre, or being the key
			// account manager: the session person's key equals the company's key-account-manager
			// key.
			boolean hasAccess = SecurityHandlerManager.getInstance().getCurrent().
						hasRoleInScope(Actions.EDIT_COMPANY, companyCentre) ||
				SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey().
				equals(companyDTO.getKeyAccountManagerKey());
			btCreate.setCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
			
			btView.setCondition(agreementKey != null, "condNoAgreementSelected");
			btView.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
			
			btEdit.setCondition(agreementKey != null, "condNoAgreementSelected");
			btEdit.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);

			btBlockUnblock.setCondition(agreementKey != null, "condNoAgreementSelected");
			// Which right is checked depends on the current state. A non-blocked agreement needs
			// general access or BLOCK_COMPANY, and a blocked one needs general access or
			// UNBLOCK_COMPANY, each with its own message parameters.
			if(agreementKey != null){
				boolean blockAccess = hasAccess ||
					SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.BLOCK_COMPANY, companyCentre);
				boolean unblockAccess = hasAccess ||
					SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.UNBLOCK_COMPANY, companyCentre);
				String[] blockParameters = new String[] {
					RoleDisplayHelper.getName(Actions.BLOCK_COMPANY),
					RoleDisplayHelper.getName(Actions.EDIT_COMPANY),
					companyCentre.getName()
				};
				String[] unblockParameters = new String[] {
					RoleDisplayHelper.getName(Actions.UNBLOCK_COMPANY),
					RoleDisplayHelper.getName(Actions.EDIT_COMPANY),
					companyCentre.getName()
				};				
				if(!blocked){
					btBlockUnblock.addCondition(blockAccess, "condBlockUnblockCompanyOrKeyAccountManager", blockParameters);
				} else {
					btBlockUnblock.addCondition(unblockAccess, "condBlockUnblockCompanyOrKeyAccountManager", unblockParameters);
				}
			}

			btAddEmployee.setCondition(agreementKey != null, "condNoAgreementSelected");
			btAddEmployee.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
			// The && short-circuit means getSelectedAgreement is only called when an agreement is
			// selected. Each call is a separate facade load, so with a required role this block
			// can load the agreement up to three times.
			btAddEmployee.addCondition(agreementKey != null && getSelectedAgreement().getState().isAllowNewMembers(),
						   "condCompanyAgreementNoNewMembersAllowed");
			// The agreement's required role is checked by name in the company's centre, and the
			// role name is passed to the "condMissingRole" message.
			if (agreementKey != null && getSelectedAgreement().getRequiredRole() != null) {
				String name = getSelectedAgreement().getRequiredRole().getName();
				btAddEmployee.addCondition(SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(name, companyCentre),
						           "condMissingRole", new String[] { name });
			}

			// View needs only an employee selection. Stop also needs general access.
			FederatedIntegerKey selectedEmployeeKey = TableTools.getSelectedKeyFromTable(tvEmployees);
			btViewEmployee.setCondition(selectedEmployeeKey != null, "condNoEmployeeSelected");
			
			btStopEmployee.setCondition(selectedEmployeeKey != null, "condNoEmployeeSelected");
			btStopEmployee.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when no agreement row is selected, which is the case every caller tests for.
	 */
	public FederatedIntegerSubKey getSelectedAgreementKey() {
		return TableTools.getSelectedSubKeyFromTable(tvAgreements);
	}

	/**
	 * Reads column 0 of the selected row. It is called only after a blocked agreement was found,
	 * so a row is selected at that point.
	 */
	public String getSelectedAgreementName() {
		return (String) TableTools.getSelectedRowFromTable(tvAgreements).getValue(0);
	}
	
	private CompanyDTO getCompanyDTO() {

		return this.control.getCompanyDTO();
	}

	/**
	 * Opens the agreement dialog read-only in VIEW mode. Unlike Create and Edit, it does not
	 * reload the list afterwards.
	 */
	private void viewPressed() {

		CompanyDTO companyDTO = getCompanyDTO();
		CompanyAgreementController controller = new CompanyAgreementController(composite.getShell(), ViewMode.VIEW,
										       companyDTO.getPk(),
										       companyDTO.getKeyAccountManagerKey(),
										       companyDTO.getName());
		controller.init(getSelectedAgreement());
		controller.open();
	}

	/**
	 * Loads the selected agreement through FacadeCaller under the "Loading agreement" label.
	 * Nothing is cached, so each call is a new facade request.
	 */
	CompanyAgreementDTO getSelectedAgreement() {

		final FederatedIntegerSubKey agreementKey = getSelectedAgreementKey();
		final CompanyAgreementDTO agreement = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreement",
								 new IFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>() {

									 @Override
									 public CompanyAgreementDTO callFacade(CompanyFacade facade) throws EJBException {

										 return facade.getCompanyAgreement(agreementKey);
									 }
								 });

		return agreement;
	}

	/**
	 * Links this screen to the company agreements help page.
	 */
	@Override
	public IHelpContext getHelpContext() {

		return ClubLeadHelpPage.COMPANY_AGREEMENTS_PAGE;
	}
}
