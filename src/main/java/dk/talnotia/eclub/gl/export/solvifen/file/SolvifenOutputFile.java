/*
 * Holds the comment and the verifications of one export until write streams them as rows. The
 * comment row comes first; then each set writes its own V row and its T rows. Every row is built
 * by join. Sets added after write has run are not in the output.
 */
package dk.talnotia.eclub.gl.export.solvifen.file;

import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A Solvifen GL export text file: a comment line, then every transaction set in the order added.
 * <p>
 * The layout is the plainest one the export plug-in implies, one record per line with its fields
 * in the order they are set, separated by semicolons:
 * <pre>
 * #;comment
 * V;verification number;date (yyyy-MM-dd);text;preliminary (1/0)
 * T;account;amount;quantity;dimension 1;dimension 2;project;text;VAT code;cost center
 * </pre>
 * An empty field stands for a value that is not set.
 */
public class SolvifenOutputFile {

    /**
     * join also replaces this character inside values, so a value can never add a field.
     */
    static final char SEPARATOR = ';';

    private final String comment;
    /**
     * Kept in the order they are added; write emits them in that order, and a set added twice is
     * written twice.
     */
    private final List<SolvifenTransactionSet> transactionSets = new ArrayList<SolvifenTransactionSet>();

    public SolvifenOutputFile(String comment) {
        this.comment = comment;
    }

    public void addTransactionSet(SolvifenTransactionSet transactionSet) {
        transactionSets.add(transactionSet);
    }

    public void write(RowWriter writer) throws IOException {
        // For example, the comment "GL export" gives "#;GL export", and a null comment gives "#;".
        writer.write(new Row(join("#", comment), null));
        for (SolvifenTransactionSet set : transactionSets) {
            set.write(writer);
        }
    }

    /**
     * Joins the values with the separator; a null value becomes an empty field, and a separator or
     * line break inside a text is replaced by a space so a record stays on one line.
     */
    static String join(Object... values) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                line.append(SEPARATOR);
            }
            if (values[i] != null) {
                // For example, join("T", 1910, null, "a;b") gives "T;1910;;a b". Because \r and \n
                // are replaced separately, a CRLF inside a text becomes two spaces.
                line.append(values[i].toString().replace(SEPARATOR, ' ').replace('\r', ' ').replace('\n', ' '));
            }
        }
        return line.toString();
    }
}
