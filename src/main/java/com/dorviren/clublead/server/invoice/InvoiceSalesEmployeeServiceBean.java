/*
 * Works out which employee an invoice counts as sold by and records each change to that as a
 * history of entity rows, each with a start time and, once replaced, a stop time. Reads go through
 * findActive and fall back to the seller column on the invoice itself. Both kinds of change stop
 * whatever findActive returns, then persist one new row, all under one timestamp.
 * assignStaffToSubscription touches no history rows.
 */
package com.dorviren.clublead.server.invoice;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICES;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.InvoiceSalesEmployeeEntity;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The seller of an invoice: the active INVOICE_SALES_EMPLOYEE row (sale moved to another employee) or else the
 * invoice's own employee. Each move stops the active row and starts a new one stamped with the employee who made it.
 */
@Stateless
public class InvoiceSalesEmployeeServiceBean implements InvoiceSalesEmployeeService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private EmployeeService employeeService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private SubscriptionService subscriptionService;

	@Override
	public Optional<SimpleEmployeeDTO> getSalesEmployee(InvoiceKey invoiceKey) {
		List<InvoiceSalesEmployeeEntity> active = findActive(invoiceKey);
		// When several rows are active at once, the first in the named query's result wins; with
		// none, the seller on the invoice is used.
		Optional<EmployeeKey> seller = active.isEmpty() ? getOriginalSeller(invoiceKey)
				: Optional.of(EmployeeKey.of(active.get(0).getSalesEmployeeCenter(), active.get(0).getSalesEmployeeId()));
		// The key becomes a DTO only once a seller is known, so an invoice without one never
		// reaches the employee service.
		return seller.isPresent() ? Optional.of(employeeService.getSimpleEmployeeDTO(seller.get())) : Optional.<SimpleEmployeeDTO>absent();
	}

	@Override
	public void updateInvoiceSale(InvoiceKey invoiceKey, EmployeeKey soldOnBehalfOfEmployee, EmployeeKey changedBy) {
		// One timestamp serves both steps, so the stopped row's stop time equals the new row's
		// start time and the history has no gap.
		long now = System.currentTimeMillis();
		// Runs before start, so the row that start persists is never among those given a stop
		// time.
		stopActive(invoiceKey, now);
		start(invoiceKey, soldOnBehalfOfEmployee, changedBy, now);
	}

	@Override
	public void resetToOriginalSeller(InvoiceKey invoiceKey, EmployeeKey changedBy) {
		long now = System.currentTimeMillis();
		stopActive(invoiceKey, now);
		// A reset writes a new row naming the invoice's own seller rather than leaving no active
		// row; when the invoice has no seller, every row stays stopped and getSalesEmployee finds
		// none.
		Optional<EmployeeKey> originalSeller = getOriginalSeller(invoiceKey);
		if (originalSeller.isPresent()) {
			start(invoiceKey, originalSeller.get(), changedBy, now);
		}
	}

	/** Every invoice line that sold a subscription gets the staff person; other lines are left alone. */
	@Override
	public void assignStaffToSubscription(InvoiceKey invoiceKey, PersonKey assignedStaffKey) {
		SQLQuery query = new SQLQuery();
		query.select(INVOICELINES.SUBID);
		query.from(INVOICELINES);
		query.where(INVOICELINES.CENTER, INVOICELINES.ID, invoiceKey.toFederatedIntegerKey());
		// Each SUBID value of the invoice's lines is passed to findByInvoiceLine as the line; a
		// line with no subscription throws ObjectNotFoundException, which is swallowed so the
		// remaining lines are still handled.
		for (Integer lineId : query.executeList(row -> row.get(INVOICELINES.SUBID))) {
			try {
				subscriptionService.assignStaffToSubscription(
						subscriptionEntityService.findByInvoiceLine(invoiceKey.getCenter(), invoiceKey.getId(), lineId), assignedStaffKey);
			} catch (ObjectNotFoundException e) {
				// the line sold no subscription
			}
		}
	}

	private Optional<EmployeeKey> getOriginalSeller(InvoiceKey invoiceKey) {
		SQLQuery query = new SQLQuery();
		query.select(INVOICES.EMPLOYEE_CENTER, INVOICES.EMPLOYEE_ID);
		query.from(INVOICES);
		query.where(INVOICES.CENTER, INVOICES.ID, invoiceKey.toFederatedIntegerKey());
		// The mapper gives null when the invoice's employee columns are empty, which is how an
		// invoice without a seller comes back absent.
		return query.executeFirst(row -> row.getEmployeeKeyOrNull(INVOICES.EMPLOYEE_CENTER, INVOICES.EMPLOYEE_ID));
	}

	private List<InvoiceSalesEmployeeEntity> findActive(InvoiceKey invoiceKey) {
		// Parameter 1 is the invoice id and parameter 2 its center; the positions must match the
		// named query's placeholders.
		return em.createNamedQuery(InvoiceSalesEmployeeEntity.FIND_ACTIVE_BY_INVOICE_KEY, InvoiceSalesEmployeeEntity.class)
				.setParameter(1, invoiceKey.getId())
				.setParameter(2, invoiceKey.getCenter())
				.getResultList();
	}

	private void stopActive(InvoiceKey invoiceKey, long now) {
		for (InvoiceSalesEmployeeEntity entity : findActive(invoiceKey)) {
			entity.setStopTime(now);
		}
	}

	private void start(InvoiceKey invoiceKey, EmployeeKey salesEmployee, EmployeeKey changedBy, long now) {
		InvoiceSalesEmployeeEntity entity = new InvoiceSalesEmployeeEntity();
		entity.setInvoiceCenter(invoiceKey.getCenter());
		entity.setInvoiceId(invoiceKey.getId());
		entity.setSalesEmployeeCenter(salesEmployee.getCenter());
		entity.setSalesEmployeeId(salesEmployee.getId());
		entity.setChangeEmployeeCenter(changedBy.getCenter());
		entity.setChangeEmployeeId(changedBy.getId());
		entity.setStartTime(now);
		em.persist(entity);
	}
}
