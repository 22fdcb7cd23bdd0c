/*
 * Registers payments from incoming collection records through the debt collection callback.
 * canProcess accepts only a PaymentReportRecord whose record type is PAYMENT, and process repeats
 * that check before casting. Person key, amount and date come from each record, while the asset
 * account, service name and inbound id are fixed per instance. An error reported by the callback
 * becomes the single entry of the returned result, so an empty error list means the payment was
 * registered.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionPluginPaymentResult;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.PaymentReportRecord;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

/**
 * Process payment records i.e sends info to incasso. 
 * 
 */
final class IncomingPaymentRecordProcessor implements IncomingRecordProcessor {
    /**
     * These four values are set once and passed with every payment, so one instance serves one
     * service and one inbound delivery id.
     */
    private final DebtCollectionCallbackIntf callback;
    private final FederatedIntegerKey serviceAssetAccountKey;
    private final String serviceName;
    private final int cashCollectionInId;

    
    public IncomingPaymentRecordProcessor(
            DebtCollectionCallbackIntf callback, FederatedIntegerKey serviceAssetAccountKey, String serviceName, int cashCollectionInId) {
        this.callback = callback;
        this.serviceAssetAccountKey = serviceAssetAccountKey;
        this.serviceName = serviceName;
        this.cashCollectionInId = cashCollectionInId;
    }

    @Override
    public boolean canProcess(Record record) {
        if (record instanceof PaymentReportRecord) {
            PaymentReportRecord paymentRecord = (PaymentReportRecord) record;
            return paymentRecord.getRecordType() == PaymentReportRecord.RecordType.PAYMENT;
        }
        return false;        
    }

    @Override
    public IncomingRecordProcessingResult process(Record record) {
        // Throws IllegalArgumentException for any record that canProcess rejects, which also
        // guards the cast on the next line.
        Preconditions.checkArgument(canProcess(record));
        PaymentReportRecord paymentRecord = (PaymentReportRecord) record;
        List<IncomingDeliveryProcessingError> errors = Lists.newArrayList();
        FederatedIntegerKey personKey = paymentRecord.getPersonId();
        // No delivery reference is available from the record, so null is passed for every payment.
        String deliveryRef = null;
        BigDecimal paymentAmount = paymentRecord.getAmount();
        SimpleDate paymentDate = paymentRecord.getDate();

        CashCollectionPluginPaymentResult registerPayment = callback.registerPayment(
        		serviceAssetAccountKey, 
        		serviceName, 
        		personKey, 
        		deliveryRef, 
        		paymentAmount,
        		null,
        		paymentDate,
        		cashCollectionInId);

        // At most one error is collected per record, taken from the optional error on the callback
        // result.
        if (registerPayment.getError().isPresent()) {
        	errors.add(new IncomingDeliveryProcessingError(registerPayment.getError().get()));
        }

        return new IncomingRecordProcessingResult(errors);
    }

}
