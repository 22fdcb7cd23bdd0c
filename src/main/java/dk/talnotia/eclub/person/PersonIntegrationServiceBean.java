/*
 * Reads, writes and removes a person's permanent wellness cloud token, kept as a string extended
 * attribute through PersonAttributeUtil. Each call picks the attribute again through
 * getTokenAttribute, so all three operations always touch the same attribute within one
 * installation.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.person.PersonAttributeUtil;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Stateless;

/**
 * Keeps the person's permanent token of the wellness cloud in the person's extended attribute. Development
 * and test installations talk to the cloud's test environment (see AbstractWellnessCloudDescriptor), so their
 * tokens are kept in the attribute for test tokens.
 */
@Stateless
public class PersonIntegrationServiceBean implements PersonIntegrationService {

	@Override
	public void updatePersonPermanentTokenFromWellnessCloud(PersonKey personId, String permanentToken) {
		PersonAttributeUtil.setPerson(personId, getTokenAttribute(), permanentToken);
	}

	@Override
	public String getPermanentTokenForPerson(PersonKey personId) {
		return PersonAttributeUtil.getPerson(personId, getTokenAttribute());
	}

	@Override
	public void removePermanentTokenForApplyStep(PersonKey person) throws ClientException {
		// The removal is recorded with APPLY_STEP as its change source.
		PersonAttributeUtil.removePerson(person, getTokenAttribute(), PersonChangeSource.APPLY_STEP);
	}

	/**
	 * Decided from Version on every call. Dev and test installations use the test attribute and
	 * all others use the production one, so a token stored under one kind of installation is never
	 * read by the other.
	 */
	private static ExtendedAttributeName<String> getTokenAttribute() {
		Version version = Version.getVersion();
		return version.isDev() || version.isTest() ? ExtendedAttributeName.WELLNESS_CLOUD_USER_PERMANENT_TOKEN_FOR_TEST
				: ExtendedAttributeName.WELLNESS_CLOUD_USER_PERMANENT_TOKEN;
	}
}
