/*
 * Builds and wires the dialog that edits one installment plan configuration. fillMainComposite
 * creates the widgets, bindModel ties them to model fields, bindConditions enables or shows them
 * according to conditions, and initListeners reacts to scope, target and property-type changes.
 * The conditions declared as fields combine into condValid, which enables OK and feeds the header.
 * A properties area is rebuilt by updateProperties whenever the target or the property type
 * changes, and each rebuild repoints condPropertiesValid at the new view's validity, so the OK
 * enablement follows it.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ReferenceConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.NameableLabelProvider;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.privilege.RoundingConverter;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.ConstraintsOnProductReferenceForInstallmentTypeResolver;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanPropertyType;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * View for {@link InstallmentPlanConfigDTO}
 */
public class InstallmentPlanConfigDialog extends BaseDialogView<InstallmentPlanConfigModel, InstallmentPlanConfigController> {

	/**
	 * Passes in CREATE view mode; alone it gates the scope selector, and or'ed with
	 * condEditModeAndDraftState it gates the target, property type and booking program combos, the
	 * product reference action and the properties controls.
	 */
	private final ICondition condCreateMode = new FieldEqualsCondition(
		getModel().viewModeNew, getCustomText("condNotCreateMode", new Object[0]),
		new ViewMode[] { ViewMode.CREATE });

	/**
	 * Editing an existing plan is allowed only in EDIT mode while the loaded DTO is in draft
	 * state; the view-mode part has an empty message, so the draft message attached to the lambda
	 * part is the one that explains a failure.
	 */
	private final ICondition condEditModeAndDraftState = new FieldViewModeCondition(
		getModel().viewModeNew, "",
		new ViewMode[] { ViewMode.EDIT }).and(Conditions.condition(() -> {
			// The lambda reads the model at each validation, so it follows the current DTO; an
			// absent DTO counts as not draft, making EDIT without a DTO read-only.
			return getModel().dto.isPresent() && getModel().dto.get().getState().isDraft();
		})
			.withMessage(getCustomText("condNotDraftStateAndEditMode", new Object[0])));

	/**
	 * Enables the number field and rounding button, and ties the required-number check to the
	 * fixed-number choice through condFixedNumberValid.
	 */
	private final ICondition condFixedNumberSelected = new FieldEqualsCondition(getModel().type, "",
		new InstallmentPlanConfigType[] {
			InstallmentPlanConfigType.FIXED_NUMBER
	});

	/**
	 * Counterpart for the amount field and condFixedAmountValid.
	 */
	private final ICondition condFixedAmountSelected = new FieldEqualsCondition(getModel().type, "",
		new InstallmentPlanConfigType[] {
			InstallmentPlanConfigType.FIXED_AMOUNT
	});

