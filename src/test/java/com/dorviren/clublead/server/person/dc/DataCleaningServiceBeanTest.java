/*
 * Tests the data cleaning exchange of DataCleaningServiceBean by calling its package-visible
 * helpers and assigning its fields directly. It covers set arithmetic for monitoring, filter
 * selection and combination, writing outgoing lines, reading incoming records, linking and
 * cancelling monitoring periods, and applying updates to persons. Before each test a global scope
 * with one UTC center is installed into ScopeProvider, and it is flushed afterwards. A proxy
 * attribute service keeps attributes in a map keyed by attribute id, and proxy persons log each
 * setter call as text in calls, so tests can check exactly what changed.
 */
package com.dorviren.clublead.server.person.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.ExcludeStaffPersonFilterType;
import com.dorviren.clublead.server.person.dc.filter.InactivePersonFilterType;
import com.dorviren.clublead.server.person.dc.filter.LeadPersonFilterType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The data cleaning exchange behind its licence check (generate and parse stop there on a server without the
 * DATA_CLEANING licence): which persons a monitoring file signs up and off, how filters combine, the lines written
 * and read, their processing and cancelling.
 */
class DataCleaningServiceBeanTest {

	/**
	 * Persons 10, 11 and 12 of center 1; the id part is what appears in the written and logged
	 * lines below.
	 */
	private static final FederatedIntegerKey ANNA = new FederatedIntegerKey(1, 10);
	private static final FederatedIntegerKey BO = new FederatedIntegerKey(1, 11);
	private static final FederatedIntegerKey CARL = new FederatedIntegerKey(1, 12);

	/**
	 * One service per test instance; each test assigns the collaborator fields it needs.
	 */
	private final DataCleaningServiceBean service = new DataCleaningServiceBean();
	private final List<String> calls = new ArrayList<>();
	private final Map<String, Object> attributes = new HashMap<>();

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		// A single center 1 in UTC, so "today" for the deletion date checked below is computed in
		// UTC.
		global.addCenter(new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// setPerson stores the value under the attribute id and getPerson reads it back; every
		// other method returns null.
		service.personAttributeService = proxy(PersonAttributeService.class, (m, a) -> {
			if (m.equals("setPerson")) {
				attributes.put(((ExtendedAttributeName<?>) a[1]).getId(), a[2]);
			}
			return m.equals("getPerson") ? attributes.get(((ExtendedAttributeName<?>) a[1]).getId()) : null;
		});
	}

	@AfterEach
	void forget() {
		// Removes the installed scope so it does not leak into other tests.
		ScopeProvider.flush();
	}

	/**
	 * A handler that receives only the method name, so fakes can switch on strings; it may throw
	 * checked exceptions.
	 */
	interface Answer {
		Object answer(String method, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> answer.answer(m.getName(), a));
	}

	/** A person recording what is set on it; its SSN is the given one. */
	private Person person(FederatedIntegerKey key, String ssn) {
		// getSSN gives Guava's Optional, absent when no SSN is given. Every person returns the
		// same fixed name. Each setter call is logged as its name plus its first argument, with a
		// PersonName shown in full form.
		return proxy(Person.class, (m, a) -> {
			switch (m) {
			case "getKey":
				return key;
			case "getSSN":
				return ssn == null ? Optional.absent() : Optional.of(new SSN(ssn, "DK", null, null));
			case "getPersonName":
				return new PersonName("Anna", null, "Berg");
			default:
				if (m.startsWith("set")) {
					calls.add(m + " " + (a[0] instanceof PersonName ? ((PersonName) a[0]).getFull() : a[0]));
				}
				return null;
			}
		});
	}

	@Test
	void monitoringSignsUpTheMatchedNotMonitoredAndSignsOffTheMonitoredNoLongerMatched() {
		// ANNA is matched but not monitored, so she is signed up. CARL is monitored but no longer
		// matched, so he is signed off. BO is both and left alone.
		Set<FederatedIntegerKey> matched = Set.of(ANNA, BO);
		Set<FederatedIntegerKey> monitored = Set.of(BO, CARL);
		assertEquals(Set.of(ANNA), DataCleaningServiceBean.signUps(matched, monitored));
		assertEquals(Set.of(CARL), DataCleaningServiceBean.signOffs(matched, monitored));
	}

