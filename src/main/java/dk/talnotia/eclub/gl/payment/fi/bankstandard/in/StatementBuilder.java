package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds bank statements from a BufferedReader.
 */
public class StatementBuilder  extends SectionBuilder {
	@Override	
	protected void buildStatementAndClear() {
		if (currentRecords.size()>0){
			// The state machine makes the first record a beginning record and the last record an
			// end record, so these casts hold.
			StatementBeginningRecord beginningRecord = (StatementBeginningRecord) currentRecords.remove(0);
			StatementEndRecord endRecord = (StatementEndRecord) currentRecords.remove(currentRecords.size()-1);
			ISection statement = new Statement(beginningRecord,
					currentRecords.toArray(new StatementPaymentRecord[0]), 
					endRecord);
			statements.add(statement);
			// Starts a new list for the next statement, which is created with new list contents.
			currentRecords= new ArrayList<InRecord>();
		} else throw new RuntimeException("Can't build statement as no reocrds has been read");
	}
	
	@Override
	protected int getReadState(InRecord record) {
		if (record instanceof StatementBeginningRecord) return STATE_BEGINNING;
		else if (record instanceof StatementPaymentRecord) return STATE_MIDDLE;
		else if (record instanceof StatementEndRecord) return STATE_END;
		else return -1;
	}
		
	
	public Statement[] getStatements() {
		// Statements are returned only after an END record, or when no record was read at all. The
		// second case returns an empty array.
		if (state==STATE_END)
			return statements.toArray(new Statement[0]);
		else
			throw new RuntimeException("Can't get statements as state is not END");
	}


	/**
	 * Constructs a StatementBuilder from a BufferedReader.
	 * @param statementIn - a BufferedReader for a statement file.
	 * @return a StatementBuilder object.
	 * @throws IllegalFormatException if record format is invalid.
	 * @throws IOException if an I/O error occurs reading from the reader.
	 * @throws NoMatchingInRecordException is a record line is not recognised.
	 */
	public static StatementBuilder getBuilder(BufferedReader statementIn) throws IllegalFormatException, IOException, NoMatchingInRecordException {
		StatementBuilder builder = new StatementBuilder();
		String line=null;
		int lineNumberCounter=0;
		while ((line = statementIn.readLine()) != null) {
			// The counter also counts skipped lines, so reported line numbers match the lines of
			// the file.
			InRecord record = InRecordFactory.getInstance().getRecordFromLine(line, ++lineNumberCounter);
			if (record==null) continue;
			builder.addRecord(record);
		}

		return builder;
	}

}
