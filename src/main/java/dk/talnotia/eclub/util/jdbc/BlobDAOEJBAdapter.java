/*
 * Interface whose methods mirror an entity bean's lifecycle callbacks. The entity forwards each
 * callback, with its key, so the blob object stays in step with the entity's row.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * An object kept in blob columns of an entity's row, following the entity's life: created, loaded, stored and
 * removed with it.
 */
public interface BlobDAOEJBAdapter<P, T> {

	/**
	 * Takes the object of a new entity and writes it when the entity's row exists.
	 */
	void ejbCreate(P pk, T object);

	/**
	 * Writes the object of a new entity once its row is written under the key.
	 */
	void ejbPersist(P pk);

	/**
	 * The entity of the key was read; its object is read when asked for.
	 */
	void ejbLoad(P pk);

	/**
	 * Writes a changed object.
	 */
	void ejbStore();

	/**
	 * The entity is removed, its row with the object.
	 */
	void ejbRemove();

	T getObject();

	void setObject(T object);
}
