/*
 * Base for persistent entities keyed by a FederatedIntegerKey, which pairs a center with an id.
 * The key object is created in the constructor, and the cmpCenter and cmpId @Id properties read
 * and write through that same key object. commonCreate replaces the key with one drawn from
 * SequenceHelper for the subclass's sequence type, so the new center and id appear through those
 * properties. The time zone, today's date and custom texts are all derived from the center part of
 * this key, and removal is refused by a pre-remove callback.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.MappedSuperclass;
import javax.persistence.PostLoad;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
@IdClass(FederatedIntegerKey.class)
@SuppressWarnings( "PMD.BeanMembersShouldSerialize" )
public abstract class FederatedIntegerKeyBaseEntity extends SecurityRoleResolver<FederatedIntegerKey> implements
        KeyedEntity<FederatedIntegerKey>
{
    private static final Logger log = LoggerFactory.getLogger(FederatedIntegerKeyBaseEntity.class);

    private FederatedIntegerKey key;

    /**
     * An empty key is created here so that setCmpId and setCmpCenter have an object to write into
     * when the provider loads a row.
     */
    public FederatedIntegerKeyBaseEntity()
    {
        this.key = new FederatedIntegerKey();
    }

    @Override
    @Transient
    public FederatedIntegerKey getKey()
    {
        return this.key;
    }

    protected void setKey( FederatedIntegerKey key )
    {
        this.key=key;
    }

    @Id
    public int getCmpCenter()
    {
        return this.key.getCenter();
    }

    @Transient
    public @NonNull CenterKey getCenterKey()
    {
        return CenterKey.of( this.getCmpCenter() );
    }

    @Id
    public int getCmpId()
    {
        return this.key.getId();
    }

    /**
     * Writes into the current key object, so a key installed by setKey or commonCreate is the one
     * that changes.
     */
    public void setCmpId( int id )
    {
        this.key.setCmpId( id );
    }

    public void setCmpCenter( int center )
    {
        this.key.setCmpCenter( center );
    }

    /**
     * @see javax.ejb.EntityBean#ejbLoad()
     */
    @PostLoad
    public void ejbLoad()
    {
    }

    /**
     * @see javax.ejb.EntityBean#ejbStore()
     */
    @PostUpdate
    public void ejbStore()
    {
        // The guard skips building the message string when trace logging is off.
        if (log.isTraceEnabled()) {
            log.trace("ejbStore() - " + this.getClass().getName() + ": " + getPk());
        }
    }

    @PreRemove
    public void ejbRemove() throws RemoveException
    {
        // Throwing from the @PreRemove callback aborts every remove of a subclass entity; the
        // message names the entity, its key and its sequence type.
        throw new EJBException( "Entities should never be removed from the system ! " +
            "entity:" + this + ", pk:" + getPK() + ", sequence:" + getSequenceType() );
    }

    @Transient
    public final CenterInfo getCenterInfo()
    {
        // The center is resolved through the global ScopeProvider using the whole key, so
        // getTimeZone depends on this lookup as well.
        final FederatedIntegerKey pk = getPrimaryKey();
        return ScopeProvider.getGlobal().getCenter( pk );
    }

    @Transient
    protected final TimeZone getTimeZone()
    {
        return getCenterInfo().getTimeZone();
    }

    /**
     * Returns the sequence type used for allocating keys of this entity.
     *
     * @return sequence type
     */
    @Transient
    protected abstract FederatedIntegerSequenceType getSequenceType();

    @Transient
    protected final FederatedIntegerKey getPK()
    {
        return getPrimaryKey();
    }

    @Transient
    protected final FederatedIntegerKey getPK( KeyedEntity<FederatedIntegerKey> o )
    {
        return (FederatedIntegerKey) o.getPrimaryKey_2();
    }

    /**
     * Draws the next key for this subclass's sequence type and the given center, then installs it.
     * For example, a center with id 7 yields a key whose center part is 7, and getCmpCenter
     * returns 7 from then on.
     */
    protected final FederatedIntegerKey commonCreate( CenterInfo center )
    {
        if ( log.isDebugEnabled() )
        {
            log.debug( "Allocating for " + getSequenceType() + " " + center.getId() );
        }
        final FederatedIntegerKey key = SequenceHelper.getNext( getSequenceType(), center.getId() );
        setKey( key );
        if ( log.isDebugEnabled() )
        {
            log.debug( "commonCreate() - " + this.getClass().getName() + " - " + key );
        }
        return key;
    }

    /**
     * getPk, getPK and getPrimaryKey all return the same key object held in the field.
     */
    @Transient
    public FederatedIntegerKey getPk()
    {
        return this.key;
    }

    @Transient
    protected String getCustomText( String resourceKeyName, Object... params )
    {
        return ServerBundleHandleFactory.getCustom( this.getClass(), getCmpCenter() ).getText(
                resourceKeyName, params );
    }

    @Transient
    protected SimpleDate getToday()
    {
        // Reads the public cmpCenter field of the key directly rather than going through
        // getCmpCenter.
        return SimpleDate.getToday( getPK().cmpCenter );
    }

    @Override
    @Transient
    public FederatedIntegerKey getPrimaryKey()
    {
        return this.key;
    }

    @Override
    @Transient
    public Object getPrimaryKey_2()
    {
        return getPrimaryKey();
    }
}
