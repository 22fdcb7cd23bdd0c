/*
 * Builds Projection terms, mostly as CustomProjection text templates around nested terms, plus
 * nested classes for rows of terms, lists of parameter values and single values. The helpers
 * function, aggregate and operator differ only in their template and the aggregate flag, and parts
 * builds the text list for any number of terms. Result types mostly follow the first argument, so
 * arithmetic on mixed terms takes the type of its left side. A label given to alias is checked by
 * checkIdentifier before it becomes text; values go to the builder as parameters or inline.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * Factory of the value terms of statements. Values become parameters of the statement unless a method says
 * "inline".
 */
public final class Projections {

	private Projections() {
	}

	// ---------------------------------------------------------------- columns and aliases

	public static <T> Projection<T> column(ClubLeadColumn<T> column) {
		// A column is already a Projection, so it is returned as it is.
		return column;
	}

	/**
	 * @return the row of the columns, "(a, b)", e.g. to compare keys of several columns
	 */
	public static Projection<List<?>> columns(ClubLeadColumn<?>... columns) {
		return new ListProjection<>(columns);
	}

	/**
	 * @return the row of the terms, "(a, b)"
	 */
	@SafeVarargs
	public static <A, B> Projection<List<?>> multi(Projection<A> first, Projection<B>... more) {
		List<Projection<?>> all = new ArrayList<>();
		all.add(first);
		for (Projection<B> p : more) {
			all.add(p);
		}
		// The first term is taken separately so that a row always has at least one term; for
		// example, multi(a, b, c) writes "(a, b, c)".
		return new ListProjection<>(all.toArray(new Projection<?>[0]));
	}

	/**
	 * @return a reference to a term selected under the given label
	 */
	public static <T> Projection<T> alias(String alias) {
		// The label is written as bare text after checkIdentifier and carries no type; for
		// example, alias("total") writes total.
		return new CustomProjection<>(null, new String[] { checkIdentifier(alias) });
	}

	/**
	 * @return the term selected under the label by the sub query, which the selecting query reads from
	 */
	public static <T> Projection<T> alias(String alias, SQLQuery query) {
		return new SubQueryColumn<>(query, alias, null, true);
	}

	/**
	 * @return the column as selected by the query (a common table expression or sub query of the statement)
	 */
	public static <T> Projection<T> column(SQLQuery query, ClubLeadColumn<T> column) {
		// The column's alias and type are passed on together with the query.
		return new SubQueryColumn<>(query, column.getAlias(), column.getType(), false);
	}

	/**
	 * @return all columns of the table, "t.*"
	 */
	public static Projection<Object> all(ClubLeadTable table) {
		// The table is kept with the term because the text names no column of it; the type is
		// null.
		return new CustomProjection<>(table, null, new String[] { table.getSQLShortName() + ".*" });
	}

	// ---------------------------------------------------------------- functions

	public static Projection<String> upper(Projection<String> projection) {
		return function("UPPER", projection, ClubLeadColumnType.STRING);
	}

	public static Projection<String> lower(Projection<String> projection) {
		return function("LOWER", projection, ClubLeadColumnType.STRING);
	}

	/**
	 * @return the sum of the term; a boolean term is summed as 0 or 1 (PostgreSQL sums no booleans)
	 */
	public static <T> Projection<T> sum(Projection<T> projection) {
		// PostgreSQL has no SUM for booleans, so a boolean term is first cast to integer; for
		// example, flag f becomes "SUM((f)::integer)" and counts the true rows.
		if (projection.getType() == ClubLeadColumnType.BOOLEAN) {
			return aggregate("SUM", cast(projection), ClubLeadColumnType.INTEGER);
		}
		// Other terms keep their own type, so the sum of an INTEGER column is typed INTEGER.
		return aggregate("SUM", projection, projection.getType());
	}

	public static <T> Projection<T> max(Projection<T> projection) {
		return aggregate("MAX", projection, projection.getType());
	}

	public static <T> Projection<T> min(Projection<T> projection) {
		return aggregate("MIN", projection, projection.getType());
	}

	public static <T> Projection<T> avg(Projection<T> projection) {
		return aggregate("AVG", projection, projection.getType());
	}

	/**
	 * @return the number of rows, COUNT(*)
	 */
	public static Projection<Long> count(ClubLeadTable table) {
		// COUNT(*) names no column, so the table is stored to show which table the count reads
		// from.
		return new CustomProjection<>(table, ClubLeadColumnType.LONG, true, new String[] { "COUNT(*)" });
	}

