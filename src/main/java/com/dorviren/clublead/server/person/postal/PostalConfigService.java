/*
 * Declares the local EJB contract for keeping each country's postal configuration: the mappings of
 * postal codes to areas, the areas themselves in their hierarchy, and the settings for lenient
 * address entry. Callers create configurations in bulk from regions, zip codes or a CSV import, or
 * one at a time through getConfig and saveConfig. They look configurations up with the search and
 * area methods.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalConfigMatchDTO;
import com.dorviren.person.postal.PostalCountryConfigDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalImportMapDTO;
import com.dorviren.person.postal.PostalMappingKey;
import com.dorviren.server.person.postal.entity.PostalArea;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The postal configuration of the countries: postal codes, the areas they map to, and the
 * country settings.
 */
@Local
public interface PostalConfigService {

    /** Creates the postal configuration of the country from the known regions; returns the number created. */
    int insertFromRegions(CountryCode countryCode);

    /** Creates the postal configuration of the country from the known zip codes; returns the number created. */
    int insertFromZipCodes(CountryCode countryCode);

    /** The mappings of the country, filtered by postal code and area when given. */
    List<PostalConfigMatchDTO> searchConfigs(CountryCode country, @Nullable String postalCode, @Nullable String postalArea);

    /** The areas the postal code of the country maps to. */
    List<PostalArea> getAreas(CountryCode country, String postalCode);

    /** The areas of the country that fill the address field. */
    List<PostalAreaAndKey> getAreaNames(CountryCode country, PostalField areaField);

    /**
     * Removes the mapping.
     *
     * @param replacement the mapping that takes over the use of the removed one; null for none
     */
    void removeConfig(PostalMappingKey postalMappingKey, @Nullable PostalMappingKey replacement);

    /**
     * The stored mapping as the configuration dialog shows it: its code, its area with the area's
     * field, and the parent area.
     */
    PostalConfigDTO getConfig(PostalMappingKey postalMappingKey);

    /**
     * Creates the configuration when it has no key, else updates the stored one; returns the
     * mapping's key.
     */
    PostalMappingKey saveConfig(PostalConfigDTO config);

    /** Imports mappings of the country from a CSV file laid out as the map says; returns the number imported. */
    int importFromFile(CountryCode country, PostalImportMapDTO map, MIMEDocument csv);

    /**
     * All lenient entry settings stored for the country; the list is empty when none are stored.
     */
    PostalCountryConfigDTO getCountryConfig(CountryCode country);

    /**
     * Replaces all lenient entry settings of the country with those of the given configuration.
     */
    void saveCountryConfig(CountryCode country, PostalCountryConfigDTO config);
}
