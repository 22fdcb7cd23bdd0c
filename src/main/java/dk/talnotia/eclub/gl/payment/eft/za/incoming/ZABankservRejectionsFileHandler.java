/*
 * Converts a Bankserv rejections file into a ParsedIncomingFileDO. The bytes are parsed into
 * records through ZABankservRejectionsFile. Each record that is not a success becomes a "rejected
 * by debtor's bank" payment message with a rejection fee attached. Read and parse failures are
 * recorded as errors on the result instead of being thrown. Runtime failures while building
 * records, such as a bad number, are not caught.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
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
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.za.ZABankservConfiguration;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

public class ZABankservRejectionsFileHandler implements IClearingHouseIncomingFileHandler {

	@Override
	public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
		int counter = 0;
		ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
		ZABankservRejectionsFile unpaidsFile = new ZABankservRejectionsFile(new String(file));

		try {

			Iterator<ZABankservRejectionRecord> recordIterator = unpaidsFile.getFileIterator();

			// The first two passes only increment counter without calling next(), so no record is
			// skipped. Counter ends at the record count plus two.
			while (recordIterator.hasNext()) {
				if (counter > 1) {
					ZABankservRejectionRecord record = recordIterator.next();
					PaymentMessageDO paymentMessage = getPaymentMessageDO(record);

					if (paymentMessage != null) {
						incomingFile.addPaymentRecord(paymentMessage);
					}
				}

				counter++;
			}
		} catch (IOException e) {
			e.printStackTrace();
			// -1 is used as the row because the failure is not tied to any particular row.
			incomingFile.addError(-1, "Could not read the file.");
		} catch (ParseException e) {
			e.printStackTrace();
			// ParseException can only come from getFileIterator, which runs before the loop, so
			// counter is still 0 here.
			incomingFile.addError(counter, "Parse error");
		}

		return incomingFile;
	}

	/**
	 * Looks up the clearing-house account through the factories. The configuration holds only the
	 * trimmed abbreviated name, the creditor field map is empty, and the other arguments are null.
	 * A new lookup is made on every call.
	 */
	private ClearingHouseAccountDO getClearingHouseAccount(String abbreviatedName) {
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(ZABankservConfiguration.USER_ABBREVIATED_NAME, abbreviatedName.trim());
		Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);

		return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null,
				configuration);
	}

	/**
	 * Returns null for success rows. Otherwise it builds a rejection message from the record
	 * number, today's date in the default time zone, the amount, a reference made from the
	 * 14-character agreement part and the remaining payment part, the resolved account, the
	 * description, a rejection fee using the configured product, and the rejection code.
	 */
	private PaymentMessageDO getPaymentMessageDO(ZABankservRejectionRecord record) {
		String paymentAgreementReference = record.getClubLeadreference();
		BigDecimal payedAmount = record.getAmount();
		// The account is resolved before the success check, so every record triggers a lookup,
		// even one that yields no message.
		ClearingHouseAccountDO clearingHouseAcount = getClearingHouseAccount(record.getAbbreviatedName());

		PaymentMessageDO paymentMessage = null;
		if (!record.isSuccess()) {
			FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(paymentAgreementReference,
					record.getPaymentReference());
			// The 14-character agreement reference is also stored as the clearing-house agreement
			// reference on the full reference.
			ref.setClearingHouseAgreementRef(paymentAgreementReference);

			return PaymentMessageFactory.getInstance().getRejectedByDebitorsBank(record.getRecordNumber(),
					SimpleDate.getToday(TimeZone.getDefault()), payedAmount, ref, clearingHouseAcount,
					record.getMessage(), Optional.of(RejectionFee.withConfiguredProduct()), record.getCode(), false);
		}

		return paymentMessage;
	}
}
