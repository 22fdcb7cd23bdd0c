package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityTest;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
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

	private final List<InstallmentPlanConfig> configs = new ArrayList<>();

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", proxy(UniversalServiceManager.class, (name, args) -> null));
		service = new InstallmentPlanServiceBean();
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> PLAN.equals(args[0]) ? transactions : List.of()));
		// every config may be created by the employee; only the second is linked to the product's definition (9)
		set("installmentPlanConfigService", proxy(InstallmentPlanConfigService.class, (name, args) -> {
			switch (name) {
			case "getInstallmentPlanConfigsForCreation":
				return configs;
			case "getInstallmentPlanConfigsOnMasterProduct":
				return Integer.valueOf(9).equals(args[0]) ? configs.subList(1, 2) : List.of();
			default:
				return configs.stream().filter(config -> config.getKey().equals(args[0])).findFirst().orElseThrow(EJBException::new);
			}
		}));
		set("productEntityService", proxy(ProductEntityService.class, (name, args) -> proxy(Product.class, (n, a) -> "G7")));
		set("masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class,
				(name, args) -> proxy(MasterProductRegister.class, (n, a) -> Integer.valueOf(9))));
	}

	@AfterEach
	void forget() throws ReflectiveOperationException {
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", null);
		ScopeProvider.flush();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = InstallmentPlanServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private void config(int id, int threshold) {
		InstallmentPlanConfig config = new InstallmentPlanConfig();
		config.setId(id);
		config.setScope(ScopeProvider.getGlobal().getCenter(100));
		config.setState(DefinitionState.ACTIVE);
		config.setInstallmentPlanType(InstallmentPlanType.GOODS);
		config.setThreshold(threshold);
		config.setInitialAmount(BigDecimal.ZERO);
		configs.add(config);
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

	@Test
	void aSaleIsOfferedTheCreatableConfigsOfItsProductAndAConfigIsValidatedAgainstTheSale() throws Exception {
		config(1, 500);
		config(2, 100);
		CenterKey center = CenterKey.of(100);
		PersonKey member = PersonKey.of(100, 3);

		assertEquals(List.of(2), service.getInstallmentPlanConfigsForSale(new dk.talnotia.eclub.federation.FederatedIntegerKey(100, 5), center,
				List.of(InstallmentPlanType.GOODS), null, List.of(), member, null).stream().map(InstallmentPlanConfigDTO::getId).toList());
		assertEquals(List.of(1, 2), service.getInstallmentPlanConfigsForSale(null, center, List.of(InstallmentPlanType.GOODS),
				new BigDecimal("600"), List.of(), member, null).stream().map(InstallmentPlanConfigDTO::getId).toList());

		service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(2), center, member, new BigDecimal("150"), InstallmentPlanType.GOODS, ProductKey.of(100, 5), List.of());
		assertEquals(List.of("products", "amount", "type"), List.of(
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(1), center, member,
						new BigDecimal("600"), InstallmentPlanType.GOODS, ProductKey.of(100, 5), List.of())).getReason(),
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(1), center, member,
						new BigDecimal("150"), InstallmentPlanType.GOODS, null, List.of())).getReason(),
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(2), center, member,
						new BigDecimal("150"), InstallmentPlanType.CLIPCARD, null, List.of())).getReason()));
		assertEquals(null, assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(3),
				center, member, null, InstallmentPlanType.GOODS, null, List.of())).getConfigKey(), "an unknown config");
	}
}
