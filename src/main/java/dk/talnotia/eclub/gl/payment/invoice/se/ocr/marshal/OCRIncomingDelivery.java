package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import com.google.common.io.ByteStreams;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.InvoiceBankgirotPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents an incoming OCR delivery file.
 * 
 * When instantiating the class, it parses all the records into a builtin structure or returning IllegalFormatException.
 *
 */
public class OCRIncomingDelivery {
	private static final Logger log = LoggerFactory.getLogger(OCRIncomingDelivery.class);

	/**
	 * Record type 00 - Opening of delivery file
	 */
	private TC00 openingRecord;

	/**
	 * Record type 90 - Closure of delivery file: last row in the file.
	 */
	private TC90 totalsRecord;
	
	/**
	 * Sections in file order. A section is added when its TC20 opens it, and it stays open for
	 * every date group up to the next TC20.
	 */
	private ArrayList<RecipientSection> recipientSections;

	/**
	 * Parses an OCR delivery file into its component parts.
	 * 
	 * @throws IllegalFormatException if the file is formatted with illegal data.
	 */
	public OCRIncomingDelivery(byte[] file) throws IllegalFormatException {
		this(new ByteArrayInputStream(file));
	}

	/**
	 * Parses an OCR delivery file from the stream into its component parts.
	 * 
	 * @param is an input stream containing the bytes of an OCR delivery file.
	 * @throws IllegalFormatException if the file is formatted with illegal data.
	 * 
	 */
	public OCRIncomingDelivery(InputStream is) throws IllegalFormatException {
		// The pushback is needed to return the first byte of the next record after skipping CR/LF.
		// The default one-byte buffer covers the single unread made per loop.
		PushbackInputStream pbIs = new PushbackInputStream(is);
		OCRBaseIncomingRecord record;

		log.debug("Begin construction of AutoGiroIncomingDelivery");
		
		// Reads records into a temp list
		List<OCRBaseIncomingRecord> recordList = new ArrayList<OCRBaseIncomingRecord>();
		try {
			boolean eof = false;
			int i = -1;
			int lineNumber = 0;
			readLoop:
			while (eof == false) {
				byte line[] = new byte[80];
				log.debug("Reading line.");
				// Reads are repeated until 80 bytes are in. Reaching end of stream first ends the
				// loop, and those bytes are never parsed.
				i = ByteStreams.read(pbIs, line, 0, 80);
				if (i < 80) {
					log.info("Reached end of file.");
					eof = true;
					continue;
				}
				log.debug("line of length "+i+" read");
				lineNumber++;
				log.debug("Content of line: " + new String(line, InvoiceBankgirotPlugin.ENCODING));
				
				try {
					record = OCRBaseIncomingRecord.create(line);
					recordList.add(record);
				} catch (IllegalFormatException x) {
					log.error("Caught IllegalFormatException while parsing line "+lineNumber+". Record is "+new String(line, InvoiceBankgirotPlugin.ENCODING));
					// Tags the exception with the 1-based line number and the raw line text before
					// rethrowing it.
					x.setLineNumber(lineNumber);
					x.setRecord(new String(line, InvoiceBankgirotPlugin.ENCODING));
					throw x;
				}

				// Skip line separators (CR/LF) and push back the first byte of the next record
				int c;
				do {
					c=is.read();
					if (c==-1) {
						eof=true;
						log.debug("Got eof while reading cr/lf.");
						continue readLoop;
					}
				} while ((c == 10) || (c == 13));
				// The next non-separator byte goes back, so the next 80-byte read starts at it.
				pbIs.unread(c);
			}
		} catch (IOException x) {
			throw new IllegalFormatException(x.toString());
		}

		// The opening and totals records are removed from the list, so only payload records remain
		// for the section loop.
		if (recordList.size() < 2)
			throw new IllegalFormatException("File does not contain both an opening and a closing record.");
		record = recordList.get(0);
		recordList.remove(0);
		if (record.getTransactionCode() != 0)
			throw new IllegalFormatException("First record in list is not transaction code 00.");
		openingRecord = (TC00) record;

		record = recordList.get(recordList.size()-1);
		recordList.remove(recordList.size()-1);
		if (record.getTransactionCode() != 90)
			throw new IllegalFormatException("Last record in list is not transaction code 90.");
		totalsRecord = (TC90) record;

		Date writeDate = openingRecord.getWriteDate();
		if (!writeDate.equals(totalsRecord.getWriteDate())) {
			// After both removals the file has size + 2 records, so size + 2 is the line number of
			// the TC90.
			throw new IllegalFormatException("Last record does not have the same write date as the first record.", totalsRecord.getRecord(), InvoiceBankgirotPlugin.ENCODING, recordList.size()+2);
		}

		recipientSections = new ArrayList<RecipientSection>();
		RecipientSection currentRecipientSection = null;
		ArrayList<TC40> currentPayments = null;
		TC30 currentDate = null;

		long totalSum = 0, totalCount = 0;
		long subtotalSum = 0, subtotalCount = 0;

		// Counts payload records only. The TC00 and TC90 are excluded.
		long totalItemCount = recordList.size();

		for(int i=0; i<recordList.size(); i++) {
			record = recordList.get(i);
			int transactionCode = record.getTransactionCode();
			log.debug("record is of class "+record.getClass().getName());
			switch (transactionCode) {
				// TC10 records are accepted but carry nothing used here.
				case 10:
					break;
				case 20:
					currentRecipientSection = new RecipientSection(((TC20) record).getBankgiroNo());
					recipientSections.add(currentRecipientSection);
					break;
				case 30:
					if (currentDate != null) {
						// List index i is file line i + 2, because the opening record was removed
						// and line numbers start at 1.
						throw new IllegalFormatException("Second TC30 record found without a TC50 record in between.", record.getRecord(), InvoiceBankgirotPlugin.ENCODING, i+2);
					}
					// A TC30 opens a date group. It stays open until a TC50 closes it.
					currentDate = (TC30) record;
					currentPayments = new ArrayList<TC40>();
					break;
				case 40:
					TC40 tc40 = (TC40) record;
					long amount = tc40.getAmount();
					// Every amount goes into both the running file total and the current group's
					// subtotal.
					totalSum += amount;
					subtotalSum += amount;
					totalCount++;
					subtotalCount++;
					currentPayments.add(tc40);
					break;
				case 50:
					TC50 tc50 = (TC50) record;
					if (!tc50.getProcessingDate().equals(currentDate.getProcessingDate())) {
						throw new IllegalFormatException("Processing date of the TC50 record does not equal the processing date of the TC30 record.", record.getRecord(), InvoiceBankgirotPlugin.ENCODING, i+2);
					}
					// The TC50 must match the group exactly in date, payment count and amount sum.
					if (subtotalCount != tc50.getSubtotalNumberOfPayments()) {
						throw new IllegalFormatException("Number of payments do not match the subtotal count in the TC50 record.", record.getRecord(), InvoiceBankgirotPlugin.ENCODING, i+2);
					}
					if (subtotalSum != tc50.getSubtotalAmountOfPayments()) {
						throw new IllegalFormatException("Amount of payments do not match the subtotal amount in the TC50 record.", record.getRecord(), InvoiceBankgirotPlugin.ENCODING, i+2);
					}
					// Subtotals are reset so the next date group is checked on its own.
					subtotalSum = 0;
					subtotalCount = 0;
					currentRecipientSection.addPayments(currentDate.getProcessingDate(), currentPayments);
					// The date group is closed here. Its payments stay under the TC30 processing
					// date.
					currentDate = null;
					break;

				default:
					throw new IllegalFormatException("Unknown/illegal transaction code "+transactionCode+".", record.getRecord(), InvoiceBankgirotPlugin.ENCODING, i+2);
			}
		}

		// The count of all TC40 records must equal the TC90 total.
		if (totalCount != totalsRecord.getTotalNumberOfPayments()) {
			throw new IllegalFormatException("Total number of payments do not match the total count in the TC90 record.");
		}

		log.info("Parsed file containing delivery with date of writing "+writeDate+", containing "+totalItemCount+" payload records, "+totalCount+" payments totalling "+totalSum+" swedish \u00ef\u00bf\u00bdre.");
	}




