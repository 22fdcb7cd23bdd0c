/*
 * Turns rejections file text into a list of records. It reads every CSV row eagerly, skips the
 * first row as a header and returns an iterator over the finished list.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import au.com.bytecode.opencsv.CSVReader;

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
public class ZABankservRejectionsFile {
	private String fileContent;

	public ZABankservRejectionsFile(final String fileContent) {
		this.fileContent = fileContent;
	}

	public Iterator<ZABankservRejectionRecord> getFileIterator() throws IOException, ParseException {
		// All double quotes are removed before parsing, so the quote character never applies and a
		// comma inside a value splits it.
		CSVReader csvReader = new CSVReader(new StringReader(fileContent.replace("\"", "")), ',', '"');
		List<ZABankservRejectionRecord> recordList = new ArrayList<ZABankservRejectionRecord>();

		int rownum = 0;
		boolean dataRecords = false;
		for (Object line : csvReader.readAll()) {
			String[] splittedLine = (String[]) line;

			if (dataRecords) {
				recordList.add(new ZABankservRejectionRecord(splittedLine, rownum));
			}

			// The flag is set after the first row is handled, so only row 0 is skipped. Because
			// rownum also counts that row, the first record gets row number 1.
			dataRecords = true;

			rownum++;
		}

		return recordList.iterator();
	}

}
