/*
 * Builds the form for adding or editing a blocked bank account: a scope picker limited to areas
 * and centers, clearing house and creditor combos, one labelled text box per bank account field
 * type, and a reason box. bindModel ties each widget to a field of BankAccountBlockEntryModel, and
 * bindConditions marks the four required inputs with the same conditions that enable OK. A
 * listener on the selected clearing house shows only the bank fields that clearing house's
 * configuration lists, hides the rest and repacks the dialog. bindConditions and bindModel use the
 * widgets made in fillMainComposite, so they need it to have run first.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldMinLengthCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class BankAccountBlockEntryDialog extends BaseDialogView<BankAccountBlockEntryModel, BankAccountBlockEntryController>
{	
    /**
     * Field initializers run after the BaseDialogView constructor, so getModel() must already
     * return a model at this point; each condition watches one model field and carries the message
     * shown when it fails.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition(this.getModel().scope, getCustomText("condNoScopeSelected"));
    private final ICondition condClearingHouseSelected = new FieldNotNullCondition(this.getModel().selectedClearingHouse, getCustomText("condNoClearingHouseSelected"));
    private final ICondition condCreditorSelected = new FieldNotNullCondition(this.getModel().selectedCreditor, getCustomText("condNoCreditorSelected"));
    /**
     * A minimum length of 1 means an empty reason fails the condition, so OK stays disabled until
     * at least one character is typed.
     */
    private final ICondition condReasonGiven = new FieldMinLengthCondition(this.getModel().reason, getCustomText("condNoReasonGiven"), 1);
    
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {		
		public void run() { getController().ok(); }
		
		// OK is enabled only while all four conditions hold; getHeaderConditions returns this same
		// list, so the header and the button always agree.
		public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condScopeSelected ,condClearingHouseSelected,condCreditorSelected, condReasonGiven); }
	};	
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { public void run() { getController().cancel(); } };
    
    private ScopeComponent scopeComponent;
    private ComboViewer clearingHouseTypeCombo;
    private ComboViewer creditorCombo;
    
    private ClubLeadText accountHolder;
    private ClubLeadText regNumber;
    private ClubLeadText branchNumber;
    private ClubLeadText bankName;
    private ClubLeadText accountNumber;
    private ClubLeadText controlDigits;
    private ClubLeadText ibanNumber;
    private ClubLeadText bicNumber;
    private ClubLeadText reasonText;
    
    // Maps the bank account field to the controls
    private Map<BankAccountFieldType, ClubLeadText> fieldTypeToClubLeadText = Maps.newHashMap();
    private Map<BankAccountFieldType, ClubLeadLabel> fieldTypeToClubLeadLabel = Maps.newHashMap();

    public BankAccountBlockEntryDialog(Shell aParentShell, BankAccountBlockEntryController aController) { super(aParentShell, aController);  }

    @Override
    protected void fillMainComposite(Composite aMainComposite)
    {
    	// Two columns make every row a label followed by its control, a pairing that
    	// createBankField and the reason row rely on.
    	GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 5).applyTo(aMainComposite);
    	
		// scope
        new ClubLeadLabel(aMainComposite, getGeneralText("_eClub_SCOPE"));
				
		// Only areas and centers can be selected
		scopeComponent = new ScopeComponent(aMainComposite, TreeType.CLEARINGHOUSES);
		// Scopes of any other type stay visible in the tree but cannot be selected.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.AREA, ScopeType.CENTER)));

		GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeComponent);

		// ClearingHouses
		new ClubLeadLabel(aMainComposite, getGeneralText("_eClub_CLEARING_HOUSE"));
		clearingHouseTypeCombo = ComponentFactory.getCombo(aMainComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(clearingHouseTypeCombo.getControl());
        // Elements are ClearingHouseData, and the shown name comes from the wrapped
        // ClearingHouseDTO; a clearing house named "Alpha" with an empty creditor list shows as
        // "Alpha (" + the noCreditors text + ")", so the user sees before choosing it that the
        // creditor combo will be empty.
        clearingHouseTypeCombo.setLabelProvider(new LabelProvider() {
        	public String getText(Object element) {
        		ClearingHouseData clearingHouseData = (ClearingHouseData)element;
        		ClearingHouseDTO clearingHouseDTO = clearingHouseData.getClearingHouse();        		
        		
        		String name = clearingHouseDTO.getName();
        		boolean hasNoCreditors = clearingHouseData.getCreditors().isEmpty();	        			
				if (hasNoCreditors) name += " (" + getCustomText("noCreditors") + ")";
				return name;
        	}
		});
        
        // creditor
        new ClubLeadLabel(aMainComposite, getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"), SWT.WRAP);
        creditorCombo = ComponentFactory.getCombo(aMainComposite);
        // The creditor label wraps, so the combo is pinned to the top of its cell instead of being
        // centered beside a label several lines tall.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(creditorCombo.getControl());
        creditorCombo.setLabelProvider(new LabelProvider() {
        	public String getText(Object element) {
        		ClearingHouseCreditorDTO clearingHouseDTO = (ClearingHouseCreditorDTO)element;        		
        		return clearingHouseDTO.getName();        		
        	}
		});
                
        // Create all potential bank account fields
        accountHolder = createBankField(aMainComposite, BankAccountFieldType.ACCOUNT_HOLDER);
        regNumber = createBankField(aMainComposite, BankAccountFieldType.REGISTRATION_NUMBER);
        branchNumber = createBankField(aMainComposite, BankAccountFieldType.BRANCH_NUMBER);
        bankName = createBankField(aMainComposite, BankAccountFieldType.BANK_NAME);
        accountNumber = createBankField(aMainComposite, BankAccountFieldType.ACCOUNT_NUMBER);
        controlDigits = createBankField(aMainComposite, BankAccountFieldType.CONTROL_DIGITS);
        ibanNumber = createBankField(aMainComposite, BankAccountFieldType.IBAN);
        bicNumber = createBankField(aMainComposite, BankAccountFieldType.BIC);
                
        // The label is aligned to the top so it stays next to the first line of the multi-line
        // reason box.
        ClubLeadLabel reasonLabel = new ClubLeadLabel(aMainComposite, getCustomText("reason"));
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(reasonLabel.getControl());
		reasonText = new ClubLeadText(aMainComposite, 250, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		// The height hint gives the reason box about 80 pixels and lets it grow vertically.
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 80).applyTo(reasonText.getControl());
    }

    /**
     * Adds one label and text pair as a grid row and records both under fieldType, so
     * updateBankAccountFields can show or hide the pair together; calling it twice for the same
     * type would replace the map entries and leave the first pair unmanaged.
     */
    private ClubLeadText createBankField(Composite aMainComposite, BankAccountFieldType fieldType) {
    	final ClubLeadLabel accountHolderLabel = new ClubLeadLabel(aMainComposite, getGeneralText(fieldType.getResourceKeyName()));
    	ClubLeadText text = new ClubLeadText(aMainComposite);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(text.getControl());

        fieldTypeToClubLeadLabel.put(fieldType, accountHolderLabel);
        fieldTypeToClubLeadText.put(fieldType, text);
        
        return text;
	}

	protected void fillButtonComposite(ButtonComposite aButtonComposite)
    {
        aButtonComposite.addRight(actionOk);
        aButtonComposite.addRight(actionCancel);
    }
	
	/**
	 * The header shows the same conditions that gate OK, so any message there names the input that
	 * keeps OK disabled.
	 */
	protected Collection<ICondition> getHeaderConditions() { return actionOk.getEnablementConditions(); }
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
        
		// shared section of conditions
		binder.bindDecoration(scopeComponent, condScopeSelected);
		// Decorations go on the combo controls, not the viewers, because the binder decorates
		// widgets.
		binder.bindDecoration(clearingHouseTypeCombo.getControl(), condClearingHouseSelected);
		binder.bindDecoration(creditorCombo.getControl(), condCreditorSelected);
		binder.bindDecoration(reasonText, condReasonGiven);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		final BankAccountBlockEntryModel model = getModel();
		
		// update visible text fields depending on the bank account configuration for the selected clearing house
		model.selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>() {
			public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue) {
				updateBankAccountFields(newValue);
			}
		});
	}

	// Update the visible fields
	private void updateBankAccountFields(ClearingHouseData clearingHouseData) {		
		List<BankAccountFieldType> fields;
		
		if (clearingHouseData == null) fields = Collections.emptyList();
		else {
			final ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
			
			final IClearingHouseConfiguration configuration = clearingHouse.getConfiguration();
			final BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
			
			// The configuration depends on the rule provider passed in, so the field list comes
			// from the clearing house together with that provider.
			final BankAccountConfiguration bankAccountConfiguration = configuration.getBankAccountConfiguration(bankAccountRuleProviderImpl);
			
			if (bankAccountConfiguration != null) fields = bankAccountConfiguration.getFields();
			else fields = Collections.emptyList();
		}
        		
		// Setting exclude is what removes a hidden control from the GridLayout; without it, an
		// invisible control would still keep its empty row.
		for (Map.Entry<BankAccountFieldType, ClubLeadText> entry : fieldTypeToClubLeadText.entrySet()) {
			if (fields.contains(entry.getKey())) {
				entry.getValue().setVisible(true);
			    GridData data = (GridData) entry.getValue().getControl().getLayoutData();		
			    data.exclude = false;
			}
			else {
				entry.getValue().setVisible(false);
				GridData data = (GridData) entry.getValue().getControl().getLayoutData();
			    data.exclude = true;
			}
		}

		// Labels get the same treatment as texts, so a hidden field never leaves its caption
		// behind.
		for (Map.Entry<BankAccountFieldType, ClubLeadLabel> entry : fieldTypeToClubLeadLabel.entrySet()) {
			if (fields.contains(entry.getKey())) {
				entry.getValue().setVisible(true);
			    GridData data = (GridData) entry.getValue().getControl().getLayoutData();
			    data.exclude = false;
			}
			else {
				entry.getValue().setVisible(false);
				GridData data = (GridData) entry.getValue().getControl().getLayoutData();
			    data.exclude = true;
			}
		}
		
		// Packing recomputes the dialog size after the rows change, so it shrinks or grows to fit
		// the fields now shown.
		getParent().pack();
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		final BankAccountBlockEntryModel model = getModel();
		
		// shared section of model
		binder.bindScope(scopeComponent, model.scope);
		// The combo takes its items from clearingHouses and writes the chosen item to
		// selectedClearingHouse, which triggers the listener set up in initListeners.
		binder.bindInputAndSingleSelection(clearingHouseTypeCombo, model.clearingHouses, model.selectedClearingHouse);
		binder.bindInputAndSingleSelection(creditorCombo, model.creditors, model.selectedCreditor);
		
		// bank account fields
		binder.bindText(accountHolder, model.accountHolder);
		binder.bindText(regNumber, model.regNumber);
		binder.bindText(branchNumber, model.branchNumber);
		binder.bindText(bankName, model.bankName);
		binder.bindText(accountNumber, model.accountNumber);
		binder.bindText(controlDigits, model.controlDigits);
		binder.bindText(ibanNumber, model.ibanNumber);
		binder.bindText(bicNumber, model.bicNumber);
		
		// the rest
		binder.bindText(reasonText, model.reason);
	}
}
