/*
 * Base class for JPA-mapped entities keyed by a three-part FederatedIntegerSubKey of center, id
 * and sub-id. The key object lives in one mutable field: the @Id getters read through it and the
 * setCmp setters write its fields in place. commonCreate draws the next key from SequenceHelper
 * for the subclass's sub-sequence type and installs it. The text helpers use the key's center to
 * choose resource bundles.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.rmi.RemoteException;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.MappedSuperclass;
import javax.persistence.PostLoad;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;

@MappedSuperclass
@IdClass(FederatedIntegerSubKey.class)
public abstract class FederatedIntegerSubKeyBaseEntity
	extends SecurityRoleResolver<FederatedIntegerSubKey>
	implements KeyedEntity<FederatedIntegerSubKey>
{
	/**
	 * Starts with a fresh key so the getters work before a key is assigned.
	 */
	protected FederatedIntegerSubKey key = new FederatedIntegerSubKey();

	@Override
	@Transient
	public @NonNull FederatedIntegerSubKey getKey()
	{
		return this.key;
	}

	public void setKey(FederatedIntegerSubKey key)
	{
		// Replaces the key object; later setCmp calls then change the new object.
		this.key = key;
	}

	/**
	 * The pk
	 */
	@Transient
	protected final FederatedIntegerSubKey getPK()
	{
		return getKey();
	}

	@Override
	@Transient
	public final FederatedIntegerSubKey getPrimaryKey()
	{
		return getKey();
	}

	@Transient
	protected final FederatedIntegerSubKey getPK(final EJBObject ec) throws RemoteException
	{
		// The remote object's key must be a FederatedIntegerSubKey, or the cast throws
		// ClassCastException.
		return (FederatedIntegerSubKey) ec.getPrimaryKey();
	}

	@Transient
	protected final FederatedIntegerSubKey getPK(final EJBLocalObject ec)
	{
		return (FederatedIntegerSubKey) ec.getPrimaryKey();
	}

	@Transient
	protected final String getCustomText(final Localizable localizable, final Object... params)
	{
		return getCustomText(localizable.getResourceKeyName(), params);
	}

	@Transient
	protected final String getCustomText(final String resourceKeyName, final Object... params)
	{
		// The entity's center, taken from its key, selects the custom bundle for this class.
		return ServerBundleHandleFactory.getCustom(getClass(), getCmpCenter()).getText(resourceKeyName, params);
	}

	@Transient
	protected final String getGeneralText(final String resourceKeyName)
	{
		return ServerBundleHandleFactory.getGeneral(new CenterKey(getCmpCenter())).getText(resourceKeyName, new Object[0]);
	}

	/**
	 * Empty lifecycle hook that subclasses may override.
	 */
	@PostLoad
	public void ejbLoad()
	{
	}

	@PostUpdate
	public void ejbStore()
	{
	}

	@PreRemove
	public void ejbRemove() throws RemoveException
	{
	}

	/**
	 * The cmp-field for center.
	 */
	@Id
	protected int getCmpCenter()
	{
		// The center also selects bundles, center info and the CenterKey.
		return getKey().getCenter();
	}

	@Id
	/**
	 * The cmp-field for ID.
	 */
	protected int getCmpId()
	{
		return getKey().getId();
	}

	@Id
	/**
	 * The cmp-field for subID.
	 */
	protected int getCmpSubId()
	{
		return getKey().getSubId();
	}

	protected void setCmpId(int id)
	{
		// Writes into the current key object in place, so anything else holding that key sees the
		// change.
		getKey().cmpId = id;
	}

	protected void setCmpSubId(int id)
	{
		getKey().cmpSubId = id;
	}

	protected void setCmpCenter(int id)
	{
		getKey().cmpCenter = id;
	}

	@Transient
	public final CenterInfo getCenterInfo()
	{
		FederatedIntegerSubKey pk = getPrimaryKey();
		// Resolves center information from the whole key through the global scope provider.
		return (ScopeProvider.getGlobal().getCenter(pk));
	}

	protected final FederatedIntegerSubKey commonCreate(final FederatedIntegerKey key)
	{
		// The subclass's sub-sequence type picks the sequence, and the given parent key supplies
		// center and id, so the new key shares them and gets a fresh sub-id.
		FederatedIntegerSubKey pk = SequenceHelper.getNext(getSubSequenceType(), key);
		setKey(pk);
		return (pk);
	}

	@Transient
	protected abstract FederatedIntegerSubSequenceType getSubSequenceType();

	protected static boolean stringHasContent(final String s)
	{
		// A string of only whitespace counts as having no content, as does null.
		if (null == s || "".equals(s.trim()))
		{
			return (false);
		}
		else
		{
			return (true);
		}
	}

	@Transient
	public CenterKey getCenterKey()
	{
		return CenterKey.of(getCmpCenter());
	}

	@Override
	@Transient
	public Object getPrimaryKey_2()
	{
		return getPrimaryKey();
	}

}
