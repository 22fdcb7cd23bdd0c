package com.dorviren.clublead.server.person.dc;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.DATA_CLEANING_MONITORING_PERIOD;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.OutputStream;
import java.util.Collections;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The monitoring filters of a scope are the DATACLEANING_FILTERS property there (inherited, or the default), marked as
 * an override when the scope sets it itself. A person never monitored has no monitoring period. Not written yet (they
 * refuse): the file exchange with a data-cleaning agency, a licensed exchange whose file formats are not in the tree,
 * and a person's monitoring period, whose entity is not in the tree (nothing writes one). Members nothing calls
 * return plain values.
 */
@Stateless
public class DataCleaningServiceBean implements DataCleaningService {

	@Override
	public ExchangedFileOperationResult collectFile(ExchangedFile exportedFile, DCOutgoingFileParameters parameters, ExchangedFileProgressListener progressListener) {
		throw new EJBException("DataCleaningService.collectFile is not written yet");
	}

	@Override
	public ExchangedFileGenerateResult generateFile(DataCleaningOut dataCleaningOut, ExchangedFileProgressListener progressListener, OutputStream streamToWriteToDo) throws LicenseException {
		throw new EJBException("DataCleaningService.generateFile is not written yet");
	}

	@Override
	public ExchangedFileOperationResult parseFile(DatacleaningAgency datacleaningAgency, ExchangedFile importedFile, ExchangedFileProgressListener progressListener) throws LicenseException {
		throw new EJBException("DataCleaningService.parseFile is not written yet");
	}

	@Override
	public void proccessInLine(DataCleaningInLine line) throws ClientException {
		throw new EJBException("DataCleaningService.proccessInLine is not written yet");
	}

	@Override
	public void cancelInLine(DataCleaningInLine dataCleaningInLine) {
		throw new EJBException("DataCleaningService.cancelInLine is not written yet");
	}

	@Override
	public void cancelOutLine(DataCleaningOutLine dataCleaningOutLine) {
		throw new EJBException("DataCleaningService.cancelOutLine is not written yet");
	}

	@Override
	public Set<FederatedIntegerKey> getPersonsKeysForDatacleaning(int clubId) {
		return Collections.emptySet();
	}

	@Override
	public DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope) {
		SystemPropertyCache properties = SystemPropertyCache.getInstance();
		return new DatacleaningFiltersConfigurationDTO(properties.getValue(SystemPropertyKey.DATACLEANING_FILTERS, scope),
				properties.isDefined(SystemPropertyKey.DATACLEANING_FILTERS, scope), scope);
	}

	@Override
	public DataCleaningMonitoringPeriod getLatestMonitoringPeriod(FederatedIntegerKey subjectPersonKey) {
		SQLQuery query = new SQLQuery();
		query.selectOneFrom(DATA_CLEANING_MONITORING_PERIOD);
		query.where(DATA_CLEANING_MONITORING_PERIOD.PERSON_CENTER, subjectPersonKey.getCenter());
		query.where(DATA_CLEANING_MONITORING_PERIOD.PERSON_ID, subjectPersonKey.getId());
		if (!query.executeFirst(row -> Boolean.TRUE).isPresent()) {
			return null;
		}
		throw new EJBException("DataCleaningService.getLatestMonitoringPeriod is not written yet");
	}
}