	@Test
	void personsOfAnyActiveIncludeFilterAreTakenLessThoseOfTheExcludeFilters() {
		DatacleaningFilterDTO inactive = new DatacleaningFilterDTO(new InactivePersonFilterType(), true, null);
		DatacleaningFilterDTO leads = new DatacleaningFilterDTO(new LeadPersonFilterType(), true, null);
		DatacleaningFilterDTO staff = new DatacleaningFilterDTO(new ExcludeStaffPersonFilterType(), true, null);
		DatacleaningFilterDTO off = new DatacleaningFilterDTO(new LeadPersonFilterType(), false, null);
		// Only enabled filters are kept, in their order; the disabled lead filter is dropped.
		assertEquals(List.of(inactive, staff), DataCleaningServiceBean.activeFilters(List.of(inactive, off, staff)));

		Map<DatacleaningFilterDTO, Set<FederatedIntegerKey>> matches = new LinkedHashMap<>();
		matches.put(staff, Set.of(BO));
		matches.put(inactive, Set.of(ANNA, BO));
		matches.put(leads, Set.of(CARL));
		// The include matches {ANNA, BO} and {CARL} are united, and the staff exclusion {BO} is
		// removed, giving {ANNA, CARL}.
		assertEquals(Set.of(ANNA, CARL), DataCleaningServiceBean.combine(matches));
		matches.remove(inactive);
		matches.remove(leads);
		// With only the exclude filter left, nothing is included, so the result is empty rather
		// than everyone.
		assertTrue(DataCleaningServiceBean.combine(matches).isEmpty());
	}