	/**
	 * Fixed amount, initial amount and threshold depend on one currency, so they need a scope that
	 * resolves to a single country; the message becomes the tooltip where this condition is bound
	 * with a tooltip.
	 */
	private final ICondition condScopeContainsOneCountry = new BaseFieldObserverCondition(
		getCustomText("scopeContainsMultipleCountries", new Object[0]), getModel().scope) {

		@Override
		protected boolean isValid() {
			Scope scope = InstallmentPlanConfigDialog.this.getModel().scope.get();
			Set<CountryInfo> countries = new ScopeList(scope).getCountries();

			// Exactly one country passes; a scope with no country or with two countries fails.
			if (countries.size() == 1) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Threshold is shown only for targets other than CLIPCARD; a null target passes, since
	 * CLIPCARD.equals(null) is false.
	 */
	private final Condition condIsNotClipcardType = Conditions.condition(getModel().installmentPlanType, type -> !InstallmentPlanType.CLIPCARD.equals(type));

	private final ICondition condNameIsSet = new FieldNotNullCondition(getModel().name,
		getCustomText("nameNotSet", new Object[0]));

	private final ICondition condNumberIsSet = new FieldNotNullCondition(getModel().number,
		getCustomText("condFixedNumberNotSet", new Object[0]));

	private final ICondition condAmountIsSet = new FieldNotNullCondition(getModel().amount,
		getCustomText("condFixedAmountNotSet", new Object[0]));

	/**
	 * Pairs the fixed-number selection with the number-is-set check so the number requirement
	 * belongs to that choice.
	 */
	private final ICondition condFixedNumberValid = new GateCondition(condFixedNumberSelected,
		condNumberIsSet);

	private final ICondition condFixedAmountValid = new GateCondition(condFixedAmountSelected,
		condAmountIsSet);

	/**
	 * OK is enabled only while condValid holds and hands the work to the controller.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(
		getGeneralText("_eClub_OK", new Object[0])) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condValid);
		}
	};

	/**
	 * Placeholder referenced by condValid; updateProperties swaps what it delegates to, so
	 * condValid follows whichever properties view is current without being rebuilt.
	 */
	private final DelegateCondition condPropertiesValid = new DelegateCondition();

	/**
	 * Threshold must hold a value; the target listener sets 0 for CLIPCARD, where the threshold is
	 * hidden, so this check cannot block OK there.
	 */
	private final ICondition condThresholdShouldBeSet = Conditions.fieldNotNull(getModel().threshold,
		getCustomText("condThresholdShouldBeSet", new Object[0]));

	/**
	 * Same test updateProperties uses to decide whether a properties view is built; here it shows
	 * the property-type label and combo.
	 */
	private final ICondition condHasPropertyType = Conditions.condition(getModel().installmentPlanType,
		t -> t.getPropertyTypeBundleKey().isPresent());

	/**
	 * Null-safe, so the properties area is hidden when no property type is selected or the
	 * selected one has no properties.
	 */
	private final ICondition condHasProperties = Conditions.condition(getModel().selectedPropertyType,
		t -> t != null && !t.getProperties().isEmpty());

	/**
	 * Fails for TIMESPAN_RELATIVE_TO_BOOKINGS; that disables both type radios and the number
	 * field, and a listener then switches the controller to a single installment.
	 */
	private final ICondition condNotTimeSpanRelativePropertyType = Conditions.condition(
		getModel().selectedPropertyType,
		t -> !InstallmentPlanPropertyType.TIMESPAN_RELATIVE_TO_BOOKINGS.equals(t))
		.withMessage(getCustomText("condNotTimeSpanRelativePropertyType", new Object[0]));

	/**
	 * Shows the booking program type row only for booking program targets.
	 */
	private final ICondition condIsBookingProgramTarget = Conditions
		.condition(getModel().installmentPlanType, InstallmentPlanType::isBookingProgram);

	/**
	 * All five parts must pass for OK to be enabled and for the header to show no problem.
	 */
	private final ICondition condValid = new MergeCondition(condNameIsSet, condFixedNumberValid,
		condFixedAmountValid, condThresholdShouldBeSet, condPropertiesValid);

	/**
	 * The product reference row needs a target that supports product references and the feature
	 * flag; the flag is read once while this field is initialized, so it stays fixed for the
	 * dialog's lifetime.
	 */
	private final ICondition condMayProductReferenceBeSupplied = Conditions.condition(getModel().installmentPlanType, ConstraintsOnProductReferenceForInstallmentTypeResolver::supportsProductType)
			.and(StaticCondition.of(FeatureFlags.instance().isSet(FeatureFlag.INSTALLMENT_FRAMEWORK_ENHANCEMENT)));

	/**
	 * Rounding is edited through the controller, not typed; the rounding text is read-only and the
	 * button is enabled only for fixed number.
	 */
	private final ClubLeadAction actionEditRounding = new ClubLeadAction(
		ImageButtonType.EDIT) {

		@Override
		public void run() {
			getController().editRounding();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL", new Object[0])) {

		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * Changing the product reference follows the same create-or-draft-edit rule as the other
	 * target settings.
	 */
	private final ClubLeadAction actionAddProductReference = new ClubLeadAction(
			getGeneralText("_eClub_CHANGE", new Object[0]), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionReference();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCreateMode.or(condEditModeAndDraftState));
		}
	};
	
	private ScopeComponent scopeComponent;

	private ClubLeadText txName;
	private ClubLeadNumberText txNumber;
	private ClubLeadText txRounding;
	private ClubLeadButton btRounding;
	private ClubLeadButton btFixedNumber;
	private ClubLeadButton btFixedAmount;
	private ClubLeadNumberText txAmount;
	private ClubLeadRadioGroup rgTypeGroup;
	private ComboViewer installmentPlanType;
	/**
	 * Row composites spanning both columns, so a single visibility binding can hide the label and
	 * control together.
	 */
	private Composite comProductReference;
	private Composite comBookingProgramType;
	private AutoCompleteComboViewer cvBookingProgramTypes;
	private ClubLeadText txSelectedProductReference;
	private ClubLeadText txExternalId;
	private ClubLeadNumberText ntxThreshold;
	private Composite comProperties;
	/**
	 * Current content of comProperties, disposed and recreated by each updateProperties call.
	 */
	private Composite comPropertiesDisposable;
	private ComboViewer cbPropertyTypes;
	private ClubLeadLabel lbPropertyTypesLabel;
	private ClubLeadLabel lbThreshold;
	private ClubLeadLabel lbInitialAmount;
	private ClubLeadCurrencyText txInitialAmount;
	private ClubLeadButton chAvailableOnWeb;

	public InstallmentPlanConfigDialog(Shell parent,
			InstallmentPlanConfigController controller) {

		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite composite) {
		// Two columns, label then control per row; nested composites span both.
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		// scope
		ClubLeadLabel.create(composite, getGeneralText("_eClub_SCOPE", new Object[0]));
		scopeComponent = new ScopeComponent(composite, TreeType.SUBSCRIPTIONS);

		// name
		ClubLeadLabel.create(composite, getCustomText("name", new Object[0]));
		txName = new ClubLeadText(composite, Integer.valueOf(128));
		// Widths are set in scaled pixels so they grow with display scaling.
		setFieldWidth(txName, ScalingTools.scalePixel(200));

		// type
		ClubLeadLabel.create(composite, getGeneralText("_eClub_TARGET", new Object[0]));
		installmentPlanType = ComponentFactory.getTypeCombo(composite);
		// The target combo offers every InstallmentPlanType value.
		installmentPlanType.add(InstallmentPlanType.values());

		// available on web
		new ClubLeadLabel(composite, getGeneralText("_eClub_AVAILABLE_ON_WEB", new Object[0]));
		chAvailableOnWeb = new ClubLeadButton(composite, SWT.CHECK);

		// product reference
		{
			comProductReference = new Composite(composite, SWT.NONE);
			Layouts.applyGridData(comProductReference).horizontalSpan(2).grabExcessHorizontalSpace();
			comProductReference.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

			ClubLeadLabel.create(comProductReference, getCustomText("productReference", new Object[0]));
			Composite cmReferenceLabelButton = new Composite(comProductReference, SWT.NONE);
			cmReferenceLabelButton.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
			txSelectedProductReference = new ClubLeadText(cmReferenceLabelButton, Integer.valueOf(100));
			// The reference text is display-only; it changes through the action button and is
			// shown via ReferenceConverter.
			txSelectedProductReference.setEnabled(false);
			new ClubLeadButton(cmReferenceLabelButton, actionAddProductReference);
		}
		
		// Booking program type
		{
			comBookingProgramType = new Composite(composite, SWT.NONE);
			Layouts.applyGridData(comBookingProgramType).horizontalSpan(2).grabExcessHorizontalSpace();
			comBookingProgramType.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

			ClubLeadLabel.create(comBookingProgramType, getGeneralText("_eClub_BOOKING_PROGRAM_TYPE", new Object[0]));
			cvBookingProgramTypes = ComponentFactory.getAutoCompleteCombo(comBookingProgramType, DummyValueFactory.getAll());
			cvBookingProgramTypes.setLabelProvider(new NameableLabelProvider());
			// The booking program combo gets its input from validBookingProgramTypes, which the
			// controller loads for the current scope.
			Layouts.applyGridData(cvBookingProgramTypes.getControl()).grabExcessHorizontalSpace();
		}
		
		// fixed number or fixed amount
		SeparatorComponent scTypeSeparator = new SeparatorComponent(composite,
			GridLayoutFactory.swtDefaults().numColumns(5).create(),
			getCustomText("selectType", new Object[0]));

		scTypeSeparator.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		Composite typeComposite = scTypeSeparator.getInnerComposite();

		btFixedNumber = new ClubLeadButton(typeComposite,
			getCustomText("fixedNumber", new Object[0]), SWT.RADIO);
		txNumber = new ClubLeadNumberText(typeComposite);
		setFieldWidth(txNumber, ScalingTools.scalePixel(80));
		ClubLeadLabel.create(typeComposite, getCustomText("rounding", new Object[0]));
		txRounding = new ClubLeadText(typeComposite);
		txRounding.setEditable(false);
		txRounding.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btRounding = new ClubLeadButton(typeComposite, actionEditRounding);

		btFixedAmount = new ClubLeadButton(typeComposite,
			getCustomText("fixedAmount", new Object[0]), SWT.RADIO);
		txAmount = new ClubLeadNumberText(typeComposite);
		setFieldWidth(txAmount, ScalingTools.scalePixel(80));
		// Maps each radio to its config type so bindRadio can store the choice in the model's type
		// field.
		rgTypeGroup = new ClubLeadRadioGroup();
		rgTypeGroup.add(btFixedNumber, InstallmentPlanConfigType.FIXED_NUMBER);
		rgTypeGroup.add(btFixedAmount, InstallmentPlanConfigType.FIXED_AMOUNT);
		// external ID

		ClubLeadLabel.create(composite, getCustomText("externalId", new Object[0]));
		txExternalId = new ClubLeadText(composite, Integer.valueOf(30));
		setFieldWidth(txExternalId, ScalingTools.scalePixel(200));

		lbThreshold = ClubLeadLabel.create(composite,
				getGeneralText("_eClub_THRESHOLD", new Object[0]));
		ntxThreshold = new ClubLeadNumberText(composite, Integer.valueOf(0), null);
		setFieldWidth(ntxThreshold, ScalingTools.scalePixel(80));

		lbInitialAmount = new ClubLeadLabel(composite, getCustomText("lbInitialAmount", new Object[0]));
		txInitialAmount = new ClubLeadCurrencyText(composite, BigDecimal.ZERO);
		setFieldWidth(txInitialAmount, ScalingTools.scalePixel(80));

		// Text comes from the propertyTypeName binding, set by the target listener.
		lbPropertyTypesLabel = new ClubLeadLabel(composite);
		cbPropertyTypes = ComponentFactory.getNameCombo(composite);

		// Persistent holder spanning both columns; only its child is replaced, so its visibility
		// binding survives rebuilds.
		comProperties = new Composite(composite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comProperties);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(comProperties);

		// Builds the properties view for whatever target the model holds at creation time.
		updateProperties();
	}

	/**
	 * Rebuilds the properties area from the model's target, selected property type, scope and DTO,
	 * and resets the properties validity accordingly.
	 */
	private void updateProperties() {
		// The old view is disposed and the delegate reset to always true, so a disposed view's
		// validity cannot block OK and an area that is not rebuilt imposes no constraint.
		if (comPropertiesDisposable != null) {
			comPropertiesDisposable.dispose();
			condPropertiesValid.setCondition(StaticCondition.of(true));
		}

		InstallmentPlanType planType = getModel().installmentPlanType.get();

		// Only targets with a property-type bundle key get a properties area; a null target builds
		// nothing and only relayouts.
		if (planType != null && planType.getPropertyTypeBundleKey().isPresent()) {
			comPropertiesDisposable = new Composite(comProperties, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(1).applyTo(comPropertiesDisposable);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(comPropertiesDisposable);

			// config separator
			SeparatorComponent scConfiguration = new SeparatorComponent(comPropertiesDisposable,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText(
					"_eClub_CONFIGURATION", new Object[0]));
			Composite configProperties = scConfiguration.getInnerComposite();

			// properties view
			InstallmentPlanPropertyType propertyType = getModel().selectedPropertyType.get();

			// Both a property type and a scope are needed; otherwise only the separator is shown
			// and the delegate stays true.
			if (propertyType != null && getModel().scope.isPresent()) {
				PropertyConfiguration defaultProperties = PropertyConfiguration.getDefault(
					propertyType.getProperties());

				PropertiesController propertiesController = new PropertiesController(
					configProperties, false, false, getModel().scope.get(), defaultProperties);

				// The controller receives the new properties controller on each rebuild, replacing
				// the one tied to the disposed view.
				getController().setPropertiesController(propertiesController);

				GridDataFactory.fillDefaults().grab(true, false).applyTo(propertiesController
					.getView());

				// A saved configuration on the DTO wins; otherwise the defaults derived from the
				// property type are shown.
				PropertyConfiguration configuration = (getModel().dto.isPresent() && getModel().dto.get()
					.getPropertyConfiguration().isPresent()) ? getModel().dto.get()
					.getPropertyConfiguration().get() : defaultProperties;

				propertiesController.update(null, propertyType, configuration, getModel().scope.get());

				// The enabled state is decided once when the view is built, using the
				// create-or-draft-edit rule.
				propertiesController.setEnableControls(condCreateMode.or(condEditModeAndDraftState)
					.validate().isOK());

				// bind the validity condition to the new valid state of the properties
				condPropertiesValid.setCondition(propertiesController.getView()
					.getValidityCondition());
			}
		}

		// Relayout with all descendants, since children were removed and added.
		layout(true, true);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condValid);
	}

	@Override
	protected void initListeners() {
		// A newly selected scope changes currency suffixes, the initial amount locale and the list
		// of valid booking program types.
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

			@Override
			public void scopeSelected(Scope scope) {
				updateAmountField(scope);
				updateThresholdField(scope);
				updateBookingProgramTypes(scope);
			}
		});

		getModel().installmentPlanType.addListener((oldValue, newValue) -> {
			InstallmentPlanType planType = newValue;
			// Booking program targets load their valid types for the model's current scope key.
			if(planType.isBookingProgram()) {
				getController().loadValidBookingProgramTypes(getModel().scope.getScopeKey());
			}
			// CLIPCARD hides the threshold, so it is set to 0 to keep condThresholdShouldBeSet
			// passing.
			if (planType.equals(InstallmentPlanType.CLIPCARD)) {
				getModel().threshold.set(0);
			}
			
			Collection<InstallmentPlanPropertyType> propertyTypes = InstallmentPlanPropertyType
				.getByInstallmentPlanType(planType);
			Field<InstallmentPlanPropertyType> selectedPropertyType = getModel().selectedPropertyType;

			// Keeps the selection if the new target still offers it, else picks the first offered
			// type; a target offering none clears the selection.
			if (!propertyTypes.isEmpty() && !propertyTypes.contains(selectedPropertyType.get())) {
				selectedPropertyType.set(propertyTypes.iterator().next());
			}
			else if (propertyTypes.isEmpty()) {
				selectedPropertyType.set(null);
			}
			// The list is set after the selection so the combo input and selection agree.
			getModel().propertyTypes.set(propertyTypes);
			
			// Label text is the localized bundle key, or null when the target has none.
			getModel().propertyTypeName.set(planType.getPropertyTypeBundleKey()
				.transform(value -> getCustomText(value, new Object[0])).orNull());
			// If the selection changed above, the selectedPropertyType listener has also rebuilt
			// the area before this call.
			updateProperties();
		});

		getModel().selectedPropertyType.addListener((oldValue, newValue) -> updateProperties());

		getModel().selectedPropertyType.addListener((oldValue, newValue) -> {
			// A time span relative to bookings forces a single installment, matching the disabled
			// type radios and number field.
			if (!condNotTimeSpanRelativePropertyType.validate().isOK()) {
				getController().setSingleInstallment();
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Scope is fixed once the plan exists.
		binder.bindEnablement(scopeComponent, condCreateMode);
		binder.bindEnablement(txNumber, condFixedNumberSelected);
		binder.bindEnablement(btRounding, condFixedNumberSelected);
		binder.bindEnablement(txAmount, condFixedAmountSelected);
		// The tooltip carries the multiple-countries message when the fixed amount radio is
		// disabled.
		binder.bindEnablementAndTooltip(btFixedAmount.getControl(), condScopeContainsOneCountry);
		binder.bindEnablement(condCreateMode.or(condEditModeAndDraftState), installmentPlanType.getControl(), cbPropertyTypes.getControl(), cvBookingProgramTypes.getControl());
		binder.bindEnablement(condNotTimeSpanRelativePropertyType, btFixedAmount, btFixedNumber, txNumber);

		binder.bindEnablementAndTooltip(condScopeContainsOneCountry, lbInitialAmount.getControl(), txInitialAmount.getControl());

		binder
			.bindVisibility(
				ntxThreshold,
				this, condIsNotClipcardType, condScopeContainsOneCountry);

		// Threshold field and label show only for non-CLIPCARD targets on a single-country scope.
		binder.bindVisibility(
				new MergeCondition(condIsNotClipcardType, condScopeContainsOneCountry), this,
				ntxThreshold.getControl(), lbThreshold.getControl());

		binder.bindVisibility(condHasPropertyType, this, lbPropertyTypesLabel.getControl(),
			cbPropertyTypes.getControl());

		// The properties area disappears when the selected property type has no properties.
		binder.bindVisibility(condHasProperties, this, comProperties);
		
		binder.bindVisibility(comProductReference, this, condMayProductReferenceBeSupplied);
		binder.bindVisibility(condMayProductReferenceBeSupplied, this, comProductReference);
		
		binder.bindVisibility(comBookingProgramType, this, condIsBookingProgramTarget);
		binder.bindVisibility(condIsBookingProgramTarget, this, comBookingProgramType);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Each widget is bound to its model field; converters render rounding and the product
		// reference as text.
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txName, getModel().name);
		binder.bindInteger(txNumber, getModel().number);
		binder.bindText(txRounding, getModel().rounding, new RoundingConverter());
		binder.bindBigDecimal(txAmount, getModel().amount);
		binder.bindRadio(rgTypeGroup, getModel().type);
		binder.bindSingleSelection(installmentPlanType, getModel().installmentPlanType);
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindInteger(ntxThreshold, getModel().threshold);
		binder.bindLabel(lbPropertyTypesLabel, getModel().propertyTypeName);
		binder.bindBigDecimal(txInitialAmount, getModel().initialAmount);
		binder.bindText(txSelectedProductReference, getModel().ref, new ReferenceConverter());
		
		// The property type combo takes its input from propertyTypes and its selection from
		// selectedPropertyType, both set by the target listener.
		if (cbPropertyTypes != null) {
			binder.bindInputAndSingleSelection(cbPropertyTypes, getModel().propertyTypes,
				getModel().selectedPropertyType);
		}
		
		binder.bindInputAndSingleSelection(cvBookingProgramTypes, getModel().validBookingProgramTypes,
				getModel().selectedBookingProgramType, DummyValueFactory.getAll());

		binder.bindCheck(chAvailableOnWeb, getModel().availableOnWeb);
	}

	/**
	 * Reuses existing layout data or installs default grid data, then sets only the width hint;
	 * existing layout data must be GridData or the cast throws ClassCastException.
	 */
	private void setFieldWidth(ClubLeadText control, int width) {
		GridData data = (GridData) control.getControl().getLayoutData();

		if (data == null) {
			data = GridDataFactory.swtDefaults().create();
			control.setLayoutData(data);
		}

		data.widthHint = width;
	}

	/**
	 * A scope whose currency code is DKK gives the amount field the suffix " DKK"; with no
	 * currency the amount text is cleared.
	 */
	private void updateAmountField(Scope scope) {
		String currencyCode = CurrencyTools.getCurrencyCode(scope);

		if (currencyCode != null) {
			txAmount.setSuffix(" " + currencyCode);
		}
		else {
			txAmount.clearText();
		}
	}

	/**
	 * With no currency the threshold loses its suffix and is reset to 0.
	 */
	private void updateThresholdField(Scope scope) {
		String currencyCode = CurrencyTools.getCurrencyCode(scope);

		if (currencyCode != null) {
			ntxThreshold.setSuffix(" " + currencyCode);
		}
		else {
			ntxThreshold.setSuffix("");
			ntxThreshold.setInt(0);
		}

		Set<CountryInfo> countries = new ScopeList(scope).getCountries();

		// One country supplies the locale for the initial amount; otherwise the initial amount is
		// reset to zero and its fixed suffix turned off.
		if (countries.size() == 1) {
			txInitialAmount.setCurrencyLocale(countries.iterator().next().getLocale());
		}
		else
		{
			getModel().initialAmount.set(Price.ZERO.toBigDecimal());
			txInitialAmount.setFixedSuffix(false);
		}
	}

	private void updateBookingProgramTypes(Scope scope) {
		// An unset target yields false, so nothing is loaded; the key comes from the newly
		// selected scope rather than the model.
		boolean isBookingProgramType = getModel().installmentPlanType.getOptional().transform(value -> value.isBookingProgram()).or(false);
		
		if(isBookingProgramType) {
			getController().loadValidBookingProgramTypes(scope.getScopeKey());
		}	
	}
}
