/*
 * Edit dialog for one payment method: it lays out labelled widgets in a two-column grid, ties each
 * widget to a field of PaymentMethodsEntityModel, and attaches conditions that show or hide the
 * integration-specific rows and enable Save. All conditions and actions are built in field
 * initializers, which run after the base constructor returns, so getModel() must already be usable
 * by then. Widget fields stay null until fillMainComposite runs, so bindConditions and bindModel
 * depend on being called after it. The selected integration mode is the central value: the three
 * mode conditions read it, and they decide which extra rows show and which checks apply to Save.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The generic arguments tie getModel() and getController() to the payment-method model and
 * controller, so model fields can be read directly.
 */
public class PaymentMethodsEntityDialog extends BaseDialogView<PaymentMethodsEntityModel, PaymentMethodsEntityController> {

	// @formatter:off
	private final ICondition condPaymentMethodIntegrationModeSelected = new FieldNotEqualsCondition<PaymentMethodIntegrationMode>(
				getModel().paymentMethodIntegrationModeSelected,
				"",
				new PaymentMethodIntegrationMode[] {PaymentMethodIntegrationMode.NONE,PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER}
			);
	/**
	 * Reads the same selected-mode field against WAIT_FOR_PAYMENT_COMPLETION alone; it controls
	 * visibility of the sales and payments URL rows.
	 */
	private final ICondition condPaymentMethodIntegrationModeWaitSelected = new FieldEqualsCondition<PaymentMethodIntegrationMode>(
			getModel().paymentMethodIntegrationModeSelected,
			"",
			new PaymentMethodIntegrationMode[] {PaymentMethodIntegrationMode.WAIT_FOR_PAYMENT_COMPLETION}
		);
	/**
	 * Matches EXTERNAL_PAYMENT_PROVIDER alone; it is the gate for the three provider checks and
	 * controls visibility of the provider rows. It must stay declared above the GateCondition
	 * fields, because they read it while their own initializers run.
	 */
	private final ICondition condPaymentMethodIntegrationModeExternalPaymentProviderSelected = new FieldEqualsCondition<PaymentMethodIntegrationMode>(
			getModel().paymentMethodIntegrationModeSelected,
			"",
			new PaymentMethodIntegrationMode[] {PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER}
		);

	private ClubLeadText txName;
	private ClubLeadText txGroup;
	private ClubLeadNumberText txId;
	private ClubLeadButton chBlocked;
	private ClubLeadButton chTextRequired;
	private ClubLeadButton chUnusedAmountOnMemberAccount;
	private ComboViewer cvPaymentMethodIntegrationMode;
	private ClubLeadLabel lbSalesExternalURL;
	private ClubLeadText txSalesExternalURL;
	private ClubLeadLabel lbPaymentsExternalURL;
	private ClubLeadText txPaymentsExternalURL;
	private ClubLeadLabel lbExternalPaymentProvider;
	private ComboViewer cvExternalPaymentProvider;
	private ClubLeadLabel lbExternalPaymentProviderBaseUrl;
	private ClubLeadText txExternalPaymentProviderBaseUrl;
	private ClubLeadLabel lbExternalPaymentProviderApiKey;
	private ClubLeadText txExternalPaymentProviderApiKey;

	/**
	 * The casts to AbstractField hand the condition the name and id fields; the message keys come
	 * from this dialog's custom texts.
	 */
	private final ICondition condNameNotNull = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameNull", new Object[0]));
	private final ICondition condIdNotNull = new FieldNotNullCondition((AbstractField) getModel().id, getCustomText("condIdNull", new Object[0]));
	/**
	 * Checked by Save, by the header and by the decoration on the account search component.
	 */
	private final ICondition condAccountNotNull = new FieldNotNullCondition(getModel().globalAccount, getCustomText("condAccountNotNull", new Object[0]));
	private final ICondition condExternalPaymentProviderNotNull = new FieldNotNullCondition(
				getModel().externalPaymentProviderSelected,
				getCustomText("condExternalPaymentProviderNotNull", new Object[0])
		);
	/**
	 * Pairs the external-provider mode condition with the provider not-null check. Both parts are
	 * declared earlier, which the initializer order requires; declared later, they would still be
	 * null here.
	 */
	private final ICondition condExternalPaymentProviderValid = new GateCondition(condPaymentMethodIntegrationModeExternalPaymentProviderSelected, condExternalPaymentProviderNotNull);

