/*
 * Maps one row of CUSTOM_ATTRIBUTE_CONFIGS to a configured custom attribute, with named queries
 * for the configurations of a kind and for those of one record. A new row takes its id from the
 * integer sequence cache when constructed, and its type, external id, name and rank from a DTO
 * through update. The selectable values live in a separate table, so getDTO must be handed them by
 * the caller.
 */
package com.dorviren.clublead.server;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigKey;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;

import java.util.Collection;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A configured custom attribute: for all records of a kind (global reference type, no reference id)
 * or for one record (e.g. an activity).
 */
@NamedQueries({
        // Global configurations have no REF_ID, so this query tests IS NULL; a comparison with =
        // against null never matches in SQL.
        @NamedQuery(name = CustomAttributeConfigEntity.FIND_GLOBAL,
                query = "SELECT c FROM CustomAttributeConfig c WHERE c.refType = ?1 AND c.refId IS NULL"),
        @NamedQuery(name = CustomAttributeConfigEntity.FIND_BY_REF,
                query = "SELECT c FROM CustomAttributeConfig c WHERE c.refType = ?1 AND c.refId = ?2"),
})
@Entity(name = "CustomAttributeConfig")
@Table(name = "CUSTOM_ATTRIBUTE_CONFIGS")
@Access(AccessType.FIELD)
public class CustomAttributeConfigEntity {

    static final String FIND_GLOBAL = "CustomAttributeConfig.findGlobal";
    static final String FIND_BY_REF = "CustomAttributeConfig.findByRef";

    @Id
    @Column(name = "ID")
    private Integer id;

    @Enumerated(EnumType.STRING)
    @Column(name = "REF_TYPE")
    private CustomAttributeConfigRefType refType;

    // Null for a configuration that holds for every record of its kind, otherwise the id of the
    // one record it belongs to.
    @Column(name = "REF_ID")
    private Integer refId;

    @Enumerated(EnumType.STRING)
    @Column(name = "TYPE")
    private CustomAttributeConfigType type;

    @Column(name = "EXTERNAL_ID")
    private String externalId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "RANK")
    private Integer rank;

    // No-argument constructor needed by JPA to load rows.
    protected CustomAttributeConfigEntity() {
    }

    // The id is set here rather than generated on persist, so callers can use getId right after
    // construction, before the row is written.
    CustomAttributeConfigEntity(CustomAttributeConfigRefType refType, Integer refId, CustomAttributeConfigDTO config) {
        this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CUSTOM_ATTRIBUTE_CONFIG_ID);
        this.refType = refType;
        this.refId = refId;
        update(config);
    }

    Integer getId() {
        return this.id;
    }

    CustomAttributeConfigType getType() {
        return this.type;
    }

    /** Copies the type, external id, name and rank of the DTO (not its values). */
    void update(CustomAttributeConfigDTO config) {
        this.type = config.getType();
        this.externalId = config.getExternalId();
        this.name = config.getName();
        this.rank = config.getRank();
    }

    CustomAttributeConfigDTO getDTO(Collection<CustomAttributeConfigValueDTO> values) {
        return new CustomAttributeConfigDTO(CustomAttributeConfigKey.of(this.id), this.type, this.externalId, this.name, this.rank, values);
    }
}
