package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

/**
 * The list of possible types of Adyen merchant notifications
 * 
 */
public enum NotificationCode {

  /**
   * Notification code that does not map to any of the others
   */
  UNMAPPED,
  /**
   * Authorisation request result
   */
  AUTHORISATION,
  /**
   * Cancellation request result
   */
  CANCELLATION,
  /**
   * Refund request result
   */
  REFUND,
  /**
   * Cancellation or refund request result
   */
  CANCEL_OR_REFUND,
  /**
   * Capture request result
   */
  CAPTURE,
  /**
   * Capture failed
   */
  CAPTURE_FAILED,
  /**
   * Refund failed
   */
  REFUND_FAILED,
  /**
   * Chargeback notification
   */
  CHARGEBACK,
  /**
   * A reversed chargeback notification
   */
  CHARGEBACK_REVERSED,
  REFUNDED_REVERSED,
  PAIDOUT_REVERSED,
  /**
   * Request for information from a card issuer
   */
  REQUEST_FOR_INFORMATION,
  /**
   * Notification of a Chargeback
   */
  NOTIFICATION_OF_CHARGEBACK,
  /**
   * Notification of a fraud
   */
  NOTIFICATION_OF_FRAUD,
  /**
   * Notification that a payment has been approved following a manual review
   */
  MANUAL_REVIEW_ACCEPT,
  /**
   * Notification that a payment has been denied following a manual review
   */
  MANUAL_REVIEW_REJECT,
  /**
   * Notification that a recurring contract is created for a shopper reference
   */
  RECURRING_CONTRACT,
  PAYOUT_EXPIRE,
  /**
   * Notification of a declined payout
   */
  PAYOUT_DECLINE,
  /**
   * Notification that a payout to a third party bank account will be attempted
   */
  PAYOUT_THIRDPARTY,
  REFUND_WITH_DATA,
  /**
   * Authorisation is pending (due to referral, 3dsecure)
   */
  AUTHORISE_REFERRAL,
  /**
   * A request has been expired
   */
  EXPIRE,
  /**
   * A FRAUD_ONLY request result
   */
  FRAUD_ONLY,
  FUND_TRANSFER,
  HANDLED_EXTERNALLY,
  OFFER_CLOSED,
  ORDER_OPENED,
  ORDER_CLOSED,
  /**
   * Notification that a request is still being processed
   */
  PENDING,
  /**
   * Retry processing of payment
   */
  PROCESS_RETRY,
  REPORT_AVAILABLE;
}
