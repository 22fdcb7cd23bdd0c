/*
 * Base for fixed-width input lines: the constructor slices the line into layout entries by
 * position, isValid checks each entry, and toHtml renders the entries as table cells. Subclasses
 * supply the layout and the line length, and each has a static matches test that the factory uses
 * to pick the record type.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.InvalidRecordException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.Record;
import dk.talnotia.eclub.util.records.RecordFieldValidationException;

import java.util.regex.Pattern;

public abstract class InRecord extends Record {

	protected static Pattern pattern;
	private int lineNumber;

	public InRecord(int lineLength, InRecordEntry[] layout, String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
		super(lineLength, layout);
		setData(line);
		this.lineNumber = lineNumber;
	}

	public static boolean matches(String line) {
		return pattern.matcher(line).matches();
	}

	public abstract Long getRecordCode();

	public InRecordEntry getInRecordEntry(int idx) {
		return (InRecordEntry) layout[idx];
	}

	/**
	 * Layout positions are 1-based, so an entry with start 2 and size 6 takes substring(1, 7),
	 * which is characters 2 to 7 of the line.
	 */
	private void setData(String line) throws IllegalFormatException {
		// The length check comes first so that every substring taken below stays within the line.
		if (this.getLineLength() != line.length())
			throw new IllegalFormatException("Length of record should be "+getLineLength()+ " but was "+line.length());

		InRecordEntry entry;
		for (int i = 0; i < layout.length; i++) {
			entry = getInRecordEntry(i);
			entry.setData(line.substring(entry.getStartPos()-1,entry.getStartPos()-1+entry.getSize()));
		}
	}

	public void isValid() throws InvalidRecordException {
		InRecordEntry entry;
		for (int i = 0; i < layout.length; i++) {
			entry = getInRecordEntry(i);
			try {
				entry.validate();
			} catch (RecordFieldValidationException e) {
				// Only the first failing entry is reported, with the line number added, and later
				// entries are not checked.
				throw new InvalidRecordException("Invalid record in line number "+lineNumber+e.getMessage());
			}
		}
	}
	
	public int getLineNumber() {
		return lineNumber;
	}

	public String toHtml(boolean includeHeader, boolean formatted) {
		StringBuffer buf = new StringBuffer();
		if (includeHeader){
			buf.append("<tr>");
			for (int i=0; i<layout.length; i++)
				buf.append("<th class=\"c"+((i+1)%10)+"\" >"+getInRecordEntry(i).getEntryName()+"</th>");
			buf.append("</tr>\n");
		}
		
		buf.append("<tr>");
		for (int i=0; i<layout.length; i++) {
			// formatted picks the entry's parsed value; otherwise the raw substring cut from the
			// line is shown.
			buf.append("<td class=\"c"+((i+1)%10)+"\" >"+(formatted ? getInRecordEntry(i).read() : new String(getInRecordEntry(i).getData()))+"</td>");
			buf.append("\n");
		}
		buf.append("</tr>\n");
		return buf.toString();
	}
}
