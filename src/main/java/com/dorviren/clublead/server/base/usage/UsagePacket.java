package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * A {@code UsagePacket} represents an identified collection of {@link Usage}s together with a status.
 *
 */
public final class UsagePacket implements Serializable
{
    private final UsagePacketId id;
    private final ImmutableList<Usage> usages;
    private final UsagePacketStatus status;

    public UsagePacket(UsagePacketId id, Iterable<Usage> usages, UsagePacketStatus status)
    {
        this.id = id;
        // copyOf takes a snapshot, so later changes to the caller's iterable never reach this
        // packet. Guava rejects a null iterable or null elements with a NullPointerException.
        this.usages = ImmutableList.copyOf(usages);
        this.status = status;
    }

    public UsagePacketId getId()
    {
        return id;
    }

    public Collection<Usage> getUsages()
    {
        // The returned list is immutable, so callers cannot add or remove usages through it.
        return usages;
    }

    public UsagePacketStatus getStatus()
    {
        return status;
    }

    /**
     * Return a new {@code UsagePacket} with the specified status and the same ID and usages as this usage packet.
     *
     * @param status the status for the new usage packet
     * @return a new usage packet with the specified status
     */
    public UsagePacket withStatus(UsagePacketStatus status)
    {
        // This packet is left unchanged. Only the status differs in the result.
        return new UsagePacket(id, usages, status);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof UsagePacket))
        {
            return false;
        }
        final UsagePacket other = (UsagePacket) obj;
        return Objects.equals(id, other.id) && Objects.equals(usages, other.usages) &&
            Objects.equals(status, other.status);
    }

    @Override
    public int hashCode()
    {
        // Status is left out, so packets that differ only in status share a hash code but are
        // still unequal.
        return Objects.hash(id, usages);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("usages", usages)
            .add("status", status)
            .toString();
    }
}
