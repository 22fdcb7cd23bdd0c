/*
 * Turns an incoming MMS clearing-house file into a ParsedIncomingFileDO that holds revoked payment
 * confirmations. handleIncomingFile reads the bytes row by row through a private callback adapter.
 * The adapter groups rows by payment request reference, merging compatible rows and dropping any
 * reference whose rows conflict. Each grouped request with a rejection response code then becomes
 * a revoked payment message, and their amounts and count become the file totals. A recoverable
 * parse error on a row is recorded on the file and reading goes on, while an
 * IllegalFormatException from a row ends reading and is rethrown.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MMSIncomingFileHandler implements IClearingHouseIncomingFileHandler {
	
	private static final Charset CHARSET = Charset.forName("UTF-8");
	
	private final Clock clock;
	private final CenterProvider centerProvider;
	private final MMSClearingHouseConfiguration configuration = new MMSClearingHouseConfiguration();

	public MMSIncomingFileHandler(Clock clock, CenterProvider centerProvider) {
		this.clock = clock;
		this.centerProvider = centerProvider;
	}

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		BigDecimal totalAmount = BigDecimal.ZERO;
		int recordsCount = 0;
		RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), true, CHARSET); 
		MMSRowCallBackAdapter adapter = new MMSRowCallBackAdapter();
		// A false result means the adapter stopped on an IllegalFormatException and stored its
		// message in fatalErrorMessage.
		boolean success = reader.readAll(adapter);
		if (!success)
			throw new IllegalFormatException(adapter.fatalErrorMessage);
		// Only rejected requests become payment records
		for(MMSFileInRequest request: adapter.refToRequest.values()) {
			// Accepted requests are skipped, so with three requests of which two are rejected, for
			// 10.00 and 5.50, the file gets two records and a total of 15.50.
			if (request.getResponseCode().isRejectionCode()) {
				adapter.incomingFile.addPaymentRecord(buildPaymentMessage(request));
				recordsCount++;
				totalAmount = totalAmount.add(request.getAmount());
			}
		}
		adapter.incomingFile.setTotalAmount(totalAmount);
		adapter.incomingFile.setTotalRecords(recordsCount);
		return adapter.incomingFile;
	}

	/**
	 * Each call builds a new creditor with an id-less clearing house and no creditor field values,
	 * as rejected records carry no creditor data.
	 */
	private ClearingHouseAccountDO getEmptyCreditor() {
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
		Map<ClearingHouseCreditorField, String> fieldValues = Collections.emptyMap();
		ClearingHouseAccountDO creditor = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,new ClearingHouseCreditorFields(fieldValues), null, null, null);
		return creditor;
	}

	private PaymentMessageDO buildPaymentMessage(MMSFileInRequest request) {
		String ref = request.getPaymentRequestReference();
		// Today is taken from the clock in the time of the request's own center, so requests from
		// different centers can get different dates.
		SimpleDate date = SimpleDate.getToday(clock, centerProvider.getCenter(CenterKey.of(request.getCenter())));
		// The configuration splits the single reference into its agreement part and its payment
		// request part.
		FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(configuration.parseFullPaymentReferenceToAgreementReference(ref), configuration.parseFullPaymentReferenceToPaymentRequestReference(ref));
		return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(0, date, request.getAmount(), fullPaymentReference,getEmptyCreditor(), request.getMessage(), Optional.absent(), request.getResponseCode().getRejectionCode());
	}

	private static class MMSRowCallBackAdapter extends RowCallbackAdapter {

		/**
		 * One-based count of non-blank rows only, used to tag errors with the record they came
		 * from.
		 */
		int recordNo;
		final Map<String, MMSFileInRequest> refToRequest = Maps.newHashMap();
		/**
		 * References already seen to conflict; later rows with the same reference are ignored, so
		 * such a reference never yields a payment record.
		 */
		final List<String> errorRefs = Lists.newArrayList();
		final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
		String fatalErrorMessage;

		public boolean handleRow(ReadableRow row) {
			// Blank or whitespace-only rows are skipped without raising recordNo.
			if (row.readText().trim().isEmpty())
				return true;

			recordNo++;
			try {
                MMSFileInRow inRow = new MMSFileInRow(row, recordNo);
                String ref = inRow.getPaymentRequestReference();
				if (refToRequest.containsKey(ref)) {
					MMSFileInRequest request = refToRequest.get(ref);
					// Rows with matching codes and messages fold into one request; a mismatch
					// records an error and drops the request entirely.
					if (request.isCompatible(inRow)) {
						request.merge(inRow);
					} else {
						incomingFile.addError(recordNo, "Multiple codes or messages found for the same payment request: " + ref);
						refToRequest.remove(ref);
						errorRefs.add(ref);
					}
				} else if (!errorRefs.contains(ref)) {
					refToRequest.put(ref, new MMSFileInRequest(inRow));
				}
			} catch (PropertyParseException e) {
				// A row that fails to parse is logged as an error on the file, and reading
				// continues with the next row.
				incomingFile.addError(recordNo, e.getMessage());
			} catch (IllegalFormatException e) {
				// Returning false stops reading, and handleIncomingFile throws with this message.
				fatalErrorMessage = e.getMessage();
				return false;
			}

			return true;
		}
	}


}
