/*
 * Gives out a ValidateRequestBuilder per country code through one lazily created factory instance.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

public class ValidateRequestFactory
{

    private static ValidateRequestFactory INSTANCE;

    private ValidateRequestFactory()
    {
    }

    public static ValidateRequestFactory getInstance()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new ValidateRequestFactory();
        }
        return INSTANCE;
    }

    /**
     * Returns a new builder on each call. The comparison is case-sensitive, so "gb" or null gives
     * null.
     */
    public ValidateRequestBuilder getBuilder(String country)
    {
        if ("GB".equals(country))
        {
            return new GBValidateRequestBuilder();
        }
        return null;
    }
}
