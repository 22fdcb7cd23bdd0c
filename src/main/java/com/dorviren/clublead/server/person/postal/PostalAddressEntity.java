/*
 * Maps one postal address to POSTAL_ADDRESSES, with a nullable text column for each PostalField.
 * The private get and set methods are the only link between a field and its column. setAddress
 * writes every field, and getDTO reads every field back, leaving out the empty ones. Because both
 * loop over all PostalField values, a new field needs a column and a case in both switches.
 * Without them, the default branch throws IllegalArgumentException on every setAddress and every
 * getDTO. The country is stored by its external name and turned back into a CountryCode when read.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalStrictness;

import dk.talnotia.eclub.util.CountryCode;

import java.util.EnumMap;
import java.util.Map;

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
 * A stored postal address (table POSTAL_ADDRESSES): the country (its ISO 3166-1 alpha-2 code), one column per
 * {@link PostalField} and the strictness the address was entered with.
 */
@Entity(name = "PostalAddress")
@Table(name = "POSTAL_ADDRESSES")
@TableGenerator(name = "POSTAL_ADDRESSES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = PostalAddressEntity.SEQUENCE_NAME, allocationSize = 20)
public class PostalAddressEntity {

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "PostalAddressId";

    /**
     * Generated from the "PostalAddressId" row of TABLE_SEQUENCES in blocks of 20, so it is null
     * on a new entity until the persistence provider assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "POSTAL_ADDRESSES_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * The CountryCode's external name. getDTO turns it back with getByExternalName, so the two
     * must map onto each other.
     */
    @Column(name = "COUNTRY", nullable = false)
    private String country;

    @Column(name = "CO_NAME")
    private String coName;

    @Column(name = "STREET_NAME")
    private String streetName;

    @Column(name = "STREET_NUMBER")
    private String streetNumber;

    @Column(name = "ADDRESS_LINE_1")
    private String addressLine1;

    @Column(name = "ADDRESS_LINE_2")
    private String addressLine2;

    @Column(name = "ADDRESS_LINE_3")
    private String addressLine3;

    @Column(name = "PROVINCE")
    private String province;

    @Column(name = "CITY")
    private String city;

    @Column(name = "POSTAL_CODE")
    private String postalCode;

    /**
     * Stored as the constant's name, so renaming a PostalStrictness constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "POSTAL_STRICTNESS", nullable = false)
    private PostalStrictness postalStrictness;

    public Integer getId() {
        return id;
    }

    /**
     * Replaces the country, every part (a part missing from the values is cleared) and the strictness.
     */
    public void setAddress(CountryCode country, Map<PostalField, String> values, PostalStrictness postalStrictness) {
        // A null country fails here with a NullPointerException before any field is written.
        this.country = country.getExternalName();
        // The loop covers every field, not only the keys in the map. For example, an address with
        // street "Main" saved again without STREET_NAME has its street cleared to null.
        for (PostalField field : PostalField.values()) {
            set(field, values.get(field));
        }
        this.postalStrictness = postalStrictness;
    }

    public PostalAddressDTO getDTO() {
        // EnumMap keeps the fields in declaration order, and null columns are left out, so the
        // DTO's map holds only the parts that have values.
        Map<PostalField, String> values = new EnumMap<>(PostalField.class);
        for (PostalField field : PostalField.values()) {
            String value = get(field);
            if (value != null) {
                values.put(field, value);
            }
        }
        return new PostalAddressDTO(PostalAddressKey.of(id), CountryCode.getByExternalName(country), values, postalStrictness);
    }

    private String get(PostalField field) {
        switch (field) {
        case CO_NAME:
            return coName;
        case STREET_NAME:
            return streetName;
        case STREET_NUMBER:
            return streetNumber;
        case ADDRESS_LINE_1:
            return addressLine1;
        case ADDRESS_LINE_2:
            return addressLine2;
        case ADDRESS_LINE_3:
            return addressLine3;
        case PROVINCE:
            return province;
        case CITY:
            return city;
        case POSTAL_CODE:
            return postalCode;
        default:
            // Reached only by a PostalField that has no column here.
            throw new IllegalArgumentException("No column for " + field);
        }
    }

    private void set(PostalField field, String value) {
        switch (field) {
        case CO_NAME:
            coName = value;
            break;
        case STREET_NAME:
            streetName = value;
            break;
        case STREET_NUMBER:
            streetNumber = value;
            break;
        case ADDRESS_LINE_1:
            addressLine1 = value;
            break;
        case ADDRESS_LINE_2:
            addressLine2 = value;
            break;
        case ADDRESS_LINE_3:
            addressLine3 = value;
            break;
        case PROVINCE:
            province = value;
            break;
        case CITY:
            city = value;
            break;
        case POSTAL_CODE:
            postalCode = value;
            break;
        default:
            // Reached only by a PostalField that has no column here.
            throw new IllegalArgumentException("No column for " + field);
        }
    }
}
