/*
 * Builds one outgoing Creno file: each added collection request becomes an OutgoingRecord kept in
 * memory, and getBytes later writes all records in order into a single byte array. A positive
 * requested amount becomes a status report record that also counts toward the running total debt
 * and request count. A zero or negative amount becomes a remittance record that is not counted.
 * Calling getBytes closes the file: it releases the record list, and any later add is rejected.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginRequestPersonInfo;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal.OutgoingRecord;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Assembles a Creno OutgoingRecords file incrementally by adding records until the file is ended.
 */
public final class CrenoOutFile implements CashCollectionOutFile {
    private static final Logger log = LoggerFactory.getLogger(CrenoOutFile.class);

    private final DebtCollectionCallbackIntf callback;

    /**
     * Holds records in insertion order until getBytes writes them, and is set to null afterwards.
     */
    private List<OutgoingRecord> records;

    /**
     * Sum of positive requested amounts only; remittance amounts are never added.
     */
    private BigDecimal totalDebt;

    private int numberOfRequests;

    /**
     * Stays null while the file is open; a non-null value means getBytes has run.
     */
    private byte[] file;

    /* package visibility so that the factory methods in CrenoPlugin can access it */
    CrenoOutFile(DebtCollectionCallbackIntf callback) {
        this.callback = callback;
        this.records = new ArrayList<>();
        numberOfRequests = 0;
        totalDebt = new BigDecimal("0");
    }

    @Override
    public void init() {
        //Empty
    }

    @Override
    public void end() {
        //Empty
    }

    @Override
    public boolean addCashCollectionRequest(PluginCashCollectionRequest requestLocal) {
        // Refused once getBytes has produced the bytes, since the record list has been dropped by
        // then.
        if (file != null) {
            throw new IllegalStateException("Cannot add a CashCollectionRequest to a closed CrenoOutFile");
        }
        log.debug("addCashCollectionRequest()");

        FederatedIntegerKey personId = requestLocal.getPersonId();

        PluginRequestPersonInfo requestPersonInfo = callback.getRequestPersonInfo(personId);

        //Company flag
        boolean person = !requestPersonInfo.isCompany();

        //Person name
        String personName = requestPersonInfo.getPersonName().getFull();

        //PhoneNumber
        PhoneNumber phone = requestPersonInfo.getMobilePhone();
        // Stays null when the person has no mobile phone, and is passed to the record as null.
        String phoneStr = null;
        if (phone != null) {
            phoneStr = phone.getSimpleFormatted();
        }

        //Amount
        BigDecimal recAmount = requestLocal.getRequestedAmount();
        String comment = null;

        // Amount in the request may also be negative, meaning the debt has been paid in the center
        int type = (recAmount.signum() > 0) ? CrenoPlugin.TYPE_STATUSRAPPORT : CrenoPlugin.TYPE_REMITTERING;

        OutgoingRecord record = null;

        AddressRecordDTO address = requestPersonInfo.getAddress();

        // Zero amounts land here too, because only a signum greater than 0 selects the status
        // report.
        if (type == CrenoPlugin.TYPE_REMITTERING) {
            // The negative amount is flipped so the record carries a positive value, e.g. -250.00
            // becomes 250.00.
            recAmount = requestLocal.getRequestedAmount().negate();

            comment = "Debt has been paid in center";

            record = new OutgoingRecord(type, personId, person, personName, address.getAddress1(), address.getZip(),
                                        address.getZipName(), phoneStr, requestPersonInfo.getBirthday(),
                                        requestLocal.getRef(), requestLocal.getRequestDate(), recAmount, comment);

        } else if (type == CrenoPlugin.TYPE_STATUSRAPPORT) {
            recAmount = requestLocal.getRequestedAmount();
            // Only status report records grow the totals, e.g. requests of 100, 40 and -25 give a
            // total debt of 140 and 2 requests, while all three still become records.
            totalDebt = totalDebt.add(recAmount);
            numberOfRequests++;

            //Memo: in the case of Creno, add the email address in the Creno comment field
            // (only for statusrapport).
            comment = requestPersonInfo.getEmail();

            record = new OutgoingRecord(type, personId, person, personName, address.getAddress1(), address.getZip(),
                    address.getZipName(), phoneStr, requestPersonInfo.getBirthday(), requestLocal.getRef(),
                    requestLocal.getRequestDate(), recAmount, comment);
        }

        log.debug("addCashCollectionRequest() - requestId=" + requestLocal.getPrimaryKey() + " amount=" + recAmount);

        // record is always set by this point, since type is one of the two constants handled
        // above.
        records.add(record);

        return true;
    }

    @Override
    public byte[] getBytes() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            log.debug("getBytes() - generating file for " + records.size() + " requests");

            for (OutgoingRecord record : this.records) {
                record.writeBytes(bos);
            }
            // Records are written in the order they were added, and the result is kept so later
            // adds can detect the closed state.
            file = bos.toByteArray();
            // Dropping the list releases the record objects once their bytes exist.
            this.records = null;

            return file;
        } catch (IOException e) {

            throw new RuntimeException("IOException - cannot get outfile");
        }
    }

    @Override
    public BigDecimal getTotalDebt() {
        return totalDebt;
    }

    @Override
    public int getNumberOfRequests() {
        return numberOfRequests;
    }

}
