/*
 * Builds and wires an SWT dialog for creating, editing or viewing one clearing-house creditor on a
 * ClearingHouseCreditorModel, with ClearingHouseCreditorController running the actions.
 * fillMainComposite lays out the widgets, including one text box for each creditor field that the
 * model's clearing-house configuration supplies. bindConditions enables widgets according to view
 * mode and builds checks for the configured fields, while bindModel connects each widget to its
 * model field. Both read the widget fields and the creditorFields map that fillMainComposite
 * fills, so they depend on it having run first. getHeaderConditions reuses the save action's
 * conditions, so the header reports the same reasons that keep Save disabled.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldMinLengthCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingHouseCreditorDialog extends BaseDialogView<ClearingHouseCreditorModel, ClearingHouseCreditorController> {
	
	static private final Logger log = LoggerFactory.getLogger(ClearingHouseCreditorDialog.class);
	
	/**
	 * Holds only in CREATE mode. It gates the ID text, so an ID can be typed only while the
	 * creditor is being created.
	 */
	private final ICondition condCreateMode = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreateMode"), ViewMode.CREATE);
	/**
	 * Holds in either CREATE or EDIT mode. Every editable widget is bound to it, so in any other
	 * mode the whole form stays disabled.
	 */
	private final ICondition condNotViewMode = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condNotViewMode"), ViewMode.CREATE, ViewMode.EDIT);
	private final ICondition condIDEntered = new FieldNotNullCondition(getModel().id, getCustomText("condIDEntered"));
	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeSelected"));
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameEntered"));
	/**
	 * Starts with no inner condition. bindConditions later sets it to the merged length and digit
	 * checks, because those depend on which creditor fields the configuration supplies.
	 */
	private final DelegateCondition condSaveDelegate = new DelegateCondition();
	private final ICondition condDepositAccountSelected = new FieldNotNullCondition(getModel().depositAccount, getCustomText("condDepositAccountSelected"));
	private final ICondition condLiabilityAccountSelected = new FieldNotNullCondition(getModel().liabilityAccount, getCustomText("condLiabilityAccountSelected"));
	/**
	 * Passes when no fail-over creditor is chosen, or when the chosen creditor's state still
	 * allows creating new payment requests. This keeps Save disabled for a fail-over that can no
	 * longer be used.
	 */
	private final ICondition condFailOverCreditorActive = new FieldCondition<ClearingHouseCreditorDTO>(getModel().selectedFailOverCreditor, getCustomText("condFailOverCreditorActive")) {
		@Override
		protected boolean isValid(ClearingHouseCreditorDTO failOverCreditor) {
			return (failOverCreditor==null || failOverCreditor.getState().canBeUsedForCreatingNewPaymentRequests());
		}
	};
	/**
	 * Holds when rejectionFeeProductConfigured equals Boolean.FALSE. It enables the rejection-fee
	 * account only when no rejection-fee product is configured.
	 */
	private final ICondition condRejectionFeeProductNotConfigured = new FieldEqualsCondition<Boolean>(getModel().rejectionFeeProductConfigured, getCustomText("condRejectionFeeProductConfigured"),  Boolean.FALSE);

	/**
	 * Runs the controller's save and is enabled only when every condition listed below holds.
	 */
	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		@Override
		public void run() {
			controller.actionSave();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Besides the required ID, scope, name, deposit and liability accounts, this list
			// holds the delegate with the per-field checks and the fail-over state check.
			// getHeaderConditions returns the same list.
			return Arrays.asList(condIDEntered, condScopeSelected, condNameEntered, condSaveDelegate, condDepositAccountSelected, condLiabilityAccountSelected, condFailOverCreditorActive);
		};
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.actionCancel();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			controller.actionClose();
		}
	};

	/**
	 * Lets the controller choose receiver creditors. The chosen names come back only through the
	 * model into the read-only txSelectedReceivers.
	 */
	private final ClubLeadAction actionSelectReceivers = new ClubLeadAction(ImageButtonType.EDIT) {
		@Override
		public void run() {
			controller.actionSelectReceivers();
		}
	};
	
	private final ClearingHouseCreditorController controller;
	
	private ClubLeadText txID;
	private ScopeComponent scopeComponent;
	private ClubLeadText txName;
	private ClubLeadButton chDisableUnplacedPayments;
	/**
	 * Maps each configured creditor field to its text widget. fillMainComposite fills it, and
	 * bindConditions and bindModel iterate it. Being a HashMap, its iteration order need not match
	 * the layout order.
	 */
	private final Map<ClearingHouseCreditorField, ClubLeadText> creditorFields = new HashMap<>();
	private SearchComponent<AccountDTO> depositAccountComponent;
	private SearchComponent<AccountDTO> liabilityAccountComponent;
	private SearchComponent<AccountDTO> rejectionAccountComponent;
	private SearchComponent<AccountDTO> indemnityAccountComponent;
	private SearchComponent<AccountDTO> refundAccountComponent;
	private SearchComponent<AccountDTO> invoiceFeeAccountComponent;
	private SearchComponent<AccountDTO> rejectionFeeAccountComponent;
	private ComboViewer cvReferenceModifier;
	private ComboViewer cvFailOverCreditor;
	private ScopeComponent sellerCenterComponent;
	private ClubLeadText txWebText;
	private PropertyConfigurationController propertyConfigurationController;
	private ClubLeadText txDescription;
	private ClubLeadText txSelectedReceivers;
	private ClubLeadButton btSelectReceivers;

	ClearingHouseCreditorDialog(Shell parent, ClearingHouseCreditorController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected String getTitleKey() {
		// Builds the resource key from the runtime class name and the lower-cased view mode. For
		// example, EDIT mode gives "ClearingHouseCreditorDialog.title.edit".
		return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Uses a two-column grid, so each label must be followed by exactly one control to keep
		// the rows aligned.
		mainComposite.setLayout(UITools.getGridLayout(2, 5, 5, 5, 5));

		new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_ID"));
		this.txID = new ClubLeadText(mainComposite, 16);
		this.txID.setLayoutData(UITools.getGridData(100));
		new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		this.scopeComponent = new ScopeComponent(mainComposite, getModel().clearingHouseScope.get(), TreeType.ACCOUNTING);
		new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));
		this.txName = new ClubLeadText(mainComposite, 80);
		this.txName.setLayoutData(UITools.getGridData(100));
		new ClubLeadLabel(mainComposite, getCustomText("lbWebText"));
		this.txWebText = new ClubLeadText(mainComposite, 80);
		this.txWebText.setLayoutData(UITools.getGridData(100));	
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
		txDescription = new ClubLeadText(mainComposite, 250, SWT.WRAP | SWT.BORDER | SWT.MULTI);
		Layouts.applyGridData(txDescription).align(GridData.FILL, GridData.FILL).grab(true, true);
		// An empty label fills the left column so the checkbox lands in the right column.
		new ClubLeadLabel(mainComposite);
		this.chDisableUnplacedPayments = new ClubLeadButton(mainComposite, getCustomText("chDisableUnplacedPayments"), SWT.CHECK);
		
		// Adds one label and text pair per creditor field from the configuration. The label gets a
		// suffix for its direction: a field used for both incoming and outgoing gets the "inOut"
		// text, and a field used for neither gets an empty suffix after the space.
		for (ClearingHouseCreditorField creditorField : getModel().clearingHouseConfiguration.get().getCreditorFields()) {
			String inOut = "";
			if (creditorField.getUsedForIncoming() && creditorField.getUsedForOutgoing()) {
				inOut = getCustomText("inOut");				
			}
			else if (creditorField.getUsedForIncoming()) {
				inOut = getCustomText("in");
			}
			else if (creditorField.getUsedForOutgoing()) {
				inOut = getCustomText("out");
			}
			new ClubLeadLabel(mainComposite, getCustomText(creditorField.getResourceBundleKey()) + " " + inOut);
			// The text accepts at most the field's configured maximum length.
			ClubLeadText txField = new ClubLeadText(mainComposite, creditorField.getMaximumLength());
			txField.setLayoutData(UITools.getGridData(100));
			
			creditorFields.put(creditorField, txField);
		}
		
		new ClubLeadLabel(mainComposite, getCustomText("lbDepositAccount"));
		// All seven account searches share a FieldScopeProvider over the model's scope, so their
		// results follow the selected scope. Deposit, rejection, indemnity and refund accept ASSET
		// accounts, liability accepts LIABILITY, and both fee accounts accept SALES.
		depositAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.ASSET), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getCustomText("lbLiabilityAccount"));
		liabilityAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.LIABILITY), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getCustomText("lbRejectionAccount"));
		rejectionAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.ASSET), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getCustomText("lbIndemnityAccount"));
		indemnityAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.ASSET), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_REFUND_ACCOUNT"));
		refundAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.ASSET), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACCOUNT_INVOICE_FEE"));
		invoiceFeeAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.SALES), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getCustomText("accountRejectionFee"));
		rejectionFeeAccountComponent = ExtendedComponentFactory.getLocalAccountSearchComponent(mainComposite, getController(), Arrays.asList(AccountType.SALES), new FieldScopeProvider(getModel().scope), Arrays.asList(Actions.CREATE_AR_TRANSACTION), false);
		new ClubLeadLabel(mainComposite, getCustomText("lbReferenceModifier"));
		this.cvReferenceModifier = ComponentFactory.getTypeCombo(mainComposite, DummyValueFactory.getNone());
		
		new ClubLeadLabel(mainComposite, getCustomText("lbFailOverCreditor"));
		this.cvFailOverCreditor = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		// Localizable elements get localized general text. Every other element is cast to
		// ClearingHouseCreditorDTO, so the combo may hold only these two kinds of element.
		cvFailOverCreditor.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Localizable) {
					return ClientBundleHandleFactory.getGeneral().getText((Localizable)element);
				}
				else {
					return ((ClearingHouseCreditorDTO)element).getName();
				}
			}
		});
		
		new ClubLeadLabel(mainComposite, getCustomText("lbReceiverCreditors"));
		Composite receiverComposite = new Composite(mainComposite, SWT.NONE);
		receiverComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5,5).spacing(5,5).create());
		// Read-only multi-line text showing the model's receiver-name string. It changes only
		// after the select-receivers button runs.
		txSelectedReceivers = new ClubLeadText(receiverComposite, 10000, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		txSelectedReceivers.setEditable(false);		
		Layouts.applyGridData(txSelectedReceivers).heightHint(34).widthHint(250).align(GridData.FILL, GridData.FILL).grab(true, true);
		this.btSelectReceivers = new ClubLeadButton(receiverComposite, actionSelectReceivers);
		
		new ClubLeadLabel(mainComposite, getCustomText("lbSellerCenter"));
		sellerCenterComponent = new ScopeComponent(mainComposite, TreeType.CLEARINGHOUSES);
		// Restricts selection in the clearing-house tree to CENTER scopes.
		sellerCenterComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		
		// Reads the creditor properties from the model's configuration on each call, not once at
		// construction.
		PropertyHolder propertyHolder = new PropertyHolder() {
			@Override
			public Collection<? extends Property<?>> getProperties() {
				return ClearingHouseCreditorDialog.this.getModel().clearingHouseConfiguration.get().getCreditorProperties();
			}
		};
		
		// Create the property configuration controller
		propertyConfigurationController = new PropertyConfigurationController(mainComposite, ViewMode.EDIT, getModel().scope.get());
		// Spans both grid columns, so the property editor sits below the label and control rows.
		Layouts.applyGridData(propertyConfigurationController.getView()).horizontalSpan(2);
	
		// Seeds the editor with the model's current configuration. bindModel later ties the two
		// together through bindCustom.
		propertyConfigurationController.setConfiguration(getModel().propertiesConfiguration.get());
		propertyConfigurationController.setHolder(propertyHolder);
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Viewing shows only Close as the default button. CREATE and EDIT show Save as the default
		// plus Cancel.
		if (getModel().getViewMode().isViewing()) {
			buttonComposite.addRightAsDefault(actionClose);
		}
		else {
			buttonComposite.addRightAsDefault(actionSave);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Keeps the base class's bindings before adding this dialog's own.
		super.bindConditions(binder);
		
		// The seller-center scope follows the same CREATE/EDIT rule as the other editable widgets.
		binder.bindEnablement(sellerCenterComponent, condNotViewMode);
		binder.bindEnablement(txID.getControl(), condCreateMode);
		binder.bindEnablement(condNotViewMode, 
				scopeComponent, 
				txName.getControl(), 
				chDisableUnplacedPayments.getControl(), 
				depositAccountComponent, 
				liabilityAccountComponent, 
				rejectionAccountComponent, 
				indemnityAccountComponent, 
				refundAccountComponent, 
				invoiceFeeAccountComponent,
				rejectionFeeAccountComponent,
				cvReferenceModifier.getControl(),
				cvFailOverCreditor.getControl(),
				btSelectReceivers.getControl(),
				txWebText.getControl());
		
		// The rejection-fee account gets a second binding, to
		// condRejectionFeeProductNotConfigured, in addition to the view-mode binding above.
		binder.bindEnablement(rejectionFeeAccountComponent, condRejectionFeeProductNotConfigured);
		
		// The dynamically created creditor texts are enabled by view mode like the fixed widgets.
		for (ClubLeadText field : creditorFields.values()) {
			binder.bindEnablement(condNotViewMode, field.getControl());
		}
		
		// Collects the validation checks for the configured creditor fields, which
		// condSaveDelegate merges below.
		Collection<ICondition> conditions = new ArrayList<ICondition>();
		for (ClearingHouseCreditorField field : creditorFields.keySet()) {
			StringField modelField = getController().getStringField(field);
			String fieldName = getCustomText(field.getResourceBundleKey());

			// A minimum length of zero or less adds no length check for that field.
			int minLength = field.getMinimumLength();
			if (minLength > 0) {
				// The message is filled with the field's label and the minimum length, for example
				// the label and "4".
				String message = getCustomText("condMinFieldLength", new Object[] { fieldName, String.valueOf(minLength) });
					
				conditions.add(new FieldMinLengthCondition(modelField, message, minLength)); 
			}
			
			// Null passes, and so does any field not marked digits-only. Otherwise every character
			// must be a digit. For example, "12a4" fails, and an empty string passes because
			// allMatch on an empty stream is true.
			conditions.add(Conditions.condition(modelField, v -> v == null || !field.isDigitsOnly() || v.chars().allMatch(Character::isDigit))
					.withMessage(getCustomText("condFieldNotDigitsOnly", new Object[] { fieldName })));
		}
		// Merges every collected check into the delegate that belongs to Save's conditions. With
		// no creditor fields configured, the merged list is empty.
		condSaveDelegate.setCondition(new MergeCondition(conditions));
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The ID text is bound like the others even though only CREATE mode enables editing it.
		binder.bindText(txID, getModel().id);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindScope(sellerCenterComponent, getModel().sellerCenter);
		binder.bindText(txName, getModel().name);
		binder.bindCheck(chDisableUnplacedPayments, getModel().disableUnplacedPayments);
		binder.bindText(txWebText, getModel().webText);
		
		for (ClearingHouseCreditorField field : creditorFields.keySet()) {
			// Uses the same controller StringField lookup as bindConditions, so the text box, the
			// length check and the digit check all work on one model field.
			binder.bindText(creditorFields.get(field), controller.getStringField(field));
		}
		
		binder.bindSearchSelection(depositAccountComponent, getModel().depositAccount);
		binder.bindSearchSelection(liabilityAccountComponent, getModel().liabilityAccount);
		binder.bindSearchSelection(rejectionAccountComponent, getModel().rejectionAccount);
		binder.bindSearchSelection(indemnityAccountComponent, getModel().indemnityAccount);
		binder.bindSearchSelection(refundAccountComponent, getModel().refundAccount);
		binder.bindSearchSelection(invoiceFeeAccountComponent, getModel().invoiceFeeAccount);
		binder.bindSearchSelection(rejectionFeeAccountComponent, getModel().rejectionFeeAccount);
		// Each combo's input list and single selection come from the model, with the none dummy
		// standing for no selection.
		binder.bindInputAndSingleSelection(cvReferenceModifier, getModel().referenceModifiers, getModel().selectedReferenceModifier, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvFailOverCreditor, getModel().otherCreditors, getModel().selectedFailOverCreditor, DummyValueFactory.getNone());
		// Keeps the property editor's configuration and the model's propertiesConfiguration in
		// sync after the initial setConfiguration.
		binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(propertyConfigurationController), getModel().propertiesConfiguration);
		binder.bindText(txDescription, getModel().description);
		// Shows the receiver names that the select-receivers action leaves in the model.
		binder.bindText(txSelectedReceivers, getModel().selectedReceiverCreditorsNameString);
	}
	
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Outside viewing, the header shows Save's conditions. In viewing mode it shows none,
		// because no save is offered.
		if (!getModel().getViewMode().isViewing()) {
			return actionSave.getEnablementConditions();
		}
		return Collections.emptyList();
	}
}
