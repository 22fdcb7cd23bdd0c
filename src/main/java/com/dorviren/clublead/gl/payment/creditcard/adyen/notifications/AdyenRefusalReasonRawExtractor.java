package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.CommonProperties;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for extracting refusalReasonRaw from Adyen notification.
 */
public final class AdyenRefusalReasonRawExtractor {

  private static final Logger log = LoggerFactory.getLogger(AdyenRefusalReasonRawExtractor.class);

  // Private constructor - utility class
  private AdyenRefusalReasonRawExtractor() {
  }

  /**
   * Extracts refusalReasonRaw from Adyen notification if ADOPT_ADYEN_RAW_REASON property is enabled.
   * <p>
   * Returns refusalReasonRaw if:
   * - Property is enabled
   * - Notification has additionalData.refusalReasonRaw populated
   * <p>
   * This method is null-safe and returns null if any input is missing or property is disabled.
   * 
   * @param notification Adyen notification (may be null)
   * @param clearingHouseDO ClearingHouse configuration (may be null)
   * @return refusalReasonRaw value, or null if unavailable/disabled
   */
  public static @Nullable String extract(@Nullable NotificationRequestItem notification, @Nullable ClearingHouseDO clearingHouseDO) {

    // A missing input means no raw reason, and callers then fall back to reason code mapping.
    if (notification == null || clearingHouseDO == null) {
      return null;
    }

    // Check if property is enabled
    boolean adoptRawReason = clearingHouseDO.getProperties()
        .map(props -> Boolean.TRUE.equals(props.getValue(CommonProperties.ADOPT_ADYEN_RAW_REASON)))
        .orElse(false);

    if (!adoptRawReason) {
      // Property disabled - use traditional flow (refusalReason mapping)
      return null;
    }

    // Property enabled - try to use refusalReasonRaw
    AdditionalData additionalData = notification.getAdditionalData();
    // A blank or whitespace-only raw reason is treated as missing. A non-blank value is returned
    // untrimmed.
    if (additionalData != null && StringUtils.isNotBlank(additionalData.getRefusalReasonRaw())) {
      return additionalData.getRefusalReasonRaw();
    }

    // Property enabled but notification doesn't have refusalReasonRaw
    // Log warning to alert about misconfiguration (but not for successful transactions)
    if (!Boolean.parseBoolean(notification.getSuccess())) {
      log.warn("ADOPT_ADYEN_RAW_REASON is enabled but refusalReasonRaw is missing for unsuccessful Adyen notification {} (event code {})",
          notification.getPspReference(), notification.getEventCode());
    }

    return null;
  }
}
