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
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Installment plans: a plan and the plans of a person are read from {@link InstallmentPlanEntity} (through {@link
 * InstallmentPlanEntityService} by key). The configurations offered, the installments, the sale on a plan and its
 * changes are not written yet: those members refuse, as the rules behind them are not in the tree.
 */
@Stateless
public class InstallmentPlanServiceBean implements InstallmentPlanService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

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
		throw new EJBException("InstallmentPlanService.getInstallments is not written yet");
	}

	@Override
	public List<InstallmentDTO> getOpenInstallments(InstallmentPlanKey installmentPlanKey) {
		throw new EJBException("InstallmentPlanService.getOpenInstallments is not written yet");
	}

	@Override
	public boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey) {
		throw new EJBException("InstallmentPlanService.isInstallmentPlanOpen is not written yet");
	}

	@Override
	public List<InstallmentPlanForTransactionTableDTO> getInstallmentPlanAccountInfo(List<InstallmentPlanKey> installmentPlanKeys) {
		throw new EJBException("InstallmentPlanService.getInstallmentPlanAccountInfo is not written yet");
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
}