	public Date getWriteDate() throws IllegalFormatException {
		return openingRecord.getWriteDate();
	}

	public List<RecipientSection> getRecipientSections() {
		return Collections.unmodifiableList(recipientSections);
	}

	public long getTotalPaymentCount() throws IllegalFormatException {
		return totalsRecord.getTotalNumberOfPayments();
	}

	public BigDecimal getTotalPaymentAmount() throws IllegalFormatException {
		long amount = totalsRecord.getTotalPaymentAmount();
		// The stored amount is in hundredths. For example, 12345 becomes 123.45.
		return new BigDecimal(amount).movePointLeft(2);
	}



	public class RecipientSection {
		private String bankgiroNo;
		/**
		 * Payments are keyed by processing date. Each stored collection is unmodifiable.
		 */
		private Map<Date, Collection<TC40>> dates = new HashMap<Date, Collection<TC40>>();

		RecipientSection(String bankgiroNo){
			this.bankgiroNo = bankgiroNo;
		}

		public String getBankgiroNo() {
			return bankgiroNo;
		}

		/**
		 * A read-only view. The payment collections inside it cannot be modified either.
		 */
		public Map<Date, Collection<TC40>> getPayments(){
			return Collections.unmodifiableMap(dates);
		}

		void addPayments(Date date, Collection<TC40> payments) {
			// Takes a copy, so later changes to the caller's list do not affect this section.
			Collection<TC40> c = new ArrayList<TC40>(payments);
			Collection<TC40> existing = dates.get(date);
			// Payments for a date already present are merged. The new payments come first,
			// followed by the existing ones.
			if (existing != null)
				c.addAll(existing);
			dates.put(date, Collections.unmodifiableCollection(c));
		}
	}

}
