/*
 * Collects PLElixirRecord rows and renders them as CSV text with comma separators and CRLF line
 * ends, sixteen fields per record. The writer adds no quotes or escapes of its own, so putInQuotes
 * wraps only the text fields, leaving codes, dates, amounts and bank ids bare. generateFileContent
 * closes the writer, so all records are added first and the content is produced once.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PLElixirOutgoingFile {

	private List<PLElixirRecord> records;
	private StringWriter outputStringWriter = new StringWriter();
	/**
	 * '\000' is opencsv's value for no quote character and no escape character.
	 */
	private CSVWriter csvWriter = new CSVWriter(outputStringWriter, ',','\000','\000',"\r\n");
	public PLElixirOutgoingFile() {
		records = new ArrayList<>();
	}

	public void addRecord(PLElixirRecord record) {
		records.add(record);
	}

	public String generateFileContent() {

		for (Iterator iterator = records.iterator(); iterator.hasNext();) {
			PLElixirRecord record = (PLElixirRecord) iterator.next();
			
			List<String> fields= new ArrayList<>();
			fields.add(record.getOrderCode());
			fields.add(record.getPaymentDateString());
			fields.add(record.getRequestedAmount().toString());
			fields.add(record.getCreditorBankId());
			// Fixed values sit between the record's own fields. Each field is placed by its order
			// alone, so these column positions must stay where they are.
			fields.add("0");
			fields.add(putInQuotes(record.getCreditorAccountNumber()));
			fields.add(putInQuotes(record.getContractorAccountNumber()));
			fields.add(putInQuotes(record.getCreditorData()));
			fields.add(putInQuotes(record.getContractorData()));
			fields.add("0");
			fields.add(record.getContractorBankId());
			fields.add(putInQuotes(record.getOrderDetails()));
			fields.add(putInQuotes(""));
			fields.add(putInQuotes(record.getErrorCode()));
			fields.add(putInQuotes("01"));
			fields.add(putInQuotes(""));

			csvWriter.writeNext(fields.toArray(new String[0]));
		}
		try {
			csvWriter.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return outputStringWriter.toString();
	}

	private String putInQuotes(String value) {

		return String.format("\"%s\"", value);

	}
	/**
	 * Parses a sample row with the same comma and double-quote settings as the incoming reader and
	 * prints each field, showing that quoted text fields come back without their quotes.
	 */
	public static void main(String[] args) {
		String row = "251,20130726,17000,17501312,0,\"0000000001234567\",\"00000000000000000000000000\",\"Example Club Sp. z o.o.  ul.|  Przykladowa 1 00-001 Miasto\",\"Klient Testowy  Os. Testowe | 1 m. 1 00-002 Wioska\",0,20300045,\"/NIP/0000000000/IDP/0000000000001\",\"\",\"/ODM/03\",\"01\",\"\"\r\n";
		CSVReader reader = new CSVReader(new StringReader(row), ',','"');
		try {
			for (String s : reader.readNext()) {
				System.out.println(s);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
