/*
 * Stores the recurring service part of a product definition as one row holding a serialized blob.
 * The row's key is the int primary key of the definition's master product register entry. create
 * sets that key and then writes the blob, update replaces the blob, and each read deserializes a
 * new object from it.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.dorviren.server.product.recurringservice.RecurringServiceProductDefinition;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.commons.lang3.SerializationUtils;

/**
 * The recurring service part of a recurring service product definition, table
 * RECURRING_SERVICE_PRODUCTS, keyed by the definition's master product register id: the products
 * and product groups it applies to, its barcodes, charge deferral and recurrence, kept as the
 * serialized definition data.
 */
@NamedQueries({
	// The query uses the entity name rather than the class name, and ordering by id gives callers
	// that loop over every row a stable order.
	@NamedQuery(name = RecurringServiceProductDefinitionEntity.FIND_ALL, query = "SELECT r FROM RecurringServiceProductDefinition r ORDER BY r.id")
})
@Entity(name = "RecurringServiceProductDefinition")
@Table(name = "RECURRING_SERVICE_PRODUCTS")
public class RecurringServiceProductDefinitionEntity implements RecurringServiceProductDefinition
{
	// Package-visible so the service bean in the same package can run the query by this name.
	static final String FIND_ALL = "RecurringServiceProductDefinition.findAll";

	// Not generated: the value is copied from the master product register entry's primary key, so
	// each entry has at most one row.
	@Id
	@Column(name = "PRODUCT_DEFINITION_ID")
	private int id;

	// Holds the whole data object in Java serialized form, so the bytes can only be read back
	// while the data class stays serialization-compatible with them.
	@Column(name = "DEFINITION_DATA")
	private byte[] definitionData;

	// Must run before the entity is persisted, because it sets the primary key. It writes the blob
	// through update, so creating and updating store it the same way.
	void create(MasterProductRegister productDefinition, RecurringServiceProductDefinitionData data)
	{
		this.id = productDefinition.getPk();
		update(data);
	}

	void update(RecurringServiceProductDefinitionData data)
	{
		this.definitionData = SerializationUtils.serialize(data);
	}

	/** The definition data as stored with the last create or update. */
	RecurringServiceProductDefinitionData getDefinitionData()
	{
		// Each call returns a newly deserialized copy, so changes to it are stored only when the
		// object is passed back to update.
		return SerializationUtils.<RecurringServiceProductDefinitionData>deserialize(definitionData);
	}

	@Override
	public RecurringServiceDefinitionKey getKey()
	{
		// Wraps the same int, so the key equals the master product register entry's primary key.
		return new RecurringServiceDefinitionKey(id);
	}

	@Override
	public MasterProductRegister getProductDefinition()
	{
		try
		{
			// The entry is looked up on every call and not cached. A missing entry is rethrown as
			// an unchecked EJBException.
			return MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(id);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}
}