	/**
	 * @return the number of rows where the term is not null
	 */
	public static Projection<Long> count(Projection<?> projection) {
		return new CustomProjection<>(null, ClubLeadColumnType.LONG, true, new String[] { "COUNT(", ")" }, projection);
	}

	/**
	 * @return the term for COUNT(DISTINCT ...) and the like, "DISTINCT term"
	 */
	public static <T> Projection<T> distinct(Projection<T> projection) {
		// The last part is empty because nothing follows the term; for example, count(distinct(c))
		// writes "COUNT(DISTINCT c)".
		return new CustomProjection<>(projection.getType(), new String[] { "DISTINCT ", "" }, projection);
	}

	/**
	 * @return the texts of the terms joined, "a || b"
	 */
	public static Projection<String> concatenate(Projection<?>... projections) {
		// The terms are joined by " || " inside one pair of parentheses; for example,
		// concatenate(a, b, c) gives "(a || b || c)".
		return operator(" || ", ClubLeadColumnType.STRING, projections);
	}

	public static <T> Projection<T> plus(Projection<? extends T> a, Projection<? extends T> b) {
		// The result takes the left term's type and is wrapped in parentheses, so plus(a, b)
		// writes "(a + b)" and nests correctly in larger expressions.
		return operator(" + ", a.getType(), a, b);
	}

	public static <T> Projection<T> minus(Projection<? extends T> a, Projection<? extends T> b) {
		return operator(" - ", a.getType(), a, b);
	}

	/**
	 * @return the negated term, "-(a)"
	 */
	public static <T> Projection<T> minus(Projection<T> a) {
		// The parentheses keep the sign on the whole term; for example, minus(plus(a, b)) writes
		// "-((a + b))", not "-a + b".
		return new CustomProjection<>(a.getType(), new String[] { "-(", ")" }, a);
	}

	public static <T> Projection<T> multiply(Projection<? extends T> a, Projection<? extends T> b) {
		return operator(" * ", a.getType(), a, b);
	}

	public static <T> Projection<T> divide(Projection<? extends T> a, Projection<? extends T> b) {
		return operator(" / ", a.getType(), a, b);
	}

	/**
	 * @return the term as a number for arithmetic: a boolean or integer term as "(term)::integer" (a boolean as 0
	 *         or 1), any other term as "(term)::numeric"
	 */
	public static <T> Projection<T> cast(Projection<?> projection) {
		// Both booleans and integers become INTEGER; every other type, including a null type,
		// becomes BIGDECIMAL via numeric.
		if (projection.getType() == ClubLeadColumnType.BOOLEAN || projection.getType() == ClubLeadColumnType.INTEGER) {
			return new CustomProjection<>(ClubLeadColumnType.INTEGER, new String[] { "(", ")::integer" }, projection);
		}
		return new CustomProjection<>(ClubLeadColumnType.BIGDECIMAL, new String[] { "(", ")::numeric" }, projection);
	}

	/**
	 * @return the first term, or the second where the first is null
	 */
	public static <T> Projection<T> nvl(Projection<? extends T> projection, Projection<? extends T> whenNull) {
		// Both terms go into COALESCE, so nvl(a, b) writes "COALESCE(a, b)".
		return coalesce(projection, whenNull);
	}

	@SafeVarargs
	public static <T> Projection<T> coalesce(Projection<? extends T>... projections) {
		// Takes its type from the first term; with no terms, projections[0] throws
		// ArrayIndexOutOfBoundsException before anything is built.
		return new CustomProjection<>(projections[0].getType(), parts("COALESCE(", ", ", ")", projections.length),
				projections);
	}

	public static <T> CaseProjection<T> caseProjection(Projection<T> elseValue) {
		return new CaseProjection<>(elseValue);
	}

	public static RankProjection rank() {
		return new RankProjection();
	}

	/**
	 * @return the value of a sub query that gives one value
	 */
	public static <T> Projection<T> subquery(SQLQuery query) {
		return new Projection<T>() {
			@Override
			public void appendTo(SQLStatementBuilder builder) {
				// The parentheses let the sub query stand as a value inside other terms and
				// conditions.
				builder.append("(");
				query.appendTo(builder);
				builder.append(")");
			}

			@Override
			public ClubLeadColumnType getType() {
				return null;
			}
		};
	}

	// ---------------------------------------------------------------- values

