/*
 * Represents one named column of a sub query as a projection that writes alias.label into the
 * outer statement and reports the column type given at construction. The fromSource flag is only
 * stored here and read back through isFromSource.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * A column of a sub query or common table expression, read by an outer query: "alias.label". A column that is a
 * "from source" puts its sub query into the FROM list of the query that selects it.
 */
public class SubQueryColumn<T> implements Projection<T> {

	private final SQLQuery query;
	private final String label;
	private final ClubLeadColumnType type;
	private final boolean fromSource;

	public SubQueryColumn(SQLQuery query, String label, ClubLeadColumnType type, boolean fromSource) {
		// The label goes into the SQL text unquoted, so only plain identifiers are accepted:
		// total_1 passes, while null, 1x or a label containing a space throws.
		if (label == null || !label.matches("[A-Za-z_][A-Za-z0-9_]*")) {
			throw new IllegalArgumentException("Not an SQL identifier: " + label);
		}
		this.query = query;
		this.label = label;
		this.type = type;
		this.fromSource = fromSource;
	}

	public SQLQuery getQuery() {
		return query;
	}

	public boolean isFromSource() {
		return fromSource;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		// The alias is read from the query each time the column is rendered, not at construction.
		builder.append(query.getSubQueryAlias() + "." + label);
	}

	@Override
	public ClubLeadColumnType getType() {
		return type;
	}
}
