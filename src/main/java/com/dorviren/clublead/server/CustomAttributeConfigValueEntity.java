/*
 * Maps one row of CUSTOM_ATTRIBUTE_CONFIG_VALUES, a selectable value tied to its configuration by
 * a plain CONFIG_ID column rather than a JPA relation. Its id comes from the integer sequence
 * cache at construction, and its external id, text and rank come from a DTO. FIND_BY_CONFIG loads
 * all values of one configuration.
 */
package com.dorviren.clublead.server;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueKey;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One value a custom attribute configuration offers for selection.
 */
@NamedQueries({
        @NamedQuery(name = CustomAttributeConfigValueEntity.FIND_BY_CONFIG,
                query = "SELECT v FROM CustomAttributeConfigValue v WHERE v.configId = ?1"),
})
@Entity(name = "CustomAttributeConfigValue")
@Table(name = "CUSTOM_ATTRIBUTE_CONFIG_VALUES")
@Access(AccessType.FIELD)
public class CustomAttributeConfigValueEntity {

    static final String FIND_BY_CONFIG = "CustomAttributeConfigValue.findByConfig";

    @Id
    @Column(name = "ID")
    private Integer id;

    @Column(name = "CONFIG_ID")
    private int configId;

    @Column(name = "EXTERNAL_ID")
    private String externalId;

    @Column(name = "VALUE")
    private String value;

    @Column(name = "RANK")
    private Integer rank;

    // Needed by JPA to load rows.
    protected CustomAttributeConfigValueEntity() {
    }

    CustomAttributeConfigValueEntity(int configId, CustomAttributeConfigValueDTO configValue) {
        this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CUSTOM_ATTRIBUTE_CONFIG_VALUE_ID);
        this.configId = configId;
        update(configValue);
    }

    Integer getId() {
        return this.id;
    }

    int getConfigId() {
        return this.configId;
    }

    void update(CustomAttributeConfigValueDTO configValue) {
        this.externalId = configValue.getExternalId();
        this.value = configValue.getValue();
        this.rank = configValue.getRank();
    }

    CustomAttributeConfigValueDTO getDTO() {
        // The DTO key wraps this row's id, which is how later saves find this row again among the
        // stored values.
        return new CustomAttributeConfigValueDTO(CustomAttributeConfigValueKey.of(this.id), this.externalId, this.value, this.rank);
    }
}
