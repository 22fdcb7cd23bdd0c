/*
 * Builds an in-memory scope with one UTC center and a cash collection tree, swaps the journal
 * entity service and the security checker for JDK proxies, and then drives a
 * CashCollectionCaseEntity through its steps, a hold and close, and its agency amounts. The
 * journal proxy records each call as its method name followed by the bracketed argument list, so a
 * test can compare the exact sequence of calls. The security proxy answers every call with
 * EMPLOYEE. build must run before any case is opened, because procedure() reads the tree from
 * ScopeProvider. forget clears the static state again. openCase, procedure and setStatic are
 * static so CashCollectionServiceCallbackTest can reuse them.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A case steps through its procedure (next step and its date from the procedure), holds and closes with journal
 * entries.
 */
public class CashCollectionCaseEntityTest {

	/**
	 * Every security checker call returns this key, so it appears as the second argument of the
	 * createHold journal entry.
	 */
	public static final FederatedIntegerKey EMPLOYEE = new FederatedIntegerKey(100, 7);

	/** Journal calls made, as "method[args]". */
	public final List<String> journal = new ArrayList<>();

	@BeforeEach
	public void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		// Center 100 is the center openCase gives both the case and the person; its time zone is
		// UTC, the zone the tests also take today in.
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		// procedure() looks up this tree through getTree(TreeType.CASHCOLLECTION); without it
		// there is no tree to build settings for.
		global.addTree(new Tree(1, "ClubLead", false, List.of(TreeType.CASHCOLLECTION)));
		// Installs the global scope statically for the whole JVM, which is why forget must flush
		// it.
		ScopeProvider.replace(global);
		// Writes a proxy into the private static cachedLocalHome of
		// CashCollectionJournalEntryUtil, so every journal entry the entity makes lands in the
		// journal list instead of a bean.
		setStatic(CashCollectionJournalEntryUtil.class, "cachedLocalHome", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { CashCollectionJournalEntityService.class }, (proxy, method, args) -> {
					// The text matches List.toString, so a test can build the expected entry as
					// "createHold" + List.of(...).
					journal.add(method.getName() + java.util.Arrays.asList(args));
					return null;
				}));
		// Every ISecurityChecker method returns EMPLOYEE, whatever it is asked.
		SecurityUtil.setSecurityChecker((ISecurityChecker) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ISecurityChecker.class }, (proxy, method, args) -> EMPLOYEE));
	}

	@AfterEach
	public void forget() throws ReflectiveOperationException {
		// Clears the proxies so a later test in the same JVM does not write into this instance's
		// journal list.
		setStatic(CashCollectionJournalEntryUtil.class, "cachedLocalHome", null);
		SecurityUtil.setSecurityChecker(null);
		ScopeProvider.flush();
	}

	/**
	 * getDeclaredField finds only fields declared on the exact class, not inherited ones, and
	 * setAccessible lets a private field be set; a wrong name throws NoSuchFieldException.
	 */
	public static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** A procedure of two wait steps, 5 and 10 days apart. */
	public static CashCollectionSettingsDTO procedure() throws Exception {
		CashCollectionSettingsDTO settings = new CashCollectionSettingsDTO(ScopeProvider.getGlobal().getTree(TreeType.CASHCOLLECTION),
				CashCollectionSettingsType.PERS_EFT_PAY_INBIND);
		settings.setMinimumAmount(java.math.BigDecimal.ZERO);
		settings.setClosingAmount(java.math.BigDecimal.ZERO);
		// The day counts add up: the first step falls 5 days after the start and the second 15
		// days after it, as stepsFollowTheProcedureKeptWithTheCase checks.
		settings.addStep(CashCollectionStepDTO.createStep(CashCollectionStepType.WAIT, 5, null));
		settings.addStep(CashCollectionStepDTO.createStep(CashCollectionStepType.WAIT, 10, null));
		return settings;
	}

	/** An open case of person 100p3, started on the given date with the procedure. */
	public static CashCollectionCaseEntity openCase(SimpleDate start) throws Exception {
		// The case key 100/1 and person 100/3 set here are what the journal and callback tests
		// expect back.
		CashCollectionCaseEntity entity = new CashCollectionCaseEntity();
		entity.setCmpCenter(100);
		entity.setCmpId(1);
		entity.setCmpPersonCenter(100);
		entity.setCmpPersonId(3);
		// getTotalDebt in the callback test counts only cases flagged as a missing payment.
		entity.setCmpIsMissingPayment(true);
		entity.setCmpAmount(new java.math.BigDecimal("250.00"));
		entity.setCmpStartDate(start.getDateForSQL());
		// Step 0 attaches the procedure and positions the case before its first step.
		entity.setCurrentStep(0, null, procedure());
		return entity;
	}

	@Test
	void stepsFollowTheProcedureKeptWithTheCase() throws Exception {
		// Starting five days ago makes the first 5-day step fall due today.
		SimpleDate start = SimpleDate.getToday(TimeZone.getTimeZone("UTC")).add(TimeUnit.DAY, -5);
		CashCollectionCaseEntity entity = openCase(start);

		assertNull(entity.getCurrentStepType());
		assertEquals(CashCollectionStepType.WAIT, entity.getNextStepType());
		assertEquals(start.add(TimeUnit.DAY, 5), entity.getData().getNextStepDate());
		assertTrue(entity.hasUnperformedStep(), "the first step is due today");
		assertEquals(2, entity.getCashCollectionSettings().getNumberOfSteps());

		// Step 1 moves the next date to start plus 5 plus 10, i.e. ten days ahead, so nothing is
		// due yet.
		entity.setCurrentStep(1, null, entity.getCashCollectionSettings());
		assertEquals(CashCollectionStepType.WAIT, entity.getCurrentStepType());
		assertEquals(start.add(TimeUnit.DAY, 15), entity.getData().getNextStepDate());
		assertFalse(entity.hasUnperformedStep());

		// Step 2 is past the last step of a two-step procedure, so there is no next type and the
		// stored next-step date is cleared.
		entity.setCurrentStep(2, null, entity.getCashCollectionSettings());
		assertNull(entity.getNextStepType());
		assertNull(entity.getCmpNextStepDate());
	}

	@Test
	void holdAndCloseAreJournalled() throws Exception {
		// Starting 30 days ago makes both steps overdue, so only the hold can make
		// hasUnperformedStep false.
		CashCollectionCaseEntity entity = openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")).add(TimeUnit.DAY, -30));

		entity.putOnHold(true);
		assertTrue(entity.getData().isOnHold());
		assertFalse(entity.hasUnperformedStep(), "a case on hold performs no step");

		entity.close(false);
		assertTrue(entity.isClosed());
		assertFalse(entity.getCmpHold());
		assertNull(entity.getNextStepType());
		assertTrue(entity.getCmpClosedDateTime() != null);
		FederatedIntegerKey key = new FederatedIntegerKey(100, 1);
		// Exactly two entries, in this order: createHold with the case key, EMPLOYEE and true,
		// then createClose with the case key alone.
		assertEquals(List.of("createHold" + List.of(key, EMPLOYEE, true), "createClose" + List.of(key)), journal);
	}

	@Test
	void theAgencysAmountFollowsWhatWasSentWhatItReceivedAndWhatItReports() throws Exception {
		CashCollectionCaseEntity entity = openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")));

		// Receiving before anything was sent gives 0 − 20 = −20.
		entity.amountReceivedByAgency(new java.math.BigDecimal("20.00"));
		assertEquals(new java.math.BigDecimal("-20.00"), entity.getAgencyAmount(), "nothing was held");
		entity.amountSentToAgency(new java.math.BigDecimal("250.00"));
		entity.amountReceivedByAgency(new java.math.BigDecimal("100.00"));
		// 150 is 250 − 100, so the earlier −20 is not carried over: sending replaces the running
		// value rather than adding to it.
		assertEquals(new java.math.BigDecimal("150.00"), entity.getAgencyAmount());
		assertEquals(ReconciliationUpdateSource.CC_PAID, entity.getAgencyUpdateSource());
		entity.agencyUpdatedAmount(new java.math.BigDecimal("175.50"));
		// The agency's own report sets the amount outright, and the source switches from CC_PAID
		// to CC_RECEIVED.
		assertEquals(new java.math.BigDecimal("175.50"), entity.getAgencyAmount());
		assertEquals(ReconciliationUpdateSource.CC_RECEIVED, entity.getAgencyUpdateSource());
		assertEquals(new java.math.BigDecimal("250.00"), entity.getAmount(), "the club's debt stays");
	}
}
