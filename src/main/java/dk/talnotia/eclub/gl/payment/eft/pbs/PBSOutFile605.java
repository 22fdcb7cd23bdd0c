/*
 * Writes the outgoing direct-debit agreement file of type 605. It starts with a 002 record. Each
 * section then gets a 012 header, one 042 record per sign-up or sign-off, and a 092 trailer
 * holding that section's count. A 992 record ends the file. Every record is built from the shared
 * PbsRecordWriter, which holds the clearing house, the file reference and the current creditor,
 * and is then passed to writeLine. The counters only add up when calls come in order: begin file,
 * then for each section its begin, its records and its end, and finally end file. Every
 * payment-request method throws IllegalArgumentException.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs605Record012;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs605Record042;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.Pbs605Record092;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecord002;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecord992;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out.PbsRecordWriter;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;

/**
 * This class handles the Direct Debit agreement writing (file type 605): sign-up and sign-off records.
 */
public class PBSOutFile605 extends EFTOutFile {
    private PbsRecordWriter recordWriter;
    /**
     * Sign-ups written since the last sign-up section began; reset when such a section begins and
     * written into its 092 trailer when it ends.
     */
    private int noOf42SignUps = 0;
    /**
     * Sign-offs written since the last sign-off section began; reset and reported the same way as
     * the sign-up counter.
     */
    private int noOf42SignOffs = 0;
    /**
     * Running total of 042 records over ended sections, used in the 992 record; it grows only in
     * doEndSection, so records of a section that was never ended are not counted.
     */
    private int noOf42s = 0;
    /**
     * Sections begun so far, also reported in the 992 record.
     */
    private int noOfSections = 0;

    public PBSOutFile605(ClearingHouseDO clearingHouse, int serialNumber) {
        super(clearingHouse.getDataSupplierId(), clearingHouse.getClubleadKey() + "", serialNumber);
        // getFileReference reads serialNumber, so it can only run after the super call; the writer
        // keeps the reference computed once here, while later calls to getFileReference recompute
        // it from the current date.
        recordWriter = new PbsRecordWriter(clearingHouse, getFileReference());
    }

    protected int getRecordLength() {
        return 128;
    }

    @Override
    protected void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // The creditor is set before the header is built, so each section can carry its own
        // creditor, which isMultipleCreditorsAllowedInFile allows.
        recordWriter.setCreditor(creditor);

        // 4 = sign-up section, 5 = sign-off section
        if (sectionType == 4) {
            writeLine(new Pbs605Record012(recordWriter).getSection0120());
            noOfSections++;
            // Only the counter for this section's kind is reset; a sign-up written while a
            // sign-off section is open still adds to noOf42SignUps.
            noOf42SignUps = 0;
        } else if (sectionType == 5) {
            writeLine(new Pbs605Record012(recordWriter).getSection0126());
            noOfSections++;
            noOf42SignOffs = 0;
        } else {
            // Any other type fails before anything is written or counted.
            throw new IllegalArgumentException("Only signups and signoffs are possible in file 605");
        }
    }

    protected void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        byte[] currentLine = new PbsRecord002(recordWriter).getBeginFile("605");
        logIt(currentLine);

        writeLine(currentLine);
    }

    private void logIt(byte[] currentLine) {
    }

    @Override
    protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // For example, a sign-up section with 3 records and a sign-off section with 2 give 2
        // sections and 5 records here.
        byte[] currentLine = new PbsRecord992(recordWriter).get992For605(noOfSections, noOf42s, 0L);
        logIt(currentLine);
        writeLine(currentLine);
    }

    @Override
    protected void doEndSection(int sectionType) throws IllegalFormatException {
        if (sectionType == 4) {
            byte[] currentLine = new Pbs605Record092(recordWriter).getSection0120(noOf42SignUps);
            logIt(currentLine);
            writeLine(currentLine);
            // The section's count is folded into the file total only once its trailer has been
            // written.
            noOf42s += noOf42SignUps;
        } else if (sectionType == 5) {
            byte[] currentLine = new Pbs605Record092(recordWriter).getSection0126(noOf42SignOffs);
            logIt(currentLine);
            writeLine(currentLine);
            noOf42s += noOf42SignOffs;
        } else {
            throw new IllegalArgumentException("unknown section type");
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so this shared static instance is only used inside
     * blocks synchronized on it.
     */
    private static final DateFormat DDMMYYFormat = new SimpleDateFormat("ddMMyy");

    private static String today() {
        synchronized (DDMMYYFormat) {
            return DDMMYYFormat.format(ServerTimeSource.getDate());
        }
    }

    @Override
    public String getFileReference() {
        synchronized (DDMMYYFormat) {
            // The six ddMMyy digits are followed by the unpadded serial number, so serial 7 gives
            // a 7-character reference and serial 12 gives an 8-character one.
            return DDMMYYFormat.format(ServerTimeSource.getDate()) + serialNumber;
        }
    }

    public BigDecimal getTotalPaymentRequestAmount() {
        // Type 605 carries only agreements, so all four payment-request entry points throw.
        throw new IllegalArgumentException("Payment requests not possible for file type 605");
    }

    @Override
    public BigDecimal getTotalPaymentRequestReversalAmount() {
        throw new IllegalArgumentException("Payment requests not possible for file type 605");
    }

    @Override
    public void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
        throw new IllegalArgumentException("Payment requests not possible for file type 605");
    }

    @Override
    public void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
        throw new IllegalArgumentException("Payment requests not possible for file type 605");
    }

    @Override
    public void doSignOff(PaymentAgreementDO agreeDo, PersonDO personDO) throws IllegalFormatException, AgreementException {
        String agreementNo = agreeDo.getClearingHouseIdentifier();
        // isBlank also rejects null and whitespace-only numbers; in that case nothing is written
        // or counted.
        if (StringUtils.isBlank(agreementNo)) {
            throw new AgreementException(agreeDo.getClubleadIdentifier(),"Not possible to sign off an agreement with no agreement number");
        }
        // The sign-off record carries the clearing-house agreement number and today's date as
        // ddMMyy.
        byte[] currentLine = new Pbs605Record042(recordWriter).getSection0126(agreeDo.getClubleadIdentifier(), agreementNo, today());
        logIt(currentLine);
        writeLine(currentLine);
        noOf42SignOffs++;
    }

    public void doSignUp(PaymentAgreementDO agreeDo, PersonDO personDO) throws IllegalFormatException {
        String payerId = agreeDo.getClubleadIdentifier();
        // No values are checked here; they go straight into the record builder.
        String identityNumber = personDO.getIdentitySimple();
        String bankRegNo = agreeDo.getBankAccount().getRegistrationNumber();
        String bankAccNo = agreeDo.getBankAccount().getAccountNumber();
        byte[] currentLine = new Pbs605Record042(recordWriter).getSection0200(today(),
                identityNumber, bankRegNo, bankAccNo, payerId);
        logIt(currentLine);
        writeLine(currentLine);
        noOf42SignUps++;
    }

    public boolean isMultipleCreditorsAllowedInFile() {
        return true;
    }

    @Override
    protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Nothing to do here
    }

    @Override
    protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Nothing to do here
    }

    /**
     * Absent means this class sets no cap on the number of records in the file.
     */
    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.absent();
    }
}
