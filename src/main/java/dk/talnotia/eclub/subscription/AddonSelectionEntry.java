/*
 * Holds the state of one add-on product choice in a subscription form: field objects for
 * selection, center scope, quantity, price override, secondary members and price label texts, plus
 * the conditions derived from them. The constructor presets selection and center from an existing
 * subscription add-on or from the product's settings, then computes the price texts through
 * setProductPrice. init must be called afterwards to create the secondary member fields and their
 * validity checks, because the constructor leaves that list empty. A view binds the exposed
 * visibility conditions and field objects, and getSaveConditions collects the checks that must
 * pass before saving.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

class AddonSelectionEntry {

	private final SimpleAddOnProductDTO addonProduct;
	final StringField customerPrice = new StringField();
	final StringField sponsorPrice = new StringField();
	final BooleanField checkField = new BooleanField();
	final ScopeField scopeField = new ScopeField();
	final IntegerField quantity = new IntegerField();
	final BooleanField mustSelectQuantity = new BooleanField();
	final BooleanField mustSelectCenter = new BooleanField();
	final IntegerField maxQuantity = new IntegerField();
	final IntegerField minQuantity = new IntegerField();
	/**
	 * Set once in the constructor; when true, the payment agreement check passes whatever the
	 * price or subscription type.
	 */
	final boolean hasPaymentAgreement;
	/**
	 * Zero until init runs; init sets it to the product's secondary members per unit for secondary
	 * membership add-ons.
	 */
	private int secondaryMembershipPersonNumber;
	/**
	 * When non-null, setProductPrice swaps the rebated unit price for this value before the
	 * quantity is applied.
	 */
	final BigDecimalField overridePrice = new BigDecimalField();
	/**
	 * One field per secondary member, added by init in step with the conditions in
	 * condSecondaryPersonValid.
	 */
	final List<Field<PersonDTO>> secondaryMembershipPersons = new ArrayList<>();
	private final SimpleDateList startDateListRestriction;

	private final BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(this.getClass());

	private Composite scopeComposite;
	/**
	 * Sponsor price label is shown only when sponsorPrice holds text; setProductPrice stores null
	 * there when the sponsor amount is zero or null.
	 */
	private final ICondition condSponsorSelectionVisible = new FieldNotNullCondition(sponsorPrice, "");
	/**
	 * Scope and quantity inputs appear only while the add-on is checked; each has its own
	 * condition instance with the same test.
	 */
	private final ICondition condScopeSelectionVisible =
			new FieldEqualsCondition(checkField, "", true);
	private final ICondition condQuantitySelectionVisible =
			new FieldEqualsCondition(checkField, "", true);
	private final ICondition condOverridePriceSelectionVisible;
	private final ICondition condMembershipVisible;
	private final ICondition condScopeSelected;
	/**
	 * Starts empty; init adds one person check per secondary member field, so before init it has
	 * nothing to test.
	 */
	MergeCondition condSecondaryPersonValid = new MergeCondition();

	/**
	 * Latest price computed by setProductPrice, with override and quantity already applied; the
	 * payment agreement check reads it.
	 */
	Field<PeriodProductPriceDTO> periodProductPriceDTO = new Field<>(PeriodProductPriceDTO.class);

	/**
	 * Only enforced when mustSelectQuantity is true; then quantity must be non-null, at least
	 * minQuantity and at most maxQuantity.
	 */
	private final ICondition condQuantitySelected = new GateCondition(
			new FieldEqualsCondition(mustSelectQuantity,
					bundleHandle.getText("condQuantitySelected"), true),
			new ICondition[] {
					new FieldNotNullCondition(quantity, bundleHandle.getText("condQuantitySelected")),
					new FieldsComparisonCondition(bundleHandle.getText("condQuantityGreaterOrEqualToMin"),
							quantity, ComparisonOperator.GREATER_THAN_OR_EQUAL, minQuantity, true),
					new FieldsComparisonCondition(bundleHandle.getText("condQuantityLessOrEqualToMax"),
							quantity, ComparisonOperator.LESS_THAN_OR_EQUAL, maxQuantity, true) });
	private Composite quantityComposite;
	private Composite overridePriceComposite;
	private Composite membershipComposite;
	private SecondaryMembershipType secondaryMembershipType;
	private SubscriptionTypeType subscriptionType;

	/**
	 * Only tested while the add-on is checked; then it fails only for an EFT subscription without
	 * a payment agreement whose price is neither zero nor fully sponsored.
	 */
	private ICondition condPaymentAgreementOk = new GateCondition(
			new FieldEqualsCondition(checkField, "", true), new SimpleCondition(
					bundleHandle.getText("condPaymentAgreementNeeded"))
			{

				@Override
				protected boolean isValid() {
					if (hasPaymentAgreement) {
						return true;
					}
					// Any subscription type other than EFT needs no payment agreement.
					if (subscriptionType != SubscriptionTypeType.EFT) {
						return true;
					}
					PeriodProductPriceDTO price = periodProductPriceDTO.get();
					// With no computed price there is nothing to charge, so the check passes.
					if (price == null) {
						return true;
					}
					if (price.getPrice().getNormalPrice().signum() == 0) {
						return true;
					}
					// Example: normal price 100 and customer price 0 on a sponsored price passes,
					// while customer price 0 on an unsponsored price of 100 falls through and
					// fails.
					if (price.getCustomerPrice().signum() == 0 && price.getPrice().isSponsored()) {
						return true;
					}
					return false;
				}
			});

	AddonSelectionEntry(final SimpleAddOnProductDTO addonProduct, PeriodProductPriceDTO productPrice, int centerKey, SubscriptionAddonDTO subscriptionAddon, SimpleDateList startDateListRestriction, boolean hasPaymentAgreement, SubscriptionTypeType subscriptionTypeType)
	{
		this.addonProduct = addonProduct;
		this.subscriptionType = subscriptionTypeType;
		this.hasPaymentAgreement = hasPaymentAgreement;
		// Checked when the subscription already has this add-on or when the product is required.
		checkField.set(subscriptionAddon != null || addonProduct.getRequired());
		// An existing add-on's center is kept when the product allows the home center or the
		// center differs from centerKey; an existing add-on on the home center of a product
		// without the home center falls through to the branches below.
		if (subscriptionAddon != null && subscriptionAddon.getCenter() != null
				&& (addonProduct.getIncludeHomeCenter() || centerKey != subscriptionAddon.getCenter().getId()))
		{
			scopeField.set(subscriptionAddon.getCenter());
		} else if (addonProduct.getIncludeHomeCenter()) {
			scopeField.set(ScopeProvider.getGlobal().getCenter(centerKey));
		} else if (addonProduct.getScopeSelection() != null) {
			// The product's scope selection is resolved relative to the home center, and the home
			// center is removed from the candidates.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
			Scope rootScope = addonProduct.getScopeSelection().resolve(center);
			List<CenterInfo> allChildCenters = rootScope.getAllChildCenters();
			allChildCenters.remove(center);
			// A center is preselected only when exactly one candidate remains; otherwise
			// scopeField stays null and condScopeSelected requires the user to pick one.
			if (allChildCenters.size() == 1) {
				scopeField.set(allChildCenters.get(0));
			}
		}

		this.startDateListRestriction = startDateListRestriction;
		mustSelectCenter.set(addonProduct.mustSelectCenter());
		mustSelectQuantity.set(addonProduct.mustSelectQuantity());
		quantity.set(addonProduct.getDefaultQuantity());
		minQuantity.set(addonProduct.getMinimumQuantity());
		maxQuantity.set(addonProduct.getMaximumQuantity());
		secondaryMembershipType = addonProduct.getSecondaryMembershipType();

		// The failure message carries the product name so the user can tell which add-on lacks a
		// center.
		condScopeSelected = new FieldNotNullCondition(scopeField,
				bundleHandle.getText("condScopeNotSelected", addonProduct.getName()));
		// The price override input shows only when the user holds the override permission at this
		// center and the add-on is checked.
		condOverridePriceSelectionVisible = new MergeCondition(new ICondition[] {
				new ActionSecurityCondition(Actions.OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE, centerKey),
				new FieldEqualsCondition(checkField, "", true) });
		// Wraps the fixed product flag in a field so it can take part in a field condition next to
		// checkField.
		BooleanField secondaryMembershipAddOn = new BooleanField(addonProduct.isSecondaryMembershipAddOn());
		condMembershipVisible = new MergeCondition(new ICondition[] {
				new FieldEqualsCondition(secondaryMembershipAddOn, bundleHandle.getText("condMembershipNotSelected"), true),
				new FieldEqualsCondition(checkField, "", true) });

		// Runs last because the price computation reads quantity, which is set just above.
		setProductPrice(productPrice);
	}

	/**
	 * Each call appends new person fields and conditions to the existing lists rather than
	 * replacing them.
	 */
	public void init() {
		if (addonProduct.isSecondaryMembershipAddOn()) {
			secondaryMembershipPersonNumber = addonProduct.getNumberOfSecondaryMembersPerUnit();
			for (int i = 0; i < secondaryMembershipPersonNumber; i++) {
				Field<PersonDTO> field = new Field<>(PersonDTO.class);
				secondaryMembershipPersons.add(field);

				condSecondaryPersonValid.add(
						new FieldCondition<PersonDTO>(field,
								ClientBundleHandleFactory.getCustom(AddonSelectionEntry.class)
										.getText("secondaryPersonNotValid"))
				{

					@Override
					protected boolean isValid(PersonDTO person) {
						// An empty person field or a product without a restriction passes; only a
						// chosen person whom the restriction rejects fails.
						ProductRestrictionDTO secondaryMembershipProductRestriction = addonProduct.getSecondaryMembershipProductRestriction();
						if (person != null
								&& secondaryMembershipProductRestriction != null
								&& !secondaryMembershipProductRestriction.isPersonValid(person.toPersonTO()))
						{
							return false;
						}
						return true;
					}
				});
			}
		} else {
			secondaryMembershipPersonNumber = 0;
		}
	}

	SimpleAddOnProductDTO getAddonProduct() {
		return addonProduct;
	}

	ICondition getScopeVisibilityCondition() {
		return condScopeSelectionVisible;
	}

	ICondition getQuantityVisibilityCondition() {
		return condQuantitySelectionVisible;
	}

	ICondition getSecondaryPersonValidCondition() {
		return condSecondaryPersonValid;
	}

	ICondition getSponsorVisibilityCondition() {
		return condSponsorSelectionVisible;
	}

	ICondition getOverridePriceSelectionVisibleCondition() {
		return condOverridePriceSelectionVisible;
	}

	ICondition getMembershipCompositeCondition() {
		return condMembershipVisible;
	}

	public SimpleDateList getStartDateIntervalListRestriction() {
		return startDateListRestriction;
	}

	@Deprecated
	void setScopeComposite(Composite scopeComposite) {
		this.scopeComposite = scopeComposite;
	}

	@Deprecated
	Composite getScopeComposite() {
		return scopeComposite;
	}

	/**
	 * A new list is built on each call: the center must be chosen and the secondary persons must
	 * be valid only while their inputs are visible, while the quantity and payment agreement
	 * checks handle their own gating.
	 */
	Collection<ICondition> getSaveConditions() {
		return Arrays.asList(new ICondition[] {
				new GateCondition(condScopeSelectionVisible, condScopeSelected),
				new GateCondition(condMembershipVisible, condSecondaryPersonValid),
				condQuantitySelected, condPaymentAgreementOk });
	}

	ICondition getScopeSelectedCondition() {
		return condScopeSelected;
	}

	ICondition getPaymentAgreementOkCondition() {
		return condPaymentAgreementOk;
	}

	/**
	 * Computes the effective price from the unit price, stores it in periodProductPriceDTO and
	 * refreshes both price label texts.
	 */
	public void setProductPrice(PeriodProductPriceDTO unitProductPrice)
	{
		// Period text such as the unit after the slash in the labels, taken from the product's
		// price period.
		String periodTime = addonProduct.getPricePeriod().toDisplayString(CommonBundleHandleFactory.getGeneral(), true);

		// The override replaces the unit price before the quantity step, so an override of 50 with
		// quantity 3 is multiplied by the quantity rather than replacing the total.
		if (!this.overridePrice.isNull()) {
			unitProductPrice = unitProductPrice.withRebatedUnitPriceOverride(overridePrice.get());
		}

		PeriodProductPriceDTO productPrice;

		// A null quantity leaves the unit price unchanged.
		if (quantity.isNull()) {
			productPrice = unitProductPrice;
		} else {
			productPrice = unitProductPrice.withQuantity(quantity.get());
		}

		periodProductPriceDTO.set(productPrice);

		// Label text has the form price label, colon, formatted customer amount, slash, period.
		final String customerPriceText = ClientBundleHandleFactory.getGeneral().getText("_eClub_PRICE") + ": " +
				CurrencyTools.amountToString(productPrice.getCustomerPrice())
				+ "/" + periodTime;
		// A zero or null sponsor amount yields null text, which hides the sponsor label through
		// condSponsorSelectionVisible.
		final String sponsorPriceText = BigDecimals.isZeroOrNull(productPrice.getSponsorPrice()) ? null :
				ClientBundleHandleFactory.getGeneral().getText("_eClub_SPONSOR_AMOUNT") + ": " +
						CurrencyTools.amountToString(productPrice.getSponsorPrice())
						+ "/" + periodTime;

		sponsorPrice.set(sponsorPriceText);
		customerPrice.set(customerPriceText);
	}

	@Deprecated
	public void setQuantityComposite(Composite quantityComposite) {
		this.quantityComposite = quantityComposite;
	}

	@Deprecated
	public Composite getQuantityComposite() {
		return quantityComposite;
	}

	public ICondition getQuantitySelectedCondition() {
		return condQuantitySelected;
	}

	@Deprecated
	public Composite getOverridePriceComposite() {
		return overridePriceComposite;
	}

	@Deprecated
	public void setOverridePriceComposite(Composite overridePriceComposite) {
		this.overridePriceComposite = overridePriceComposite;
	}

	@Deprecated
	public Composite getMembershipComposite() {
		return membershipComposite;
	}

	@Deprecated
	public void setMembershipComposite(Composite membershipComposite) {
		this.membershipComposite = membershipComposite;
	}

	/**
	 * Returns 0 until init has run.
	 */
	public int getSecondaryMembershipPersonNumber() {
		return secondaryMembershipPersonNumber;
	}

	public SecondaryMembershipType getSecondaryMembershipType() {
		return secondaryMembershipType;
	}

	public void setSecondaryMembershipType(SecondaryMembershipType secondaryMembershipType) {
		this.secondaryMembershipType = secondaryMembershipType;
	}
}
