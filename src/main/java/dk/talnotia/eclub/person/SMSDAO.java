/*
 * Writes the gateway's per-part answers for a split SMS with plain JDBC, on a connection from the
 * default data source, outside any EntityManager. storeSplit tries an update first and inserts
 * only when no row matched, so each call opens one connection, runs one or two statements and
 * closes them through try-with-resources.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EJBException;

/**
 * Stores the gateway's answers for the parts of a split (bulk) SMS, one row per part in the table
 * sms_splits, keyed by the SMS and the part's reference number from the gateway.
 */
public class SMSDAO {

	private static final String UPDATE_SPLIT = "UPDATE sms_splits SET ok = ? WHERE sms_center = ? AND sms_id = ? AND split_ref_no = ?";

	private static final String INSERT_SPLIT = "INSERT INTO sms_splits (sms_center, sms_id, split_ref_no, ok) VALUES (?, ?, ?, ?)";

	/**
	 * Records whether one part of a split SMS was delivered. A part that was already acknowledged
	 * gets the new answer.
	 *
	 * @return true when this is the first answer for the part, false when an earlier answer was
	 *         replaced
	 */
	public boolean storeSplit(FederatedIntegerKey smsKey, String splitRefNo, boolean ok) {
		try (Connection connection = DataSourceFactory.getInstance().getDefault().getConnection()) {
			try (PreparedStatement update = connection.prepareStatement(UPDATE_SPLIT)) {
				update.setBoolean(1, ok);
				update.setInt(2, smsKey.getCenter());
				update.setInt(3, smsKey.getId());
				update.setString(4, splitRefNo);
				// A matched row means the part was answered before; its ok flag has just been
				// replaced, and false is returned without inserting.
				if (update.executeUpdate() > 0) {
					return false;
				}
			}
			// Reached only when the update touched no row, e.g. the first answer for part "2" of
			// the SMS with center 100 and id 5.
			try (PreparedStatement insert = connection.prepareStatement(INSERT_SPLIT)) {
				insert.setInt(1, smsKey.getCenter());
				insert.setInt(2, smsKey.getId());
				insert.setString(3, splitRefNo);
				insert.setBoolean(4, ok);
				insert.executeUpdate();
				return true;
			}
		} catch (SQLException e) {
			// Any SQL failure, including while opening or closing, becomes an unchecked
			// EJBException that names the part and the SMS key.
			throw new EJBException("Could not store split " + splitRefNo + " of SMS " + smsKey, e);
		}
	}
}
