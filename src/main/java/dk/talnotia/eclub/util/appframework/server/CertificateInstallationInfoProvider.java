package dk.talnotia.eclub.util.appframework.server;

/**
 * Passed through initSSL to ClientSSLUtil.initClientKeystore.
 */
public interface CertificateInstallationInfoProvider {

	/**
	 * Called during the certificate installation to get extra info.
	 *
	 * Throw RuntimeException to abort SSL initialization.
	 */
	public CertificateInstallationInfo promptInstallationInfo();

}
