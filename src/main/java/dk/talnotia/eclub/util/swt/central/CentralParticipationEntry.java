package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wraps one participation with a visited flag. Equality and hash use only the participation, so
 * two entries for equal DTOs are equal whatever their visited state.
 */
public class CentralParticipationEntry implements Serializable
{
	/**
	 * the participation.
	 */
	private final CentralParticipationDTO centralParticipationDTO;
	
	/**
	 * identifies if the central participation has been viewed.
	 */
	private boolean isVisited = false;
	
	/**
	 * constructor set the private final fields.
	 * 
	 * @param centralParticipation
	 */
	private CentralParticipationEntry(final CentralParticipationDTO centralParticipation)
	{
		this.centralParticipationDTO = centralParticipation;
	}
	
	/**
	 * factory method to provide instances.
	 * 
	 * @param centralParticipationDTO the dto which are needed to create the instance.
	 * @return a ne instance of the central participation entry.
	 */
	public static CentralParticipationEntry createSingleInstance(final CentralParticipationDTO centralParticipationDTO)
	{
		return new CentralParticipationEntry(centralParticipationDTO);
	}
	
	/**
	 * factory method to provide instances of list.
	 * 
	 * @param centralParticipations all central participations
	 * @return a list with instances of central participation entries.
	 */
	public static List<CentralParticipationEntry> createGroupInstances(Collection<CentralParticipationDTO> centralParticipations)
	{
		List<CentralParticipationEntry> centralParticipationEntries = new ArrayList<>();
		// Keeps the collection's iteration order. An empty collection gives an empty list, and
		// duplicate DTOs give separate but equal entries.
		for(final CentralParticipationDTO dto : centralParticipations)
		{
			centralParticipationEntries.add(createSingleInstance(dto));
		}
		return centralParticipationEntries;
	}

	/**
	 * @return the centralParticipationDTO
	 */
	public CentralParticipationDTO getCentralParticipationDTO()
	{
		return centralParticipationDTO;
	}

	/**
	 * @return the isVisited
	 */
	public boolean isVisited()
	{
		return isVisited;
	}

	/**
	 * sets the value of a flag identifying if the entry has been visited or not.
	 * 
	 * @param isVisited the isVisited to set
	 */
	public void setVisited(boolean isVisited)
	{
		// Changing the flag never alters equals or hashCode, so an entry stays findable in
		// hash-based collections.
		this.isVisited = isVisited;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The visited flag is left out here on purpose, to match equals.
		result = prime * result + ((centralParticipationDTO == null) ? 0 : centralParticipationDTO.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CentralParticipationEntry other = (CentralParticipationEntry) obj;
		if (centralParticipationDTO == null)
		{
			if (other.centralParticipationDTO != null)
				return false;
		}
		else if (!centralParticipationDTO.equals(other.centralParticipationDTO))
			return false;
		return true;
	}
}
