package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Installment plans: a plan and the plans of a person are read from {@link InstallmentPlanEntity} (through {@link
 * InstallmentPlanEntityService} by key). Its installments are the numbered transactions of the plan on the
 * installment plan account (amounts shown without sign); a plan is open while an installment is unsettled. The
 * account's transaction table names its plans as the plan details do. The configurations offered for a sale are the
 * active ones of the types that the calling employee may create at the center for the amount (see {@link
 * InstallmentPlanConfigService#getInstallmentPlanConfigsForCreation}), of a product only those linked to its
 * definition; a change offers the other configurations of the plan's type. Start dates follow the payment agreement's
 * cycle. The sale on a plan, its changes and stop and the invoices and credit notes added to it are not written yet:
 * those members refuse, as they book on the receivables whose rules are not in the tree.
 */
@Stateless
public class InstallmentPlanServiceBean implements InstallmentPlanService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private InstallmentPlanConfigService installmentPlanConfigService;

	@EJB
	private ProductEntityService productEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private PaymentAgreementService paymentAgreementService;

	/** The active configs of the types linked to the product's definition and defined at the center of sale or above. */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes) {
		ScopeList centerAndAbove = ScopeList.expandUp(ScopeProvider.getGlobal().getCenter(centerOfSaleKey.toInt()));
		return configsOnProduct(productKey).stream()
				.filter(config -> config.getState() == DefinitionState.ACTIVE && installmentPlanTypes.contains(config.getInstallmentPlanType())
						&& centerAndAbove.contains(config.getScope()))
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/**
	 * The configs the calling employee may create at the center of sale for the amount (any amount when none is given):
	 * of a product, only those linked to it.
	 */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes, BigDecimal amount, Collection<BookingProgramKey> bookingProgramKeys, PersonKey personKey, InstallmentPlanSingleBookingDTO singleBooking) {
		return configsForSale(productKey, centerOfSaleKey, installmentPlanTypes, amount).stream()
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/** The other configs of the plan's type that the calling employee may create at the owner's center for the plan's amount. */
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey installmentPlanKey) {
		InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
		InstallmentPlanConfig current = plan.getInstallmentPlanConfig();
		return configsForSale(null, CenterKey.of(plan.getPersonKey().getCenter()), Collections.singletonList(current.getInstallmentPlanType()), plan.getAmount())
				.stream().filter(config -> !config.getId().equals(current.getId()))
				.map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	/** The config must be one offered for the sale: active, of the type, at the center, within the amount, of the product. */
	@Override
	public void validateInstallmentPlanConfig(InstallmentPlanConfigKey installmentPlanConfigKey, CenterKey centerKey, PersonKey personKey, BigDecimal amount, InstallmentPlanType installmentPlanType, ProductKey productKey, List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException {
		InstallmentPlanConfig config;
		try {
			config = installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanConfigKey);
		} catch (EJBException e) {
			throw new WrongInstallmentPlanException(null, null);
		}
		if (config.getState() != DefinitionState.ACTIVE || config.getInstallmentPlanType() != installmentPlanType) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "type");
		}
		if (!ScopeList.expandUp(ScopeProvider.getGlobal().getCenter(centerKey.toInt())).contains(config.getScope())) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "center");
		}
		if (amount != null && config.getThreshold() != null && amount.compareTo(BigDecimal.valueOf(config.getThreshold().longValue())) < 0) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "amount");
		}
		if (productKey != null && configsOnProduct(productKey.toFederatedIntegerKey()).stream().noneMatch(linked -> linked.getId().equals(config.getId()))) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "products");
		}
		if (configsForSale(null, centerKey, Collections.singletonList(installmentPlanType), amount).stream().noneMatch(offered -> offered.getId().equals(config.getId()))) {
			throw new WrongInstallmentPlanException(installmentPlanConfigKey, "roles");
		}
	}

	@Override
	public void sellItemsOnInstallmentPlan(CenterKey centerKey, PersonKey ownerKey, InstallmentPlanKey installmentPlanKey, Collection<ShoppingBasketItemDTO> items, boolean checkToAddInvoiceToInstallmentPlan) throws ClientException {
		throw new EJBException("InstallmentPlanService.sellItemsOnInstallmentPlan is not written yet");
	}

	@Override
	public InstallmentPlanDTO findByKey(InstallmentPlanKey installmentPlanKey) {
		return toDTO(installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey));
	}

	@Override
	public InstallmentPlanDTO getInstallmentPlan(InstallmentPlanKey installmentPlanKey) {
		return toDTO(installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey));
	}

	@Override
	public List<InstallmentPlanDTO> getInstallmentPlansForPerson(PersonKey personKey) {
		List<InstallmentPlanDTO> result = new ArrayList<>();
		for (InstallmentPlanEntity plan : em.createNamedQuery(InstallmentPlanEntity.NAMED_QUERY_BY_PERSON_AND_DATE, InstallmentPlanEntity.class)
				.setParameter("personCenter", Integer.valueOf(personKey.getCenter()))
				.setParameter("personId", Integer.valueOf(personKey.getId()))
				.setParameter("endDate", new Date(0L))
				.getResultList()) {
			result.add(toDTO(plan));
		}
		return result;
	}

	@Override
	public List<InstallmentDTO> getInstallments(InstallmentPlanKey installmentPlanKey) {
		return installments(installmentPlanKey, false);
	}

	@Override
	public List<InstallmentDTO> getOpenInstallments(InstallmentPlanKey installmentPlanKey) {
		return installments(installmentPlanKey, true);
	}

	@Override
	public boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey) {
		return !installments(installmentPlanKey, true).isEmpty();
	}

	@Override
	public List<InstallmentPlanForTransactionTableDTO> getInstallmentPlanAccountInfo(List<InstallmentPlanKey> installmentPlanKeys) {
		List<InstallmentPlanForTransactionTableDTO> result = new ArrayList<>();
		for (InstallmentPlanKey installmentPlanKey : installmentPlanKeys) {
			InstallmentPlanEntity plan = installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey);
			result.add(new InstallmentPlanForTransactionTableDTO(installmentPlanKey, installmentPlanEntityService.suggestInstallmentPlanName(installmentPlanKey),
					plan.getCreatedTimestamp() == null ? 0L : plan.getCreatedTimestamp().longValue()));
		}
		return result;
	}

	@Override
	public InstallmentPlanExternalInvoiceCreditDTO getInstallmentPlanExternalInvoiceCredit(InstallmentPlanKey installmentPlanKey) {
		throw new EJBException("InstallmentPlanService.getInstallmentPlanExternalInvoiceCredit is not written yet");
	}

	/**
	 * The deduction dates of the agreement (given, or the person's default one) after today and within the start limit,
	 * as the policy that follows the agreement's cycle suggests them; none without an agreement.
	 */
	@Override
	public List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> paymentAgreementKey) {
		Optional<PaymentAgreement> agreement = paymentAgreementService.getPaymentAgreementOrDefault(personKey,
				paymentAgreementKey.isPresent() ? Optional.of(paymentAgreementKey.get().toFederatedIntegerSubKey()) : Optional.absent());
		if (!agreement.isPresent()) {
			return new ArrayList<>();
		}
		CenterKey centerKey = CenterKey.of(personKey.getCenter());
		PaymentCycleFactory cycles = new PaymentCycleFactory(agreement.get().getPaymentCycleConfig(), agreement.get().getPaymentAccount(), agreement.get());
		InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin policy = new InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin();
		return policy.getInstallmentStartDateSuggestions(centerKey, cycles,
				cycles.getNextPaymentCollectionCycle(SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(centerKey.toInt()).getTimeZone()).getNextDay(), centerKey));
	}

	@Override
	public void changeInstallmentPlan(InstallmentPlanKey installmentPlanKey, InstallmentPlanConfigKey installmentPlanConfigKey, Optional<SimpleDate> firstInstallmentDate) throws ClientException {
		throw new EJBException("InstallmentPlanService.changeInstallmentPlan is not written yet");
	}

	@Override
	public void stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) throws ClientException {
		throw new EJBException("InstallmentPlanService.stopInstallmentPlan is not written yet");
	}

	@Override
	public void addInvoiceToInstallmentPlan(InstallmentPlanKey installmentPlanKey, InvoiceKey invoiceKey, boolean adjustInstallments) {
		throw new EJBException("InstallmentPlanService.addInvoiceToInstallmentPlan is not written yet");
	}

	@Override
	public void addCreditNoteToInstallmentPlan(InstallmentPlanKey installmentPlanKey, CreditNoteKey creditNoteKey) {
		throw new EJBException("InstallmentPlanService.addCreditNoteToInstallmentPlan is not written yet");
	}

	/** The configs linked to the definition (master product) of the product, in their order. */
	private List<InstallmentPlanConfig> configsOnProduct(FederatedIntegerKey productKey) {
		String globalId;
		try {
			globalId = productEntityService.findByPrimaryKey(productKey).getGlobalId();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		MasterProductRegister master = globalId == null ? null
				: masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal().getCenter(productKey.getCenter()), globalId);
		return master == null ? new ArrayList<>() : installmentPlanConfigService.getInstallmentPlanConfigsOnMasterProduct((Integer) master.getPrimaryKey());
	}

	private List<InstallmentPlanConfig> configsForSale(FederatedIntegerKey productKey, CenterKey centerKey, Collection<InstallmentPlanType> types, BigDecimal amount) {
		List<InstallmentPlanConfig> configs = installmentPlanConfigService.getInstallmentPlanConfigsForCreation(getCallerEmployeeKey(), centerKey, types, amount);
		if (productKey != null) {
			List<InstallmentPlanConfig> linked = configsOnProduct(productKey);
			configs = configs.stream().filter(config -> linked.stream().anyMatch(other -> other.getId().equals(config.getId()))).collect(Collectors.toList());
		}
		return configs;
	}

	private static FederatedIntegerKey getCallerEmployeeKey() {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		return checker == null ? null : checker.getCallerEmployeeKey();
	}

	private static InstallmentPlanDTO toDTO(InstallmentPlanEntity plan) {
		return new InstallmentPlanDTO(plan.getKey(), plan.getName(), plan.getAmount(), plan.getCollectAgreementKey().orNull(),
				plan.getInstallmentPlanConfig() == null ? null : plan.getInstallmentPlanConfig().getKey());
	}

	private List<InstallmentDTO> installments(InstallmentPlanKey installmentPlanKey, boolean openOnly) {
		return arTransactionDAO.getInstallmentPlanTransactionsNoRef(installmentPlanKey).stream()
				.filter(transaction -> transaction.getArType() == AccountReceivableType.INSTALLMENT_PLAN && transaction.getInstallmentPlanSubIndex() != null)
				.filter(transaction -> !openOnly || transaction.getStatus().isOpenState())
				.sorted(Comparator.comparing(AccountReceivableTransaction::getInstallmentPlanSubIndex))
				.map(transaction -> InstallmentDTO.builder().originalAmount(transaction.getAmount().abs())
						.openAmount(transaction.getUnsettledAmount().abs()).dueDate(transaction.getDueDate())
						.installmentNumber(transaction.getInstallmentPlanSubIndex().intValue()).build())
				.collect(Collectors.toList());
	}
}
