package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The installments of a plan are its numbered transactions on the installment plan account; the plan is open while
 * one of them is.
 */
class InstallmentPlanServiceBeanTest {

	private static final InstallmentPlanKey PLAN = InstallmentPlanKey.from(8);

	private final List<AccountReceivableTransaction> transactions = new ArrayList<>();
	private InstallmentPlanServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		service = new InstallmentPlanServiceBean();
		Field field = InstallmentPlanServiceBean.class.getDeclaredField("arTransactionDAO");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ARTransactionDAO.class },
				(proxy, method, args) -> PLAN.equals(args[0]) ? transactions : List.of()));
	}

	private void add(int subId, AccountReceivableType type, Integer number, String unsettled, ArTransactionSettlementState state) {
		transactions.add(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, subId), type, null, null, null,
				new BigDecimal("-100.00"), new SimpleDate(2026, 1 + subId, 1), null, null, null, null, null, null, null, state,
				new BigDecimal(unsettled), null, PLAN, number, null, null, null, null, null, null));
	}

	@Test
	void installmentsAreTheNumberedPlanTransactionsOnThePlanAccount() {
		add(3, AccountReceivableType.INSTALLMENT_PLAN, 2, "-100.00", ArTransactionSettlementState.NEW);
		add(2, AccountReceivableType.INSTALLMENT_PLAN, 1, "0.00", ArTransactionSettlementState.CLOSED);
		add(4, AccountReceivableType.PAYMENT, 2, "-100.00", ArTransactionSettlementState.OPEN);
		add(5, AccountReceivableType.INSTALLMENT_PLAN, null, "200.00", ArTransactionSettlementState.OPEN);

		List<InstallmentDTO> all = service.getInstallments(PLAN);
		assertEquals(List.of(1, 2), all.stream().map(InstallmentDTO::getInstallmentNumber).toList());
		assertEquals(List.of(new BigDecimal("100.00"), new BigDecimal("100.00")), List.of(all.get(1).getOriginalAmount(), all.get(1).getOpenAmount()));
		assertEquals(new SimpleDate(2026, 4, 1), all.get(1).getDueDate());
		assertEquals(List.of(2), service.getOpenInstallments(PLAN).stream().map(InstallmentDTO::getInstallmentNumber).toList());
		assertTrue(service.isInstallmentPlanOpen(PLAN));

		transactions.remove(0);
		assertFalse(service.isInstallmentPlanOpen(PLAN), "every installment is settled");
	}
}
