/*
 * Connects the generic cash-collection service to Lindorff's Danish file formats. Outgoing
 * new-request and change-request files are built by marshal classes that carry the creditor id
 * given at construction, and they are declared as CSV. Incoming deliveries are checked by
 * verifyIncomingDelivery, which reports totals or error text, and are split into records by
 * parseIncomingDelivery. Each record is then handled by the command from
 * getHandleIncomingRecordCommand. The plugin holds its factories, and it makes a fresh parser for
 * each call and a fresh processor for each record.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceBasePlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecordResult;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingRecordCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.ParsedIncomingDelivery;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionIn;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.ChangeCashCollectionRequestsOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.IncomingDeliveryParser;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.IncomingDeliveryParserFactory;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.IncomingDeliveryVerificationResult;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk.NewCashCollectionRequestsOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk.IncomingDeliveryProcessingError;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk.IncomingRecordProcessingResult;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk.IncomingRecordProcessor;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk.IncomingRecordProcessorFactory;
import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cash collection plugin for Lindorff Denmark.
 */
public final class LindorffDKPlugin extends CashCollectionServiceBasePlugin {

    private static final Logger log = LoggerFactory.getLogger(LindorffDKPlugin.class);

    /**
     * Value of the clientIdentification constructor argument, passed to both outgoing file
     * builders.
     */
    private final String creditorId;
    /**
     * Factories are fetched once per plugin instance, and nothing they create is kept between
     * calls.
     */
    private final IncomingDeliveryParserFactory parserFactory = IncomingDeliveryParserFactory.getDefault();
    private final IncomingRecordProcessorFactory processorFactory = IncomingRecordProcessorFactory.getDefault();

    public LindorffDKPlugin(
            DebtCollectionCallbackIntf callback,
            Integer serviceId,
            String serviceName,
            FederatedIntegerKey serviceAccountKey,
            String clientIdentification) {
        super(callback, serviceId, serviceName, serviceAccountKey);
        this.creditorId = clientIdentification;
    }


    public MIMEType getMIMEType() {
        return MIMEType.CSV;
    }

    @Override
    protected CashCollectionOutFile getNewCashcollectionRequestOutFile() {
        return new NewCashCollectionRequestsOutFile(getCallback(), creditorId);
    }

    @Override
    protected CashCollectionOutFile getChangeCashCollectionRequestOutFile() {
        return new ChangeCashCollectionRequestsOutFile(creditorId);
    }

    /**
     * Reports an unknown format or failed verification through the errors of the returned file
     * description instead of throwing. A null delivery payload still throws NullPointerException
     * from the precondition.
     */
    public CashCollectionFileDO verifyIncomingDelivery(PluginCashCollectionIn cashIn) {
        Preconditions.checkNotNull(cashIn.getDeliveryFileData());
        final Integer id = cashIn.getPrimaryKey();
        final IncomingDeliveryParser parser = parserFactory.newParser();
        if (parser.canParse(cashIn.getDeliveryFileData())) {
            IncomingDeliveryVerificationResult verificationResult = parser.verify(cashIn.getDeliveryFileData());
            if (!verificationResult.containsErrors()) {
                final BigDecimal totalAmount = verificationResult.getTotalAmount();
                final int numRecords = verificationResult.getNumberOfRecords();
                // Only the total amount is passed to the base-class duplicate lookup, and its
                // Optional result is stored as it is.
                final Optional<String> potentialDuplicateFilename = getPotentialDuplicateFileName(totalAmount);

                // The true argument is passed only on this path, where the file both parsed and
                // verified without errors.
                return new CashCollectionFileDO(id, totalAmount, numRecords, true, potentialDuplicateFilename);
            } else {
                final CashCollectionFileDO fileInfo = new CashCollectionFileDO(id);
                // getErrors() is an Optional, and or("") turns an absent value into an empty
                // start, so errors A and B are stored as A and B joined by a newline.
                fileInfo.setErrors(appendErrorsWithToStringMethod(
                        fileInfo.getErrors().or(""), verificationResult.getErrors()));

                return fileInfo;
            }
        } else {
            final CashCollectionFileDO fileInfo = new CashCollectionFileDO(id);
            fileInfo.setErrors("Unable to parse file format.");
            // The exception is created only so that the log entry carries a stack trace of this
            // call. It is never thrown.
            log.error("Error reading in delivery", new RuntimeException("Stack trace"));

            return fileInfo;
        }
    }

    /**
     * Does not call verify, so it relies on the parser alone. Every parsed record is paired with
     * the delivery's primary key through fromList.
     */
    public ParsedIncomingDelivery parseIncomingDelivery(PluginCashCollectionIn cashIn) {
        Preconditions.checkNotNull(cashIn.getDeliveryFileData());
        final IncomingDeliveryParser parser = parserFactory.newParser();
        List<? extends Record> records = parser.parse(cashIn.getDeliveryFileData());

        return new ParsedIncomingDelivery(
                IncomingCashCollectionRecord.fromList(cashIn.getPrimaryKey(), records));
    }

    public IncomingRecordCommand<Record> getHandleIncomingRecordCommand() {
        return new IncomingRecordCommand<Record>() {

            public IncomingCashCollectionRecordResult execute(
                    IncomingCashCollectionRecord<Record> record) {
                // Built anew for every record and bound to this plugin's callback, account key and
                // service name, plus the record's cash-in id.
                final IncomingRecordProcessor processor = processorFactory.newProcessor(
                        getCallback(), getAccountKey(), getServiceName(), record.getCashInId());
                final Record processRecord = record.getValue();

                // Records the processor cannot handle fall through to success, so they are skipped
                // rather than failed.
                if (processor.canProcess(processRecord)) {
                    IncomingRecordProcessingResult result = processor.process(processRecord);

                    if (result.containsErrors()) {
                        final List<IncomingDeliveryProcessingError> errors = result.getErrors();
                        // Capacity is estimated at 100 characters per error, so 3 errors reserve
                        // 300. The builder grows if the joined text is longer.
                        final int expectedSize = errors.size() * 100;
                        final StringBuilder sb = new StringBuilder(expectedSize);
                        Joiner.on("\n").appendTo(sb, errors);

                        return IncomingCashCollectionRecordResult.error(sb.toString());
                    }
                }

                return IncomingCashCollectionRecordResult.success();
            }
        };
    }

    public String[] getSupportedCountries() {
        return new String[]{"DK", "FI"};
    }

    public IncomingRecordCommand<Record> getReverseIncomingRecordCommand() {
        // Always throws, so any request for a reversal gets an EJBException instead of a command.
        throw new EJBException("Reversals are not possible for Lindorff DK files");
    }

    /**
     * Appends each error's toString() to currentErrors, with a newline between errors. An empty
     * list returns currentErrors unchanged even if it is null, and otherwise a null currentErrors
     * counts as empty. A null element in errors makes Joiner throw NullPointerException.
     */
    private static String appendErrorsWithToStringMethod(String currentErrors, List<? extends Object> errors) {
        if (errors.isEmpty())
            return currentErrors;

        final int expectedSize = (currentErrors != null? currentErrors.length() : 0) + errors.size() * 100;
        final StringBuilder sb = new StringBuilder(expectedSize);

        if (currentErrors != null)
            sb.append(currentErrors);

        Joiner.on("\n").appendTo(sb, errors);

        return sb.toString();
    }
}
