package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.SectionBuilder;

import java.util.ArrayList;

/**
 * Section builder for agreement (authorization) records. Each statement
 * instance is when complete appended to the list of statements.
 */
public class AgreementStatementBuilder extends SectionBuilder {

    /**
     * The collected records must start with the header and end with the end record, or the casts
     * fail. Everything between them becomes the bulk array, which may be empty. A new list is
     * started so the next statement collects from empty.
     */
    @Override
    public void buildStatementAndClear() throws IllegalFormatException {
        if (currentRecords.size() > 0) {
            AuthorizationHeaderRecord beginningRecord = (AuthorizationHeaderRecord) currentRecords.remove(0);
            AuthorizationEndRecord endRecord = (AuthorizationEndRecord)currentRecords.remove(currentRecords.size() - 1);
            // the remaining records are the bulk records
            AuthorizationRecord[] paymentRecords = currentRecords.toArray(new AuthorizationRecord[0]);
            AgreementStatement statement = new AgreementStatement(beginningRecord, paymentRecords,
                    endRecord);
            statements.add(statement);
            currentRecords = new ArrayList<InRecord>();
        } else {
            throw new IllegalFormatException("Can't build statement as no reocrds has been read");
        }
    }

    /**
     * Returns a state value e.g. 0 if the record is the expected beginning
     * record, 1 if the record is a bulk record and 2 if it is an end record,
     * otherwise -1.
     */
    @Override
    protected int getReadState(InRecord inRecord) {
        if (inRecord instanceof AuthorizationHeaderRecord) {
            return 0;
        } else {
            if (inRecord instanceof AuthorizationRecord) {
                return 1;
            } else {
                if (inRecord instanceof AuthorizationEndRecord) {
                    return 2;
                } else {
                    return -1;
                }

            }
        }
    }

    /**
     * Statements are only returned once the read state is 2, the end-record state from
     * getReadState, so the last statement read has been closed.
     */
    public AgreementStatement[] getStatements() throws IllegalFormatException {
        if (state != 2) {
            throw new IllegalFormatException("Can't get statements as state is not END");
        }
        return statements.toArray(new AgreementStatement[0]);
    }
}
