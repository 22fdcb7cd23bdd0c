package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;

/**
 * Cash collection service entity keyed by Integer, placed in a scope and acting as a node of the
 * scope structure.
 */
public interface CashCollectionService extends Scoped, IScopeStructureLocal, KeyedEntity<Integer> {
    CashCollectionServiceType getType();

    String[] getSupportedCountries();

    /**
     * Get the MIME-type of the files exchanged with the service.
     * @return a MIME-type determining how the incoming files are instantiated.
     */
    MIMEType getMIMEType();

    /**
     * Verifies a binary data delivery from a CashCollectionService.
     */
    CashCollectionFileDTO verifyDelivery(CashCollectionInIntf data);

    /**
     * Writes an outgoing file of open invoices and returns the generated invoices and an output stream with the file.
     * @param fullDelivery indicate if the delivery contains all invoices that was not included in an earlier delivery. This is not the same as
     *        delivery status in entity: A request can be full delivered several times.
     */
    CashCollectionOutGenerationResult generateOutgoingDeliveries(boolean fullDelivery, long sessionId);

    Account getAccount();

    Account getInterestsAccount();

    boolean isBlocked();

    void setBlocked(boolean blocked);

    String getName();

    void setName(String name);

    void setType(CashCollectionServiceType type);

    String getDataSupplierId();

    /**
     * Which service types offer this is given by
     * CashCollectionServiceType.canExcludeSubscriptionByAge.
     */
    boolean excludeSubscriptionByMinimumAge();

    void setExcludeSubscriptionByMinimumAge(boolean excludeSubscriptionByMinimumAge);

    void setDataSupplierId(String dataSupplierId);

    String getClientIdentification();

    void setClientIdentification(String clientIdentification);

    void setAccount(Account account);

    void setInterestAccount(Account account);

    /**
     * Fee booking is declared supported only by types whose supportsInvoiceReminderFeesBooking is
     * true, which among the shown constants is INTRUM_SE_XML.
     */
    void setInvoiceFeeAccount(Account account);

    void setReminderFeeAccount(Account account);

    /**
     * Takes an Integer, so null can be passed.
     */
    void setLedgerNumber(Integer ledgerNumber);

    Integer getLedgerNumber();

    /**
     * Equality of the returned TO ignores supported countries.
     */
    CashCollectionServiceTO getCashCollectionServiceTO();

    int getNextSerial();

    @Override
    IScopeStructureLocal getTopNode();

    Collection<? extends CashCollectionService> getChildNodes();

    void setNewScope(Scope newScope);

    CashCollectionServicePlugin getPlugin();
}
