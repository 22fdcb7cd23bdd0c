/*
 * Shows the global chart of accounts for a chosen accounting scope, with an upper table of
 * accounts and a lower table holding the overrides of the selected account. create builds the
 * widgets in a seven-column grid, copies the scope component's default scope into the model, then
 * calls updateAccountTable, which asks the controller to reload accounts and recomputes the button
 * states. bindModel ties the scope component, the free-text-filtered account list, the overrides
 * list and the include-blocked check box to model fields, so controller changes to the model
 * appear in the tables. Listeners react to scope changes, the check box, row selection and double
 * clicks. Editing, or creating an override, opens a GlobalAccountController dialog and refreshes
 * the affected table when the dialog was not cancelled.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.gl.GlobalAccountController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for global account chart.
 */
final public class GlobalAccountChartView extends BaseView<GlobalAccountChartModel, GlobalAccountChartController> {

	private static final Logger log = LoggerFactory.getLogger( GlobalAccountChartView.class );

	// Scope, tables and buttons

	private ScopeComponent scopeComponent;
	/**
	 * Upper table; its selected row drives the overrides table, the button conditions and the edit
	 * actions.
	 */
	private TableComposite<MasterAccountDTO> trAccounts;
	/**
	 * Lower table, filled from the model's overrides after the controller loads them for the
	 * selected account's global id.
	 */
	private TableComposite<MasterAccountDTO> trOverrides;

	private ClubLeadButton btCreate;
	private ClubLeadButton btCreateOverride;
	/**
	 * Its label is replaced in updateTexts with edit or view text, depending on the user's role in
	 * the selected account's scope.
	 */
	private ClubLeadButton btEditView;

	/**
	 * When toggled, its state is copied into the model's includeBlocked field and the account
	 * table is reloaded.
	 */
	private ClubLeadButton chIncludeBlocked;

	// Conditions used to enable / disable buttons

	private final ICondition condLicenseGeneralLedger = new LicenseCondition(LicenseType.GENERAL_LEDGER);
    
    // Actions

