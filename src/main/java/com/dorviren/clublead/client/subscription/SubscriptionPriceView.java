/*
 * Builds the subscription price panel: a read-only current-price section, an optional next-price
 * section, an optional binding section, and a table of price changes with add, approve and delete
 * buttons. create builds the widgets and bindModel ties them to SubscriptionPriceModel fields.
 * bindConditions then shows or hides sections by not-null checks on those same fields. Each
 * ClubLeadAction hands run to the controller and lists enablement conditions built from the
 * model's dto, selectedChange and changes fields. Two fixed conditions, set in the constructor
 * from the membership type and the restrictAllChanges flag, join those lists.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Show and manage subscription prices. */
public final class SubscriptionPriceView extends BaseView<SubscriptionPriceModel, SubscriptionPriceController> {
	private final static Logger log = LoggerFactory.getLogger(SubscriptionPriceView.class);

	/**
	 * Supplies the security scope for the dto-based permission checks: a single-element set
	 * holding the center that ScopeProvider returns for the subscription's id.
	 */
	private final IScopeExtractor<SubscriptionDTO> subscriptionScopeExtractor = new IScopeExtractor<SubscriptionDTO>() {
		@Override
		public Set<Scope> getScopes(SubscriptionDTO value) {
			return Collections.singleton(ScopeProvider.getGlobal().getCenter(value.getId()));
		}
	};
	/**
	 * Permission check on CHANGE_BINDING_PERIOD, evaluated against the scope of the subscription
	 * currently held in the model's dto field; used only by actionChangeBindingEndDate.
	 */
	private final ICondition condCanChangeBindingEndDate = new FieldSecurityCondition(getModel().dto, Actions.CHANGE_BINDING_PERIOD, subscriptionScopeExtractor);
	/**
	 * Permission check on ADJUST_SUBSCRIPTION_PRICE_MANUALLY within the subscription's scope;
	 * shared by the add and delete actions.
	 */
	private final ICondition condCanAdjustPrice = new FieldSecurityCondition(getModel().dto, Actions.ADJUST_SUBSCRIPTION_PRICE_MANUALLY, subscriptionScopeExtractor);
	private final ICondition condEFTSubscription = new BaseFieldCondition<SubscriptionDTO>(getModel().dto, getCustomText("condEFTSubscription")) { //$NON-NLS-1$
		@Override
		protected boolean isValid(SubscriptionDTO value) {
			// A null dto makes this invalid, so adding a price stays disabled until a subscription
			// is loaded.
			return value != null && value.getType().isRecurringNotClipcard();
		}
	};
	private final ICondition condRecurringClipcardSubscription = new BaseFieldCondition<SubscriptionDTO>(getModel().dto, getCustomText("condRecurringClipcardSubscription")) { //$NON-NLS-1$
		@Override
		protected boolean isValid(SubscriptionDTO value) {
			// Covers the clipcard type that condEFTSubscription excludes; actionAddPrice ORs the
			// two so that either subscription kind allows adding a price.
			return value != null && value.getType() == SubscriptionTypeType.CLIPCARD;
		}
	};
	private final ICondition condSubscriptionState = new BaseFieldCondition<SubscriptionDTO>(getModel().dto, getCustomText("condSubscriptionState")) { //$NON-NLS-1$
		@Override
		protected boolean isValid(SubscriptionDTO value) {
			// Only CREATED, ACTIVE and FROZEN subscriptions pass; any other state, or a null dto,
			// blocks adding prices and changing the price-update exclusion.
			return value != null && (value.getState() == SubscriptionState.CREATED || value.getState() == SubscriptionState.ACTIVE || value.getState() == SubscriptionState.FROZEN);
		}
	};
	/**
	 * Drives both the visibility of the binding section and the enablement of
	 * actionChangeBindingEndDate, so the change button can only be used where the section is
	 * shown.
	 */
	private final ICondition condHasBindingEndDate = new FieldNotNullCondition(getModel().bindingEndDate, ""); //$NON-NLS-1$
	/**
	 * These three not-null checks are used only for visibility in bindConditions, so their message
	 * text is never the reason shown for a disabled action.
	 */
	private final ICondition condAnyNextPrice = new FieldNotNullCondition(getModel().nextPrice, ""); //$NON-NLS-1$
	private final ICondition condCurrentToDate = new FieldNotNullCondition(getModel().currentToDate, ""); //$NON-NLS-1$
	private final ICondition condNextToDate = new FieldNotNullCondition(getModel().nextToDate, ""); //$NON-NLS-1$
	/**
	 * Plain action permissions with no subscription scope, unlike the FieldSecurityCondition
	 * checks above.
	 */
	private final ICondition condEditPriceUpdateExcluded = new ActionSecurityCondition(Actions.EDIT_PRICE_UPDATE_EXCLUDED_SINGLE_MEMBERSHIP);
	private final ICondition condApprovePriceChangeAction = new ActionSecurityCondition(Actions.APPROVE_PRICE_SCHEDULE);

