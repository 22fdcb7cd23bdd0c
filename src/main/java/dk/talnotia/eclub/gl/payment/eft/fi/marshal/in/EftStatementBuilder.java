package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.SectionBuilder;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementBeginningRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementEndRecord;

import java.util.ArrayList;

/**
* The Eft statement builder can construct statements from incoming StatementBeginning-, EftPayment- and StatementEndRecords.
* A provided InRecord is added to the current list of records. A statement can be contructed as soon as a StatementEndRecord is encountered.
*/
public class EftStatementBuilder extends SectionBuilder {
	
	/**
	 * Constructs a statement from the records stored up to that point and resets the current state.
	 * When this method is called there should only be a StatementBeginningRecord, a number of EftPaymentRecords and
	 * a StatementEndRecord as the last element in the records list (they are checked also.)
	 */
	@Override
	protected void buildStatementAndClear() throws IllegalFormatException {
		
		// The first record must be a StatementBeginningRecord and the last a StatementEndRecord,
		// or the casts throw ClassCastException.
		if (currentRecords.size() > 0) {
			//Convert to typed input
			StatementBeginningRecord beginningRecord = ((StatementBeginningRecord)currentRecords.remove(0));
			// After both removals only the middle records remain. toArray throws
			// ArrayStoreException if any of them is not an EftPaymentRecord.
			StatementEndRecord endRecord = ((StatementEndRecord)currentRecords.remove(currentRecords.size()-1));
			//The rest of the records are all payment records
			EftPaymentRecord[] paymentRecords = 
				currentRecords.toArray(new EftPaymentRecord[0]);
			
			//build statemnet and add it to list of statements
			EftStatement statement = new EftStatement(beginningRecord, paymentRecords, endRecord);
			// The list is replaced with a fresh one, so records of the next statement never mix
			// with this one.
			statements.add(statement);
			//start over again
			currentRecords = new ArrayList<InRecord>(); 
		} else {
			throw new IllegalFormatException("Can't build statement as no reocrds has been read");
		} 
	}


	
	/**
	 * Takes a new InRecord and changes reading state depending by type of record Stamement,Payment or 
	 * discards the record by returning -1.  
	 * States: 0 = reading statement, 1 = reading payments, 2 = end of statement.
	 */
	@Override
	protected int getReadState(InRecord record) {
		
		// A record of none of the three types yields -1 and is discarded by the caller.
		if (record instanceof StatementBeginningRecord)
			return 0;
		else if (record instanceof EftPaymentRecord)
			return 1;
		else if (record instanceof StatementEndRecord)
			return 2;
		else 
			return -1;
	}

	
	/**
	 * @throws IllegalFormatException if read state does not indicate that it has read all elements of a statement 
	 */
	public EftStatement[] getStatements() throws IllegalFormatException {
			// 2 = end of statement
			if (state != 2) {
					// Statements are returned only when the last record read was an end record. A
					// file that stops mid-statement fails here.
					throw new IllegalFormatException("Can't get statements as state is not END");
			}
			return statements.toArray(new EftStatement[0]);		
	}
}
