/*
 * Writes an LSV+ outgoing file in memory as the framework calls it in order. startFile creates the
 * record factory, and startAccountSection records the current creditor. Each addPaymentRequest
 * appends one TA875 record for that creditor, and endAccountSection checks that the same creditor
 * is closed. endFile appends the closing TA890 record, and getBytes encodes everything as
 * ISO-8859-1. Payment sections write nothing, and reversal sections always throw.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.nio.charset.Charset;

import javax.ejb.EJBException;

/**
 * Main class to create LSV+ files.
 *
 * @see CHLSVPlusOutgoingRecordFactory
 */
public class CHLSVPlusOutgoingFileHandler implements IPaymentRequestOutFileHandler {


    /**
     * Stays null until startFile runs, so startFile must be called before any record is added or
     * the file is ended.
     */
    private CHLSVPlusOutgoingRecordFactory recordFactory;
    /**
     * Records are only ever appended, never cleared, so one instance builds one file.
     */
    private StringBuffer fileContent = new StringBuffer();

    private ClearingHouseAccountDO currentCreditor;
    
    /**
     * Returned as the file reference.
     */
    private int fileSerialNumber;

    public CHLSVPlusOutgoingFileHandler(int fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        recordFactory = new CHLSVPlusOutgoingRecordFactory(clearingHouse);
    }

    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        
        try {
			// TA890 is appended after all TA875 records. The factory's
			// PaymentRequestNotAddedException is rethrown as IllegalFormatException, keeping only
			// its message.
			fileContent.append(recordFactory.getTA890Record());
		} catch (PaymentRequestNotAddedException e) {
			throw new IllegalFormatException(e.getMessage());
		}
    }

    public void startAccountSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
        this.currentCreditor = clearingHouseAccount;
    }

    public void endAccountSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
        // Sections cannot interleave: closing any account other than the open one throws
        // EJBException.
        if(!clearingHouseAccount.equals(currentCreditor)){
            throw new EJBException("Closing wrong credit section. Should be " + currentCreditor.getName() + " but was " + clearingHouseAccount.getName());
        }

        // After the section closes, a request added before the next section starts would pass a
        // null creditor to the factory.
        this.currentCreditor = null;
    }

    public void startPaymentSection(ClearingHouseAccountDO clearingHouseAccount, SimpleDate deductionDate) throws IllegalFormatException {
        // Ignore. No record for the beginning of a payment section in LSV+.
    }

    public void endPaymentSection() throws IllegalFormatException {
        // Ignore. No record for the end of a payment section in LSV+.
    }

    public void startPaymentReversalSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
        throw new UnsupportedOperationException("That function is not supported by LSV+.");
    }

    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("That function is not supported by LSV+.");
    }

    /**
     * Absent means the caller need not split requests across several files.
     */
    public Optional<Integer> getMaximumRecordsNumber() {
        // No maximum number of records
        return Optional.absent();
    }

    public byte[] getBytes() {
        // String.getBytes replaces characters that ISO-8859-1 cannot represent with '?'.
        return fileContent.toString().getBytes(Charset.forName("ISO-8859-1"));
    }

    public String getFileReference() {
        // The serial number is returned as a decimal string; for example, 7 gives "7".
        return String.valueOf(fileSerialNumber);
    }

    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO paymentRequest, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // If the factory throws, nothing is appended, because append runs only after the record is
        // returned.
        fileContent.append(recordFactory.getTA875Record(currentCreditor, agreement, paymentRequest,person));
    }
}
