/*
 * Decodes the whole byte array as Cp852 text, parses it as CSV with commas and double quotes, and
 * wraps each row in a PLElixirRecord numbered from zero. All rows are read before the iterator is
 * returned, so read failures surface as an IOException from getFileIterator.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PLElixirIncomingFile {
	private byte[] file;

	public PLElixirIncomingFile(byte[] file) {
		this.file = file;
	}

	public Iterator<PLElixirRecord> getFileIterator() throws IOException {
		
		CSVReader csvReader = new CSVReader(new StringReader(new String(file, Charset.forName("Cp852"))), ',', '"');
		List<PLElixirRecord> recordList= new ArrayList<>();
		int rownum = 0;
		for (Iterator iterator = csvReader.readAll().iterator(); iterator
				.hasNext();) {
			String[] splittedLine= (String[])iterator.next();
			recordList.add(new PLElixirRecord(splittedLine,rownum++));
		}
		return recordList.iterator();
	}
}
