/*
 * Builds a dialog in which the user picks, by radio button, either one client (center, name,
 * client type) or several clients (count, expiry date, skip-wizard flag). The fill methods create
 * the widgets, bindModel ties each widget to a field of CreateClientModel, and bindConditions
 * attaches conditions over those fields to decorations, enablement and visibility, so binding
 * relies on the widgets already existing. OK is enabled by condCanContinue. Once generatedClientId
 * holds a value, OK and Cancel hide, Close shows and takes focus, and the single-client inputs are
 * disabled. Each action hands off to the matching controller method.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.configure.CreateClientModel.CLIENT_AMOUNT;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateClientDialog extends BaseDialogView<CreateClientModel, CreateClientController> {
	private static final Logger log = LoggerFactory.getLogger(CreateClientDialog.class);

	private ClubLeadText	name;
	private ClubLeadCombo<ClientType>	clientType;
	private ScopeComponent scopeComponent;
	private ClubLeadText generatedClientId;
	private SeparatorComponent clientIdComponent;
	private ClubLeadButton btClose;
	private ClubLeadRadioGroup rgClientAmountType;
	private Composite comSingleClient;
	private Composite comMultipleClients;
	private DateComboBox dcExpiryDate;
	private ClubLeadNumberText txNumberOfClients;
	private ClubLeadButton chSkipWizard;

	/*
	 * conditions
	 */

	private final ICondition condCenterSelected		 	= new FieldNotNullCondition(getModel().scope, getCustomText("condCenterNotSelected"));
	private final ICondition condNameEntered		 		= new FieldNotNullCondition(getModel().name, getCustomText("condNameNotEntered"));
	/**
	 * Valid only for a non-null count above 1: 2 passes, while 1, 0 or an empty field fail with
	 * the message.
	 */
	private final ICondition condNumberOfClientsEntered	= new FieldCondition<Integer>(
							getModel().numberOfClients,
							getCustomText("condMinimumNumberOfClientsNotEntered"))
	{
		@Override
		protected boolean isValid(Integer value) {
			return (value != null && value > 1);
		}
	};
	private final ICondition condExpiryDateSelected		= new FieldNotNullCondition(getModel().expiryDate, getCustomText("condExpiryDateNotSelected"));
	private final ICondition condClientTypeSelected		= new FieldNotNullCondition(getModel().selectedClientType, getCustomText("condClientTypeNotSelected"));
	/**
	 * Holds once generatedClientId has a value; used as-is to show Close and the id section, and
	 * negated to hide OK and Cancel and lock the single-client inputs.
	 */
	private final ICondition condClientIdGenerated 		= new FieldNotNullCondition(getModel().generatedClientId, ""); // Message not relevant here as it is for visibility purposes

	/**
	 * These two pick the active mode; they serve as the heads of the gates in condCanContinue and
	 * as visibility switches for the two composites.
	 */
	private final ICondition condSingleClientSelected	= new FieldEqualsCondition(getModel().selectedClientAmountType, null, CLIENT_AMOUNT.SINGLE);
	private final ICondition condMultipleClientsSelected= new FieldEqualsCondition(getModel().selectedClientAmountType, null, CLIENT_AMOUNT.MULTIPLE);

	/**
	 * Fails while neither radio button is chosen, so OK stays disabled until a mode is picked.
	 */
	private final ICondition condMultipleOrSingleClientSelected = new FieldNotNullCondition(getModel().selectedClientAmountType, getCustomText("condMultipleOrSingleClientNotSelected"));

	/**
	 * Combines the mode choice with one group for the single-client path and one for the
	 * multiple-client path, each group headed by the condition that selects its path.
	 */
	private final ICondition condCanContinue = new MergeCondition(
		condMultipleOrSingleClientSelected,
		new GateCondition(
			condSingleClientSelected,
			condCenterSelected,
			condClientTypeSelected,
			condNameEntered
		),
		new GateCondition(
			condMultipleClientsSelected,
			condNumberOfClientsEntered,
			condExpiryDateSelected
		)
	);

	public CreateClientDialog(Shell parent, CreateClientController controller) {
		super(parent, controller);
	}

	/**
	 * Two-column grid: the center label and scope picker share a row, then each radio button and
	 * its composite span both columns, so each mode's inputs sit directly below their radio.
	 */
	protected void fillMainComposite(Composite mainComposite) {
		GridLayoutFactory.swtDefaults().numColumns(2).margins(10, 10).applyTo(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.CLIENT);
		// The two filters limit selection to scopes the security resolver allows for client
		// creation, and to scopes of the center type.
		scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.CREATE_CLIENT, SecurityHandlerManager.getInstance().getSecurityResolver()));
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		rgClientAmountType = new ClubLeadRadioGroup();

		// Reused for four controls; GridDataFactory.applyTo builds a fresh GridData on each call,
		// so no layout data is shared between them.
		GridDataFactory span = GridDataFactory.fillDefaults().span(2, 1).grab(true, false);

		ClubLeadButton btSingleClient = new ClubLeadButton(mainComposite, getCustomText("lbSingleClient"), SWT.RADIO);
		span.applyTo(btSingleClient.getButton());
		// The value given with each button is what bindRadio later writes into
		// selectedClientAmountType.
		rgClientAmountType.add(btSingleClient, CLIENT_AMOUNT.SINGLE);

		comSingleClient = new Composite(mainComposite, SWT.NONE);
		span.applyTo(comSingleClient);
		fillSingleClient(comSingleClient);

		ClubLeadButton btMultipleClients = new ClubLeadButton(mainComposite, getCustomText("lbMultipleClients"), SWT.RADIO);
		span.applyTo(btMultipleClients.getButton());
		rgClientAmountType.add(btMultipleClients, CLIENT_AMOUNT.MULTIPLE);

		comMultipleClients = new Composite(mainComposite, SWT.NONE);
		span.applyTo(comMultipleClients);
		fillMultipleClients(comMultipleClients);
	}

	/**
	 * The 20-pixel left margin indents these inputs under their radio button.
	 */
	private void fillSingleClient(Composite composite) {
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(20, 0, 0, 0).applyTo(composite);

		new ClubLeadLabel(composite, getGeneralText("_eClub_NAME"));
		name = new ClubLeadText(composite);
		name.setFocus();
		name.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(composite, getGeneralText("_eClub_CLIENT_TYPE"));
		clientType = new ClubLeadCombo<>(composite);
		// clientTypes is read once while the widgets are built, so it must already be filled;
		// later changes to it do not reach this combo.
		for (ClientType type : getModel().clientTypes.get()) {
			clientType.add(getGeneralText(type), type);
		}
		clientType.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Section for the read-only generated id, hidden until condClientIdGenerated holds.
		clientIdComponent = new SeparatorComponent(composite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("lbGeneratedClientCode"));
		clientIdComponent.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(-1, 20).create());

		Composite codeComposite = clientIdComponent.getInnerComposite();
		generatedClientId = new ClubLeadText(codeComposite, Integer.MAX_VALUE, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		generatedClientId.setEditable(false);
		// Fixed size hint of 250 by 50 pixels, passed through ScalingTools.scalePixel for display
		// scaling.
		generatedClientId.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(250), ScalingTools.scalePixel(50)).create());

		new ClubLeadLabel(codeComposite, getCustomText("lbClientCodeDescription")).setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
	}

	/**
	 * Same indented two-column layout as the single-client section.
	 */
	private void fillMultipleClients(Composite composite) {
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(20, 0, 0, 0).applyTo(composite);

		new ClubLeadLabel(composite, getCustomText("lbNumberOfClients"));
		txNumberOfClients = new ClubLeadNumberText(composite, 2, 999);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(txNumberOfClients.getControl());

		new ClubLeadLabel(composite, getGeneralText("_eClub_EXPIRY_DATE"));
		dcExpiryDate = new DateComboBox(composite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dcExpiryDate.getControl());

		new ClubLeadLabel(composite, getCustomText("lbSkipWizard"));
		chSkipWizard = new ClubLeadButton(composite, SWT.CHECK);
	}

	/**
	 * All three buttons are added, but their visibility conditions show either OK and Cancel or
	 * Close, never both; btClose is kept for the focus listener.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
		btClose = buttonComposite.addRight(actionClose);
	}

	/**
	 * Enabled only by condCanContinue; hidden once a client id has been generated.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.<ICondition>asList(condCanContinue);
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.<ICondition>asList(new NegateCondition(condClientIdGenerated, ""));
		}
	};

	/**
	 * Hidden together with OK after generation, leaving Close as the only way out.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.<ICondition>asList(new NegateCondition(condClientIdGenerated, ""));
		}
	};

	/**
	 * Visible only after generation, the opposite of OK and Cancel.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.<ICondition>asList(condClientIdGenerated);
		}
	};

	/**
	 * Fires on every change of generatedClientId and needs btClose to have been created by
	 * fillButtonComposite.
	 */
	@Override
	protected void initListeners() {
		// focus on "close" button after code has been generated
		getModel().generatedClientId.addListener(new IFieldListener<String>() {
			@Override
			public void valueChanged(String oldValue, String newValue) {
				btClose.setFocus();
			}
		});
	}

	/**
	 * The radio binding supplies selectedClientAmountType, which condSingleClientSelected and
	 * condMultipleClientsSelected read to switch the composites.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindRadio(rgClientAmountType				, getModel().selectedClientAmountType);

		binder.bindScope(scopeComponent					, getModel().scope);
		binder.bindText(name							, getModel().name);
		binder.bindComboBox(clientType, ClientType.class, getModel().selectedClientType);
		binder.bindText(generatedClientId				, getModel().generatedClientId);

		binder.bindInteger(txNumberOfClients			, getModel().numberOfClients);
		binder.bindDate(dcExpiryDate					, getModel().expiryDate);
		binder.bindCheck(chSkipWizard					, getModel().skipWizard);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(scopeComponent			, condCenterSelected);
		binder.bindDecoration(name						, condNameEntered);
		binder.bindDecoration(clientType.getControl()	, condClientTypeSelected);

		// While an id is shown, scope, name and client type cannot be edited; the message explains
		// why they are disabled.
		binder.bindEnablement(new NegateCondition(condClientIdGenerated, getCustomText("condClientIdGenerated")), new Control[] { scopeComponent, name.getControl(), clientType.getControl() });
		binder.bindVisibility(clientIdComponent			, this, condClientIdGenerated);

		// With no mode chosen, both composites stay hidden; choosing one shows only its inputs.
		binder.bindVisibility(comSingleClient			, this, condSingleClientSelected);

		binder.bindVisibility(comMultipleClients		, this, condMultipleClientsSelected);
		// Decorations flag a count of 1 or less and a missing expiry date.
		binder.bindDecoration(txNumberOfClients			, condNumberOfClientsEntered);
		binder.bindDecoration(dcExpiryDate.getControl()	, condExpiryDateSelected);
	}

	/**
	 * Gives the dialog header the same condition that gates OK.
	 */
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.<ICondition>asList(condCanContinue);
	}

}
