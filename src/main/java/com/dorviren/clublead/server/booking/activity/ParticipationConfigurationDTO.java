/*
 * Adds an int key to the create DTO's settings, giving the type that
 * ParticipationConfiguration.getDTO returns; every other argument passes unchanged to the
 * superclass constructor.
 */
package com.dorviren.clublead.server.booking.activity;

/*
 *  ADD NEW PROPERTIES TO THE APPROPRIATE:
 * 
 *   - ParticipationConfigurationCreateDTO.java
 */

public class ParticipationConfigurationDTO extends ParticipationConfigurationCreateDTO {

	private final int key;

	public ParticipationConfigurationDTO(
			int key,
			String name,
			boolean exclusive,
			int ordinal,
			int minimumParticipantsAtCreation, 
			Integer maximumParticipantsAtCreation,
			int minimumShowups, 
			Integer maximumParticipantsAbsolute, 
			Integer maximumParticipantsPercentage, 
			Integer accessGroupKey, 
			boolean ownerParticipation, 
			boolean participateInAllRecurring,
			
			boolean privilegeAtShowupClient,
			boolean privilegeAtShowupKiosk,
			boolean privilegeAtShowupWeb
			) {
		super(
				name, 
				exclusive,
				ordinal,
				minimumParticipantsAtCreation, 
				maximumParticipantsAtCreation,
				minimumShowups, 
				maximumParticipantsAbsolute, 
				maximumParticipantsPercentage, 
				accessGroupKey, 
				ownerParticipation, 
				participateInAllRecurring,
				privilegeAtShowupClient,
				privilegeAtShowupKiosk,
				privilegeAtShowupWeb
				);
		this.key = key;
	}

	public int getKey() {
		return key;
	}

	/**
	 * Folds the key into the superclass hash with the same multiply-by-31 step, so DTOs that are
	 * equal also hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + key;
		return result;
	}

	/**
	 * Because the superclass equals checks getClass, this type is never equal to a bare create
	 * DTO; it also needs equal keys, and accessGroupName still plays no part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ParticipationConfigurationDTO other = (ParticipationConfigurationDTO) obj;
		return key == other.key;
	}
	
}
