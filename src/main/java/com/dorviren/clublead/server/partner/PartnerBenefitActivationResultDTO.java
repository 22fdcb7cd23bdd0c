/*
 * Serializable value that records the outcome of a partner benefit activation: an ACTIVATED or
 * ERROR type, an authorization token, and the partner's error code and message. All four fields
 * are final and are set only by the constructor, which accepts nulls. Equality, hash code and
 * toString cover the same four fields, so results with matching values behave as one key in sets
 * and maps.
 */
package com.dorviren.clublead.server.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;
import java.util.Objects;

public final class PartnerBenefitActivationResultDTO implements Serializable {
    
    public enum ResultType implements Localizable {
        
        ACTIVATED, ERROR
        ;

        /**
         * Builds the localization key from the class prefix and the constant name. For example,
         * ERROR gives PartnerBenefitActivationResultDTO.ResultType.ERROR.
         */
        public String getResourceKeyName() {
            return "PartnerBenefitActivationResultDTO.ResultType." + name();
        }
        
    }
    
    private final ResultType resultType;
    private final String authorizationToken;
    private final String partnerErrorCode;
    private final String partnerErrorMessage;

    public PartnerBenefitActivationResultDTO(final ResultType resultType,
                                             final String authorizationToken,
                                             final String partnerErrorCode,
                                             final String partnerErrorMessage) {
        this.resultType = resultType;
        this.authorizationToken = authorizationToken;
        this.partnerErrorCode = partnerErrorCode;
        this.partnerErrorMessage = partnerErrorMessage;
    }
    
    public ResultType getResultType() {
        return resultType;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }
    
    public String getPartnerErrorCode() {
        return partnerErrorCode;
    }
    
    public String getPartnerErrorMessage() {
        return partnerErrorMessage;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(obj instanceof PartnerBenefitActivationResultDTO)) {
            return false;
        }
        PartnerBenefitActivationResultDTO other = (PartnerBenefitActivationResultDTO) obj;
        // Each enum constant is a single instance, so == is enough for the type. The strings go
        // through Objects.equals, so two nulls count as equal.
        return resultType == other.resultType
            && Objects.equals(authorizationToken, other.authorizationToken)
            && Objects.equals(partnerErrorCode, other.partnerErrorCode)
            && Objects.equals(partnerErrorMessage, other.partnerErrorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent.
        return Objects.hash(
                resultType,
                authorizationToken,
                partnerErrorCode,
                partnerErrorMessage);
    }

    @Override
    public String toString() {
        // Prints every field under its own name, including null values.
        return MoreObjects.toStringHelper(this)
            .add("resultType", resultType)
            .add("authorizationToken", authorizationToken)
            .add("partnerErrorCode", partnerErrorCode)
            .add("partnerErrorMessage", partnerErrorMessage)
            .toString();
    }
    
}
