/*
 * Checks how SubscriptionSalesServiceBean prices add-ons, builds a new sale's periods and fees,
 * fills the shopping basket, builds the customer contract and finds payment methods. Each test
 * creates the bean with new and injects its collaborators by reflection as dynamic proxies that
 * answer by method name or argument. The sale helpers run the bean's own calculate with proxies of
 * the creation info and creation policy, and a price service that charges every product its normal
 * price. Later tests feed the sale they return into the basket and contract code. Tests that swap
 * the static security checker or scope provider restore them in a finally block, so other tests
 * never see the replacement.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.contract.ContractService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.AdminFeeInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.subscription.sale.ISubscriptionAddonSalesPeriod;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.ClearingHouseService;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.CreationPolicy;
import dk.talnotia.eclub.subscription.policy.InitialPeriodEnd;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * An add-on is priced for the receiver on its product local to the add-on's target center, for its quantity over the
 * definition's price period; sold with an EFT subscription it gets the campaign price of the sale's campaign period
 * within that period, and none where the sale gives it the normal price or where there is no sale calculation.
 */
class SubscriptionSalesServiceBeanTest {

	/**
	 * The one period span used for the type, the add-on definition and every product price here.
	 */
	private static final TimeSpan MONTH = new TimeSpan(1, TimeUnit.MONTH);
	/**
	 * The one add-on product, normal price 100; the price-service stub at the first test compares
	 * by identity against this instance.
	 */
	private static final SimpleProductDTO ADD_ON = new SimpleProductDTO(new FederatedIntegerKey(1, 50), "Swim", "SWIM", Collections.emptySet(), new BigDecimal(100),
			BigDecimal.ZERO, BigDecimal.ZERO, false, ProductType.SUBSCRIPTION_ADDON, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);

	/**
	 * The fifth ProductPrice argument is the customer price: 80 in the first test, and 60 or 100
	 * for the campaign and normal periods.
	 */
	private static PeriodProductPriceDTO addOnPrice(int customerPrice) {
		return new PeriodProductPriceDTO(ADD_ON, new ProductPrice(null, null, new BigDecimal(100), BigDecimal.ZERO, new BigDecimal(customerPrice), BigDecimal.ZERO), MONTH);
	}

