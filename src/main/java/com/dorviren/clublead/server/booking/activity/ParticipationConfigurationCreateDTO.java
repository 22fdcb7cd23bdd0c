/*
 * Carries the settings for creating a participation configuration. Name and exclusive go to the
 * base class, and the rest are stored here, all final except ordinal and accessGroupName. Nullable
 * Integer fields sit beside primitive int and boolean ones, and equals and hashCode compare every
 * stored field except accessGroupName. getPrivilegeAtShowup maps a user interface type onto one of
 * the three showup privilege flags. ParticipationConfigurationDTO extends this class with a key.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.BaseActivityConfigurationCreateDTO;

import dk.talnotia.eclub.base.UserInterfaceType;

import java.io.Serializable;
import java.util.Objects;

/*
 *  ADD NEW PROPERTIES TO THE APPROPRIATE:
 * 
 *   - ParticipationConfigurationCreateDTO.java
 */

public class ParticipationConfigurationCreateDTO extends BaseActivityConfigurationCreateDTO implements Serializable {
	 
	/**
	 * Not final, so setOrdinal can change it after construction; since ordinal feeds equals and
	 * hashCode, changing it while the DTO sits in a hash-based collection leaves it filed under
	 * its old hash.
	 */
	private int ordinal;
	
	private final int minimumParticipantsAtCreation; 
	/**
	 * The maximums and accessGroupKey are Integer and may be null, unlike the int minimums; the
	 * constructor stores null as given.
	 */
	private final Integer maximumParticipantsAtCreation; 

	private final int minimumShowups;
	private final Integer maximumParticipantsAbsolute; 
	private final Integer maximumParticipantsPercentage;
	
	private final Integer accessGroupKey;

	private final boolean ownerParticipation; 
	private final boolean participateInAllRecurring;
	
	private final boolean privilegeAtShowupClient;
	private final boolean privilegeAtShowupKiosk;
	private final boolean privilegeAtShowupWeb;
	
	/**
	 * The constructor does not set it, so it stays null until setAccessGroupName is called; it
	 * takes no part in equals, hashCode or toString.
	 */
	private String accessGroupName;

	public ParticipationConfigurationCreateDTO(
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
		super(name, exclusive);
		this.ordinal = ordinal;
		this.minimumParticipantsAtCreation = minimumParticipantsAtCreation; 
		this.maximumParticipantsAtCreation = maximumParticipantsAtCreation;
		this.minimumShowups = minimumShowups;
		this.maximumParticipantsAbsolute = maximumParticipantsAbsolute;
		this.maximumParticipantsPercentage = maximumParticipantsPercentage;
		this.accessGroupKey = accessGroupKey;
		this.ownerParticipation = ownerParticipation;
		this.participateInAllRecurring = participateInAllRecurring;
		
		this.privilegeAtShowupClient = privilegeAtShowupClient;
		this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
		this.privilegeAtShowupWeb = privilegeAtShowupWeb;
	}
	
	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public int getMinimumParticipantsAtCreation() {
		return minimumParticipantsAtCreation;
	}

	public Integer getMaximumParticipantsAtCreation() {
		return maximumParticipantsAtCreation;
	}

	public int getMinimumShowups() {
		return minimumShowups;
	}

	public Integer getMaximumParticipantsAbsolute() {
		return maximumParticipantsAbsolute;
	}

	public Integer getMaximumParticipantsPercentage() {
		return maximumParticipantsPercentage;
	}

	public Integer getAccessGroupKey() {
		return accessGroupKey;
	}

	public boolean getOwnerParticipation() {
		return ownerParticipation;
	}

	public boolean getParticipateInAllRecurring() {
		return participateInAllRecurring;
	}
	
	public boolean getPrivilegeAtShowupClient() {
		return privilegeAtShowupClient;
	}
	
	public boolean getPrivilegeAtShowupKiosk() {
		return privilegeAtShowupKiosk;
	}
	
	public boolean getPrivilegeAtShowupWeb() {
		return privilegeAtShowupWeb;
	}
	