	@Test
	void generatedFileHoldsEachLineByItsTypeAndLeavesTheStreamOpen() {
		// Every person look-up returns ANNA with an SSN, so all three lines resolve to the same
		// person.
		service.personEntityService = proxy(PersonEntityService.class, (m, a) -> person(ANNA, "0101701234"));
		List<String> written = new ArrayList<>();
		IDCOutgoingFileWriter writer = new IDCOutgoingFileWriter() {
			private OutputStream out;

			@Override
			public String getFilename(SimpleDate today) {
				return "dc" + today + ".txt";
			}

			@Override
			public MIMEType getMIMEType() {
				return MIMEType.PLAINTEXT;
			}

			@Override
			public void start(OutputStream outputStream) {
				out = outputStream;
			}

			private void write(String type, DCOutgoingPerson person) throws IOException {
				// Logs type, person id, SSN and agency id as text, but writes only the type to the
				// stream, so the stream contents show the write order.
				written.add(type + " " + person.getIdentifier().getKey().getId() + " " + person.getIdentifier().getSSN() + " " + person.getAgencyId());
				out.write(type.getBytes());
			}

			@Override
			public void writeSignUp(DCOutgoingPerson person) throws IOException {
				write("up", person);
			}

			@Override
			public void writeSignOff(DCOutgoingPerson person) throws IOException {
				write("off", person);
			}

			@Override
			public void writeSingle(DCOutgoingPerson person) throws IOException {
				write("single", person);
			}

			@Override
			public void end() throws IOException {
				// end() closes the stream, and the test stream's close only raises a flag, so the
				// flag shows whether end() or close was reached.
				out.close();
			}
		};
		boolean[] closed = { false };
		ByteArrayOutputStream stream = new ByteArrayOutputStream() {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		List<DataCleaningOutLine> lines = List.of(new DataCleaningOutLineEntity(null, ANNA, DataCleaningOutLineType.SIGN_UP),
				new DataCleaningOutLineEntity(null, ANNA, DataCleaningOutLineType.SIGN_OFF),
				new DataCleaningOutLineEntity(null, ANNA, DataCleaningOutLineType.SINGLE));

		// Agency id 7 appears in every line; the file name is built from the given date's
		// toString.
		ExchangedFileGenerateResult result = service.write(writer, lines, "7", null, stream, new SimpleDate(2026, 12, 15));

		assertEquals(ExchangedFileOperationResultCode.DONE, result.getCode());
		assertEquals("dc2026-12-15.txt", result.getFilename());
		// Three lines give three processed records.
		assertEquals(3, result.getProcessed().getRecords());
		assertEquals(List.of("up 10 0101701234 7", "off 10 0101701234 7", "single 10 0101701234 7"), written);
		assertEquals("upoffsingle", stream.toString());
		// The flag stays false, so the service neither called the writer's end() nor closed the
		// stream itself.
		assertFalse(closed[0]);
	}

	@Test
	void readLinesAreOfThePersonFoundByKeyAndStopWhenTheListenerAborts() {
		service.personEntityService = proxy(PersonEntityService.class, (m, a) -> person(ANNA, null));
		List<String> lines = new ArrayList<>();
		// Each create call is logged with its name and the id of the person passed as its second
		// argument.
		service.dataCleaningInLineEntityService = proxy(DataCleaningInLineEntityService.class, (m, a) -> {
			lines.add(m + " " + (a[1] == null ? null : ((Person) a[1]).getKey().getId()));
			return null;
		});
		DCPersonIdentifier anna = new DCPersonIdentifier(ANNA, null);
		DCIncomingUpdate update = new DCIncomingUpdate(anna, null, null, false, false, null, null, null, null, null, null, DCStatus.DEAD, null, null);

		// The processor lambda plays the file: a sign-up confirmation, an update and a sign-off
		// confirmation for the same identifier, each resolved to ANNA by key.
		ExchangedFileOperationResult result = service.read(null, List.of(1), null, processor -> {
			processor.processSignUpConfirmation(anna);
			processor.processUpdate(update);
			processor.processSignOffConfirmation(anna);
		});
		assertEquals(ExchangedFileOperationResultCode.DONE, result.getCode());
		assertEquals(3, result.getProcessed().getRecords());
		assertEquals(List.of("createSignUp 10", "createUpdate 10", "createSignOff 10"), lines);

		// recordProcessed returning true signals an abort. The lambda then throws the abort
		// exception, so only the first record counts and the result is ABORTED.
		ExchangedFileProgressListener aborting = proxy(ExchangedFileProgressListener.class, (m, a) -> m.equals("recordProcessed") ? true : null);
		result = service.read(null, List.of(1), aborting, processor -> {
			if (processor.processSignUpConfirmation(anna)) {
				throw new com.dorviren.clublead.person.dc.DCOperationAbortedException();
			}
			processor.processSignOffConfirmation(anna);
		});
		assertEquals(ExchangedFileOperationResultCode.ABORTED, result.getCode());
		assertEquals(1, result.getProcessed().getRecords());
	}

	/** An entity manager whose every query answers the given rows. */
	private static EntityManager answering(List<?> rows) {
		// Every method returns another query, so fluent parameter chains work and getResultList
		// ends them with the given rows.
		return proxy(EntityManager.class, (m, a) -> selfQuery(rows));
	}

	private static TypedQuery<?> selfQuery(List<?> rows) {
		// Recursive: each call other than getResultList makes a new proxy with the same rows.
		return proxy(TypedQuery.class, (m, a) -> m.equals("getResultList") ? rows : selfQuery(rows));
	}

	private static DataCleaningInLineEntity inLine(FederatedIntegerKey person, DataCleaningInLineType type) {
		// Anonymous subclasses give the in-line an agency with key 7 without building persisted
		// state.
		DatacleaningAgencyEntity agency = new DatacleaningAgencyEntity() {
			@Override
			public Integer getKey() {
				return 7;
			}
		};
		DataCleaningInEntity in = new DataCleaningInEntity() {
			@Override
			public DatacleaningAgency getAgency() {
				return agency;
			}
		};
		return new DataCleaningInLineEntity(in, person, type, new DCPersonIdentifier(person, "0101701234"));
	}

	@Test
	void confirmationsLinkTheLatestPeriodAndFailWithoutPersonOrPeriod() throws Exception {
		// One period for ANNA, which every query returns as the latest one.
		DataCleaningMonitoringPeriodEntity period = new DataCleaningMonitoringPeriodEntity(ANNA);
		service.em = answering(List.of(period));
		DataCleaningInLineEntity signUp = inLine(ANNA, DataCleaningInLineType.SIGN_UP);
		DataCleaningInLineEntity signOff = inLine(ANNA, DataCleaningInLineType.SIGN_OFF);

		// Processing the sign-up links the period as its start; the sign-off links it as its stop
		// and stops it.
		service.proccessInLine(signUp);
		service.proccessInLine(signOff);
		assertSame(period, signUp.getStartMonitoringPeriod());
		assertSame(period, signOff.getStopMonitoringPeriod());
		assertTrue(period.isStopped());

		// Cancelling the sign-up unlinks it from the period in both directions.
		service.cancelInLine(signUp);
		assertNull(signUp.getStartMonitoringPeriod());
		assertNull(period.getStartInLine());

		// An in-line without a person fails with ClientException, and so does a sign-up when no
		// period is found.
		assertThrows(ClientException.class, () -> service.proccessInLine(inLine(null, DataCleaningInLineType.UPDATE)));
		service.em = answering(List.of());
		assertThrows(ClientException.class, () -> service.proccessInLine(inLine(ANNA, DataCleaningInLineType.SIGN_UP)));
	}

	@Test
	void updateSetsWhatItTellsOnThePersonAndRegistersTheDeadForDeletion() throws Exception {
		DCIncomingUpdate update = new DCIncomingUpdate(new DCPersonIdentifier(ANNA, null), null, new PersonName("Anna", null, "Dahl"), true, false,
				null, null, "anna@example.org", null, null, null, DCStatus.DEAD, null, null);
		// The update carries a new name, an email and DEAD status for ANNA.
		service.update(person(ANNA, null), new DataCleaningInLineEntity(null, ANNA, update));

		// Only the name is set on the person itself; the email is stored as an attribute.
		assertEquals(List.of("setPersonName Anna Dahl"), calls);
		assertEquals("anna@example.org", attributes.get(ExtendedAttributeName.EMAIL.getId()));
		assertEquals(DCStatus.DEAD, attributes.get(ExtendedAttributeName.PERSON_DATACLEANING_STATUS.getId()));
		// A DEAD status with no deletion date registered sets the date to today in the UTC scope.
		assertEquals(SimpleDate.getToday(TimeZone.getTimeZone("UTC")),
				attributes.get(ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE.getId()));

		SimpleDate registered = new SimpleDate(2020, 1, 1);
		// When a date is already registered, a repeat update keeps that same object instead of
		// replacing it with today.
		attributes.put(ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE.getId(), registered);
		service.update(person(ANNA, null), new DataCleaningInLineEntity(null, ANNA, update));
		assertSame(registered, attributes.get(ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE.getId()));

		attributes.clear();
		// A NORMAL status on an empty map registers no deletion date.
		service.update(person(ANNA, null), new DataCleaningInLineEntity(null, ANNA, new DCIncomingUpdate(new DCPersonIdentifier(ANNA, null), null,
				null, false, false, null, null, null, null, null, null, DCStatus.NORMAL, null, null)));
		assertNull(attributes.get(ExtendedAttributeName.PERSON_DATACLEANING_DELETION_CREATED_DATE.getId()));
	}

	@Test
	void cancelledSignUpStopsItsPeriodAndCancelledSignOffMonitorsAgain() {
		DataCleaningOutLineEntity signUp = new DataCleaningOutLineEntity(null, ANNA, DataCleaningOutLineType.SIGN_UP);
		DataCleaningMonitoringPeriodEntity started = new DataCleaningMonitoringPeriodEntity(ANNA);
		// The sign-up outgoing line opened this period.
		started.setStartDataCleaningOutLine(signUp);
		// Cancelling the sign-up stops its period and unlinks them in both directions.
		service.cancelOutLine(signUp);
		assertTrue(started.isStopped());
		assertNull(started.getStartOutLine());
		assertNull(signUp.getStartMonitoringPeriod());

		DataCleaningOutLineEntity signOff = new DataCleaningOutLineEntity(null, BO, DataCleaningOutLineType.SIGN_OFF);
		DataCleaningMonitoringPeriodEntity stopped = new DataCleaningMonitoringPeriodEntity(BO);
		stopped.setStopDataCleaningOutLine(signOff);
		// The period was stopped by the sign-off; cancelling that sign-off restarts monitoring and
		// unlinks the stop line.
		stopped.stop();
		service.cancelOutLine(signOff);
		assertFalse(stopped.isStopped());
		assertNull(stopped.getStopOutLine());
	}
}
