package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.KeyedEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity containing the checked in count and the reserved spots of a center, keyed by the center ID.
 */
@Entity( name = "CenterCapacity" )
@Table( name = "CENTER_CAPACITIES" )
@SuppressWarnings( { "PMD.BeanMembersShouldSerialize" } )
public class CenterCapacityEntity implements Serializable, KeyedEntity<Integer>, CenterCapacity
{
    private static final long serialVersionUID = 1L;

    private Integer centerId;
    private int checkedInCount;
    private int reservedSpots;


    /**
     * Constructs a new instance.
     */
    public CenterCapacityEntity()
    {
    }


    /**
     * Constructs a new instance with the given center ID
     * 
     * @param centerId
     *            center id
     */
    public CenterCapacityEntity( Integer centerId )
    {
        this.centerId = centerId;
    }


    // Marked @Transient so this second accessor is not mapped as another column; it returns the
    // same value as getKey.
    @Override
    @Transient
    public Integer getPrimaryKey_2()
    {
        return getKey();
    }


    // The center ID is the primary key, so there is one capacity row per center.
    @Override
    @Id
    @Column( name = "ID" )
    public Integer getKey()
    {
        return centerId;
    }


    /**
     * Sets the center ID, which is also used as the primary key.
     * 
     * @param centerId
     *            center id
     */
    public void setKey( Integer centerId )
    {
        this.centerId = centerId;
    }


    // The counts are primitive ints, so a new row starts at zero and can never be null.
    @Override
    @Column( name = "CHECKED_IN_COUNT" )
    public int getCheckedInCount()
    {
        return checkedInCount;
    }


    @Override
    public void setCheckedInCount( int checkedInCount )
    {
        this.checkedInCount = checkedInCount;
    }


    @Override
    @Column( name = "RESERVED_SPOTS" )
    public int getReservedSpots()
    {
        return reservedSpots;
    }


    @Override
    public void setReservedSpots( int reservedSpots )
    {
        this.reservedSpots = reservedSpots;
    }
}
