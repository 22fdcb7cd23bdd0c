/*
 * Holds the immutable triple of center external id, book date and account external id that
 * identifies one GL account summary. Its hashCode uses the same seeds and field order as
 * GLAccountSummaryDTO, so a key and the summary built from it hash alike.
 */
package dk.talnotia.eclub.gl.export.clublead;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GLAccountSummaryKey implements Serializable, Comparable<GLAccountSummaryKey> {

    private final SimpleDate bookDate;
    private final String accountExternalId;
    private final String centerExternalId;

    public GLAccountSummaryKey(String centerExternalId, SimpleDate bookDate, String accountExternalId) {
        this.centerExternalId = centerExternalId;
        this.bookDate = bookDate;
        this.accountExternalId = accountExternalId;
    }

    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(19, 103);
        hashCodeBuilder.append(centerExternalId);
        hashCodeBuilder.append(bookDate);
        hashCodeBuilder.append(accountExternalId);
        return hashCodeBuilder.toHashCode();
    }  // end of method hashCode

    /**
     * All three fields must be non-null on this key, since each is compared with equals. A null
     * field in the other key just yields false.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GLAccountSummaryKey))
            return false;

        GLAccountSummaryKey o = (GLAccountSummaryKey) obj;
        if (!centerExternalId.equals(o.centerExternalId))
            return false;
        if (!bookDate.equals(o.bookDate))
            return false;
        if (!accountExternalId.equals(o.accountExternalId))
            return false;
        
        return true;
    }

    public SimpleDate getBookDate() {
        return bookDate;
    }

    public String getAccountExternalId() {
        return accountExternalId;
    }

    public String getCenterExternalId() {
        return centerExternalId;
    }

    /**
     * Orders by center first, then book date, then account, so keys for one center sort together
     * by date. A null field on this key throws NullPointerException.
     */
    public int compareTo(GLAccountSummaryKey o) {
        int compare = centerExternalId.compareTo(o.centerExternalId);
        if (compare != 0)
            return compare;
        compare = bookDate.compareTo(o.bookDate);
        if (compare != 0)
            return compare;

        return accountExternalId.compareTo(o.accountExternalId);
    }
}