	/**
	 * @return the value as a parameter, cast to the type so that the database knows it
	 */
	public static <T> Projection<T> value(T value, ClubLeadColumnType type) {
		// The value is not inline, so ValueProjection writes "CAST(? AS type)" when a type is
		// given and a bare parameter when the type is null.
		return new ValueProjection<>(value, type, false);
	}

	/**
	 * @return the value as a parameter of the column's type
	 */
	public static <T> Projection<T> value(T value, ClubLeadColumn<T> column) {
		return new ValueProjection<>(value, column.getType(), false);
	}

	public static Projection<Integer> integerValue(Integer value) {
		return value(value, ClubLeadColumnType.INTEGER);
	}

	public static Projection<Long> longValue(Long value) {
		return value(value, ClubLeadColumnType.LONG);
	}

	public static Projection<String> stringValue(String value) {
		return value(value, ClubLeadColumnType.STRING);
	}

	public static Projection<BigDecimal> bigDecimalValue(BigDecimal value) {
		return value(value, ClubLeadColumnType.BIGDECIMAL);
	}

	/**
	 * @return the value written into the statement text
	 */
	public static <T> Projection<T> inLineValue(T value, ClubLeadColumnType type) {
		// The value is handed to appendInline and becomes part of the statement text.
		return new ValueProjection<>(value, type, true);
	}

	public static Projection<Long> inlineLongValue(Long value) {
		return inLineValue(value, ClubLeadColumnType.LONG);
	}

	public static Projection<Integer> inlineIntegerValue(Integer value) {
		return inLineValue(value, ClubLeadColumnType.INTEGER);
	}

	public static Projection<Boolean> inlineBooleanValue(Boolean value) {
		return inLineValue(value, ClubLeadColumnType.BOOLEAN);
	}

	/**
	 * @return the ids of the types as a list of parameters, "(?, ?)"
	 */
	public static Projection<List<?>> typeValues(Collection<? extends BaseType<?, ?>> types) {
		List<Object> ids = new ArrayList<>();
		for (BaseType<?, ?> type : types) {
			// Only the object ids of the types are bound, one parameter each.
			ids.add(type.getObjectId());
		}
		return new ValueListProjection(ids);
	}

	/**
	 * @return the names of the enum constants as a list of parameters, "(?, ?)"
	 */
	public static Projection<List<?>> enumValues(Collection<? extends Enum<?>> values) {
		List<Object> names = new ArrayList<>();
		for (Enum<?> value : values) {
			// Enums are bound by name(), so renaming a constant changes which stored values match.
			names.add(value.name());
		}
		return new ValueListProjection(names);
	}

	/**
	 * @return the ids of the centers as a list of parameters, "(?, ?)"
	 */
	public static Projection<List<?>> centerValues(Collection<? extends dk.talnotia.eclub.base.scope.Scope> centers) {
		List<Object> ids = new ArrayList<>();
		for (dk.talnotia.eclub.base.scope.Scope center : centers) {
			// Each scope contributes its getId value as one parameter.
			ids.add(center.getId());
		}
		return new ValueListProjection(ids);
	}

	/**
	 * @return the smaller of the two terms
	 */
	public static <T> Projection<T> greatest(Projection<? extends T> a, Projection<? extends T> b) {
		return new CustomProjection<>(a.getType(), new String[] { "GREATEST(", ", ", ")" }, a, b);
	}

	public static <T> Projection<T> least(Projection<? extends T> a, Projection<? extends T> b) {
		return new CustomProjection<>(a.getType(), new String[] { "LEAST(", ", ", ")" }, a, b);
	}

	/**
	 * @return the number of characters of the text
	 */
	public static Projection<Integer> length(Projection<String> projection) {
		return function("LENGTH", projection, ClubLeadColumnType.INTEGER);
	}

	/**
	 * @return the texts of the group's rows joined by ", ", in the order of the second term
	 */
	public static Projection<String> listAgg(Projection<String> projection, Projection<?> orderBy) {
		// The term is cast to varchar so that non-text values can be joined too, and the ORDER BY
		// inside STRING_AGG fixes the order of the joined texts; the term is marked as an
		// aggregate.
		return new CustomProjection<>(null, ClubLeadColumnType.STRING, true,
				new String[] { "STRING_AGG(CAST(", " AS varchar), ', ' ORDER BY ", ")" }, projection, orderBy);
	}

	/**
	 * @return the SQL text as a term, taken as it is
	 */
	public static <T> Projection<T> custom(String sql) {
		// The text is written unchanged, and the term has a null type.
		return new CustomProjection<>(null, new String[] { sql });
	}

