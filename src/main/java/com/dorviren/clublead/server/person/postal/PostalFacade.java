/*
 * Remote EJB interface for postal data kept per country. It fills postal configurations from
 * regions, from zip codes or from an uploaded document with a column map. It also searches and
 * edits those configurations, finds areas matching a postal code, saves and reads postal
 * addresses, and holds a per-country configuration.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaMatchDTO;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalConfigMatchDTO;
import com.dorviren.person.postal.PostalCountryConfigDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalImportMapDTO;
import com.dorviren.person.postal.PostalMappingKey;
import com.dorviren.person.postal.SavePostalAddressDTO;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface PostalFacade
{
	int insertFromRegions( CountryCode countryCode );


	int insertFromZipCodes( CountryCode countryCode );


	/**
	 * searchText and areaCodeOrName may be null; countryCode carries no nullable marker.
	 */
	List< PostalConfigMatchDTO > searchPostalConfigs( CountryCode countryCode , @Nullable String searchText , @Nullable String areaCodeOrName );


	List< PostalAreaMatchDTO > getAreasMatchingPostalCode( CountryCode countryCode , String postCode );


	List< PostalAreaAndKey > getAreas( CountryCode countryCode , PostalField field );


	void removeConfig( PostalMappingKey configKey );


	/**
	 * Returns the same DTO type that savePostalConfig accepts, and saving returns a mapping key of
	 * the kind this method and removeConfig take.
	 */
	PostalConfigDTO getPostalConfigForUpdate( PostalMappingKey configKey );


	PostalMappingKey savePostalConfig( PostalConfigDTO configDTO );


	/**
	 * The key is marked nullable, so callers must handle a save that yields no address key.
	 */
	@Nullable PostalAddressKey savePostalAddress( SavePostalAddressDTO addressDTO );


	PostalAddressDTO getPostalAddress( PostalAddressKey addressKey );


	int importFromFile( CountryCode countryCode , PostalImportMapDTO columnMap , MIMEDocument document );


	PostalCountryConfigDTO getCountryConfig( CountryCode countryCode );


	void saveCountryConfig( CountryCode countryCode , PostalCountryConfigDTO configDTO );

}
