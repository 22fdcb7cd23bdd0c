/*
 * Maps one postal area row to a JPA entity and presents it through the PostalArea interface. Areas
 * form a tree through the lazily loaded parent link, so following getParent until null leads from
 * a lowest area up to a top area of its country. The constructor fixes the country and field for
 * good. Name, alternative name and parent are set later through setNames and setParent, and
 * setNames must run before the entity is persisted because NAME may not be null.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaKey;
import com.dorviren.person.postal.PostalField;
import com.dorviren.server.person.postal.entity.PostalArea;

import dk.talnotia.eclub.util.CountryCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A stored postal area (table POSTAL_AREAS): the country (its ISO 3166-1 alpha-2 code), the address field it fills,
 * its name and alternative name, and the area it lies in.
 */
@Entity(name = "PostalArea")
@Table(name = "POSTAL_AREAS")
@TableGenerator(name = "POSTAL_AREAS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = PostalAreaEntity.SEQUENCE_NAME, allocationSize = 20)
public class PostalAreaEntity implements PostalArea {

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "PostalAreaId";

    /**
     * Null until the entity is persisted. The provider then takes it from the block of 20 ids it
     * reserves in the sequence row, so stored ids may skip numbers.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "POSTAL_AREAS_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * Kept as the country's external name, so queries compare it with getExternalName and not with
     * the enum.
     */
    @Column(name = "COUNTRY", nullable = false)
    private String country;

    /**
     * Stored by enum constant name, so renaming a PostalField constant leaves stored rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "AREA_FIELD", nullable = false)
    private PostalField field;

    @Column(name = "NAME", nullable = false)
    private String name;

    @Column(name = "ALTERNATIVE_NAME")
    private String alternativeName;

    /**
     * Null for a top area. It is lazy, so walking up the chain may query once per level.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARENT_ID")
    private PostalAreaEntity parent;

    protected PostalAreaEntity() {
    }

    public PostalAreaEntity(CountryCode country, PostalField field) {
        this.country = country.getExternalName();
        this.field = field;
    }

    @Override
    public PostalField getType() {
        return field;
    }

    @Override
    public PostalAreaKey getKey() {
        return PostalAreaKey.of(id);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public @Nullable String getAlternativeName() {
        return alternativeName;
    }

    @Override
    public @Nullable PostalAreaEntity getParent() {
        return parent;
    }

    public void setNames(String name, @Nullable String alternativeName) {
        this.name = name;
        this.alternativeName = alternativeName;
    }

    public void setParent(@Nullable PostalAreaEntity parent) {
        this.parent = parent;
    }

    /**
     * Carries the key and the names only; the field and the parent are left out.
     */
    public PostalAreaAndKey getAreaAndKey() {
        return new PostalAreaAndKey(getKey(), name, alternativeName);
    }
}
