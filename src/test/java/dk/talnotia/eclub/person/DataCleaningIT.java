package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.FileExecutionFacade;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyCreateDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.file.DataCleaningOutgoingFileParametersProperty;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.LeadPersonFilterType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data cleaning file exchange on the deployed server with its seed (center 1, no licence), as the file export
 * screen makes and runs an outgoing file of a data cleaning agency.
 */
class DataCleaningIT {

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	/**
	 * A single cleaning file of a new agency of center 1 choosing the leads: collected, a new lead has a one-time
	 * period requested and not sent; generating it needs the DATA_CLEANING licence.
	 */
	@Test
	void singleCleaningFileCollectsTheLeadsAndIsGeneratedOnlyWithTheLicence() throws Exception {
		PersonFacade persons = FacadeFactory.getFacade(PersonFacade.class);
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Datacleaningit", null, "Lead" + System.nanoTime()));
		person.setSex(PersonSex.MALE);
		person.setPersonType(PersonType.PRIVATE);
		PersonDTO lead = persons.persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null, false, null, false, false),
				SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE);

		DatacleaningFacade dataCleaning = FacadeFactory.getFacade(DatacleaningFacade.class);
		CenterInfo center = FacadeFactory.getFacade(ScopeFacade.class).getGlobal().getCenter(1);
		DatacleaningAgencyPlugin plugin = dataCleaning.getAgencyPlugins().stream().filter(p -> p.getId().equals("CPR")).findFirst().get();
		String name = "datacleaningit agency " + System.nanoTime();
		dataCleaning.createAgency(new DatacleaningAgencyCreateDTO(center, name, plugin, PropertyConfiguration.getDefault(plugin, center)));
		int agency = dataCleaning.getAgencies(center).stream().filter(a -> a.getName().equals(name)).findFirst().get().getId();

		LeadPersonFilterType leads = new LeadPersonFilterType();
		PropertyConfiguration parameters = new PropertyConfiguration();
		parameters.setValue(new DataCleaningOutgoingFileParametersProperty(plugin.getSupportedOutgoingFileTypes()),
				new DCOutgoingFileParameters(DatacleaningOutgoingFileType.SINGLE,
						List.of(new DatacleaningFilterDTO(leads, true, PropertyConfiguration.getDefault(leads, center)))));
		int file = FacadeFactory.getFacade(FileFacade.class).exportFile("DataCleaning", agency, center, parameters, name,
				new ExchangedFileStorageDTO(Collections.emptyList()), null, Optional.absent());
		ClientInstanceRef client = new ClientInstanceRef(1, new ClientRef(1, 1), null, false);
		FileExecutionFacade execution = FacadeFactory.getFacade(FileExecutionFacade.class);

		assertEquals(ExchangedFileOperationResultCode.DONE, execution.executeFile(file, "COLLECT", false, client));
		DataCleaningStatusDTO status = persons.getDataCleaningStatus(lead.getFederatedIntegerKey());
		assertTrue(status.isOneTimeMonitoring());
		assertNotNull(status.getSignUpRequest());
		assertNull(status.getSignUpSent());

		LicenseException refused = assertThrows(LicenseException.class, () -> execution.executeFile(file, "GENERATE", false, client));
		assertEquals(LicenseType.DATA_CLEANING, refused.getLicenseType());
	}
}
