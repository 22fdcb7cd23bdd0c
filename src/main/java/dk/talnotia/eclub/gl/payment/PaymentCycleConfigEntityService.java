/*
 * Local EJB contract for creating a payment cycle config from a DTO, which may be refused with
 * IllegalInvoiceIntervalException, and for finding one by its integer id or listing all of them.
 */
package dk.talnotia.eclub.gl.payment;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local home interface for PaymentCycleConfig.
 * 
 */
@Local
public interface PaymentCycleConfigEntityService
{
    PaymentCycleConfig create(PaymentCycleConfigDTO paymentCycleConfigDTO) throws IllegalInvoiceIntervalException;

    PaymentCycleConfig findByPrimaryKey(Integer invoiceIntervalId) throws ObjectNotFoundException;

	Collection<? extends PaymentCycleConfig> findAll();
}
