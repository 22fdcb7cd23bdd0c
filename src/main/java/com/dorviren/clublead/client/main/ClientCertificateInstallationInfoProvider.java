/*
 * Supplies the certificate installation data that the app framework asks for. It reads the stored
 * installation info and returns its new client token directly while that info is still valid. If
 * the info or token is missing, or the date has passed, it opens a dialog that states the reason
 * and returns what the user enters. Cancelling that dialog ends the whole process.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.main.install.InstallationInfo;
import com.dorviren.clublead.client.main.install.InstallationInfoProvider;
import com.dorviren.clublead.client.main.install.InstallationType;
import com.dorviren.clublead.client.security.CertificationInstallationController;
import com.dorviren.clublead.client.security.CertificationInstallationReason;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfo;
import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfoProvider;

import java.util.Objects;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCertificateInstallationInfoProvider implements CertificateInstallationInfoProvider {
  private final static Logger log = LoggerFactory.getLogger(ClientCertificateInstallationInfoProvider.class);

  private final InstallationInfoProvider installationInfoProvider;

  public ClientCertificateInstallationInfoProvider(InstallationInfoProvider installationInfoProvider) {
    // requireNonNull fails fast with a NullPointerException at construction instead of at the
    // first prompt.
    this.installationInfoProvider = Objects.requireNonNull(installationInfoProvider);
  }

  @Override
  public CertificateInstallationInfo promptInstallationInfo() {
    Optional<InstallationInfo> optionalInfo = installationInfoProvider.get();

    CertificationInstallationReason reason;

    // Both the info and its new client token must be present; a missing token is treated the same
    // as missing info and gives the MISSING reason.
    if (optionalInfo.isPresent() && optionalInfo.get().getNewClientToken().isPresent()) {
      InstallationInfo installationInfo = optionalInfo.get();

      SimpleDate expiryDate = installationInfo.getLastValidInstallationDate();
      SimpleDate today = SimpleDate.getToday(TimeZone.getDefault());
      // Validity depends on SimpleDate.after against today's date in the JVM default time zone.
      // Otherwise the expiry date is logged and passed to the dialog as an EXPIRED_FROM_FILE
      // reason.
      if (expiryDate.after(today)) {
        // The boolean is true only for InstallationType.CURRENT_USER; any other type gives false.
        return new CertificateInstallationInfo(installationInfo.getNewClientToken().get(), installationInfo.getInstallationType() == InstallationType.CURRENT_USER);
      }
      log.info("Client code expired: " + expiryDate);
      reason = new CertificationInstallationReason(CertificationInstallationReason.TYPE.EXPIRED_FROM_FILE, expiryDate);
    } else {
      reason = new CertificationInstallationReason(CertificationInstallationReason.TYPE.MISSING);
    }
    log.info("Asking for client code");
    CertificationInstallationController controller = new CertificationInstallationController(reason);
    controller.open();
    if (controller.wasCancelled()) {
      // System.exit(0) stops the JVM with a normal status, so the return below is reached only
      // when the user did not cancel.
      System.exit(0);
    }
    return controller.getCertificateInstallationInfo();
  }

}
