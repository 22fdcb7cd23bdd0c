package com.dorviren.clublead.server.core.entities;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is base entity for all entities that needs scope in a relational database. The scope is stored in the
 * fields scopeType and scopeId.
 */
@MappedSuperclass
public abstract class ScopedBaseEntity implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ScopedBaseEntity.class);
    
    // Fields
    
    @Column(name="SCOPE_TYPE")
    private String scopeType;
    
    @Column(name="SCOPE_ID")
    private Integer scopeId;
    
    // Properties
    
    @Transient
    protected Scope scope;
   
    /**
     * Resolves the scope lazily from the two stored columns through the global ScopeProvider and
     * caches it. Returns null while either column is null or ScopeType.get finds no type for the
     * stored string.
     */
    public Scope getScope() {
        if ( scope == null && this.scopeType != null && this.scopeId != null ) {
            ScopeType scopeType = ScopeType.get(this.scopeType);
            Integer scopeId = this.scopeId;
            if( scopeType != null && scopeId != null ) {
                scope = ScopeProvider.getGlobal().getScope(scopeType, scopeId.intValue());
            } else {
                scope = null;
            }
        }
        return scope;
    }

    /**
     * A null scope throws NullPointerException. Keeps the cached scope and both columns in step,
     * so getScope never resolves stale values.
     */
    public void setScope(Scope scope) {
        this.scope = scope;
        
        this.scopeId = this.scope.getScopeId();
        this.scopeType = this.scope.getScopeType().getId();
    }
    
    // Internal methods
    
    /**
     * Ensure that the fields scopeType and scopeId is filled with values, before the instance is persisted in the database,
     *  
     */
    @PrePersist
    private void ensureScope() {
        // Runs only before the first insert. Copies the cached scope into the columns when one is
        // set; otherwise the columns keep the values they already hold.
        log.debug("SCOPE " + scope);
        if (  scope != null ) {
            log.debug("SET VALUE TO SCOPE FIELDS " + scope);
            this.scopeId = scope.getScopeId();
            this.scopeType = scope.getScopeType().getId();
            log.debug("VALUES " + scope.getScopeId() + " " + scope.getScopeType());
        }
    }
}
