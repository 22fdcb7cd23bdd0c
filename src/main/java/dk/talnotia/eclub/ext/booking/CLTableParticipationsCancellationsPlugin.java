/*
 * Connects a booking cancellation job to a PARTICIPATIONS_CANCELLATIONS table. getBookingsToCancel
 * reads the rows for one center whose CANCELLATION_PROCESSED_RESULT is still null and returns
 * their center/id keys; the acknowledge methods later stamp those rows with a result code (0
 * success, 10 too late, 11 invalid) and a processed time. Each database call opens its own
 * connection from the default data source and closes it before returning, so no state is kept
 * between calls. Rows reported as cancellation errors are not updated and so come back on the next
 * read.
 */
package dk.talnotia.eclub.ext.booking;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CLTableParticipationsCancellationsPlugin implements IParticipationsCancellationsPlugin {
   private final static Logger log = LoggerFactory.getLogger(CLTableParticipationsCancellationsPlugin.class);
   
   private final static int CANCELLATION_PROCESSED_RESULT_SUCCESS = 0;
   private final static int CANCELLATION_PROCESSED_RESULT_TOO_LATE = 10;
   private final static int CANCELLATION_PROCESSED_RESULT_INVALID_PARTICIPATION = 11;
   
   private final static String SQL_SELECT_PENDING_CANCELLATIONS = "select PARTICIPATION_CENTER, PARTICIPATION_ID from PARTICIPATIONS_CANCELLATIONS where CANCELLATION_PROCESSED_RESULT is null and PARTICIPATION_CENTER=?";
   private final static String SQL_UPDATE_CANCELLATION = "update PARTICIPATIONS_CANCELLATIONS set CANCELLATION_PROCESSED_TIME=?, CANCELLATION_PROCESSED_RESULT=? where PARTICIPATION_CENTER=? and PARTICIPATION_ID=? and CANCELLATION_PROCESSED_RESULT is null";
   
   @Override
   public boolean cancelByUser() {
      return true;
   }
   
   @Override
   public Set<FederatedIntegerKey> getBookingsToCancel(CenterInfo center) {
      Connection conn = null;
      PreparedStatement ps = null;
      ResultSet rs = null;
      // A HashSet drops duplicate center/id pairs, so each pending participation is returned once.
      Set<FederatedIntegerKey> res = new HashSet<FederatedIntegerKey>();
      try {
         conn = DataSourceFactory.getInstance().getDefault().getConnection();
         ps = conn.prepareStatement(SQL_SELECT_PENDING_CANCELLATIONS);
         
         // Only rows of the given center are read; once a row's result is set it is never returned
         // again.
         ps.setInt(1, center.getId());
         rs = ps.executeQuery();
         if (rs != null) {
            while (rs.next()) {
               res.add(new FederatedIntegerKey(rs.getInt(1), rs.getInt(2)));
            }
            // Closing and nulling on the normal path lets the finally block close only what is
            // still open after an exception.
            rs.close();
            rs = null;
         }
         ps.close();
         ps = null;
      } catch (SQLException se) {
         // Errors are logged, not thrown: the caller gets the keys read before the failure,
         // possibly an empty set, and cannot tell this from having nothing to cancel.
         log.error("Unexpected SQLException", se);
      } finally {
         if (rs != null) {
            try {
               rs.close();
            } catch (SQLException e) {
               log.warn("Unexpected SQLException", e);
            }
         }
         if (ps != null) {
            try {
               ps.close();
            } catch (SQLException e) {
               log.warn("Unexpected SQLException", e);
            }
         }
         if (conn != null) {
            try {
               conn.close();
            } catch (SQLException e) {
               log.warn("Unexpected SQLException", e);
            }
         }
      }
      return res;
   }
   
   @Override
   public void acknowledgeCanceledParticipations(Collection<FederatedIntegerKey> participationIds) {
      update(participationIds, ServerTimeSource.getMillis(), CANCELLATION_PROCESSED_RESULT_SUCCESS);
   }
   
   /**
    * Nothing is stored, so these rows keep a null result and are returned again by the next
    * getBookingsToCancel for their center.
    */
   @Override
   public void acknowledgeCancellationErrors(Map<FederatedIntegerKey, Exception> participationIds) {
      // unchanged
   }
   
   @Override
   public void acknowledgeTooLateToCancelParticipations(Map<FederatedIntegerKey, Exception> participationIds) {
      // The exception details are dropped; only the keys are stored, with -1 in place of the
      // current server time.
      update(participationIds.keySet(), -1, CANCELLATION_PROCESSED_RESULT_TOO_LATE);
   }
   
   @Override
   public void acknowledgeInvalidParticipations(Collection<FederatedIntegerKey> participationIds) {
      update(participationIds, -1, CANCELLATION_PROCESSED_RESULT_INVALID_PARTICIPATION);
   }
   
   /**
    * Writes every key in one JDBC batch with the same time and result code. The "result is null"
    * condition lets each row be settled once: a key already acknowledged, or repeated in coll,
    * updates no row, and keys with no matching row are ignored.
    */
   private void update(Collection<FederatedIntegerKey> coll, long cancellationTime, int result) {
      Connection conn = null;
      PreparedStatement ps = null;
      try {
         conn = DataSourceFactory.getInstance().getDefault().getConnection();
         ps = conn.prepareStatement(SQL_UPDATE_CANCELLATION);
         for (FederatedIntegerKey participationKey : coll) {
            if (log.isDebugEnabled()) {
               log.debug("Updating participation " + participationKey + ", cancellationTime=" + cancellationTime
                     + ", result=" + result);
            }
            ps.setLong(1, cancellationTime);
            ps.setLong(2, result);
            ps.setInt(3, participationKey.getCenter());
            ps.setInt(4, participationKey.getId());
            ps.addBatch();
         }
         ps.executeBatch();
         ps.close();
         ps = null;
      } catch (SQLException se) {
         // The failure is only logged; any row not updated keeps a null result and is read again
         // as pending.
         log.error("Unexpected SQLException", se);
      } finally {
         if (ps != null) {
            try {
               ps.close();
            } catch (SQLException e) {
               log.warn("Unexpected SQLException", e);
            }
         }
         if (conn != null) {
            try {
               conn.close();
            } catch (SQLException e) {
               log.warn("Unexpected SQLException", e);
            }
         }
      }
   }
}
