/*
 * Immutable outcome of a benefit activation: a result type of ACTIVATED or ERROR, plus an
 * authorization token and the partner's error code and message. The constructor stores all four
 * values without checks, so which fields are filled for each result type depends on the code that
 * builds it.
 */
package com.dorviren.clublead.plugins.partner;

public class PartnerBenefitActivationResult
{
    private final ResultType resultType;
    private final String authorizationToken;
    private final String partnerErrorCode;
    private final String partnerErrorMessage;

    public PartnerBenefitActivationResult(final ResultType resultType,
                                          final String authorizationToken,
                                          final String partnerErrorCode,
                                          final String partnerErrorMessage)
    {
        this.resultType = resultType;
        this.authorizationToken = authorizationToken;
        this.partnerErrorCode = partnerErrorCode;
        this.partnerErrorMessage = partnerErrorMessage;
    }

    public ResultType getResultType()
    {
        return resultType;
    }

    public String getAuthorizationToken()
    {
        return authorizationToken;
    }

    public String getPartnerErrorCode()
    {
        return partnerErrorCode;
    }

    public String getPartnerErrorMessage()
    {
        return partnerErrorMessage;
    }

    /**
     * Only two outcomes exist, unlike the lookup result's larger set.
     */
    public enum ResultType
    {
        ACTIVATED,
        ERROR
    }
}
