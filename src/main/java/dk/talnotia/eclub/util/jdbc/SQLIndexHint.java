/*
 * Renders one index hint for SQLQuery, which gathers all hints into a single comment ahead of the
 * statement. The table is named by its short alias, so it must appear under that alias in the
 * query.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadIndex;

/**
 * Asks the planner to scan a table by an index, written as a pg_hint_plan comment "IndexScan(alias index)"; the
 * database ignores it where that extension is not loaded.
 */
public class SQLIndexHint {

	private final ClubLeadIndex index;

	public SQLIndexHint(ClubLeadIndex index) {
		this.index = index;
	}

	public String getHint() {
		return "IndexScan(" + index.getTable().getSQLShortName() + " " + index.getSQLName() + ")";
	}
}
