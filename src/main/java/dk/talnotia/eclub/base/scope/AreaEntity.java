/*
 * Maps one row of AREAS. The ids of the centers placed directly in the area live in the
 * AREA_CENTERS collection table and are read and written with the area. Only addChildCenter is
 * exposed here, so a center is attached by its key, not by reference.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.federation.Center;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

/**
 * An area, a row of areas: the root of a tree has no parent area (its id is the tree id). The
 * centers placed directly below the area are rows of area_centers.
 */
@Entity( name = "Area" )
@Table( name = "AREAS" )
@Access( AccessType.FIELD )
public class AreaEntity implements IAreaEntity
{
    @Id
    @Column( name = "ID" )
    private Integer id;

    @Column( name = "NAME" )
    private String name;

    @Column( name = "PARENT_ID" )
    private Integer parentId;

    @Column( name = "BLOCKED" )
    private boolean blocked;

    @ElementCollection
    @CollectionTable( name = "AREA_CENTERS", joinColumns = @JoinColumn( name = "AREA_ID" ) )
    @Column( name = "CENTER_ID" )
    private Set<Integer> centerIds = new LinkedHashSet<>();

    @Override
    public void addChildCenter( Center center )
    {
        this.centerIds.add( center.getKey() );
    }
}
