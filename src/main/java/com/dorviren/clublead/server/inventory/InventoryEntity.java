/*
 * Persists an inventory of a center under an integer key taken from a sequence and exposes it
 * through the Inventory interface. create fills a new instance after taking the key, and the
 * caller then persists it. The named queries find inventories by center, find a center's default
 * ones, or find all of them. getDTO copies the entity's values into an InventoryDTO.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.inventory.InventoryKey;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * An inventory (stock location) of a center, table INVENTORIES.
 */
@NamedQueries({
	// The queries name the properties center and defaultInventory, which come from the getCenter
	// and getDefaultInventory getters, so renaming those getters breaks these queries.
	@NamedQuery(name = InventoryEntity.FIND_BY_CENTER,
		query = "SELECT OBJECT(i) FROM InventoryEntity AS i WHERE i.center = ?1"),
	@NamedQuery(name = InventoryEntity.FIND_DEFAULT_BY_CENTER,
		query = "SELECT OBJECT(i) FROM InventoryEntity AS i WHERE i.center = ?1 AND i.defaultInventory = true"),
	@NamedQuery(name = InventoryEntity.FIND_ALL,
		query = "SELECT OBJECT(i) FROM InventoryEntity AS i")
})
@Entity
@Table(name = "INVENTORIES")
public class InventoryEntity extends IntegerKeyBaseEntity implements Inventory
{
	static final String FIND_BY_CENTER = "Inventory.findByCenter";
	static final String FIND_DEFAULT_BY_CENTER = "Inventory.findDefaultByCenter";
	static final String FIND_ALL = "Inventory.findAll";

	private int center;
	private String name;
	private boolean defaultInventory;
	private InventoryState state;

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.INVENTORY_ID;
	}

	/**
	 * Takes a new key; the caller persists the entity.
	 */
	void create(int centerId, String name, boolean isDefault, InventoryState state)
	{
		// Takes the key before the fields are set, so getId and getDTO can use it once create
		// returns.
		commonCreate();
		this.center = centerId;
		this.name = name;
		this.defaultInventory = isDefault;
		this.state = state;
	}

	@Override
	@Transient
	public Integer getId()
	{
		// The entity key is the inventory id, and InventoryBookings queries movements by this id.
		return getKey();
	}

	@Override
	@Transient
	public InventoryKey getInventoryKey()
	{
		return InventoryKey.of(getKey());
	}

	@Override
	@Transient
	public CenterKey getCenterKey()
	{
		return CenterKey.of(center);
	}

	@Override
	@Column(name = "CENTER")
	public int getCenter()
	{
		return center;
	}

	protected void setCenter(int center)
	{
		this.center = center;
	}

	@Override
	@Column(name = "NAME")
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	// Marked @Transient because getDefaultInventory below maps the same field. isDefault,
	// setDefault and the protected pair all read or write that one field.
	@Override
	@Transient
	public boolean isDefault()
	{
		return defaultInventory;
	}

	@Column(name = "DEFAULT_INVENTORY")
	protected boolean getDefaultInventory()
	{
		return defaultInventory;
	}

	protected void setDefaultInventory(boolean defaultInventory)
	{
		this.defaultInventory = defaultInventory;
	}

	@Override
	public void setDefault(boolean isDefault)
	{
		this.defaultInventory = isDefault;
	}

	// Stored by enum constant name, so renaming a constant of InventoryState leaves rows already
	// saved under the old name unmatched.
	@Override
	@Enumerated(EnumType.STRING)
	@Column(name = "STATE")
	public InventoryState getState()
	{
		return state;
	}

	@Override
	public void setState(InventoryState state)
	{
		this.state = state;
	}

	@Override
	@Transient
	public InventoryDTO getDTO()
	{
		return new InventoryDTO(getKey(), center, name, defaultInventory, state);
	}
}
