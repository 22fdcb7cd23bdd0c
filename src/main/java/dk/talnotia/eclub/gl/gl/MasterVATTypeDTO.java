/*
 * Holds one VAT type's key, global id, scope, name, account, current and original rate, external
 * id and two flags, so it can be passed between layers and serialized. Key and global id are fixed
 * by the constructor, and every other field has a setter. Equality and hashing use all ten fields.
 * toString shows only a subset of them, and clone makes a shallow copy through Object.clone.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/** Serializable transfer object for MasterVATType.
 */

public class MasterVATTypeDTO implements MasterScoped, Serializable, Cloneable
{
    private static final long serialVersionUID = 3422505254732735259L;
    
    /**
     * Both identifiers are final, so only the constructor sets them and a DTO keeps them for its
     * whole life.
     */
    private final Integer key;
    private final String globalId;
    private Scope scope;
    private String name;
    private String account;
    private BigDecimal rate;
    private BigDecimal originalRate;
    private String externalId;
    private boolean definition;
    private boolean available;
    
    /**
     * No field is validated here, so a null or empty name passes through, unlike with setName.
     */
    public MasterVATTypeDTO(final Integer key, final String globalId,
                            final Scope scope, final String name, 
                            final String account, final BigDecimal rate, final BigDecimal originalRate,
                            final String externalId,
                            final boolean definition, final boolean available)
    {
        this.key = key;
        this.globalId = globalId;
        this.scope = scope;
        this.name = name;
        this.account = account;
        this.rate = rate;
        this.originalRate = originalRate;
        this.externalId = externalId;
        this.definition = definition;
        this.available = available;
    }
    
    public Integer getKey()
    {
        return key;
    }
    
    public String getGlobalId()
    {
        return globalId;
    }
    
    public Scope getScope()
    {
        return this.scope;
    }
    
    public void setScope(final Scope ascope)
    {
        this.scope = ascope;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String aname)
    {
        // Only null and "" are rejected; a name of spaces alone such as "  " is accepted.
        if (aname == null || aname.equals("")) {
	    throw new IllegalArgumentException("The name cannot be null or empty!");
        }
	this.name = aname;
    }
    
    public String getExternalId()
    {
        return this.externalId;
    }
    
    public void setExternalId(final String value)
    {
        this.externalId = value;
    }
    
    public BigDecimal getOriginalRate()
    {
	return originalRate;
    }
    
    public void setOriginalRate(final BigDecimal aValue)
    {
	this.originalRate = aValue;
    }
    
    public BigDecimal getRate()
    {
        return rate;
    }
    
    public void setRate(final BigDecimal rate)
    {
        this.rate = rate;
    }
    
    public String getAccount()
    {
        return account;
    }
    
    public void setAccount(String account)
    {
        this.account = account;
    }

	
    /** Is the VAT type available. */

    public final boolean isAvailable()
    {
	return available;
    }
    
    public final void setAvailable(final boolean avalue)
    {
	this.available = avalue;
    }

	
    /** Is this VAT type a definition. */
    public final boolean isDefinition()
    {
	return definition;
    }
    
    public final void setDefinition(final boolean avalue)
    {
	this.definition = avalue;
    }

    /** Calculate a hash code based on the values of the fields.
     *
     * @return a hash code value.
     */
    @Override
    public int hashCode()
    {
        // Mutable fields feed the hash too, so a DTO stored as a HashMap key or in a HashSet must
        // not be changed through a setter while it is stored there.
        return Objects.hash(key, globalId, scope, name, account, rate, originalRate, externalId, definition, available);
    }
    
    @Override
    public boolean equals(final Object other) 
    {
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if  ( !( other instanceof MasterVATTypeDTO ) )
            return false;
        
        MasterVATTypeDTO varOther = (MasterVATTypeDTO) other;
        if ( !Objects.equals(this.key, varOther.key) )
            return false;
        // globalId, name, account, rate and originalRate are compared by calling equals on this
        // object's value, so they must be non-null here; key, scope and externalId go through
        // Objects.equals and may be null.
        if ( !this.globalId.equals(varOther.globalId) )
            return false;
        if ( !Objects.equals(this.scope, varOther.scope ))
            return false;
        if ( !this.name.equals(varOther.name) )
            return false;
        if ( !this.account.equals(varOther.account) )
            return false;
        // BigDecimal.equals also compares scale, so a rate of 25.0 does not equal a rate of 25.00.
        if ( !this.rate.equals(varOther.rate) )
	    return false;
        if ( !this.originalRate.equals(varOther.originalRate) )
	    return false;
        if ( !Objects.equals(this.externalId, varOther.externalId ))
            return false;
        if ( this.definition != varOther.definition )
	    return false;
        if ( this.available != varOther.available )
	    return false;
	
        return true;
    }
    
    /** Get a string representation of this object.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString()
    {
        // key, originalRate, externalId and definition are left out of this text.
        return "MasterVATTypeDTO" +
            "[" + "globalId=" + globalId + ",name=" + name + ",account=" + account +
            ",rate=" + rate + ",scope=" + scope + ",available=" + available + "]";
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException
    {
	// Object.clone copies field references, so the original and the clone share the same Scope,
	// BigDecimal and String instances.
	return super.clone();
    }
}
