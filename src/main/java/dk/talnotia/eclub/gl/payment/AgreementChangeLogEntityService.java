/*
 * Local EJB interface for creating and finding change-log entries tied to a payment agreement key.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AgreementChangeLogEntityService
{

    /**
     * Builds an entry from the agreement's change information and a clearing-in value. The
     * overload below builds one from an explicit date and free text instead.
     */
    public abstract AgreementChangeLog create(FederatedIntegerSubKey paymentAgreementKey,
                                              PaymentAgreementState state,
                                              PaymentAgreementChangeInfo changeInfo,
                                              ClearingIn clearingIn);
    public abstract AgreementChangeLog create(FederatedIntegerSubKey paymentAgreementKey,
                                              PaymentAgreementState state,
                                              Date logDate,
                                              String text);

    /**
     * The three ints identify the agreement by center, agreement and sub-agreement id.
     */
    public abstract Collection<? extends AgreementChangeLog> findByPaymentAgreementId(int centerId,
                                                                                      int agreementId,
                                                                                      int subAgreementId);

    /**
     * Throws ObjectNotFoundException, rather than returning null, when no entry has the key.
     */
    public abstract AgreementChangeLog findByPrimaryKey(Integer primaryKey)
        throws
            ObjectNotFoundException;

    public abstract Collection<? extends AgreementChangeLog> findAll();

}
