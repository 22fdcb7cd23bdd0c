/*
 * Tests SQLValidator.verifyQuery. With true as the second argument, the query must be a single
 * read-only statement. A plain select and a WITH select pass. A second statement, a write (even
 * one inside WITH), SELECT INTO and FOR UPDATE each throw IllegalArgumentException. With false, an
 * UPDATE passes.
 */
package dk.talnotia.eclub.util.sql;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SQLValidatorTest {

	@Test
	void readOnlyQueriesPassEvenWithKeywordsInLiteralsAndComments() {
		// Neither the 'DELETE;' literal nor the text after -- may count as a keyword or a
		// statement break, and the lone ';' on the next line must not count as a second statement.
		assertDoesNotThrow(() -> SQLValidator.verifyQuery(
				"SELECT count(*) FROM persons p WHERE p.center = ? AND p.status <> 'DELETE;' -- update later\n;", true));
		assertDoesNotThrow(() -> SQLValidator.verifyQuery("WITH x AS (SELECT 1 AS v) SELECT v FROM x", true));
	}

	@Test
	void writingLockingAndSeveralStatementsAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> SQLValidator.verifyQuery("SELECT 1; DROP TABLE persons", true));
		assertThrows(IllegalArgumentException.class, () -> SQLValidator.verifyQuery("DELETE FROM persons", true));
		assertThrows(IllegalArgumentException.class,
				() -> SQLValidator.verifyQuery("WITH d AS (DELETE FROM persons RETURNING id) SELECT * FROM d", true));
		assertThrows(IllegalArgumentException.class, () -> SQLValidator.verifyQuery("SELECT * INTO copy FROM persons", true));
		assertThrows(IllegalArgumentException.class, () -> SQLValidator.verifyQuery("SELECT * FROM persons FOR UPDATE", true));
		assertDoesNotThrow(() -> SQLValidator.verifyQuery("UPDATE persons SET x = 1", false));
	}
}
