package com.dorviren.clublead.server.federation;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * This is dto for creation of a do-not-contact target.
 */
public class DoNotContactCreationDTO implements Serializable
{
    /**
     * Serialized forms stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = 12123311546879433L;

    private final String target;

    private final DoNotContactTargetType targetType;

    /**
     * @param target
     * @param targetType
     */
    public DoNotContactCreationDTO(String target, DoNotContactTargetType targetType)
    {
        // Guava checkNotNull throws NullPointerException, so a constructed instance never holds a
        // null target or type.
        this.target = Preconditions.checkNotNull(target);
        this.targetType = Preconditions.checkNotNull(targetType);
    }

    /**
     * @return the target
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * @return the targetType
     */
    public DoNotContactTargetType getTargetType()
    {
        return targetType;
    }
}
