/*
 * An immutable, serializable record of one remote vending request: the device ID, the person
 * identifier, the available credit and the member's age. equals and hashCode use all four fields,
 * so instances can serve as map keys.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class GantnerRemoteVendingData implements Serializable {

    private final int deviceId;
    private final String personIdentifier;
    private final BigDecimal availableCredit;
    private final int memberAge;

    public GantnerRemoteVendingData(int deviceId, String personIdentifier, BigDecimal availableCredit, int memberAge) {
        this.deviceId = deviceId;
        this.personIdentifier = personIdentifier;
        this.availableCredit = availableCredit;
        this.memberAge = memberAge;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getPersonIdentifier() {
        return personIdentifier;
    }

    public BigDecimal getAvailableCredit() {
        return availableCredit;
    }

    public int getMemberAge() {
        return memberAge;
    }

    @Override
    public String toString() {
        // The person identifier is printed under the label "cardId", so the label and the field
        // name differ when reading logs.
        return MoreObjects.toStringHelper(this)
                .add("deviceId", deviceId)
                .add("cardId", personIdentifier)
                .add("availableCredit", availableCredit)
                .add("memberAge", memberAge).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal objects in the same
        // hash bucket.
        return Objects.hash(deviceId,
                personIdentifier,
                availableCredit,
                memberAge);
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and falls through to false, so no separate null check
        // is needed.
        if (object instanceof GantnerRemoteVendingData) {
            GantnerRemoteVendingData that = ((GantnerRemoteVendingData) object);
            //@formatter:off
            return Objects.equals(this.deviceId, that.deviceId)
                        && Objects.equals(this.personIdentifier, that.personIdentifier)
                        && Objects.equals(this.availableCredit, that.availableCredit)
                        && Objects.equals(this.memberAge, that.memberAge);
            //@formatter:on
        } else {
            return false;
        }
    }

}
