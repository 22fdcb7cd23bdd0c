/*
 * Builds a two-column form for creating, viewing or editing a global account, binds each widget to
 * a GlobalAccountModel field, and enables or validates widgets through conditions built from those
 * fields. The conditions are field initializers, so they are created when the dialog is
 * constructed and read the model as it is then. fillMainComposite must create the widgets before
 * bindModel and bindConditions use them. Changes to scope or account type go to the controller's
 * updateVAT, a new rebook rule type resets its configuration, and OK and Cancel hand off to the
 * controller.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for creating/editing global accounts.
 * 
 */
public final class GlobalAccountDialog extends BaseDialogView<GlobalAccountModel, GlobalAccountController> {
	private static final Logger log = LoggerFactory.getLogger(GlobalAccountDialog.class);
	
	/**
	 * The not-null check is listed before the anonymous VAT check because isValid calls hasVAT()
	 * on the selected account type without testing it for null; the result enables the sales tax
	 * combo.
	 */
	private final ICondition condAccountTypeHasVAT = new FirstInvalidCondition(new FieldNotNullCondition(getModel().accountType, "account type is not selected"),
			new SimpleCondition("condAccountTypeWithoutVAT") {
				@Override
				protected boolean isValid() {
					return getModel().accountType.get().hasVAT();
				}
			});
	/**
	 * Holds only when the view mode is CREATE; it locks the scope component once an account
	 * exists.
	 */
	private final ICondition condIsCreating = 
		new FieldEqualsCondition(getModel().viewModeNew,getGeneralText("_eClub_CREATE"), new ViewMode[] {ViewMode.CREATE});
	/**
	 * Holds when the model was built with a parent account, which is the case where an override of
	 * an existing account is being created.
	 */
	private final ICondition isOverride = new FieldNotNullCondition(getModel().parentAccount, getCustomText("condIsNotOverriden"));
	private final ICondition isNotOverriden = new NegateCondition(isOverride,getCustomText("condIsOverriden"));
	/**
	 * The global name is editable only while creating and not while creating an override, because
	 * an override copies its global id from the parent account.
	 */
	private final ICondition condEditElement = new FirstInvalidCondition(condIsCreating, isNotOverriden);
	private final ICondition condIsNotView = 
		new FieldNotEqualsCondition(getModel().viewModeNew,getGeneralText("_eClub_VIEW"), new ViewMode[] {ViewMode.VIEW});
	/**
	 * The selected scope is read once, when the dialog is constructed, so this permission check
	 * uses the scope the dialog opened with.
	 */
	private final ICondition condEditFinancialAccount = new ActionSecurityCondition(Actions.EDIT_FINANCIAL_ACCOUNT, getModel().selectedScope.get());
	
	/**
	 * These three checks both decorate their text fields and gate the OK action, so an empty
	 * global name, name or external ID disables OK.
	 */
	private final ICondition condHasGlobalId = new FieldNotNullCondition(getModel().globalId, getUtilControlText("condNoGlobalNameEntered"));
	private final ICondition condHasName = new FieldNotNullCondition(getModel().name, getUtilControlText("condNoNameEntered"));
	private final ICondition condHasExternalID = new FieldNotNullCondition(getModel().externalId, getUtilControlText("condNoExternalIDEntered"));
	/**
	 * Stays empty until fillMainComposite points it at the validity condition of the rebook rule
	 * configuration view.
	 */
	private final DelegateCondition condTransactionRebook = new DelegateCondition();

	/**
	 * Picks the title key from the view mode: creating with a parent account gives
	 * titleCreateAccountOverride, creating without one gives titleCreateAccount, viewing gives
	 * titleViewAccount, and any other mode gives titleEditAccount.
	 */
	@Override
	protected String getTitleKey() {
		if (getModel().viewModeNew.get().isCreating()) {
			if (isOverride.validate().isOK()) {
				return "titleCreateAccountOverride";
			}
			else {
				return "titleCreateAccount";				
			}
		}
		else if (getModel().viewModeNew.get().isViewing()) {
			return "titleViewAccount";
		}
		else {
			return "titleEditAccount";
		}
	}

