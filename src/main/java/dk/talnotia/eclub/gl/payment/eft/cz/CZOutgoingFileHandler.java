/*
 * Writes an outgoing Czech direct-debit file as nested records. There is a UHL1 record per file,
 * an accounting file header per creditor section, and a group per requested payment date inside
 * each section, with requests added as items. Calls must come in order: startFile, then
 * startAccountSection, addPaymentRequest and endAccountSection for each creditor, then endFile
 * before getBytes. endFile renders the records to text, and getBytes encodes that text as
 * ISO-8859-1.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.cz.out.AccountingFileHeaderRecord;
import dk.talnotia.eclub.gl.payment.eft.cz.out.GroupHeaderRecord;
import dk.talnotia.eclub.gl.payment.eft.cz.out.UHL1Record;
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
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Outgoing file handler for the Czech Clearing house.
 */
public class CZOutgoingFileHandler implements IPaymentRequestOutFileHandler {
    /**
     * Root record created in startFile; each account section attaches an accounting file header to
     * it.
     */
    private UHL1Record uhl1;
    private AccountingFileHeaderRecord currentAccountingFile;
    /**
     * Groups of the open section keyed by requested payment date. The map is replaced per section,
     * so the same date in a new section starts a new group.
     */
    private Map<SimpleDate, GroupHeaderRecord> currentGroups;
    private ClearingHouseAccountDO currentCreditor;
    private int fileSerialNumber;
    /**
     * Set only by endFile; calling getBytes before endFile throws NullPointerException.
     */
    private String fileContent;

    public CZOutgoingFileHandler(final int fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        uhl1 = new UHL1Record(clearingHouse);
    }

    @Override
    public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // The text is captured at this point, so records added after endFile reach getBytes only
        // if endFile runs again.
        fileContent = uhl1.getRecord();
    }

    @Override
    public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        currentCreditor = creditor;
        currentAccountingFile = uhl1.addAccountingFileHeader(creditor);
        currentGroups = new HashMap<SimpleDate, GroupHeaderRecord>();
    }

    @Override
    public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Closing a creditor other than the open one throws EJBException. On a match the section
        // state is cleared, so addPaymentRequest fails until the next startAccountSection.
        if (!creditor.equals(currentCreditor)) {
            throw new EJBException("Closing wrong credit section. Should be " + currentCreditor.getName() + " but was " + creditor.getName());
        } else {
            currentCreditor = null;
            currentAccountingFile = null;
            currentGroups = null;
        }
    }

    @Override
    public byte[] getBytes() {
        return fileContent.getBytes(Charset.forName("ISO-8859-1"));
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileSerialNumber);
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person)
            throws IllegalFormatException, PaymentRequestNotAddedException {
        // One group per requested payment date within the current account section
        final SimpleDate requestedPaymentDate = request.getRequestedPaymentDate();
        // For example, two requests dated the same day share one group, while a third on another
        // day gets a new group in the accounting file. Outside an open section currentGroups is
        // null and this throws NullPointerException.
        GroupHeaderRecord group = currentGroups.get(requestedPaymentDate);
        if (group == null) {
            group = currentAccountingFile.addGroup(currentCreditor);
            currentGroups.put(requestedPaymentDate, group);
        }
        group.addItem(currentCreditor, agreement, request);
    }


    /**
     * Grouping by date is done in addPaymentRequest, so payment section calls have no effect.
     */
    @Override
    public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {
        // do nothing
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
        // do nothing
    }

    /**
     * Reversal sections are not supported; both calls throw UnsupportedOperationException.
     */
    @Override
    public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // default - unsupported
        throw new UnsupportedOperationException("That function is not supported by LSV+.");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        // default - unsupported
        throw new UnsupportedOperationException("That function is not supported by LSV+.");
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // No limit is set on the number of records per file.
        return Optional.absent();
    }
}
