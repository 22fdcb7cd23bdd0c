/*
 * Immutable, serializable set of three flags for how a client reacts to access checks: whether to
 * warn when access fails, whether to beep when access fails, and whether to show an access
 * notification. All three are fixed at construction.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class ClientBookingConfiguration implements Serializable {

   private final boolean warningOnAccessFailure;
   private final boolean beepOnAccessFailure;
   private final boolean showAccessNotification;

   public ClientBookingConfiguration(boolean warningOnAccessFailure, boolean beepOnAccessFailure, boolean showAccessNotification) {
      this.warningOnAccessFailure = warningOnAccessFailure;
      this.beepOnAccessFailure = beepOnAccessFailure;
      this.showAccessNotification = showAccessNotification;
   }

   public boolean isWarningOnAccessFailure() {
      return warningOnAccessFailure;
   }

   public boolean isBeepOnAccessFailure() {
      return beepOnAccessFailure;
   }

   public boolean isShowAccessNotification() {
      return showAccessNotification;
   }
}
