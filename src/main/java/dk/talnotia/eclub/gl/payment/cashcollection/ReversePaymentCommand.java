/*
 * Reverses a payment from an external collection agency for one person. The execute method skips
 * zero amounts, then looks for the person's opened payment cash collection case. If there is one,
 * it creates a cash collection request for the amount on that case and sends it. Otherwise it
 * works on the person's account receivable for incoming payments, posting a reverse credit and
 * then a credit against the service account. Blocked or non-editable accounts end as false with a
 * message in the error field.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** This command reverses a payment from an external collection agency.
 * It is similar to @see dk.talnotia.eclub.gl.payment.cashcollection.RegisterPaymentCommand
 */
public class ReversePaymentCommand {
    private static final Logger logger = LoggerFactory.getLogger(ReversePaymentCommand.class);
    private final FederatedIntegerKey serviceAccountKey;
    private final FederatedIntegerKey personId;
    private final BigDecimal amount;
    private final SimpleDate date;
    private final String requestReference;
    /**
     * File id that is passed to the account receivable postings and written into the reversal
     * text; the case path does not use it.
     */
    private int cashCollectionInFile;
    private String error;

    public ReversePaymentCommand(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId,
                                  String requestReference, BigDecimal amount, SimpleDate date, int cashInFileId)
    {

        if (logger.isDebugEnabled())
        {
            logger.debug("RegisterPaymentCommand("+serviceName+", "+personId+", "+requestReference+", "+amount+", "+date);
        }


        // Validate throws IllegalArgumentException on null; requestReference is not checked and
        // may be null.
        Validate.notNull(serviceAccountKey);
        Validate.notNull(serviceName);
        Validate.notNull(personId);
        Validate.notNull(amount);
        Validate.notNull(date);

        this.serviceAccountKey = serviceAccountKey;
        this.personId = personId;
        this.requestReference = requestReference;
        this.amount = amount;
        this.date = date;
        this.cashCollectionInFile = cashInFileId;
    }

    /** Returns true if the reversal was processed; see getError() otherwise **/
    public boolean execute()
    {
        // Cleared on each run so that getError only describes the latest call.
        error = null;
        logger.debug("execute()");
        // Do not process 0 in the amount
        if (amount.signum() == 0)
        {
            // A zero amount posts nothing and still counts as success.
            return true;
        }

        // The account receivable path runs only when no opened case is found.
        if (reverseOnCase())	
        {
            return true; // Processing completed
        }
        
        return registerOnAccount(); // Try to processing on account receivable
    }

    // Try to find a cash collection case to process the reversal.
    // return - true if case found and request created
    private boolean reverseOnCase()
    {
        logger.debug("reverseOnCase()");

        // The lookup throws ObjectNotFoundException when the person has no opened case, and that
        // becomes false so execute falls back to the account.
        try
        {
            // Assume that only one payment case for a particular person is opened - in theory can be several
            ICashCollectionCase caseLocal = CashCollectionCaseUtil.getLocalHome().findOpenedPaymentByPerson(
                    personId.cmpCenter, personId.cmpId);
            // Create and send a cash collection request for the amount
            createCashCollectionRequest(caseLocal);
            return true;
        } catch (ObjectNotFoundException e)
        {
            return false;
        }

    }

    private void createCashCollectionRequest(ICashCollectionCase caseLocal)
    {
    	// The request carries only the case key, amount and date; requestReference and the service
    	// account are not used on this path.
    	CashCollectionRequest request = CashCollectionRequestUtil.getLocalHome().createCashCollectionRequest(
                caseLocal.getPrimaryKey(), amount, date ,null, null);
    	ARInterface.sendCashCollectionRequest(request);
    }
    
    /** Reverse and credit on the account receivable for incoming payments of the person */
    private boolean registerOnAccount()
    {
        // No case found, process on the account receivable for incoming payments.
        try
        {
            // A missing person is wrapped in EJBException rather than reported through the error
            // field.
            AccountReceivable account = findAccount();
            // The reversal text embeds the file id, so file 42 gives "REVERSE: Debt settled (42) -
            // Lenient match". If this posting throws, the credit below is not reached.
            ARInterface.reverseCreditAccountReceivableFromCashCollectionService(
            		"REVERSE: Debt settled (" + cashCollectionInFile + ") - Lenient match",account, getServiceAccount(), cashCollectionInFile, amount, date);
            ARInterface.creditAccountReceivableFromCashCollectionService(
                    requestReference, account, getServiceAccount(), cashCollectionInFile, amount, date);
            return true;
        } 
        catch (AccountReceivableIsBlockedException e) 
        {
            error = "Cannot match leniently for " + personId + " because person account receivable is blocked\n";
            return false;
        } catch (AccountBlockedException e) 
        {  
            error = "Cannot match leniently for " + personId + " because GL account is blocked\n";
            return false;
        } catch (PersonNotEditableException e) 
        {
            error = "Cannot match leniently for " + personId + " because person is not editable\n";
            return false;
        } catch (DebitMaxException e) {
        	// Unlike the other failures, this one records a message and also rethrows, so the
        	// caller gets an exception rather than false.
        	error = "The person exceeded debit max. Customer no: "+personId+"\n";
        	throw new EJBException(e);
		}
    }

    private AccountReceivable findAccount() throws AccountReceivableIsBlockedException, PersonNotEditableException
    {
        try {
        	PaymentRequestService paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personId);
            AccountReceivable accountReceivable = paymentRequestService.getARForIncomingPayment(person, true);
			return accountReceivable;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public String toString()
    {
        // Reflection includes every field, the error message too.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Looked up again on each call, so the account path loads the service account twice; an
     * unknown key becomes EJBException.
     */
    private Account getServiceAccount() {
        try {
            return AccountUtil.getLocalHome().findByPrimaryKey(serviceAccountKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Null before execute, after success, or after the case path.
     */
    public String getError()
    {
        return error;
    }
}
