/*
 * Drives ExchangedFileScheduleServiceBean.processSchedule with a schedule proxy whose DTO names a
 * strategy, an agency and a storage, plus a file service that hands out fresh File entities.
 * scheduleCalls records, in order, the next schedule day and any failed() call, and files records
 * every file created, so each test checks both after one run. fake builds proxies from a function
 * that maps a method name to a value, and it treats a null answer for a non-void method as an
 * unexpected call.
 */
package com.dorviren.clublead.server.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleException;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;
import com.dorviren.clublead.server.file.schedule.ScheduleStrategy;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * Running a schedule makes a file for each day from its next schedule day up to today on which its
 * strategy runs, stamped with the schedule and the day, and moves the next day on to tomorrow; a
 * strategy that fails marks the schedule failed.
 */
class ExchangedFileScheduleServiceBeanTest {

	/**
	 * The center's time zone and all the day arithmetic use UTC, so the start-of-day times
	 * compared later line up.
	 */
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	private static final CenterInfo CENTER = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null,
			null, null, UTC, null);

	private static final class File extends ExchangedFileEntity {
		private static final long serialVersionUID = 1L;
	}

	private final List<File> files = new ArrayList<>();
	private final List<Object> scheduleCalls = new ArrayList<>();

	/**
	 * A null answer is allowed only for void methods; for any other method it means the call was
	 * not expected.
	 */
	private static <T> T fake(Class<T> type, java.util.function.Function<String, Object> answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object value = answer.apply(method.getName());
			if (value == null && method.getReturnType() != void.class) {
				throw new AssertionError("unexpected call " + method.getName());
			}
			return value;
		}));
	}

	private void process(ScheduleStrategy strategy, SimpleDate nextScheduleDay) throws ReflectiveOperationException {
		// allowTimeout answers false, and any other call on the manager fails.
		ExchangedFileManager manager = fake(ExchangedFileManager.class, name -> name.equals("allowTimeout") ? Boolean.FALSE : null);
		ExchangedFileAgency agency = fake(ExchangedFileAgency.class,
				name -> name.equals("getService") ? manager : name.equals("getProperties") ? Collections.emptyList() : null);
		FileScheduleService scheduleService = fake(FileScheduleService.class,
				name -> name.equals("getScheduleStrategy") ? strategy : name.equals("getAutomaticPropertyTypes") ? Collections.emptyList() : null);
		// The files are expected to carry schedule id 3, and processing starts from
		// nextScheduleDay.
		ExchangedFileScheduleDTO dto = new ExchangedFileScheduleDTO(3, CENTER, null, "daily", null, new FileScheduleDTO(scheduleService, null),
				agency, null, new ExchangedFileStorageDTO(Collections.emptyList()), ExchangedFileScheduleStatus.ACTIVE, nextScheduleDay);
		ExchangedFileSchedule schedule = (ExchangedFileSchedule) Proxy.newProxyInstance(ExchangedFileSchedule.class.getClassLoader(),
				new Class<?>[] { ExchangedFileSchedule.class }, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getStatus":
							return ExchangedFileScheduleStatus.ACTIVE;
						case "getDTO":
							return dto;
						case "setNextScheduleDay":
							scheduleCalls.add(args[0]);
							return null;
						case "failed":
							scheduleCalls.add("failed");
							return null;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
		// Each createFile returns a new File and adds it to files; other methods answer null,
		// which fake accepts only for void ones.
		ExchangedFileService fileService = fake(ExchangedFileService.class, name -> {
			if (name.equals("createFile")) {
				File file = new File();
				files.add(file);
				return file;
			}
			return null;
		});
		ExchangedFileScheduleServiceBean service = new ExchangedFileScheduleServiceBean();
		Field field = ExchangedFileScheduleServiceBean.class.getDeclaredField("exchangedFileService");
		field.setAccessible(true);
		field.set(service, fileService);
		service.processSchedule(schedule);
	}

	/**
	 * shouldRun is true for every day except skipped, or it throws FileScheduleException when fail
	 * is set. isHourBased is false, so the schedule steps in whole days.
	 */
	private static ScheduleStrategy strategy(SimpleDate skipped, boolean fail) {
		return (ScheduleStrategy) Proxy.newProxyInstance(ScheduleStrategy.class.getClassLoader(), new Class<?>[] { ScheduleStrategy.class },
						(proxy, method, args) -> {
							switch (method.getName()) {
								case "shouldRun":
									if (fail) {
										throw new FileScheduleException("no calendar");
									}
									return !args[0].equals(skipped);
								case "isHourBased":
									return false;
								default:
									throw new AssertionError("unexpected call " + method.getName());
							}
						});
	}

	@Test
	void filesAreMadeForEachDayTheStrategyRuns() throws Exception {
		SimpleDate today = SimpleDate.getToday(UTC);
		SimpleDate twoDaysAgo = today.getPreviousDay().getPreviousDay();

		// Worked example: the days run from two days ago to today, and yesterday is skipped. That
		// gives two files, stamped with the start of two days ago and the start of today, and the
		// next schedule day becomes tomorrow.
		process(strategy(today.getPreviousDay(), false), twoDaysAgo);

		assertEquals(2, files.size());
		assertEquals(Integer.valueOf(3), files.get(0).getExchangedScheduleId());
		assertEquals(Long.valueOf(twoDaysAgo.getStartOfDay(UTC)), files.get(0).getCmpScheduleTime());
		assertEquals(Long.valueOf(today.getStartOfDay(UTC)), files.get(1).getCmpScheduleTime());
		assertEquals(List.of(today.getNextDay()), scheduleCalls);
	}

	@Test
	void aFailingStrategyMarksTheScheduleFailed() throws Exception {
		// The strategy throws on the first day, so no file is made, failed is recorded, and no
		// next schedule day is set.
		process(strategy(null, true), SimpleDate.getToday(UTC));

		assertTrue(files.isEmpty());
		assertEquals(List.of("failed"), scheduleCalls);
	}
}