	public static Projection<String> inlineStringValue(String value) {
		return inLineValue(value, ClubLeadColumnType.STRING);
	}

	/**
	 * @return the numbers as a list of parameters, "(?, ?)"
	 */
	public static Projection<List<?>> integerValues(Collection<Integer> values) {
		// The values are copied, so later changes to the caller's collection do not alter the
		// list.
		return new ValueListProjection(new ArrayList<Object>(values));
	}

	/**
	 * @return the texts as a list of parameters, "(?, ?)"
	 */
	public static Projection<List<?>> stringValues(Collection<String> values) {
		return new ValueListProjection(new ArrayList<Object>(values));
	}

	// ---------------------------------------------------------------- helpers

	private static <T> Projection<T> function(String name, Projection<?> projection, ClubLeadColumnType type) {
		return new CustomProjection<>(type, new String[] { name + "(", ")" }, projection);
	}

	private static <T> Projection<T> aggregate(String name, Projection<?> projection, ClubLeadColumnType type) {
		return new CustomProjection<>(null, type, true, new String[] { name + "(", ")" }, projection);
	}

	private static <T> Projection<T> operator(String operator, ClubLeadColumnType type, Projection<?>... projections) {
		return new CustomProjection<>(type, parts("(", operator, ")", projections.length), projections);
	}

	private static String[] parts(String open, String separator, String close, int terms) {
		// Makes one more part than there are terms: open first, the separator between terms, and
		// close last; for example, 3 terms with "(", " + ", ")" give ["(", " + ", " + ", ")"],
		// while 1 term uses no separator.
		String[] parts = new String[terms + 1];
		parts[0] = open;
		for (int i = 1; i < terms; i++) {
			parts[i] = separator;
		}
		parts[terms] = close;
		return parts;
	}

	static String checkIdentifier(String alias) {
		// Accepts a letter or underscore followed by letters, digits or underscores; for example,
		// "max_time" passes, while "1x" and "a b" throw.
		if (alias == null || !alias.matches("[A-Za-z_][A-Za-z0-9_]*")) {
			throw new IllegalArgumentException("Not an SQL identifier: " + alias);
		}
		return alias;
	}

	/**
	 * A row of terms, "(a, b)".
	 */
	static final class ListProjection<T> implements Projection<T> {

		private final Projection<?>[] projections;

		ListProjection(Projection<?>[] projections) {
			this.projections = projections;
		}

		@Override
		public void appendTo(SQLStatementBuilder builder) {
			builder.append("(");
			for (int i = 0; i < projections.length; i++) {
				if (i > 0) {
					builder.append(", ");
				}
				projections[i].appendTo(builder);
			}
			builder.append(")");
		}

		@Override
		public ClubLeadColumnType getType() {
			// A row of several terms has no single column type, so null is returned.
			return null;
		}
	}

	/**
	 * A list of parameter values, "(?, ?)"; an empty list is "(NULL)", which nothing equals.
	 */
	static final class ValueListProjection implements Projection<List<?>> {

		private final List<Object> values;

		ValueListProjection(List<Object> values) {
			this.values = values;
		}

		@Override
		public void appendTo(SQLStatementBuilder builder) {
			builder.append("(");
			// A plain "()" is not valid SQL, so a single NULL is written instead; "x IN (NULL)" is
			// never true, so no row matches.
			if (values.isEmpty()) {
				builder.append("NULL");
			}
			for (int i = 0; i < values.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				builder.appendParameter(values.get(i));
			}
			builder.append(")");
		}

		@Override
		public ClubLeadColumnType getType() {
			return null;
		}
	}

	/**
	 * One value, as a parameter cast to its type or written inline.
	 */
	public static final class ValueProjection<T> implements Projection<T> {

		private final T value;
		/**
		 * Null when the value is to be bound without a cast.
		 */
		private final ClubLeadColumnType type;
		private final boolean inline;

		ValueProjection(T value, ClubLeadColumnType type, boolean inline) {
			this.value = value;
			this.type = type;
			this.inline = inline;
		}

		@Override
		public void appendTo(SQLStatementBuilder builder) {
			// An inline value is never cast; a typed parameter is written as "CAST(? AS " plus the
			// type's getSQLType text and ")".
			if (inline) {
				builder.appendInline(value);
			} else if (type == null) {
				builder.appendParameter(value);
			} else {
				builder.append("CAST(").appendParameter(value).append(" AS " + type.getSQLType() + ")");
			}
		}

		@Override
		public ClubLeadColumnType getType() {
			return type;
		}
	}
}
