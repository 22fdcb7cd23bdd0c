/*
 * Builds the SWT form for creating, editing, viewing or overriding a global VAT type, with a
 * GlobalVATCTR that supplies the mode, the loaded DTOs and the create/update calls. createUI uses
 * the controller's mode to choose the title and which widgets can be edited, lays out one
 * label/control row per field, then wires the listeners. initData fills the widgets from the
 * existing DTO or the parent DTO. Every edit leads to updateEnablements, which gates the
 * create/update button and, when a non-VAT part is given, replaces the rate with a derived one.
 * Percentages are shown on a 0–100 scale but stored in the DTO as fractions.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.gl.components.account.IMasterAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;
import com.dorviren.clublead.client.main.Main;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class GlobalVATDialog extends UIDialog {

	/**
	 * Lower and upper bounds given to every percentage field, so the fields cover 0 to 100.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0");
	private static final BigDecimal HUNDRED = new BigDecimal("100");
	
	/**
	 * Decimal places allowed in the rate fields and the scale of the computed rate; the non-VAT
	 * part field allows only 2.
	 */
	public static final int DECIMALS_ALLOWED = 6;
	public static final String PERCENTAGE = " %";

	/**
	 * Source of the mode, the override flag and the DTOs, and the target of create and update;
	 * mode checks are read from it each time.
	 */
	private GlobalVATCTR control;
	
	private ClubLeadLabel lbGlobalName;
	private ClubLeadGlobalNamesText txGlobalName;
	private ClubLeadLabel lbScope;
	private ScopeComponent scopeComponent;
	private ClubLeadLabel lbName;
	private ClubLeadText txName;
	private ClubLeadLabel lbAccount;
	private MasterAccountComponent masterAccountComponent;
	private ClubLeadLabel lbRate;
	private ClubLeadNumberText txRate;
	private ClubLeadLabel lbNonVATPart;
	private ClubLeadNumberText txNonVATPart;
	private ClubLeadLabel lbOriginalRate;
	private ClubLeadNumberText txOriginalRate;
	private ClubLeadLabel lbExternalID;
	private ClubLeadText txExternalID;
	private ClubLeadButton btBlocked;
	private ClubLeadButton btCreateUpdate;
	private ClubLeadButton btCancelOK;

	public GlobalVATDialog(Composite parent, GlobalVATCTR control) {
		super(parent.getShell());
		this.control = control;
	}

	@Override
	protected void createUI() {

		boolean creating = control.getMode().isCreating();
		boolean viewing = control.getMode().isViewing();

		String title;
		
		// The override flag wins over the mode, so an override dialog always gets the
		// create-override title.
		if (control.isOverride()) {
			title = "titleCreateVATOverride";
		} else {
			if (creating) {
				title = "titleCreateVAT";
			} else if (viewing) {
				title = "titleViewVAT";
			} else {
				title = "titleEditVAT";
			}
		}
		
		shell.setText(getCustomText(title));
		
		FormComposer formComposer = new FormComposer(shell);
		formComposer.addHeaderLabel(getCustomText(title));
		formComposer.initComponents();
		Composite mainComposite = formComposer.getMainComposite();
		
		lbGlobalName = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_GLOBAL_NAME"));
		txGlobalName = new ClubLeadGlobalNamesText(mainComposite, 30);
		// The global name can be typed only for a fresh create; for an override it comes from the
		// parent DTO in initData.
		txGlobalName.setEnabled(creating && !control.isOverride());
		
		lbScope = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.ACCOUNTING);
		// The scope can be chosen only while creating and stays fixed afterwards.
		scopeComponent.setEnabled(creating);
		
		lbName = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		txName.setEditable(!viewing);
		
		lbAccount = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCOUNT"));
		// The account picker starts on the global accounting tree; it is narrowed to a scope when
		// one is selected or loaded.
		masterAccountComponent = new MasterAccountComponent(mainComposite, ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING), AccountType.getAll());
		
		lbNonVATPart = new ClubLeadLabel(mainComposite, getCustomText("lbNonVatPart"));
		txNonVATPart = new ClubLeadNumberText(mainComposite, ZERO, HUNDRED, 2);
		txNonVATPart.setSuffix(PERCENTAGE);
		txNonVATPart.setInteger(null);
		txNonVATPart.setEditable(!viewing);
		
		lbRate = new ClubLeadLabel(mainComposite, getCustomText("lbRate"));
		txRate = new ClubLeadNumberText(mainComposite, ZERO, HUNDRED, DECIMALS_ALLOWED);
		txRate.setSuffix(PERCENTAGE);
		txRate.setInteger(null);
		txRate.setEditable(!viewing);
		
		lbOriginalRate = new ClubLeadLabel(mainComposite, getCustomText("lbOriginalRate"));
		txOriginalRate = new ClubLeadNumberText(mainComposite, ZERO, HUNDRED, DECIMALS_ALLOWED);
		txOriginalRate.setSuffix(PERCENTAGE);
		txOriginalRate.setInteger(null);
		txOriginalRate.setEditable(!viewing);

		lbExternalID = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 30);
		txExternalID.setEditable(!viewing);

		btBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
		btBlocked.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_BLOCKED"));
		btBlocked.setEnabled(!viewing);

		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);

		btCreateUpdate = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText(creating ? "_eClub_CREATE" : "_eClub_UPDATE"));
		btCreateUpdate.setEnabled(!viewing);
		
		// In view mode this button reads OK and is the only active button.
		btCancelOK = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText(viewing ? "_eClub_OK" : "_eClub_CANCEL"));

		int first = 30;

		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.setSpaceBetweenControls(5);
		rb.setSpaceBetweenRows(12);

		rb.addLeadingControl(lbGlobalName.getLabel(), first);
		rb.addControl(txGlobalName.getTextControl(), 100);
		
		rb.addLeadingControl(lbScope.getLabel(), first);
		rb.addControl(scopeComponent, 100);
		
		rb.addLeadingControl(lbName.getLabel(), first);
		rb.addControl(txName.getTextControl(), 100);

		rb.addLeadingControl(lbAccount.getLabel(), first);
		rb.addControl(masterAccountComponent, 100);
		
		rb.addLeadingControl(lbNonVATPart.getLabel(), first);
		rb.addControl(txNonVATPart.getTextControl(), 100);
		
		// Rows are placed with the original rate above the rate, which is the order the rate
		// derivation reads them.
		rb.addLeadingControl(lbOriginalRate.getLabel(), first);
		rb.addControl(txOriginalRate.getTextControl(), 100);

		rb.addLeadingControl(lbRate.getLabel(), first);
		rb.addControl(txRate.getTextControl(), 100);
		
		rb.addLeadingControl(lbExternalID.getLabel(), first);
		rb.addControl(txExternalID.getTextControl(), 100);
		
		rb.addLeadingControl(btBlocked.getButton());
		
		// The button row is attached below the blocked checkbox with an offset of 5, so it sits
		// under the last row.
		buttonComposite.setLayoutData(UITools.getFormData(
				UITools.ZERO, UITools.HUNDRED, 
				new FormAttachment(btBlocked.getControl(), 5), null));
		
		// Listeners are added only after every widget exists, because updateEnablements reads
		// several of them.
		initListeners();
		
		DialogHelper.autoSizeShell(shell, null);
	}

	private void initListeners() {

		// One shared listener rechecks the button conditions after any text change.
		ModifyListener modifyListener = new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				updateEnablements();
			}
		};
		
		txGlobalName.addModifyListener(modifyListener);
		
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

			@Override
			public void scopeSelected(Scope scope) {
				// The account choices are limited to the new scope before the button conditions
				// are checked again.
				masterAccountComponent.setScope(scope);
				updateEnablements();
			}
		});
		
		txName.addModifyListener(modifyListener);
		
		masterAccountComponent.addListener(new IMasterAccountComponentListener() {
			
			@Override
			public void accountSelected(String accountGlobalName, String account) {
				updateEnablements();
			}
		});
		
		txNonVATPart.addModifyListener(modifyListener);
		txRate.addModifyListener(modifyListener);
		txOriginalRate.addModifyListener(modifyListener);
		txExternalID.addModifyListener(modifyListener);
		
		btBlocked.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only ticking asks for confirmation; if the user declines, the tick is undone.
				// Unticking needs no confirmation.
				if (btBlocked.getSelection()) {
					if (!DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(), "ConfirmGlobalVATBlock")) {
						btBlocked.setSelection(false);
					}
				}
			}
		});
		
		btCreateUpdate.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				if (control.getMode().isCreating()) {
					
					// The DTO is built straight from the widgets with a null first argument and
					// availability set to the inverse of the blocked box. Rates are turned into
					// fractions, for example 25 % becomes 0.25. An empty rate would fall back to
					// zero, but the button conditions require both rates.
					boolean created = control.createGlobalVAT(
							new MasterVATTypeDTO(
									null, 
									txGlobalName.getText(), 
									scopeComponent.getSelectedScope(), 
									txName.getText(), 
									masterAccountComponent.getAccountGlobalId(), 
									txRate.getBigDecimal().or(BigDecimal.ZERO).movePointLeft(2),
									txOriginalRate.getBigDecimal().or(BigDecimal.ZERO).movePointLeft(2),
									txExternalID.getNulledText(),
									!control.isOverride(),
									!btBlocked.getSelection()));
					
					// If the controller reports failure, the dialog stays open so the input can be
					// corrected.
					if (created) {
						close();
					}
					
				} else {
					
					try {
						// The update starts from the clone of the loaded DTO. Global name and
						// scope are left as loaded, since those widgets are disabled outside
						// create mode.
						MasterVATTypeDTO newGlobalVATDTO = (MasterVATTypeDTO) control.getGlobalVATDTO().clone();
						newGlobalVATDTO.setName(txName.getText());
						newGlobalVATDTO.setAccount(masterAccountComponent.getAccountGlobalId());
						newGlobalVATDTO.setRate(txRate.getBigDecimal().or(BigDecimal.ZERO).movePointLeft(2));
						newGlobalVATDTO.setOriginalRate(txOriginalRate.getBigDecimal().or(BigDecimal.ZERO).movePointLeft(2));
						newGlobalVATDTO.setExternalId(txExternalID.getText());
						newGlobalVATDTO.setAvailable(!btBlocked.getSelection());
						
						if (control.updateGlobalAccount(newGlobalVATDTO)) {
							close();
						}
					
					} catch (CloneNotSupportedException x) {
					}
				}
			}
		});

		btCancelOK.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Closing asks for confirmation only when contentModified reports changes;
				// otherwise the dialog closes at once.
				if (contentModified()) {
					if (DialogFactory.openConfirmOnCancelDialog(shell.getShell())) {
						close();
					}
				} else {
					close();
				}
			}
		});
	}

	protected void initData() {

		MasterVATTypeDTO parentAccountDTO = control.getParentVATDTO();
		MasterVATTypeDTO globalAccountDTO = control.getGlobalVATDTO();
		
		// With no existing DTO, the parent DTO, if any, prefills the fields for an override, but
		// scope and the blocked state are not set. If both DTOs are null, every field starts
		// empty.
		if (globalAccountDTO == null) {

			if (parentAccountDTO != null) {
				txGlobalName.setText(parentAccountDTO.getGlobalId());
				txName.setText(parentAccountDTO.getName());
				masterAccountComponent.setAccount(parentAccountDTO.getAccount(), null);
				// Fractions are converted back to the percentage scale, for example 0.25 becomes
				// 25.
				txRate.setBigDecimal(parentAccountDTO.getRate().movePointRight(2));
				txOriginalRate.setBigDecimal(parentAccountDTO.getOriginalRate().movePointRight(2));
				txExternalID.setText(parentAccountDTO.getExternalId());
			}
		} else {
			txGlobalName.setText(globalAccountDTO.getGlobalId());
			txName.setText(globalAccountDTO.getName());
			scopeComponent.selectScope(globalAccountDTO.getScope());
			masterAccountComponent.setScope(globalAccountDTO.getScope());
			masterAccountComponent.setAccount(globalAccountDTO.getAccount(), null);
			txRate.setBigDecimal(globalAccountDTO.getRate().movePointRight(2));
			txOriginalRate.setBigDecimal(globalAccountDTO.getOriginalRate().movePointRight(2));
			txExternalID.setText(globalAccountDTO.getExternalId());
			// The blocked box shows the inverse of the DTO's availability.
			btBlocked.setSelection(!globalAccountDTO.isAvailable());
		}
			
		// Enablements run before saveNewUIState, so the recorded state includes any derived rate.
		updateEnablements();
		saveNewUIState(txGlobalName.getTextControl(), txName.getTextControl(), txNonVATPart.getTextControl(), txRate.getTextControl(), txOriginalRate.getTextControl(), txExternalID.getTextControl(), btBlocked.getButton());
	}
	
	/**
	 * The first condition is set with setCondition and the rest are added with addCondition, each
	 * paired with a message key that the button can show.
	 */
	protected void updateEnablements() {
		
		btCreateUpdate.setCondition(txGlobalName.hasText(), "condNoGlobalNameEntered");
		btCreateUpdate.addCondition(txName.hasText(), "condNoNameEntered");
		btCreateUpdate.addCondition(masterAccountComponent.getAccountGlobalId() != null, "condNoAccountSelected");
		Optional<BigDecimal> rate = txRate.getBigDecimal();
		Optional<BigDecimal> originalRate = txOriginalRate.getBigDecimal();
		btCreateUpdate.addCondition(rate.isPresent(), "condNoRateEntered");
		btCreateUpdate.addCondition(originalRate.isPresent(), "condNoOriginalRateEntered");
		
		// This check runs only when both rates parse; for example a rate of 30 against an original
		// rate of 25 fails it.
		if (rate.isPresent() && originalRate.isPresent()) {
			btCreateUpdate.addCondition(rate.get().compareTo(originalRate.get()) <= 0, "condRateMayNotExceedOriginalRate");
		}
		
		// When both the non-VAT part and the original rate are filled in, the rate field is locked
		// and computed; for example 75 and 25 give 5.263158. Otherwise the field is editable
		// again.
		if (txNonVATPart.getBigDecimal().isPresent() && originalRate.isPresent()) {
			txRate.setEnabled(false);
			txRate.setBigDecimal(getCalculatedRealRate(txNonVATPart.getBigDecimal().get(), txOriginalRate.getBigDecimal().get()).setScale(DECIMALS_ALLOWED));
		} else {
			txRate.setEnabled(true);
		}
	}
	
	/**
	 * Converts a non VAT part (between 0 and 100 %) and the original VAT rate into an effective rate.
	 * E.g. a 75% non VAT part means that only 25% of the amount is subject to the original rate.
	 * The VAT contained in that portion is computed from the gross amount
	 * (with 25% VAT, the VAT is 20% of a gross amount), and the result is the rate
	 * that gives the same VAT amount on the remaining net amount.
	 */
	private BigDecimal getCalculatedRealRate(BigDecimal nonVatRate, BigDecimal originalRate) {

		// Scale 8 matters because divide with only a rounding mode keeps the dividend's scale, so
		// these divisions keep 8 decimals.
		BigDecimal ONE_HUNDRED = new BigDecimal("100.00000000");
		BigDecimal ONE = new BigDecimal("1.00000000");
		
		// The non vat rate represented as VAT part

		BigDecimal nonVatPart = ONE_HUNDRED.multiply(nonVatRate.setScale(8).movePointLeft(2));
		// Portion subject to VAT, for example 100 − 75 = 25.
		BigDecimal vatPart = ONE_HUNDRED.subtract(nonVatPart);
		
		// The original rate VAT part

		BigDecimal vatRateReversed = originalRate.setScale(8).divide(ONE_HUNDRED.add(originalRate), BigDecimal.ROUND_HALF_DOWN).setScale(8);
		// VAT contained in the taxed portion of a gross amount of 100, for example 25 × 0.2 = 5.
		BigDecimal vat = vatPart.multiply(vatRateReversed).setScale(8, BigDecimal.ROUND_HALF_DOWN);
		// Gross over net, for example 100 / 95 = 1.05263158, rounded to 8 decimals.
		BigDecimal vatAddedUp = ONE_HUNDRED.divide(ONE_HUNDRED.subtract(vat), BigDecimal.ROUND_HALF_DOWN);

		// (1.05263158 − 1) × 100 = 5.263158, the rate that yields the same VAT on the net amount
		// of 95.
		return vatAddedUp.subtract(ONE).multiply(ONE_HUNDRED).setScale(DECIMALS_ALLOWED, BigDecimal.ROUND_HALF_DOWN);
	}
}
