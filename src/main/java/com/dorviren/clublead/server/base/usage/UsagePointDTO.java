/*
 * Immutable, serializable snapshot of a usage point: key, name, state and the all-clients and
 * all-kiosks flags. Ordering and equality use different fields. compareTo sorts by name ignoring
 * case, while equals and hashCode use only the key. So two points named "Gym" and "gym" compare as
 * 0 yet stay unequal, and a sorted set keeps only one of them.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public final class UsagePointDTO implements Serializable, Comparable<UsagePointDTO>
{
    private final FederatedIntegerKey key;

    private final String name;

    private final UsagePointState state;

    private final boolean allClients;

    private final boolean allKiosks;

    public UsagePointDTO(FederatedIntegerKey key, String name, UsagePointState state, boolean allClients, boolean allKiosks)
    {
        this.key = key;
        this.name = name;
        this.state = state;
        this.allClients = allClients;
        this.allKiosks = allKiosks;
    }

    @Override
    public int compareTo(UsagePointDTO o)
    {
        // Throws NullPointerException if either name is null.
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The key must be non-null, because a null key throws here and in equals.
        result = prime * result + key.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final UsagePointDTO other = (UsagePointDTO) obj;
        if (!key.equals(other.key))
            return false;
        return true;
    }

    public FederatedIntegerKey getKey()
    {
        return key;
    }

    public String getName()
    {
        return name;
    }

    public UsagePointState getState()
    {
        return state;
    }

    public boolean isAllClients()
    {
        return allClients;
    }

    public boolean isAllKiosks()
    {
        return allKiosks;
    }
}
