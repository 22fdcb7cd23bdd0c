package dk.talnotia.eclub.gl.payment.eft.pl;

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

import java.io.UnsupportedEncodingException;
import java.util.StringJoiner;

import javax.ejb.EJBException;

/**
 * Builds one outgoing Elixir payment-request file. The expected call order is startFile, then
 * startAccountSection, addPaymentRequest and endAccountSection for each creditor, then getBytes.
 * Payment sections are accepted but ignored, and reversal sections are refused. The handler keeps
 * mutable per-file state.
 */
public class PLElixirOutgoingFileHandler implements IPaymentRequestOutFileHandler {

    private ClearingHouseDO clearingHouse;
    private PLElixirOutgoingFile elixirFile;
    private int fileSerialNumber;
    private ClearingHouseAccountDO currentCreditor;
    private PLElixirReferenceProvider referenceProvider;

    /**
     * referenceProvider builds the order-details field of every record added to this file.
     */
    public PLElixirOutgoingFileHandler(int fileSerialNumber, PLElixirReferenceProvider referenceProvider) {
        this.fileSerialNumber = fileSerialNumber;
        this.referenceProvider = referenceProvider;
    }

    /**
     * Method called to start the generation of a file.
     * @param clearingHouse the clearing house the payment request file is send to.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        this.clearingHouse = clearingHouse;
        // Each startFile starts from an empty file, so records added before an earlier startFile
        // are dropped.
        elixirFile = new PLElixirOutgoingFile();
    }

    /**
     * Method called to end the generation of a file.
     * @param clearingHouse the clearing house the payment request file is send to.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    }

    /**
     * Method called before adding a section of payees connected to one creditor account.
     * @param creditor the creditor account of payment requests for the given section.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Only one creditor section is tracked. A second start without an end replaces the first
        // one without a check.
        currentCreditor = creditor;
    }

    /**
     * Method called after adding a section of payement requests connected to one creditor account.
     * @param creditor the creditor account of payment requests for the given section.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Sections cannot nest or interleave. Closing must name the same creditor that was opened,
        // compared with equals, or the export is aborted.
        if (!creditor.equals(currentCreditor)) {
            throw new EJBException("Closing wrong credit section. Should be " + currentCreditor.getName() + " but was " + creditor.getName());
        }
        currentCreditor = null;
    }

    /**
     * Method giving the file as a typed byte[].
     *
     * @return the file content
     */
    @Override
    public byte[] getBytes() {
        try {
            // Requires startFile first, because elixirFile is null until then. The text is encoded
            // as Cp852, a standard JDK charset name, so the checked exception is only wrapped to
            // fit the interface signature.
            return elixirFile.generateFileContent().getBytes("Cp852");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A reference to this file used by an external part.
     *
     * @return the file serial number
     */
    @Override
    public String getFileReference()  {
        // The external reference is just the serial number given at construction, for example 42
        // becomes "42".
        return Integer.toString(fileSerialNumber);
    }

    /**
     * Method called to add a payment request to the file.
     * Before adding payment requests one should always call the startPaymentSection method, and after all payment requests are added, the endPaymentSection method should be called.
     * @param agreement the agreement that the payment request connects to.
     * @param request the payment request to export.
     * @param person the person the payment request connects to.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     * @throws PaymentRequestNotAddedException if the payment request can't be added to the file, but we wish to continue anyway.
     */
    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // The record takes its creditor from the open account section, so this call belongs
        // between startAccountSection and endAccountSection. Outside a section currentCreditor is
        // null, and the record constructor fails when it reads the creditor fields.
        elixirFile.addRecord(new PLElixirRecord(currentCreditor, agreement, request, person, referenceProvider));
    }

    /**
     * Method called before adding a section of payment requests with the same requested payment date.
     * @param creditor the creditor account of payment requests for the given section.
     * @param requestDate the requested payment date of the payment requests for the given section.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // DO NOTHING
    }

    /**
     * Method called after adding a section of payment requests with the same requested payment date.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     */
    @Override
    public void endPaymentSection() throws IllegalFormatException {
        // DO NOTHING
    }


    /**
     * Method called to start a section of payment reversals.
     *
     * @param creditor Creditor for all the payment reversals to add.
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     * @throws UnsupportedOperationException always, as ELIXIR does not support payment reversals.
     */
    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {

        throw new UnsupportedOperationException("That function is not supported by ELIXIR.");
    }


    /**
     * Method called to end a section of payment reversals.
     *
     * @throws IllegalFormatException if an error occurs in generation of a file format.
     * @throws UnsupportedOperationException always, as ELIXIR does not support payment reversals.
     */
    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("That function is not supported by ELIXIR.");
    }


    /**
     * Upper limit on number of records that can be exported in one file.
     *
     * @return Empty optional, as there is no limit.
     */
    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.absent();
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", PLElixirOutgoingFileHandler.class.getSimpleName() + "[", "]")
                .add("clearingHouse=" + clearingHouse)
                .add("elixirFile=" + elixirFile)
                .add("fileSerialNumber=" + fileSerialNumber)
                .add("currentCreditor=" + currentCreditor)
                .add("referenceProvider=" + referenceProvider)
                .toString();
    }
}
