package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.IntegerStringKey;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This is the primary key of a ClearingHouseCreditor. It consists of a clearing house id, which points to a particular clearing house,
 * and a creditor id.
 */
@Embeddable
public class ClearingHouseCreditorPK implements Serializable {

    @Basic
    public int cmpClearingHouseId;
    @Basic
    public String cmpCreditorId;

    /**
     * Persistence needs a no-argument constructor; this key has clearing house id 0 and a null
     * creditor id, which equals and hashCode both accept.
     */
    public ClearingHouseCreditorPK() {
        this(0, null);
    }

    /**
     * Constructs a primary key with a clearing house id and a creditor id.
     *
     * @param clearingHouseId the id of the clearing house this is related to.
     * @param creditorId the creditor id of this record
     */
    public ClearingHouseCreditorPK(int clearingHouseId, String creditorId) {
        this.cmpClearingHouseId = clearingHouseId;
        this.cmpCreditorId = creditorId;
    }

    @Override
    public int hashCode() {
        // A null creditor id hashes as 0, so the hash is then the clearing house id alone, e.g. id
        // 7 with a null creditor id gives 7.
        int ci = (cmpCreditorId == null) ? 0 : cmpCreditorId.hashCode();
        return cmpClearingHouseId ^ ci;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClearingHouseCreditorPK)) {
            return false;
        }
        ClearingHouseCreditorPK other = (ClearingHouseCreditorPK) obj;
        if (cmpClearingHouseId != other.cmpClearingHouseId)
            return false;
        // Two null creditor ids count as equal, which matches the 0 hash used for null.
        if (cmpCreditorId == null) {
            if (other.cmpCreditorId != null)
                return false;
        } else if (other.cmpCreditorId == null || !cmpCreditorId.equals(other.cmpCreditorId))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ClearingHouseCreditorPK[cmpClearingHouseId='" + cmpClearingHouseId + "', cmpCreditorId='" + cmpCreditorId + "']";
    }

    /**
     * Transient so these aliases are not mapped as persistent properties beside the Cmp getters.
     */
    @Transient
    public int getClearingHouseId() {
        return getCmpClearingHouseId();
    }

    @Transient
    public String getCreditorId() {
        return getCmpCreditorId();
    }

    @Basic
    public int getCmpClearingHouseId() {
        return cmpClearingHouseId;
    }

    @Basic
    public String getCmpCreditorId() {
        return cmpCreditorId;
    }

    private void setCmpClearingHouseId(int cmpClearingHouseId) {
        this.cmpClearingHouseId = cmpClearingHouseId;
    }

    private void setCmpCreditorId(String cmpCreditorId) {
        this.cmpCreditorId = cmpCreditorId;
    }

    public IntegerStringKey toIntegerStringKey() {
        return new IntegerStringKey(cmpClearingHouseId, cmpCreditorId);
    }

}
