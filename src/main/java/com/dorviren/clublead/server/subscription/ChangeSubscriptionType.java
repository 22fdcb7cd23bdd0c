package com.dorviren.clublead.server.subscription;

/**
 * getById looks these ids up, so each id must stay unique.
 */
public enum ChangeSubscriptionType {

	UPGRADE(1),
	DOWNGRADE(2),
	CHANGE(3);

	private final int id;

	private ChangeSubscriptionType(int pId) {
		id = pId;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Handy method to map ID to a ChangeSubscriptionType value.
	 *
	 * @param pInt the id to look up
	 * @return the type with the given id
	 * @throws IllegalArgumentException if pInt is invalid.
	 */
	public static ChangeSubscriptionType getById(int pInt){
		for(ChangeSubscriptionType lSt : values()){
			if(lSt.getId() == pInt){
				return lSt;
			}
		}
		throw new IllegalArgumentException("Unknown " + ChangeSubscriptionType.class.getSimpleName() + "! ID [" + pInt + "] not mapped to a type.");
	}

	/**
	 * Neither argument may be null. Existing greater than new gives DOWNGRADE, smaller gives
	 * UPGRADE, and equal gives CHANGE.
	 */
	public static <T extends Comparable<T>> ChangeSubscriptionType get(T existingSubscription, T newSubscription) {
		if (existingSubscription.compareTo(newSubscription) > 0){
			return DOWNGRADE;
		} else if (existingSubscription.compareTo(newSubscription) < 0) {
			return UPGRADE;
		}
		return CHANGE;
	}
}
