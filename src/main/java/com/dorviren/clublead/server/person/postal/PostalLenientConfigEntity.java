/*
 * Maps one lenient address entry setting of a country to a JPA entity and converts it to and from
 * its DTO. The constructor copies the format and the interface's id out of the DTO. getDTO builds
 * a fresh DTO from the stored values, so the entity holds no DTO of its own. The service replaces
 * a country's settings as a whole, so these rows are only created and removed, never changed.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalLenientConfigDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.CountryCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A format and user interface in which the addresses of a country are entered leniently (table
 * POSTAL_LENIENT_CONFIGS; the interface by its id).
 */
@Entity(name = "PostalLenientConfig")
@Table(name = "POSTAL_LENIENT_CONFIGS")
@TableGenerator(name = "POSTAL_LENIENT_CONFIGS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = PostalLenientConfigEntity.SEQUENCE_NAME, allocationSize = 20)
public class PostalLenientConfigEntity {

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "PostalLenientConfigId";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "POSTAL_LENIENT_CONFIGS_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "COUNTRY", nullable = false)
    private String country;

    /**
     * Stored by enum constant name, so renaming a PostalAddressFormat constant leaves stored rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "ADDRESS_FORMAT", nullable = false)
    private PostalAddressFormat format;

    /**
     * Holds the interface's numeric id; getDTO turns it back into the interface with
     * UserInterfaceType.get.
     */
    @Column(name = "USER_INTERFACE_TYPE", nullable = false)
    private int userInterfaceType;

    protected PostalLenientConfigEntity() {
    }

    public PostalLenientConfigEntity(CountryCode country, PostalLenientConfigDTO config) {
        this.country = country.getExternalName();
        this.format = config.getFormat();
        this.userInterfaceType = config.getInterface().getId();
    }

    public PostalLenientConfigDTO getDTO() {
        return new PostalLenientConfigDTO(format, UserInterfaceType.get(userInterfaceType));
    }
}
