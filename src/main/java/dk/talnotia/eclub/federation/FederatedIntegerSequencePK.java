/*
 * Composite identity of a sequence row, made of a center id and a sequence name held in public
 * fields that the entity also writes directly. equals and hashCode both use the two parts, so
 * equal keys share one entry in hashed maps. getBlockSize resolves the sequence type by name and
 * uses the per-center override when the type defines overrides, otherwise the type's default size.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Transient;

public class FederatedIntegerSequencePK implements Serializable
{
    private static final long serialVersionUID = 9007301172186468121L;

    public int cmpCenter;

    public String cmpName;

    public FederatedIntegerSequencePK()
    {
    }

    /**
     * A null name is rejected here, but the no-argument constructor leaves the name null, and
     * equals and hashCode handle that case.
     */
    public FederatedIntegerSequencePK(int centerId, String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException( "Null name." );
        }
        this.cmpName = name;
        this.cmpCenter = centerId;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        FederatedIntegerSequencePK other = (FederatedIntegerSequencePK) obj;
        if (cmpCenter != other.cmpCenter)
        {
            return false;
        }
        if (cmpName == null)
        {
            if (other.cmpName != null)
            {
                return false;
            }
        }
        else if (!cmpName.equals(other.cmpName))
        {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // For center 5 and a null name, result = 31 * (31 * 1 + 5) + 0 = 1116.
        result = prime * result + cmpCenter;
        result = prime * result + (( cmpName == null ) ? 0 : cmpName.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "FederatedIntegerSequencePK[" + "name=\"" + cmpName + "\"" + ", center=" + cmpCenter + "\"" + "]";
    }

    @Transient
    public String getName()
    {
        return this.cmpName;
    }

    @Column(name = "CENTER")
    public int getCmpCenter()
    {
        return cmpCenter;
    }

    void setCmpCenter( int cmpCenter )
    {
        this.cmpCenter = cmpCenter;
    }

    @Column(name = "NAME")
    public String getCmpName()
    {
        return cmpName;
    }

    void setCmpName( String cmpName )
    {
        this.cmpName = cmpName;
    }

    @Transient
    public int getBlockSize()
    {
        // The result depends on both the name, which selects the type, and the center, which
        // selects the override.
        final FederatedIntegerSequenceType sequenceType = FederatedIntegerSequenceType.get( this.cmpName );
        if ( sequenceType.hasBlockSizeOverrideForCenters() )
        {
            return sequenceType.getBlockSizeOverrideForCenter( CenterKey.of( this.cmpCenter ) );
        }
        else
        {
            return sequenceType.getBlockSize();
        }
    }
}
