/*
 * Serializable reference made of a global id string plus center, id and sub-id integers, all final
 * and any of which may be null. equals and hashCode both use all four fields through the Objects
 * helpers. Two instances are therefore equal only when every field matches, with nulls counting as
 * equal to nulls, and equal instances hash alike.
 */
package com.dorviren.clublead.server.base;

import java.io.Serializable;
import java.util.Objects;

public class RefData implements Serializable
{

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable for as long as it
     * stays unchanged.
     */
    private static final long serialVersionUID = -7951658707563997684L;
    private final String globalId;
    private final Integer center;
    private final Integer id;
    private final Integer subId;

    public RefData( String globalId, Integer center, Integer id, Integer subId )
    {
        this.globalId = globalId;
        this.center = center;
        this.id = id;
        this.subId = subId;
    }

    public String getGlobalId()
    {
        return globalId;
    }

    public Integer getCenter()
    {
        return center;
    }

    public Integer getId()
    {
        return id;
    }

    public Integer getSubId()
    {
        return subId;
    }

    @Override
    public String toString()
    {
        return "RefData [globalId=" + globalId + ", center=" + center + ", id=" + id + ", subId="
                + subId + "]";
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( center, globalId, id, subId );
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        // Because of the exact class check, an instance of a subclass never equals a plain
        // RefData.
        if ( getClass() != obj.getClass() ) return false;
        RefData other = (RefData) obj;
        return Objects.equals( center, other.center ) && Objects.equals( globalId, other.globalId ) && Objects.equals( id, other.id )
                && Objects.equals( subId, other.subId );
    }
}
