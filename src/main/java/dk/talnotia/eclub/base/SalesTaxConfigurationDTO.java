/*
 * Carries a sales tax configuration between the service and its callers as an immutable value. The
 * entity builds it in getDTO and takes its name, blocked flag and scope back in update. Equality
 * covers all five fields, so a copy not stored yet, with a null id, never equals the stored one.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sales tax configuration: a named set of VAT rates defined in a scope under a global id.
 */
public class SalesTaxConfigurationDTO implements MasterScoped, Serializable
{
    private static final long serialVersionUID = 1L;

    private final Integer id;
    private final String globalId;
    private final String name;
    /**
     * May be null; the entity stores null as false.
     */
    private final Boolean blocked;
    private final Scope scope;

    /**
     * @param id the key, or null for a configuration not stored yet
     */
    public SalesTaxConfigurationDTO( Integer id, String globalId, String name, Boolean blocked, Scope scope )
    {
        // Nothing is checked; the fields keep whatever the caller passes, nulls included.
        this.id = id;
        this.globalId = globalId;
        this.name = name;
        this.blocked = blocked;
        this.scope = scope;
    }

    public Integer getId()
    {
        return this.id;
    }

    @Override
    public String getGlobalId()
    {
        return this.globalId;
    }

    public String getName()
    {
        return this.name;
    }

    public Boolean getBlocked()
    {
        return this.blocked;
    }

    @Override
    public Scope getScope()
    {
        return this.scope;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof SalesTaxConfigurationDTO ) )
        {
            return false;
        }
        SalesTaxConfigurationDTO other = (SalesTaxConfigurationDTO) obj;
        return Objects.equals( this.id, other.id ) && Objects.equals( this.globalId, other.globalId )
            && Objects.equals( this.name, other.name ) && Objects.equals( this.blocked, other.blocked )
            && Objects.equals( this.scope, other.scope );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( this.id, this.globalId, this.name, this.blocked, this.scope );
    }

    @Override
    public String toString()
    {
        // A global id of "STD" and a name of "Standard" give "STD (Standard)"; a null name shows
        // as "null".
        return this.globalId + " (" + this.name + ")";
    }
}
