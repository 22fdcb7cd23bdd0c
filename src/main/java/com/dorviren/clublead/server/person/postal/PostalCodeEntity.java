/*
 * Maps one postal code row of a country to a JPA entity, which mappings reference to point out
 * their lowest areas. The code text is stored exactly as given. The service brings it into the
 * country's form before creating one, so equal codes are found by their exact text.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalCodeAndKey;
import com.dorviren.person.postal.PostalCodeKey;

import dk.talnotia.eclub.util.CountryCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A stored postal code of a country (table POSTAL_CODES), linked to areas by postal mappings.
 */
@Entity(name = "PostalCode")
@Table(name = "POSTAL_CODES")
@TableGenerator(name = "POSTAL_CODES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = PostalCodeEntity.SEQUENCE_NAME, allocationSize = 20)
public class PostalCodeEntity {

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "PostalCodeId";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "POSTAL_CODES_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "COUNTRY", nullable = false)
    private String country;

    @Column(name = "CODE", nullable = false)
    private String code;

    protected PostalCodeEntity() {
    }

    public PostalCodeEntity(CountryCode country, String code) {
        this.country = country.getExternalName();
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The key wraps the id, which stays null until the entity is persisted.
     */
    public PostalCodeAndKey getCodeAndKey() {
        return new PostalCodeAndKey(PostalCodeKey.of(id), code);
    }
}
