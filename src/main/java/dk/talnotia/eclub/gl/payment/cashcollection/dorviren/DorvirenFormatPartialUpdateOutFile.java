/*
 * Writes changes to existing cash collection requests in the Dorviren format, using the same
 * handler calls as new requests but looking up a partial update record instead of a full payment
 * request. BaseOutFile drives the calls: a null lookup result sends the request to the callback's
 * mark-failed check and then to the fallback write.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.dorviren;

import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;

import java.math.BigDecimal;

public class DorvirenFormatPartialUpdateOutFile extends BaseOutFile<IFallbackCashCollectionRequestOutFileHandler, PaymentRequestPartialUpdateDO> {

    DorvirenFormatPartialUpdateOutFile(DebtCollectionCallbackIntf callback,
                                    IFallbackCashCollectionRequestOutFileHandler paymentRequestPartialOutFileHandler,
                                    final IClearingHouseConfiguration clearingHouseConfiguration,
                                    final ClearingHouseDO clearingHouse,
                                    final ClearingHouseAccountDO clearingHouseAccount) {
        super(callback, paymentRequestPartialOutFileHandler, clearingHouseConfiguration, clearingHouse, clearingHouseAccount);
        if (paymentRequestPartialOutFileHandler == null) {
            throw new RuntimeException("Payment request partial out file handler not supported");
        }
    }

    @Override
    public PaymentRequestPartialUpdateDO getRequest(PluginCashCollectionRequest cashCollectionRequest) {
        // The callback returns the partial update object directly rather than an Optional, so any
        // null it gives goes straight to BaseOutFile's null check.
        return getCallback().getRequestPartialPaymentRequestDO(cashCollectionRequest.getPrimaryKey(), getClearingHouseConfiguration());
    }

    @Override
    public void process(final IFallbackCashCollectionRequestOutFileHandler handler, final PaymentRequestPartialUpdateDO request, final PaymentAgreementDO agreement, final
    PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // This is the same handler call as for new requests, with a partial update object as the
        // request argument; handler exceptions are wrapped by BaseOutFile.
        handler.addPaymentRequest(agreement, request, person);
    }

    @Override
    public void processCashCollectionRequest(final IFallbackCashCollectionRequestOutFileHandler handler, final PluginCashCollectionRequest cashCollectionRequest, final
    PaymentAgreementDO paymentAgreementDO, final PersonDO personDO, final BigDecimal totalDebt) {
        // Fallback for keys with no partial update record: writes the raw request and the person's
        // total debt taken from the callback.
        handler.addCashCollectionRequest(cashCollectionRequest, paymentAgreementDO, personDO, totalDebt);
    }
}
