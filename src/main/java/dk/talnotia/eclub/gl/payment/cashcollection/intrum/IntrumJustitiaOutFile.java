/*
 * Collects cash-collection requests into records for one outgoing semicolon-separated CSV file,
 * and serializes them once when asked. Each added request becomes one OutgoingRecord. It is built
 * from person details and, when present, the linked payment request, both fetched through the
 * callback. Dates that are missing come from the owning plugin's country-specific defaults. The
 * record list and a running total are the shared state, and getBytes freezes them: once it has
 * been called, further additions throw. init and end are no-ops for this format.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginPaymentRequestInfo;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginRequestPersonInfo;
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.marshal.OutgoingRecord;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.records.CSVRecordUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntrumJustitiaOutFile implements CashCollectionOutFile {

    private static final Logger logger = LoggerFactory.getLogger(IntrumJustitiaOutFile.class);
    private final DebtCollectionCallbackIntf callback;
    /**
     * When true, the zip field gets the city name appended after a space.
     */
    private final boolean includeCityName;
    /**
     * Kept in the order requests were added, which becomes the line order of the written file.
     */
    private List<OutgoingRecord> records;
    /**
     * Sum of the cash-collection request amounts, which can differ from the original amounts
     * written into the records.
     */
    private BigDecimal totalAmount;
    /**
     * Cached serialized output. It is null until getBytes runs, and once it is non-null, new
     * requests are refused.
     */
    private byte[] fileData;
    private final IntrumJustitiaPlugin plugin;

    /**
     * Chooses the identity column: the person's identity number when true, otherwise the birthday.
     */
    private final boolean useSSN;

    IntrumJustitiaOutFile(DebtCollectionCallbackIntf callback, boolean includeCityName, boolean useSSN, IntrumJustitiaPlugin plugin) {
        this.callback = callback;
        this.includeCityName = includeCityName;
        this.useSSN = useSSN;
        this.records = new ArrayList<OutgoingRecord>();
        this.totalAmount = new BigDecimal("0");
        this.plugin = plugin;
    }

    @Override
    public void init() {
        // Nothing needed for CSV
    }

    @Override
    public void end() {
        // Nothing needed for CSV
    }

    @Override
    public boolean addCashCollectionRequest(PluginCashCollectionRequest requestLocal) {
        if (logger.isDebugEnabled()) {
            logger.debug("addCashCollectionRequest(" + requestLocal.getPrimaryKey() + ")");
        }
        // Cached bytes would no longer match the record count and total, so adding after
        // serialization is an error.
        if (this.fileData != null) {
            throw new IllegalStateException("cannot add request after getBytes() have been called.");
        }
        // The center id is used only by the plugin's default-date hooks.
        int centerId = requestLocal.getPersonId().getCenter();

        PluginRequestPersonInfo requestPersonInfo = callback.getRequestPersonInfo(requestLocal.getPersonId());

        SimpleDate deductionDate = null;
        SimpleDate dueDate = null;
        String comment = null;
        SimpleDate ccRequestDate = requestLocal.getRequestDate();
        BigDecimal ccRequestAmount = requestLocal.getRequestedAmount();
        
        Optional<PluginPaymentRequestInfo> paymentRequestInfo = callback.getRequestPaymentRequestInfo(requestLocal.getPrimaryKey());
        
        // A positive amount is an open debt that needs deduction and due dates. A zero or negative
        // amount means the debt was settled in the club, so both dates become the request date.
        if(ccRequestAmount.signum() > 0) {
        	if(paymentRequestInfo.isPresent()){
        		deductionDate = paymentRequestInfo.get().getRequestedDate();
        		dueDate = paymentRequestInfo.get().getOriginalDueDate();
        	}
        	
        	// Each date that is missing or null on the payment request is filled separately from
        	// the plugin default.
        	if(deductionDate==null){
        		deductionDate = plugin.getDefaultDeductionDate(centerId, ccRequestDate);
        	}
        	
        	if(dueDate==null){
        		dueDate = plugin.getDefaultDueDate(centerId, ccRequestDate);
        	}
        	
        	comment = plugin.getRequestDescription(requestLocal.getRequestDate());
        } else {
        	comment = "Debt has been paid in club";
        	deductionDate = ccRequestDate;
        	dueDate = ccRequestDate;
        }
        
        // Example: a null zip with zip name "Aarhus" gives "- Aarhus" when includeCityName is
        // true, and just "-" when it is false.
        String zipCodeField = StringUtils.defaultString(requestPersonInfo.getAddress().getZip(), "-") + (includeCityName ? " " + requestPersonInfo.getAddress().getZipName() : "");
        String ssnOrBirthDate = "";
        // With useSSN, a missing identity gives an empty string. Without it, a missing birthday
        // leaves the field empty.
        if (useSSN) {
            ssnOrBirthDate = StringUtils.defaultString(requestPersonInfo.getIdentitySimple());
        } else if (requestPersonInfo.getBirthday() != null) {
            ssnOrBirthDate = requestPersonInfo.getBirthday().toString();
        }

        // The record carries the original payment-request amount when one is found, otherwise the
        // cash-collection amount. The cash-collection amount is also passed separately.
        BigDecimal requestedAmount = requestLocal.getRequestedAmount();
        if(paymentRequestInfo.isPresent()){
        	requestedAmount = paymentRequestInfo.get().getOriginalRequestedAmount();
        } else {
        	logger.warn("Could not find attached payment request for {}, using cash collection request amount", requestLocal.getRef());
        }

        // A null first address line is written as "-", matching the zip fallback.
        OutgoingRecord record = new OutgoingRecord(requestLocal.getPersonId(), null, requestPersonInfo.getPersonName().getFirst(), 
                requestPersonInfo.getPersonName().getLast(), StringUtils.defaultString(requestPersonInfo.getAddress().getAddress1(), "-"), 
                requestPersonInfo.getAddress().getAddress2(), zipCodeField, 
                null, requestLocal.getRef(), comment, deductionDate, requestedAmount,
                ccRequestAmount, dueDate, ssnOrBirthDate);
        records.add(record);
        // The total uses the cash-collection amount even when the record holds the original
        // payment-request amount.
        totalAmount = totalAmount.add(requestLocal.getRequestedAmount());
        return true;
    }

    @Override
    public byte[] getBytes() {
        logger.debug("getBytes");
        // Serialized lazily on the first call; later calls return the same cached array.
        if (fileData == null) {
            logger.debug("serializing file to byte array");
            fileData = createFileContents();
        }
        return fileData;
    }

    private byte[] createFileContents() {
        logger.debug("createFileContents");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Outgoing files are semicolon separated
            new CSVRecordUtil(IntrumJustitiaPlugin.ENCODING,
                    ';', "\r\n").write(records, baos);
        } catch (IOException e) {
            // getBytes declares no checked exceptions, so a write failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
        return baos.toByteArray();

    }

    @Override
    public BigDecimal getTotalDebt() {
        // Zero when no requests have been added.
        return totalAmount;
    }

    @Override
    public int getNumberOfRequests() {
        return records.size();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("requests", getNumberOfRequests()).
                append("total-debt", getTotalDebt()).toString();
    }
}