	// Condition(s) for selected price change (created and not applied).
	private final ICondition condPriceSelected = new FieldNotNullCondition(getModel().selectedChange, getCustomText("condPriceSelected")); //$NON-NLS-1$
	/**
	 * condPriceSelected is the first argument. The inner check reads value.getState() without its
	 * own null test, and this condition gates approval, which applies only to DRAFT entries.
	 */
	private final ICondition condCreatedState = new FirstInvalidCondition(condPriceSelected,
			new BaseFieldCondition<SubscriptionPriceDTO>(getModel().selectedChange, getCustomText("condCreatedState")) { //$NON-NLS-1$
				@Override
				protected boolean isValid(SubscriptionPriceDTO value) {
					return value.getState() == SubscriptionPriceState.DRAFT;
				}
			});
	/**
	 * Gates deletion: any selected entry whose state is not APPLIED passes, so DRAFT entries and
	 * entries in other non-applied states can be deleted.
	 */
	private final ICondition condNotAppliedState = new FirstInvalidCondition(condPriceSelected,
			new BaseFieldCondition<SubscriptionPriceDTO>(getModel().selectedChange, getCustomText("condNotAppliedState")) { //$NON-NLS-1$
				@Override
				protected boolean isValid(SubscriptionPriceDTO value) {
					return value.getState() != SubscriptionPriceState.APPLIED;
				}
			});
	/**
	 * Passes 2 as the minimum size for the changes collection shown in the table; this is one of
	 * the delete action's conditions.
	 */
	private final ICondition condLeastOnePriceChange = new FieldCollectionMinimumSizeCondition(getModel().changes, getCustomText("condLeastOnePriceChange"), 2); //$NON-NLS-1$

	// Condition(s) to check if it is not too late to approve (is scheduled reminder in
	// the past)
	private final ICondition condNotTooLateForApproval = new FirstInvalidCondition(condPriceSelected,
			new BaseFieldCondition<SubscriptionPriceDTO>(getModel().selectedChange, getCustomText("condNotTooLateForApproval")) { //$NON-NLS-1$
				// Computes the notify date as fromDate with the center's REMINDER_PRICE_CHANGE
				// span removed, or fromDate itself when no span is configured. It then requires
				// that date to be in the future for the current center. Example: a price from day
				// 20 with a 14-day span gives day 6, so approval is possible only before day 6.
				@Override
				protected boolean isValid(SubscriptionPriceDTO selectedChange) {
					if (selectedChange.getFromDate() != null) {
						TimeSpan notify = SystemPropertyProviderUtil.getValue(SystemPropertyKey.REMINDER_PRICE_CHANGE, DataCache.getCenter());
						SimpleDate notifyDate = (notify == null ? selectedChange.getFromDate() : selectedChange.getFromDate().remove(notify));
						return notifyDate.isInTheFuture(DataCache.getCenter());
					}

					// An entry without a from date never blocks approval on timing grounds.
					return true;
				}
			});

