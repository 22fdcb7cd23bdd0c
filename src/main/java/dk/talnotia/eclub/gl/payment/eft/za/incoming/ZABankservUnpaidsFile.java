/*
 * Turns unpaids export text into a list of records. Header rows are scanned for an "Own Account"
 * line. Data starts at the first row whose first column parses as a dd/MM/yyyy date, and every row
 * from there on becomes a ZABankservUnpaidRecord. The own account and the first record's
 * abbreviated name are captured while iterating, so their getters return null until
 * getFileIterator has run.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import au.com.bytecode.opencsv.CSVReader;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class that wraps naively the parsing of an ZABankserv file. The file can then be iterated, using the getFileIterator
 * -method.
 * 
 */
class ZABankservUnpaidsFile {
	private static final String HEADER_ENDING = "Reason Code,Reason,Channel";

	private String fileContent;
	private String ownAccount;
	private String abbName;

	public ZABankservUnpaidsFile(final String fileContent) {
		this.fileContent = fileContent;
		this.ownAccount = null;
		this.abbName = null;
	}

	public Iterator<ZABankservUnpaidRecord> getFileIterator() throws IOException, ParseException {
		CSVReader csvReader = new CSVReader(new StringReader(fileContent.replace("\"", "")), ',', '"');
		List<ZABankservUnpaidRecord> recordList = new ArrayList<ZABankservUnpaidRecord>();

		int rownum = 0;
		boolean dataRecords = false;
		for (Object line : csvReader.readAll()) {
			String[] splittedLine = (String[]) line;

			if ((ownAccount == null) && isOwnAccountNumberLine(splittedLine)) {
				// Only the first "Own Account" row counts. Its second column is kept.
				ownAccount = splittedLine[1];
			}

			// Once set, the flag stays true. Every later row, including trailing non-date rows, is
			// then parsed as a record, and a date failure on any of them aborts the whole file
			// with ParseException.
			if (!dataRecords) {
				dataRecords = isDataLine(splittedLine);
			}

			if (dataRecords) {
				recordList.add(new ZABankservUnpaidRecord(splittedLine, rownum));

				if (abbName == null) {
					abbName = recordList.get(0).getAbbreviatedName();
				}
			}

			rownum++;
		}

		return recordList.iterator();
	}

	private boolean isOwnAccountNumberLine(final String[] splittedLine) {
		return splittedLine[0].equals("Own Account");
	}

	/**
	 * A row is a data row exactly when its first column parses as a dd/MM/yyyy date. A
	 * ParseException means it is not.
	 */
	private boolean isDataLine(final String[] splittedLine) {
		try {
			new SimpleDate(splittedLine[0], "dd/MM/yyyy");
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	public String getOwnAccount() {
		return ownAccount;
	}

	public String getAbbName() {
		return abbName;
	}
}
