/*
 * Builds one shopping basket line for a subscription add-on and returns its period-adjusted
 * customer and company prices. The public entry point loads the add-on definition and its product
 * local to the subscription center, then gets interval price data. That data comes either from a
 * pre-calculated period price or from a person-specific price lookup, with any rebated-price
 * override applied, and is passed through NormalPriceCalculator with the quantity and the center's
 * VAT setting. From that data it derives customer, company, unit normal and unit prices scaled to
 * the sold period, all zero in a freeze period. It then appends the item to the caller's list. The
 * injected services are the only state.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.gl.payment.IntervalPriceData;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.clublead.util.Prices;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.NormalPriceCalculator;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.subscription.sale.ISubscriptionAddonSalesPeriod;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles creation of add-on shopping basket items.
 */
public class SubscriptionAddonPriceCalculator {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionAddonPriceCalculator.class);

	private @NonNull ProductService productService;
	private @NonNull AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;
	private @NonNull SystemPropertyProvider systemPropertyProvider;
	private @NonNull ProductPriceService productPriceService;
	private @NonNull SimpleDateService simpleDateService;

	public SubscriptionAddonPriceCalculator(
			final @NonNull ProductService productService,
			final @NonNull AddOnProductDefinitionEntityService addOnProductDefinitionEntityService,
			final @NonNull SystemPropertyProvider systemPropertyProvider,
			final @NonNull ProductPriceService productPriceService,
			final @NonNull SimpleDateService simpleDateService) {
		this.productService = productService;
		this.addOnProductDefinitionEntityService = addOnProductDefinitionEntityService;
		this.systemPropertyProvider = systemPropertyProvider;
		this.productPriceService = productPriceService;
		this.simpleDateService = simpleDateService;
	}

	/**
	 * Calculates price and adds add-on product to the list of shopping basket items.
	 * Method accepts the period to charge and the period info, so it can charge add-on for part of the subscription period.
	 * Price adjustment is made to the period the add-on is charged for.
	 */
	public @NonNull BothSubscriptionPrices calculateAddonPriceAndAddToShoppingBasketItems(
			final @NonNull List<ShoppingBasketItemDTO> items,
			final @NonNull SubscriptionAddonCreateDTO subscriptionAddonCreateDTO,
			final FederatedIntegerKey personKey,
			final @NonNull ISubscriptionAddonSalesPeriod period,
			final @NonNull SubscriptionPeriodPartInfoTO periodInfoTO,
			final @Nullable ForcedPayment forcedPayment,
			final boolean currentTimeForPastPeriod,
			final @Nullable PeriodProductPriceDTO preCalculatedAddOnPeriodPrice) {

		// The product resolved here, local to the subscription center, is the one written onto the
		// basket item; price lookup may instead use the target center's product.
		final var addOn = addOnProductDefinitionEntityService.get(subscriptionAddonCreateDTO.getAddOnProductDefinitionKey());
		final var addOnProduct = productService.getLocalAddOnProduct(addOn, subscriptionAddonCreateDTO.getSubscriptionCenterKey());

		// When preCalculatedAddOnPeriodPrice is non-null, it replaces the person price lookup and
		// its quantity replaces the DTO quantity, both here and in the basket item below.
		final var intervalPriceData = calculateIntervalPrice(subscriptionAddonCreateDTO, personKey, period, currentTimeForPastPeriod, preCalculatedAddOnPeriodPrice, addOn, addOnProduct);

		// In a freeze period every amount below becomes zero, but the item is still added to the
		// basket.
		final boolean isFreezePeriod = periodInfoTO.getType().isFreeze();

		final AmountWithVAT customerPrice = getCustomerPrice(period, intervalPriceData, isFreezePeriod);

		final AmountWithVAT companyPrice = getCompanyPrice(period, intervalPriceData, isFreezePeriod);

		final var privilege = intervalPriceData.getPrivilege();

		// This span is what the unit prices are scaled from; the customer and company prices use
		// the same span read inside their helpers.
		final TimeSpan standardPeriodSpan = intervalPriceData.getProductPeriodSpan();

		final var unitNormalPrice = getUnitNormalPrice(period, intervalPriceData, standardPeriodSpan, isFreezePeriod);

		final BigDecimal unitPrice = getUnitPrice(period, intervalPriceData, standardPeriodSpan, isFreezePeriod);

		// Passing null makes createShoppingBasketItem fall back to the DTO quantity, keeping it
		// equal to the quantity used for the interval price data.
		final var addOnItem = createShoppingBasketItem(subscriptionAddonCreateDTO, personKey, periodInfoTO, forcedPayment, addOnProduct, companyPrice, privilege, unitNormalPrice, unitPrice, preCalculatedAddOnPeriodPrice == null ? null : Integer.valueOf(preCalculatedAddOnPeriodPrice.getQuantity()));

		log.debug("Created add-on shopping basket items >> {}", addOnItem);

		// Mutates the caller's list, appending exactly one item per call.
		items.add(addOnItem);

		// Only the period-adjusted totals are returned; the other two slots of each
		// SingleSubscriptionPrices are left null.
		return new BothSubscriptionPrices(
				new SingleSubscriptionPrices(customerPrice, null, null),
				new SingleSubscriptionPrices(companyPrice, null, null));
	}

	private @NonNull AmountWithVAT getCustomerPrice(final @NonNull ISubscriptionAddonSalesPeriod period,
			final @NonNull IntervalPriceData intervalPriceData, final boolean isFreezePeriod) {
		if (!isFreezePeriod) {
			// Scales the resolved customer price from the product's price span to the period's
			// resolved period.
			return period.adjustToResolvedPeriod(intervalPriceData.getPrices().getCustomer().getResolved(), intervalPriceData.getProductPeriodSpan());
		}
		return AmountWithVAT.zero();
	}

	/**
	 * Company pay the price, if set on add-on definition. Otherwise, its zero. Except if it is a freeze period. Then its always zero.
	 */
	private @NonNull AmountWithVAT getCompanyPrice(final @NonNull ISubscriptionAddonSalesPeriod period,
			final @NonNull IntervalPriceData intervalPriceData, final boolean isFreezePeriod) {
		// Company prices are null when the interval data carries no company share, which yields
		// zero just like a freeze period.
		final var companyPrices = intervalPriceData.getPrices().getCompany();
		if (companyPrices != null && !isFreezePeriod) {
			return period.adjustToResolvedPeriod(companyPrices.getResolved(), intervalPriceData.getProductPeriodSpan());
		}
		return AmountWithVAT.zero();
	}

	private BigDecimal getUnitNormalPrice(final @NonNull ISubscriptionAddonSalesPeriod period,
			final @NonNull IntervalPriceData intervalPriceData, final TimeSpan standardPeriodSpan,
			final boolean isFreezePeriod) {
		if (!isFreezePeriod) {
			// Uses the BigDecimal overload of adjustToResolvedPeriod; the result becomes the
			// normal price on the basket item's product snapshot.
			return period.adjustToResolvedPeriod(intervalPriceData.getUnitPrices().getTotal().getNormal(), standardPeriodSpan);
		}
		return BigDecimal.ZERO;
	}

	private BigDecimal getUnitPrice(final @NonNull ISubscriptionAddonSalesPeriod period,
			final @NonNull IntervalPriceData intervalPriceData, final TimeSpan standardPeriodSpan,
			final boolean isFreezePeriod) {
		if (!isFreezePeriod) {
			// Only the full amount of the adjusted resolved unit price is kept;
			// createShoppingBasketItem multiplies it by the quantity.
			return period.adjustToResolvedPeriod(intervalPriceData.getUnitPrices().getTotal().getResolved(), standardPeriodSpan).getFullAmount();
		}
		return BigDecimal.ZERO;
	}

	private @NonNull ShoppingBasketItemDTO createShoppingBasketItem(final @NonNull SubscriptionAddonCreateDTO subscriptionAddonCreateDTO,
			final FederatedIntegerKey personKey, final @NonNull SubscriptionPeriodPartInfoTO periodInfoTO,
			final @Nullable ForcedPayment forcedPayment, final @NonNull Product addOnProduct,
			final @NonNull AmountWithVAT companyPrice, final ResolvedPrivilege privilege,
			final BigDecimal unitNormalPrice, final @NonNull BigDecimal unitPrice,
			@Nullable final Integer preCalculatedQuantity) {
		// A pre-calculated quantity wins over the quantity requested in the DTO.
		final var quantity = preCalculatedQuantity == null ? subscriptionAddonCreateDTO.getQuantity().toInt() : preCalculatedQuantity.intValue();
		// For example, a unit price of 100 with quantity 3 gives a line total of 300.
		final var totalPrice = Prices.multiply(unitPrice, quantity);
		// The product snapshot copies the add-on product's identity and commission fields and
		// carries the period-adjusted unit normal price, rather than the product's stored price.
		final var addOnSimpleProduct = new SimpleProductDTO(addOnProduct.getKey(), addOnProduct.getName(), addOnProduct.getGlobalId(), addOnProduct.getProductGroupKeys(), unitNormalPrice, Prices.ZERO, Prices.ZERO, false, addOnProduct.getType(), addOnProduct.getExternalId(), addOnProduct.getSalesCommission(), addOnProduct.getSalesUnits(), addOnProduct.getPeriodCommission(), addOnProduct.getFlatRateCommission().orNull(), addOnProduct.getCommissionable());
		// The item price pairs the customer line total with the company's full period amount,
		// which is not multiplied by quantity here. The privilege comes from the resolved price.
		return new ShoppingBasketItemDTO(addOnSimpleProduct, new ShoppingBasketItemPrice(totalPrice, companyPrice.getFullAmount(), privilege), true, periodInfoTO, forcedPayment, quantity, personKey, ARLineReasonType.MEMBERSHIP_SALE);
	}

	/**
	 * Calculates the interval price for the specified <code>addOn</code> in the specified <code>period</code>.
	 */
	public @NonNull IntervalPriceData calculateIntervalPrice(final @NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO, final FederatedIntegerKey personKey, final @NonNull ISubscriptionAddonSalesPeriod period, final boolean currentTimeForPastPeriod,
			@Nullable final PeriodProductPriceDTO preCalculatedAddOnPeriodPrice, final @NonNull AddOnProductDefinition addOn,
			final @NonNull Product addOnProduct) {
		ProductPrice addOnPrice = null;

		final var centerKey = subscriptionAddOnCreateDTO.getSubscriptionCenterKey();
		// With a pre-calculated price, no service lookup happens. The price is assembled from its
		// privilege, the product's list and minimum price, and the per-unit customer and sponsor
		// prices.
		if (preCalculatedAddOnPeriodPrice != null) {
			addOnPrice = new ProductPrice(preCalculatedAddOnPeriodPrice.getPrice().getPrivilege(), null, addOnProduct.getPrice(), addOnProduct.getMinPrice(), preCalculatedAddOnPeriodPrice.getCustomerPriceForUnit(), preCalculatedAddOnPeriodPrice.getSponsorPriceForUnit());
		}

		if (addOnPrice == null) {
			// By default, the price is taken as of the end of the period's first day in the
			// subscription center's time.
			var time = simpleDateService.getEndOfDay(period.getResolvedPeriod().getFromDate(), centerKey);
			if (currentTimeForPastPeriod && period.getResolvedPeriod().getFromDate().before(SimpleDate.getToday(centerKey))) {
				// A period starting before today is priced at the end of today.
				time = SimpleDate.getToday(centerKey).getEndOfDay(centerKey);
			}
			// The lookup uses the add-on product local to the target center, which can differ from
			// the subscription-center product used on the basket item.
			final var addonProductPrimaryKeyForPriceCalculation = getProductKeyFromTargetCenter(subscriptionAddOnCreateDTO, addOn);
			addOnPrice = productPriceService.getPriceForPerson(personKey, addonProductPrimaryKeyForPriceCalculation, time);
		}

		// The override applies whichever way the price was obtained.
		if (subscriptionAddOnCreateDTO.isRebatedPriceOverridden()) {
			addOnPrice = addOnPrice.overrideRebatedPrice(subscriptionAddOnCreateDTO.getRebatedPriceOverride());
		}
		return getIntervalPriceData(subscriptionAddOnCreateDTO, addOn, addOnProduct, addOnPrice,
				preCalculatedAddOnPeriodPrice == null ? null : Integer.valueOf(preCalculatedAddOnPeriodPrice.getQuantity()));
	}

	private @NonNull FederatedIntegerKey getProductKeyFromTargetCenter(
			final @NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO, final @NonNull AddOnProductDefinition addOn) {
		return productService.getLocalAddOnProduct(addOn, subscriptionAddOnCreateDTO.getTargetCenter()).getKey();
	}

	/**
	 * Retrieves the interval price data for the add-on product.
	 */
	public @NonNull IntervalPriceData getIntervalPriceData(
			final @NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO,
			final @NonNull AddOnProductDefinition addOn,
			final @NonNull Product addOnProduct,
			final @NonNull ProductPrice addOnPrice,
			@Nullable final Integer preCalculatedQuantity) {
		final var quantity = preCalculatedQuantity == null? subscriptionAddOnCreateDTO.getQuantity().toInt() : preCalculatedQuantity.intValue();

		// Whether the price definitions include sales tax is read per center, using the add-on
		// product's center.
		final var priceIncludesVAT = systemPropertyProvider.getValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, addOnProduct.getCenterKey()).booleanValue();

		// The price span comes from the add-on definition and the rebated price from addOnPrice,
		// including any override. The center passed is the subscription center, not the product's
		// center.
		return NormalPriceCalculator.getIntervalPriceData(
				addOnPrice,
				addOn.getPricePeriodSpan(),
				addOnPrice.getRebatedPrice(),
				addOnProduct,
				quantity,
				subscriptionAddOnCreateDTO.getSubscriptionCenterKey().toInt(),
				addOnProduct.getPeriodCommission(),
				priceIncludesVAT);
	}


}
