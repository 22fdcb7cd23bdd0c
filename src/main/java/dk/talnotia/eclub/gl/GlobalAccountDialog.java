/*
 * Builds and runs a dialog for creating, editing or viewing a global ledger account. It reads the
 * mode, override flag, default scope and existing or parent record from its controller. createUI
 * builds the widgets, fixes their enablement from the mode, lays them out in rows and attaches
 * listeners. initData then fills the widgets and takes a snapshot of the UI state so cancel can
 * detect edits. Text, scope and type changes rerun updateEnablements, and the submit button passes
 * a DTO to the controller, closing the dialog only when the controller reports success.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.SalesTaxConfigurationCombo;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Dialog for handling creation, update and view of global accounts
 * 
 */
public class GlobalAccountDialog extends UIDialog {

	/** The controller */
	private GlobalAccountCTR control;
	
	/**
	 * Each label and input pair below becomes one row of the layout built in createUI.
	 */
	private ClubLeadLabel lbGlobalName;
	private ClubLeadGlobalNamesText txGlobalName;
	
	private ClubLeadLabel lbScope;
	private ScopeComponent scopeComponent;
	
	private ClubLeadLabel lbName;
	private ClubLeadText txName;
	
	private ClubLeadLabel lbExternalID;
	private ClubLeadText txExternalID;

	private ClubLeadLabel lbAccountType;
	private ComboViewer cvAccountType;
	
	private ClubLeadLabel lbVAT;
	private SalesTaxConfigurationCombo cbVAT;

	/**
	 * A checkbox; when checked, the account is saved with its availability set to false.
	 */
	private ClubLeadButton btBlocked;
	private ClubLeadButton btCreateUpdate;
	private ClubLeadButton btCancelOK;
	
	/**
	 * Constructor, creates dialog
	 * 
	 * @param parent Parent composite
	 * @param control Controller
	 */
	public GlobalAccountDialog(Composite parent, GlobalAccountCTR control) {
		// The dialog is attached to the shell that owns the composite, not to the composite
		// itself.
		super(parent.getShell());
		this.control = control;
	}

	/**
	 * Defines UI components and layout
	 */
	protected void createUI() {
		String			title;
		boolean			creating, viewing;

		creating = control.getMode().isCreating();
		viewing = control.getMode().isViewing();

		// The override flag is checked first, so an override in creating mode shows the override
		// title rather than the plain create title.
		if (control.isOverride())
			title = "titleCreateAccountOverride";
		else if (creating)
			title = "titleCreateAccount";
		else if (viewing)
			title = "titleViewAccount";
		else
			title = "titleEditAccount";
		
		shell.setSize(ScalingTools.scalePixel(320), ScalingTools.scalePixel(300));
		shell.setText(getCustomText(title));

		FormComposer formComposer = new FormComposer(shell);
		formComposer.addHeaderLabel(getCustomText(title));
		formComposer.initComponents();
		Composite mainComposite = formComposer.getMainComposite();

		lbGlobalName = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_GLOBAL_NAME"));
		txGlobalName = new ClubLeadGlobalNamesText(mainComposite, 30);
		// The global name is editable only when creating a non-override account; for an override,
		// initData copies it from the parent and it stays fixed.
		txGlobalName.setEnabled(creating && !control.isOverride());

		lbScope = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.ACCOUNTING);
		// Scope can be chosen only on create; the controller's default scope is preselected when
		// present, otherwise the tree root.
		scopeComponent.setEnabled(creating);
		if (control.getDefaultScope() == null)
			scopeComponent.selectRoot();
		else
			scopeComponent.selectScope(control.getDefaultScope());

		lbName = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		txName.setEnabled(!viewing);

		lbAccountType = new ClubLeadLabel(mainComposite, getCustomText("textAccountType"));
		cvAccountType = ComponentFactory.getTypeCombo(mainComposite);
		cvAccountType.setInput(AccountType.getAll());
		// Like the global name, the type is fixed for edits and overrides.
		cvAccountType.getControl().setEnabled(creating && !control.isOverride());

		lbVAT = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_VAT"));
		cbVAT = new SalesTaxConfigurationCombo(mainComposite);
		cbVAT.setEnabled(!viewing);
		
