/*
 * Renders a RANK() window function as SQL text through the builder. Callers add partition and
 * order projections with the chained methods. appendTo then writes each projection's own SQL in
 * the order it was added, and the result is typed LONG.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * RANK() OVER (PARTITION BY ... ORDER BY ...): the rank of a row within its partition.
 */
public class RankProjection implements Projection<Long> {

	private final List<Projection<?>> partitionBy = new ArrayList<>();
	private final List<Projection<?>> orderBy = new ArrayList<>();
	/**
	 * Entry i is the direction of orderBy entry i. Only orderBy(...) adds to either list, so the
	 * two lists always have the same length.
	 */
	private final List<Boolean> ascending = new ArrayList<>();

	public RankProjection partitionBy(Projection<?> projection) {
		partitionBy.add(projection);
		return this;
	}

	public RankProjection orderBy(Projection<?> projection, boolean asc) {
		orderBy.add(projection);
		ascending.add(asc);
		return this;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		builder.append("RANK() OVER (");
		if (!partitionBy.isEmpty()) {
			builder.append("PARTITION BY ");
			for (int i = 0; i < partitionBy.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				partitionBy.get(i).appendTo(builder);
			}
		}
		if (!orderBy.isEmpty()) {
			// The leading space separates ORDER BY from a preceding partition list. For example,
			// partitionBy(a).orderBy(b, false) gives RANK() OVER (PARTITION BY a ORDER BY b DESC),
			// and with neither list set the result is RANK() OVER ().
			builder.append(partitionBy.isEmpty() ? "ORDER BY " : " ORDER BY ");
			for (int i = 0; i < orderBy.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				orderBy.get(i).appendTo(builder);
				builder.append(ascending.get(i) ? " ASC" : " DESC");
			}
		}
		builder.append(")");
	}

	@Override
	public ClubLeadColumnType getType() {
		return ClubLeadColumnType.LONG;
	}
}
