/*
 * Builds the SWT form for changing a subscription add-on: the add-on name, a center picker, a
 * quantity field, and an override price checkbox with an amount field, all bound to fields of
 * SingleAddonChangeModel. Field-level conditions decide which rows are visible and when the amount
 * field can be edited. The OK action is enabled when at least one of center, quantity or price
 * differs from the stored add-on and each required selection is filled. OK and Cancel hand off to
 * the controller, which performs the change.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.NotCenterFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeListFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleAddonChangeDialog extends BaseDialogView<SingleAddonChangeModel, SingleAddonChangeController> {
	private static final Logger log = LoggerFactory.getLogger(SingleAddonChangeDialog.class);

	/**
	 * Attached to the center field, but the result ignores the passed value and asks the model
	 * whether the selected center differs from the add-on's center.
	 */
	private final ICondition condScopeChanged = new BaseFieldCondition<Scope>(this.getModel().center, "") {

		@Override
		protected boolean isValid(Scope value) {
			return SingleAddonChangeDialog.this.getModel().isCenterChanged();
		}
	};

	/**
	 * Same pattern for quantity: validity comes from the model's comparison with the stored
	 * quantity, not from the value passed in.
	 */
	private final ICondition condQuantityChanged = new BaseFieldCondition<Integer>(this.getModel().quantity, "") {

		@Override
		protected boolean isValid(Integer value) {
			return SingleAddonChangeDialog.this.getModel().isQuantityChanged();
		}
	};

	/**
	 * Observes both the amount and the checkbox because isOverridePriceChanged depends on both; an
	 * unchanged price yields an info status with an empty message rather than an error.
	 */
	private final ICondition condOverridePriceChanged = new FieldObserverCondition() {
		{
			this.observe(SingleAddonChangeDialog.this.getModel().overridePrice);
			this.observe(SingleAddonChangeDialog.this.getModel().useOverridePrice);
		}

		@Override
		public IStatus validate() {
			return SingleAddonChangeDialog.this.getModel().isOverridePriceChanged() ? ValidationStatus.ok() : ValidationStatus.info("");
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return new ConditionDescription(IStatus.INFO, "");
		}
	};

	/**
	 * These read the definition-driven flags that the model's init sets; they control row
	 * visibility and gate the not-null checks below.
	 */
	private final ICondition condMustSelectCenter = new FieldEqualsCondition(this.getModel().mustSelectCenter,
			this.getCustomText("condMustSelectCenter"), true);
	private final ICondition condMustSelectQuantity = new FieldEqualsCondition(this.getModel().mustSelectQuantity,
			this.getCustomText("condMustSelectQuantity"), true);
	/**
	 * Ties the override row to the OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE action, evaluated against
	 * the home center field.
	 */
	private final ICondition condCanOverridePrice = new FieldSecurityCondition(this.getModel().homeCenter,
			Actions.OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE);
	private final ICondition condCenterSelected = new FieldNotNullCondition(this.getModel().center, this.getCustomText("condCenterSelected"));
	private final ICondition condQuantitySelected = new FieldNotNullCondition(this.getModel().quantity, this.getCustomText("condQuantitySelected"));
	/**
	 * True only while the checkbox is ticked; used to enable the amount field.
	 */
	private final ICondition condUseOverridePrice = new FieldEqualsCondition(this.getModel().useOverridePrice,
			"", true);

	private final ClubLeadAction actionOk = new ClubLeadAction(this.getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			SingleAddonChangeDialog.this.getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The list pairs an OrCondition over the three change checks with two GateCondition
			// entries. Each GateCondition ties a not-null check to the matching must-select flag,
			// so an empty center or quantity matters only when the definition requires that
			// selection.
			return Arrays.asList((ICondition) new OrCondition(SingleAddonChangeDialog.this.condScopeChanged,
					SingleAddonChangeDialog.this.condQuantityChanged,
					SingleAddonChangeDialog.this.condOverridePriceChanged),
					new GateCondition(SingleAddonChangeDialog.this.condMustSelectCenter,
							SingleAddonChangeDialog.this.condCenterSelected),
					new GateCondition(SingleAddonChangeDialog.this.condMustSelectQuantity,
							SingleAddonChangeDialog.this.condQuantitySelected));
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(this.getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			SingleAddonChangeDialog.this.getController().cancel();
		}
	};

	// Components
	private ScopeComponent centerComponent;
	private ClubLeadNumberText quantityComponent;
	private ClubLeadCurrencyText overridePriceComponent;

	// Labels
	private ClubLeadLabel centerLabel;
	private ClubLeadLabel quantityLabel;
	private ClubLeadLabel overridePriceLabel;

	// Checkboxes
	private ClubLeadButton overridePriceCheckbox;

	public SingleAddonChangeDialog(Shell parent, SingleAddonChangeController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The model must already be initialised, because this reads the add-on, its definition,
		// the home center and the quantity limits.
		SubscriptionAddonDTO subscriptionAddon = this.getModel().subscriptionAddOn.get();

		AddOnProductDefinitionData addOnDefinition = subscriptionAddon.getAddOnProduct()
				.getDefinitionData();

		ClubLeadLabel addOnProductNameLabel = new ClubLeadLabel(mainComposite, this.getModel().subscriptionAddOn.get().getAddOnProduct().getOverrideData().getName());
		addOnProductNameLabel.setFont(Fonts.bodyTextBold());
		this.centerLabel = new ClubLeadLabel(mainComposite, SWT.NULL);
		this.centerLabel.setText(this.getCustomText("selectCenter"));
		// The tree root is the definition's scope selection resolved against the home center, or
		// the home center itself when the definition has no scope selection.
		Scope rootScope = (addOnDefinition.getScopeSelection() != null ? addOnDefinition.getScopeSelection().resolve(this.getModel().homeCenter.get())
				: this.getModel().homeCenter
						.get());
		this.centerComponent = new ScopeComponent(mainComposite, rootScope, TreeType.SUBSCRIPTIONS);
		// Only center-type scopes can be picked. The home center is excluded unless the definition
		// includes it, and an available-scopes list narrows the choice further when it is set.
		this.centerComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		if (!addOnDefinition.getIncludeHomeCenter()) {
			this.centerComponent.addSelectFilter(new NotCenterFilter(this.getModel().homeCenter.get()));
		}

		ScopeList availableScopes = addOnDefinition.getProductDefinitionData().getAvailableScopes();
		if (availableScopes != null) {
			centerComponent.addSelectFilter(new ScopeListFilter(availableScopes));
		}
		this.quantityLabel = new ClubLeadLabel(mainComposite, SWT.NULL);
		this.quantityLabel.setText(this.getCustomText("selectQuantity"));
		// Both limits come from the definition through the model and are unboxed here, so the
		// definition must supply a minimum and a maximum.
		BigDecimal minQuantity = BigDecimal.valueOf(this.getModel().minQuantity.get());
		BigDecimal maxQuantity = BigDecimal.valueOf(this.getModel().maxQuantity.get());
		this.quantityComponent = new ClubLeadNumberText(mainComposite, minQuantity, maxQuantity, SWT.NULL);

		this.overridePriceLabel = new ClubLeadLabel(mainComposite, SWT.NULL);
		this.overridePriceLabel.setText(this.getCustomText("overridePrice"));
		this.overridePriceCheckbox = new ClubLeadButton(mainComposite, SWT.CHECK);
		// Zero is the lowest accepted amount, no upper bound is given, and amounts are formatted
		// with the home center's locale.
		this.overridePriceComponent = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, this
				.getModel().homeCenter.get().getLocale());

		// Three columns: the name spans the whole row, the center and quantity labels each span
		// two columns beside their input, and the price row puts the label, checkbox and amount in
		// one column each.
		Layouts.applyGridLayout(mainComposite).numColumns(3);
		Layouts.applyGridData(addOnProductNameLabel).fill().horizontalSpan(3);
		Layouts.applyGridData(this.centerLabel).horizontalSpan(2).grabExcessHorizontalSpace(true);
		Layouts.applyGridData(this.centerComponent).fill().widthHint(180);
		Layouts.applyGridData(this.quantityLabel).horizontalSpan(2).grabExcessHorizontalSpace(true);
		Layouts.applyGridData(this.quantityComponent).fill().widthHint(30);
		Layouts.applyGridData(this.overridePriceLabel).grabExcessHorizontalSpace(true);
		Layouts.applyGridData(this.overridePriceCheckbox);
		Layouts.applyGridData(this.overridePriceComponent).fill().widthHint(60);

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is the default button; it is enabled only as actionOk's getEnablementConditions
		// allows.
		buttonComposite.addRightAsDefault(this.actionOk);
		buttonComposite.addRight(this.actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Each widget writes to the model field that the controller and the change checks read.
		binder.bindScope(this.centerComponent, this.getModel().center);
		binder.bindInteger(this.quantityComponent, this.getModel().quantity);
		binder.bindCheck(this.overridePriceCheckbox, this.getModel().useOverridePrice);
		binder.bindBigDecimal(this.overridePriceComponent, this.getModel().overridePrice);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The center and quantity rows appear only when the definition requires that selection,
		// and the price row only when the override action is permitted. The amount can be edited
		// only while the checkbox is ticked.
		binder.bindVisibility(this.centerLabel, this.condMustSelectCenter);
		binder.bindVisibility(this.centerComponent, this.condMustSelectCenter);
		binder.bindVisibility(this.quantityLabel, this.condMustSelectQuantity);
		binder.bindVisibility(this.quantityComponent, this.condMustSelectQuantity);
		binder.bindVisibility(this.overridePriceLabel, this.condCanOverridePrice);
		binder.bindVisibility(this.overridePriceCheckbox, this.condCanOverridePrice);
		binder.bindVisibility(this.overridePriceComponent, this.condCanOverridePrice);
		binder.bindEnablement(this.overridePriceComponent, this.condUseOverridePrice);
	}
}
