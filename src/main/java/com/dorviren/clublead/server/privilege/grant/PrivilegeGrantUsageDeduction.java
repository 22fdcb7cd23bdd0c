/*
 * Describes how a grant consumes product usage: a quantity of a product, identified by its global
 * id, valid for a TimeSetting duration, and taken either at planning or at use. The four
 * constructor values are final and make up the value's identity in equals and hashCode. The
 * product name can be set later and plays no part in equality, hashing or toString.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;

import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;

public class PrivilegeGrantUsageDeduction implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int quantity;
    private final String productGlobalId;
    private final TimeSetting duration;
    private final boolean useAtPlanning;
    /**
     * The only mutable field; it is not part of the value's identity, so setting it never changes
     * equals or hashCode.
     */
    private String productName;

    /**
     * The globalProductId parameter is stored in productGlobalId.
     */
    public PrivilegeGrantUsageDeduction(final int quantity, final String globalProductId, final TimeSetting duration, final boolean useAtPlanning) {
        this.quantity = quantity;
        this.productGlobalId = globalProductId;
        this.duration = duration;
        this.useAtPlanning = useAtPlanning;
    }

    @Override
    public int hashCode()
    {
        // Classic prime-31 fold over the identity fields. For example, with duration and
        // productGlobalId null, quantity 2 and useAtPlanning true: 1 becomes 31, then 961, then
        // 29793, then 924814.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((duration == null) ? 0 : duration.hashCode());
        result = prime * result + ((productGlobalId == null) ? 0 : productGlobalId.hashCode());
        result = prime * result + quantity;
        // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
        result = prime * result + (useAtPlanning ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PrivilegeGrantUsageDeduction other = (PrivilegeGrantUsageDeduction) obj;
        // Null-safe field-by-field comparison over the same four fields that hashCode uses.
        if (duration == null) {
            if (other.duration != null) {
                return false;
            }
        }
        else if (!duration.equals(other.duration)) {
            return false;
        }
        if (productGlobalId == null) {
            if (other.productGlobalId != null) {
                return false;
            }
        }
        else if (!productGlobalId.equals(other.productGlobalId)) {
            return false;
        }
        if (quantity != other.quantity) {
            return false;
        }
        if (useAtPlanning != other.useAtPlanning) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only quantity and duration, for example "3 valid for " followed by the duration's
        // own text; product and timing are left out.
        return quantity + " valid for " + duration;
    }

    /**
     * @return the product global id
     */
    public String getProductGlobalId() {
        return productGlobalId;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(final String productName) {
        this.productName = productName;
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @return the duration
     */
    public TimeSetting getDuration() {
        return duration;
    }

    public boolean isUseAtPlanning() {
        return useAtPlanning;
    }

    /**
     * Maps the flag to the deduction moment: true means PLANNING, false means USE.
     */
    public PrivilegeUsageDeductionTime getTime() {
        return useAtPlanning ? PrivilegeUsageDeductionTime.PLANNING : PrivilegeUsageDeductionTime.USE;
    }
}
