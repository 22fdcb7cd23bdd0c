/*
 * Connects the Creno debt collection service to the shared cash collection flow in both
 * directions. Outgoing files come from CrenoOutFile, whichever amount sign is requested. An
 * incoming delivery is unzipped and split into fixed-length records by their one-letter type code.
 * The records are then either verified, by summing remittance and interest amounts and comparing
 * the sums with a trailing totals record, or parsed into records that the handle and reverse
 * commands process one at a time through the base class helpers and the callback.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionPluginPaymentResult;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceBasePlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecordResult;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingRecordCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.ParsedIncomingDelivery;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionIn;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal.IncomingRecordInterest;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal.IncomingRecordRemittering;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal.IncomingRecordTotals;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrenoPlugin extends CashCollectionServiceBasePlugin {
    /**
     * Used both to decode incoming lines and to re-encode the padded lines into record bytes.
     */
    public static final Charset ENCODING = Charset.forName("UTF-8");
    public static final int TYPE_REMITTERING = 1;
    public static final int TYPE_STATUSRAPPORT = 2;
    public static final int TYPE_INTEREST = 3;
    public static final int TYPE_TOTALS = 4;
    
    private static final Logger log = LoggerFactory.getLogger(CrenoPlugin.class);

    /**
     * Passed to the callback together with the service account key whenever an interest record is
     * booked or reversed.
     */
    private FederatedIntegerKey interestAccountKey;

    public CrenoPlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName,
                       FederatedIntegerKey serviceAccountKey,
                       FederatedIntegerKey interestAccountKey) {
        super(callback, serviceId, serviceName, serviceAccountKey);
        this.interestAccountKey = interestAccountKey;
    }

    @Override
    protected CashCollectionOutFile getNewCashcollectionRequestOutFile() {
        // Both factories return the same class, and CrenoOutFile itself chooses the record type
        // from each request's sign.
        return new CrenoOutFile(getCallback());
    }

    @Override
	public MIMEType getMIMEType() {
    	return MIMEType.CSV;
    }

    @Override
    public CashCollectionOutFile getChangeCashCollectionRequestOutFile() {
        return new CrenoOutFile(getCallback());
    }

    /**
     * Matching is exact and case-sensitive, e.g. "R" gives 1 and "r" throws
     * IllegalArgumentException; callers pass the first character of a line or record.
     */
    public static int getType(String type) {
        if (type.equals("R")) {
            return TYPE_REMITTERING;
        } else if (type.equals("S")) {
            return TYPE_STATUSRAPPORT;
        } else if (type.equals("I")) {
            return TYPE_INTEREST;
        } else if (type.equals("T")) {
            return TYPE_TOTALS;
        } else {
            throw new IllegalArgumentException("RecordType should only be R, T, I or S "
                    + "input type was: " + type);
        }
    }


    private List<byte[]> getRecordList(ByteArrayInputStream is) {
        List<byte[]> list = new ArrayList<byte[]>();
        LineNumberReader lineReader = null;
        try {
            lineReader = new LineNumberReader(new InputStreamReader(is, CrenoPlugin.ENCODING));

            // The fixed lengths are read from throwaway marshal instances.
            int remitLength = new IncomingRecordRemittering().getLineLength();
            int interestLength = new IncomingRecordInterest().getLineLength();
            int totalsLength = new IncomingRecordTotals().getLineLength();

            String temp = null;

            while ((temp = lineReader.readLine()) != null) {
                int recordType = CrenoPlugin.getType(temp.substring(0, 1));
                // Lines are padded to the fixed record length of their type; status lines are skipped
                switch (recordType) {
                    case TYPE_STATUSRAPPORT:
                        break;
                    case TYPE_REMITTERING:
                        // For example, a short remittance line gains trailing spaces until it
                        // reaches remitLength characters, and only then is it encoded.
                        list.add(StringUtils.rightPad(temp, remitLength).getBytes(ENCODING));
                        break;
                    case TYPE_INTEREST:
                        list.add(StringUtils.rightPad(temp, interestLength).getBytes(ENCODING));
                        break;
                    case TYPE_TOTALS:
                        list.add(StringUtils.rightPad(temp, totalsLength).getBytes(ENCODING));
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException ex) {
            // A read failure surfaces as IllegalArgumentException carrying only the exception's
            // text.
            throw new IllegalArgumentException("Problem reading from stream: " + ex.toString());
        } finally {
            // The reader wraps the caller's stream, so closing it also closes that stream.
            if (null != lineReader) {
                try {
                    lineReader.close();
                } catch (IOException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
        }

        return list;
    }

    /**
     * Checks a delivery without booking anything: it counts and sums its records and, when the
     * last record is a totals record, compares the sums with it. The returned object carries the
     * delivery key, total, record count and any duplicate file name, and errors are attached only
     * when something failed.
     */
    @Override
    public CashCollectionFileDO verifyIncomingDelivery(PluginCashCollectionIn cashIn) {
        CashCollectionFileDO fileDto = new CashCollectionFileDO(cashIn.getPrimaryKey());

        // The buffer starts with a header line, so a non-empty buffer alone does not mean failure;
        // the errored flag decides whether it is attached.
        final StringBuffer errors = new StringBuffer();
        errors.append("-----  VERIFICATION ERRORS -----\n");
        byte[] delivery = null;

        if (cashIn.getDeliveryFileData() != null) {
            delivery = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
        }

        // Missing data returns at once with only the key and an error text.
        if (delivery == null) {
            errors.append("No delivery data\n");
            fileDto.setErrors(errors.toString());
            return fileDto;
        }

        //A semicolon at position 4 marks a Statusrapport, which is not yet supported by eClub
        if (delivery.length > 4 && delivery[4] == ';') {
            errors.append("StatusRapport files are not yet supported\n");
        }

        boolean errored = false;
        BigDecimal interestAmount = new BigDecimal("0");
        BigDecimal mainAmount = new BigDecimal("0");
        BigDecimal totalAmount = new BigDecimal("0");

        int numberOfRecords = 0;

        final List<byte[]> deliveryCollection = getRecordList(new ByteArrayInputStream(delivery));
        final int deliverySize = deliveryCollection.size();
        log.debug("Number of records in delivery " + deliverySize);

        // For example, remittances of 100 and 50 plus interest of 5 give main 150, interest 5,
        // total 155 and 3 records; status and totals records are not counted.
        for (byte[] recordBytes : deliveryCollection) {
            int type = CrenoPlugin.getType(new String(recordBytes, 0, 1));

            switch (type) {
                case TYPE_STATUSRAPPORT:
                    break;
                case TYPE_REMITTERING:
                    IncomingRecordRemittering remittering = new IncomingRecordRemittering(recordBytes);
                    remittering.getPaymentDate();
                    remittering.getReferenceNumber();

                    numberOfRecords++;
                    mainAmount = mainAmount.add(remittering.getPaidAmount());
                    totalAmount = totalAmount.add(remittering.getPaidAmount());
                    break;
                case TYPE_INTEREST:
                    IncomingRecordInterest interest = new IncomingRecordInterest(recordBytes);

                    numberOfRecords++;
                    interestAmount = interestAmount.add(interest.getPaidInterestsAmount());
                    totalAmount = totalAmount.add(interest.getPaidInterestsAmount());
                    break;
                case TYPE_TOTALS:
                    break;
                default:
                    break;
            }

        }

        // Everything from the duplicate lookup to the totals check runs inside this try, so any
        // failure there becomes an error entry instead of propagating. This includes an empty
        // record list making get(-1) throw.
        try {
            Optional<String> potentialDuplicateFilename = getPotentialDuplicateFileName(totalAmount);

            // If this constructor is not reached, fileDto keeps the key-only object created at the
            // start of the method.
            fileDto = new CashCollectionFileDO(cashIn.getPrimaryKey(), totalAmount, numberOfRecords, true,
                    potentialDuplicateFilename);
            log.debug(numberOfRecords + " records");
            log.debug("An interest amount of " + interestAmount);
            log.debug("Main amount of " + mainAmount);
            log.debug("A total amount of " + totalAmount);

            byte[] lastRecord = deliveryCollection.get(deliverySize - 1);

            // Totals are compared only when the last record is a totals record; a delivery without
            // one passes this step.
            if (CrenoPlugin.getType(new String(lastRecord, 0, 1)) == TYPE_TOTALS) {
                errored |= amountsHaveErrors(lastRecord, mainAmount, interestAmount, totalAmount, errors);
            }
        } catch (Exception e) {
            errors.append(e.getMessage());
            errored = true;
        }

        if (errored) {
            fileDto.setErrors(errors.toString());
            log.info("Error log for incoming Creno delivery: " + errors.toString());
        }

        return fileDto;
    }

    /**
     * Determines whether the given record holds data in the Creno format (raw record bytes).
     */
    public boolean isCrenoFormat(IncomingCashCollectionRecord record) {
        // Only the runtime type of the value is tested; its content is not inspected.
        return record.getValue() instanceof byte[];
    }

    /**
     * Parse the central part of the verification to see if the totals in the file
     * is like the local calculations
     */
    private boolean amountsHaveErrors(byte[] record, BigDecimal mainAmount,
                                      BigDecimal interestAmount, BigDecimal totalAmount,
                                      StringBuffer errors) {

        // Checks run in the order main, interest, total and stop at the first mismatch, so only
        // one mismatch is reported. compareTo ignores scale, so 150.0 and 150.00 count as equal.
        // The appended messages have no separators between them.
        IncomingRecordTotals totalsRec = new IncomingRecordTotals(record);

        if (totalsRec.getMainAmount().compareTo(mainAmount) != 0) {
            errors.append("Main amounts did not match.");
            errors.append("File says " + totalsRec.getMainAmount() + " as main amount");
            errors.append("Calculations say " + mainAmount + " as main amount");

            return true;
        }

        if (totalsRec.getInterestAmount().compareTo(interestAmount) != 0) {
            errors.append("Interest amounts did not match.");
            errors.append("File says " + totalsRec.getInterestAmount() + " as interest amount");
            errors.append("Calculations say " + interestAmount + " as interest amount");

            return true;
        }

        if (totalsRec.getTotalAmount().compareTo(totalAmount) != 0) {
            errors.append("Totals amounts did not match.");
            errors.append("File says " + totalsRec.getTotalAmount() + " as total amount");
            errors.append("Calculations say " + totalAmount + " as total amount");

            return true;
        }

        return false;
    }


    @Override
    public IncomingRecordCommand<byte[]> getReverseIncomingRecordCommand() {
        // Mirrors the handle command for one record: remittances go to reversePayment instead of
        // registerPayment, and interest is booked with the last flag true where the handle command
        // passes false.
        return new IncomingRecordCommand<byte[]>() {
            @Override
            public IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<byte[]> record) {
                final StringBuffer errors = new StringBuffer();

                final int cashInId = record.getCashInId();
                final byte[] recordBytes = record.getValue();
                final int type = CrenoPlugin.getType(new String(recordBytes, 0, 1));
                FederatedIntegerKey personKey = null;

                switch (type) {
                    case TYPE_STATUSRAPPORT:
                        break;
                    case TYPE_REMITTERING:
                        final IncomingRecordRemittering recordRemitting = new IncomingRecordRemittering(recordBytes);
                        personKey = recordRemitting.getCustomerId();

                        final CashCollectionPluginPaymentResult paymentResult = reversePayment(personKey, recordRemitting.getRef(),
                                recordRemitting.getPaidAmount(), recordRemitting.getPaymentDate(), cashInId);

                        if (paymentResult.getError().isPresent()) {
                            errors.append(paymentResult.getError().get());
                        }
                        break;
                    case TYPE_INTEREST:
                        final IncomingRecordInterest interestRecord = new IncomingRecordInterest(recordBytes);

                        // The text embeds the cash-in id, e.g. id 57 gives "Debt settled in Creno
                        // (57)"; both commands use the same text.
                        final String text = "Debt settled in Creno (" + cashInId + ")";
                        Optional<String> error = getCallback().bookInterestsFromCashCollectionService(record, text,
                                interestAccountKey, getAccountKey(), cashInId, interestRecord.getPaidInterestsAmount(), interestRecord.getPaymentDate(),
                                true);
                        if (error.isPresent()) {
                            errors.append(error.get());
                        }
                        break;
                    case TYPE_TOTALS:
                    default:
                        break;
                }

                // A single error message from the callback is enough to mark the record as failed.
                if (errors.length() > 0) {
                    return IncomingCashCollectionRecordResult.error(errors.toString());
                } else {
                    return IncomingCashCollectionRecordResult.success();
                }
            }
        };
    }

    /**
     * Unzips the delivery and wraps each record from getRecordList with the cash-in id. Nothing is
     * validated or booked here; totals are checked only in verifyIncomingDelivery.
     */
    @Override
    public ParsedIncomingDelivery<byte[]> parseIncomingDelivery(PluginCashCollectionIn cashIn) {
        final int cashInId = cashIn.getPrimaryKey();
        byte[] delivery = null;

        if (cashIn.getDeliveryFileData() != null) {
            delivery = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
        }

        List<byte[]> recordList = getRecordList(new ByteArrayInputStream(delivery));

        return new ParsedIncomingDelivery(IncomingCashCollectionRecord.fromList(cashInId, recordList));
    }

    @Override
    public IncomingRecordCommand<byte[]> getHandleIncomingRecordCommand() {
        // Books one parsed record: a remittance becomes a payment on the service account for the
        // customer id in the record, and an interest record is booked through the callback with
        // the interest and service account keys. Status and totals records succeed without doing
        // anything.
        return new IncomingRecordCommand<byte[]>() {
            @Override
            public IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<byte[]> record) {
                final StringBuffer errors = new StringBuffer();

                final int cashInId = record.getCashInId();
                final byte[] recordBytes = record.getValue();
                final int type = CrenoPlugin.getType(new String(recordBytes, 0, 1));

                FederatedIntegerKey personKey = null;

                switch (type) {
                    case TYPE_STATUSRAPPORT:
                        break;
                    case TYPE_REMITTERING:
                        final IncomingRecordRemittering recordRemitting = new IncomingRecordRemittering(recordBytes);
                        personKey = recordRemitting.getCustomerId();

                        // The total debt argument is null, while the amount, reference and date
                        // all come from the record bytes.
                        final CashCollectionPluginPaymentResult paymentResult = registerPayment(personKey, recordRemitting.getRef(),
                                recordRemitting.getPaidAmount(), null, recordRemitting.getPaymentDate(), cashInId);

                        if (paymentResult.getError().isPresent()) {
                            errors.append(paymentResult.getError().get());
                        }

                        break;
                    case TYPE_INTEREST:
                        final IncomingRecordInterest interestRecord = new IncomingRecordInterest(recordBytes);

                        final String text = "Debt settled in Creno (" + cashInId + ")";

                        Optional<String> error = getCallback().bookInterestsFromCashCollectionService(record, text,
                                interestAccountKey, getAccountKey(), cashInId, interestRecord.getPaidInterestsAmount(), interestRecord.getPaymentDate(),
                                false);

                        if (error.isPresent()) {
                            errors.append(error.get());
                        }

                        break;
                    case TYPE_TOTALS:
                    default:
                        break;
                }

                if (errors.length() > 0) {
                    return IncomingCashCollectionRecordResult.error(errors.toString());
                } else {
                    return IncomingCashCollectionRecordResult.success();
                }
            }
        };
    }

    @Override
    public String[] getSupportedCountries() {
        // Only the country code NO is listed, and isSupportAllCountriesForCashCollection is
        // inherited as false.
        return new String[]{"NO"};
    }
}
