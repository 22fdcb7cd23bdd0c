/*
 * Reads an Autogiro delivery from a byte array in two passes and returns one ParsedIncomingFileDO
 * for the whole delivery. The first pass, verifyIncomingDeliveryImpl, checks each section's data
 * supplier id, bankgiro number and transaction codes, and it builds the ParsedIncomingFileDO with
 * the record total, amount total, reference and generated date. The second pass,
 * handleIncomingDelivery, parses the same bytes again. For each section it looks up the clearing
 * house and account, then passes the section to the command for its layout, which adds message
 * records to that same object. The verification must run first, because it creates the object the
 * commands fill.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroBaseIncomingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroSection;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC52;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC73;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC_82_32_Base;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for processing the incoming set of records that come from the
 * Autogiro payment system. It will interpret the result codes and handle the different result
 * combinations.
 * 
 */
public class AutogiroIncomingFileHandler implements IClearingHouseIncomingFileHandler {
	private static final Logger log = LoggerFactory.getLogger(AutogiroIncomingFileHandler.class);

	/**
	 * Performs basic validation on the incoming delivery and returns the general parsed data. This
	 * method does not do the validation of the single records. This is done via the CmdLayout
	 * classes. One for each layout.
	 * 
	 * @throws IllegalFormatException
	 */
	private ParsedIncomingFileDO verifyIncomingDeliveryImpl(byte[] file)
			throws IllegalFormatException {
		// The stream is used only by this pass; handleIncomingDelivery builds its own stream over
		// the same bytes for the second parse.
		ByteArrayInputStream bais = new ByteArrayInputStream(file);
		ParsedIncomingFileDO fileDo = new ParsedIncomingFileDO();
		int totalRecordsCount = 0;
		int totalDebitCount = 0;
		// Overwritten for every section, so it ends up as the last section's write date formatted
		// yyyyMMdd; it stays empty when the delivery has no sections.
		String ref = "";
		BigDecimal totalDebitSum = new BigDecimal("0");
		// Like ref, the last section's write date wins; it stays null for a delivery with no
		// sections.
		SimpleDate writeDate = null;
		try {
			AutoGiroIncomingDelivery delivery = new AutoGiroIncomingDelivery(bais);

			List<AutoGiroSection> deliverySections = delivery.getSectionList();

			for (AutoGiroSection section : deliverySections) {
				writeDate = section.getWriteDate();

				String dataSupplierId = null;
				// layouts D (68), F (70) and G (71)
				if (section.getLayout() == 68
						|| section.getLayout() == 70
						|| section.getLayout() == 71) {
					// Only sections with layouts D, F and G must carry a customer number, which is
					// used as the data supplier id; other layouts skip this check.
					dataSupplierId = section.getCustomerNo();
					if (dataSupplierId == null) {
						String msg = "Could not extract the dataSupplier id from the file.";
						log.info(msg);
						throw new IllegalFormatException(msg);
					} else if (!NumberUtils.isDigits(dataSupplierId)) {
						String msg = "The data supplier ID in the section was not valid. It was: "
								+ dataSupplierId;
						log.info(msg);
						throw new IllegalFormatException(msg);
					}
				}
				// Every section, whatever its layout, must yield a bankgiro number or the file is
				// rejected.
				String payeeBankgiroNo = section.getBankgiroNo();
				if (payeeBankgiroNo == null) {
					String msg = "Could not extract the bankgiro number from the file.";
					log.info(msg);
					throw new IllegalFormatException(msg);
				}

				Iterator<AutoGiroBaseIncomingRecord> recordIter = section.getRecordListIterator();
				while (recordIter.hasNext()) {
					AutoGiroBaseIncomingRecord record = recordIter.next();
					// The listed codes are accepted without further inspection; any code outside
					// this switch fails the whole file through the default branch.
					switch (record.getTransactionCode()) {
					case 1:
					case 3:
					case 9:
					case 23:
					case 24:
					case 25:
					case 26:
					case 27:
					case 28:
					case 29:
					case 51:
					case 53:
					case 54:
					case 55:
					case 56:
					case 59:
						break;
					case 32:
					case 82:
						// only layout D carries the payee bankgiro number in these records
						if (section.getLayout() != 68) {
							break;
						}
						// The casts rely on the parser having produced the record subclass that
						// matches the transaction code; a mismatch raises ClassCastException,
						// which the outer catch turns into IllegalFormatException.
						TC_82_32_Base tc_82_32 = (TC_82_32_Base) record;
						payeeBankgiroNo = tc_82_32.getPayeeBankgiroNo();
						break;
					case 52:
						TC52 tc52 = (TC52) record;
						payeeBankgiroNo = tc52.getBankgiroNo();
						break;
					case 73:
						TC73 tc73 = (TC73) record;
						payeeBankgiroNo = tc73.getPayeeBankgiroNo();
						break;
					default:
						throw new IllegalFormatException("Unexpected transaction code in line: "
								+ record.getLineNumber() + " transaction code = "
								+ record.getTransactionCode());
					}
				}
				try {
					// layout E (69)
					if (section.getLayout() == 69) {
						// A layout E section adds its record count instead of a debit count. For
						// example, an E section with 5 records plus a D section with 3 debits
						// gives 8 total records.
						totalRecordsCount = totalRecordsCount + section.getTotalRecordCount();
					} else {
						totalDebitCount = totalDebitCount + section.getTotalDebitCount();
					}
				} catch (IllegalFormatException ex) {
					// if we could not get the totalDebitCount, we should fail the entire file.
					log.warn("Unable to get total debit count.", ex);
					throw ex;
				}
				SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
				ref = formatter.format(section.getWriteDate().getDateForDisplay());

				try {
					// Layout E sections add nothing to the amount total.
					if (section.getLayout() != 69) {
						totalDebitSum = totalDebitSum.add(section.getTotalDebitSum());
					}
				} catch (IllegalFormatException ex) {
					// if we could not get the totalDebitSum, we should fail the entire file.
					log.warn("Unable to get total debit sum.", ex);
					throw ex;
				}
			}

			fileDo.setTotalRecords(totalDebitCount + totalRecordsCount);
			fileDo.setFileReference(ref);
			fileDo.setTotalAmount(totalDebitSum);
			fileDo.setGeneratedDate(writeDate);
			return fileDo;
		} catch (Exception x) {
			String message = "Caught Exception while creating AutoGiro incoming delivery: "
					+ x.toString();
			log.error(message, x);
			throw new IllegalFormatException(message);
		}
	}

