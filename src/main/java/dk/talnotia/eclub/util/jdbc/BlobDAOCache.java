/*
 * Caches one blob object per entity instance and ties its reads and writes to the entity's
 * lifecycle callbacks. After ejbLoad, the first getObject reads the object through the BlobDAO.
 * setObject writes at once when the key is known. ejbCreate writes but keeps the object dirty, and
 * ejbPersist and ejbStore write only while it is dirty. Every read or write opens its own
 * SQLExecutor connection.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;

/**
 * Keeps the object of a {@link BlobDAO} for an entity: read once when first asked for, written when set (once
 * the entity's key is known) and when the entity is stored while the object is unwritten.
 */
public class BlobDAOCache<P, T> implements BlobDAOEJBAdapter<P, T> {

	private final BlobDAO<P, T> dao;
	private P pk;
	private T object;
	/**
	 * When loaded is true, object holds the row's value or a value set since, so a cached null is
	 * told apart from not yet read.
	 */
	private boolean loaded;
	/**
	 * True while the object still has to be written by ejbPersist or ejbStore.
	 */
	private boolean dirty;

	public BlobDAOCache(BlobDAO<P, T> dao) {
		this.dao = dao;
	}

	@Override
	public void ejbCreate(P pk, T object) {
		this.pk = pk;
		this.object = object;
		this.loaded = true;
		this.dirty = true;
		// the entity's row may not be written yet: the object stays marked for ejbPersist
		writeIfKeyKnown(false);
	}

	@Override
	public void ejbPersist(P pk) {
		this.pk = pk;
		if (dirty) {
			writeIfKeyKnown(true);
		}
	}

	@Override
	public void ejbLoad(P pk) {
		this.pk = pk;
		// Empties the cache so that the next getObject reads the row just loaded.
		this.object = null;
		this.loaded = false;
		this.dirty = false;
	}

	@Override
	public void ejbStore() {
		if (dirty) {
			writeIfKeyKnown(true);
		}
	}

	@Override
	public void ejbRemove() {
		this.object = null;
		this.loaded = false;
		this.dirty = false;
	}

	@Override
	public T getObject() {
		if (!loaded) {
			// Without a key there is no row to read, so null is returned and loaded stays false.
			if (pk == null) {
				return null;
			}
			try (Connection connection = SQLExecutor.getConnection()) {
				object = dao.load(connection, pk);
			} catch (SQLException e) {
				throw new EJBException("Cannot read the blob of " + pk, e);
			}
			loaded = true;
		}
		return object;
	}

	@Override
	public void setObject(T object) {
		this.object = object;
		this.loaded = true;
		this.dirty = true;
		writeIfKeyKnown(true);
	}

	/**
	 * written says whether a successful write clears dirty. ejbCreate passes false, so ejbPersist
	 * writes once more after the row exists.
	 */
	private void writeIfKeyKnown(boolean written) {
		if (pk == null) {
			return;
		}
		try (Connection connection = SQLExecutor.getConnection()) {
			dao.store(connection, pk, object);
		} catch (SQLException e) {
			throw new EJBException("Cannot write the blob of " + pk, e);
		}
		if (written) {
			dirty = false;
		}
	}
}
