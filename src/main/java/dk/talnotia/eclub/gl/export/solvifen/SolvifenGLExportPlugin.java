/*
 * Exports aggregated GL transactions as a Solvifen text file through the IGLExportPlugin
 * lifecycle. initialise must run first to create the SolvifenOutputFile, and centerStart sets the
 * center used for set texts and cost centers. addAggregatedTransaction turns each transaction into
 * records inside the open SolvifenTransactionSet, and a date change or centerStop moves that set
 * into the file. finish then serialises the whole file in memory. The three fields are shared
 * state across these calls, so one instance serves one export run.
 */
package dk.talnotia.eclub.gl.export.solvifen;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.gl.export.solvifen.file.SolvifenOutputFile;
import dk.talnotia.eclub.gl.export.solvifen.file.SolvifenTransactionRecord;
import dk.talnotia.eclub.gl.export.solvifen.file.SolvifenTransactionSet;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.sql.Connection;

import javax.ejb.EJBException;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds a Solvifen text file with one transaction set per run of consecutive transactions that share
 * a book date within a center. It relies on the input arriving grouped by center, as
 * firstOrderedBy requests.
 */
public class SolvifenGLExportPlugin implements IGLExportPlugin {

    private static final Logger log = LoggerFactory.getLogger(SolvifenGLExportPlugin.class);
    /**
     * Used both for writing the rows and for labelling the resulting document, so the bytes and
     * the declared charset match.
     */
    public static final Charset ENCODING = Charset.forName("ISO-8859-1");
    private CenterInfo currentCenter;
    private SolvifenOutputFile file;
    private SolvifenTransactionSet transactionSet;

    public SolvifenGLExportPlugin() {
    }

    @Override
    public String getResourceKeyName() {
        return "GLExportPlugin.Solvifen";
    }

    /**
     * The name is the fixed prefix followed directly by the date's string form, with no extension.
     */
    @Override
    public String getFileName(final SimpleDate date) {
        // todo solvifen extension
        return "SolvifenExport" + date;
    }

    /**
     * Must be called before any transaction or finish, since both use file. The batch and file
     * keys only go into the description string passed to the file.
     */
    @Override
    public void initialise(final int glExportBatchKey, final int generatedFileKey, final Connection connection) {
        file = new SolvifenOutputFile("GL export from ClubLead. Batch key: " + glExportBatchKey + ", File key: " +
                generatedFileKey);
    }

    /**
     * Only records the center and neither opens nor closes a transaction set. The caller must
     * therefore call centerStop between centers to keep a set from spanning two centers.
     */
    @Override
    public void centerStart(final CenterInfo center) {
        currentCenter = center;
    }

    private String getCenterName() {
        String text = currentCenter.getName();
        // truncate text to max length of 30
        if (text.length() > 30) {
            text = text.substring(0, 30);
        }
        return text;
    }

    @Override
    public void addAggregatedTransaction(final AggregatedTransactionDO dto) {
        // Opens a new set when none is open or when the book date differs from the open set's
        // verification date. For book dates 1, 1, 2, the first two land in one set, and the third
        // closes it and starts another.
        if (transactionSet == null || !dto.getBookDate().equals(transactionSet.getVerificationDate())) {
            // There are no transactions yet or the book date has changed
            finishCurrentSet();

            String text = getCenterName();

            // The set is labelled with the center name truncated to 30 characters; its other
            // arguments are fixed.
            transactionSet = new SolvifenTransactionSet(null, text, dto.getBookDate(), false);
        }

        // The cost center and VAT code are worked out once per transaction and shared by all of
        // its records, including the non-VAT pair.
        int costCenter = getCostCenter();
        Integer vatCode = getVATCode(dto);

        // Output the transactions
        createTransaction(dto, true, costCenter, vatCode);
        createTransaction(dto, false, costCenter, vatCode);
        // Each transaction yields a credit and a debit record, plus a second such pair for VAT
        // when includesVat is true, so two or four records in all.
        if (dto.includesVat()) {
            createVatTransaction(dto, true, costCenter, vatCode);
            createVatTransaction(dto, false, costCenter, vatCode);
        }
    }

    /**
     * The credit record takes the negated amount on the credit account, and the debit record takes
     * the amount as is on the debit account. An amount of 250 gives -250 and +250, which sum to
     * zero within the set.
     */
    private void createTransaction(AggregatedTransactionDO dto, boolean credit, int costCenter, Integer vatCode) {
        BigDecimal amount = null;
        int account = -1;
        Integer dimension1 = null;
        if (credit) {
            amount = dto.getAmount().negate();
            account = getAccount(dto.getCreditAccountExternalID());
            dimension1 = getDimension1(dto.getCreditAccountExternalID());
        } else {
            amount = dto.getAmount();
            account = getAccount(dto.getDebitAccountExternalID());
            dimension1 = getDimension1(dto.getDebitAccountExternalID());
        }

        SolvifenTransactionRecord record = new SolvifenTransactionRecord(
                account,
                amount,
                null,
                dimension1,
                null,
                null,
                getText(dto),
                vatCode, // Vat code if available
                costCenter); // Cost center
        transactionSet.addRecord(record);
    }

