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

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Not written yet: every member refuses; the rules are not in the tree: postal configurations need mapping
 * entities (regions, zip codes to postal areas) that are not in the tree.
 */
@Stateless
public class PostalConfigServiceBean implements PostalConfigService {

	@Override
	public int insertFromRegions(CountryCode countryCode) {
		throw new EJBException("PostalConfigService.insertFromRegions is not written yet");
	}

	@Override
	public int insertFromZipCodes(CountryCode countryCode) {
		throw new EJBException("PostalConfigService.insertFromZipCodes is not written yet");
	}

	@Override
	public List<PostalConfigMatchDTO> searchConfigs(CountryCode country, @Nullable String postalCode, @Nullable String postalArea) {
		throw new EJBException("PostalConfigService.searchConfigs is not written yet");
	}

	@Override
	public List<PostalArea> getAreas(CountryCode country, String postalCode) {
		throw new EJBException("PostalConfigService.getAreas is not written yet");
	}

	@Override
	public List<PostalAreaAndKey> getAreaNames(CountryCode country, PostalField areaField) {
		throw new EJBException("PostalConfigService.getAreaNames is not written yet");
	}

	@Override
	public void removeConfig(PostalMappingKey postalMappingKey, @Nullable PostalMappingKey replacement) {
		throw new EJBException("PostalConfigService.removeConfig is not written yet");
	}

	@Override
	public PostalConfigDTO getConfig(PostalMappingKey postalMappingKey) {
		throw new EJBException("PostalConfigService.getConfig is not written yet");
	}

	@Override
	public PostalMappingKey saveConfig(PostalConfigDTO config) {
		throw new EJBException("PostalConfigService.saveConfig is not written yet");
	}

	@Override
	public int importFromFile(CountryCode country, PostalImportMapDTO map, MIMEDocument csv) {
		throw new EJBException("PostalConfigService.importFromFile is not written yet");
	}

	@Override
	public PostalCountryConfigDTO getCountryConfig(CountryCode country) {
		throw new EJBException("PostalConfigService.getCountryConfig is not written yet");
	}

	@Override
	public void saveCountryConfig(CountryCode country, PostalCountryConfigDTO config) {
		throw new EJBException("PostalConfigService.saveCountryConfig is not written yet");
	}
}
