/*
 * Serializable, read-only snapshot of a cash collection file record. The constructor copies every
 * value from the entity once, and the getters return those values unchanged. The duplicate file
 * name is the only optional value: it is stored as null when absent, and isPotentialDuplicate
 * derives its answer from that null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CashCollectionFileDTO implements Serializable {

    private Integer id;
    private BigDecimal totalAmount;
    private int numberOfRecords;
    private boolean verified;
    private String potentialDuplicateFileName;

    /**
     * The entity must not be null. Its values are read once here, so later changes to the entity
     * are not reflected in this object.
     */
    public CashCollectionFileDTO(CashCollectionFileDO cashCollectionFileDO) {
        this.id = cashCollectionFileDO.getId();
        this.totalAmount = cashCollectionFileDO.getTotalAmount();
        this.numberOfRecords = cashCollectionFileDO.getNumberOfRecords();
        this.verified = cashCollectionFileDO.isVerified();
        // orNull turns an absent duplicate name into null, which is the null that
        // isPotentialDuplicate checks.
        this.potentialDuplicateFileName = cashCollectionFileDO.getPotentialDuplicateFileName().orNull();
    }

    public boolean isVerified() {
        return verified;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The labels differ from the field names; for example, numberOfRecords is printed as "number
     * of payments".
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("Id", id)
                .append("verified", verified)
                .append("number of payments", numberOfRecords)
                .append("total amount", totalAmount)
                .append("potentialDuplicateFileName", potentialDuplicateFileName)
                .toString();
    }

    public String getPotentialDuplicateFileName() {
        return potentialDuplicateFileName;
    }

    public boolean isPotentialDuplicate() {
        return potentialDuplicateFileName != null;
    }

    public int getNumberOfRecords() {
        return numberOfRecords;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
}
