/*
 * Accumulates debit and credit totals for one combination of center, book date and account, which
 * the constructor wraps in a GLAccountSummaryKey. Callers add amounts through addDebitAmount and
 * addCreditAmount, and getTotalAmount derives the net from the two running sums. Equality, hashing
 * and ordering look only at the key's three values, never at the amounts, so two summaries for the
 * same key compare equal whatever they hold.
 */
package dk.talnotia.eclub.gl.export.clublead;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GLAccountSummaryDTO implements Serializable, Comparable<GLAccountSummaryDTO> {

    private final GLAccountSummaryKey key;
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;

    public void addDebitAmount(BigDecimal amount) {
        debitAmount = debitAmount.add(amount);
    }

    public void addCreditAmount(BigDecimal amount) {
        creditAmount = creditAmount.add(amount);
    }

    /**
     * Both sums start at Prices.ZERO, so the add methods work before any amount has been recorded.
     */
    public GLAccountSummaryDTO(String centerExternalID, SimpleDate bookDate, String accountExternalID) {
        debitAmount = Prices.ZERO;
        creditAmount = Prices.ZERO;
        key = new GLAccountSummaryKey(centerExternalID, bookDate, accountExternalID);
    }

    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(19, 103);
        hashCodeBuilder.append(key.getCenterExternalId());
        hashCodeBuilder.append(key.getBookDate());
        hashCodeBuilder.append(key.getAccountExternalId());
        return hashCodeBuilder.toHashCode();
    }  // end of method hashCode

    /**
     * Book date and account are compared with equals, so they must be non-null on this object. The
     * center is compared through ObjectUtils.equals, so two null centers count as equal.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof GLAccountSummaryDTO))
            return false;

        GLAccountSummaryDTO o = (GLAccountSummaryDTO) obj;
        if (!getBookDate().equals(o.getBookDate()))
            return false;
        if (!getAccountExternalID().equals(o.getAccountExternalID()))
            return false;
        if (!ObjectUtils.equals(getCenterExternalId(), o.getCenterExternalId()))
            return false;
        
        return true;
    }

    /**
     * Orders by center, then account, then book date. The reference check skips compareTo when
     * both sides hold the same String instance, including when both are null.
     */
    public int compareTo(GLAccountSummaryDTO other) {
        if (getCenterExternalId() != other.getCenterExternalId()) {
            int compare = getCenterExternalId().compareTo(other.getCenterExternalId());
            if (compare != 0)
                return compare;
        }
        if (getAccountExternalID() != other.getAccountExternalID()) {
            int compare = getAccountExternalID().compareTo(other.getAccountExternalID());
            if (compare != 0)
                return compare;
        }
        return getBookDate().compareTo(other.getBookDate());

    }

    public SimpleDate getBookDate() {
        return key.getBookDate();
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public GLAccountSummaryKey getKey() {
        return key;
    }

    public String getCenterExternalId() {
        return key.getCenterExternalId();
    }

    /**
     * The net amount is debit minus credit, so a debit of 100.00 and a credit of 40.00 give 60.00.
     */
    public BigDecimal getTotalAmount() {
        return getDebitAmount().add(getCreditAmount().negate());
    }

    public String getAccountExternalID() {
        return key.getAccountExternalId();
    }

    public String toString() {

        return ToStringBuilder.reflectionToString(this);
    }  // end of method toString


}
