/*
 * Gives SYSTEM and STAFF callers access to postal configuration and postal addresses. It keeps no
 * state between calls and hands each call to one of two injected services. The config service
 * covers region and zip-code inserts, config and area searches, mapping configs, country config
 * and CSV import; the address service saves and loads addresses. Several methods reject a null
 * required argument with requireNonNull before delegating. Only getAreasMatchingPostalCode
 * reshapes the service result, folding each area and its chain of parents into one match DTO.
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
import com.dorviren.server.person.postal.entity.PostalArea;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateless
@RolesAllowed({ "SYSTEM", "STAFF" })
public class PostalFacadeBean implements PostalFacade {
    
    // Shared message for the country null checks, so each method that checks country fails with
    // the same text.
    public static final String COUNTRY_MUST_NOT_BE_NULL = "country must not be null";

    @EJB
    private PostalConfigService postalConfigService;
    @EJB
    private PostalAddressService postalAddressService;
    
    @Override
    public int insertFromRegions(CountryCode countryCode) {
        return postalConfigService.insertFromRegions(countryCode);
    }
    
    @Override
    public int insertFromZipCodes(CountryCode countryCode) {
        return postalConfigService.insertFromZipCodes(countryCode);
    }
    
    @Override
    public List<PostalConfigMatchDTO> searchPostalConfigs(CountryCode country, @Nullable String postalCode, @Nullable String postalArea) {
        // Only country is required; postalCode and postalArea are marked @Nullable and reach the
        // service unchanged, null or not.
        Objects.requireNonNull(country, COUNTRY_MUST_NOT_BE_NULL);
        
        return postalConfigService.searchConfigs(country, postalCode, postalArea);
    }
    
    @Override
    public List<PostalAreaMatchDTO> getAreasMatchingPostalCode(CountryCode country, String postalCode) {
        Objects.requireNonNull(country, COUNTRY_MUST_NOT_BE_NULL);
        Objects.requireNonNull(postalCode, "postalCode must not be null");
        
        List<PostalAreaMatchDTO> matches = new ArrayList<>();
        
        // Each PostalArea the service returns becomes exactly one match. The do-while always
        // records the starting area, then climbs getParent until it is null, calling set once per
        // level. For example, an area whose parent has no parent gives two set calls on one match.
        postalConfigService.getAreas(country, postalCode).forEach((PostalArea area) -> {
            PostalAreaMatchDTO match = new PostalAreaMatchDTO();
            do {
                match.set(area.getType(), area.getKey(), area.getName(), area.getAlternativeName());
                // Reassigns the lambda parameter, which is allowed because it is neither final nor
                // captured; it ends as null, so it is not read after the loop.
                area = area.getParent();
            } while (area != null);
            matches.add(match);
        });
        
        return matches;
    }
    
    @Override
    public List<PostalAreaAndKey> getAreas(CountryCode country, PostalField areaField) {
        Objects.requireNonNull(country, COUNTRY_MUST_NOT_BE_NULL);
        Objects.requireNonNull(areaField, "areaField must not be null");
        return postalConfigService.getAreaNames(country, areaField);
    }
    
    @Override
    public void removeConfig(PostalMappingKey postalMappingKey) {
        postalConfigService.removeConfig(postalMappingKey, null);
    }
    
    @Override
    public PostalConfigDTO getPostalConfigForUpdate(PostalMappingKey postalMappingKey) {
        Objects.requireNonNull(postalMappingKey, "postalMappingKey must not be null");
        return postalConfigService.getConfig(postalMappingKey);
    }
    
    @Override
    public PostalMappingKey savePostalConfig(PostalConfigDTO config) {
        Objects.requireNonNull(config, "config must not be null");
        return postalConfigService.saveConfig(config);
    }

    // Returns the key produced by the address service, which a caller can later pass to
    // getPostalAddress.
    public PostalAddressKey savePostalAddress(SavePostalAddressDTO address) {
        Objects.requireNonNull(address, "address must not be null");
        return postalAddressService.saveAddress(address);
    }

    public PostalAddressDTO getPostalAddress(PostalAddressKey postalAddressKey) {
        Objects.requireNonNull(postalAddressKey, "postalAddressKey must not be null");
        return postalAddressService.getAddress(postalAddressKey);
    }
    
    // @TransactionTimeout(15 * 60) sets a 900 second transaction timeout on the JBoss annotation's
    // default unit of seconds, so a long CSV import has that much time before the transaction
    // times out. The return value is the service's count.
    @Override
    @TransactionTimeout(15 * 60)
    public int importFromFile(CountryCode country, PostalImportMapDTO map, MIMEDocument csv) {
        return postalConfigService.importFromFile(country, map, csv);
    }

    public PostalCountryConfigDTO getCountryConfig(CountryCode country) {
        return postalConfigService.getCountryConfig(country);
    }

    public void saveCountryConfig(CountryCode country, PostalCountryConfigDTO config) {
        postalConfigService.saveCountryConfig(country, config);
    }
}
