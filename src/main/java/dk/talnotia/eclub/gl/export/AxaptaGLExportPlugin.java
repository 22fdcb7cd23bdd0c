/*
 * Writes general-ledger entries straight into database tables instead of producing a file: one
 * line row per aggregated transaction and one header row per center. initialise prepares three
 * statements and fixes the run timestamp; centerStart picks an unused journal key for the center
 * and resets the line counter; addAggregatedTransaction inserts numbered lines under that key;
 * centerStop inserts the header with the line count; finish closes the statements and returns
 * null. Any SQLException closes all statements and is rethrown wrapped in EJBException.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.ejb.EJBException;

public class AxaptaGLExportPlugin implements IGLExportPlugin {

    private static final SimpleDateFormat DATE_FORMAT_1 = new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat DATE_FORMAT_2 = new SimpleDateFormat("dd.MM.yyyy");
    private static final DecimalFormat TWO_DIGIT_FORMAT = new DecimalFormat("00");

    private static final String KIND_OF_DATA = "Finance";
    private static final String FIND_KEY_SQL =
        "select JOURNALKEY from S3DATHEAD where JOURNALKEY like ? and COSTCENTER = ? order by JOURNALKEY desc";
    private static final String INSERT_LINE_SQL = "insert into S3DATPOS (JOURNALKEY, LINENUM, TRANSDATE, DEBITACCOUNT," +
                                                  " CREDITACCOUNT, AMOUNT, TXT, TAXCODE)" +
                                                  " values (?,?,?,?,?,?,?,?)";
    private static final String INSERT_HEADER_SQL =
        "insert into S3DATHEAD (JOURNALKEY, YEAR, MONTH, DAY, KINDOFDATA," +
        " DATEINSERTED, TIMEINSERTED, DATEREC, TIMEREC, SORA, COSTCENTER," +
        " JOURNALTXT, JOURNALNUM, COUNTPOS) " +
        "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private PreparedStatement findKeyStatement;
    private PreparedStatement insertLineStatement;
    private PreparedStatement insertHeaderStatement;

    private int glExportBatchKey;
    /**
     * Captured once in initialise; every center's journal key and header use this same timestamp.
     */
    private Calendar date;
    private String journalKeyRoot;
    private String centerExternalID;
    private String journalKey;
    private int transactionCount;
    /**
     * Numbers lines within the current center from 1 and is also written as the header's line
     * count.
     */
    private int centerLineNumber;

    @Override
    public String getResourceKeyName() {
        return "GLExportPlugin.Axapta";
    }

    @Override
    public String getFileName(SimpleDate date) {
        return "AxaptaExport" + date;
    }

    @Override
    public void initialise(int glExportBatchKey, int generatedFileKey, Connection connection) {
        this.glExportBatchKey = glExportBatchKey;
        date = ServerTimeSource.getCalendar();
        // The root is the run date as yyyyMMdd followed by the data kind; centerStart appends the
        // center ID.
        journalKeyRoot = DATE_FORMAT_1.format(date.getTime()) + KIND_OF_DATA;
        try {
            findKeyStatement = connection.prepareStatement(FIND_KEY_SQL);
            insertLineStatement = connection.prepareStatement(INSERT_LINE_SQL);
            insertHeaderStatement = connection.prepareStatement(INSERT_HEADER_SQL);
        } catch (SQLException sqlx) {
            // Closes whichever statements were already prepared before rethrowing; cleanUp skips
            // those still null.
            cleanUp();
            throw new EJBException(sqlx);
        }
    }

    @Override
    public void centerStart(CenterInfo center) {
        // Trimmed so the key and the cost-center filter carry no padding from the external ID.
        centerExternalID = center.getExternalId().trim();
        journalKey = journalKeyRoot + centerExternalID;
        try {
            findKeyStatement.setString(1, journalKey + '%');
            findKeyStatement.setString(2, centerExternalID);
            ResultSet rs = findKeyStatement.executeQuery();
            try {
                // With no earlier key for this center and date, the bare key is used; otherwise
                // the suffix is bumped: with bare key K, an existing K gives K1 and an existing K3
                // gives K4.
                if (rs.next()) {
                    String existingSuffix = rs.getString("JOURNALKEY").substring(journalKey.length()).trim();
                    if (existingSuffix.equals("")) {
                        journalKey = journalKey + '1';
                    } else {
                        journalKey = journalKey + (Integer.parseInt(existingSuffix) + 1);
                    }
                }
            } finally {
                rs.close();
            }
        } catch (SQLException sqlx) {
            cleanUp();
            throw new EJBException(sqlx);
        }
        // Reset per center so each journal's lines start again at 1.
        transactionCount = 0;
        centerLineNumber = 0;
    }

    @Override
    public void addAggregatedTransaction(AggregatedTransactionDO aggregatedTransactionDO) {
        try {
            insertLineStatement.setString(1, journalKey);
            // Pre-increment, so the first line of a center gets number 1.
            insertLineStatement.setInt(2, ++centerLineNumber);
            insertLineStatement.setString(3,
                    DATE_FORMAT_2.format(aggregatedTransactionDO.getBookDate().getDateForSQL()));
            insertLineStatement.setString(4, aggregatedTransactionDO.getDebitAccountExternalID());
            insertLineStatement.setString(5, aggregatedTransactionDO.getCreditAccountExternalID());
            // The stored amount is gross: the net amount plus VAT when a VAT amount is present, so
            // 100 with VAT 25 is stored as 125.
            BigDecimal amount = aggregatedTransactionDO.getAmount();
            if (aggregatedTransactionDO.getVATAmount() != null) {
                amount = amount.add(aggregatedTransactionDO.getVATAmount());
            }
            insertLineStatement.setBigDecimal(6, amount);
            String text = aggregatedTransactionDO.getText();
            // Longer texts are cut to their first 30 characters.
            if (text.length() > 30) {
                text = text.substring(0, 30);
            }
            insertLineStatement.setString(7, text);
            // Lines without a VAT ID get tax code "0".
            insertLineStatement.setString(8, aggregatedTransactionDO.getVATExternalID() == null ? "0" : aggregatedTransactionDO.getVATExternalID());
            insertLineStatement.execute();
        } catch (SQLException sqlx) {
            cleanUp();
            throw new EJBException(sqlx);
        }
        transactionCount++;
    }

    @Override
    public void centerStop() {
        try {
            // Runs after all lines of the center, so the header's count covers every inserted
            // line.
            insertHeaderStatement.setString(1, journalKey);
            insertHeaderStatement.setString(2, "" + date.get(Calendar.YEAR));
            // Calendar months are zero-based
            insertHeaderStatement.setString(3, TWO_DIGIT_FORMAT.format(date.get(Calendar.MONTH) + 1));
            insertHeaderStatement.setString(4, TWO_DIGIT_FORMAT.format(date.get(Calendar.DAY_OF_MONTH)));
            insertHeaderStatement.setString(5, KIND_OF_DATA);
            insertHeaderStatement.setString(6, DATE_FORMAT_2.format(date.getTime()));
            insertHeaderStatement.setString(7, TWO_DIGIT_FORMAT.format(date.get(Calendar.HOUR_OF_DAY)) + ':' +
                                               TWO_DIGIT_FORMAT.format(date.get(Calendar.MINUTE)) + ':' +
                                               TWO_DIGIT_FORMAT.format(date.get(Calendar.SECOND)));
            insertHeaderStatement.setString(8, null);
            insertHeaderStatement.setString(9, null);
            insertHeaderStatement.setString(10, "S");
            insertHeaderStatement.setString(11, centerExternalID);
            insertHeaderStatement.setString(12, "Journal for " + DATE_FORMAT_2.format(date.getTime()));
            // The batch key goes into the journal number column as text.
            insertHeaderStatement.setString(13, "" + glExportBatchKey);
            insertHeaderStatement.setInt(14, centerLineNumber);
            insertHeaderStatement.execute();
        } catch (SQLException sqlx) {
            cleanUp();
            throw new EJBException(sqlx);
        }
    }

    @Override
    public MIMEDocument finish() {
        // Returns null because the output already lives in the database tables.
        cleanUp();
        return null;
    }

    /**
     * Each close is attempted on its own and close errors are dropped, so one failure does not
     * keep the remaining statements open.
     */
    private void cleanUp() {
        try {
            if (insertHeaderStatement != null) {
                insertHeaderStatement.close();
            }
        } catch (SQLException e) {
            // eat up
        }
        try {
            if (insertLineStatement != null) {
                insertLineStatement.close();
            }
        } catch (SQLException e) {
            // eat up
        }
        try {
            if (findKeyStatement != null) {
                findKeyStatement.close();
            }
        } catch (SQLException e) {
            // eat up
        }
    }

    @Override
    public OrderBy firstOrderedBy() {
        return OrderBy.CENTER;
    }
}
