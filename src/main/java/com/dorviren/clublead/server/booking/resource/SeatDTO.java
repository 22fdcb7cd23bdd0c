/*
 * Immutable serializable snapshot of one seat: id, reference, resource key, plan position and
 * status, with equality over all six fields.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A seat of a resource (e.g. a bike in a spinning room), with its place on the room plan.
 */
public class SeatDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final String reference;
	private final FederatedIntegerKey resourceKey;
	private final float x;
	private final float y;
	private final SeatStatus status;

	public SeatDTO(int id, String reference, FederatedIntegerKey resourceKey, float x, float y, SeatStatus status)
	{
		this.id = id;
		this.reference = reference;
		this.resourceKey = resourceKey;
		this.x = x;
		this.y = y;
		this.status = status;
	}

	public int getId()
	{
		return id;
	}

	public String getReference()
	{
		return reference;
	}

	public FederatedIntegerKey getResourceKey()
	{
		return resourceKey;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public SeatStatus getStatus()
	{
		return status;
	}

	public static SeatDTO getDefaultTestInstance()
	{
		// Fixed sample seat for tests: READY, at position (1, 1).
		return new SeatDTO(1, "A1", new FederatedIntegerKey(100, 1), 1F, 1F, SeatStatus.READY);
	}

	/**
	 * @return the name the seat is shown by: its reference
	 */
	public String getName()
	{
		return reference;
	}

	@Override
	public boolean equals(Object obj)
	{
		// All six fields must match. x and y are compared with ==, so positions must be exactly
		// equal.
		return obj instanceof SeatDTO && ((SeatDTO) obj).id == id && java.util.Objects.equals(reference, ((SeatDTO) obj).reference)
				&& java.util.Objects.equals(resourceKey, ((SeatDTO) obj).resourceKey) && ((SeatDTO) obj).x == x && ((SeatDTO) obj).y == y
				&& ((SeatDTO) obj).status == status;
	}

	@Override
	public int hashCode()
	{
		// Only the id is hashed. Equal DTOs share an id, so this stays consistent with equals, and
		// seats that differ only in other fields fall into the same bucket.
		return id;
	}

	@Override
	public String toString()
	{
		return "[SeatDTO: id=" + id + " reference=" + reference + " resource=" + resourceKey + " (" + x + "," + y + ") " + status + "]";
	}
}
