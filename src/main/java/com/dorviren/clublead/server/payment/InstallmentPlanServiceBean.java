package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Installment plans: a plan and the plans of a person are read from {@link InstallmentPlanEntity} (through {@link
 * InstallmentPlanEntityService} by key). Its installments are the numbered transactions of the plan on the
 * installment plan account (amounts shown without sign); a plan is open while an installment is unsettled. The
 * account's transaction table names its plans as the plan details do. The configurations offered, the sale on a plan
 * and its changes are not written yet: those members refuse, as the rules behind them are not in the tree.
 */
@Stateless
public class InstallmentPlanServiceBean implements InstallmentPlanService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes) {
		throw new EJBException("InstallmentPlanService.getInstallmentPlanConfigsOnProduct is not written yet");
	}

	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(FederatedIntegerKey productKey, CenterKey centerOfSaleKey, Collection<InstallmentPlanType> installmentPlanTypes, BigDecimal amount, Collection<BookingProgramKey> bookingProgramKeys, PersonKey personKey, InstallmentPlanSingleBookingDTO singleBooking) {
		throw new EJBException("InstallmentPlanService.getInstallmentPlanConfigsForSale is not written yet");
	}

	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey installmentPlanKey) {
		throw new EJBException("InstallmentPlanService.getInstallmentPlanConfigsForChange is not written yet");
	}

	@Override
	public void validateInstallmentPlanConfig(InstallmentPlanConfigKey installmentPlanConfigKey, CenterKey centerKey, PersonKey personKey, BigDecimal amount, InstallmentPlanType installmentPlanType, ProductKey productKey, List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException {
		throw new EJBException("InstallmentPlanService.validateInstallmentPlanConfig is not written yet");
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

	@Override
	public List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> paymentAgreementKey) {
		throw new EJBException("InstallmentPlanService.getInstallmentStartDateSuggestions is not written yet");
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