		lbExternalID = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 30);
		txExternalID.setEnabled(!viewing);
		
		btBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
		btBlocked.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_BLOCKED"));
		btBlocked.setEnabled(!viewing);

		btCreateUpdate = new ClubLeadButton(mainComposite);
		// In view mode the create/update button is hidden, and the cancel button below is
		// relabelled OK.
		btCreateUpdate.setVisible(!viewing);
		btCreateUpdate.setText(ClientBundleHandleFactory.getGeneral().getText(creating ? "_eClub_CREATE" : "_eClub_UPDATE"));
		
		btCancelOK = new ClubLeadButton(mainComposite);
		btCancelOK.setText(ClientBundleHandleFactory.getGeneral().getText(viewing ? "_eClub_OK" : "_eClub_CANCEL"));

		// Layout building
		int first = 30;
		RowBuilder rb = new RowBuilder(0,0,0,0);
		rb.setSpaceBetweenControls(5);
		rb.setSpaceBetweenRows(12);
		
		// Each leading control starts a new row: a label with width argument 30 followed by its
		// input with 100.
		rb.addLeadingControl(lbGlobalName.getLabel(), first);
		rb.addControl(txGlobalName.getTextControl(), 100);
		rb.addLeadingControl(lbScope.getLabel(), first);
		rb.addControl(scopeComponent, 100);
		rb.addLeadingControl(lbName.getLabel(), first);
		rb.addControl(txName.getTextControl(), 100);
		rb.addLeadingControl(lbAccountType.getLabel(), first);
		rb.addControl(cvAccountType.getCombo(), 100);
		rb.addLeadingControl(lbVAT.getLabel(), first);
		rb.addControl(cbVAT.getCombo(), 100);
		
		rb.addLeadingControl(lbExternalID.getLabel(), first);
		rb.addControl(txExternalID.getTextControl(), 100);
		
		rb.addLeadingControl(btBlocked.getButton());
		
		// Row spacing is switched from 12 to 0 for the button row that follows.
		rb.setSpaceBetweenRows(0);
		rb.addVerticalAlignedLeadingControl(btCreateUpdate.getButton(), 40, 70, SWT.BOTTOM);
		rb.addControl(btCancelOK.getButton(), 100);

		// Listeners are attached only after every widget exists, because the handlers reach into
		// cbVAT, btBlocked and the text fields.
		initListeners();
	}

	/**
	 * Returns the selected account type
	 * 
	 * @return The selected account type
	 */
	private AccountType getSelectedAccountType() {
		// Yields null when nothing is selected, since an empty JFace selection has no first
		// element; callers check for null.
		return (AccountType)((IStructuredSelection)cvAccountType.getSelection()).getFirstElement();
	}
	
	/**
	 * Selects the corresponding account type in the combo
	 * 
	 * @param accountType The account type that should be selected
	 */
	private void setSelectedAccountType(AccountType accountType) {
		cvAccountType.setSelection(new StructuredSelection(accountType));
	}

	/**
	 * Sets listeners for user interaction with the dialog
	 */
	private void initListeners() {
		// One listener is shared by the three text fields, because they only affect the submit
		// button's conditions.
		ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent arg0) {
				updateEnablements();
			}
		};
		
		txGlobalName.addModifyListener(modifyListener);
		
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			@Override
			public void scopeSelected(Scope selectedScope) {
				// The VAT combo is refreshed before enablements, so the VAT condition sees the new
				// scope.
				updateVATCombo();
				updateEnablements();
			}
		});
		
		txName.addModifyListener(modifyListener);			
		
		cvAccountType.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent evt) {
				updateVATCombo();
				updateEnablements();
			}
		});
		
		txExternalID.addModifyListener(modifyListener);

		btBlocked.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only checking the box asks for confirmation; declining unchecks it again, and
				// unchecking needs no confirmation.
				if (btBlocked.getSelection()) {
					if (!DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(), "ConfirmGlobalAccountBlock")) {
						btBlocked.setSelection(false);
					}
				}
			}
		});
		
		btCreateUpdate.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (control.getMode().isCreating()) {
					// A null VAT id is sent when no VAT type is selected, and the blocked box is
					// inverted into availability, as in the update branch. When the controller
					// returns false the dialog stays open with the user's input intact.
					if (control.createGlobalAccount(new MasterAccountDTO(
							txGlobalName.getText(), 
							scopeComponent.getSelectedScope(),
							txName.getText(), 
							getSelectedAccountType(), 
							cbVAT != null && cbVAT.getSelectedVATType() != null ? cbVAT.getSelectedVATType().getGlobalId() : null, 
							txExternalID.getText(), 
							!control.isOverride(), 
							!btBlocked.getSelection(), 
							null, null)))
						close();
				}
				else {
					try {
						// Only name, VAT, external ID and availability are set on the clone, so
						// global name, scope and type carry over from the existing record.
						MasterAccountDTO newGlobalAccountDTO = (MasterAccountDTO)control.getGlobalAccountDTO().clone();
						newGlobalAccountDTO.setName(txName.getText());
						newGlobalAccountDTO.setSalesTaxConfigurationGlobalId(cbVAT != null && cbVAT.getSelectedVATType() != null ? cbVAT.getSelectedVATType().getGlobalId() : null);
						newGlobalAccountDTO.setExternalId(txExternalID.getText());
						newGlobalAccountDTO.setAvailable(!btBlocked.getSelection());
						
						if (control.updateGlobalAccount(newGlobalAccountDTO))
							close();
					} catch (CloneNotSupportedException e1){}
				}
			}
		});
		
		btCancelOK.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// With no changes since initData's snapshot, cancel closes at once; otherwise the
				// user must confirm discarding the edits.
				if (!contentModified() || DialogFactory.openConfirmOnCancelDialog(shell.getShell()))
					close();
			}
		});
	}
	
	/**
	 * Inserts the initial data into the dialog
	 */
	protected void initData() {
		MasterAccountDTO parentAccountDTO = control.getParentAccountDTO();
		
		MasterAccountDTO globalAccountDTO = control.getGlobalAccountDTO();
		// There are three cases: no record and no parent gives a blank create form; a parent
		// prefills name, global name, type and external ID but not scope, which keeps the default;
		// an existing record fills every field.
		if (globalAccountDTO == null) {
			if (parentAccountDTO != null) {
				txGlobalName.setText(parentAccountDTO.getGlobalId());
				txName.setText(parentAccountDTO.getName());
				setSelectedAccountType(parentAccountDTO.getType());
				txExternalID.setText(parentAccountDTO.getExternalId());
			}
			
			// The VAT combo is loaded for the prefilled type and the default scope.
			updateVATCombo();
		}
		else {
			txGlobalName.setText(globalAccountDTO.getGlobalId());
			txName.setText(globalAccountDTO.getName());
			scopeComponent.selectScope(globalAccountDTO.getScope());
			setSelectedAccountType(globalAccountDTO.getType());
			// The combo is refilled for the record's type and scope before the stored VAT id is
			// selected in it.
			updateVATCombo();
			cbVAT.selectByDisplayString(globalAccountDTO.getSalesTaxConfigurationGlobalId());
			txExternalID.setText(globalAccountDTO.getExternalId());
			// The record stores availability, so a record with availability false shows the
			// blocked box checked.
			btBlocked.setSelection(!globalAccountDTO.isAvailable());
		}

		updateEnablements();

		// The snapshot is taken after all prefilling, so loaded values do not count as user
		// modifications in contentModified.
		saveNewUIState(
				txGlobalName.getTextControl(), 
				txName.getTextControl(), 
				scopeComponent, 
				cvAccountType.getCombo(), 
				cbVAT.getCombo(), 
				txExternalID.getTextControl(), 
				btBlocked.getButton());
	}
	
	/**
	 * Updates the content of the VAT-combo box
	 */
	private void updateVATCombo() {
		// VAT choices depend on both the type and the scope; with no type, or a type without VAT,
		// the combo is emptied.
		if (getSelectedAccountType() != null && getSelectedAccountType().hasVAT())
			cbVAT.setScope(scopeComponent.getSelectedScope());
		else
			cbVAT.removeAll();
	}
	
	/**
	 * Enables or disables buttons and fields depending on the selected criterias
	 */
	protected void updateEnablements() {
		MasterAccountDTO globalAccountDTO = control.getGlobalAccountDTO();
		AccountType		 selectedAccountType = getSelectedAccountType();
		
		// The VAT combo's condition is updated only while a type is selected, and the message key
		// is shown when the type has no VAT.
		if (selectedAccountType != null)
			cbVAT.setCondition(selectedAccountType.hasVAT(), "condAccountTypeWithoutVAT");
		
		// The role is checked at global scope when the existing record is available or the dialog
		// is not an override; otherwise at the selected scope. Example: an override create has a
		// null record and the override flag set, so the selected scope is used.
		btBlocked.setRole(
				Actions.EDIT_FINANCIAL_ACCOUNT, 
				globalAccountDTO != null && globalAccountDTO.isAvailable() || !control.isOverride() ? ScopeProvider.getGlobal() : scopeComponent.getSelectedScope());
		
		// All three text fields must be non-empty for the button's conditions to pass, and each
		// failing check has its own message key.
		btCreateUpdate.setCondition(txGlobalName.hasText(), "condNoGlobalNameEntered");
		btCreateUpdate.addCondition(txName.hasText(), "condNoNameEntered");
		btCreateUpdate.addCondition(txExternalID.hasText(), "condNoExternalIDEntered");
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean contentModified() {
		// Compares the widgets with the snapshot saved at the end of initData.
		return hasUIStateChanged();
	}
}
