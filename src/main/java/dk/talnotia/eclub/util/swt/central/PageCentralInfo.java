/*
 * Immutable holder of what a page list reports for a selected item: federated key, name, center,
 * status text and an optional colour. The two factory methods build it from a person or from a
 * company; neither sets a colour.
 */
package dk.talnotia.eclub.util.swt.central;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.swt.graphics.Color;

public class PageCentralInfo
{
	private final FederatedIntegerKey key;
	private final PersonName name;
	private final CenterInfo center;
	private final String status;

	private final Color colour;

	public PageCentralInfo(final FederatedIntegerKey key, final PersonName name,
	                       final CenterInfo center, final String status)
	{
		// The four-argument form leaves the colour null.
		this(key, name, center, status, null);
	}

	public PageCentralInfo(final FederatedIntegerKey key, final PersonName name,
	                       final CenterInfo center, final String status, final Color colour)
	{
		super();
		this.key = key;
		this.name = name;
		this.center = center;
		this.status = status;
		this.colour = colour;
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public PersonName getName()
	{
		return name;
	}

	public CenterInfo getCenter()
	{
		return center;
	}

	public String getStatus()
	{
		return status;
	}

	public static PageCentralInfo fromPerson(final PersonDTO personDTO)
	{
		// The status text is the client status for the person key, the same source PCList uses for
		// its colors.
		final String status = ClientStatusUtil.getText(personDTO.getPersonKey());

		// A person key that is not set becomes a null key; the center is looked up by the person
		// key through the global scope provider.
		return new PageCentralInfo(PersonKey.orNull(personDTO.getPersonKey()),
								   personDTO.getPersonName(),
				    ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()), status,
				        null);
	}

	public Color getColour()
	{
		return colour;
	}

	public static PageCentralInfo fromCompany(final CompanyDTO companyDTO)
	{
		// A company is turned into a name whose other two parts are null, a center looked up from
		// its key's center, and an empty status.
		return new PageCentralInfo(companyDTO.getPk(), new PersonName(companyDTO.getName(),
		        null, null), ScopeProvider.getGlobal().getCenter(
		        companyDTO.getPk().getCenter()), "");
	}
}