	private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText( "_eClub_CREATE" )) {

		@Override
		public void run() {
			// Opens the dialog in create mode with neither a parent nor an existing account,
			// targeting the currently selected scope; the table is not reloaded afterwards.
			GlobalAccountController accountController = new GlobalAccountController(
					getShell(),
					ViewMode.CREATE,
					null,
					null,
					scopeComponent.getSelectedScope());
			
			accountController.open();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// This action is enabled only when the general ledger license is present; role and
			// selection rules are added on the button in updateEnablements.
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};

	private final ClubLeadAction actionCreateOverride = new ClubLeadAction(getCustomText("btCreateOverride")) {
		
		@Override
		public void run() {
			// The selected account is passed as the parent, so the new account is created against
			// it; the button requires a selected account, per updateEnablements.
			GlobalAccountController accountController = new GlobalAccountController(
					getShell(),
					ViewMode.CREATE,
					getSelectedAccount(),
					null,
					scopeComponent.getSelectedScope());
			
			accountController.open();
			
			// Reload only when the dialog was saved, not cancelled.
			if (!accountController.wasCancelled()) {
				updateAccountTable();
			}
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};

	private final ClubLeadAction actionEditView = new ClubLeadAction(getGeneralText( "_eClub_CANCEL" )) {

		@Override
		public void run() {
			MasterAccountDTO selectedRow = trAccounts.getSelectedRow();
			// Only an account whose scope equals the selected scope may be opened here; rows shown
			// from other scopes are ignored, matching condOnlyEditAccountOnSelectedScope.
			if(!(selectedRow.getScope().equals(scopeComponent
						.getSelectedScope())))
					return;
			if (actionEdit(null, selectedRow)) {
				updateAccountTable();
			}
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condLicenseGeneralLedger);
		}
	};
	
	/**
	 * Wraps the model's accounts; its filtered field, not the raw list, becomes the accounts table
	 * input in bindModel.
	 */
	private FreeTextCollectionFilter<MasterAccountDTO> freeTextFilter;


	public GlobalAccountChartView(Composite parent, GlobalAccountChartController controller) {
		super(parent, controller);
	}
    
    
	/**
	 * Order matters: scopeComponent must exist before its scope is copied to the model and before
	 * the color provider reads it, and both tables and buttons must exist before
	 * updateAccountTable runs updateEnablements.
	 */
	protected void create() {
		// Create layout
		setLayout(GridLayoutFactory.swtDefaults().numColumns(7).create());
		
		// The label occupies the first of the seven grid columns on the top row.
		Label lbScope = new Label(this, SWT.NONE);
		lbScope.setText( ClientBundleHandleFactory.getGeneral().getText( "_eClub_SCOPE" ));
		// Create scope component
		scopeComponent = new ScopeComponent(this, TreeType.ACCOUNTING);
		scopeComponent.addViewFilter( Actions.VIEW_FINANCIAL_TRANSACTIONS );
		// Preselecting a default scope ensures getSelectedScope has a value before it is copied
		// into the model.
		scopeComponent.selectDefaultScopeForAction( TreeType.ACCOUNTING, Actions.VIEW_FINANCIAL_TRANSACTIONS );
		
		// Set initial scope on model
		getModel().scope.set(scopeComponent.getSelectedScope());
		chIncludeBlocked = new ClubLeadButton(this, SWT.CHECK);
		chIncludeBlocked.setText( getGeneralText( "_eClub_INCLUDE_BLOCKED" ));
		
		// Add free text filter for globalId, name, and external id
		freeTextFilter = new FreeTextCollectionFilter<MasterAccountDTO>(
				this, getModel().accounts, (FreeTextFilterExecutor) (element, search) -> {
					// External id is matched case sensitively and skipped when null; name and
					// global id are compared in lower case. Example: search "Bank" matches the
					// name "bank fees" but not the external id "bank1".
					MasterAccountDTO account = (MasterAccountDTO)element;
					
					return (account.getExternalId() != null && account.getExternalId().contains(search))
							|| account.getName().toLowerCase().contains(search.toLowerCase())
							|| account.getGlobalId().toLowerCase().contains(search.toLowerCase());
				});
		
		// Create accounts table
		trAccounts = new TableComposite<MasterAccountDTO>(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		// Both tables receive the same column set from addTableColumns.
		addTableColumns(trAccounts);
        
		// Add layout data, gather the accounts table
		trAccounts.setLayoutData(GridDataFactory.fillDefaults()
				.span(7, 1).hint(1, ScalingTools.scalePixel(220)).grab(false, true).create());
		
		// Create buttons
		btCreate = new ClubLeadButton(this, actionCreate);
		// Each button takes its text and license condition from its action.
		btCreateOverride = new ClubLeadButton(this, actionCreateOverride);
		btEditView = new ClubLeadButton(this, actionEditView);
		
		// Button size hints are scaled for screen density, so 80 by 25 logical pixels grow on
		// high-DPI displays.
		int btWidthHint = ScalingTools.scalePixel(80);
		int btHeightHint = ScalingTools.scalePixel(25);
		btCreate.setLayoutData(GridDataFactory.fillDefaults().hint(btWidthHint, btHeightHint).create());
		btCreateOverride.setLayoutData(GridDataFactory.fillDefaults().hint(btWidthHint, btHeightHint).create());
		btEditView.setLayoutData(GridDataFactory.fillDefaults().hint(btWidthHint, btHeightHint).create());
		
		// Create overrides table
		trOverrides = new TableComposite<MasterAccountDTO>(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		addTableColumns(trOverrides);
		
		// Add layout data, gather the table
		trOverrides.setLayoutData(GridDataFactory.fillDefaults()
				.span(7, 4).grab(true, true).create());
		
		// Update table
		updateAccountTable();
	}
	
	/**
	 * Add columns to accounts table
	 * @param tableComposite table composite component
	 */
	private void addTableColumns(TableComposite<MasterAccountDTO> tableComposite) {
		// Color rules, checked in order: blocked accounts first; then a definition from a scope
		// the selected one contains but does not equal gets the defined-below color; any other
		// account in a contained scope gets the in-scope color; everything else gets the
		// defined-above color.
		IColumnColorProvider<MasterAccountDTO> colorProvider = new BaseColumnColorProvider<MasterAccountDTO>() {
			@Override
			public Color getForeground(MasterAccountDTO element) {
				if (element.isBlocked()) {
					return Colors.tableItemBlocked();
				} else if (scopeComponent.getSelectedScope().contains(element.getScope()) &&
						!(scopeComponent.getSelectedScope().equals(
								element.getScope())) && element.isDefinition()) {
					return Colors.tableItemDefinedBelow();
				} else if (scopeComponent.getSelectedScope().contains(element.getScope())) {
					return Colors.tableItemDefinedInscope();
				} else {
					return Colors.tableItemDefinedAbove();
				}
			}
		};
			
		TableViewer viewer = tableComposite.getTableViewer();		
		TableViewerColumn column;
		
		// Global name column
		column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_GLOBAL_NAME" ),
				"globalId", colorProvider);
		// Only the global name and name columns get a layout weight of 3; the remaining columns
		// use the factory's default sizing.
		tableComposite.setColumnLayoutWeighted(column, 3);

		// Account name column
		column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_NAME" ),
				"name", colorProvider);
		tableComposite.setColumnLayoutWeighted(column, 3);

		// Account external id column
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_EXTERNAL_ID" ),
				"externalId", colorProvider);
		
		// Account type column
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_TYPE" ),
				"type", colorProvider);
		
		// Account VAT type column
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_VAT_TYPE" ),
				"salesTaxConfigurationGlobalId", colorProvider);
		
		// Account scope column
		TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText( "_eClub_SCOPE" ),
				"scope", colorProvider);
		
		// Account overridden column
		TableViewerColumnFactory.addColumn(viewer, getGeneralText( "_eClub_OVERRIDE" ),
				new SimpleColumnContentProvider<MasterAccountDTO, Boolean>(Boolean.class) {
				// Boolean columns use content providers reading the DTO directly instead of a
				// property name.
				@Override
				public Boolean getContent(MasterAccountDTO element) {
					return element.isOverride();
				}
			}
		);
		
		// Blocked column
		TableViewerColumnFactory.addColumn(viewer, getGeneralText( "_eClub_BLOCKED" ),
				new SimpleColumnContentProvider<MasterAccountDTO, Boolean>(Boolean.class) {
					@Override
					public Boolean getContent(MasterAccountDTO element) {
						return element.isBlocked();
					}
				}
		);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		// The accounts table shows the filtered field, so typing in the free-text filter narrows
		// its rows.
		binder.bindInput(trAccounts.getTableViewer(), freeTextFilter.getFilteredField());
		binder.bindInput(trOverrides.getTableViewer(), getModel().overrides);
		binder.bindCheck(chIncludeBlocked, getModel().includeBlocked);
	}

	/**
	 * Update global account table
	 */
	private void updateAccountTable() {
		// Asks the controller to reload the global accounts, then recomputes button states because
		// the selection may have changed.
		getController().updateGlobalAccounts();
		updateEnablements();
	}

	/**
	 * Update override table
	 */
	private void updateOverridesTable() {
		MasterAccountDTO selectedRow = trAccounts.getSelectedRow();
		// Without a selected account, the overrides table keeps its current contents.
		if (selectedRow == null) {
			return;
		}
		// Overrides are loaded by the selected account's global id.
		getController().updateGlobalAccountOverrides(selectedRow.getGlobalId());
		updateEnablements();
	}

	/**
	 * Update button enablements
	 */
	private void updateEnablements() {
		
		// All button conditions are derived from this selection, which is null when no row is
		// selected.
		MasterAccountDTO globalAccountDTO= getSelectedAccount();
		
		// Create button requires the edit financial account role
		btCreate.setRole( 
				Actions.EDIT_FINANCIAL_ACCOUNT,
				ScopeProvider.getGlobal());
		
		// Create override button requires role, license and selection of account
		btCreateOverride.setRole( 
				Actions.EDIT_FINANCIAL_ACCOUNT,
				ScopeProvider.getGlobal());
		btCreateOverride.setCondition(globalAccountDTO != null, "condNoAccountSelected");
		
		// An override can be created only from a definition whose scope has child scopes; for
		// example, a definition in a scope with two children qualifies, while one in a leaf scope
		// does not.
		if (globalAccountDTO != null) {
			btCreateOverride.addCondition(globalAccountDTO.isDefinition() && 
					globalAccountDTO.getScope().getChildren().size() > 0, "condNotRootAccount");
		}
		
		btCreateOverride.addCondition(condLicenseGeneralLedger);
		
		btEditView.setCondition(globalAccountDTO != null, "condNoAccountSelected");
		// Edit/view additionally needs the account's scope to equal the selected scope; the null
		// check keeps this from dereferencing a missing selection.
		btEditView.addCondition(globalAccountDTO != null && (
				globalAccountDTO.getScope().equals(scopeComponent.getSelectedScope())), 
						"condOnlyEditAccountOnSelectedScope");
		btEditView.addCondition(condLicenseGeneralLedger);

		// Update button texts
		updateTexts();
	}
	
	/**
	 * Method to update texts on buttons
	 */
	private void updateTexts() {
		// Edit text is shown only when an account is selected and the user holds the edit role in
		// that account's scope; otherwise view text is shown.
		MasterAccountDTO globalAccountDTO = getSelectedAccount();
		
		// Replace viewer button text with edit button text if permission is set
		btEditView.setText(ClientBundleHandleFactory.getGeneral().getText(
				(globalAccountDTO != null && canEditAccount(globalAccountDTO)) ? 
						"_eClub_EDIT":"_eClub_VIEW"));
		
	}
	
	
	/**
	 * Retrieve the selected account
	 * @return the selected account, or null if none is selected
	 */
	private MasterAccountDTO getSelectedAccount() {
		MasterAccountDTO selectedRow = trAccounts.getSelectedRow();

		return selectedRow;
	}

	/**
	 * Can edit account based within the users permissions
	 * @param globalAccountDTO account to be edited
	 * @return true if edit is allowed otherwise false
	 */
	private boolean canEditAccount(MasterAccountDTO globalAccountDTO) {
		// The role is checked in the account's own scope, not in the scope selected in the
		// component.
		return SecurityHandlerManager.getInstance().getCurrent()
				.hasRoleInScope(Actions.EDIT_FINANCIAL_ACCOUNT, globalAccountDTO.getScope());
	}
	
    @Override
	public void initListeners() {
    	chIncludeBlocked.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				getModel().includeBlocked.set(chIncludeBlocked.getSelection());
				updateAccountTable();
			}
		});
		
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

			public void scopeSelected( Scope scope ) {
				// A null scope is ignored, so the model keeps its previous scope and the table is
				// not reloaded.
				if( scope != null ){
					getModel().scope.set(scope);
					updateAccountTable();
				}
			}
		});
		
		trAccounts.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selecting an account reloads its overrides and refreshes the button states.
				updateOverridesTable();
			}
		});
		
		trAccounts.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				MasterAccountDTO selectedRow = trAccounts.getSelectedRow();
				// Same rule as the edit action: double clicks on accounts from other scopes do
				// nothing.
				if(!(selectedRow.getScope()
						.equals(scopeComponent.getSelectedScope())))
					return;
				
				if (actionEdit(null, selectedRow)) {
					updateAccountTable();
				}
			}
		});
		
		trOverrides.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				MasterAccountDTO selectedRow = trOverrides.getSelectedRow();
				// The selected account is passed as the parent of the override being edited, and
				// only the overrides table is reloaded on save.
				if (actionEdit(trAccounts.getSelectedRow(), selectedRow)) {
					updateOverridesTable();
				}
			}
		});
	}
	
	/**
	 * Returns false without opening anything when no row is given; otherwise opens the dialog in
	 * EDIT mode if the user holds the role in the account's scope, else VIEW, with no target scope
	 * since the account already exists, and returns true when the dialog was not cancelled.
	 */
	private boolean actionEdit(MasterAccountDTO parentAccount, MasterAccountDTO selectedRow) {
		if (selectedRow == null) {
			return false;
		}
		
		GlobalAccountController accountController = new GlobalAccountController(
				getShell(),
				canEditAccount(selectedRow) ? ViewMode.EDIT : ViewMode.VIEW,
				parentAccount,
				selectedRow,
				null );
		
		accountController.open();
		return !accountController.wasCancelled();
	}


	/**
	 * Links this view to the chart of accounts help page.
	 */
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.FINANCE_CHART_OF_ACCOUNT_PAGE;
	}

}
