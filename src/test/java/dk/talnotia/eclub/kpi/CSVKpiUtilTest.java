/*
 * Reads a semicolon-separated KPI file with CSVKpiUtil. readHeaders yields one CSVKpiColumn per
 * header cell, and CSVKpiImportFieldsMapper assigns the center, date and value roles to column
 * positions. read parses each data line into a KpiRecord, hands it to every registered reader
 * handler and reports lines that fail to the registered error handler. An empty stream has no
 * header and raises BadFileFormatException.
 */
package dk.talnotia.eclub.kpi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.records.BadFileFormatException;

class CSVKpiUtilTest {

	/**
	 * Header, a line for center 100 with a quoted decimal-comma value, a blank line, then a line
	 * for center 200 with a day-first date; the blank line yields neither a record nor an error.
	 */
	private static final String FILE = "Center;Day;Members\n100;2024-01-31;\"1,5\"\n\n200;31-01-2024;7\n";

	@Test
	void readsRolesFromTheChosenColumnsAndReportsBadLines() throws Exception {
		List<CSVKpiColumn> headers = new CSVKpiUtil().readHeaders(new StringReader(FILE));
		assertEquals("Day", headers.get(1).getName());

		CSVKpiImportFieldsMapper mapper = new CSVKpiImportFieldsMapper();
		mapper.setMapping(CSVKpiColumn.CENTER, headers.get(0), 0);
		mapper.setMapping(CSVKpiColumn.DATE, headers.get(1), 1);
		mapper.setMapping(CSVKpiColumn.VALUE, headers.get(2), 2);
		List<KpiReaderError> errors = new ArrayList<>();
		List<KpiRecord> handled = new ArrayList<>();
		CSVKpiUtil util = new CSVKpiUtil();
		util.addErrorReaderHandler(new CollectingErrors(errors));
		// The cast fixes which handler interface the method reference is built for.
		util.addReaderHandler((IKpiReaderHandler<KpiRecord>) handled::add);

		List<KpiRecord> records = util.read(new ByteArrayInputStream(FILE.getBytes(StandardCharsets.UTF_8)),
				mapper.getNewColumns(), KpiRecord.class);

		assertEquals(2, records.size());
		assertEquals(records, handled);
		assertEquals(1, errors.size());
		// The line for center 200 still yields a record, and that same record object is the one
		// attached to the single error.
		assertEquals(records.get(1), errors.get(0).getRecord());
		KpiRecord first = records.get(0);
		// Typed values by role are read only through the mapper, so it has to be set on the record
		// first.
		first.setMapper(mapper);
		assertEquals(Integer.valueOf(100), first.getValue(CSVKpiColumn.CENTER));
		assertEquals(new SimpleDate(2024, 1, 31), first.getValue(CSVKpiColumn.DATE));
		// The quoted "1,5" is read with a decimal comma as 1.5, at scale 1, since
		// BigDecimal.equals also compares scale.
		assertEquals(new BigDecimal("1.5"), first.getValue(CSVKpiColumn.VALUE));
	}

	@Test
	void fileWithoutHeaderIsRejected() {
		assertThrows(BadFileFormatException.class, () -> new CSVKpiUtil().read(new ByteArrayInputStream(new byte[0]),
				new ArrayList<>(), KpiRecord.class));
	}

	/**
	 * Writes into the caller's list so the test can inspect errors afterwards; hasConflict
	 * compares records by identity, and init clears that same list.
	 */
	private static final class CollectingErrors implements IKpiErrorReaderHandler {

		private final List<KpiReaderError> errors;

		CollectingErrors(final List<KpiReaderError> errors) {
			this.errors = errors;
		}

		@Override
		public void handle(final KpiReaderError error) {
			errors.add(error);
		}

		@Override
		public Collection<KpiReaderError> getErrorList() {
			return errors;
		}

		@Override
		public boolean hasConflict(final KpiRecord record) {
			return errors.stream().anyMatch(e -> e.getRecord() == record);
		}

		@Override
		public boolean errorsFound() {
			return !errors.isEmpty();
		}

		@Override
		public void init() {
			errors.clear();
		}
	}
}
