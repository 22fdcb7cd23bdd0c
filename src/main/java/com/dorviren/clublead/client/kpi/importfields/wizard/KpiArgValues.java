/*
 * Holds one value id with its valid-until date, field state and scope, all fixed by the
 * constructor and read back through getters; there are no setters.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

public class KpiArgValues {
    private SimpleDate validUntil;
    private Integer valueId;
    private FieldState state;
    private Scope scope;
    /**
     * Takes valueId first and validUntil second, which is not the field order, so callers must
     * pass the id before the date.
     */
    public KpiArgValues(Integer valueId, SimpleDate validUntil,FieldState state,Scope scope) {
        this.valueId = valueId;
        this.validUntil = validUntil;
        this.state = state;
        this.scope = scope;
    }
    public SimpleDate getValidUntil() {
        return validUntil;
    }
    public Integer getValueId() {
        return valueId;
    }
    public FieldState getState() {
        return state;
    }
    public Scope getScope() {
        return scope;
    }
}
