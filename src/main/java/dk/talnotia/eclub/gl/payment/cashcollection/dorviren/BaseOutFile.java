/*
 * Builds one outgoing cash collection file around a format handler, while subclasses choose how
 * each request is looked up and written. init writes the file start and the account section.
 * addCashCollectionRequest then resolves agreement and person data through the callback and writes
 * each request, either as a stored request or, when none is found, through a fallback path. end
 * writes the file close. Each accepted request raises a running count and debt total, getBytes
 * returns what the handler has produced, and checked format and add exceptions from the handler
 * are rethrown as EJBException.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.dorviren;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.BaseRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;

import java.math.BigDecimal;

import javax.ejb.EJBException;

public abstract class BaseOutFile<I extends IFallbackCashCollectionRequestOutFileHandler, D extends BaseRequestDO> implements CashCollectionOutFile {
    private final DebtCollectionCallbackIntf callback;
    private final IClearingHouseConfiguration clearingHouseConfiguration;
    private final I outFileHandler;
    private final ClearingHouseDO clearingHouse;
    private final ClearingHouseAccountDO clearingHouseAccount;
    /**
     * Both counters change only when addCashCollectionRequest returns true; a request that is
     * marked failed, or whose write throws, leaves them untouched.
     */
    private int numberOfRequest = 0;
    private BigDecimal totalDebt = BigDecimal.valueOf(0);

    BaseOutFile(DebtCollectionCallbackIntf callback,
                I outFileHandler,
                final IClearingHouseConfiguration clearingHouseConfiguration,
                final ClearingHouseDO clearingHouse,
                final ClearingHouseAccountDO clearingHouseAccount) {
        // These checks throw NullPointerException before any field is assigned, so construction
        // stops if the handler, configuration, clearing house or account is null.
        Preconditions.checkNotNull(outFileHandler);
        Preconditions.checkNotNull(clearingHouseConfiguration);
        Preconditions.checkNotNull(clearingHouse);
        Preconditions.checkNotNull(clearingHouseAccount);
        this.outFileHandler = outFileHandler;
        this.clearingHouseConfiguration = clearingHouseConfiguration;
        this.clearingHouse = clearingHouse;
        this.clearingHouseAccount = clearingHouseAccount;
        this.callback = callback;
    }

    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return clearingHouseConfiguration;
    }

    @Override
    public final void init() {
        try {
            outFileHandler.startFile(clearingHouse);
            outFileHandler.startAccountSection(clearingHouseAccount);
        } catch (IllegalFormatException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public final void end() {
        try {
            outFileHandler.endFile(clearingHouse);
        } catch (IllegalFormatException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public final boolean addCashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest) {
        try {

            // orNull turns an absent agreement into null, which is passed on to the subclass hooks
            // unchanged.
            PaymentAgreementDO paymentAgreementDO = getCallback().getRequestPaymentAgrementDO(cashCollectionRequest.getPrimaryKey()).orNull();
            PersonDO personDO = getCallback().getRequestPersonDO(cashCollectionRequest.getPersonId());

            // A null result means no stored request exists for this key. The callback then decides
            // between marking the request failed and writing it through the fallback path with the
            // person's total debt.
            D request = getRequest(cashCollectionRequest);
            if (request == null) {
                boolean failOnMissingPaymentRequest = getCallback().shouldMarkCashCollectionRequestAsFailed(cashCollectionRequest);
                if (failOnMissingPaymentRequest) {
                    getCallback().markCashCollectionRequestAsFailed(cashCollectionRequest);
                    // Returning false here skips the count and total updates below.
                    return false;
                }
                // This local shadows the field only inside this block; the addition further down
                // updates the field.
                final BigDecimal totalDebt = getCallback().getTotalDebt(cashCollectionRequest.getPersonId());
                processCashCollectionRequest(outFileHandler, cashCollectionRequest, paymentAgreementDO, personDO, totalDebt);
            } else {
                process(outFileHandler, request, paymentAgreementDO, personDO);
            }

            numberOfRequest++;

            // Sums the requested amounts, not the person's debt: two accepted requests of 100.00
            // and 50.50 give a total of 150.50 and a count of 2.
            totalDebt = totalDebt.add(cashCollectionRequest.getRequestedAmount());

            return true;
        } catch (IllegalFormatException e) {
            throw new EJBException(e);
        } catch (PaymentRequestNotAddedException e) {
            throw new EJBException(e);
        }
    }

    abstract public D getRequest(PluginCashCollectionRequest cashCollectionRequest);
    abstract public void process(final I handler, final D request, final PaymentAgreementDO agreement, final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException;
    abstract public void processCashCollectionRequest(final I handler, final PluginCashCollectionRequest cashCollectionRequest, final PaymentAgreementDO paymentAgreementDO, final PersonDO personDO, final BigDecimal totalDebt);

    @Override
    public final byte[] getBytes() {
        return outFileHandler.getBytes();
    }

    @Override
    public final BigDecimal getTotalDebt() {
        return totalDebt;
    }

    @Override
    public final int getNumberOfRequests() {
        return numberOfRequest;
    }

    protected final DebtCollectionCallbackIntf getCallback() {
        return callback;
    }
}
