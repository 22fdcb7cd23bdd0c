/*
 * Builds the installment plan configuration list screen. A top row holds a scope picker, a
 * free-text filter and an include-deleted checkbox, with a table of configs below and a row of
 * add, edit, activate, inactivate and delete buttons under it. Bindings tie the picker, checkbox
 * and table selection to model fields. The table shows the filter's output rather than the raw
 * loaded list. Button enablement comes from conditions on the model's scope or selection, and
 * every action delegates to the controller.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanConfigsListView
		extends BaseView<InstallmentPlanConfigsListModel, InstallmentPlanConfigsListController> {

	/**
	 * Condition that checks if the definition state change is valid
	 */
	private static class DefinitionStateChangeButtonCondition extends BaseFieldCondition<InstallmentPlanConfigDTO> {

		/**
		 * Target state; one class serves the activate, inactivate and delete buttons by varying
		 * only this value.
		 */
		private DefinitionState newState;

		public DefinitionStateChangeButtonCondition(AbstractField<? extends InstallmentPlanConfigDTO> field, String message, DefinitionState newState) {
			super((ObservableField<InstallmentPlanConfigDTO>) field, message);
			this.newState = newState;
		}

		/**
		 * Checks if the definition state change is valid
		 *
		 * @param value the field value to be checked
		 * @return true if the definition state change is valid
		 */
		@Override
		protected boolean isValid(InstallmentPlanConfigDTO value) {
			// No selection means no state change is possible, so the button is disabled.
			if (value == null) {
				return false;
			}
			DefinitionState oldState = value.getState();
			return DefinitionState.isValidStateChange(oldState, newState);
		}

	}

	/**
	 * Shared by edit, activate, inactivate and delete; its message explains a disabled button when
	 * nothing is selected.
	 */
	private final ICondition condInstallmentPlanConfigSelected = new FieldNotNullCondition(getModel().selectedInstallmentPlanConfig,
			getCustomText("condNoInstallmentPlanConfigSelected"));

	/**
	 * The three state conditions share one message and differ only in the target state checked
	 * against the selected config's current state.
	 */
	private final ICondition condSelectedInstallmentPlanCanBeActive = new DefinitionStateChangeButtonCondition(
			getModel().selectedInstallmentPlanConfig, getCustomText("condNoValidStateChangeForInstallmentPlan"), DefinitionState.ACTIVE);

	private final ICondition condSelectedInstallmentPlanCanBeInactive = new DefinitionStateChangeButtonCondition(
			getModel().selectedInstallmentPlanConfig, getCustomText("condNoValidStateChangeForInstallmentPlan"), DefinitionState.INACTIVE);

	private final ICondition condSelectedInstallmentPlanCanBeDeleted = new DefinitionStateChangeButtonCondition(
			getModel().selectedInstallmentPlanConfig, getCustomText("condNoValidStateChangeForInstallmentPlan"), DefinitionState.DELETED);

	/**
	 * Edit stays enabled for DRAFT, ACTIVE and INACTIVE configs but not for DELETED ones, which
	 * appear only when includeDeleted is ticked.
	 */
	private final ICondition condSelectedInstallmentPlanConfigCanBeEdited = new BaseFieldCondition<InstallmentPlanConfigDTO>(
			getModel().selectedInstallmentPlanConfig, getCustomText("condSelectedInstallmentPlanConfigIsDeleted")) {

		@Override
		protected boolean isValid(InstallmentPlanConfigDTO value) {
			return value != null && !value.getState().equals(DefinitionState.DELETED);
		}
	};

	/**
	 * Gates adding on the installment plans license for the chosen scope; the message is built
	 * only when requested and names the scope and the feature.
	 */
	private final ICondition condFeatureInstallmentPlansEnabled = new BaseFieldCondition<Scope>(getModel().scope, new MessageProvider() {

		@Override
		public String getMessage() {
			// Reads the scope name, so this message assumes a scope is selected.
			String scopeName = getModel().scope.get().getName();
			String featureName = getGeneralText(LicenseType.INSTALLMENT_PLANS);
			String errMsg = getGeneralText("condLicenseNotAvailable", scopeName, featureName);
			return errMsg;
		}
	}) {

		@Override
		protected boolean isValid(Scope value) {
			// True when the license resolver reports the installment plans license enabled in any
			// center of the given scope.
			return FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabledInAnyCenter(LicenseType.INSTALLMENT_PLANS, value);
		}
	};

	/**
	 * Add needs only the license, not a selection; the dialog is opened for the current scope.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().addInstallmentPlanConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condFeatureInstallmentPlansEnabled);
		}
	};

	/**
	 * Edit needs a selected, non-deleted config; the same action is run by a table double-click.
	 */
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().editInstallmentPlanConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condInstallmentPlanConfigSelected, condSelectedInstallmentPlanConfigCanBeEdited);
		}
	};

	/**
	 * Activate, inactivate and delete each require a selection plus a valid transition from its
	 * current state to the target state.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE")) {

		@Override
		public void run() {
			getController().activateInstallmentPlanConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condInstallmentPlanConfigSelected, condSelectedInstallmentPlanCanBeActive);
		}
	};

	private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE")) {

		@Override
		public void run() {
			getController().inactivateInstallmentPlanConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condInstallmentPlanConfigSelected, condSelectedInstallmentPlanCanBeInactive);
		}
	};

	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE")) {

		@Override
		public void run() {
			getController().deleteInstallmentPlanConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condInstallmentPlanConfigSelected, condSelectedInstallmentPlanCanBeDeleted);
		}
	};

	private ScopeComponent scopeComponent;
	private ClubLeadButton chIncludeDeleted;
	private TableComposite<InstallmentPlanConfigDTO> tcInstallmentPlanConfigsList;
	private FreeTextListFilter<InstallmentPlanConfigDTO> freeTextFilter;

	protected InstallmentPlanConfigsListView(Composite parent, InstallmentPlanConfigsListController controller) {
		super(parent, controller);
	}

	protected void create() {
		Composite cmTop = new Composite(this, SWT.NONE);
		// Five grid columns so the scope label, picker, filter, deleted label and checkbox can sit
		// in a single top row.
		cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));

		setLayout(UITools.getFormLayout(5));

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
		// The picker lists scopes filtered by the edit installment plan config action and starts
		// on that action's default scope.
		scopeComponent.addViewFilter(Actions.EDIT_INSTALLMENT_PLAN_CONFIG);
		scopeComponent.selectDefaultScopeForAction(TreeType.SYSTEM, Actions.EDIT_INSTALLMENT_PLAN_CONFIG);
		// Copies the picker's starting selection into the model so model and picker agree before
		// binding.
		getModel().scope.set(scopeComponent.getSelectedScope());

		// Wraps the loaded list; the table is bound to the filter's output, so typed text narrows
		// the rows without a reload.
		freeTextFilter = new FreeTextListFilter<InstallmentPlanConfigDTO>(cmTop, getModel().installmentPlanConfigsList);

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"));
		chIncludeDeleted = new ClubLeadButton(cmTop, SWT.CHECK);

		tcInstallmentPlanConfigsList = new TableComposite<InstallmentPlanConfigDTO>(this);

		TableViewerColumnFactory.addColumn(tcInstallmentPlanConfigsList.getTableViewer(), getCustomText("name"),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>(String.class) {

					@Override
					public String getContent(InstallmentPlanConfigDTO element) {
						return element.getName();
					}
				});
		// FIXED_NUMBER shows the quantity truncated to an int (3.00 gives 3, 2.7 gives 2);
		// FIXED_AMOUNT shows the full decimal, such as 250.00, with the currency code of the
		// config's own scope. Any other type throws while the row is rendered.
		TableViewerColumnFactory.addColumn(tcInstallmentPlanConfigsList.getTableViewer(), getCustomText("numberAmount"),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>(String.class) {

					@Override
					public String getContent(InstallmentPlanConfigDTO element) {
						Scope scope = element.getScope();
						InstallmentPlanConfigType type = element.getType();
						BigDecimal quantity = element.getQuantity();
						if (type == InstallmentPlanConfigType.FIXED_NUMBER) {
							String number = String.valueOf(quantity.intValue());
							return getCustomText("numberOfInstallments", number);
						} else if (type == InstallmentPlanConfigType.FIXED_AMOUNT) {
							String amount = quantity.toString();
							String currencyCode = CurrencyTools.getCurrencyCode(scope);
							return getCustomText("amountOfInstallments", amount, currencyCode);
						} else {
							throw new RuntimeException("Unknown InstallmentPlanConfigType");
						}
					}
				});
		TableViewerColumnFactory.addColumn(tcInstallmentPlanConfigsList.getTableViewer(), getCustomText("state"),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>(String.class) {

					@Override
					public String getContent(InstallmentPlanConfigDTO element) {
						// State and product type columns show localized text looked up by each
						// enum's resource key.
						return getGeneralText(element.getState().getResourceKeyName());
					}
				});
		TableViewerColumnFactory.addColumn(tcInstallmentPlanConfigsList.getTableViewer(), getGeneralText("_eClub_PRODUCT_TYPE"),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>(String.class) {

					@Override
					public String getContent(InstallmentPlanConfigDTO element) {
						return getGeneralText(element.getInstallmentPlanType().getResourceKeyName());
					}
				});
		TableViewerColumnFactory.addColumn(tcInstallmentPlanConfigsList.getTableViewer(), getCustomText("scope"),
				new SimpleColumnContentProvider<InstallmentPlanConfigDTO, String>(String.class) {

					@Override
					public String getContent(InstallmentPlanConfigDTO element) {
						return element.getScope().getName();
					}
				});

		// Buttons are added left to right in the order add, edit, activate, inactivate, delete.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionActivate);
		buttonComposite.addLeft(actionInactivate);
		buttonComposite.addLeft(actionDelete);

		// The table is attached 10 pixels below the top row and 10 pixels above the button row, so
		// it takes the height between them.
		tcInstallmentPlanConfigsList.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -10)));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row runs the edit action for the selected config.
		tcInstallmentPlanConfigsList.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding the scope and checkbox lets user changes reach the model fields that the
		// controller's listeners reload on.
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
		binder.bindInput(tcInstallmentPlanConfigsList.getTableViewer(), freeTextFilter.getFilteredField());
		// Single selection feeds selectedInstallmentPlanConfig, which every condition and
		// controller operation reads.
		binder.bindSingleSelection(tcInstallmentPlanConfigsList.getTableViewer(), getModel().selectedInstallmentPlanConfig);
	}
}
