/*
 * Drives the exchange of data cleaning files, using the entity services for files and lines, JPA
 * queries on monitoring periods and SQL queries on the PERSONS table. collectFile builds an
 * outgoing file's lines and periods, generateFile writes that file's CREATED lines through the
 * agency plug-in, parseFile turns an incoming file into lines, and proccessInLine or the cancel
 * methods later apply or undo single lines. Lines must therefore exist, from collect or parse,
 * before generate or process runs on them. The progress listener may be null: started announces a
 * batch, aborted counts one record and tells whether to stop, and an abort returns an aborted
 * result holding the count so far.
 */
package com.dorviren.clublead.server.person.dc;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;
import com.dorviren.clublead.server.person.dc.filter.FilterMode;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The file exchange with a data cleaning agency, whose plug-in reads and writes its files.
 * <ul>
 * <li>Collect (outgoing file, made CREATED): for a MONITOR file, the persons of the file's centers that the center's
 * monitoring filters (the DATACLEANING_FILTERS property) match and the agency does not monitor get a SIGN_UP line and
 * a monitoring period; the persons it monitors that the filters no longer match get a SIGN_OFF line, which stops
 * their period. For a SINGLE file the file's own filters choose the persons; each gets a SINGLE line and a one-time
 * period. The persons matched are those any active INCLUDE filter matches and no active EXCLUDE filter matches (a
 * filter without configuration takes its default one); an agency whose plug-in requires the social security number
 * gets no person without one.</li>
 * <li>Generate (needs the DATA_CLEANING licence in a center of the file's scope): the file's CREATED lines, written by
 * the agency's writer.</li>
 * <li>Parse (needs the licence): the agency's reader's confirmations and updates become RECEIVED lines of the person
 * found by key, else by social security number in the file's centers.</li>
 * <li>Process: a sign-up or sign-off line confirms the person's latest period at the agency; an update line sets what
 * it tells on the person (name, address, phones, e-mail, sex, birth date, new social security number) and the
 * person's data cleaning status; a status of a dead, emigrated, missing or deleted person registers the person for
 * deletion today (the deleted-persons screen lists them).</li>
 * <li>Cancel: an incoming line no longer confirms its period; an outgoing sign-up stops the period it started, an
 * outgoing sign-off monitors the person again, a single line leaves its one-time period.</li>
 * </ul>
 * The monitoring filters of a scope are the DATACLEANING_FILTERS property there (inherited, or the default), marked as
 * an override when the scope sets it itself. A person never monitored has no monitoring period. Members nothing calls
 * return plain values.
 */
@Stateless
public class DataCleaningServiceBean implements DataCleaningService {

	/** The statuses that register the person for deletion. */
	static final Set<DCStatus> DELETION_STATUSES = EnumSet.of(DCStatus.DEAD, DCStatus.LEFT_COUNTRY, DCStatus.MISSING, DCStatus.DELETED);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@EJB
	DataCleaningInEntityService dataCleaningInEntityService;

	@EJB
	DataCleaningInLineEntityService dataCleaningInLineEntityService;

	@EJB
	DataCleaningOutEntityService dataCleaningOutEntityService;

	@EJB
	DataCleaningOutLineEntityService dataCleaningOutLineEntityService;

	@EJB
	PersonEntityService personEntityService;

	@EJB
	PersonAttributeService personAttributeService;

	@Override
	public ExchangedFileOperationResult collectFile(ExchangedFile exportedFile, DCOutgoingFileParameters parameters, ExchangedFileProgressListener progressListener) {
		// The agency is read again by its id through its local home; a missing agency becomes an
		// EJBException.
		DatacleaningAgency agency = agency(exportedFile.getAgency().getId());
		// Read once here and passed to every filter query of every center.
		boolean ssnRequired = agency.getDTO().getPlugin().isSSNRequired();
		List<CenterInfo> centers = exportedFile.getScope().getAllChildCenters();
		// The file record is created before any person is matched, so a file that matches nobody
		// still gets a record, with no lines.
		DataCleaningOut out = dataCleaningOutEntityService.create(agency, exportedFile);
		String agencyId = String.valueOf(agency.getKey());

		// Insertion order is kept, so lines are later created center by center in query order.
		Set<FederatedIntegerKey> matched = new LinkedHashSet<>();
		for (CenterInfo center : centers) {
			// MONITOR uses each center's own DATACLEANING_FILTERS property (the center serves as
			// the Scope); SINGLE applies the same parameter filters in every center.
			Collection<DatacleaningFilterDTO> filters = parameters.getFileType() == DatacleaningOutgoingFileType.MONITOR
					? getMonitorFilterConfiguration(center).getFilters() : parameters.getFilters();
			matched.addAll(matchingPersons(filters, center, ssnRequired));
		}

		int records = 0;
		if (parameters.getFileType() == DatacleaningOutgoingFileType.MONITOR) {
			// Keyed by person; when a person has two open periods at the agency, the later one by
			// id replaces the earlier in the map.
			Map<FederatedIntegerKey, DataCleaningMonitoringPeriodEntity> monitored = monitoredPeriods(agencyId, centers);
			// Example: matched {A, B} and monitored {B, C} give sign-ups {A} and sign-offs {C},
			// while B, already monitored and still matched, gets no line.
			Set<FederatedIntegerKey> signUps = signUps(matched, monitored.keySet());
			Set<FederatedIntegerKey> signOffs = signOffs(matched, monitored.keySet());
			// The announced total is the number of lines this pass will create.
			started(progressListener, signUps.size() + signOffs.size());
			for (FederatedIntegerKey person : signUps) {
				DataCleaningOutLine line = dataCleaningOutLineEntityService.create(out, person, DataCleaningOutLineType.SIGN_UP);
				// The new period starts with this sign-up line and is persisted only after the
				// link is set, so the period's start link is written together with its insert.
				DataCleaningMonitoringPeriodEntity period = new DataCleaningMonitoringPeriodEntity(person);
				period.setAgencyId(agencyId);
				period.setStartDataCleaningOutLine(line);
				em.persist(period);
				records++;
				if (aborted(progressListener)) {
					// Lines and periods made before the abort are not removed; records counts only
					// those made.
					return ExchangedFileOperationResult.aborted(records, null, 0);
				}
			}
			for (FederatedIntegerKey person : signOffs) {
				DataCleaningOutLine line = dataCleaningOutLineEntityService.create(out, person, DataCleaningOutLineType.SIGN_OFF);
				// Never null here, because signOffs is taken from the monitored map's keys.
				DataCleaningMonitoringPeriodEntity period = monitored.get(person);
				period.setStopDataCleaningOutLine(line);
				// Stopping the period that the sign-off line closes ends the person's monitoring
				// by this agency.
				period.stop();
				records++;
				if (aborted(progressListener)) {
					return ExchangedFileOperationResult.aborted(records, null, 0);
				}
			}
		} else {
			started(progressListener, matched.size());
			for (FederatedIntegerKey person : matched) {
				DataCleaningOutLine line = dataCleaningOutLineEntityService.create(out, person, DataCleaningOutLineType.SINGLE);
				DataCleaningMonitoringPeriodEntity period = new DataCleaningMonitoringPeriodEntity(person);
				period.setAgencyId(agencyId);
				period.setStartDataCleaningOutLine(line);
				// The same line both starts and stops the period, and the period is stopped at
				// once, giving a one-time period.
				period.setStopDataCleaningOutLine(line);
				period.stop();
				em.persist(period);
				records++;
				if (aborted(progressListener)) {
					return ExchangedFileOperationResult.aborted(records, null, 0);
				}
			}
		}
		// records equals the number of lines created in this call.
		return ExchangedFileOperationResult.done(records, null, 0);
	}

	/** The persons matched and not monitored yet. */
	static Set<FederatedIntegerKey> signUps(Set<FederatedIntegerKey> matched, Set<FederatedIntegerKey> monitored) {
		// Example: matched {A, B, C} less monitored {B} gives {A, C}, in matched order.
		Set<FederatedIntegerKey> signUps = new LinkedHashSet<>(matched);
		signUps.removeAll(monitored);
		return signUps;
	}

	/** The persons monitored and no longer matched. */
	static Set<FederatedIntegerKey> signOffs(Set<FederatedIntegerKey> matched, Set<FederatedIntegerKey> monitored) {
		// Example: monitored {B, D} less matched {A, B} gives {D}.
		Set<FederatedIntegerKey> signOffs = new LinkedHashSet<>(monitored);
		signOffs.removeAll(matched);
		return signOffs;
	}

	/**
	 * The persons of the center that any active INCLUDE filter matches and no active EXCLUDE filter matches (none
	 * without an active INCLUDE filter).
	 */
	private Set<FederatedIntegerKey> matchingPersons(Collection<DatacleaningFilterDTO> filters, CenterInfo center, boolean ssnRequired) {
		Map<DatacleaningFilterDTO, Set<FederatedIntegerKey>> matches = new LinkedHashMap<>();
		for (DatacleaningFilterDTO filter : activeFilters(filters)) {
			SQLQuery query = new SQLQuery();
			// Distinct because a filter's joins may return a person more than once.
			query.selectDistinct();
			query.select(PERSONS.CENTER, PERSONS.ID);
			query.where(PERSONS.CENTER, center.getId());
			if (ssnRequired) {
				// With ssnRequired, persons without a social security number never reach the file,
				// whatever the filters say.
				query.whereNotNull(PERSONS.SSN);
			}
			// A filter with no stored configuration uses its type's default.
			PropertyConfiguration configuration = filter.getConfiguration() != null ? filter.getConfiguration()
					: PropertyConfiguration.getDefault(filter.getFilterType(), null);
			// The filter type's instance adds its own conditions to the query, using the center's
			// time zone for any date logic.
			filter.getFilterType().getInstance(configuration).addFilter(query, center.getTimeZone());
			// Each active filter runs as its own query; the sets are then combined in memory by
			// combine.
			matches.put(filter, query.executeSet(row -> row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID)));
		}
		return combine(matches);
	}

	static List<DatacleaningFilterDTO> activeFilters(Collection<DatacleaningFilterDTO> filters) {
		List<DatacleaningFilterDTO> active = new ArrayList<>();
		// A null collection gives an empty list, so matchingPersons runs no query and returns an
		// empty set.
		if (filters != null) {
			for (DatacleaningFilterDTO filter : filters) {
				// Inactive filters and filters without a type are skipped, so they neither add nor
				// remove persons.
				if (filter.isActive() && filter.getFilterType() != null) {
					active.add(filter);
				}
			}
		}
		return active;
	}

	/** The union of the INCLUDE filters' persons less those of the EXCLUDE filters. */
	static Set<FederatedIntegerKey> combine(Map<DatacleaningFilterDTO, Set<FederatedIntegerKey>> matches) {
		// Example: INCLUDE filters giving {A, B} and {C} and an EXCLUDE filter giving {B} yield
		// {A, C}.
		Set<FederatedIntegerKey> persons = new LinkedHashSet<>();
		for (Map.Entry<DatacleaningFilterDTO, Set<FederatedIntegerKey>> match : matches.entrySet()) {
			if (match.getKey().getFilterType().getMode() == FilterMode.INCLUDE) {
				persons.addAll(match.getValue());
			}
		}
		// Exclusions run only after all inclusions, so the order of filters in the map does not
		// change the result.
		for (Map.Entry<DatacleaningFilterDTO, Set<FederatedIntegerKey>> match : matches.entrySet()) {
			if (match.getKey().getFilterType().getMode() == FilterMode.EXCLUDE) {
				persons.removeAll(match.getValue());
			}
		}
		return persons;
	}

	/** The agency's monitored periods (not stopped) of the persons of the centers, by person. */
	private Map<FederatedIntegerKey, DataCleaningMonitoringPeriodEntity> monitoredPeriods(String agencyId, List<CenterInfo> centers) {
		List<Integer> centerIds = new ArrayList<>();
		for (CenterInfo center : centers) {
			centerIds.add(center.getId());
		}
		Map<FederatedIntegerKey, DataCleaningMonitoringPeriodEntity> monitored = new LinkedHashMap<>();
		// With no centers no query runs, and the empty map makes every matched person a sign-up.
		if (centerIds.isEmpty()) {
			return monitored;
		}
		// Only open periods count, those whose monitoringStopTime is null, for this agency id and
		// these centers.
		for (DataCleaningMonitoringPeriodEntity period : em.createQuery("SELECT p FROM DataCleaningMonitoringPeriod p"
				+ " WHERE p.agencyId = :agency AND p.monitoringStopTime IS NULL AND p.personCenter IN :centers ORDER BY p.id",
				DataCleaningMonitoringPeriodEntity.class).setParameter("agency", agencyId).setParameter("centers", centerIds)
				.getResultList()) {
			monitored.put(period.getPersonKey(), period);
		}
		return monitored;
	}

	@Override
	public ExchangedFileGenerateResult generateFile(DataCleaningOut dataCleaningOut, ExchangedFileProgressListener progressListener, OutputStream streamToWriteToDo) throws LicenseException {
		// Without a DATA_CLEANING licence in some center of the file's scope, LicenseException
		// leaves before anything is read or written.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.DATA_CLEANING,
				dataCleaningOut.getExchangedFile().getScope());
		DatacleaningAgencyDTO agency = dataCleaningOut.getDataCleaningAgency().getDTO();
		Collection<? extends DataCleaningOutLine> lines = dataCleaningOutLineEntityService.findByDataCleaningOutAndState(
				dataCleaningOut.getKey(), DataCleaningOutLineState.CREATED.name());
		IDCOutgoingFileWriter writer = agency.getPlugin().getWriter(agency.getConfiguration());
		ExchangedFileGenerateResult result = write(writer, lines, String.valueOf(agency.getId()), progressListener, streamToWriteToDo,
				SimpleDate.getToday(agency.getScope().getEarliestTimeZone()));
		// The file is marked generated only on DONE, so an aborted write leaves it unmarked for a
		// later run.
		if (result.getCode() == ExchangedFileOperationResultCode.DONE) {
			((DataCleaningOutEntity) dataCleaningOut).generated(ServerTimeSource.getMillis());
		}
		return result;
	}

	/**
	 * Writes each line with the writer (a sign-up, sign-off or single record of its person) to the stream, which the
	 * writer's end leaves open.
	 */
	ExchangedFileGenerateResult write(IDCOutgoingFileWriter writer, Collection<? extends DataCleaningOutLine> lines, String agencyId,
			ExchangedFileProgressListener progressListener, OutputStream stream, SimpleDate today) {
		started(progressListener, lines.size());
		// The wrapper's close only flushes, so the caller keeps ownership of the stream and can
		// still use it after the writer closes it.
		writer.start(new FilterOutputStream(stream) {
			@Override
			public void close() throws IOException {
				flush();
			}
		});
		try {
			for (DataCleaningOutLine line : lines) {
				DCOutgoingPerson person = outgoingPerson(line.getPersonKey(), agencyId);
				// Any type other than SIGN_UP and SIGN_OFF, such as SINGLE, is written as a single
				// cleaning record.
				switch (line.getLineType()) {
				case SIGN_UP:
					writer.writeSignUp(person);
					break;
				case SIGN_OFF:
					writer.writeSignOff(person);
					break;
				default:
					writer.writeSingle(person);
				}
				if (aborted(progressListener)) {
					// On abort writer.end is not called, and the result carries no file name or
					// counts.
					return ExchangedFileGenerateResult.aborted();
				}
			}
			writer.end();
		} catch (IOException e) {
			// An IOException becomes an EJBException, a system exception, which makes the
			// container roll back the transaction.
			throw new EJBException(e);
		}
		// The count is every line handed in, since all were written when this point is reached.
		return new ExchangedFileGenerateResult(ExchangedFileOperationResultCode.DONE, writer.getFilename(today), writer.getMIMEType(),
				new ExchangedFileCounts(lines.size(), null, 0));
	}

	/** The person as the agency is told of it. */
	private DCOutgoingPerson outgoingPerson(FederatedIntegerKey personKey, String agencyId) {
		Person person = person(personKey);
		// A person without a social security number is sent with a null number in the identifier.
		SSN ssn = person.getSSN().orNull();
		return new DCOutgoingPerson(new DCPersonIdentifier(personKey, ssn == null ? null : ssn.getSSN()), person.getPersonName(),
				person.getAddressRecord(), person.getSex(), person.getBirthDate(),
				personAttributeService.getPerson(personKey, ExtendedAttributeName.HOME_PHONE), person.getMobilePhone(), person.getEmail(),
				agencyId);
	}

	@Override
	public ExchangedFileOperationResult parseFile(DatacleaningAgency datacleaningAgency, ExchangedFile importedFile, ExchangedFileProgressListener progressListener) throws LicenseException {
		// The licence is checked before the incoming file record is created, so a refused file
		// leaves no record.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.DATA_CLEANING, importedFile.getScope());
		DatacleaningAgencyDTO agency = datacleaningAgency.getDTO();
		DataCleaningIn in = dataCleaningInEntityService.create(datacleaningAgency, importedFile);
		List<Integer> centers = new ArrayList<>();
		for (CenterInfo center : importedFile.getScope().getAllChildCenters()) {
			centers.add(center.getId());
		}
		// The actual reading is handed to read as a FileRead, which keeps read independent of
		// where the file content comes from.
		return read(in, centers, progressListener, processor -> {
			try {
				agency.getPlugin().getReader(agency.getConfiguration()).read(importedFile.getContent().getFileStream(), processor);
			} catch (IOException e) {
				// A read failure becomes an EJBException, and the container rolls back the lines
				// already created.
				throw new EJBException(e);
			}
		});
	}

	/** Reads a file into a processor. */
	interface FileRead {
		void read(IDCIncomingFileProcessor processor) throws DCOperationAbortedException;
	}

	/**
	 * Makes a RECEIVED line of each confirmation and update the reader gives, of the person found by its key, else by
	 * its social security number in the centers (none when not found: processing the line fails).
	 */
	ExchangedFileOperationResult read(DataCleaningIn in, List<Integer> centers, ExchangedFileProgressListener progressListener, FileRead fileRead) {
		// A one-element array so the anonymous processor can increment the count it shares with
		// this method.
		int[] records = { 0 };
		// The total is unknown before reading, so null is announced.
		started(progressListener, null);
		IDCIncomingFileProcessor processor = new IDCIncomingFileProcessor() {
			@Override
			public boolean processSignUpConfirmation(DCPersonIdentifier id) {
				// find may return null; the line is then stored without a person, and
				// proccessInLine rejects it later.
				dataCleaningInLineEntityService.createSignUp(in, find(id, centers), id);
				return processed();
			}

			@Override
			public boolean processSignOffConfirmation(DCPersonIdentifier id) {
				dataCleaningInLineEntityService.createSignOff(in, find(id, centers), id);
				return processed();
			}

			@Override
			public boolean processUpdate(DCIncomingUpdate update) {
				dataCleaningInLineEntityService.createUpdate(in, find(update.getIdentifier(), centers), update);
				return processed();
			}

			private boolean processed() {
				records[0]++;
				// The record is counted before the listener is asked; if the reader then throws
				// DCOperationAbortedException, read returns an aborted result with this count.
				return aborted(progressListener);
			}
		};
		try {
			fileRead.read(processor);
		} catch (DCOperationAbortedException e) {
			return ExchangedFileOperationResult.aborted(records[0], null, 0);
		}
		return ExchangedFileOperationResult.done(records[0], null, 0);
	}

	/** The person of the identifier: by key, else by social security number in the centers; null when none. */
	private Person find(DCPersonIdentifier identifier, List<Integer> centers) {
		if (identifier == null) {
			return null;
		}
		// A key takes precedence: if it finds no person the result is null, without trying the
		// social security number.
		if (identifier.getKey() != null) {
			try {
				return personEntityService.findByPrimaryKey(PersonKey.of(identifier.getKey()));
			} catch (ObjectNotFoundException e) {
				return null;
			}
		}
		// The social security number is searched only in the file's centers; with none there is no
		// match.
		if (centers.isEmpty()) {
			return null;
		}
		SQLQuery query = new SQLQuery();
		query.select(PERSONS.CENTER, PERSONS.ID);
		query.where(PERSONS.SSN, identifier.getSSN());
		query.whereIn(PERSONS.CENTER, centers);
		// Ordering makes the choice stable when several persons share the number: centers 2 and 3
		// both matching pick the person in center 2, and the lowest id within that center.
		query.orderBy(PERSONS.CENTER);
		query.orderBy(PERSONS.ID);
		List<FederatedIntegerKey> found = query.executeList(row -> row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID));
		// person throws EJBException if the found row cannot be loaded as a Person.
		return found.isEmpty() ? null : person(found.get(0));
	}

	@Override
	public void proccessInLine(DataCleaningInLine line) throws ClientException {
		FederatedIntegerKey personKey = line.getPersonKey();
		// A line whose person was not found while parsing is refused here.
		if (personKey == null) {
			throw new ClientException("The person of data cleaning line " + line.getKey() + " is not found");
		}
		switch (line.getLineType()) {
		case SIGN_UP:
			// A sign-up confirmation links the person's latest period at the agency;
			// ClientException when the person has none.
			latestPeriod(personKey, line).setStartDataCleaningInLine(line);
			break;
		case SIGN_OFF:
			DataCleaningMonitoringPeriod period = latestPeriod(personKey, line);
			period.setStopDataCleaningInLine(line);
			// The incoming sign-off both records the confirming line and stops the period.
			period.stop();
			break;
		default:
			// Every other line type is treated as an update, and the cast requires an entity line.
			update(person(personKey), (DataCleaningInLineEntity) line);
		}
	}

	/** The person's latest period at the agency of the line's file. */
	private DataCleaningMonitoringPeriod latestPeriod(FederatedIntegerKey personKey, DataCleaningInLine line) throws ClientException {
		String agencyId = String.valueOf(line.getDataCleaningIn().getAgency().getKey());
		// Latest means the highest start time, with the higher id winning a tie; only one row is
		// fetched.
		List<DataCleaningMonitoringPeriodEntity> periods = em.createQuery("SELECT p FROM DataCleaningMonitoringPeriod p"
				+ " WHERE p.personCenter = :center AND p.personId = :id AND p.agencyId = :agency ORDER BY p.monitoringStartTime DESC, p.id DESC",
				DataCleaningMonitoringPeriodEntity.class).setParameter("center", personKey.getCenter()).setParameter("id", personKey.getId())
				.setParameter("agency", agencyId).setMaxResults(1).getResultList();
		if (periods.isEmpty()) {
			throw new ClientException("Person " + personKey + " has no monitoring period at the agency");
		}
		return periods.get(0);
	}

	/** Sets what the update line tells on the person, its data cleaning status and, by that status, its deletion. */
	void update(Person person, DataCleaningInLineEntity line) throws ClientException {
		FederatedIntegerKey personKey = line.getPersonKey();
		// Only non-null fields of the line overwrite the person, so an update that tells nothing
		// of a field leaves it as it is.
		if (line.getName() != null) {
			person.setPersonName(line.getName());
		}
		if (line.getAddress() != null) {
			person.setAddressRecord(line.getAddress(), person.getPersonType());
		}
		if (line.getHomePhone() != null) {
			personAttributeService.setPerson(personKey, ExtendedAttributeName.HOME_PHONE, line.getHomePhone(), PersonChangeSource.DATA_CLEANING);
		}
		if (line.getMobilePhone() != null) {
			personAttributeService.setPerson(personKey, ExtendedAttributeName.MOBILE_PHONE, line.getMobilePhone(), PersonChangeSource.DATA_CLEANING);
		}
		if (line.getEmailAddress() != null) {
			personAttributeService.setPerson(personKey, ExtendedAttributeName.EMAIL, line.getEmailAddress(), PersonChangeSource.DATA_CLEANING);
		}
		if (line.getSex() != null) {
			person.setSex(line.getSex());
		}
		if (line.getNewSSN() != null) {
			SSN old = person.getSSN().orNull();
			// The new number keeps the old number's country, or none when the person had no
			// number.
			person.setSSN(new SSN(line.getNewSSN(), old == null ? null : old.getCountry(), null, null), PersonChangeSource.DATA_CLEANING);
		}
		if (line.getBirthday() != null) {
			// Set after the social security number so the birth date is checked against the new
			// number when one came in.
			person.setBirthDate(line.getBirthday(), person.getSSN().orNull());
		}
		if (line.getStatus() != null) {
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PERSON_DATACLEANING_STATUS, line.getStatus(), PersonChangeSource.DATA_CLEANING);
			// The deletion date is set only the first time: a person registered yesterday keeps
			// yesterday's date when another DEAD status arrives today.
			if (DELETION_STATUSES.contains(line.getStatus())
					&& personAttributeService.getPerson(personKey, ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE) == null) {
				personAttributeService.setPerson(personKey, ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE,
						SimpleDate.getToday(personKey.getCenter()), PersonChangeSource.DATA_CLEANING);
			}
		}
	}

	@Override
	public void cancelInLine(DataCleaningInLine dataCleaningInLine) {
		// Both links are dropped on the periods' side; the periods themselves are not stopped or
		// reopened.
		dataCleaningInLine.clearStartMonitoringPeriod();
		dataCleaningInLine.clearStopMonitoringPeriod();
	}

	@Override
	public void cancelOutLine(DataCleaningOutLine dataCleaningOutLine) {
		DataCleaningMonitoringPeriod started = dataCleaningOutLine.getStartMonitoringPeriod();
		DataCleaningMonitoringPeriod stopped = dataCleaningOutLine.getStopMonitoringPeriod();
		// Cancelling a sign-up stops the period it started, e.g. a person signed up by mistake is
		// no longer monitored.
		if (dataCleaningOutLine.getLineType() == DataCleaningOutLineType.SIGN_UP && started != null) {
			started.stop();
		}
		// Cancelling a sign-off reopens the period it stopped; a SINGLE line does neither and only
		// loses its links below.
		if (dataCleaningOutLine.getLineType() == DataCleaningOutLineType.SIGN_OFF && stopped != null) {
			((DataCleaningMonitoringPeriodEntity) stopped).reopen();
		}
		// The links are cleared after stop or reopen, since those steps reach the periods through
		// the links read above.
		dataCleaningOutLine.clearStartMonitoringPeriod();
		dataCleaningOutLine.clearStopMonitoringPeriod();
	}

	@Override
	public Set<FederatedIntegerKey> getPersonsKeysForDatacleaning(int clubId) {
		return Collections.emptySet();
	}

	@Override
	public DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope) {
		SystemPropertyCache properties = SystemPropertyCache.getInstance();
		// The second argument marks the configuration as an override when the property is defined
		// on this scope itself.
		return new DatacleaningFiltersConfigurationDTO(properties.getValue(SystemPropertyKey.DATACLEANING_FILTERS, scope),
				properties.isDefined(SystemPropertyKey.DATACLEANING_FILTERS, scope), scope);
	}

	/** The person's period started last (any agency), or null when the person was never monitored. */
	@Override
	public DataCleaningMonitoringPeriod getLatestMonitoringPeriod(FederatedIntegerKey subjectPersonKey) {
		// Unlike latestPeriod, any agency counts here; the ordering is the same, start time first
		// and id as the tie-break.
		List<DataCleaningMonitoringPeriodEntity> periods = em.createQuery("SELECT p FROM DataCleaningMonitoringPeriod p"
				+ " WHERE p.personCenter = :center AND p.personId = :id ORDER BY p.monitoringStartTime DESC, p.id DESC",
				DataCleaningMonitoringPeriodEntity.class).setParameter("center", subjectPersonKey.getCenter())
				.setParameter("id", subjectPersonKey.getId()).setMaxResults(1).getResultList();
		return periods.isEmpty() ? null : periods.get(0);
	}

	private DatacleaningAgency agency(int agencyId) {
		try {
			// A missing agency becomes an EJBException, since callers hold an agency id that
			// should exist.
			return DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(agencyId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private Person person(FederatedIntegerKey personKey) {
		try {
			return personEntityService.findByPrimaryKey(PersonKey.of(personKey));
		} catch (ObjectNotFoundException e) {
			// A missing person becomes an EJBException rather than a checked exception.
			throw new EJBException(e);
		}
	}

	private static void started(ExchangedFileProgressListener listener, Integer total) {
		if (listener != null) {
			// Every batch, whether collect, generate or parse, is announced under the name
			// DataCleaning.
			listener.batchStarted("DataCleaning", total, null);
		}
	}

	/** Whether the listener asks to abort (true from recordProcessed). */
	private static boolean aborted(ExchangedFileProgressListener listener) {
		// A null listener never aborts.
		return listener != null && listener.recordProcessed(null);
	}
}
