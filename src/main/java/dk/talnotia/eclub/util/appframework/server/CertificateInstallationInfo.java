package dk.talnotia.eclub.util.appframework.server;

/**
 * Immutable holder returned by a CertificateInstallationInfoProvider during certificate
 * installation.
 */
public class CertificateInstallationInfo {
	private final String clientId;
	private final boolean isForLocalUserOnly;

	/**
	 * @param clientId identifier of the client
	 * @param isForLocalUserOnly true if the certificate is for the local user only
	 */
	public CertificateInstallationInfo(String clientId, boolean isForLocalUserOnly) {
		this.clientId = clientId;
		this.isForLocalUserOnly = isForLocalUserOnly;
	}

	public String getClientId() {
		return clientId;
	}

	public boolean isForLocalUserOnly() {
		return isForLocalUserOnly;
	}

}
