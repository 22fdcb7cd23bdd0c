/*
 * Persists the availability of one master product within one scope, as a row that references the
 * master product register and carries the scope set through the base entity. A new row is set up
 * by ejbCreate, which runs the base creation step, links the master product and assigns the scope,
 * in that order. Row ids come from the integer sequence chosen by getSequenceType.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntity;

import javax.ejb.RemoveException;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity bean for {@link ProductAvailability}.
 */
@Entity(name = "ProductAvailability")
@Table(name = "PRODUCT_AVAILABILITY")
public class ProductAvailabilityEntity extends IntegerScopeBaseEntity implements ProductAvailability {
    /**
     * Backing field for the master product association; the JPA mapping is declared on the
     * protected getter below, not here.
     */
    private MasterProductRegister productMaster;

    /**
     * The logger
     */
    private static final Logger log = LoggerFactory.getLogger(ProductAvailabilityEntity.class);

    /**
     * Get accessor for persistent attribute: product master
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = MasterProductRegisterEntity.class, cascade = {
            CascadeType.PERSIST, CascadeType.REFRESH })
    @JoinColumn(name = "PRODUCT_MASTER_KEY", referencedColumnName = "ID")
    protected MasterProductRegister getCmrProductMaster() {
        // Loaded lazily; the cascade settings mean persisting or refreshing this row also persists
        // or refreshes the linked master product, while removal is not cascaded.
        return this.productMaster;
    }

    /**
     * Set accessor for persistent attribute: product master
     */
    protected void setCmrProductMaster(MasterProductRegister productMaster) {
        this.productMaster = productMaster;
    }

    public Integer ejbCreate(MasterProductRegister productMaster, Scope scope) {
        // The base creation step runs before the association and scope are set.
        commonCreate();
        setCmrProductMaster(productMaster);
        setScope(scope);
        // Returns null; no key value is produced here.
        return null;
    }

    public void ejbPostCreate(MasterProductRegister productMaster, Scope scope) {
    }

    /**
     * Bound to the JPA pre-remove callback, but the body is empty, so removing a row does nothing
     * extra.
     */
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {

    }

    /**
     * Marked transient so JPA does not map it as a persistent property.
     */
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.PRODUCT_AVAILABILITY;
    }
}