	/**
	 * Processes lines detailing amounts and status on single payments.
	 * 
	 * @throws IllegalFormatException
	 */
	private ParsedIncomingFileDO handleIncomingDelivery(byte[] file) throws IllegalFormatException {
		long startTime = ServerTimeSource.getMillis();
		// 1. Verify that we are able to read the incoming delivery
		ParsedIncomingFileDO fileDo = verifyIncomingDeliveryImpl(file);
		// The delivery is parsed a second time from the same bytes, because the verification pass
		// returns only the summary object and not the parsed sections.
		ByteArrayInputStream bais = new ByteArrayInputStream(file);
		AutoGiroIncomingDelivery delivery = new AutoGiroIncomingDelivery(bais);

		List<AutoGiroSection> deliverySections = delivery.getSectionList();

		for (AutoGiroSection section : deliverySections) {
			ClearingHouseDO clearingHouse = null;
			String dataSupplierId = null;
			// Sections that are not D, F or G get the clearing house that has no id. D, F and G
			// sections are looked up by their customer number, which the first pass has already
			// checked to be all digits.
			if (section.getLayout() != 68
					&& section.getLayout() != 70
					&& section.getLayout() != 71) {
				clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
			} else {
				dataSupplierId = section.getCustomerNo();
				clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplierId);
			}

			// the bankgiro number of the incoming file
			String payeeBankgiroNo = section.getBankgiroNo();
			// Get the clearinghouseaccount
			ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse,
					null, AutoGiroConfiguration.BANK_ACCOUNT_NUMBER, payeeBankgiroNo);
			// fileDo is handed to each layout command and replaced by its return value, so each
			// section's messages build up in the one object created during verification.
			byte layout = section.getLayout();
			switch (layout) {
			case 69:
				fileDo = CmdLayout_E.getInstance().execute(section, account, fileDo);
				break;
			case 71:
				fileDo = CmdLayout_G.getInstance().execute(section, account, fileDo);
				break;
			// Layout F falls through to the shared D/F command, which tells the two layouts apart
			// by each record's layout.
			case 70:
				/* Intentionally no break */
			case 68:
				fileDo = CmdLayout_D_F.getInstance().execute(section, account, fileDo);
				break;
			// Layout H, or any layout not listed here, throws. Sections handled before it are
			// lost, because fileDo is never returned in that case.
			case 72:
				throw new IllegalFormatException(
						"Unsupported layout... We do not support layout H for receiving electonic mandates.");
			default:
				throw new IllegalFormatException("Unrecognized file layout for record");
			}
		}
		log.debug("Handled all of the lines in the file in "
				+ (ServerTimeSource.getMillis() - startTime) + " milliseconds.");
		return fileDo;
	}

	/**
	 * Entry point of the handler interface; it only delegates to the two-pass processing above.
	 */
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		return handleIncomingDelivery(file);
	}
}
