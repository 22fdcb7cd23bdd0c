package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import javax.ejb.Local;

/**
 * The employee an invoice counts as sold by: the original seller, or another employee the sale
 * was moved to (sold on behalf of), and the staff assigned to the subscriptions on the invoice.
 */
@Local
public interface InvoiceSalesEmployeeService {

    /** The employee the invoice counts as sold by, absent when the invoice has no seller. */
    Optional<SimpleEmployeeDTO> getSalesEmployee(InvoiceKey invoiceKey);

    /** Moves the sale of the invoice to the employee; the change is logged as made by changedBy. */
    void updateInvoiceSale(InvoiceKey invoiceKey, EmployeeKey soldOnBehalfOfEmployee, EmployeeKey changedBy);

    /** Moves the sale of the invoice back to the employee who made it. */
    void resetToOriginalSeller(InvoiceKey invoiceKey, EmployeeKey changedBy);

    /** Assigns the staff person to the subscriptions sold on the invoice. */
    void assignStaffToSubscription(InvoiceKey invoiceKey, PersonKey assignedStaffKey);
}
