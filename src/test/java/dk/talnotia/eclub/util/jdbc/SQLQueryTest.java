/*
 * Tests SQL generation by SQLQuery and Expressions. A query or expression writes into an
 * SQLStatementBuilder, which collects the SQL text with ? placeholders and, separately, the bound
 * values in placeholder order; getQueryString instead writes the values inline. Each table gets
 * the alias t_ plus its name, and each selected column gets the label alias_column, which the text
 * of an outer query can refer to.
 */
package dk.talnotia.eclub.util.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

class SQLQueryTest {

	@Test
	void queryRendersJoinsConditionsAndParameters() {
		SQLQuery query = new SQLQuery();
		// Columns from two tables; the second table comes in through the join below.
		query.select(ClubLeadDataModel.FILE_IMPORT_CONFIGS.ID, ClubLeadDataModel.SFTP_TARGETS.NAME);
		query.from(ClubLeadDataModel.FILE_IMPORT_CONFIGS);
		// The JOIN constant brings its own ON condition, from SFTP_TARGET_ID to the target's ID.
		query.join(ClubLeadDataModel.FILE_IMPORT_CONFIGS.JOIN.SFTP_TARGETS);
		// whereNot renders <>, whereIn one ? per element, and successive where calls are joined
		// with AND.
		query.whereNot(ClubLeadDataModel.FILE_IMPORT_CONFIGS.STATUS, "DELETED");
		query.whereIn(ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_ID, Arrays.asList(1, 2));
		query.where(ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_ID, SQLOperator.LESS_EQUAL, 7);
		// false orders descending.
		query.orderBy(Projections.upper(ClubLeadDataModel.SFTP_TARGETS.NAME), false);

		SQLStatementBuilder builder = new SQLStatementBuilder();
		query.appendTo(builder);

		String sql = builder.getSQL();
		assertEquals("SELECT t_file_import_configs.ID AS t_file_import_configs_ID, t_sftp_targets.NAME AS t_sftp_targets_NAME"
				+ " FROM file_import_configs t_file_import_configs"
				+ " JOIN sftp_targets t_sftp_targets ON t_sftp_targets.ID = t_file_import_configs.SFTP_TARGET_ID"
				+ " WHERE t_file_import_configs.STATUS <> ? AND t_file_import_configs.SCOPE_ID IN (?, ?)"
				+ " AND t_file_import_configs.SCOPE_ID <= ? ORDER BY UPPER(t_sftp_targets.NAME) DESC", sql);
		// Parameters follow the placeholders from left to right.
		assertEquals(Arrays.asList("DELETED", 1, 2, 7), builder.getParameters());
	}

	@Test
	void emptyInListMatchesNothingNullEqualsBecomesIsNullAndDatesBindAsSqlDates() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		// An empty IN list is written as FALSE, so it matches no row and binds nothing; equal with
		// null becomes IS NULL, as = NULL is never true in SQL.
		Expressions.and(Expressions.in(ClubLeadDataModel.PERSONS.CENTER, Arrays.asList()),
				Expressions.equal(ClubLeadDataModel.PERSONS.SSN, null),
				Expressions.lessOrEqual(ClubLeadDataModel.PERSONS.BIRTHDATE, new SimpleDate(2000, 1, 1))).appendTo(builder);
		assertEquals("(FALSE AND t_persons.SSN IS NULL AND t_persons.BIRTHDATE <= ?)", builder.getSQL());
		// Only the date is bound, and as a java.sql.Date, since FALSE and IS NULL take no
		// parameter.
		assertEquals(Arrays.asList(java.sql.Date.valueOf("2000-01-01")), builder.getParameters());
	}

	@Test
	void queryStringWritesValuesInlineWithQuotesEscaped() {
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PERSONS.ID);
		// getQueryString writes the value inline and doubles the apostrophe so the literal stays
		// closed.
		query.where(ClubLeadDataModel.PERSONS.LASTNAME, "O'Hara");
		assertEquals("SELECT t_persons.ID AS t_persons_ID FROM persons t_persons WHERE t_persons.LASTNAME = 'O''Hara'",
				query.getQueryString());
	}

	@Test
	void outerQueryReadsTheLabelsOfASubQueryInItsFromListWithParametersInOrder() {
		// the inner query counts beside a plain column, so it is grouped by that column
		SQLQuery inner = new SQLQuery("INNER_COUNT");
		inner.select(ClubLeadDataModel.PERSONS.CENTER);
		// The count is labelled pc, the name the outer query refers to.
		inner.select(Projections.count(ClubLeadDataModel.PERSONS.ID), "pc");
		inner.where(ClubLeadDataModel.PERSONS.LASTNAME, "Smith");

		SQLQuery outer = new SQLQuery();
		// alias refers to the inner query's pc column; using it puts the inner query in the outer
		// FROM list.
		outer.select(Projections.max(Projections.<Long> alias("pc", inner)), "most");
		outer.where(Expressions.greater(Projections.alias("pc", inner), 3));

		SQLStatementBuilder builder = new SQLStatementBuilder();
		outer.appendTo(builder);
		assertEquals("SELECT MAX(inner_count.pc) AS most FROM (SELECT t_persons.CENTER AS t_persons_CENTER,"
				+ " COUNT(t_persons.ID) AS pc FROM persons t_persons WHERE t_persons.LASTNAME = ? GROUP BY t_persons.CENTER) inner_count"
				+ " WHERE inner_count.pc > ?", builder.getSQL());
		// The inner query's parameter comes first because its SQL is written before the outer
		// WHERE.
		assertEquals(Arrays.asList("Smith", 3), builder.getParameters());
	}

	@Test
	void keysMatchTheCenterAndIdColumnsAsRowsAndNoKeyMatchesNothing() {
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PERSONS.ID);
		// The two parts of each key are matched as a row against the two columns.
		query.whereIn(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, Arrays.asList(new FederatedIntegerKey(1, 2), new FederatedIntegerKey(3, 4)));
		SQLStatementBuilder builder = new SQLStatementBuilder();
		query.appendTo(builder);
		// Each part is bound through a CAST to integer, two placeholders per key.
		assertEquals("SELECT t_persons.ID AS t_persons_ID FROM persons t_persons WHERE (t_persons.CENTER, t_persons.ID)"
				+ " IN ((CAST(? AS integer), CAST(? AS integer)), (CAST(? AS integer), CAST(? AS integer)))", builder.getSQL());
		// Parameters list the first key's two parts, then the second's.
		assertEquals(Arrays.asList(1, 2, 3, 4), builder.getParameters());

		SQLQuery none = new SQLQuery();
		none.select(ClubLeadDataModel.PERSONS.ID);
		none.whereIn(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, Arrays.<FederatedIntegerKey> asList());
		// An empty key list gives WHERE FALSE, as an empty IN list does.
		assertEquals("SELECT t_persons.ID AS t_persons_ID FROM persons t_persons WHERE FALSE", none.getQueryString());
	}
}
