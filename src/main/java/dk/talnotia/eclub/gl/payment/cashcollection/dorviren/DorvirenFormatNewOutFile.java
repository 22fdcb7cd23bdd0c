/*
 * Writes newly created cash collection requests in the Dorviren format by supplying the base
 * file's hooks. A stored payment request is looked up by the request's primary key and the
 * clearing house configuration. When it is found it is handed to the fallback handler; when it is
 * absent, the raw request is handed over instead, together with the person's total debt.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.dorviren;

import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;

import java.math.BigDecimal;

public class DorvirenFormatNewOutFile extends BaseOutFile<IFallbackCashCollectionRequestOutFileHandler, PaymentRequestDO> {

    DorvirenFormatNewOutFile(DebtCollectionCallbackIntf callback,
                          IFallbackCashCollectionRequestOutFileHandler paymentRequestOutFileHandler,
                          final IClearingHouseConfiguration clearingHouseConfiguration,
                          final ClearingHouseDO clearingHouse,
                          final ClearingHouseAccountDO clearingHouseAccount) {
        super(callback, paymentRequestOutFileHandler, clearingHouseConfiguration, clearingHouse, clearingHouseAccount);
    }

    @Override
    public PaymentRequestDO getRequest(PluginCashCollectionRequest cashCollectionRequest) {
        // orNull maps an absent Optional to null, which is the signal BaseOutFile uses to choose
        // between the mark-failed and fallback paths.
        return getCallback().getRequestPaymentRequestDO(cashCollectionRequest.getPrimaryKey(), getClearingHouseConfiguration()).orNull();
    }

    @Override
    public void process(final IFallbackCashCollectionRequestOutFileHandler handler, final PaymentRequestDO request, final PaymentAgreementDO agreement, final
    PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // Exceptions from the handler propagate to addCashCollectionRequest, which wraps them
        // before the counters are updated.
        handler.addPaymentRequest(agreement, request, person);
    }

    @Override
    public void processCashCollectionRequest(final IFallbackCashCollectionRequestOutFileHandler handler, final PluginCashCollectionRequest cashCollectionRequest, final
     PaymentAgreementDO paymentAgreementDO, final PersonDO personDO, final BigDecimal totalDebt) {
        // This path declares no checked exceptions and is reached only when getRequest returned
        // null and the callback did not mark the request failed.
        handler.addCashCollectionRequest(cashCollectionRequest, paymentAgreementDO, personDO, totalDebt);
    }}