	/**
	 * The period runs from the first of the month to the day before the same day a MONTH later;
	 * for month 3 that is from the 1st to the 31st. It carries a test price of 300 and the
	 * add-on's price for that period.
	 */
	private static SubscriptionSalesPeriod period(SubscriptionSalesPeriodType type, int month, int addOnCustomerPrice) {
		SimpleDate from = new SimpleDate(2026, month, 1);
		return new SubscriptionSalesPeriod(type, false, (Actions) null, null, ADD_ON, MONTH, from, new SimpleDateInterval(from, from.add(MONTH).getPreviousDay()),
				AccountReceivableType.PAYMENT, ProductPrice.getTestInstance(new BigDecimal(300)), Collections.singletonList(addOnPrice(addOnCustomerPrice)));
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Sets the bean's declared field of that name; a misspelt name throws NoSuchFieldException
	 * instead of leaving the collaborator null.
	 */
	private static void inject(SubscriptionSalesServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionSalesServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void anAddOnIsPricedOnItsTargetCentersProductForItsQuantity() throws Exception {
		// Every call on the definition answers MONTH, so its price period is MONTH.
		AddOnProductDefinition definition = proxy(AddOnProductDefinition.class, (p, m, a) -> MONTH);
		Product product = proxy(Product.class, (p, m, a) -> ADD_ON);
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();
		inject(service, "addOnProductDefinitionEntityService", proxy(AddOnProductDefinitionEntityService.class, (p, m, a) -> definition));
		// The product is found only for center 2, the add-on's target center; a lookup in center
		// 1, the add-on's own center, would get null.
		inject(service, "productService", proxy(ProductService.class, (p, m, a) -> CenterKey.of(2).equals(a[1]) ? product : null));
		// Answers a price only when asked for the very ADD_ON instance the product proxy gives, at
		// a customer price of 80 per unit.
		inject(service, "productPriceService", proxy(ProductPriceService.class, (p, m, a) -> a[1] == ADD_ON ? addOnPrice(80).getPrice() : null));
		// Quantity 3, sold in center 1 with center 2 as the target center.
		SubscriptionAddonCreateDTO addOn = new SubscriptionAddonCreateDTO(CenterKey.of(1), null, Quantity.valueOf(3), 1, UserInterfaceType.CLIENT, Optional.of(CenterKey.of(2)));

		PeriodProductPriceDTO price = service.getAddOnPeriodProductPrice(addOn, null);

		assertEquals(3, price.getQuantity());
		// 3 units at 80 each give 240; compareTo is used so that a different scale on the same
		// amount still matches.
		assertEquals(0, new BigDecimal(240).compareTo(price.getCustomerPrice()));
		assertEquals(MONTH, price.getProductPeriodSpan());
	}

	@Test
	void theCampaignPeriodGivesTheAddOnItsCampaignPriceOnly() {
		SubscriptionProductDTO eft = new SubscriptionProductDTO();
		eft.setType(SubscriptionTypeType.EFT);
		eft.setPeriod(MONTH);
		// The sale starts on the first of month 3; its campaign period is month 3, where the
		// add-on costs 60, and its normal period is month 4, where it costs 100.
		NewSubscriptionDTO sale = new NewSubscriptionDTO(PersonKey.of(1, 1), eft, new SimpleDate(2026, 3, 1), null, null,
				Arrays.asList(period(SubscriptionSalesPeriodType.CAMPAIGN, 3, 60), period(SubscriptionSalesPeriodType.NORMAL, 4, 100)), null, null, false, null, null, null,
				null, null, null, false, null, null, 0, null, "CODE", null, null);
		// The add-on already carries the normal price of 100, so a result of 60 can only come from
		// the campaign period.
		SubscriptionAddonCreateDTO addOn = new SubscriptionAddonCreateDTO(CenterKey.of(1), null, addOnPrice(100), Quantity.valueOf(1), Collections.emptyList(), null, null,
				null, 1, UserInterfaceType.CLIENT, Optional.absent());
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();

		// A date in the campaign period gives the campaign period's add-on price of 60.
		assertEquals(0, new BigDecimal(60).compareTo(service.getCampaignAddOnPrice(sale, addOn, new SimpleDate(2026, 3, 1)).getCustomerPrice()));
		// A date in the normal period gives null rather than 100.
		assertNull(service.getCampaignAddOnPrice(sale, addOn, new SimpleDate(2026, 4, 1)));
		// Without a sale there is no calculation, and the result is null rather than an exception.
		assertNull(service.getCampaignAddOnPrice(null, addOn, new SimpleDate(2026, 3, 1)));
	}

	/**
	 * What the creation info answers for getToday, so it is the start date whenever the parameters
	 * give none.
	 */
	private static final SimpleDate MARCH_10 = new SimpleDate(2026, 3, 10);

	private static SimpleProductDTO product(int id, ProductType type, int price) {
		return new SimpleProductDTO(new FederatedIntegerKey(1, id), "P" + id, "P" + id, Collections.emptySet(), new BigDecimal(price), null, null, false, type, "",
				Optional.absent(), Optional.absent(), Optional.absent(), null, null);
	}

	/** A service pricing every product at its normal price, all paid by the customer. */
	private static SubscriptionSalesServiceBean pricingService() throws Exception {
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();
		// Whatever product is asked about, normal and customer price are both its normal price and
		// the other part is zero, so the sale's amounts are the products' normal prices: 50, 20
		// and 300.
		inject(service, "productPriceService", proxy(ProductPriceService.class,
				(p, m, a) -> new ProductPrice(null, null, ((SimpleProductDTO) a[1]).getNormalPrice(), null, ((SimpleProductDTO) a[1]).getNormalPrice(), BigDecimal.ZERO)));
		return service;
	}

	/**
	 * The sale of a type with a joining fee of 50, an admin fee of 20 when asked and a month at 300, dated by a policy
	 * giving the pro rata end, initial period end and binding end.
	 */
	private static NewSubscriptionDTO sale(SubscriptionTypeType typeType, boolean adminFee, SimpleDate prorataEnd, SimpleDate initialEnd, SimpleDate bindingEnd,
			GetNewSubscriptionDTOParameters parameters) throws Exception {
		return sale(typeType, adminFee, prorataEnd, initialEnd, bindingEnd, parameters, null);
	}

	/** As above, the type having the given pro rata product (none when null). */
	private static NewSubscriptionDTO sale(SubscriptionTypeType typeType, boolean adminFee, SimpleDate prorataEnd, SimpleDate initialEnd, SimpleDate bindingEnd,
			GetNewSubscriptionDTOParameters parameters, Product prorataProduct) throws Exception {
		SubscriptionProductDTO typeDTO = new SubscriptionProductDTO(new FederatedIntegerKey(1, 3), "Gold");
		typeDTO.setType(typeType);
		typeDTO.setPeriod(MONTH);
		// The type answers only getDTO, getType and getProrataProduct; every other call gets null.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getDTO") ? typeDTO : m.getName().equals("getType") ? typeType
				: m.getName().equals("getProrataProduct") ? prorataProduct : null);
		// The creation info answers by method name from this map, and any name not in it gets
		// null.
		Map<String, Object> infoValues = new HashMap<>();
		infoValues.put("getSubscriptionProduct", type);
		infoValues.put("getTimeSpan", MONTH);
		infoValues.put("getToday", MARCH_10);
		infoValues.put("getNewProduct", proxy(Product.class, (p, m, a) -> product(1, ProductType.SUBSCRIPTION_NEW, 50)));
		// With no admin-fee product the sale has none, as asserted in the recurring test.
		infoValues.put("getAdminFeeProduct", adminFee ? proxy(Product.class, (p, m, a) -> product(2, ProductType.SERVICE, 20)) : null);
		infoValues.put("getPeriodProduct", proxy(Product.class, (p, m, a) -> product(3, ProductType.SUBSCRIPTION_PERIOD, 300)));
		CreationInfoIntf info = proxy(CreationInfoIntf.class, (p, m, a) -> infoValues.get(m.getName()));
		// Only the three dates vary by test; every other policy call answers the CASH receivable
		// type.
		CreationPolicy policy = proxy(CreationPolicy.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getProrataPeriodEndDate":
				return prorataEnd;
			case "getInitialPeriodEnd":
				// A null initial end gives the sale no initial period end.
				return initialEnd == null ? null : new InitialPeriodEnd(initialEnd, null);
			case "getBindingEndDate":
				return bindingEnd;
			default:
				return AccountReceivableType.CASH;
			}
		});
		// Uses a fresh pricing service each time; the third argument is passed as null.
		return pricingService().calculate(info, policy, null, parameters.getSalesCommonData(), parameters.getSubscriptionCreationData());
	}

	private static GetNewSubscriptionDTOParameters parameters(SimpleDate startDate) {
		// Person (1, 7) in center 1 buying type (1, 3); a null start date lets the sale start on
		// today.
		return new GetNewSubscriptionDTOParameters(CenterKey.of(1), PersonKey.of(1, 7), PersonType.PRIVATE, null, SubscriptionTypeKey.of(1, 3), startDate,
				Collections.<SubscriptionAddonCreateDTO> emptyList());
	}

	private static void assertPeriod(SubscriptionSalesPeriod period, SubscriptionSalesPeriodType type, SimpleDate from, SimpleDate to, String customerPrice) {
		assertEquals(type, period.getType());
		assertEquals(new SimpleDateInterval(from, to), period.getResolvedPeriod());
		// Shows the actual amount if the assertion fails; compareTo treats 300 and 300.00 as
		// equal.
		assertEquals(0, new BigDecimal(customerPrice).compareTo(period.getResolvedCustomerPrice()), period.getResolvedCustomerPrice().toString());
	}

	/** A cash sale from today: joining fee, admin fee and its one paid period, which ends the subscription; no binding. */
	@Test
	void aCashSaleIsItsFeesAndOnePaidPeriodEndingTheSubscription() throws Exception {
		// With no start date the sale starts on MARCH_10, as asserted below.
		GetNewSubscriptionDTOParameters parameters = parameters(null);
		// The joining fee overridden to zero gives 0 + 20 admin fee + 300 period = 320 up front.
		parameters.getSubscriptionCreationData().setOverrideJoiningFee(BigDecimal.ZERO);

		NewSubscriptionDTO sale = sale(SubscriptionTypeType.CASH, true, null, new SimpleDate(2026, 4, 9), null, parameters);

		assertEquals(MARCH_10, sale.getStartDate());
		// A cash sale ends where its one paid period ends, the policy's initial end.
		assertEquals(new SimpleDate(2026, 4, 9), sale.getEndDate());
		assertNull(sale.getBindingEndDate());
		assertEquals(PersonKey.of(1, 7), sale.getPersonKey());
		assertEquals(0, new BigDecimal(320).compareTo(sale.getUpfrontTotalPayment()));
		assertEquals(0, BigDecimal.ZERO.compareTo(sale.getCreationProduct().getResolvedCustomerPrice()));
		assertEquals(0, new BigDecimal(20).compareTo(sale.getAdminFeeProduct().getResolvedCustomerPrice()));
		// The one period runs from today to the initial end at the full 300, unprorated.
		assertPeriod(sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL), SubscriptionSalesPeriodType.INITIAL, MARCH_10, new SimpleDate(2026, 4, 9), "300");
		assertNull(sale.getNormalPeriod());
	}

	/**
	 * A recurring sale: pro rata up to the policy's pro rata end (prorated), the initial period after it, then one normal
	 * period at the overridden price; open ended, bound until the policy's binding end; no admin fee on the type.
	 */
	@Test
	void aRecurringSaleHasProRataInitialAndNormalPeriodsFromThePolicyDates() throws Exception {
		// Starts a week after today, so the pro rata period covers only part of month 3.
		GetNewSubscriptionDTOParameters parameters = parameters(new SimpleDate(2026, 3, 17));
		// The overridden price shows only on the normal period; the initial period keeps 300.
		parameters.getSubscriptionCreationData().setOverridePeriodPrice(new BigDecimal(250));

		// Pro rata ends at the end of month 3, the initial period at the end of month 4, and the
		// binding end comes a year after the pro rata end.
		NewSubscriptionDTO sale = sale(SubscriptionTypeType.EFT, false, new SimpleDate(2026, 3, 31), new SimpleDate(2026, 4, 30), new SimpleDate(2027, 3, 31), parameters);

		List<SubscriptionSalesPeriodType> types = new ArrayList<>();
		sale.getOverridablePeriods().forEach(p -> types.add(p.getType()));
		// The order is creation fee, then pro rata, initial and normal periods.
		assertEquals(Arrays.asList(SubscriptionSalesPeriodType.CREATION, SubscriptionSalesPeriodType.PRORATA, SubscriptionSalesPeriodType.INITIAL,
				SubscriptionSalesPeriodType.NORMAL), types);
		assertNull(sale.getAdminFeeProduct());
		assertNull(sale.getEndDate());
		assertEquals(new SimpleDate(2027, 3, 31), sale.getBindingEndDate());
		// The end date offered for overriding is the binding end, even though the sale itself has
		// no end date.
		assertEquals(new SimpleDate(2027, 3, 31), sale.getOverridableEndDate().getDate());
		assertEquals(new SimpleDateInterval(new SimpleDate(2026, 3, 17), new SimpleDate(2026, 3, 31)),
				sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.PRORATA).getResolvedPeriod());
		// 15 of month 3's 31 days cost less than the full 300; the exact proration is left
		// unchecked.
		assertTrue(sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.PRORATA).getResolvedCustomerPrice().compareTo(new BigDecimal(300)) < 0);
		// Starts the day after the pro rata end and runs to the initial end at the unoverridden
		// 300.
		assertPeriod(sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.INITIAL), SubscriptionSalesPeriodType.INITIAL, new SimpleDate(2026, 4, 1),
				new SimpleDate(2026, 4, 30), "300");
		// The month after the initial end, at the overridden 250.
		assertPeriod(sale.getNormalPeriod(), SubscriptionSalesPeriodType.NORMAL, new SimpleDate(2026, 5, 1), new SimpleDate(2026, 5, 31), "250");
	}

	/** A type with its own pro rata product prices the pro rata period at that product's price, not the period product's. */
	@Test
	void theProRataPeriodIsPricedAtTheProRataProductsPrice() throws Exception {
		// The type's own pro rata product costs 150 against the period product's 300.
		NewSubscriptionDTO sale = sale(SubscriptionTypeType.EFT, false, new SimpleDate(2026, 3, 31), new SimpleDate(2026, 4, 30), null,
				parameters(new SimpleDate(2026, 3, 17)), proxy(Product.class, (p, m, a) -> product(4, ProductType.SUBSCRIPTION_PERIOD, 150)));

		SubscriptionSalesPeriod prorata = sale.getSubscriptionSalesPeriod(SubscriptionSalesPeriodType.PRORATA);
		// Half of 300 would be the same amount only by chance, so the check is on the
		// standard-period price, which must be the pro rata product's 150.
		assertEquals(0, new BigDecimal(150).compareTo(prorata.getResolvedCustomerPriceInStandardPeriod()), prorata.getResolvedCustomerPriceInStandardPeriod().toString());
	}

	/**
	 * The basket carries the whole sale on the joining fee, the admin fee on its own item and each period paid up front as
	 * a period part of the type; an add-on sold with it is priced by the add-on calculator for each of those periods.
	 */
	@Test
	void theBasketCarriesTheSaleOnTheJoiningFeeAndSellsTheUpFrontPeriods() throws Exception {
		// A cash sale with an admin fee that starts on today and runs to the initial end.
		NewSubscriptionDTO sale = sale(SubscriptionTypeType.CASH, true, null, new SimpleDate(2026, 4, 9), null, parameters(MARCH_10));
		List<ShoppingBasketItemDTO> items;
		// The security checker is static shared state, and this stub answers (1, 1) to every call;
		// the finally block clears it even if the call throws.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (p, m, a) -> new FederatedIntegerKey(1, 1)));
		try {
			items = new SubscriptionSalesServiceBean().getShoppingBasketItems(sale, null);
		} finally {
			SecurityUtil.setSecurityChecker(null);
		}

		// Joining fee, admin fee and the one up-front period, in that order.
		assertEquals(3, items.size());
		// The joining-fee item carries the whole sale as its product info.
		SubscriptionNewInfoTO info = (SubscriptionNewInfoTO) items.get(0).getProductInfo();
		assertEquals(sale, info.getNewSubscriptionDTO());
		// 50 here, because this sale does not override the joining fee.
		assertEquals(0, new BigDecimal(50).compareTo(info.getCustomerJoiningFee()));
		assertEquals(0, new BigDecimal(20).compareTo(info.getCustomerAdminFee()));
		assertEquals(new SimpleDate(2026, 4, 9), info.getEndDate());
		assertTrue(items.get(1).getProductInfo() instanceof AdminFeeInfoTO);
		SubscriptionPeriodPartInfoTO part = (SubscriptionPeriodPartInfoTO) items.get(2).getProductInfo();
		assertEquals(new SimpleDateInterval(MARCH_10, new SimpleDate(2026, 4, 9)), part.getInterval());
		// The period item is charged 300 to the sale's person (1, 7), not to the checker's (1, 1).
		assertEquals(0, new BigDecimal(300).compareTo(items.get(2).getPrice().getPrice()));
		assertEquals(PersonKey.of(1, 7).toFederatedIntegerKey(), items.get(2).getPersonKey());

		GetNewSubscriptionDTOParameters withAddOn = parameters(MARCH_10);
		// One add-on with quantity 1 and no target center.
		withAddOn.getSubscriptionCreationData().setSubscriptionAddOns(Collections.singletonList(new SubscriptionAddonCreateDTO(CenterKey.of(1), null, Quantity.valueOf(1), 1,
				UserInterfaceType.CLIENT, Optional.absent())));
		// Without an admin fee the basket has only the joining-fee and period items; the stub
		// calculator below adds none, so the size is 2.
		NewSubscriptionDTO saleWithAddOn = sale(SubscriptionTypeType.CASH, false, null, new SimpleDate(2026, 4, 9), null, withAddOn);
		List<Object> priced = new ArrayList<>();
		// The anonymous subclass replaces the add-on price calculator the bean would make with a
		// stub that records its calls.
		SubscriptionSalesServiceBean withCalculator = new SubscriptionSalesServiceBean() {
			@Override
			SubscriptionAddonPriceCalculator addOnPriceCalculator() {
				// All constructor arguments are null; only the overridden method is ever reached.
				return new SubscriptionAddonPriceCalculator(null, null, null, null, null) {
					@Override
					public BothSubscriptionPrices calculateAddonPriceAndAddToShoppingBasketItems(List<ShoppingBasketItemDTO> basket, SubscriptionAddonCreateDTO addOn,
							FederatedIntegerKey person, ISubscriptionAddonSalesPeriod period, SubscriptionPeriodPartInfoTO periodInfo, ForcedPayment forced,
							boolean currentTime, PeriodProductPriceDTO price) {
						// Records the person and period the add-on is priced for, and adds nothing
						// to the basket.
						priced.add(person + " " + periodInfo.getInterval());
						// The returned prices are placeholders that the assertions never check.
						return new BothSubscriptionPrices(new SingleSubscriptionPrices(AmountWithVAT.getDefaultTestInstance(), BigDecimal.TEN, null), null);
					}
				};
			}
		};
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (p, m, a) -> new FederatedIntegerKey(1, 1)));
		try {
			assertEquals(2, withCalculator.getShoppingBasketItems(saleWithAddOn, null).size());
		} finally {
			SecurityUtil.setSecurityChecker(null);
		}
		// Exactly one pricing call, for the one up-front period and the sale's person.
		assertEquals(List.of(PersonKey.of(1, 7).toFederatedIntegerKey() + " " + new SimpleDateInterval(MARCH_10, new SimpleDate(2026, 4, 9))), priced);
	}

	/**
	 * The sale's contract is the person's, in the type's center; it needs the signatures the contract service gives only
	 * when the type has a contract template there.
	 */
	@Test
	void aContractNeedsSignaturesOnlyWithAContractTemplate() throws Exception {
		// A global scope with center 1, so the contract can resolve the type's center; flush in
		// the finally block drops it again.
		Global global = new Global("All");
		CenterInfo center = new CenterInfo(1, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(center);
		ScopeProvider.replace(global);
		try {
			PersonDTO customer = new PersonDTO();
			SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();
			inject(service, "subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, (p, m, a) -> null));
			// The customer is found only for person (1, 7), the sale's person.
			inject(service, "personService", proxy(PersonService.class, (p, m, a) -> PersonKey.of(1, 7).equals(a[0]) ? customer : null));
			inject(service, "personEntityService", proxy(PersonEntityService.class, (p, m, a) -> null));
			// Every template lookup gets an empty template proxy whose calls all answer null.
			inject(service, "templateEntityService", proxy(TemplateEntityService.class, (p, m, a) -> proxy(Template.class, (p2, m2, a2) -> null)));
			// A one-element array lets the lambda below read a template key changed later in the
			// test.
			Integer[] template = { null };
			inject(service, "contractService", proxy(ContractService.class,
					(p, m, a) -> m.getName().equals("getContractTemplateKey") ? template[0] : m.getName().equals("getContractSignaturesRequiredCount") ? 2 : new ArrayList<>()));
			NewSubscriptionDTO sale = sale(SubscriptionTypeType.CASH, false, null, new SimpleDate(2026, 4, 9), null, parameters(MARCH_10));

			// With template[0] still null there is no contract template.
			CustomerContractDTO contract = (CustomerContractDTO) service.getBaseCustomerContractDTO(sale, null, "Emp", false);

			assertEquals(customer, contract.getCustomer());
			assertEquals(center, contract.getCenter());
			assertEquals(sale, contract.getSubscriptionInfo());
			assertFalse(contract.getTemplateKey().isPresent());
			// Zero signatures even though the contract service would say 2, because there is no
			// template.
			assertEquals(0, contract.getSignaturesRequiredCount());
			// Giving a template key now makes the service's signature count apply.
			template[0] = 5;
			contract = service.getCustomerContractDTO(sale, null, "Emp", false);
			assertEquals(Optional.of(5), contract.getTemplateKey());
			assertEquals(2, contract.getSignaturesRequiredCount());
		} finally {
			ScopeProvider.flush();
		}
	}

	/** The web checkout's payment methods come from the center's 3-D Secure clearing house; a center without one is refused. */
	@Test
	void aCenterWithoutA3DSecureClearingHouseOffersNoPaymentMethods() throws Exception {
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();
		// Every clearing-house lookup answers null, so center 1 has no 3-D Secure clearing house.
		inject(service, "clearingHouseService", proxy(ClearingHouseService.class, (p, m, a) -> null));

		// The bean throws rather than returning an empty list of payment methods.
		assertThrows(NoClearingHouseFor3DSecureException.class, () -> service.getPaymentMethods(CenterKey.of(1), BigDecimal.TEN, null, null));
	}
}
