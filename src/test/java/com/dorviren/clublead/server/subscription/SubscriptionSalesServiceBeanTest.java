package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * An add-on is priced for the receiver on its product local to the add-on's target center, for its quantity over the
 * definition's price period; sold with an EFT subscription it gets the campaign price of the sale's campaign period
 * within that period, and none where the sale gives it the normal price or where there is no sale calculation.
 */
class SubscriptionSalesServiceBeanTest {

	private static final TimeSpan MONTH = new TimeSpan(1, TimeUnit.MONTH);
	private static final SimpleProductDTO ADD_ON = new SimpleProductDTO(new FederatedIntegerKey(1, 50), "Swim", "SWIM", Collections.emptySet(), new BigDecimal(100),
			BigDecimal.ZERO, BigDecimal.ZERO, false, ProductType.SUBSCRIPTION_ADDON, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);

	private static PeriodProductPriceDTO addOnPrice(int customerPrice) {
		return new PeriodProductPriceDTO(ADD_ON, new ProductPrice(null, null, new BigDecimal(100), BigDecimal.ZERO, new BigDecimal(customerPrice), BigDecimal.ZERO), MONTH);
	}

	private static SubscriptionSalesPeriod period(SubscriptionSalesPeriodType type, int month, int addOnCustomerPrice) {
		SimpleDate from = new SimpleDate(2026, month, 1);
		return new SubscriptionSalesPeriod(type, false, (Actions) null, null, ADD_ON, MONTH, from, new SimpleDateInterval(from, from.add(MONTH).getPreviousDay()),
				AccountReceivableType.PAYMENT, ProductPrice.getTestInstance(new BigDecimal(300)), Collections.singletonList(addOnPrice(addOnCustomerPrice)));
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static void inject(SubscriptionSalesServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionSalesServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void anAddOnIsPricedOnItsTargetCentersProductForItsQuantity() throws Exception {
		AddOnProductDefinition definition = proxy(AddOnProductDefinition.class, (p, m, a) -> MONTH);
		Product product = proxy(Product.class, (p, m, a) -> ADD_ON);
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();
		inject(service, "addOnProductDefinitionEntityService", proxy(AddOnProductDefinitionEntityService.class, (p, m, a) -> definition));
		inject(service, "productService", proxy(ProductService.class, (p, m, a) -> CenterKey.of(2).equals(a[1]) ? product : null));
		inject(service, "productPriceService", proxy(ProductPriceService.class, (p, m, a) -> a[1] == ADD_ON ? addOnPrice(80).getPrice() : null));
		SubscriptionAddonCreateDTO addOn = new SubscriptionAddonCreateDTO(CenterKey.of(1), null, Quantity.valueOf(3), 1, UserInterfaceType.CLIENT, Optional.of(CenterKey.of(2)));

		PeriodProductPriceDTO price = service.getAddOnPeriodProductPrice(addOn, null);

		assertEquals(3, price.getQuantity());
		assertEquals(0, new BigDecimal(240).compareTo(price.getCustomerPrice()));
		assertEquals(MONTH, price.getProductPeriodSpan());
	}

	@Test
	void theCampaignPeriodGivesTheAddOnItsCampaignPriceOnly() {
		SubscriptionProductDTO eft = new SubscriptionProductDTO();
		eft.setType(SubscriptionTypeType.EFT);
		eft.setPeriod(MONTH);
		NewSubscriptionDTO sale = new NewSubscriptionDTO(PersonKey.of(1, 1), eft, new SimpleDate(2026, 3, 1), null, null,
				Arrays.asList(period(SubscriptionSalesPeriodType.CAMPAIGN, 3, 60), period(SubscriptionSalesPeriodType.NORMAL, 4, 100)), null, null, false, null, null, null,
				null, null, null, false, null, null, 0, null, "CODE", null, null);
		SubscriptionAddonCreateDTO addOn = new SubscriptionAddonCreateDTO(CenterKey.of(1), null, addOnPrice(100), Quantity.valueOf(1), Collections.emptyList(), null, null,
				null, 1, UserInterfaceType.CLIENT, Optional.absent());
		SubscriptionSalesServiceBean service = new SubscriptionSalesServiceBean();

		assertEquals(0, new BigDecimal(60).compareTo(service.getCampaignAddOnPrice(sale, addOn, new SimpleDate(2026, 3, 1)).getCustomerPrice()));
		assertNull(service.getCampaignAddOnPrice(sale, addOn, new SimpleDate(2026, 4, 1)));
		assertNull(service.getCampaignAddOnPrice(null, addOn, new SimpleDate(2026, 3, 1)));
	}
}
