/*
 * Holds one clearing house and creditor account, built at construction from the data supplier id
 * and client identification, and hands them to every out file it creates. Out files for new
 * requests and for changes take their handler and configuration from the wrapped fallback plugin,
 * with a bank-detail setting attached. Incoming deliveries are unzipped and split by that plugin's
 * incoming handler, and only the first delivery is checked or parsed. Parsed payment messages are
 * then registered one record at a time through the command this class supplies.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.dorviren;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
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
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.DorvirenFormatConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ICashCollectionFallbackClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cash collection plugin for the Dorviren XML and CSV formats. It builds out files, verifies and
 * parses incoming deliveries, and registers the payments they contain.
 */
public class DorvirenFormatPlugin extends CashCollectionServiceBasePlugin {

    private static final Logger log = LoggerFactory.getLogger(DorvirenFormatPlugin.class);
    /**
     * Resolved once from the data supplier id and shared by every out file this plugin builds.
     */
    private final ClearingHouseDO clearingHouse;
    private final ClearingHousePluginType clearingHousePluginType;
    private final ClearingHouseAccountDO clearingHouseAccount;
    /**
     * Source of out-file handlers, incoming-file handlers and the clearing house configuration;
     * most of this class's operations delegate to it.
     */
    private final ICashCollectionFallbackClearingHousePlugin clearingHousePlugin;
    /**
     * Applied only to files for new requests; change files leave the configuration's setting as it
     * is.
     */
    private final boolean excludeSubscriptionByAge;
    private final boolean includePaymentAgreementDetails;

