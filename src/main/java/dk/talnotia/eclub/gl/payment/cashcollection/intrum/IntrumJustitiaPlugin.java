/*
 * Danish debt-collection plugin that writes outgoing request files through IntrumJustitiaOutFile
 * and reads incoming payment deliveries as zipped CSV. An incoming delivery is first verified: it
 * is unzipped, validated field by field against IncomingRecord, then summed and counted. It is
 * later parsed into records, and the handle command registers each one as a payment for the person
 * it names. The request description, default dates and locale are package-level hooks that the out
 * file calls and that country subclasses override. Reversals are refused.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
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
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.marshal.IncomingRecord;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.records.BadFileFormatException;
import dk.talnotia.eclub.util.records.CSVRecordUtil;
import dk.talnotia.eclub.util.records.RecordFieldValidationException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntrumJustitiaPlugin extends CashCollectionServiceBasePlugin {

	/**
	 * Incoming files are comma-separated with CRLF line ends, unlike the semicolon-separated
	 * outgoing files.
	 */
	private static final char FIELD_SEPARATOR = ',';
	private static final String LINE_SEPARATOR = "\r\n";
	
	/**
	 * Shared by incoming parsing and by the outgoing out file.
	 */
	public static final Charset ENCODING = Charset.forName("UTF-8");

	private final static Logger log = LoggerFactory.getLogger(IntrumJustitiaPlugin.class);

	private final boolean includeCityName;

	private final boolean useSSN;

	public IntrumJustitiaPlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName, FederatedIntegerKey serviceAccountKey,
			boolean includeCityName, boolean useSSN) {
		super(callback, serviceId, serviceName, serviceAccountKey);

		this.includeCityName = includeCityName;
		this.useSSN = useSSN;
	}
	
	@Override
	public MIMEType getMIMEType(){
		return MIMEType.CSV;
	}

	/**
	 * Returns a DTO with amount and count when every field validates. Otherwise it returns a DTO
	 * under the same key carrying error text. Validation errors and format exceptions both end up
	 * in setErrors rather than being thrown.
	 */
	@Override
	public CashCollectionFileDO verifyIncomingDelivery(PluginCashCollectionIn cashIn) {
		if (log.isDebugEnabled()) {
			log.debug("verifyIncomingDelivery(" + cashIn.getPrimaryKey() + ")");
		}

		CashCollectionFileDO cashCollectionFileDO = new CashCollectionFileDO(cashIn.getPrimaryKey());
		try {
			// A null delivery gives no errors and no records, so it verifies as zero records
			// totalling zero.
			List<RecordFieldValidationException> errors = getDeliveryErrors(cashIn);
			if (errors.isEmpty()){
				// Verification passed, so the DTO carries the real totals rather than the
				// error-only DTO created above.
				CashCollectionFileDO fileDTO = buildDeliveryDTO(cashIn);
				return fileDTO;
			} else {
				registerValidationErrors(cashCollectionFileDO, errors);
			}
		} catch (BadFileFormatException e) {
			log.debug("Verification failed: " + e);

			cashCollectionFileDO.setErrors("Error reading in delivery: " + e.getMessage());
		}

		return cashCollectionFileDO;
	}
	
	/**
	 * Gives "Medlemskab" followed by the full month name in this plugin's locale and the
	 * four-digit year.
	 */
	String getRequestDescription(SimpleDate date){
		return "Medlemskab " + DateFormatUtils.format(date.getDateForDisplay(), "MMMMM yyyy", getLocale());
	}
	
	/**
	 * The request date is rounded down to its month and then 10 days are added. centerId is unused
	 * here but is passed so overrides can vary by center.
	 */
	SimpleDate getDefaultDueDate(int centerId, SimpleDate ccRequestDate){
		return ccRequestDate.roundDown(TimeUnit.MONTH).add(TimeUnit.DAY, 10);
	}
	
	/**
	 * The request date rounded down to its month.
	 */
	SimpleDate getDefaultDeductionDate(int centerId, SimpleDate ccRequestDate){
		return ccRequestDate.roundDown(TimeUnit.MONTH);
	}
	
	/**
	 * Country subclasses override this, which changes the month names in getRequestDescription.
	 */
	protected Locale getLocale(){
		return new Locale("da");
	}
	
	/**
	 * Unzips and validates every row against IncomingRecord without building records. The list
	 * holds one exception per failing field.
	 */
	private List<RecordFieldValidationException> getDeliveryErrors(PluginCashCollectionIn cashIn) throws BadFileFormatException{
		if (cashIn.getDeliveryFileData() == null) {
			return new ArrayList<>();
		}
		
		byte[] bin = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
		ByteArrayInputStream bais = new ByteArrayInputStream(bin);

		CSVRecordUtil util = new CSVRecordUtil(ENCODING, FIELD_SEPARATOR, LINE_SEPARATOR);

		return util.validate(bais, IncomingRecord.class);
	}
	
	private CashCollectionFileDO buildDeliveryDTO(PluginCashCollectionIn cashIn) throws BadFileFormatException{
		// The delivery is unzipped and read again here after validation has passed.
		List<IncomingRecord> records = getRecords(cashIn);
		
		BigDecimal amount = calculateAmount(records);
		
		// The duplicate lookup receives only the total amount.
		Optional<String> potentialDuplicateFilename = getPotentialDuplicateFileName(amount);
		
		CashCollectionFileDO fileDTO = new CashCollectionFileDO(cashIn.getPrimaryKey(), amount, records.size(), true, potentialDuplicateFilename);
		
		
		return fileDTO;
	}
	
	private void registerValidationErrors(CashCollectionFileDO cashCollectionFileDO, List<RecordFieldValidationException> errors){
		log.debug("Verification failed with errors:");
		
		// Appends to any error text already on the DTO, ending each message with a newline.
		StringBuffer errorMsg = new StringBuffer(StringUtils.defaultString(cashCollectionFileDO.getErrors().or("")));
		for(int i = 0 ; i < errors.size() ; i++){
			Exception e = errors.get(i);
			errorMsg.append(e.getMessage() + "\n");
			log.debug(e.toString(), e);
		}
		
		cashCollectionFileDO.setErrors(errorMsg.toString());
	}
	
	
	/**
	 * Returns zero for an empty list.
	 */
	private BigDecimal calculateAmount(List<IncomingRecord> records){
		BigDecimal total = new BigDecimal("0");
		
		for (IncomingRecord row : records) {
			total = total.add(row.getAmount());
		}
		
		return total;
	}

	/**
	 * A format error here is not thrown: it yields an empty record list together with the error
	 * text.
	 */
	@Override
	public ParsedIncomingDelivery<IncomingRecord> parseIncomingDelivery(PluginCashCollectionIn cashIn) {
		Integer cashInId = cashIn.getPrimaryKey();
		if (log.isDebugEnabled()) {
			log.debug("handleIncomingDelivery(" + cashInId + ")");
		}

		try {
			List<IncomingRecord> records = getRecords(cashIn);
			return new ParsedIncomingDelivery<>(IncomingCashCollectionRecord.<IncomingRecord>fromList(cashInId, records));
		} catch (BadFileFormatException e) {
			log.debug("Error reading in delivery", e);

			String errors = "Error reading in delivery: " + e.getMessage();
			return new ParsedIncomingDelivery<>(Collections.<IncomingCashCollectionRecord<IncomingRecord>>emptyList(), errors);
		}

	}
	
	
	@Override
	public IncomingRecordCommand<IncomingRecord> getHandleIncomingRecordCommand() {
		// Each record is registered as a payment from its person id, amount and date. Fields not
		// present in the incoming record are passed as null.
		return new IncomingRecordCommand<IncomingRecord>() {
			@Override
			public  IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<IncomingRecord> record){
				int cashInId = record.getCashInId();
				IncomingRecord incomingRecord = record.getValue();
				
				if (log.isDebugEnabled()) {
					log.debug("Finding person for record " + incomingRecord);
				}
				
				CashCollectionPluginPaymentResult paymentResult = registerPayment(incomingRecord.getPersonId(), null, incomingRecord.getAmount(), null, incomingRecord.getDate(), cashInId);
				
				// An unmatched payment returns the record re-encoded as a CSV line plus a message,
				// instead of failing the delivery.
				if(paymentResult.isUnmatched()){
					log.debug("Failed to match incoming record.");

					String error = "Failed to match incoming payment " + incomingRecord.toString() + "\n";
					String unmatchedRecords = incomingRecord.toCSV() + '\n';
					
					return IncomingCashCollectionRecordResult.unmatched(unmatchedRecords, error);
				} 
				
				return IncomingCashCollectionRecordResult.success();
			}
		};
	}
	
	/**
	 * Same unzip and CSV setup as getDeliveryErrors, but builds the records instead of validating
	 * them.
	 */
	private List<IncomingRecord> getRecords(PluginCashCollectionIn cashIn) throws BadFileFormatException{
		if (cashIn.getDeliveryFileData() == null) {
			return new ArrayList<>();
		}
		
		byte[] bin = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
		ByteArrayInputStream bais = new ByteArrayInputStream(bin);

		CSVRecordUtil util = new CSVRecordUtil(ENCODING, FIELD_SEPARATOR, LINE_SEPARATOR);

		return util.read(bais, IncomingRecord.class);
	}
	
	@Override
	public String[] getSupportedCountries() {
		return new String[] { "DK" };
	}

	
	@Override
	public IncomingRecordCommand<IncomingRecord> getReverseIncomingRecordCommand() {
		// Any request for a reversal command fails with EJBException.
		throw new EJBException("Reversals are not possible for Intrum Justitia files");
	}
	
	
	/**
	 * New and changed requests use the same file layout.
	 */
	@Override
	protected CashCollectionOutFile getNewCashcollectionRequestOutFile(){
		return new IntrumJustitiaOutFile(getCallback(), includeCityName, useSSN, this);
	}
	
	@Override
	protected CashCollectionOutFile getChangeCashCollectionRequestOutFile() {
		return new IntrumJustitiaOutFile(getCallback(), includeCityName, useSSN, this);
	}
	
}