	/**
	 * Client and the staff mobile API share the client flag, web and the member mobile API share
	 * the web flag, and kiosk has its own; any other type, including null, gives false because
	 * every == comparison fails.
	 */
	public boolean getPrivilegeAtShowup(UserInterfaceType userInterfaceType) {
		if (userInterfaceType == UserInterfaceType.CLIENT || userInterfaceType == UserInterfaceType.MOBILE_API_STAFF) {
			return getPrivilegeAtShowupClient(); 
		} else if (userInterfaceType == UserInterfaceType.KIOSK) {
			return getPrivilegeAtShowupKiosk(); 
		} else if (userInterfaceType == UserInterfaceType.WEB || userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER) {
			return getPrivilegeAtShowupWeb(); 
		} else {
			return false;
		}
	}

	public String getAccessGroupName() {
		return accessGroupName;
	}

	public void setAccessGroupName(String bookingAccessGroupName) {
		this.accessGroupName = bookingAccessGroupName;
	}

	/**
	 * Starts from the superclass hash and folds in each field with a multiply-by-31 step; a null
	 * Integer adds 0, and a boolean adds 1231 or 1237, the values Boolean.hashCode uses. A null
	 * maximum and a maximum of 0 therefore hash alike, though equals still tells them apart
	 * through Objects.equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ordinal;
		result = prime * result + minimumParticipantsAtCreation;
		result = prime * result + (maximumParticipantsAtCreation == null ? 0 : maximumParticipantsAtCreation);
		result = prime * result + minimumShowups;
		result = prime * result + (maximumParticipantsAbsolute == null ? 0 : maximumParticipantsAbsolute);
		result = prime * result + (maximumParticipantsPercentage == null ? 0 : maximumParticipantsPercentage);
		result = prime * result + (accessGroupKey == null ? 0 : accessGroupKey);
		result = prime * result + (ownerParticipation ? 1231 : 1237);
		result = prime * result + (participateInAllRecurring ? 1231 : 1237);
		result = prime * result + (privilegeAtShowupClient ? 1231 : 1237);
		result = prime * result + (privilegeAtShowupKiosk ? 1231 : 1237);
		result = prime * result + (privilegeAtShowupWeb ? 1231 : 1237);
		return result;
	}

	/**
	 * Checks the superclass first, then requires the exact same class, so a
	 * ParticipationConfigurationDTO never equals a plain create DTO with the same settings;
	 * Integer fields are compared null-safely with Objects.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ParticipationConfigurationCreateDTO other = (ParticipationConfigurationCreateDTO) obj;
		if (ordinal != other.ordinal)
			return false;
		if (minimumParticipantsAtCreation != other.minimumParticipantsAtCreation)
			return false;
		if (!Objects.equals(maximumParticipantsAtCreation, other.maximumParticipantsAtCreation))
			return false;
		if (minimumShowups != other.minimumShowups)
			return false;
		if (!Objects.equals(maximumParticipantsAbsolute, other.maximumParticipantsAbsolute))
			return false;
		if (!Objects.equals(maximumParticipantsPercentage, other.maximumParticipantsPercentage))
			return false;
		if (!Objects.equals(accessGroupKey, other.accessGroupKey))
			return false;
		if (ownerParticipation != other.ownerParticipation)
			return false;
		if (participateInAllRecurring != other.participateInAllRecurring)
			return false;
		if (privilegeAtShowupClient != other.privilegeAtShowupClient)
			return false;
		if (privilegeAtShowupKiosk != other.privilegeAtShowupKiosk)
			return false;
		if (privilegeAtShowupWeb != other.privilegeAtShowupWeb)
			return false;
		return true;
	}

	/**
	 * Prints the base name and exclusive flag plus the fields from ordinal through
	 * participateInAllRecurring; the three showup privilege flags and accessGroupName are not
	 * printed.
	 */
	@Override
	public String toString() {
		return "[ParticipationConfigurationCreateDTO: "
				+ "name=" + getName() 
				+ " exclusive=" + getExclusive() 
				+ " ordinal=" + ordinal
				+ " minimumParticipantsAtCreation=" + minimumParticipantsAtCreation
				+ " maximumParticipantsAtCreation=" + maximumParticipantsAtCreation
				+ " minimumShowups=" + minimumShowups
				+ " maximumParticipantsAbsolute=" + maximumParticipantsAbsolute
				+ " maximumParticipantsPercentage=" + maximumParticipantsPercentage
				+ " accessGroupKey=" +accessGroupKey
				+ " ownerParticipation=" + ownerParticipation
				+ " participateInAllRecurring=" + participateInAllRecurring
				+"]";
	}

}
