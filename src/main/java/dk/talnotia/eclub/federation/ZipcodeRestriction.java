/*
 * Holds an optional least and greatest zip code length, both fixed at construction. The bounds are
 * boxed so that null can mean no limit on that side, and the getters hand them back unchanged.
 */
package dk.talnotia.eclub.federation;

import java.io.Serializable;

/**
 * The lengths a zip code of a country may have.
 */
public final class ZipcodeRestriction implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Integer minLength;
    private final Integer maxLength;

    /**
     * @param minLength the least length, or null for no limit
     * @param maxLength the greatest length, or null for no limit
     */
    public ZipcodeRestriction( Integer minLength, Integer maxLength )
    {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public Integer getMinLength()
    {
        return this.minLength;
    }

    public Integer getMaxLength()
    {
        return this.maxLength;
    }
}
