/*
 * Builds Projections whose SQL the database works out per row. One kind turns a date into the
 * start or end millisecond in the time zone of each row's center. The other looks up one value of
 * an invoice or product by center and id in a correlated subquery. Nothing is computed in Java per
 * row; the SQL and its parameters are written when appendTo is called.
 */
package dk.talnotia.eclub.datamodel;

import java.util.Collection;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.tables.Invoices;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * Terms that the database works out per row.
 */
public final class Functions {

	/**
	 * The constructor is private, so the class cannot be instantiated; only the static methods are
	 * used.
	 */
	private Functions() {
	}

	/**
	 * @return the start of the date in the time zone of each row's center, as milliseconds since the epoch
	 */
	public static Projection<Long> getStartOfDay(SimpleDate date, ClubLeadColumn<Integer> centerColumn) {
		return new CenterTimeProjection(date, centerColumn, true);
	}

	/**
	 * @return the last millisecond of the date in the time zone of each row's center
	 */
	public static Projection<Long> getEndOfDay(SimpleDate date, ClubLeadColumn<Integer> centerColumn) {
		return new CenterTimeProjection(date, centerColumn, false);
	}

	/**
	 * @return the transaction time of the invoice that the center and id columns name
	 */
	public static Projection<Long> getInvoiceTransactionTime(ClubLeadColumn<Integer> centerColumn,
			ClubLeadColumn<Integer> idColumn) {
		// The copy's short name ends in "_0", so the subquery's alias can differ from an outer use
		// of the invoices table under its plain short name.
		Invoices invoices = Invoices.INSTANCE.copyForJoin(0);
		return lookup(invoices.TRANS_TIME, invoices.CENTER, invoices.ID, centerColumn, idColumn);
	}

	/**
	 * @return the global id of the product that the center and id columns name
	 */
	public static Projection<String> getGlobalProductId(ClubLeadColumn<Integer> centerColumn,
			ClubLeadColumn<Integer> idColumn) {
		Products products = Products.INSTANCE.copyForJoin(0);
		return lookup(products.GLOBALID, products.CENTER, products.ID, centerColumn, idColumn);
	}

	/**
	 * "(SELECT value FROM table WHERE table.center = center AND table.id = id)".
	 */
	private static <T> Projection<T> lookup(ClubLeadColumn<T> value, ClubLeadColumn<Integer> keyCenter,
			ClubLeadColumn<Integer> keyId, ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		// The projection writes the subquery each time appendTo is called, and its type is the
		// looked-up column's type.
		return new Projection<T>() {
			@Override
			public void appendTo(SQLStatementBuilder builder) {
				ClubLeadTable table = value.getTable();
				builder.append("(SELECT ");
				value.appendTo(builder);
				// The FROM entry has the same "sqlName shortName" form as ClubLeadTable.toString,
				// so the key columns written below resolve to the subquery's own alias.
				builder.append(" FROM " + table.getSQLName() + " " + table.getSQLShortName() + " WHERE ");
				keyCenter.appendTo(builder);
				builder.append(" = ");
				// The outer columns are written with their own table aliases, which ties the
				// subquery to the current outer row.
				centerColumn.appendTo(builder);
				builder.append(" AND ");
				keyId.appendTo(builder);
				builder.append(" = ");
				idColumn.appendTo(builder);
				builder.append(")");
			}

			@Override
			public ClubLeadColumnType getType() {
				return value.getType();
			}
		};
	}

	/**
	 * The start or end of a date per center: "CASE center WHEN 1 THEN ? ... END", with the times worked out from the
	 * time zones of the centers.
	 */
	private static final class CenterTimeProjection implements Projection<Long> {

		private final SimpleDate date;
		private final ClubLeadColumn<Integer> centerColumn;
		private final boolean start;

		CenterTimeProjection(SimpleDate date, ClubLeadColumn<Integer> centerColumn, boolean start) {
			this.date = date;
			this.centerColumn = centerColumn;
			this.start = start;
		}

		@Override
		public void appendTo(SQLStatementBuilder builder) {
			// The centers are read each time the SQL is written, so the statement reflects the
			// centers known at that moment.
			Collection<CenterInfo> centers = ScopeProvider.getGlobal().getAllCenters();
			if (centers.isEmpty()) {
				// With no centers, a NULL cast to bigint keeps the term typed as LONG.
				builder.append("CAST(NULL AS bigint)");
				return;
			}
			builder.append("CASE ");
			centerColumn.appendTo(builder);
			// With centers 1 and 2, this writes "CASE x.CENTER WHEN ? THEN ? WHEN ? THEN ? END"
			// with four parameters. A row whose center is not listed gets NULL, since the CASE has
			// no ELSE.
			for (CenterInfo center : centers) {
				// Each center gets its own millisecond from its time zone, so the same date can
				// map to different times per row.
				long time = start ? date.getStartOfDay(center.getTimeZone()) : date.getEndOfDay(center.getTimeZone());
				builder.append(" WHEN ").appendParameter(center.getCenterKey().toInt()).append(" THEN ")
						.appendParameter(time);
			}
			builder.append(" END");
		}

		@Override
		public ClubLeadColumnType getType() {
			return ClubLeadColumnType.LONG;
		}
	}
}
