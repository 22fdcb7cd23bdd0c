package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class InRecordFactory {
	private static InRecordFactory INSTANCE;
	/**
	 * Creates the single instance on first use.
	 */
	public static InRecordFactory getInstance(){
		if (INSTANCE==null)
			INSTANCE=new InRecordFactory();
		return INSTANCE;
	}
	
	/**
	 * Finds a matching record type for the given record line.
	 * @param line
	 * @return the constructed record
	 * @throws NoMatchingInRecordException if record cannot be recognised
	 * @throws IllegalFormatException
	 */
	public InRecord getRecordFromLine(String line, int lineNumber) throws NoMatchingInRecordException, IllegalFormatException {
		// The first match wins, so the order of these checks decides which record type a line
		// becomes.
		if (StatementBeginningRecord.matches(line))
				return new StatementBeginningRecord(line, lineNumber);
		else if (StatementPaymentRecord.matches(line))
				return new StatementPaymentRecord(line, lineNumber);
		else if (StatementEndRecord.matches(line))
				return new StatementEndRecord(line, lineNumber);
		else if (line.trim().equals(""))
			return null;
		else
			throw new NoMatchingInRecordException(line);
	}
}
