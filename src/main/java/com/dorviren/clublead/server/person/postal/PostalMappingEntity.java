/*
 * Maps one postal configuration row to a JPA entity that links an area to an optional postal code.
 * The service finds mappings by area and code and reuses them to avoid duplicates. To edit a
 * configuration it changes the area in place, because the constructor sets the area once and there
 * is no setter for it. Only the code can be swapped, through setPostalCode.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalMappingKey;

import dk.talnotia.eclub.util.CountryCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A postal configuration (table POSTAL_MAPPINGS): an area of a country and, for the lowest areas, a postal code that
 * points it out.
 */
@Entity(name = "PostalMapping")
@Table(name = "POSTAL_MAPPINGS")
@TableGenerator(name = "POSTAL_MAPPINGS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = PostalMappingEntity.SEQUENCE_NAME, allocationSize = 20)
public class PostalMappingEntity {

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "PostalMappingId";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "POSTAL_MAPPINGS_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "COUNTRY", nullable = false)
    private String country;

    /**
     * Null for a mapping that points out no code, as for areas above the lowest level; loaded
     * eagerly, as JPA does by default for this link.
     */
    @ManyToOne
    @JoinColumn(name = "POSTAL_CODE_ID")
    private PostalCodeEntity postalCode;

    /**
     * Required both in the mapping and in the column; many mappings may share one area.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "AREA_ID", nullable = false)
    private PostalAreaEntity area;

    protected PostalMappingEntity() {
    }

    public PostalMappingEntity(CountryCode country, @Nullable PostalCodeEntity postalCode, PostalAreaEntity area) {
        this.country = country.getExternalName();
        this.postalCode = postalCode;
        this.area = area;
    }

    public PostalMappingKey getKey() {
        return PostalMappingKey.of(id);
    }

    /**
     * Converted back from the stored external name on every call.
     */
    public CountryCode getCountry() {
        return CountryCode.getByExternalName(country);
    }

    public @Nullable PostalCodeEntity getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(@Nullable PostalCodeEntity postalCode) {
        this.postalCode = postalCode;
    }

    public PostalAreaEntity getArea() {
        return area;
    }
}