	// UI elements.
	private ClubLeadNumberText txCurrentPrice;
	private DateComboBox dcbCurrentFromDate;
	private DateComboBox dcbCurrentToDate;
	private ClubLeadNumberText txNextPrice;
	private DateComboBox dcbNextFromDate;
	private DateComboBox dcbNextToDate;
	private DateComboBox dcbBindingEndDate;
	private TableComposite<SubscriptionPriceDTO> tcPrices;
	private SeparatorComponent scNext;
	private SeparatorComponent scBinding;
	private ClubLeadNumberText txRemainingValue;
	private ClubLeadLabel lbNextToDate;
	private ClubLeadLabel lbCurrentToDate;
	/**
	 * Fixed at construction and never re-evaluated, unlike the field conditions that follow model
	 * changes.
	 */
	private final StaticCondition condSubscriptionPrimaryMembershipType;
	private final StaticCondition condChangesAllowed;

	/**
	 * Display-only check box: it is disabled in create, its value comes from priceUpdateExcluded,
	 * and changes go through actionChangePriceUpdateExcluded.
	 */
	private ClubLeadButton chIsPriceUpdateExcluded;

	private final ClubLeadAction actionChangeBindingEndDate = new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionChangeBindingEndDate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Requires a binding end date, so the change button cannot be enabled while the
			// binding section is hidden.
			return Arrays.asList(condChangesAllowed, condCanChangeBindingEndDate, condHasBindingEndDate, condSubscriptionPrimaryMembershipType);
		}
	};

	private final ClubLeadAction actionAddPrice = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAddPrice();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The OrCondition lets both recurring non-clipcard and clipcard subscriptions qualify.
			// The remaining conditions require permission, an open subscription state and a
			// primary membership.
			return Arrays.asList(condChangesAllowed, condCanAdjustPrice, new OrCondition(condEFTSubscription, condRecurringClipcardSubscription), condSubscriptionState, condSubscriptionPrimaryMembershipType);
		}
	};

	private final ClubLeadAction actionChangePriceUpdateExcluded = new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionChangePriceUpdateExcluded();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Guarded by the EDIT_PRICE_UPDATE_EXCLUDED_SINGLE_MEMBERSHIP action permission rather
			// than the scoped price-adjustment permission.
			return Arrays.asList(condChangesAllowed, condSubscriptionState, condSubscriptionPrimaryMembershipType, condEditPriceUpdateExcluded);
		}
	};

	private final ClubLeadAction actionApprovePriceChange = new ClubLeadAction(getGeneralText("_eClub_APPROVE")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().actionApprove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Combines the approve permission, a DRAFT selection and the reminder deadline; the
			// buttons update as selectedChange changes through the table binding.
			return Arrays.asList(condChangesAllowed, condApprovePriceChangeAction, condCreatedState, condNotTooLateForApproval);
		}
	};

	private final ClubLeadAction actionDeletePriceChange = new ClubLeadAction(getGeneralText("_eClub_DELETE")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Unlike approval, deletion needs the scoped price-adjustment permission and at least
			// the minimum number of entries in changes.
			return Arrays.asList(condChangesAllowed, condNotAppliedState, condLeastOnePriceChange, condCanAdjustPrice);
		}
	};

	/**
	 * membershipType and restrictAllChanges are read once here. condChangesAllowed appears in all
	 * five actions' condition lists, so passing true disables every action in this view.
	 */
	public SubscriptionPriceView(Composite parent, SubscriptionPriceController controller, MembershipType membershipType, boolean restrictAllChanges) {
		super(parent, controller);

		// Only PRIMARY memberships may change prices, the binding end date or the exclusion flag;
		// approval and deletion do not check this.
		this.condSubscriptionPrimaryMembershipType = new StaticCondition(membershipType == MembershipType.PRIMARY, getCustomText("condSubscriptionPrimaryMembershipType")); //$NON-NLS-1$
		this.condChangesAllowed = new StaticCondition(!restrictAllChanges, getCustomText("condSubscriptionChangeNotAllowed")); //$NON-NLS-1$
	}

	@Override
	protected void create() {

		// UI structure.
		setLayout(GridLayoutFactory.swtDefaults().create());
		// Two columns with unequal widths: each label sits in the first column beside its widget.
		SeparatorComponent scCurrent = new SeparatorComponent(this, GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).equalWidth(false).create(), getCustomText("scCurrent")); //$NON-NLS-1$

		// UI elements.
		new ClubLeadLabel(scCurrent.getInnerComposite(), getGeneralText("_eClub_PRICE")); //$NON-NLS-1$
		// Read-only number field with two decimals and no initial value; the value comes from
		// currentPrice through bindModel.
		txCurrentPrice = new ClubLeadNumberText(scCurrent.getInnerComposite(), (BigDecimal) null, null, 2);
		txCurrentPrice.setLayoutData(GridDataFactory.swtDefaults().hint(50, -1).create());
		txCurrentPrice.setEditable(false);
		chIsPriceUpdateExcluded = new ClubLeadButton(scCurrent.getInnerComposite(), getGeneralText("_eClub_PRICE_UPDATE_EXCLUDED"), 67108896); //$NON-NLS-1$ 
		Layouts.applyGridData(chIsPriceUpdateExcluded).grab(true, false);
		chIsPriceUpdateExcluded.setEnabled(false);
		// The button sits in the second column next to the check box, which grabs the extra
		// horizontal space.
		new ClubLeadButton(scCurrent.getInnerComposite(), actionChangePriceUpdateExcluded); 
		new ClubLeadLabel(scCurrent.getInnerComposite(), getGeneralText("_eClub_FROM_DATE")); //$NON-NLS-1$
		dcbCurrentFromDate = new DateComboBox(scCurrent.getInnerComposite());
		dcbCurrentFromDate.setEnabled(false);
		// The to-date label and combo are kept in fields so bindConditions can hide them when
		// currentToDate is null.
		lbCurrentToDate = new ClubLeadLabel(scCurrent.getInnerComposite(), getGeneralText("_eClub_TO_DATE")); //$NON-NLS-1$
		dcbCurrentToDate = new DateComboBox(scCurrent.getInnerComposite());
		dcbCurrentToDate.setEnabled(false);

		// The whole next-price section is hidden by bindConditions while nextPrice is null.
		scNext = new SeparatorComponent(this, GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create(), getCustomText("scNext")); //$NON-NLS-1$
		new ClubLeadLabel(scNext.getInnerComposite(), getGeneralText("_eClub_PRICE")); //$NON-NLS-1$
		txNextPrice = new ClubLeadNumberText(scNext.getInnerComposite(), (BigDecimal) null, null, 2);
		txNextPrice.setLayoutData(GridDataFactory.swtDefaults().hint(50, -1).create());
		txNextPrice.setEditable(false);
		new ClubLeadLabel(scNext.getInnerComposite(), getGeneralText("_eClub_FROM_DATE")); //$NON-NLS-1$
		dcbNextFromDate = new DateComboBox(scNext.getInnerComposite());
		dcbNextFromDate.setEnabled(false);
		// The next to-date label and combo are hidden together when nextToDate is null.
		lbNextToDate = new ClubLeadLabel(scNext.getInnerComposite(), getGeneralText("_eClub_TO_DATE")); //$NON-NLS-1$
		dcbNextToDate = new DateComboBox(scNext.getInnerComposite());
		dcbNextToDate.setEnabled(false);

		// Five columns hold the end-date label, the combo, the change button, and the
		// remaining-value label and field on one row; the section is hidden while bindingEndDate
		// is null.
		scBinding = new SeparatorComponent(this, GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(5).create(), getCustomText("scBinding")); //$NON-NLS-1$
		new ClubLeadLabel(scBinding.getInnerComposite(), getGeneralText("_eClub_END_DATE")); //$NON-NLS-1$
		dcbBindingEndDate = new DateComboBox(scBinding.getInnerComposite());
		dcbBindingEndDate.setEnabled(false);
		new ClubLeadButton(scBinding.getInnerComposite(), actionChangeBindingEndDate);

		new ClubLeadLabel(scBinding.getInnerComposite(), getCustomText("lbRemainingContractValue")); //$NON-NLS-1$
		// Starts at zero and is later bound to remainingContractValue.
		txRemainingValue = new ClubLeadNumberText(scBinding.getInnerComposite(), BigDecimal.ZERO, null, 2);

		SeparatorComponent scPrices = new SeparatorComponent(this, GridLayoutFactory.swtDefaults().create(), getCustomText("scPrices")); //$NON-NLS-1$
		// Only the prices section grabs extra space in both directions, so the table takes the
		// remaining height of the view.
		scPrices.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		tcPrices = new TableComposite<SubscriptionPriceDTO>(scPrices.getInnerComposite());
		tcPrices.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Each column reads one getter of SubscriptionPriceDTO; the class argument tells the
		// column factory how to present that value type.
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_FROM_DATE"), SimpleDate.class, SubscriptionPriceDTO::getFromDate);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_TO_DATE"), SimpleDate.class, SubscriptionPriceDTO::getToDate);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getCustomText("thBinding"), Boolean.class, SubscriptionPriceDTO::isBinding);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_PRICE"), BigDecimal.class, SubscriptionPriceDTO::getPrice);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"), SimpleEmployeeDTO.class, SubscriptionPriceDTO::getEmployee);
		TableViewerColumnFactory.addStringColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_COMMENT"), SubscriptionPriceDTO::getComment);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_TYPE"), SubscriptionPriceType.class, SubscriptionPriceDTO::getType);
		TableViewerColumnFactory.addColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_STATE"), SubscriptionPriceState.class, SubscriptionPriceDTO::getState);

		// Button order is add, approve and delete, each enabled by its own condition list.
		ButtonComposite bcPrices = new ButtonComposite(scPrices.getInnerComposite());
		bcPrices.addLeft(actionAddPrice);
		bcPrices.addLeft(actionApprovePriceChange);
		bcPrices.addLeft(actionDeletePriceChange);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Calls the superclass binding first, then adds visibility rules that hide sections and
		// to-date pairs whose model value is null.
		super.bindConditions(binder);

		binder.bindVisibility(scNext, this, condAnyNextPrice);
		binder.bindVisibility(scBinding, this, condHasBindingEndDate);
		// Label and combo get the same condition so a to-date row is shown or hidden as a unit.
		binder.bindVisibility(lbCurrentToDate.getControl(), this, condCurrentToDate);
		binder.bindVisibility(dcbCurrentToDate.getControl(), this, condCurrentToDate);
		binder.bindVisibility(lbNextToDate.getControl(), this, condNextToDate);
		binder.bindVisibility(dcbNextToDate.getControl(), this, condNextToDate);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Every widget here is bound to a model field; the same fields feed the conditions, so a
		// model update refreshes both the values and the visibility and enablement.
		binder.bindBigDecimal(txCurrentPrice, getModel().currentPrice);
		binder.bindCheck(chIsPriceUpdateExcluded, getModel().priceUpdateExcluded); 
		binder.bindDate(dcbCurrentFromDate, getModel().currentFromDate);
		binder.bindDate(dcbCurrentToDate, getModel().currentToDate);
		binder.bindBigDecimal(txNextPrice, getModel().nextPrice);
		binder.bindDate(dcbNextFromDate, getModel().nextFromDate);
		binder.bindDate(dcbNextToDate, getModel().nextToDate);
		binder.bindBigDecimal(txRemainingValue, getModel().remainingContractValue);
		binder.bindDate(dcbBindingEndDate, getModel().bindingEndDate);
		// The table shows the changes collection, and its single selection is written to
		// selectedChange, which every selection-based condition reads.
		binder.bindInputAndSingleSelection(tcPrices.getTableViewer(), getModel().changes, getModel().selectedChange);
	}
}
