/*
 * Tests the Solvifen GL export. One center's aggregated transactions go in between centerStart and
 * centerStop. finish returns the file, which is decoded with the plugin's own encoding. The
 * expected lines show a header, then one verification per book date, each holding a credit posting
 * followed by a debit posting.
 */
package dk.talnotia.eclub.gl.export.solvifen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class SolvifenGLExportPluginTest {

    /**
     * Only the book date and amount vary; debit account 1910, credit account 3010:5 and the text
     * Sales are the same for every transaction.
     */
    private static AggregatedTransactionDO transaction(SimpleDate bookDate, String amount) {
        return new AggregatedTransactionDO(null, 0L, bookDate, new BigDecimal(amount), "1910", "3010:5", null, null, null,
                null, null, "Sales", null, null, Optional.<Integer>absent());
    }

    @Test
    void writesOneVerificationPerBookDateWithCreditAndDebitPostings() {
        // The 17 set here ends every transaction line.
        CenterInfo center = new CenterInfo(1, "Club One", "C1", "club-one", null, null, null, null, null, null, null, null,
                null, "17", null, TimeZone.getTimeZone("Europe/Stockholm"), null);
        SolvifenGLExportPlugin plugin = new SolvifenGLExportPlugin();
        // Batch key 1 and file key 2 appear in the header line.
        plugin.initialise(1, 2, null);
        plugin.centerStart(center);
        plugin.addAggregatedTransaction(transaction(new SimpleDate(2026, 12, 13), "100.00"));
        plugin.addAggregatedTransaction(transaction(new SimpleDate(2026, 12, 14), "25.50"));
        plugin.centerStop();

        String text = new String(plugin.finish().getValue(), SolvifenGLExportPlugin.ENCODING);

        // Trace: 100.00 on 2026-12-13 becomes credit 3010 at -100.00, with the part after the
        // colon (5) in its own column, then debit 1910 at 100.00. Splitting on a lone carriage
        // return matches only if lines end in CR alone; a CRLF ending would leave a newline at the
        // start of each line after the first.
        assertArrayEquals(new String[] {
                "#;GL export from ClubLead. Batch key: 1, File key: 2",
                "V;;2026-12-13;Club One;0",
                "T;3010;-100.00;;5;;;Sales;;17",
                "T;1910;100.00;;;;;Sales;;17",
                "V;;2026-12-14;Club One;0",
                "T;3010;-25.50;;5;;;Sales;;17",
                "T;1910;25.50;;;;;Sales;;17" }, text.split("\r"));
    }
}
