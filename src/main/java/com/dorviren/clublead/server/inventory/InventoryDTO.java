/*
 * Carries an inventory's id, center, name, default flag and state as an immutable, serializable
 * value, and gives inventories a natural order.
 */
package com.dorviren.clublead.server.inventory;

/**
 * An inventory (stock location) of a center.
 */
public class InventoryDTO implements java.io.Serializable, Comparable<InventoryDTO>
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final int center;
	private final String name;
	private final boolean defaultInventory;
	private final InventoryState state;

	public InventoryDTO(int id, int center, String name, boolean defaultInventory, InventoryState state)
	{
		this.id = id;
		this.center = center;
		this.name = name;
		this.defaultInventory = defaultInventory;
		this.state = state;
	}

	public int getId()
	{
		return id;
	}

	public int getCenter()
	{
		return center;
	}

	public String getName()
	{
		return name;
	}

	public boolean isDefault()
	{
		return defaultInventory;
	}

	public InventoryState getState()
	{
		return state;
	}

	public static InventoryDTO getDefaultTestInstance()
	{
		return new InventoryDTO(1, 100, "Main inventory", true, InventoryState.OPEN);
	}

	/**
	 * Orders by name (ignoring case), then by id.
	 */
	@Override
	public int compareTo(InventoryDTO other)
	{
		// Case is ignored and null names compare as empty, so "alpha" with id 5 and "Alpha" with
		// id 2 tie on name and id 2 comes first. The id tie-break keeps inventories with different
		// ids from comparing equal.
		int result = String.CASE_INSENSITIVE_ORDER.compare(name == null ? "" : name, other.name == null ? "" : other.name);
		return result != 0 ? result : Integer.compare(id, other.id);
	}
}
