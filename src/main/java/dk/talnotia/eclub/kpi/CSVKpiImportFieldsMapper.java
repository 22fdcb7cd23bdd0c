/*
 * Keeps, for each role constant, the file position of the column picked for it. KpiRecord.getValue
 * reads that position through getPosition, and CSVKpiUtil.read checks the cells at the positioned
 * copies that getNewColumns returns.
 */
package dk.talnotia.eclub.kpi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which column of the import file plays each role (center, date, value).
 */
public class CSVKpiImportFieldsMapper implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<CSVKpiColumn, Integer> positions = new LinkedHashMap<>();

	/**
	 * @param role CSVKpiColumn.CENTER, DATE or VALUE
	 * @param column the file column chosen for the role
	 * @param position the position of that column in the file, from 0
	 */
	public void setMapping(final CSVKpiColumn role, final CSVKpiColumn column, final int position) {
		// Keyed by the role instance. Setting a role again replaces its position but keeps its
		// place in the order of getNewColumns.
		positions.put(role, position);
	}

	/**
	 * @return the roles, each placed at the position of its column
	 */
	public List<CSVKpiColumn> getNewColumns() {
		List<CSVKpiColumn> columns = new ArrayList<>();
		for (Map.Entry<CSVKpiColumn, Integer> entry : positions.entrySet()) {
			columns.add(entry.getKey().at(entry.getValue()));
		}
		return columns;
	}

	/**
	 * @return the position of the role's column
	 * @throws IllegalStateException when the role has no column
	 */
	int getPosition(final CSVKpiColumn role) {
		Integer position = positions.get(role);
		// Also reached for a role that is not one of the constants themselves, since the lookup is
		// by identity.
		if (position == null) {
			throw new IllegalStateException("No column chosen for " + role);
		}
		return position;
	}
}
