package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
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

/** Registers a payment from an external collection agency. If a cash
 * collection case is given, the payment is registered on it. Otherwise it
 * tries to match the payment with an open cash collection case for the person.
 * If there is no open cash collection case, it credits the account receivable
 * used for incoming payments of the person */
public class RegisterPaymentCommand
{
    private static final Logger logger = LoggerFactory.getLogger(RegisterPaymentCommand.class);
    private final ICashCollectionCase cashCollectionCase;
    private final FederatedIntegerKey serviceAccountKey;
    private final FederatedIntegerKey personId;
    private final BigDecimal amount;
    private final SimpleDate date;
    private final String requestReference;
    private final BigDecimal totalDebt;
    /**
     * Left at 0 when the case-based constructor is used.
     */
    private int cashCollectionInFile;
    /**
     * Set only by registerOnAccount, and reset at the start of every execute.
     */
    private String error;

    public RegisterPaymentCommand(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId,
                                  String requestReference, BigDecimal amount, SimpleDate date, int cashInFileId)
    {
        // A null totalDebt means the case's debt is never updated from the agency.
        this(serviceAccountKey, serviceName, personId, requestReference, amount, null, date, cashInFileId);
    }

    /**
     * @param totalDebt The debt remaining in the case, if this is known
     */
    public RegisterPaymentCommand(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId,
                                  String requestReference, BigDecimal amount, BigDecimal totalDebt, SimpleDate date, int cashInFileId)
    {
        // A null case makes execute look up the person's open case instead.
        this(serviceAccountKey, serviceName, personId, requestReference, amount,
                totalDebt, date, cashInFileId, null);
    }

    /**
     * @param totalDebt The debt remaining in the case, if this is known
     * @param cashCollectionCase The case related to the payment, if this is known
     */
    public RegisterPaymentCommand(final FederatedIntegerKey serviceAccountKey, final String serviceName,
                                  final FederatedIntegerKey personId, final String requestReference, final BigDecimal amount,
                                  final BigDecimal totalDebt, final SimpleDate date, final int cashInFileId,
                                  final ICashCollectionCase cashCollectionCase)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("RegisterPaymentCommand("+serviceName+", "+personId+", "+requestReference+", "+amount+", "+date);
        }


        Validate.notNull(serviceAccountKey);
        Validate.notNull(serviceName);
        Validate.notNull(personId);
        Validate.notNull(amount);
        Validate.notNull(date);

        this.serviceAccountKey = serviceAccountKey;
        this.personId = personId;
        this.requestReference = requestReference;
        this.amount = amount;
        this.totalDebt = totalDebt;
        this.date = date;
        this.cashCollectionInFile = cashInFileId;
        this.cashCollectionCase = cashCollectionCase;
    }

    /**
     * Makes a payment notification for an existing cash collection case that
     * has been sent to an external agency. The service account is taken from
     * the case's cash collection service.
     *
     * @param cashCollectionCase the cash collection case to send the
     * notification to
     * @param amount the amount of the payment
     * @param date the date of the payment
     * @param requestReference the optional agency request reference. Can be null
     */
    public RegisterPaymentCommand(ICashCollectionCase cashCollectionCase, BigDecimal amount,
                                  SimpleDate date, String requestReference)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("RegisterPaymentCommand("+cashCollectionCase +", "+
                    amount+", "+date+", "+requestReference +")");
        }

        // The case must already have a cash collection service. Otherwise Validate throws
        // IllegalArgumentException with the message below.
        Validate.notNull(cashCollectionCase);
        Validate.notNull(amount);
        Validate.notNull(date);

        this.cashCollectionCase = cashCollectionCase;
        CashCollectionService service = cashCollectionCase.getCashCollectionServiceEntity();
        Validate.notNull(service, "Cash collection case has not been sent to external agency.");
        // The service account is taken from the service, not from a caller-supplied key.
        this.serviceAccountKey = service.getAccount().getKey();
        this.amount = amount;
        this.date = date;
        this.personId = cashCollectionCase.getPersonId();
        this.requestReference = requestReference;
        this.totalDebt = null;
    }
    
    /** Returns true if the payment was registered; see getError() otherwise **/
    public boolean execute()
    {
        // Cleared first so a message from an earlier run is not returned after a success.
        error = null;
        logger.debug("execute()");
        // Do not process 0 in the amount
        if (amount.signum() == 0)
        {
            // A zero amount is reported as registered without booking anything. Negative amounts
            // are not filtered here.
            return true;
        }

        if (cashCollectionCase != null)
        {
            // A given case receives the notification directly, after the known total debt, if any,
            // is set on it.
            if (totalDebt != null)
            {
                cashCollectionCase.agencyUpdatedAmount(totalDebt);
            }
            createPaymentNotification(cashCollectionCase);
            return true;
        }

        if (registerOnCase())
        {
            return true; // Processing completed
        }

        return registerOnAccount(); // Try to processing on account receivable
    }

    // Try to find a cash collection case to process the payment.
    // return - true if case found and payment processed
    private boolean registerOnCase()
    {
        logger.debug("registerOnCase()");
        ICashCollectionCase caseLocal;

        try
        {
            // Coming from execute, this point is reached only when no case was given, so the
            // person lookup runs.
            if (cashCollectionCase != null) {
                caseLocal = cashCollectionCase;
            } else {
                // Assume that only one payment case for a particular person is opened - in theory can be several
                caseLocal = CashCollectionCaseUtil.getLocalHome().findOpenedPaymentByPerson(
                        personId.cmpCenter, personId.cmpId);
            }
            // Update the case with the total case debt, if this happen to be part of the notification.
            if (totalDebt != null)
            {
                // The agency-reported total is set on the case before the payment is registered
                // against it.
                caseLocal.agencyUpdatedAmount(totalDebt);
            }
            // Create and process the payment
            createPaymentNotification(caseLocal);
            return true;
        } catch (ObjectNotFoundException e)
        {
            // Having no open case is not an error here; execute falls back to crediting the
            // person's account.
            return false;
        }

    }

    private void createPaymentNotification(ICashCollectionCase caseLocal)
    {
        // The service account is looked up on each call. If it is missing, an unchecked
        // EJBException is thrown and getError stays null.
        CashCollectionRequestUtil.getLocalHome().createPaymentNotification(
                caseLocal.getPrimaryKey(), requestReference, amount, date, 
                getServiceAccount(), cashCollectionInFile);
    }

    /** Credit the account receivable for incoming payments of the person */
    private boolean registerOnAccount()
    {
        // No case found, register payment on the account receivable for incoming payments.
        try
        {
            AccountReceivable account = findAccount();
            // Credits the incoming-payment account receivable from the service account, using the
            // request reference as the entry's reference.
            ARInterface.creditAccountReceivableFromCashCollectionService(
                    requestReference, account, getServiceAccount(), cashCollectionInFile, amount, date);
            return true;
        } 
        catch (AccountReceivableIsBlockedException e) 
        {
            // Blocked accounts and non-editable persons are reported through getError with a false
            // result, and the payment stays unregistered.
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
            // A missing person becomes an unchecked EJBException instead of an error message.
            throw new EJBException(e);
        }
    }

    @Override
    public String toString()
    {
        // Prints every field, including error and the case.
        return ToStringBuilder.reflectionToString(this);
    }

    private Account getServiceAccount() {
        try {
            return AccountUtil.getLocalHome().findByPrimaryKey(serviceAccountKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    public String getError()
    {
        return error;
    }
}
