/*
 * Holds the columns shared by definition rows and override rows, and converts them to domain
 * values: the embedded scope key to a Scope, the AVAILABILITY text to a ScopeList, and the data
 * bytes to objects. Whether a row is a definition depends only on the subclass's getDefinition,
 * and an override answers getState and getDefinitionKey through its definition. The store uses the
 * package-private accessors. Each data getter deserializes a new object, so a change to that
 * object is stored only when it is passed back through the matching setter.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.scope.DefinitionOrOverride;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A row of a definition-or-override table: a definition (no definition of its own) made in a
 * scope, or an override of a definition in a scope below it. A definition holds its state, where
 * below its scope it may be used (AVAILABILITY, the text form of a {@link ScopeList}; null for
 * everywhere), its definition data and the override data of its own scope; an override holds its
 * override data. The data are stored serialized.
 *
 * @param <E> the entity class
 * @param <K> the key of definitions and overrides
 * @param <DD> the definition data
 * @param <OD> the override data
 */
@MappedSuperclass
@Access(AccessType.FIELD)
public abstract class DefinitionOrOverrideEntityBase<E extends DefinitionOrOverrideEntityBase<E, K, DD, OD>, K extends Key<K>,
        DD extends IDefinitionData, OD extends IOverrideData<OD>> implements DefinitionOrOverride<K> {

    @Id
    @Column(name = "ID")
    private Integer id;

    @Embedded
    private JpaScopeKey scopeKey;

    /**
     * Set only on definitions; an override leaves this column null, and getState reads the
     * definition instead.
     */
    @Column(name = "STATE")
    @Enumerated(EnumType.STRING)
    private DefinitionState state;

    /**
     * Null means the definition may be used everywhere below its scope; otherwise the column holds
     * ScopeList.toString text, which ScopeList.fromString reads back.
     */
    @Column(name = "AVAILABILITY")
    private String availability;

    @Column(name = "DEFINITION_DATA")
    private byte[] definitionData;

    @Column(name = "OVERRIDE_DATA")
    private byte[] overrideData;

    protected DefinitionOrOverrideEntityBase() {
    }

    /**
     * A definition (with its state and definition data) or an override (without them).
     */
    protected DefinitionOrOverrideEntityBase(int id, Scope scope, DefinitionState state, DD definitionData, OD overrideData) {
        this.id = id;
        this.scopeKey = new JpaScopeKey(scope);
        this.state = state;
        // Null definition data is how the override constructor path leaves DEFINITION_DATA empty.
        this.definitionData = definitionData == null ? null : SerializationUtils.serialize(definitionData);
        setOverrideData(overrideData);
    }

    /**
     * @return the definition this row overrides, null when it is a definition
     */
    protected abstract E getDefinition();

    protected abstract K toKey(int id);

    int getId() {
        return id;
    }

    @Override
    public K getKey() {
        return toKey(id);
    }

    @Override
    public K getDefinitionKey() {
        // For an override this loads the lazy definition association in order to read the
        // definition's key.
        return isDefinition() ? getKey() : getDefinition().getKey();
    }

    @Override
    public boolean isDefinition() {
        return getDefinition() == null;
    }

    @Override
    public Scope getScope() {
        return scopeKey.toScope();
    }

    void setScope(Scope scope) {
        this.scopeKey = new JpaScopeKey(scope);
    }

    /**
     * An override has the state of its definition.
     */
    @Override
    public DefinitionState getState() {
        // Delegating keeps an override in step with its definition: after deleteDefinition sets
        // DELETED, every override reports DELETED while its own STATE column stays null.
        return isDefinition() ? state : getDefinition().getState();
    }

    void setState(DefinitionState state) {
        this.state = state;
    }

    /**
     * @return where below its scope the definition may be used, null for everywhere
     */
    ScopeList getAvailability() {
        return availability == null ? null : ScopeList.fromString(availability);
    }

    void setAvailability(ScopeList availability) {
        // Round-trips through toString and fromString; passing null restores unrestricted
        // availability.
        this.availability = availability == null ? null : availability.toString();
    }

    DD getDefinitionData() {
        return deserialize(definitionData);
    }

    void setDefinitionData(DD definitionData) {
        this.definitionData = SerializationUtils.serialize(definitionData);
    }

    OD getOverrideData() {
        return deserialize(overrideData);
    }

    void setOverrideData(OD overrideData) {
        // The cast is needed because OD is bounded only by IOverrideData, not Serializable; an
        // override data class that is not Serializable fails here with ClassCastException.
        this.overrideData = overrideData == null ? null : SerializationUtils.serialize((Serializable) overrideData);
    }

    private static <T> T deserialize(byte[] bytes) {
        // The result type is inferred from the caller, and the bytes are not checked against that
        // type when they are read.
        return bytes == null ? null : SerializationUtils.deserialize(bytes);
    }
}
