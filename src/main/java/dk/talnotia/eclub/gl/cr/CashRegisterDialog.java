/*
 * Builds and drives the form for creating or editing a cash register: its name, type, inventory,
 * cash handling, seven ledger accounts, credit-card payment setup with 3C credentials and merchant
 * numbers, fiscalization settings and automatic closing days. create() lays out a left column of
 * general and accounting fields and a right column of closing, card and fiscalization fields, then
 * wires the listeners. init() must follow: it loads an existing register or keeps the defaults,
 * and it records the baseline that the cancel check compares against. Almost every listener calls
 * updateEnablements, which recomputes visibility and the create/update button's conditions from
 * the selected type and the inputs. Merchant numbers are kept in pcMerchantNumbers keyed by card
 * type, and setFields copies all widget values into a create or update DTO that the controller
 * sends.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.CheckboxSeparatorComponent;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.gl.components.account.ILocalAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.MerchantNumberDialog.MerchantNumber;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.PropertiesConfig;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterDialog extends UIDialog {

	private final static Logger log = LoggerFactory.getLogger(CashRegisterDialog.class);

	/**
	 * Key under which the terminal ID sits in the same setup properties as the merchant numbers;
	 * init3C takes it out before the table is filled and setFields puts it back when saving, so it
	 * is not listed as a card row.
	 */
	private final static String TERMINAL_KEY = "TerminalID";

	/**
	 * Supplies the mode, the center, the inventories and the register being edited, and performs
	 * the create or update call.
	 */
	private final CashRegisterCTR control;

	// General
	private ClubLeadText txName;
	private ComboViewer cvType;
	private ComboViewer cvInventory;
	private ClubLeadButton chCash;
	private ClubLeadCurrencyText txAmountToLeave;

	// Accounting
	private LocalAccountComponent lacAssetAccount;
	private LocalAccountComponent lacReconciliationAccount;
	private LocalAccountComponent lacRoundingAccount;
	private LocalAccountComponent lacErrorAccount;
	private LocalAccountComponent lacBankAccount;
	private LocalAccountComponent lacPayoutAccount;
	private LocalAccountComponent lacCCAssetAccount;

	// 3C
	private ClubLeadTypeCombo<CreditCardPaymentMethod> cbCreditCardPaymentMethod;
	private Label lbAccountID;
	private ClubLeadText txAccountID;
	private Label lbAccountPassword;
	private ClubLeadText txAccountPassword;
	private Label lbTerminalID;
	private ClubLeadText txTerminalID;
	private ClubLeadLabel lbMerchantNumbers;
	private TableViewer tvMerchantNumbers;
	private ClubLeadButton btAddMerchantNumber;
	private ClubLeadButton btChangeMerchantNumber;
	private ClubLeadButton btRemoveMerchantNumber;
	private ClubLeadButton btCreateUpdate;
	private ClubLeadButton btCancel;

	/**
	 * Merchant numbers keyed by the credit card type's external name. It starts empty and is
	 * replaced by init3C when a stored setup exists; each add, change or remove assigns the
	 * returned config back to this field before the table is rebuilt.
	 */
	private PropertiesConfig pcMerchantNumbers = new PropertiesConfig(new Properties());

	/**
	 * Label of the payment method row, returned by addDynamicRow and kept so updateEnablements can
	 * hide it together with the combo for non-POS types.
	 */
	private Label txCreditCardPaymentMethod;
	private ClubLeadButton chCreditCardExternalRequireTransNo;

	private CashRegisterFiscalizationController fiscalizationController;

	// Web
	private final ICondition condWebSalesFeature = new GateCondition(new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			return control.getMode() == UIMode.CREATE && getSelectedType() == CashRegisterType.WEB;
		}
	}, new LicenseCondition(LicenseType.WEB_SALES));

	// Vending
	private final ICondition condVendingFeature = new GateCondition(new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			return control.getMode() == UIMode.CREATE && getSelectedType() == CashRegisterType.VENDING;
		}
	}, new LicenseCondition(LicenseType.VENDING_MACHINES));

	// Advanced
	private Label lbCreditCardExternalRequireTransNo;

	// Automatic closing
	private Composite automaticClosingComposite;
	/**
	 * Edits the closing days inside the automatic closing section. updateEnablements gates its
	 * valid condition on the automatic closing checkbox, and setFields reads its days only when
	 * that box is checked.
	 */
	private CashRegisterClosingDaysController closingDaysController;

	/**
	 * Kept as a field because updateAutomaticClosingExclusion re-lays it out after the closing
	 * days are shown or hidden.
	 */
	private Composite rightComposite;
	private ClubLeadButton checkAutomaticClosing;

	/**
	 * Constructor.
	 *
	 * @param parent
	 *            the parent shell.
	 * @param control
	 *            the cash register control.
	 */
	public CashRegisterDialog(final Shell parent, final CashRegisterCTR control) {
		super(parent);
		// No widgets are built here; create() builds them and must run before init().
		this.control = control;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void create() {
		// In create mode the create title and button text are used, and in any other mode the edit
		// and update ones.
		final String title = getCustomText(control.getMode() == UIMode.CREATE ? "titleCreateCashRegister" : "titleEditCashRegister");
		// Fixed dialog size of 800 by 880 pixels, scaled for the display.
		shell.setSize(ScalingTools.scalePixel(800), ScalingTools.scalePixel(880));
		shell.setText(title);
		final ViewBuilder viewBuilder = new ViewBuilder(shell);
		viewBuilder.setTitle(title);
		final Composite mainComposite = viewBuilder.getMainComposite();

		btCreateUpdate = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText(isCreating() ? "_eClub_CREATE" : "_eClub_UPDATE"));
		btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

		final Composite leftComposite = createLeftComposite(mainComposite);
		// The left column spans from the left edge to 45 % of the width, at full height.
		leftComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(45), UITools.ZERO, UITools.HUNDRED));

		final Composite rightComposite = createRightComposite(mainComposite);
		// The right column starts 20 pixels after the left column and runs to the right edge.
		rightComposite.setLayoutData(UITools.getFormData(new FormAttachment(leftComposite, 20), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

		// Listeners are added last because they reference widgets from both columns.
		initListeners();
	}

	private Composite createLeftComposite(final Composite parent) {
		final Composite leftComposite = new Composite(parent, SWT.NULL);
		leftComposite.setLayout(UITools.getFormLayout(0, 0));
		final FormBuilder formBuilder = new FormBuilder(leftComposite);

		// General section.
		txName = new ClubLeadText(leftComposite, 50);
		formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());

		cvType = ComponentFactory.getTypeCombo(leftComposite);
		cvType.setInput(CashRegisterType.values());
		// POS is the default type for a new register; init replaces it when a register is loaded.
		// No selection listener exists yet, so this does not trigger updateEnablements.
		setType(CashRegisterType.POS);
		formBuilder.addFullRow(getGeneralText("_eClub_TYPE"), cvType.getControl());

		cvInventory = ComponentFactory.getCombo(leftComposite);
		cvInventory.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(final Object element) {
				return ((InventoryDTO) element).getName();
			}
		});

		// Copies the controller's inventories and puts the "none" entry first, so the controller's
		// own list is not altered. setFields compares the selection with the "none" entry by
		// reference, so the same instance must be used here and there.
		final List<InventoryDTO> inventories = new ArrayList<InventoryDTO>(control.getInventories());
		inventories.add(0, DummyValueFactory.getInventoryNone());
		cvInventory.setInput(inventories);
		cvInventory.setSelection(new StructuredSelection(DummyValueFactory.getInventoryNone()));
		formBuilder.addFullRow(getGeneralText("_eClub_INVENTORY"), cvInventory.getControl());

		chCash = new ClubLeadButton(leftComposite, SWT.CHECK);
		// Checked by default, so the amount-to-leave field starts enabled and an amount is
		// required.
		chCash.setSelection(true);
		formBuilder.addFullRow(getCustomText("chContainsCash"), chCash.getControl());

		txAmountToLeave = new ClubLeadCurrencyText(leftComposite);
		// A field 75 pixels wide; setFields reads its value only when the cash box is checked.
		formBuilder.addFixedRow(getCustomText("lbAmountToLeave"), txAmountToLeave.getControl(), 75);

		// Accounting.
		lacAssetAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.ASSET);
		formBuilder.addFullRow(getCustomText("lbAssetAccount"), lacAssetAccount);

		lacReconciliationAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.getAll());
		formBuilder.addFullRow(getCustomText("lbReconciliationAccount"), lacReconciliationAccount);

		lacRoundingAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.getAll());
		formBuilder.addFullRow(getCustomText("lbRoundingAccount"), lacRoundingAccount);

		lacErrorAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.getAll());
		formBuilder.addFullRow(getCustomText("lbErrorAccount"), lacErrorAccount);

		lacBankAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.getAll());
		formBuilder.addFullRow(getCustomText("lbBankAccount"), lacBankAccount);

		lacPayoutAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.getAll());
		formBuilder.addFullRow(getCustomText("lbPayoutAccount"), lacPayoutAccount);

		lacCCAssetAccount = new LocalAccountComponent(leftComposite, control.getCenter(), true, false, AccountType.ASSET);
		formBuilder.addFullRow(getCustomText("lbCCAssetAccount"), lacCCAssetAccount);

		return leftComposite;
	}

	private Composite createRightComposite(final Composite parent) {
		// Assigned to the field before createAutomaticClosingComposite runs, because that method
		// calls updateAutomaticClosingExclusion, which lays out this composite.
		rightComposite = new Composite(parent, SWT.NONE);
		rightComposite.setLayout(UITools.getFormLayout(0, 0));

		createAutomaticClosingComposite(rightComposite);

		final FormBuilder formBuilder = new FormBuilder(rightComposite);

		// Credit cards.
		cbCreditCardPaymentMethod = new ClubLeadTypeCombo<CreditCardPaymentMethod>(rightComposite);
		cbCreditCardPaymentMethod.addTypes(CreditCardPaymentMethod.getAll(), false);
		// The payment method combo starts with every method; updateEnablements later removes
		// CLIENT_POS_TERMINAL when the center lacks the credit card terminal license.
		txCreditCardPaymentMethod = formBuilder.addDynamicRow(getCustomText("lbCreditCardPaymentMethod"), cbCreditCardPaymentMethod.getControl());

		chCreditCardExternalRequireTransNo = new ClubLeadButton(rightComposite, SWT.CHECK);
		// The label is kept so the flag row can be hidden whenever the external terminal method is
		// not selected.
		lbCreditCardExternalRequireTransNo = formBuilder.addFullRow(getCustomText("chCreditCardExternalRequireTransNo"), chCreditCardExternalRequireTransNo.getControl());

		// 3C.
		txAccountID = new ClubLeadText(rightComposite, 40);
		lbAccountID = formBuilder.addFixedRow(getCustomText("lbAccountID"), txAccountID.getControl(), 150);

		txAccountPassword = new ClubLeadText(rightComposite, 20);
		// Masks the password as it is typed.
		txAccountPassword.setEchoChar('*');
		lbAccountPassword = formBuilder.addFixedRow(getCustomText("lbAccountPassword"), txAccountPassword.getControl(), 150);

		txTerminalID = new ClubLeadText(rightComposite, 100);
		lbTerminalID = formBuilder.addFixedRow(getCustomText("lbTerminalID"), txTerminalID.getControl(), 100);

		// The fiscalization controller receives this dialog as well as the parent; init loads its
		// configuration and setFields reads it back.
		fiscalizationController = new CashRegisterFiscalizationController(rightComposite, this);
		formBuilder.addFullRow(getCustomText("lbFiscalization"), fiscalizationController.getView());

		lbMerchantNumbers = new ClubLeadLabel(rightComposite, getCustomText("lbMerchantNumbers"));
		// The merchant number label is attached to the terminal ID field with a 5-pixel offset.
		lbMerchantNumbers.setLayoutData(UITools.getFormData(new FormAttachment(txTerminalID.getControl(), 5), null));

		final ButtonComposite buttonComposite = new ButtonComposite(rightComposite);
		btAddMerchantNumber = buttonComposite.addLeft(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16);
		btChangeMerchantNumber = buttonComposite.addLeft(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16);
		btRemoveMerchantNumber = buttonComposite.addLeft(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16);

		final Composite tableComposite = new Composite(rightComposite, SWT.NULL);
		// The table area lies between the merchant label and the add/change/remove button row,
		// with a 5-pixel gap at each side.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(lbMerchantNumbers.getLabel(), 5), new FormAttachment(buttonComposite, -5)));
		// Starts as an empty two-column table; updateMerchantNumbersTable swaps in a filled one.
		final TableComposer tc3CMerchantNumbers = new TableComposer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION, getEmpty3CMerchantNumbersTable());
		tvMerchantNumbers = tc3CMerchantNumbers.getTableViewer();
		tvMerchantNumbers.getTable().setLinesVisible(true);

		return rightComposite;
	}

	private void createAutomaticClosingComposite(final Composite parent) {
		automaticClosingComposite = new Composite(parent, SWT.NONE);
		automaticClosingComposite.setLayoutData(UITools.getFormDataLeftTop(null, null));
		automaticClosingComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		// The separator's checkbox turns automatic closing on and off, and its two-column inner
		// composite holds the closing days controller.
		final CheckboxSeparatorComponent separator = new CheckboxSeparatorComponent(automaticClosingComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
				getCustomText("lbAutomatedClosing"));
		closingDaysController = new CashRegisterClosingDaysController(separator.getInnerComposite());
		checkAutomaticClosing = separator.getCheckbox();

		// Applies the initial checkbox state right away so the closing days start hidden or shown
		// to match it.
		updateAutomaticClosingExclusion();
	}

	private void updateAutomaticClosingExclusion() {
		// When the box is unchecked, the controller's grid data is marked exclude so it takes no
		// space. layout(true, true) then re-lays out the whole right column so the rest of it
		// adjusts.
		final boolean exclude = !checkAutomaticClosing.getSelection();
		closingDaysController.setLayoutData(GridDataFactory.swtDefaults().exclude(exclude).create());
		rightComposite.layout(true, true);
	}

	private void initListeners() {
		// Each input listener below just re-runs updateEnablements, so the visible fields and the
		// button conditions follow every edit.
		txName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent event) {
				updateEnablements();
			}
		});

		cvType.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				updateEnablements();
			}
		});

		chCash.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				updateEnablements();
			}
		});

		txAmountToLeave.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent event) {
				updateEnablements();
			}
		});

		chCreditCardExternalRequireTransNo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				updateEnablements();
			}
		});

		// One listener is shared by all seven account pickers: any account is accepted, and each
		// selection re-runs updateEnablements.
		final ILocalAccountComponentListener accountListener = new ILocalAccountComponentListener() {

			@Override
			public boolean isAccountValid(final FederatedIntegerKey account) {
				return true;
			}

			@Override
			public void accountSelected(final AccountDTO account) {
				updateEnablements();
			}
		};

		lacAssetAccount.addListener(accountListener);
		lacReconciliationAccount.addListener(accountListener);
		lacRoundingAccount.addListener(accountListener);
		lacErrorAccount.addListener(accountListener);
		lacBankAccount.addListener(accountListener);
		lacPayoutAccount.addListener(accountListener);
		lacCCAssetAccount.addListener(accountListener);

		cbCreditCardPaymentMethod.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				updateEnablements();
			}
		});

		tvMerchantNumbers.getTable().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				updateEnablements();
			}
		});

		// Double-clicking a row goes through the same change path as the Change button.
		tvMerchantNumbers.getTable().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				changePressed();
			}
		});

		btAddMerchantNumber.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Opens a create-mode merchant number dialog with no preset, and a null result
				// leaves the numbers unchanged. The key is the card type's external name, so
				// adding a card type that is already in the table replaces its number instead of
				// adding a second row.
				final MerchantNumberDialog merchantNumberDialog = new MerchantNumberDialog(shell, UIMode.CREATE);
				merchantNumberDialog.create();
				merchantNumberDialog.init(null);
				final MerchantNumber merchantNumber = merchantNumberDialog.openDialog();
				if (merchantNumber != null) {
					log.debug("pcMerchantNumbers=" + pcMerchantNumbers);
					pcMerchantNumbers = pcMerchantNumbers.setProperty(merchantNumber.creditCardType.getExternalName(), merchantNumber.merchantNumber);
					updateMerchantNumbersTable();
				}
			}
		});

		btChangeMerchantNumber.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				changePressed();
			}
		});

		btRemoveMerchantNumber.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Removes the selected card type's entry through the one-argument setProperty;
				// updateEnablements conditions the Remove button on a selected row.
				pcMerchantNumbers = pcMerchantNumbers.setProperty(getSelectedMerchantNumber().creditCardType.getExternalName());
				updateMerchantNumbersTable();
			}
		});

		btCreateUpdate.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Create path: a new DTO is built for the controller's center and carries the
				// selected type, since the type is set only on create. A non-null result from the
				// controller closes the dialog; otherwise the dialog stays open.
				if (isCreating()) {
					final CashRegisterCreateDTO dto = new CashRegisterCreateDTO(control.getCenter().getId());
					dto.setType(getSelectedType());
					setFields(dto);
					if (control.createCashRegister(dto) != null) {
						close();
					}
				} else {
					// Update path: the DTO is keyed by the existing register, and on a non-null
					// result the data cache is reinitialized before the dialog closes.
					final CashRegisterUpdateDTO dto = new CashRegisterUpdateDTO(control.getCashRegisterDTO().getKey());
					setFields(dto);
					if (control.updateCashRegister(dto) != null) {
						DataCache.reinitialize();
						close();
					}
				}
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Closes at once if contentModified reports no change since the baseline saved in
				// init; otherwise it closes only after the user confirms.
				if (!contentModified() || DialogFactory.openConfirmOnCancelDialog(shell)) {
					close();
				}
			}
		});

		checkAutomaticClosing.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Shows or hides the closing days, then re-runs updateEnablements so the button's
				// closing-days condition follows the checkbox.
				updateAutomaticClosingExclusion();
				updateEnablements();
			}
		});
	}

	/**
	 * Initializes the dialog.
	 *
	 * @param dto
	 *            the cash register.
	 */
	protected void init(final CashRegisterDTO dto) {
		// A null dto leaves the defaults from create(): POS type, no inventory, cash checked and
		// empty account pickers.
		if (dto != null) {
			txName.setText(dto.getName());
			setType(dto.getType());
			chCash.setSelection(dto.isCash());
			// Selects the inventory whose id equals the stored id; if none matches, the "none"
			// entry stays selected.
			if (dto.getInventoryId() != null) {
				@SuppressWarnings("unchecked")
				final Collection<InventoryDTO> inventories = (Collection<InventoryDTO>) cvInventory.getInput();
				for (final InventoryDTO inventory : inventories) {
					if (inventory.getId() == dto.getInventoryId().intValue()) {
						cvInventory.setSelection(new StructuredSelection(inventory));
					}
				}
			}
			txAmountToLeave.setBigDecimal(dto.getDefaultAmountToLeave());
			lacAssetAccount.setAccount(dto.getAssetAccountKey(), dto.getAssetAccountName());
			lacReconciliationAccount.setAccount(dto.getReconciliationAccountKey(), dto.getReconciliationAccountName());
			lacRoundingAccount.setAccount(dto.getRoundingAccountKey(), dto.getRoundingAccountName());
			lacErrorAccount.setAccount(dto.getErrorAccountKey(), dto.getErrorAccountName());
			lacBankAccount.setAccount(dto.getBankAccountKey(), dto.getBankAccountName());
			lacPayoutAccount.setAccount(dto.getPayoutAccountKey(), dto.getPayoutAccountName());
			lacCCAssetAccount.setAccount(dto.getCcAssetAccountKey(), dto.getCcAssetAccountName());
			// Card setup is loaded only when a configuration is stored; otherwise the card fields
			// keep their initial state.
			if (dto.getCreditCardConfiguration() != null) {
				init3C(dto.getCreditCardConfiguration());
			}
			final boolean creditCardExternalRequireTransNo = dto.getCreditCardExternalRequireTransNo();
			chCreditCardExternalRequireTransNo.setSelection(creditCardExternalRequireTransNo);
			// The automatic closing box is checked exactly when the register has closing days, and
			// the layout is then updated to match.
			final CashRegisterClosingDays cashRegisterClosingDays = dto.getCashRegisterClosingDays();
			closingDaysController.init(cashRegisterClosingDays);
			checkAutomaticClosing.setSelection(cashRegisterClosingDays != null);
			updateAutomaticClosingExclusion();

			fiscalizationController.init(dto.getFiscalizationPluginConfiguration());
		}
		// Runs in both modes so visibility and button conditions reflect the loaded values.
		updateEnablements();

		// Records these controls' current values as the baseline that contentModified compares
		// against on cancel. It must come after all values are loaded, or the loaded values would
		// count as edits.
		saveNewUIState(txName.getControl(),
				chCash.getControl(),
				txAmountToLeave.getTextControl(),
				cbCreditCardPaymentMethod.getCombo(),
				txAccountID.getTextControl(),
				txAccountPassword.getTextControl(),
				txTerminalID.getTextControl());
	}

	private void setType(final CashRegisterType type) {
		// Once initListeners has run, this selection change fires the combo listener and so
		// re-runs updateEnablements.
		cvType.setSelection(new StructuredSelection(type));
	}

	private void init3C(final CashRegisterCreditCardConfiguration configuration) {
		cbCreditCardPaymentMethod.selectByData(configuration.getPaymentMethod());
		txAccountID.setText(configuration.getAccountKey());
		txAccountPassword.setText(configuration.getAccountPassword());
		final PropertiesConfig creditCardSetup = configuration.getSetup();
		log.debug("init3C: creditCardSetup=" + creditCardSetup);
		if (creditCardSetup != null) {
			// Example: a stored setup holding TerminalID and one card key puts the terminal into
			// txTerminalID and leaves only the card key in pcMerchantNumbers, which then becomes
			// one table row.
			txTerminalID.setText(creditCardSetup.getProperty(TERMINAL_KEY));
			pcMerchantNumbers = creditCardSetup.setProperty(TERMINAL_KEY);
			updateMerchantNumbersTable();
		}
	}

	private TableDataDTO getEmpty3CMerchantNumbersTable() {
		// Two string columns whose headers are resource keys; it is used for the initial table and
		// for each rebuild.
		return new TableDataDTO(new ColumnType[] { ColumnType.STRING, ColumnType.STRING }, new String[] { "_eClub_CREDIT_CARD", "_eClub_NUMBER" });
	}

	private MerchantNumber getSelectedMerchantNumber() {
		// Returns the row's data object, which updateMerchantNumbersTable sets to a
		// MerchantNumber; callers treat null as no selection.
		return (MerchantNumber) TableTools.getSelectedObjectFromTable(tvMerchantNumbers);
	}

	/**
	 * Updates all enablements of UI components in the dialog.
	 */
	protected void updateEnablements() {
		// Visibility and enablement are recomputed from scratch on each call, from the selected
		// type and the current inputs.
		final CashRegisterType selectedType = getSelectedType();
		final boolean vending = selectedType == CashRegisterType.VENDING;
		final boolean web = selectedType == CashRegisterType.WEB;
		final boolean pos = selectedType == CashRegisterType.POS;

		// Always false for web.
		if (web) {
			// A web register does not hold cash, so the box is cleared here, and chCash is also
			// given the condWebCannotContainCash condition below.
			chCash.setSelection(false);
		}

		// Automatic Closing.
		automaticClosingComposite.setVisible(vending || web);

		// Credit Card.
		txCreditCardPaymentMethod.setVisible(pos);
		cbCreditCardPaymentMethod.setVisible(pos);

		// Credit Card Advanced
		if (!isExternalTerminalSelected()) {
			chCreditCardExternalRequireTransNo.setSelection(false);
			lbCreditCardExternalRequireTransNo.setVisible(false);
			chCreditCardExternalRequireTransNo.setVisible(false);
		} else {
			lbCreditCardExternalRequireTransNo.setVisible(true);
			chCreditCardExternalRequireTransNo.setVisible(true);
		}

		// 3C terminal only available in the POS area.
		final boolean method3C = pos && cbCreditCardPaymentMethod.getSelectedType() == CreditCardPaymentMethod.SERVER_3C;
		// The credit card terminal license is checked against the controller's center on every
		// call, and without it CLIENT_POS_TERMINAL is removed from the combo.
		final boolean licenceCheck = FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.CREDIT_CARD_TERMINAL, control.getCenter());

		if (!licenceCheck) {
			cbCreditCardPaymentMethod.removeType(CreditCardPaymentMethod.CLIENT_POS_TERMINAL);
		}

		final MerchantNumber merchantNumber = getSelectedMerchantNumber();

		lbAccountID.setVisible(method3C);
		txAccountID.setVisible(method3C);
		lbAccountPassword.setVisible(method3C);
		txAccountPassword.setVisible(method3C);
		lbTerminalID.setVisible(method3C);
		txTerminalID.setVisible(method3C);
		lbMerchantNumbers.setVisible(method3C);
		// Hides the table's parent composite so the table and its area disappear together.
		tvMerchantNumbers.getTable().getParent().setVisible(method3C);
		btAddMerchantNumber.setVisible(method3C);
		btChangeMerchantNumber.setVisible(method3C);
		btRemoveMerchantNumber.setVisible(method3C);

		// Change and Remove stay blocked until a merchant row is selected.
		btChangeMerchantNumber.setCondition(merchantNumber != null, "condNoMerchantNumberSelected");
		btRemoveMerchantNumber.setCondition(merchantNumber != null, "condNoMerchantNumberSelected");

		// Editing cash register type is not allowed.
		cvType.getControl().setEnabled(isCreating());

		chCash.setCondition(!web, "condWebCannotContainCash");

		// For web, the inventory cannot be set.
		cvInventory.getControl().setEnabled(!web);

		// The amount to leave needs to be entered, if there should be cash in the register.
		txAmountToLeave.setEnabled(chCash.getSelection());

		// A name needs to be entered.
		btCreateUpdate.setCondition(txName.hasText(), "condNoNameEntered");

		// Example: with cash checked and no amount present, getBigDecimal is empty, so the button
		// is blocked with condNoProperAmountToLeaveEntered.
		btCreateUpdate.addCondition(!chCash.getSelection() || txAmountToLeave.getBigDecimal().isPresent(), "condNoProperAmountToLeaveEntered");

		btCreateUpdate.addCondition(condWebSalesFeature);

		// And the required license/sub-license needs to be enabled.
		btCreateUpdate.addCondition(condVendingFeature);

		// Pairs the automatic closing checkbox with the closing days' valid condition, using the
		// same gate pattern as the web and vending conditions.
		btCreateUpdate.addCondition(new GateCondition(Conditions.condition((BooleanSupplier) checkAutomaticClosing::getSelection), closingDaysController.getValidCondition()));
	}

	private boolean isExternalTerminalSelected() {
		// True only when the payment combo's selected type is CLIENT_EXTERNAL_TERMINAL; the
		// register type is not checked here.
		return CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL == cbCreditCardPaymentMethod.getSelectedType();
	}

	private void updateMerchantNumbersTable() {
		final TableDataDTO table = getEmpty3CMerchantNumbersTable();
		// The keys are copied and sorted so rows appear in a stable alphabetical order of external
		// names.
		final List<String> propertyKeys = new ArrayList<String>(pcMerchantNumbers.getKeySet());
		Collections.sort(propertyKeys);
		for (int i = 0; i < propertyKeys.size(); i++) {
			final String key = propertyKeys.get(i);
			// Each row's data object is a MerchantNumber, so getSelectedMerchantNumber can cast
			// the selection back. The first column shows the card type's resource key name and the
			// second shows the number.
			final CreditCardType creditCardType = CreditCardType.get(key);
			table.addTableRow(new MerchantNumber(creditCardType, pcMerchantNumbers.getProperty(key)), new Object[] {
				creditCardType.getResourceKeyName(), pcMerchantNumbers.getProperty(key) });
		}
		tvMerchantNumbers.setInput(table);
		// Re-runs updateEnablements so Change and Remove follow the selection of the new table.
		updateEnablements();
	}

	private void setFields(final CashRegisterBaseDTO dto) {
		// Serves both the create and the update DTO through their common base type.
		dto.setName(txName.getText());
		dto.setCash(chCash.getSelection());
		final InventoryDTO inventory = (InventoryDTO) ((IStructuredSelection) cvInventory.getSelection()).getFirstElement();
		// The "none" entry, compared by reference, becomes a null inventory id; any other entry
		// gives its id.
		dto.setInventoryId(inventory != DummyValueFactory.getInventoryNone() ? Integer.valueOf(inventory.getId()) : null);
		dto.setAssetAccountKey(lacAssetAccount.getAccountKey());
		dto.setReconciliationAccountKey(lacReconciliationAccount.getAccountKey());
		dto.setRoundingAccountKey(lacRoundingAccount.getAccountKey());
		dto.setErrorAccountKey(lacErrorAccount.getAccountKey());
		dto.setBankAccountKey(lacBankAccount.getAccountKey());
		dto.setPayoutAccountKey(lacPayoutAccount.getAccountKey());
		// The amount is saved only when cash is on; otherwise null is saved even if text remains
		// in the field.
		dto.setDefaultAmountToLeave(dto.isCash() ? txAmountToLeave.getBigDecimal().orNull() : null);
		// Example: a VENDING register with the box unchecked saves null closing days, and a POS
		// register saves null whatever the box shows.
		dto.setAutomaticClosing(getSelectedType() == CashRegisterType.VENDING || getSelectedType() == CashRegisterType.WEB
				? (checkAutomaticClosing.getSelection() ? closingDaysController.getClosingDays() : null)
				: null);

		// The card configuration is set only for POS, and the terminal ID is merged into the
		// merchant numbers under TERMINAL_KEY, mirroring the split in init3C.
		if (getSelectedType() == CashRegisterType.POS) {
			dto.setCreditCardConfiguration(new CashRegisterCreditCardConfiguration(cbCreditCardPaymentMethod.getSelectionData(), txAccountID.getText(), txAccountPassword.getText(),
					pcMerchantNumbers.setProperty(TERMINAL_KEY, txTerminalID.getText())));
		}
		// The credit-card asset account, the transaction number flag and the fiscalization
		// configuration are set for every type.
		dto.setCcAssetAccountKey(lacCCAssetAccount.getAccountKey());
		dto.setCreditCardExternalRequireTransNo(chCreditCardExternalRequireTransNo.getSelection());

		dto.setFiscalizationPluginConfiguration(fiscalizationController.getConfiguration());
	}

	private CashRegisterType getSelectedType() {
		// create() selects POS before any listener is added, so a type is selected whenever the
		// listeners call this.
		return (CashRegisterType) ((IStructuredSelection) cvType.getSelection()).getFirstElement();
	}

	private void changePressed() {
		// Opens an edit-mode dialog preloaded with the selected row, and stores the result under
		// the returned card type's external name in the same way as an add.
		final MerchantNumberDialog merchantNumberDialog = new MerchantNumberDialog(shell, UIMode.EDIT);
		merchantNumberDialog.create();
		merchantNumberDialog.init(getSelectedMerchantNumber());
		final MerchantNumber merchantNumber = merchantNumberDialog.openDialog();
		if (merchantNumber != null) {
			pcMerchantNumbers = pcMerchantNumbers.setProperty(merchantNumber.creditCardType.getExternalName(), merchantNumber.merchantNumber);
			updateMerchantNumbersTable();
		}
	}

	private boolean isCreating() {
		// The mode sets the title, the button labels, whether the type can be edited, and whether
		// Create/Update creates or updates.
		return control.getMode() == UIMode.CREATE;
	}

	@Override
	public IHelpContext getHelpContext() {
		// Always the cash register configuration help page.
		return ClubLeadHelpPage.CONFIGURE_CASH_REGISTER_PAGE;
	}

}
