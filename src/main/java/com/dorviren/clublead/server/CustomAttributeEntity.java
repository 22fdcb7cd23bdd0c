/*
 * Maps one row of CUSTOM_ATTRIBUTES: the value one record holds for one configuration, with the
 * record identified by reference type, center and id. The row stores either free text in VALUE or
 * the id of a chosen selectable value in CONFIG_VALUE_ID. The named queries find the rows of a
 * record, of a configuration or of a selectable value; the latter two serve to delete rows along
 * with what they point to.
 */
package com.dorviren.clublead.server;

import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.attributes.CustomAttributeRefType;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;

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
 * The value of one custom attribute on one record (a booking, a staff member): entered text, or the
 * chosen value of a selection.
 */
@NamedQueries({
        @NamedQuery(name = CustomAttributeEntity.FIND_BY_REF,
                query = "SELECT a FROM CustomAttribute a WHERE a.refType = ?1 AND a.refCenter = ?2 AND a.refId = ?3"),
        @NamedQuery(name = CustomAttributeEntity.FIND_BY_CONFIG,
                query = "SELECT a FROM CustomAttribute a WHERE a.configId = ?1"),
        @NamedQuery(name = CustomAttributeEntity.FIND_BY_CONFIG_VALUE,
                query = "SELECT a FROM CustomAttribute a WHERE a.configValueId = ?1"),
})
@Entity(name = "CustomAttribute")
@Table(name = "CUSTOM_ATTRIBUTES")
@Access(AccessType.FIELD)
public class CustomAttributeEntity {

    static final String FIND_BY_REF = "CustomAttribute.findByRef";
    static final String FIND_BY_CONFIG = "CustomAttribute.findByConfig";
    static final String FIND_BY_CONFIG_VALUE = "CustomAttribute.findByConfigValue";

    @Id
    @Column(name = "ID")
    private Integer id;

    @Enumerated(EnumType.STRING)
    @Column(name = "REF_TYPE")
    private CustomAttributeRefType refType;

    @Column(name = "REF_CENTER")
    private int refCenter;

    @Column(name = "REF_ID")
    private int refId;

    @Column(name = "CONFIG_ID")
    private int configId;

    @Column(name = "VALUE")
    private String value;

    @Column(name = "CONFIG_VALUE_ID")
    private Integer configValueId;

    protected CustomAttributeEntity() {
    }

    // Takes a fresh id from the sequence cache and splits the reference into its type, center
    // number and id, so ref and its center key must not be null.
    CustomAttributeEntity(CustomAttributeRef ref, int configId, String value, Integer configValueId) {
        this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CUSTOM_ATTRIBUTE_ID);
        this.refType = ref.getType();
        this.refCenter = ref.getCenterKey().toInt();
        this.refId = ref.getId();
        this.configId = configId;
        this.value = value;
        this.configValueId = configValueId;
    }

    int getConfigId() {
        return this.configId;
    }

    String getValue() {
        return this.value;
    }

    Integer getConfigValueId() {
        return this.configValueId;
    }
}
