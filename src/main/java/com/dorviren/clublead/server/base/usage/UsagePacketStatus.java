package com.dorviren.clublead.server.base.usage;

/**
 * This enumerates the possible statuses for a usage packet.
 *
 */
public enum UsagePacketStatus
{
    /**
     * The initial status for a usage packet is {@code PENDING}, which means that it is about to be sent.
     */
    PENDING(0),

    /**
     * The status is set to {@code SENDING} while the usage packet is being sent.
     */
    SENDING(1),

    /**
     * The receipt of the usage packet has been acknowledged.
     */
    RECEIVED(2);

    /**
     * Return the {@code UsagePacketStatus} with the specified external form, or a default value if no such exists.
     *
     * @param externalForm the external form of the usage packet status to return
     * @param defaultStatus the value to return in case no usage packet status with the specified external form exists
     * @return the {@code UsagePacketStatus} with the specified external form, or the specified default if no such
     * usage packet status exists
     */
    public static UsagePacketStatus fromExternalFormOrDefault(int externalForm, UsagePacketStatus defaultStatus)
    {
        // This is a linear scan, which costs little with three constants. If two constants ever
        // shared an external form, the first declared would win.
        for (UsagePacketStatus status : UsagePacketStatus.values())
        {
            if (status.getExternalForm() == externalForm)
            {
                return status;
            }
        }
        // The default may be null, and fromExternalForm relies on that.
        return defaultStatus;
    }

    /**
     * Return the {@code UsagePacketStatus} with the specified external form.
     *
     * @param externalForm the external form of the usage packet status to return
     * @return the {@code UsagePacketStatus} with the specified external form
     * @throws IllegalArgumentException if no usage packet status exists with the given external form
     */
    public static UsagePacketStatus fromExternalForm(int externalForm)
    {
        // Null serves as the not-found marker here, which works because no constant is ever null.
        UsagePacketStatus status = fromExternalFormOrDefault(externalForm, null);
        if (status == null)
        {
            // For example, fromExternalForm(3) ends up here because only 0, 1 and 2 are defined.
            throw new IllegalArgumentException("Unknown external form for UsagePacketStatus: " + externalForm);
        }
        return status;
    }

    /**
     * Each constant must keep a unique value that is never changed, since stored or transmitted
     * statuses are read back through it.
     */
    private final int externalForm;

    UsagePacketStatus(int externalForm)
    {
        this.externalForm = externalForm;
    }

    /**
     * Return the external form of this {@code UsagePacketStatus}.
     *
     * The external form is a fixed number per status, independent of {@link Enum#ordinal}, so that the numeric form
     * does not change when new states are added.
     *
     * @return the external form of this {@code UsagePacketStatus}
     */
    public int getExternalForm()
    {
        return externalForm;
    }
}
