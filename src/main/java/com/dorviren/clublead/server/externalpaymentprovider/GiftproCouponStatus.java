/*
 * Maps status strings from an external coupon provider to enum constants and back through Jackson.
 * It also groups the constants into three checks that callers use to judge a coupon: whether it
 * can be redeemed, whether a redeem succeeded and whether an unredeem succeeded.
 */
package com.dorviren.clublead.server.externalpaymentprovider;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum GiftproCouponStatus {

    VALID                   ("Valid"),
    GRACE_PERIOD            ("Grace Period"),
    PARTIALLY_REDEEMED      ("Partially Redeemed"),
    REDEEMED                ("Redeemed"),
    VOID                    ("Void"),
    CHARGEBACK              ("Chargeback"),
    NOT_YET_VALID           ("Not Yet Valid"),
    EXPIRED                 ("Expired"),
    UNREDEEMED              ("Unredeemed");

    private final String externalName;

    private GiftproCouponStatus(String value){
        externalName = value;
    }

    /**
     * PARTIALLY_REDEEMED counts both as redeemable and as a redeem success, so a partly used
     * coupon can still be redeemed again.
     */
    public boolean isRedeemable(){
        return this == VALID || this == PARTIALLY_REDEEMED || this == GRACE_PERIOD;
    }

    public boolean isRedeemSuccess(){
        return this == REDEEMED || this == PARTIALLY_REDEEMED;
    }

    public boolean isUnredeemSuccess(){
        return this == UNREDEEMED;
    }

    /**
     * Jackson calls this when reading JSON. Matching ignores case, so "grace period" yields
     * GRACE_PERIOD. Any string that matches no constant throws instead of mapping to a default;
     * null also throws, because equalsIgnoreCase(null) is false for every constant.
     */
    @JsonCreator
    public static GiftproCouponStatus fromValue(String value){
        for(GiftproCouponStatus status : values()){
            if(status.externalName.equalsIgnoreCase(value)){
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown Giftpro voucher status: " + value);
    }

    /**
     * Jackson writes this string, so serialized output uses the spaced form, such as "Not Yet
     * Valid", rather than the constant name.
     */
    @JsonValue
    public String getExternalName() {
        return externalName;
    }
}
