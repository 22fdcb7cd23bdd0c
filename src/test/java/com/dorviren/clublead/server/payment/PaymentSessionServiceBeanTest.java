/*
 * Tests PaymentSessionServiceBean with its collaborator fields replaced by JDK dynamic proxies
 * that record what the bean calls on them. Each test installs a global scope holding center 100,
 * builds a basket of that center at register 3, calls one registration method, and then compares
 * the PaymentService method names in call order and selected recorded arguments. The calls and
 * arguments lists belong to the test instance, so every bean built within one test writes into the
 * same lists. Each test replaces the scope first and flushes it last.
 */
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

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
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

	/**
	 * Only the PaymentService proxy adds names here, so calls made on the shopping-basket service
	 * never show up in this list.
	 */
	private final List<String> calls = new ArrayList<>();
	/**
	 * Both the PaymentService and ShoppingBasketService proxies append here in call order, so an
	 * index such as 1 or 3 counts calls to either service. A method called with no arguments is
	 * recorded as null, because that is what Proxy passes for it.
	 */
	private final List<Object[]> arguments = new ArrayList<>();

	/**
	 * Routes every method of the interface, including equals, hashCode and toString, to answer
	 * with the method's name and arguments. Whatever answer returns must fit the method's return
	 * type; a null returned for a primitive result makes the proxy throw NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	/**
	 * Builds a bean without a container and injects its three collaborators by reflection. The
	 * accounts list is returned by every AccountReceivableEntityService method, whatever its name,
	 * so passing an empty list makes every account lookup come back empty.
	 */
	private PaymentSessionServiceBean service(List<AccountReceivable> accounts) throws ReflectiveOperationException {
		PaymentSessionServiceBean service = new PaymentSessionServiceBean();
		// One session is shared by every create call of this bean, so each create method hands the
		// bean the same object.
		PaymentSession session = new PaymentSession();
		set(service, "paymentService", proxy(PaymentService.class, (name, args) -> {
			calls.add(name);
			arguments.add(args);
			// Any PaymentService method whose name starts with "create" returns the session, and
			// every other method returns null. For example, createInvoiceSalePaymentSession
			// returns the session and commitPaymentSession returns null.
			return name.startsWith("create") ? session : null;
		}));
		set(service, "shoppingBasketService", proxy(ShoppingBasketService.class, (name, args) -> {
			// Basket-service calls are kept only for their arguments, which shifts the indexes of
			// later PaymentService entries in arguments.
			arguments.add(args);
			return null;
		}));
		set(service, "accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> accounts));
		return service;
	}

	/**
	 * getDeclaredField looks only at PaymentSessionServiceBean itself, so a field declared in a
	 * superclass would throw NoSuchFieldException.
	 */
	private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = PaymentSessionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void aBasketIsPaidOnThePayersAccountOfTheTypeAskedFor() throws Exception {
		Global global = new Global("All");
		// Center 100 matches the center set on the basket below and the federated keys that the
		// assertions expect.
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		ShoppingBasket basket = new ShoppingBasket();
		// centerId is written by reflection, because this test never calls a setter for it.
		Field center = ShoppingBasket.class.getDeclaredField("centerId");
		center.setAccessible(true);
		center.set(basket, Integer.valueOf(100));
		basket.setCashRegisterId(3);
		// Every getter of the account answers key (100, 40), so whichever key method the bean
		// reads yields that key.
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 40));

		service(List.of(account)).registerPaymentByAccount(basket, PersonKey.of(100, 7), new BigDecimal("12.40"), AccountReceivableType.PAYMENT);

		assertEquals(List.of("createInvoiceSalePaymentSession", "setSessionPayerKey", "registerPaymentByAccount", "commitPaymentSession"), calls);
		// The first recorded argument list belongs to createInvoiceSalePaymentSession; its third
		// argument is the register key built from the basket's center 100 and register id 3.
		assertEquals(new FederatedIntegerKey(100, 3), arguments.get(0)[2]);
		// The fourth recorded argument list carries the payer's account key (100, 40) as its third
		// argument, which shows that the account found by the lookup is the one charged.
		assertEquals(new FederatedIntegerKey(100, 40), arguments.get(3)[2]);
		// With no account returned for the payer, the bean throws ObjectNotFoundException. This
		// second call also appends to calls and arguments, but nothing is read from them
		// afterwards.
		assertThrows(ObjectNotFoundException.class,
				() -> service(List.of()).registerPaymentByAccount(basket, PersonKey.of(100, 7), BigDecimal.ONE, AccountReceivableType.PAYMENT));
		ScopeProvider.flush();
	}

	/**
	 * The basket paying the payer's open payment requests pays their session by the method and commits it; a basket
	 * paid from a payment agreement is charged to its card on file.
	 */
	@Test
	void openRequestsArePaidInTheirSessionAndAnAgreementPaysByItsCardOnFile() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		ShoppingBasket basket = new ShoppingBasket();
		Field center = ShoppingBasket.class.getDeclaredField("centerId");
		center.setAccessible(true);
		center.set(basket, Integer.valueOf(100));
		basket.setCashRegisterId(3);
		PaymentSession requests = new PaymentSession();
		ConfigurablePaymentMethodDTO method = new ConfigurablePaymentMethodDTO(3, "Voucher", null, false, false, false, "VOUCHERS",
				CashRegisterTransactionPrintMode.PRINT, Optional.absent(), PaymentMethodIntegrationMode.NONE, List.of(), "", "", null, "", "");

		// An existing session is passed in, so the bean creates none, and the recorded calls start
		// with setSessionPayerKey.
		service(List.of()).registerPaymentForOpenRequests(basket, PersonKey.of(100, 7), new BigDecimal("20.00"), method, "REF", requests);

		assertEquals(List.of("setSessionPayerKey", "registerPaymentByConfigurablePayment", "commitPaymentSession"), calls);
		// The second recorded argument list belongs to registerPaymentByConfigurablePayment; the
		// 20.00 reaches its payment object unchanged.
		assertEquals(new BigDecimal("20.00"), ((ConfigurablePaymentDTO) arguments.get(1)[1]).getAmount());
		// Only calls is cleared, so any arguments index read after this point would still count
		// the entries recorded above.
		calls.clear();
		// With a null payment method and an agreement key given, the payment goes to that
		// agreement's card on file inside a newly created invoice-sale session.
		service(List.of()).registerPaymentViaPaymentSession(PersonKey.of(100, 7), new BigDecimal("12.40"), basket, null, "PSP",
				PaymentAgreementKey.from(100, 5, 1));
		assertEquals(List.of("createInvoiceSalePaymentSession", "setSessionPayerKey", "registerPaymentByCardOnFile", "commitPaymentSession"), calls);
		ScopeProvider.flush();
	}

	/**
	 * A card-on-file payment of a pay-into-account basket (ShoppingBasketFacadeBean passes no payment method and no
	 * agreement then) is charged to the card on file of the payer's default agreement; a payer with none is refused.
	 */
	@Test
	void aPaymentWithoutAMethodIsChargedToTheDefaultAgreementsCardOnFile() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		ShoppingBasket basket = new ShoppingBasket();
		Field center = ShoppingBasket.class.getDeclaredField("centerId");
		center.setAccessible(true);
		center.set(basket, Integer.valueOf(100));
		basket.setCashRegisterId(3);
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 40));
		// The bean is kept in a variable so a fourth collaborator can be injected after the three
		// set by service.
		PaymentSessionServiceBean service = service(List.of(account));
		dk.talnotia.eclub.gl.payment.PaymentAgreement agreement = proxy(dk.talnotia.eclub.gl.payment.PaymentAgreement.class,
				(name, args) -> PaymentAgreementKey.from(100, 5, 2));
		List<Object> payers = new ArrayList<>();
		set(service, "paymentAgreementService", proxy(com.dorviren.clublead.server.gl.PaymentAgreementService.class, (name, args) -> {
			payers.add(args[0]);
			// The first lookup finds the agreement and every later lookup finds none, so the
			// open-requests call at the end meets a payer without a default agreement.
			return payers.size() == 1 ? Optional.of(agreement) : Optional.absent();
		}));

		// Both the payment method and the agreement are null, so the bean has to look up the
		// payer's default agreement itself.
		service.registerPaymentIntoAccount(basket, PersonKey.of(100, 7), new BigDecimal("30.00"), null, null, AccountReceivableType.CASH);

		assertEquals(List.of("createPaymentIntoAccountPaymentSession", "registerPaymentByCardOnFile", "commitPaymentSession"), calls);
		// The second recorded argument list is registerPaymentByCardOnFile's; its second argument
		// is the card-on-file payment info that the bean built.
		com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO charged = (com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO) arguments.get(1)[1];
		assertEquals(PaymentAgreementKey.from(100, 5, 2), charged.getPaymentAgreementKey());
		assertEquals(new BigDecimal("30.00"), charged.getAmount());
		// The agreement lookup received the payer key converted to its federated form (100, 7).
		assertEquals(new FederatedIntegerKey(100, 7), payers.get(0));
		// This call receives no method and, from the second lookup, no default agreement, so the
		// bean refuses it with EJBException.
		assertThrows(javax.ejb.EJBException.class, () -> service.registerPaymentForOpenRequests(basket, PersonKey.of(100, 7), BigDecimal.ONE, null, null,
				new PaymentSession()));
		ScopeProvider.flush();
	}
}