    /**
     * Mirrors createTransaction using the VAT amount and the VAT accounts. It is only reached when
     * includesVat is true, so the VAT amount and VAT account ids must then be present.
     */
    private void createVatTransaction(AggregatedTransactionDO dto, boolean credit, int costCenter, Integer vatCode) {
        // Output VAT transaction
        BigDecimal amount = null;
        int account = -1;
        Integer dimension1 = null;
        if (credit) {
            amount = dto.getVATAmount().negate();
            account = getAccount(dto.getCreditVATAccountExternalID());
            dimension1 = getDimension1(dto.getCreditVATAccountExternalID());
        } else {
            amount = dto.getVATAmount();
            account = getAccount(dto.getDebitVATAccountExternalID());
            dimension1 = getDimension1(dto.getDebitVATAccountExternalID());
        }

        SolvifenTransactionRecord record = new SolvifenTransactionRecord(
                account,
                amount,
                null,
                dimension1,
                null,
                null,
                getText(dto),
                vatCode, // Vat code if available
                costCenter); // Cost center
        transactionSet.addRecord(record);
    }

    private String getText(AggregatedTransactionDO dto) {
        String text = dto.getText();
        // truncate text to max length of 30
        if (text.length() > 30) {
            text = text.substring(0, 30);
        }
        return text;
    }

    /**
     * Returns null when the transaction has no VAT or no VAT external id. A non-numeric id aborts
     * the export with EJBException rather than being skipped.
     */
    private Integer getVATCode(AggregatedTransactionDO dto) {
        if (dto.includesVat() && dto.getVATExternalID() != null) {
            try {
                return Integer.parseInt(dto.getVATExternalID());
            } catch (NumberFormatException e) {
                throw new EJBException("Unable to parse vat external id", e);
            }
        }
        return null;
    }

    /**
     * A non-numeric or null center external id yields -1 instead of failing, so records are still
     * written, with cost center -1.
     */
    private int getCostCenter() {
        try {
            return Integer.parseInt(currentCenter.getExternalId());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Keeps only the part before the first colon, so "1234:5" becomes account 1234. A blank id
     * throws NullPointerException, and a non-numeric one throws EJBException.
     */
    private int getAccount(String accountExternalId) {
        if (!StringUtils.isBlank(accountExternalId)) {
            if (accountExternalId.contains(":")) {
                // If account external id has an extension, strip it off
                accountExternalId = accountExternalId.split(":")[0].toString();
            }
            try {
                return Integer.parseInt(accountExternalId);
            } catch (NumberFormatException e) {
                throw new EJBException("Unable to parse account external id", e);
            }
        } else {
            throw new NullPointerException("No external id for account");
        }
    }

    /**
     * Reads the second colon-separated part as dimension 1, so "1234:5" gives 5. Ids without a
     * colon, and blank ones, give null.
     */
    private Integer getDimension1(String accountExternalId) {
        if (!StringUtils.isBlank(accountExternalId)) {
            if (accountExternalId.contains(":")) {
                // If the account 'external id' has an extension, assume this is the dimension 1 value
                String dimension2 = accountExternalId.split(":")[1].toString();
                try {
                    return Integer.parseInt(dimension2);
                } catch (NumberFormatException e) {
                    throw new EJBException("Unable to parse account dimension 1 for account " + accountExternalId, e);
                }
            }
        }
        return null;
    }

    /**
     * Closes the open set, so the next center's first transaction starts a fresh one.
     */
    @Override
    public void centerStop() {
        finishCurrentSet();
    }

    /**
     * Does nothing when no set is open. Clearing the field afterwards makes the next transaction
     * open a new set instead of adding to one already in the file.
     */
    private void finishCurrentSet() {
        if (transactionSet != null) {
            file.addTransactionSet(transactionSet);
            transactionSet = null;
        }
    }

    /**
     * Writes the whole file into memory, passing "\r" to the writer. flush runs before toByteArray
     * so that buffered output is included, and an IOException is rethrown as EJBException.
     */
    @Override
    public MIMEDocument finish() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            RowStreamWriter writer = new RowStreamWriter(baos, ENCODING, "\r");
            file.write(writer);
            writer.flush();
        	return MIMEDocument.getFromBytes(MIMEType.PLAINTEXT, ENCODING, baos.toByteArray());
        } catch(IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public OrderBy firstOrderedBy() {
        return OrderBy.CENTER;
    }
}
