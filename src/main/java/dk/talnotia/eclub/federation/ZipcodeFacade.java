package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.ZipCodeImportResultDTO;
import dk.talnotia.eclub.base.ZipCodeInUseException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * This is a remote interface, so arguments and results are serialized. DTOs passed here must stay
 * Serializable.
 */
@Remote
public interface ZipcodeFacade {

	/**
	 * This three-argument overload returns a Collection, unlike the List-returning overloads
	 * below.
	 */
	Collection<ZipCodeDTO> getZipCodes(String countryId, String latestColumn, String pattern);

	ZipCodeImportResultDTO createZipcodes(String countryId, MIMEDocument file);

	void createZipCode(ZipCodeDTO zipCode);

	ZipCodeDTO updateZipCode(
			ZipCodeDTO zipCode,
			String city,
			String county,
			Region region,
			@Nullable TranslationSourceDTO langPackSource
	);

	/**
	 * Deletion can fail with the checked ZipCodeInUseException, which callers must handle.
	 */
	void deleteZipCode(ZipCodeDTO zipCode) throws ZipCodeInUseException;

	/**
	 * Both parameters are ZipCodeDTO, so swapping them still compiles. Keep the argument order.
	 */
	void replaceZipCode(ZipCodeDTO replacement, ZipCodeDTO replaceBy) throws ClientException;

	List<String> getCities(CenterInfo info, String countryId, String zipCode);

	List<String> getCities(String countryId, String zipCode);

	ZipcodeRestrictionsDTO getRestrictions();

	/**
	 * Returns the matching address entries.
	 */
	List<String[]> getAddresses(String address, String country, String zipcode);

	AddressRecordDTO getDetailedAddress(String searchResultId);

	/**
	 * Returns all zip codes, belonging to a country, that are matching the provided zip code.
	 */
	List<ZipCodeDTO> getZipCodes(String countryId, String matchingZipCode);

	/**
	 * Returns all zip codes, belonging to a country, that are matching the provided zip code. Zip code restriction must
	 * be satisfied, if defined for the country.
	 */
	List<ZipCodeDTO> getZipCodes(CenterInfo info, String countryId, String matchingZipCode);
}