    public DorvirenFormatPlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName, FederatedIntegerKey serviceAccountKey,
                             String clientIdentification, String dataSupplierId, ClearingHousePluginType clearingHousePluginType,
                             ICashCollectionFallbackClearingHousePlugin clearingHousePlugin,
                             boolean excludeSubscriptionByAge, boolean includePaymentAgreementDetails) {
        super(callback, serviceId, serviceName, serviceAccountKey);
        this.clearingHousePluginType = Preconditions.checkNotNull(clearingHousePluginType);
        this.clearingHousePlugin = clearingHousePlugin;
        this.excludeSubscriptionByAge = excludeSubscriptionByAge;
        this.includePaymentAgreementDetails = includePaymentAgreementDetails;
        clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplierId);
        // The creditor fields carry just the client identification, keyed by the Dorviren account
        // id field. The account itself is built with fixed id and name strings and null for its
        // other two arguments.
        Map<ClearingHouseCreditorField, String> creditorFieldMap = Maps.newHashMap();
        creditorFieldMap.put(DorvirenFormatConfiguration.ACCOUNT_ID, clientIdentification);
        final ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(creditorFieldMap);
        clearingHouseAccount = new ClearingHouseAccountDO(clearingHouse, null, creditorFields, "id", "name", null);
    }

    @Override
    public MIMEType getMIMEType() {
        // Only the XML and CSV plugin types are accepted; any other type passed to the constructor
        // surfaces here as IllegalStateException rather than at construction.
        if (clearingHousePluginType.equals(ClearingHousePluginType.DORVIREN_XML_FORMAT)) {
            return MIMEType.XML;
        } else if (clearingHousePluginType.equals(ClearingHousePluginType.DORVIREN_CSV_FORMAT)) {
            return MIMEType.CSV;
        } else {
            throw new IllegalStateException("Unexpected MIME Type");
        }
    }

    @Override
    protected CashCollectionOutFile getNewCashcollectionRequestOutFile() {
        PropertyConfiguration configuration = new PropertyConfiguration();
        // The setting key is taken from the XML plugin class with the same simple name, hence the
        // fully qualified reference.
        configuration.setValue(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.DorvirenFormatPlugin.INCLUDE_BANK_DETAILS_IN_DEBT_FILES, includePaymentAgreementDetails);
        IClearingHouseConfiguration clearingHouseConfiguration = clearingHousePlugin.getClearingHouseConfiguration();
        // This changes the configuration object returned by the wrapped plugin before that object
        // is given to the out file.
        clearingHouseConfiguration.setExcludeSubscriptionsByMinimumAge(excludeSubscriptionByAge);
        // The current time in milliseconds is narrowed to int, which keeps only its low 32 bits,
        // and passed as the handler's first argument; a fresh handler is requested for each out
        // file.
        return new DorvirenFormatNewOutFile(getCallback(), clearingHousePlugin.getFallbackCachCollectionHandler((int) System.currentTimeMillis(), configuration),clearingHouseConfiguration, clearingHouse, clearingHouseAccount);
    }

    @Override
    protected CashCollectionOutFile getChangeCashCollectionRequestOutFile() {
        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.DorvirenFormatPlugin.INCLUDE_BANK_DETAILS_IN_DEBT_FILES, includePaymentAgreementDetails);
        // Same handler setup as for new requests, but the age-based exclusion flag is not set
        // here, so this file uses whatever value the configuration already holds.
        return new DorvirenFormatPartialUpdateOutFile(getCallback(), clearingHousePlugin.getFallbackCachCollectionHandler((int) System.currentTimeMillis(), configuration),clearingHousePlugin.getClearingHouseConfiguration(), clearingHouse, clearingHouseAccount);
    }

    @Override
    public CashCollectionFileDO verifyIncomingDelivery(final PluginCashCollectionIn cashIn) {
        // This key-only result is what is returned if parsing throws; a successful parse replaces
        // it with the totals and the duplicate check result.
        CashCollectionFileDO fileDto = new CashCollectionFileDO(cashIn.getPrimaryKey());
        IClearingHouseIncomingFileHandler incomingFileHandler = clearingHousePlugin.getIncomingFileHandler(null);
        byte[] unzippedBytesFile = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
        List<byte[]> files = incomingFileHandler.getDeliveriesFromIncomingFile(unzippedBytesFile, cashIn.getFileName());
        StringBuffer errors = new StringBuffer();
        // Only the first delivery extracted from the unzipped data is verified; any others are
        // ignored.
        byte[] file = files.get(0);
        try {
            ParsedIncomingFileDO parsedIncomingFile = incomingFileHandler.handleIncomingFile(file);
            // Errors reported by a successful parse are collected but do not stop the totals from
            // being recorded, so the result can carry both.
            if (StringUtils.isNotBlank(parsedIncomingFile.getErrors())) {
                errors.append(parsedIncomingFile.getErrors());
            }
            // The duplicate check is keyed only on the delivery's total amount.
            Optional<String> potentialDuplicateFilename = getPotentialDuplicateFileName(parsedIncomingFile.getTotalAmount());
            fileDto = new CashCollectionFileDO(cashIn.getPrimaryKey(), parsedIncomingFile.getTotalAmount(), parsedIncomingFile.getTotalRecords().intValue(), true, potentialDuplicateFilename);
        } catch (IllegalFormatException e) {
            errors.append(e.getMessage());
        }
        // Errors from either source end up in one string on the result and in an info-level log
        // entry.
        if (errors.length() > 0) {
            fileDto.setErrors(errors.toString());
            log.info("Error log for incoming dorviren delivery: " + errors.toString());
        }

        return fileDto;
    }

    @Override
    public ParsedIncomingDelivery<BaseMessageDO> parseIncomingDelivery(final PluginCashCollectionIn cashIn) {
        StringBuffer errors = new StringBuffer();
        IClearingHouseIncomingFileHandler incomingFileHandler = clearingHousePlugin.getIncomingFileHandler(null);
        // Unlike verifyIncomingDelivery, this path checks for a missing incoming handler and fails
        // at once.
        if (incomingFileHandler == null) {
            throw new RuntimeException("Incoming file handler not supported");
        }

        byte[] unzippedBytesFile = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
        List<byte[]> files = incomingFileHandler.getDeliveriesFromIncomingFile(unzippedBytesFile, cashIn.getFileName());
        byte[] file = files.get(0);

        try {
            ParsedIncomingFileDO parsedIncomingFile = incomingFileHandler.handleIncomingFile(file);
            // Each parsed record is wrapped with the cash-in key so that later processing can tie
            // it back to this delivery.
            List<IncomingCashCollectionRecord<BaseMessageDO>> incomingRecords = IncomingCashCollectionRecord.fromList(cashIn.getPrimaryKey(), parsedIncomingFile.getRecords());
            return new ParsedIncomingDelivery<BaseMessageDO>(incomingRecords);
        } catch (IllegalFormatException e) {
            log.error(e.toString(), e);
            errors.append(e.getMessage());
            // A format failure yields an empty record list plus the error text instead of an
            // exception, so callers see an empty delivery that carries errors.
            return new ParsedIncomingDelivery<BaseMessageDO>(Collections.<IncomingCashCollectionRecord<BaseMessageDO>>emptyList(), errors.toString());
        }
    }
    
    @Override
    public IncomingRecordCommand<BaseMessageDO> getHandleIncomingRecordCommand() {
        return new IncomingRecordCommand<BaseMessageDO>() {

            public IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<BaseMessageDO> record) {
                BaseMessageDO baseMessage = record.getValue();
                // Only payment messages cause a registration; any other message type falls through
                // to a success result without doing anything.
                if (baseMessage instanceof PaymentMessageDO) {
                    PaymentMessageDO paymentMessage = (PaymentMessageDO) baseMessage;
                    try {
                        CashCollectionPluginPaymentResult paymentResult = registerPayment(paymentMessage.getPersonKey(),
                                paymentMessage.getInvoiceReference(),
                                paymentMessage.getAmount(),
                                paymentMessage.getTotalDebt(),
                                paymentMessage.getPaymentDate(),
                                record.getCashInId());
                        // A payment result that carries an error becomes an error record result;
                        // otherwise the record is reported as a success below.
                        if (paymentResult.getError().isPresent()) {
                            return IncomingCashCollectionRecordResult.error(paymentResult.getError().get());
                        }
                    }
                    catch (EJBException e) {
                        log.error(String.format("Exception when registerPayment with personKey : %s", paymentMessage.getPersonKey()), e);
                        return IncomingCashCollectionRecordResult.error(e.toString());
                    }
                }
                return IncomingCashCollectionRecordResult.success();
            }
        };
    }

    @Override
    public String[] getSupportedCountries() {
        return clearingHousePlugin.getClearingHouseConfiguration().getSupportedCountries();
    }

    @Override
    public boolean isSupportAllCountriesForCashCollection(){
        // Always reports support for every country, whatever list getSupportedCountries returns.
        return true;
    }

    @Override
    public IncomingRecordCommand<BaseMessageDO> getReverseIncomingRecordCommand() {
        // This plugin offers no command for reversing an incoming delivery; requesting one always
        // throws.
        throw new RuntimeException("Reverse incoming delivery not implemented!");
    }
}
