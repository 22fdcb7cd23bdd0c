/*
 * Describes how a source table reaches a target table through pairs of columns. The pairs are held
 * as SQL names and resolved to column objects only in getColumnPairs, against the source and the
 * target as it is at that moment. The target comes from a Supplier, so two tables can refer to
 * each other before both exist. copyJoin points the same join at a renamed copy of the target.
 */
package dk.talnotia.eclub.datamodel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A foreign key from a source table to a target table: pairs of source and target columns, given by their SQL
 * names. The target is looked up when the join is used, so that tables may refer to each other.
 */
public class ClubLeadJoin {

	private final ClubLeadTable source;
	/**
	 * The supplier is called on every getTarget, never in the constructor.
	 */
	private final Supplier<? extends ClubLeadTable> target;
	/**
	 * Names, not columns, so a lookup failure shows up only when the pairs are asked for.
	 */
	private final String[] sourceColumns;
	private final String[] targetColumns;
	/**
	 * When false, the source columns may be null.
	 */
	private final boolean mandatory;

	/**
	 * @param sourceColumns the SQL names of the source table's columns
	 * @param targetColumns the SQL names of the target table's columns, in the same order
	 */
	public ClubLeadJoin(ClubLeadTable source, Supplier<? extends ClubLeadTable> target, String[] sourceColumns,
			String[] targetColumns) {
		// Joins given by names are always mandatory.
		this(source, target, sourceColumns, targetColumns, true);
	}

	private ClubLeadJoin(ClubLeadTable source, Supplier<? extends ClubLeadTable> target, String[] sourceColumns,
			String[] targetColumns, boolean mandatory) {
		// Every source column needs a target column at the same index, and at least one pair is
		// required; otherwise construction fails at once.
		if (sourceColumns.length != targetColumns.length || sourceColumns.length == 0) {
			throw new IllegalArgumentException("A join needs pairs of columns");
		}
		this.source = source;
		this.target = target;
		this.sourceColumns = sourceColumns;
		this.targetColumns = targetColumns;
		this.mandatory = mandatory;
	}

	/**
	 * A join of two tables on columns that are no declared foreign key.
	 *
	 * @param mandatory whether every source row has a target row (else the source columns may be null)
	 * @param sourceColumns the source table's columns
	 * @param targetColumns the target table's columns, in the same order
	 */
	public ClubLeadJoin(ClubLeadTable source, ClubLeadTable target, boolean mandatory, ClubLeadColumn<?>[] sourceColumns,
			ClubLeadColumn<?>[] targetColumns) {
		if (sourceColumns.length != targetColumns.length || sourceColumns.length == 0) {
			throw new IllegalArgumentException("A join needs pairs of columns");
		}
		this.source = source;
		// The target is known here, so the supplier just returns it.
		this.target = () -> target;
		this.sourceColumns = names(sourceColumns);
		this.targetColumns = names(targetColumns);
		this.mandatory = mandatory;
	}

	/**
	 * A join on the primary key of the target table.
	 *
	 * @param source the source table, or null for the table of the source columns
	 * @param sourceColumns the source columns, in the order of the target's primary key columns
	 */
	public ClubLeadJoin(ClubLeadTable source, ClubLeadTable target, ClubLeadColumn<?>... sourceColumns) {
		// A null source is taken from the first column, so new ClubLeadJoin(null,
		// Persons.INSTANCE, a.CUSTOMERCENTER, a.CUSTOMERID) gets a's table. If the source is null
		// and there are no columns, the source stays null, and the length check throws.
		this(source != null || sourceColumns.length == 0 ? source : sourceColumns[0].getTable(), target, true, sourceColumns,
				target.getPrimaryKey());
	}

	private static String[] names(ClubLeadColumn<?>[] columns) {
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i].getSQLName();
		}
		return names;
	}

	/**
	 * @return whether every source row has a target row
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	public ClubLeadTable getSource() {
		return source;
	}

	public ClubLeadTable getTarget() {
		// The target is resolved again on each call, so nothing is cached.
		return target.get();
	}

	/**
	 * @return the table the foreign key points at
	 */
	public ClubLeadTable getToTable() {
		return getTarget();
	}

	/**
	 * @return the pairs of joined columns, {source column, target column}
	 */
	public List<ClubLeadColumn<?>[]> getColumnPairs() {
		List<ClubLeadColumn<?>[]> pairs = new ArrayList<>();
		// The target is fetched once here, so all pairs of one call refer to the same table
		// object.
		ClubLeadTable t = getTarget();
		for (int i = 0; i < sourceColumns.length; i++) {
			// Names are matched without regard to case, as in getColumn. The names are resolved
			// against the source and target fields as they stand.
			ClubLeadColumn<?> s = column(source, sourceColumns[i]);
			ClubLeadColumn<?> d = column(t, targetColumns[i]);
			pairs.add(new ClubLeadColumn<?>[] { s, d });
		}
		return pairs;
	}

	/**
	 * @return this join to a copy of the target table, for a second use of the target in one statement
	 */
	public ClubLeadJoin copyJoin(ClubLeadTable targetCopy) {
		// Only the SQL names are compared. A copy from copyForJoin keeps the SQL name and differs
		// only in its short name.
		if (!targetCopy.getSQLName().equals(getTarget().getSQLName())) {
			throw new IllegalArgumentException(targetCopy + " is no copy of " + getTarget());
		}
		// The column names and the mandatory flag are carried over; only the target changes.
		return new ClubLeadJoin(source, () -> targetCopy, sourceColumns, targetColumns, mandatory);
	}

	private static ClubLeadColumn<?> column(ClubLeadTable table, String name) {
		ClubLeadColumn<?> column = table.getColumn(name);
		if (column == null) {
			// A name with no column is an error in the model, reported together with the table and
			// the missing name.
			throw new IllegalStateException("Table " + table.getSQLName() + " has no column " + name);
		}
		return column;
	}

	@Override
	public String toString() {
		return source.getSQLName() + " -> " + getTarget().getSQLName();
	}
}