	/**
	 * Condition to check in case there has been provided a base url for external payment provider
	 */
	private final ICondition condExternalPaymentProviderBaseUrlNotNull = new LambdaFieldCondition(
				(AbstractField) getModel().externalPaymentProviderBaseUrl,
				getCustomText("condExternalPaymentProviderBaseUrlNotNull", new Object[0]),
				(Predicate<String>) StringUtils::isNotBlank
		);
	/**
	 * Same gating pattern as the provider check, wrapped around the blank-text test on the base
	 * URL.
	 */
	private final ICondition condExternalPaymentProviderBaseUrlValid = new GateCondition(condPaymentMethodIntegrationModeExternalPaymentProviderSelected, condExternalPaymentProviderBaseUrlNotNull);

	/**
	 * Condition to check in case there has been provided an api key for external payment provider
	 */
	private final ICondition condExternalPaymentProviderApiKeyNotNull = new LambdaFieldCondition(
				(AbstractField) getModel().externalPaymentProviderApiKey,
				getCustomText("condExternalPaymentProviderApiKeyNotNull", new Object[0]),
				(Predicate<String>) StringUtils::isNotBlank
		);
	/**
	 * Same gating pattern again, wrapped around the blank-text test on the API key.
	 */
	private final ICondition condExternalPaymentProviderApiKeyValid = new GateCondition(condPaymentMethodIntegrationModeExternalPaymentProviderSelected, condExternalPaymentProviderApiKeyNotNull);