	@Override
	protected void initListeners() {
		// A scope selection passes the new scope to updateVAT, while an account type change passes
		// null, so the controller refreshes the sales tax choices from either trigger.
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			@Override
			public void scopeSelected(Scope scope) {
				getController().updateVAT(scope);
			}
		});
		cvAccountType.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				getController().updateVAT(null);			
			}
		});
		// Confirmation is asked only when the box becomes checked; declining unticks it again, and
		// unchecking needs no confirmation.
		btBlocked.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (btBlocked.getSelection()) {
					boolean ok = DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(),
						"ConfirmGlobalAccountBlock");
					if (!ok) {
						btBlocked.setSelection(false);						
					}
				}
			}
		});
		
		// On a new rule type the configuration is replaced by an empty PropertyConfiguration, so
		// values entered for the previous type are not carried over. The configuration view is
		// then laid out again, and the qualified super call reaches the dialog's layoutChanged
		// from inside the anonymous listener.
		getModel().selectedTransactionSplitRulePluginType.addListener(new IFieldListener<TransactionRebookRulePluginType>() {
			@Override
			public void valueChanged(TransactionRebookRulePluginType oldValue, TransactionRebookRulePluginType newValue) {
				getModel().transactionSplitRulePropertyConfiguration.set(new PropertyConfiguration());
				GlobalAccountDialog.super.layoutChanged(transactionRebookPropertyConfigurationController.getView());
			}
		});
	}

	/** Actions ************************************************************************/

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		
		// OK is enabled only while all four conditions are valid, including the rebook
		// configuration's own validity.
		@Override
		public List<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasGlobalId,condHasName, condHasExternalID, condTransactionRebook);
		}
	};

	/**
	 * Cancel has no enablement conditions and defers entirely to the controller.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/** Construction *******************************************************************/

	public GlobalAccountDialog(Shell parent, GlobalAccountController controller) {
		super(parent, controller);
	}

	/** Create widgets *****************************************************************/
	
	private ClubLeadGlobalNamesText txGlobalName;
	private ScopeComponent scopeComponent;
	private ClubLeadText txName;
	private ClubLeadText txExternalID;
	private ComboViewer cvAccountType;
	private ComboViewer cbVAT;
	private ClubLeadButton btBlocked;
	
	/**
	 * The rebook rule combo chooses a rule type, and the composite below it hosts the property
	 * editor for that type's configuration.
	 */
	private ComboViewer cvTransactionRebookRule;
	private Composite cmTransactionRebookConfiguration;
	private PropertyConfigurationController transactionRebookPropertyConfigurationController;
	
	/**
	 * Labels and controls are added in pairs, so each pair fills one row of the two-column grid;
	 * the order of the pairs is the order of the rows.
	 */
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite)
			.fillDefaults()
			.numColumns(2);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_GLOBAL_NAME"));
		txGlobalName = new ClubLeadGlobalNamesText(mainComposite, 30);
		Layouts.applyGridData(txGlobalName).fillDefaults().grab(true, false);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.ACCOUNTING);
		Layouts.applyGridData(scopeComponent).fillDefaults().grab(true, false);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txName).fillDefaults().grab(true, false);
		
		new ClubLeadLabel(mainComposite, getCustomText("textAccountType"));
		cvAccountType = ComponentFactory.getTypeCombo(mainComposite);
		cvAccountType.setInput(AccountType.getAll());
		Layouts.applyGridData(cvAccountType.getControl()).fillDefaults().grab(true, false);
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SALES_TAX_CONFIGURATION"));
		cbVAT = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		// Sales tax configurations show their global id, and any other element, such as the "none"
		// placeholder, is cast to Localizable and shown as its localized text.
		cbVAT.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof SalesTaxConfigurationDTO) {
					SalesTaxConfigurationDTO dto = (SalesTaxConfigurationDTO)element;
					return dto.getGlobalId();
				}
				
				return getGeneralText((Localizable)element);
			}
		});
		Layouts.applyGridData(cbVAT.getControl()).fillDefaults().grab(true, false);		
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txExternalID).fillDefaults().grab(true, false);
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BLOCKED"));
		btBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);
		Layouts.applyGridData(btBlocked).grab(true, false);
		
		new ClubLeadLabel(mainComposite, getCustomText("lbTransactionRebookRule"));		
		cvTransactionRebookRule = ComponentFactory.getTypeCombo(mainComposite, DummyValueFactory.getNone());
		Layouts.applyGridData(cvTransactionRebookRule.getControl()).fillDefaults().grab(true, false);
		
		// Spans both columns and grabs vertical space, so the property editor gets the full width
		// below the form rows.
		cmTransactionRebookConfiguration = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridData(cmTransactionRebookConfiguration).fillDefaults().grab(true, true).horizontalSpan(2);
		Layouts.applyGridLayout(cmTransactionRebookConfiguration).fillDefaults();
		// The property controller is given the view mode and the selected scope as they are when
		// the widgets are created.
		transactionRebookPropertyConfigurationController = 
				new PropertyConfigurationController(cmTransactionRebookConfiguration, getModel().getViewMode(), getModel().selectedScope.get());
		Layouts.applyGridData(transactionRebookPropertyConfigurationController.getView()).fillDefaults().grab(true,true);		
		// This wiring makes the rebook configuration's validity part of the OK enablement through
		// condTransactionRebook.
		condTransactionRebook.setCondition(transactionRebookPropertyConfigurationController.getView().getValidCondition());
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both buttons are added on the right, OK first and then Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	/** Bindings i.e. update UI based on Model and Model based on UI ***************/

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base class bindings run first, and the bindings below are added to them.
		super.bindConditions(binder);
		
		binder.bindDecoration(condHasGlobalId, txGlobalName);
		binder.bindDecoration(condHasName, txName);
		binder.bindDecoration(condHasExternalID, txExternalID);
		
		// The sales tax combo needs an account type with VAT and a mode other than view; the
		// blocked checkbox also needs the EDIT_FINANCIAL_ACCOUNT permission for the scope.
		binder.bindEnablementAndTooltip(cbVAT.getControl(), condAccountTypeHasVAT, condIsNotView);
		binder.bindEnablementAndTooltip(btBlocked.getControl(), condEditFinancialAccount,condIsNotView);
		binder.bindEnablementAndTooltip(scopeComponent, condIsCreating);
		// The global name field follows condEditElement alone, so it stays locked when editing,
		// when viewing and when creating an override.
		binder.bindEnablementAndTooltip(condEditElement, txGlobalName.getControl());	
		binder.bindEnablementAndTooltip(txName.getControl(), condIsNotView);
		binder.bindEnablementAndTooltip(txExternalID.getControl(), condIsNotView);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txGlobalName, getModel().globalId);
		binder.bindText(txExternalID, getModel().externalId);
		binder.bindText(txName, getModel().name);
		binder.bindCheck(btBlocked, getModel().isBlocked);
		binder.bindScope(scopeComponent, getModel().selectedScope);
		// The sales tax combo gets its choices from salesTaxConfigurations, which updateVAT
		// refreshes, and offers a "none" entry alongside them.
		binder.bindInputAndSingleSelection(cbVAT, getModel().salesTaxConfigurations, getModel().selectedSalesTaxConfiguration, DummyValueFactory.getNone());		
		binder.bindInputAndSingleSelection(cvAccountType, getModel().accountTypes, getModel().accountType);

		binder.bindInputAndSingleSelection(cvTransactionRebookRule, getModel().transactionSplitRulePluginTypes,
				getModel().selectedTransactionSplitRulePluginType, DummyValueFactory.getNone());
		
		// The property holder follows the selected rule type, and its configuration is kept in
		// step with the model field that the listener in initListeners resets on a type change.
		ExtendedModelBinder extendedModelBinder = new ExtendedModelBinder(binder);
		extendedModelBinder.bindPropertyHolder(transactionRebookPropertyConfigurationController, getModel().selectedTransactionSplitRulePluginType);
		extendedModelBinder.bindPropertyConfiguration(transactionRebookPropertyConfigurationController, getModel().transactionSplitRulePropertyConfiguration);		
	}
	
}
