package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * A basket sold through the API and paid on the payer's account: a payment session at the basket's register, the
 * payment on the payer's account of the type asked for, and the commit.
 */
class PaymentSessionServiceBeanTest {

	private final List<String> calls = new ArrayList<>();
	private final List<Object[]> arguments = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private PaymentSessionServiceBean service(List<AccountReceivable> accounts) throws ReflectiveOperationException {
		PaymentSessionServiceBean service = new PaymentSessionServiceBean();
		PaymentSession session = new PaymentSession();
		set(service, "paymentService", proxy(PaymentService.class, (name, args) -> {
			calls.add(name);
			arguments.add(args);
			return name.equals("createInvoiceSalePaymentSession") ? session : null;
		}));
		set(service, "shoppingBasketService", proxy(ShoppingBasketService.class, (name, args) -> {
			arguments.add(args);
			return null;
		}));
		set(service, "accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> accounts));
		return service;
	}

	private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = PaymentSessionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void aBasketIsPaidOnThePayersAccountOfTheTypeAskedFor() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		ShoppingBasket basket = new ShoppingBasket();
		Field center = ShoppingBasket.class.getDeclaredField("centerId");
		center.setAccessible(true);
		center.set(basket, Integer.valueOf(100));
		basket.setCashRegisterId(3);
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 40));

		service(List.of(account)).registerPaymentByAccount(basket, PersonKey.of(100, 7), new BigDecimal("12.40"), AccountReceivableType.PAYMENT);

		assertEquals(List.of("createInvoiceSalePaymentSession", "setSessionPayerKey", "registerPaymentByAccount", "commitPaymentSession"), calls);
		assertEquals(new FederatedIntegerKey(100, 3), arguments.get(0)[2]);
		assertEquals(new FederatedIntegerKey(100, 40), arguments.get(3)[2]);
		assertThrows(ObjectNotFoundException.class,
				() -> service(List.of()).registerPaymentByAccount(basket, PersonKey.of(100, 7), BigDecimal.ONE, AccountReceivableType.PAYMENT));
		ScopeProvider.flush();
	}
}