	/**
	 * Save only forwards to the controller; whether it can be pressed depends on the conditions
	 * listed below.
	 */
	private final ClubLeadAction  actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE", new Object[0])) {
		@Override
		public void run() {
			getController().actionSave();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Six conditions govern Save: name, account and id are always checked, and the three
			// provider checks are the gated forms, so their checks are tied to the
			// external-provider mode.
			return Arrays.asList(
					condNameNotNull,
					condAccountNotNull,
					condIdNotNull,
					condExternalPaymentProviderValid,
					condExternalPaymentProviderBaseUrlValid,
					condExternalPaymentProviderApiKeyValid
				);
		}
	};

	/**
	 * Cancel appears only outside viewing mode; it forwards to the controller.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL", new Object[0])) {
		@Override
		public void run() {
			getController().actionCancel();
		}
	};

	/**
	 * Close replaces Cancel in viewing mode; it also forwards to the controller.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE", new Object[0])) {
		@Override
		public void run() {
			getController().actionClose();
		}
	};

	/**
	 * Widgets for the lower half of the form, also filled in by fillMainComposite.
	 */
	private ComboViewer cvPrintMode;
	private SearchComponent<MasterAccountDTO> accountComponent;
	private SearchComponent<RoleDTO> rolesComponent;
	private ClubLeadLabel lbRequiredPersonCreationFields;
	private CheckboxTableComposite<PersonCreationField> ctcRequiredPersonCreationFields;
	/**
	 * Viewer taken from ctcRequiredPersonCreationFields; bindModel feeds its rows and its checked
	 * set.
	 */
	private CheckboxTableViewer ctvRequiredPersonCreationFields;
	// @formatter:on

	public PaymentMethodsEntityDialog(Shell parent, PaymentMethodsEntityController controller) {
		// The model is reached through getModel() from here on; the field initializers above run
		// right after this call.
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		// The key is built from the simple class name and the view mode's enum name, e.g.
		// "PaymentMethodsEntityDialog.title." followed by that name in lower case. A subclass
		// would yield its own class name here.
		final ViewMode viewMode = getModel().getViewMode();
		final String id = this.getClass().getSimpleName();

		return id + ".title." + viewMode.name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns, and every row below adds a label and then its control, so the order of
		// creation is the order on screen.
		Layouts.applyGridLayout(mainComposite).numColumns(2);

		new ClubLeadLabel(mainComposite, getCustomText("txId"));
		txId = new ClubLeadNumberText(mainComposite);
		// When editing an existing entry the id is shown but cannot be typed into.
		if (getModel().getViewMode().isEditing()){
			txId.getTextControl().setEditable(false);
        }
		Layouts.applyGridData(txId).widthHint(50);

		new ClubLeadLabel(mainComposite, getCustomText("txName"));
		txName = new ClubLeadText(mainComposite, 30);
		Layouts.applyGridData(txName).fill().grabExcessHorizontalSpace();

		new ClubLeadLabel(mainComposite, getCustomText("txGroup"));
		txGroup = new ClubLeadText(mainComposite, 30);
		Layouts.applyGridData(txGroup).fill().grabExcessHorizontalSpace();

		new ClubLeadLabel(mainComposite, getCustomText("chTextRequired"));
		chTextRequired = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getCustomText("chBlocked"));
		chBlocked = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getCustomText("chUnusedAmountOnMemberAccount"));
		chUnusedAmountOnMemberAccount = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getCustomText("globalAccountId"));
		// The cast requires the controller to implement IScopeProvider, or this throws
		// ClassCastException; the search is opened for every AccountType.
		accountComponent = ExtendedComponentFactory.getMasterAccountSearchComponent(mainComposite, (IScopeProvider) getController(), Arrays.asList(AccountType.getAll()));

		new ClubLeadLabel(mainComposite, getCustomText("cvPrintMode"));
		// Unlike the other combos, the print mode choices are set here directly from
		// CashRegisterTransactionPrintMode.getAll() and are not bound as input.
		cvPrintMode = ComponentFactory.getTypeCombo(mainComposite);
		cvPrintMode.setInput(CashRegisterTransactionPrintMode.getAll());

		new ClubLeadLabel(mainComposite, getCustomText("requiredRole"));
		// Same IScopeProvider cast as the account search, limited to RoleOrActionType.ROLES.
		rolesComponent = ExtendedComponentFactory.getRoleSearchComponent(mainComposite, (IScopeProvider) getController(), RoleOrActionType.ROLES);

		new ClubLeadLabel(mainComposite, getCustomText("lbPaymentMethodIntegrationMode"));
		// No input is set here; bindModel supplies the list of modes and the selection from the
		// model.
		cvPaymentMethodIntegrationMode = ComponentFactory.getCombo(mainComposite);
		cvPaymentMethodIntegrationMode.setLabelProvider(new LocalizableLabelProvider());

		// The label is kept in a field so that bindConditions can hide it together with its text
		// box.
		lbSalesExternalURL = new ClubLeadLabel(mainComposite, getCustomText("lbSalesExternalUrl"));
		txSalesExternalURL = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txSalesExternalURL).fill().grabExcessHorizontalSpace();

		lbPaymentsExternalURL = new ClubLeadLabel(mainComposite, getCustomText("lbPaymentsExternalURL"));
		txPaymentsExternalURL = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txPaymentsExternalURL).fill().grabExcessHorizontalSpace();

		lbRequiredPersonCreationFields = new ClubLeadLabel(mainComposite, getCustomText("lbRequiredPersonCreationFields"));
		// Header hidden and width fixed at 250; rows are the available person creation fields and
		// their checkmarks mark which are required.
		ctcRequiredPersonCreationFields = new CheckboxTableComposite<>(mainComposite);
		ctcRequiredPersonCreationFields.setHeaderVisible(false);
		Layouts.applyGridData(ctcRequiredPersonCreationFields).widthHint(250);
		ctvRequiredPersonCreationFields = ctcRequiredPersonCreationFields.getCheckboxTableViewer();
		// The single column has an empty header and shows each field as its general text.
		TableViewerColumnFactory.addStringColumn(ctvRequiredPersonCreationFields, "", personCreationField -> this.getGeneralText((PersonCreationField) personCreationField));

		// Provider combo, again filled by bindModel; this and the next two rows show only in the
		// external-provider mode.
		lbExternalPaymentProvider = new ClubLeadLabel(mainComposite, getCustomText("lbExternalPaymentProvider"));
		cvExternalPaymentProvider = ComponentFactory.getCombo(mainComposite);
		cvExternalPaymentProvider.setLabelProvider(new LocalizableLabelProvider());

		lbExternalPaymentProviderBaseUrl = new ClubLeadLabel(mainComposite, getCustomText("lbExternalPaymentProviderBaseUrl"));
		txExternalPaymentProviderBaseUrl = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txExternalPaymentProviderBaseUrl).fill().grabExcessHorizontalSpace();

		lbExternalPaymentProviderApiKey = new ClubLeadLabel(mainComposite, getCustomText("lbExternalPaymentProviderApiKey"));
		txExternalPaymentProviderApiKey = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txExternalPaymentProviderApiKey).fill().grabExcessHorizontalSpace();

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Save is offered only in modes other than viewing.
		if(!getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionSave);
		}

		// Viewing gets Close, all other modes get Cancel, so exactly one of the two is added,
		// after Save when Save is present.
		if (getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionClose);
		} else {
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base bindings are kept and these are added after them.
		super.bindConditions(binder);
		// Decorations mark the control when its condition fails; name and id use the same
		// conditions that enable Save.
		binder.bindDecoration(accountComponent, condAccountNotNull);
		binder.bindDecoration(txName.getControl(), condNameNotNull);
		binder.bindDecoration(txId.getControl(), condIdNotNull);
		// Both URL rows follow the wait-for-completion mode; label and control are passed together
		// so they hide and show as a pair.
		binder.bindVisibility(condPaymentMethodIntegrationModeWaitSelected,this, lbSalesExternalURL.getLabel(), txSalesExternalURL.getControl());
		binder.bindVisibility(condPaymentMethodIntegrationModeWaitSelected,this, lbPaymentsExternalURL.getLabel(), txPaymentsExternalURL.getControl());
		// Shown for any selected mode except NONE and EXTERNAL_PAYMENT_PROVIDER, per the condition
		// built from those two values.
		binder.bindVisibility(condPaymentMethodIntegrationModeSelected,this, lbRequiredPersonCreationFields.getLabel(), ctcRequiredPersonCreationFields);
		// All six provider widgets follow the single external-provider condition.
		binder.bindVisibility(
				condPaymentMethodIntegrationModeExternalPaymentProviderSelected,
				this,
				lbExternalPaymentProvider.getLabel(),
				cvExternalPaymentProvider.getControl(),
				lbExternalPaymentProviderBaseUrl.getLabel(),
				txExternalPaymentProviderBaseUrl.getControl(),
				lbExternalPaymentProviderApiKey.getLabel(),
				txExternalPaymentProviderApiKey.getControl()
			);
		// Decorated with the gated checks, the same ones Save uses, so the marks and the Save
		// button agree.
		binder.bindDecoration(cvExternalPaymentProvider.getControl(), condExternalPaymentProviderValid);
		binder.bindDecoration(txExternalPaymentProviderBaseUrl, condExternalPaymentProviderBaseUrlValid);
		binder.bindDecoration(txExternalPaymentProviderApiKey, condExternalPaymentProviderApiKeyValid);
	}

	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condAccountNotNull, condNameNotNull, condIdNotNull);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Each widget is tied to the model field of the same meaning; the model starts with id 0
		// and all check boxes false.
		binder.bindInteger(txId, getModel().id);
		binder.bindText(txName, getModel().name);
		binder.bindText(txGroup, getModel().group);
		binder.bindCheck(chTextRequired, getModel().textRequired);
		binder.bindCheck(chBlocked, getModel().blocked);
		binder.bindCheck(chUnusedAmountOnMemberAccount, getModel().unusedAmountOnMemberAccount);
		binder.bindSearchSelection(accountComponent, getModel().globalAccount);
		binder.bindSingleSelection(cvPrintMode, getModel().printMode);
		binder.bindSearchSelection(rolesComponent, getModel().role);
		// This combo gets both its choices and its selection from the model; the selection field
		// is what the mode conditions read, so changing it drives the visibility bindings.
		binder.bindInputAndSingleSelection(cvPaymentMethodIntegrationMode, getModel().paymentMethodIntegrationModes, getModel().paymentMethodIntegrationModeSelected);
		binder.bindText(txSalesExternalURL, getModel().salesExternalURL);
		binder.bindText(txPaymentsExternalURL, getModel().paymentsExternalURL);
		// Input must be bound before the checked set so the checked items refer to existing rows.
		binder.bindInput(ctvRequiredPersonCreationFields, getModel().availablePersonCreationFields);
		binder.bindChecked(ctvRequiredPersonCreationFields, getModel().checkedPersonCreationFields);
		// Provider list and selection come from the model; the selection is what
		// condExternalPaymentProviderNotNull checks.
		binder.bindInputAndSingleSelection(cvExternalPaymentProvider, getModel().externalPaymentProviders, getModel().externalPaymentProviderSelected);
		binder.bindText(txExternalPaymentProviderBaseUrl, getModel().externalPaymentProviderBaseUrl);
		binder.bindText(txExternalPaymentProviderApiKey, getModel().externalPaymentProviderApiKey);
	}

}
