/*
 * Typesafe enumeration made of anonymous subclasses: each constant overrides only the getters for
 * the columns it uses, the base versions return null, and getRefData collects the four getters
 * into a RefData. getRef rebuilds a reference from the columns and returns null when a column it
 * needs is empty. readResolve uses VALUES to map a deserialized instance back to the constant with
 * the same name.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The type of a reference that is stored in the four generic reference columns (global id, center, id,
 * sub id) of a table. Each type knows how to split its reference into the columns and how to build it
 * again.
 *
 * @param <R> the reference class
 */
public abstract class RefType<R> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** A {@link FederatedIntegerKey} in center and id. */
	public static final RefType<FederatedIntegerKey> FIK = new RefType<FederatedIntegerKey>("FIK", false) {
		private static final long serialVersionUID = 1L;

		@Override
		public Integer getCenter(FederatedIntegerKey ref)
		{
			return ref == null ? null : ref.getCenter();
		}

		@Override
		public Integer getId(FederatedIntegerKey ref)
		{
			return ref == null ? null : ref.getId();
		}

		@Override
		public FederatedIntegerKey getRef(String globalId, Integer center, Integer id, Integer subId)
		{
			// Both center and id must be set; the sub id column is ignored.
			return center == null || id == null ? null : new FederatedIntegerKey(center, id);
		}
	};

	/** A {@link FederatedIntegerSubKey} in center, id and sub id. */
	public static final RefType<FederatedIntegerSubKey> FISK = new RefType<FederatedIntegerSubKey>("FISK", true) {
		private static final long serialVersionUID = 1L;

		@Override
		public Integer getCenter(FederatedIntegerSubKey ref)
		{
			return ref == null ? null : ref.getCenter();
		}

		@Override
		public Integer getId(FederatedIntegerSubKey ref)
		{
			return ref == null ? null : ref.getId();
		}

		@Override
		public Integer getSubId(FederatedIntegerSubKey ref)
		{
			return ref == null ? null : ref.getSubId();
		}

		@Override
		public FederatedIntegerSubKey getRef(String globalId, Integer center, Integer id, Integer subId)
		{
			// All three key columns must be set, otherwise there is no reference.
			return center == null || id == null || subId == null ? null : new FederatedIntegerSubKey(center, id, subId);
		}
	};

	/** A text id in the global id column. */
	public static final RefType<String> GLOBAL_ID = new RefType<String>("GLOBAL_ID", false) {
		private static final long serialVersionUID = 1L;

		@Override
		public String getGlobalId(String ref)
		{
			return ref;
		}

		@Override
		public String getRef(String globalId, Integer center, Integer id, Integer subId)
		{
			// Returns the column as it is, null included; INTEGER below does the same with the id
			// column.
			return globalId;
		}
	};

	/** A plain integer id in the id column. */
	public static final RefType<Integer> INTEGER = new RefType<Integer>("INTEGER", false) {
		private static final long serialVersionUID = 1L;

		@Override
		public Integer getId(Integer ref)
		{
			return ref;
		}

		@Override
		public Integer getRef(String globalId, Integer center, Integer id, Integer subId)
		{
			return id;
		}
	};

	/**
	 * A {@link CardSourceKey}: the card key in center, id and sub id, the relation key (if any) in the
	 * global id as "center;id;subId".
	 */
	public static final RefType<CardSourceKey> CARD_SOURCE_KEY = new RefType<CardSourceKey>("CARD_SOURCE_KEY", true) {
		private static final long serialVersionUID = 1L;

		@Override
		public String getGlobalId(CardSourceKey ref)
		{
			// Example: a relation key with center 3, id 17 and sub id 2 gives "3;17;2"; with no
			// relation key the column stays null.
			if (ref == null || ref.getRelationKey() == null) {
				return null;
			}
			FederatedIntegerSubKey relation = ref.getRelationKey();
			return relation.getCenter() + ";" + relation.getId() + ";" + relation.getSubId();
		}

		@Override
		public Integer getCenter(CardSourceKey ref)
		{
			// The card key is split exactly as FISK splits it.
			return ref == null ? null : FISK.getCenter(ref.getCardKey());
		}

		@Override
		public Integer getId(CardSourceKey ref)
		{
			return ref == null ? null : FISK.getId(ref.getCardKey());
		}

		@Override
		public Integer getSubId(CardSourceKey ref)
		{
			return ref == null ? null : FISK.getSubId(ref.getCardKey());
		}

		@Override
		public CardSourceKey getRef(String globalId, Integer center, Integer id, Integer subId)
		{
			// A missing card key makes the whole reference null, whatever the global id holds.
			FederatedIntegerSubKey cardKey = FISK.getRef(null, center, id, subId);
			if (cardKey == null) {
				return null;
			}
			FederatedIntegerSubKey relationKey = null;
			if (globalId != null) {
				// Exactly three parts are required; since split drops trailing empty parts,
				// "3;17;" counts as two, and a non-numeric part throws NumberFormatException from
				// parseInt.
				String[] parts = globalId.split(";");
				if (parts.length != 3) {
					throw new IllegalArgumentException("Not a card relation reference: " + globalId);
				}
				relationKey = new FederatedIntegerSubKey(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
						Integer.parseInt(parts[2]));
			}
			return new CardSourceKey(cardKey, relationKey);
		}
	};

	/**
	 * Every constant must be listed here, or byName cannot find it when one is deserialized; it is
	 * declared after the constants, so static initialization sees them already set.
	 */
	private static final RefType<?>[] VALUES = { FIK, FISK, GLOBAL_ID, INTEGER, CARD_SOURCE_KEY };

	private final String name;
	/**
	 * True for the types that fill the sub id column, FISK and CARD_SOURCE_KEY.
	 */
	private final boolean subKey;

	/**
	 * Private, so no other class can make a RefType; the only instances are the anonymous
	 * constants above.
	 */
	private RefType(String name, boolean subKey)
	{
		this.name = name;
		this.subKey = subKey;
	}

	/**
	 * @return the name the type is stored by
	 */
	public String name()
	{
		return name;
	}

	/**
	 * @return whether the reference uses the sub id column
	 */
	public boolean isSubKey()
	{
		return subKey;
	}

	public String getGlobalId(R ref)
	{
		return null;
	}

	public Integer getCenter(R ref)
	{
		return null;
	}

	public Integer getId(R ref)
	{
		return null;
	}

	public Integer getSubId(R ref)
	{
		return null;
	}

	/**
	 * @return the reference stored in the given column values, or null when they hold none
	 */
	public abstract R getRef(String globalId, Integer center, Integer id, Integer subId);

	/**
	 * @return the column values of a reference
	 */
	public RefData getRefData(R ref)
	{
		return new RefData(getGlobalId(ref), getCenter(ref), getId(ref), getSubId(ref));
	}

	private static RefType<?> byName(String name)
	{
		for (RefType<?> type : VALUES) {
			// Matched by the stored name, since every constant is its own anonymous class.
			if (type.name.equals(name)) {
				return type;
			}
		}
		throw new IllegalArgumentException("No RefType " + name);
	}

	/**
	 * Keeps the constants unique when deserialized, so that they can be compared with ==.
	 */
	protected Object readResolve() throws ObjectStreamException
	{
		// Protected rather than private so the anonymous subclasses, whose classes are the ones
		// written to the stream, inherit it; the serialized name picks the constant.
		return byName(name);
	}

	@Override
	public String toString()
	{
		return name;
	}
}
