package com.dorviren.clublead.personaldata.teleadress;

/**
 * Target type of a lookup, identified by the id used by the service.
 * 
 */
public enum TargetType {
	/**
	 * These ids are the numbers the service uses for target types. Requests and record lists are
	 * matched against them, so they must not change.
	 */
	PERSON(1), COMPANY(2), MERGED(3), SEPARATE(4);

	private final int id;

	private TargetType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

}
