/*
 * Drives ClearingHouseFileServiceBean with every collaborator replaced by a dynamic proxy
 * answering through a BiFunction of method name and arguments. The house proxy answers
 * getNextSerial with 42 and every other call with ClearingHouseData of a STUB_FILE house holding
 * the default test creditor. The payment request service answers every call with newRequests. The
 * ClearingOut created for a delivery logs each call in delivery and reports primary key 12. Tests
 * then read request states and that log to see what was written, stored and sent.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.ClearingOutGenerationResults;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.gl.PaymentAgreementService;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BiFunction;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The direct-debit file of a clearing house holds its creditors' new payment requests, written by its plug-in's file
 * handler (here the stub file format); a dry run only returns the file, a delivery is stored as a ClearingOut and its
 * requests are sent in it; SYSTEM_ONLY leaves the requests an employee made; with nothing to write no delivery is made;
 * a file delay writes the requests requested by its last day; an agreement file needs a plug-in that writes one.
 */
class ClearingHouseFileServiceBeanTest {

	/**
	 * The request service proxy returns this very list, so requests added by request() after build
	 * are still found.
	 */
	private final List<PaymentRequest> newRequests = new ArrayList<>();
	/**
	 * Log of calls on the created ClearingOut, as the method name plus its first argument.
	 */
	private final List<String> delivery = new ArrayList<>();
	private ClearingHouseFileServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		// Installs the global scope that the house data below is built with.
		ScopeProvider.replace(global);
		ClearingHouseData data = new ClearingHouseData(new ClearingHouseDTO("house", ClearingHousePluginType.STUB_FILE, null, global, null,
				GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false, null));
		data.addCreditor(ClearingHouseCreditorDTO.getDefaultTestInstance());
		service = new ClearingHouseFileServiceBean();
		set("clearingHouseEntityService", proxy(ClearingHouseEntityService.class, (name, args) -> proxy(ClearingHouse.class,
				(n, a) -> n.equals("getNextSerial") ? (Object) Integer.valueOf(42) : data)));
		set("paymentRequestEntityService", proxy(PaymentRequestEntityService.class, (name, args) -> newRequests));
		set("paymentAgreementService", proxy(PaymentAgreementService.class, (name, args) -> null));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> null));
		set("clearingOutEntityService", proxy(ClearingOutEntityService.class, (name, args) -> proxy(ClearingOut.class, (n, a) -> {
			// a is null for methods without arguments; setDelivery is logged by name alone because
			// its argument is the file content.
			delivery.add(n + (a == null || n.equals("setDelivery") ? "" : " " + a[0]));
			// Every ClearingOut method other than getPrimaryKey returns null.
			return n.equals("getPrimaryKey") ? Integer.valueOf(12) : null;
		})));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void aDryRunReturnsTheFileOfTheNewRequestsAndNothingIsDelivered() throws Exception {
		PaymentRequest request = request(null);

		// House 1, payments file, every new request, no file delay.
		DryRunDeliveryDTO dryRun = service.dryRunOutgoingDelivery(1, OutgoingFileTypeEnum.PAYMENTS, GeneratedPaymentType.ALL, null).getResults()
				.get(0);

		String file = new String(dryRun.getDeliveryContent().getData(), StandardCharsets.UTF_8);
		// The STUB_FILE writer's output holds the request's full reference and amount.
		assertTrue(file.contains("full-5") && file.contains("12.50"), file);
		assertFalse(dryRun.hasErrors());
		// A dry run leaves the request PS_NEW.
		assertEquals(PaymentRequestState.PS_NEW, request.getState());
		// NONE selects no requests, so the dry run has no file content.
		assertFalse(service.dryRunOutgoingDelivery(1, OutgoingFileTypeEnum.PAYMENTS, GeneratedPaymentType.NONE, null).getResults().get(0)
				.hasDeliveryContent());
		// With nothing to write, no result comes back and no ClearingOut is touched, as the empty
		// log below confirms.
		assertTrue(service.createOutgoingDelivery(1, OutgoingFileTypeEnum.PAYMENTS, GeneratedPaymentType.NONE, null).getResults().isEmpty());
		assertTrue(delivery.isEmpty());
	}

	@Test
	void aDeliveryStoresTheFileAndSendsTheSystemsRequests() throws Exception {
		PaymentRequest system = request(null);
		PaymentRequest employees = request(Integer.valueOf(1));

		// SYSTEM_ONLY takes only requests with no employee.
		ClearingOutGenerationResults results = service.createOutgoingDelivery(1, OutgoingFileTypeEnum.PAYMENTS, GeneratedPaymentType.SYSTEM_ONLY,
				null);

		assertEquals(1, results.getResults().size());
		// The house's next serial 42 becomes the delivery's ref; the count of 1 and the total of
		// 12.50 hold only the system request.
		assertTrue(delivery.containsAll(List.of("setDelivery", "setRef 42", "setInvoiceCount 1", "setTotalAmount 12.50")), delivery.toString());
		assertEquals(PaymentRequestState.PS_SENT, system.getState());
		// The sent request points at the ClearingOut's primary key 12.
		assertEquals(Integer.valueOf(12), system.getClearingOut());
		assertEquals(PaymentRequestState.PS_NEW, employees.getState());
	}

	@Test
	void aFileDelayWritesTheRequestsRequestedByThenAndAHouseWithoutAgreementFilesRefusesOne() throws Exception {
		List<Object> requestedBy = new ArrayList<>();
		set("paymentRequestEntityService", proxy(PaymentRequestEntityService.class, (name, args) -> requestedBy.add(args[1]) ? newRequests : null));
		// The overload with a file delay of 3 days.
		service.createOutgoingDelivery(1, OutgoingFileTypeEnum.PAYMENTS, GeneratedPaymentType.ALL, Integer.valueOf(3), null);
		// One lookup, with today in the default zone plus the 3 days of delay.
		assertEquals(List.of(SimpleDate.getToday(TimeZone.getDefault()).add(TimeUnit.DAY, 3)), requestedBy);

		set("paymentAgreementEntityService", proxy(PaymentAgreementEntityService.class, (name, args) -> List.of()));
		// With no agreements there is nothing to write and no result.
		assertTrue(service.createOutgoingDelivery(1, OutgoingFileTypeEnum.AGREEMENTS, GeneratedPaymentType.ALL, null).getResults().isEmpty());
		set("paymentAgreementEntityService", proxy(PaymentAgreementEntityService.class, (name, args) -> List.of(proxy(PaymentAgreement.class, (n, a) -> null))));
		// With one agreement, the STUB_FILE plug-in writes no agreement file, and the service
		// throws EJBException.
		assertThrows(EJBException.class, () -> service.createOutgoingDelivery(1, OutgoingFileTypeEnum.AGREEMENTS, GeneratedPaymentType.ALL, null));
	}

	/** A new request of 12.50, made by the system or by the given employee. */
	private PaymentRequest request(Integer employee) {
		// Every call on the account receivable answers the key (100, 1).
		AccountReceivable ar = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 1));
		PaymentAccount account = proxy(PaymentAccount.class, (name, args) -> ar);
		// getNotify answers false, and every other call the sub key (100, 7, 2).
		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> name.equals("getNotify") ? (Object) Boolean.FALSE
				: new FederatedIntegerSubKey(100, 7, 2));
		// The overrides make the entity return the proxies above instead of loaded relations.
		PaymentRequestEntity request = new PaymentRequestEntity() {
			@Override
			public PaymentAgreement getPaymentAgreement() {
				return agreement;
			}

			@Override
			public PaymentAccount getPaymentAccount() {
				return account;
			}
		};
		request.setKey(new FederatedIntegerSubKey(100, 7, 5));
		// Payment of 12.50 in state PS_NEW, delivered by file, for creditor key (1, "creditor").
		request.initialise(agreement, new ClearingHouseCreditorPK(1, "creditor"), PaymentRequestType.PAYMENT, PaymentRequestState.PS_NEW,
				PaymentRequestDeliveryType.FILE, new BigDecimal("12.50"), new SimpleDate("2026-12-01"), null, "ref-5", null, null, 0);
		// full-5 is the reference the dry-run file is asserted to contain.
		request.setRef("ref-5", "full-5");
		// Both employee fields get the same value; null means the system made the request.
		request.setCmpEmployeeCenter(employee);
		request.setCmpEmployeeId(employee);
		newRequests.add(request);
		return request;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		// The answer gets the method name and the raw argument array, which the Proxy contract
		// makes null for methods without arguments.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// The service's collaborators are private fields set by reflection; tests can swap one
		// between calls.
		Field field = ClearingHouseFileServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}
}
