package com.dorviren.clublead.server.jms;

import dk.talnotia.eclub.base.transaction.TransactionUtil;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.util.EnumSet;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decides how a failed server-request send is handled: for some request types
 * the failure is only logged, for all others the surrounding transaction is
 * marked rollback-only and an {@link EJBException} is thrown.
 */
final class ServerRequestSendFailurePolicy
{
  private static final Logger log = LoggerFactory.getLogger(ServerRequestSendFailurePolicy.class);

  /**
   * Disposition selected by {@link #dispositionFor(ServerRequestType)}.
   */
  enum Disposition
  {
    /** Send failure is logged and tolerated. */
    COMMIT_LOG,
    /** Send failure marks the transaction rollback-only and is propagated. */
    ROLLBACK_PROPAGATE
  }

  /**
   * Request types whose send failure is only logged.
   */
  private static final EnumSet<ServerRequestType> COMMIT_LOG_TYPES = EnumSet.of(
      ServerRequestType.PING,
      ServerRequestType.DRIVER_PROPERTY_VALUES,
      ServerRequestType.DEVICE_EVENT_LOG,
      ServerRequestType.DEVICE_COMMANDS,
      ServerRequestType.LOG,
      ServerRequestType.EXCHANGED_FILE_PROGRESS,
      ServerRequestType.REPORT_PROGRESS,
      ServerRequestType.EXTRACT_PROGRESS,
      ServerRequestType.EXTERNAL_PAYMENT_TRANSACTION,
      ServerRequestType.PING_CLIENT);

  /**
   * Static methods only, never instantiated.
   */
  private ServerRequestSendFailurePolicy()
  {
  }

  /**
   * Handles a {@link JmsSendWatchdogAbortException} for the given request type.
   * Tolerated types are logged at WARN and an empty string is returned; for all
   * other types {@link TransactionUtil#setRollbackOnly()} is called and an
   * {@link EJBException} wrapping the failure is thrown.
   */
  static String handle(final ServerRequestType requestType, final JmsSendWatchdogAbortException abort)
  {
    // The default marker rolls back the current transaction through TransactionUtil.
    return handle(requestType, abort, TransactionUtil::setRollbackOnly);
  }

  /**
   * Same as {@link #handle(ServerRequestType, JmsSendWatchdogAbortException)} with
   * an injectable {@code rollbackMarker}, which is invoked only when the failure
   * is propagated.
   */
  static String handle(final ServerRequestType requestType,
                       final JmsSendWatchdogAbortException abort,
                       final Runnable rollbackMarker)
  {
    // Tolerated types never touch the transaction.
    if (dispositionFor(requestType) == Disposition.COMMIT_LOG)
    {
      log.warn("Send failure tolerated for audited server request type " + requestType + ".", abort);
      return "";
    }

    // The exception is created before the marker runs. A failing rollback is then attached as
    // suppressed and does not replace the original send failure.
    final EJBException propagated = new EJBException(abort);
    try
    {
      rollbackMarker.run();
    }
    catch (final RuntimeException rollbackFailure)
    {
      propagated.addSuppressed(rollbackFailure);
    }
    throw propagated;
  }

  static Disposition dispositionFor(final ServerRequestType requestType)
  {
    // EnumSet.contains(null) is false, so a null request type always gets ROLLBACK_PROPAGATE.
    return COMMIT_LOG_TYPES.contains(requestType)
        ? Disposition.COMMIT_LOG
        : Disposition.ROLLBACK_PROPAGATE;
  }

}
