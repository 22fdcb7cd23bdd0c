/*
 * Holds what a starting client reports about itself, fixed at construction: its network identity,
 * user, locale, Java and operating system, client name and version, certificate subject,
 * architecture, bootstrap version, and start and shutdown times. Every value is stored without
 * checks and may be null, including the two times, which are boxed Longs.
 */
package dk.talnotia.eclub.util.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * What a client tells about itself when it starts: its machine, user, locale, software and start time.
 */
public final class ClientInfo implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	private final String macAddress;
	private final String ipAddress;
	private final String hostname;
	private final String username;
	private final Locale locale;
	private final String javaInfo;
	private final String osInfo;
	private final String clientName;
	private final String certificateDName;
	private final Long startupTime;
	/**
	 * Null until a shutdown time is given; the shorter constructor always leaves it null.
	 */
	private final Long shutdownTime;
	private final String clientVersion;
	private final String jvmArch;
	private final String bootstrapVersion;

	public ClientInfo(String macAddress, String ipAddress, String hostname, String username, Locale locale,
			String javaInfo, String osInfo, String clientName, String certificateDName, Long startupTime,
			String clientVersion, String jvmArch, String bootstrapVersion) {
		// Passes a null shutdown time in the eleventh position; the other arguments keep their
		// order.
		this(macAddress, ipAddress, hostname, username, locale, javaInfo, osInfo, clientName, certificateDName,
				startupTime, null, clientVersion, jvmArch, bootstrapVersion);
	}

	public ClientInfo(String macAddress, String ipAddress, String hostname, String username, Locale locale,
			String javaInfo, String osInfo, String clientName, String certificateDName, Long startupTime,
			Long shutdownTime, String clientVersion, String jvmArch, String bootstrapVersion) {
		this.macAddress = macAddress;
		this.ipAddress = ipAddress;
		this.hostname = hostname;
		this.username = username;
		this.locale = locale;
		this.javaInfo = javaInfo;
		this.osInfo = osInfo;
		this.clientName = clientName;
		this.certificateDName = certificateDName;
		this.startupTime = startupTime;
		this.shutdownTime = shutdownTime;
		this.clientVersion = clientVersion;
		this.jvmArch = jvmArch;
		this.bootstrapVersion = bootstrapVersion;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getHostname() {
		return hostname;
	}

	public String getUsername() {
		return username;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getJavaInfo() {
		return javaInfo;
	}

	public String getOSInfo() {
		return osInfo;
	}

	public String getClientName() {
		return clientName;
	}

	public String getCertificateDName() {
		return certificateDName;
	}

	public Long getStartupTime() {
		return startupTime;
	}

	public Long getShutdownTime() {
		return shutdownTime;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getJvmArch() {
		return jvmArch;
	}

	public String getBootstrapVersion() {
		return bootstrapVersion;
	}

	@Override
	public String toString() {
		// Lists only the identifying fields; locale, Java, operating system, certificate, times,
		// architecture and bootstrap version are left out.
		return "ClientInfo[host=" + hostname + ", ip=" + ipAddress + ", mac=" + macAddress + ", user=" + username
				+ ", name=" + clientName + ", version=" + clientVersion + "]";
	}
}
