/*
 * Builds one term by interleaving fixed SQL text parts with nested terms, as for the function
 * calls, operators and aggregates made by Projections. Every constructor ends in the last one,
 * which checks that there is exactly one more part than terms. Type, table and the aggregate flag
 * are stored as given, and isAggregate also looks into the nested terms.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import java.util.Arrays;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * A term made of fixed SQL text around other terms: the text's parts are written with the terms between them.
 */
public class CustomProjection<T> implements Projection<T> {

	private final List<String> parts;
	private final List<Projection<?>> terms;
	private final ClubLeadColumnType type;
	/**
	 * Null unless a constructor is given one; count(table) and all(table) in Projections set it.
	 */
	private final ClubLeadTable table;
	private final boolean aggregate;

	/**
	 * @param parts one more text part than there are terms
	 */
	public CustomProjection(ClubLeadColumnType type, String[] parts, Projection<?>... terms) {
		this(null, type, parts, terms);
	}

	/**
	 * @param table a table the term reads from without naming a column of it, e.g. for COUNT(*)
	 */
	public CustomProjection(ClubLeadTable table, ClubLeadColumnType type, String[] parts, Projection<?>... terms) {
		this(table, type, false, parts, terms);
	}

	/**
	 * A term of fixed SQL text without other terms.
	 *
	 * @param aggregate whether the text is an aggregate, see {@link Projection#isAggregate()}
	 */
	public CustomProjection(String sql, boolean aggregate) {
		this(null, null, aggregate, new String[] { sql });
	}

	/**
	 * @param aggregate whether the term is an aggregate, see {@link Projection#isAggregate()}
	 */
	public CustomProjection(ClubLeadTable table, ClubLeadColumnType type, boolean aggregate, String[] parts,
			Projection<?>... terms) {
		this.table = table;
		this.aggregate = aggregate;
		// This check ensures appendTo always finds a part before each term and one after the last;
		// for example, two terms need three parts.
		if (parts.length != terms.length + 1) {
			throw new IllegalArgumentException("Need " + (terms.length + 1) + " text parts for " + terms.length + " terms");
		}
		this.type = type;
		this.parts = Arrays.asList(parts);
		this.terms = Arrays.asList(terms);
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		// Writes part i before term i and the last part after all terms; for example, the parts
		// "COUNT(" and ")" with column c give "COUNT(c)".
		for (int i = 0; i < terms.size(); i++) {
			builder.append(parts.get(i));
			terms.get(i).appendTo(builder);
		}
		builder.append(parts.get(parts.size() - 1));
	}

	public List<Projection<?>> getTerms() {
		return terms;
	}

	public ClubLeadTable getTable() {
		return table;
	}

	@Override
	public ClubLeadColumnType getType() {
		return type;
	}

	/**
	 * @return whether the term is an aggregate or holds one
	 */
	@Override
	public boolean isAggregate() {
		// Nested terms count too, so plus(sum(a), b) is an aggregate because sum(a) is one.
		return aggregate || terms.stream().anyMatch(Projection::isAggregate);
	}
}
