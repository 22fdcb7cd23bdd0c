/*
 * Sets up and maintains this client's TLS identity. That identity is a keystore holding a key pair
 * under a client alias whose certificate the server signs, plus a separate keystore for document
 * signing. The keystore's folder depends on client type, operating system and whether a per-user
 * keystore already exists. Its password comes from the machine: a user id or drive serial number
 * on Windows, the hardware UUID on macOS, and the root filesystem UUID on Linux.
 * initClientKeystore (also reached from main with -genkey) loads or creates the keystore and has a
 * new key pair signed over HTTP when none exists. It then installs the result as JVM-wide SSL
 * defaults through system properties and SSLContext.setDefault; because state lives on disk and in
 * system properties, load and save paths must agree on file name, alias and password.
 */
package com.dorviren.clublead.common.client;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.common.base.security.SSLUtil;
import com.dorviren.clublead.common.base.security.VersionedKeystoreManager;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.common.client.service.ServiceBaseURLs;
import com.dorviren.common.util.io.TerminalUtil;
import com.google.common.base.Splitter;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfo;
import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfoProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientSSLUtil {

	/**
	 * File name looked up in the data directory by the deprecated renewal helper.
	 */
	private static final String RENEWAL_SHARED_KEYSTORE_NAME = "renewal_shared.keystore";
	/**
	 * Picks the filesystem UUID from an fstab entry such as "UUID=1a2b-3c4d / ext4 defaults 0 1",
	 * giving "1a2b-3c4d"; only lowercase hex digits and dashes match.
	 */
	private static final Pattern LINUX_UUID_PATTERN = Pattern.compile("UUID=(?<uuid>[\\da-f\\-]+)");
	/**
	 * Matches an fstab entry that starts with a device path, for example "/dev/vda1 / ext4 ..."
	 * gives "/dev/vda1"; used only when no UUID= form was found.
	 */
	private static final Pattern LINUX_DEVICE_PATTERN = Pattern.compile("^(?<dev>/dev/[^ ]+)");
	/**
	 * Matches one entry of "ls -l /dev/disk/by-uuid", for example " 1a2b-3c4d -> ../../vda1" gives
	 * uuid "1a2b-3c4d" and disk "vda1".
	 */
	private static final Pattern LINUX_DISK_PATTERN = Pattern.compile("\\s(?<uuid>[\\da-f\\-]+) -> \\.\\./\\.\\./(?<disk>[\\w\\-]+)");

	private static final Logger log = LoggerFactory.getLogger(ClientSSLUtil.class);

	/*
	 * Command line argument handler for key initialization (clientId, server_url and installation setting: 'local' | 'all')
	 */
	public static void main(final String args[]) {
		// Expects exactly the form "-genkey clientId server_url local|all"; args[2] is the server
		// URL and is passed on as the URL to sign against.
		if (args.length < 4 || (args.length > 0 && !args[0].equals("-genkey"))) {
			log.error("Arguments required: \n\t-genkey clientId server_url local|all");
			System.exit(-1);
		}

		if (!args[3].equals("local") && !args[3].equals("all")) {
			log.error("Install destination must be 'all' for all windows users or 'local' for local user only");
		}

		String command = args[0];
		try {
			if (command.equals("-genkey")) {
				// The provider reads the installation info straight from the arguments, so no user
				// prompt happens in this path.
				initClientKeystore(ClientType.CLIENT, args[2], new CertificateInstallationInfoProvider() {
					@Override
					public CertificateInstallationInfo promptInstallationInfo() {
						final String clientId = args[1];
						// 'local' sends the keystore to the per-user data directory; any other
						// value leads to the shared program directory and shared password.
						boolean isForLocalUserOnly = args[3].equals("local");
						return new CertificateInstallationInfo(clientId, isForLocalUserOnly);
					}
				});
			} else {
				log.error("Did not recognize command " + command);
				System.exit(-1);
			}
		} catch (Exception e) {
			handleFatalException(e, "Error initializing keystore");
		}
	}

	/**
	 * LOCAL maps to the user's data directory and SHARED to the program directory; the same
	 * mapping is used for saving when no installation info is given.
	 */
	public static File getStoreLoadFolder(final ClientType type) throws IOException {
		File storeLoadFolder = (getKeyStoreDestination(type) == KeyStoreDestination.LOCAL) ? SystemInfoUtil.getDataDirectory() : SystemInfoUtil.getProgramDirectory();
		if (log.isDebugEnabled()) {
			log.debug("Store load folder: " + storeLoadFolder);
		}

		return storeLoadFolder;
	}

	public static File getClientKeystoreLoadFile(final ClientType type) throws IOException {
		File storeLoadFile = new File(getStoreLoadFolder(type), getClientKeystoreName(type));
		if (log.isDebugEnabled()) {
			log.debug("Store load file: " + storeLoadFile);
		}

		return storeLoadFile;
	}

	public static List<File> getVersionedKeystoreLoadFiles(final ClientType type) throws IOException {
		final File storeLoadFile = getClientKeystoreLoadFile(type);
		// Matches every file whose name begins with the keystore name, so "client-abc.keystore"
		// and any suffixed sibling such as "client-abc.keystore.1" are both returned.
		return Arrays.asList(storeLoadFile.getParentFile().listFiles(file -> file.getName().startsWith(storeLoadFile.getName())));
	}

	/**
	 * Unlike the load file, the save file can be steered by installation info, so a freshly signed
	 * keystore may land in a different folder from the one first loaded.
	 */
	private static File getClientKeystoreSaveFile(final ClientType type, final CertificateInstallationInfo installationInfo) throws IOException {
		File storeSaveFile = new File(getStoreSaveFolder(type, installationInfo), getClientKeystoreName(type));
		if (log.isDebugEnabled()) {
			log.debug("Store save file: " + storeSaveFile);
		}

		return storeSaveFile;
	}

	private static File getStoreSaveFolder(final ClientType type, CertificateInstallationInfo installationInfo) throws IOException {
		if (log.isDebugEnabled()) {
			if (installationInfo == null) {
				log.debug("No installation info provided");
			} else {
				log.debug("Installation info provided. Client id: " + installationInfo.getClientId() + ", is for local user? " + installationInfo.isForLocalUserOnly());
			}
		}

		// Without installation info the folder follows the key store destination of the client type
		File storeSaveFolder;
		// Installation info, when present, overrides the type-based choice: its local-only flag
		// alone decides between data and program directory.
		if (installationInfo == null) {
			storeSaveFolder = (getKeyStoreDestination(type) == KeyStoreDestination.LOCAL) ? SystemInfoUtil.getDataDirectory() : SystemInfoUtil.getProgramDirectory();
		} else {
			storeSaveFolder = (installationInfo.isForLocalUserOnly()) ? SystemInfoUtil.getDataDirectory() : SystemInfoUtil.getProgramDirectory();
		}

		if (log.isDebugEnabled()) {
			log.debug("Store save folder: " + storeSaveFolder);
		}

		return storeSaveFolder;
	}

	/**
	 * Only on Windows, and only for types other than KIOSK and CONTROLLER, can the result be
	 * SHARED; every other combination is LOCAL. The destination also selects the keystore
	 * password, so changing it changes which password opens the file.
	 */
	public static KeyStoreDestination getKeyStoreDestination(final ClientType type) throws IOException {
		if (type != ClientType.KIOSK && type != ClientType.CONTROLLER && SystemInfoUtil.isWindows()) {
			// If there is a keystore in the user's data directory, i.e. it has been used before, we use that one otherwise we'll use shared
			File file = new File(SystemInfoUtil.getDataDirectory(), getClientKeystoreName(type));
			if (file.exists()) {
				if (log.isDebugEnabled()) {
					log.debug("Key store exists in data directory. Use local key store");
				}
				return KeyStoreDestination.LOCAL;
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Key store file does not exist in data directory. Use shared key store");
				}
				return KeyStoreDestination.SHARED;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("Use local key store destination. Client type " + type + ". Is windows? " + SystemInfoUtil.isWindows());
		}
		return KeyStoreDestination.LOCAL;
	}

	/**
	 * Returns null both when the alias has no certificate and when opening the keystore fails;
	 * failures are only logged.
	 */
	public static String getClientCertificateDName(final ClientType type) {
		try {
			KeyStoreManager store = getKeystoreManager(type);
			if (store.isCertificatePresent(getClientAlias())) {
				X509Certificate cert = (X509Certificate) store.getCertificate(getClientAlias());
				String dname = cert.getSubjectDN().getName();
				if (log.isDebugEnabled()) {
					log.debug("Client certificate DName: " + dname);
				}
				return dname;
			}
		} catch (Exception e) {
			log.error("Could not read client keystore", e);
		}
		log.debug("Client certificate DName: null");
		return null;
	}

	public static X509Certificate getClientCertificate(final ClientType type) {
		try {
			KeyStoreManager store = getKeystoreManager(type);
			if (store.isCertificatePresent(getClientAlias())) {
				return (X509Certificate) store.getCertificate(getClientAlias());
			}
		} catch (Exception e) {
			log.error("Could not read client keystore", e);
		}
		log.debug("Client certificate not present");
		return null;
	}

	/**
	 * Must run before any HTTPS connection that should present the client certificate, since it
	 * replaces process-wide SSL defaults. If no key manager can be built it returns after
	 * resetting only the truststore properties.
	 */
	public static void initClientKeystore(final ClientType type, final String serverUrl, final CertificateInstallationInfoProvider installationInfoProvider) throws Exception {

		// Initialize client truststore to default
		log.info("Initialization of client truststore to default");

		// Points the default truststore at the JRE's own cacerts file, which the default trust
		// managers read when SSLContext.init gets null below.
		String javaHome = System.getProperty("java.home");
		System.setProperty("javax.net.ssl.trustStore", javaHome + "/lib/security/cacerts");
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

		// Client keystore for client-to-server communication
		log.info("Initialization of client keystore");
		KeyManagerFactory keyManagerFactory = initKeyManagerFactory(type, serverUrl, installationInfoProvider);
		if (keyManagerFactory == null) {
			return;
		}

		// Reinitialize SSLContext and DefaultSSLFactory for HttpsURLConnection
		log.debug("Reinitialization of SSLContext and DefaultSSLFactory for HttpsURLConnection");

		// A null trust manager array makes the context use the default trust managers, so server
		// certificates are checked against the truststore set above.
		SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
		sslContext.init(keyManagerFactory.getKeyManagers(), null, null);
		// Setting the default context affects every later SSLContext.getDefault caller in the JVM,
		// not only this class.
		SSLContext.setDefault(sslContext);

		// Wrap default factory in failover factory for HttpsURLConnection requests
		HttpsURLConnection.setDefaultSSLSocketFactory(new FailoverSSLSocketFactory(sslContext.getSocketFactory()));

		// Use the failover socket factory builder for the JBoss HTTP invoker
		System.setProperty("org.jboss.security.httpInvoker.sslSocketFactoryBuilder", FailoverSSLSocketFactoryBuilder.class.getName());

		log.debug("initClientKeystore completed");
	}

	/**
	 * Returns null when the user gave no installation info or signing failed, which tells
	 * initClientKeystore to stop. An existing key, or a missing provider, falls through and uses
	 * the keystore as loaded.
	 */
	private static KeyManagerFactory initKeyManagerFactory(final ClientType clientType, final String serverUrl, final CertificateInstallationInfoProvider installationInfoProvider) throws Exception
	{
		log.debug("Getting client keystore manager...");
		KeyStoreManager keyStore = getClientKeystore(clientType);

		// Ensure presence of client certificate. If not present - retrieve and save it in keystore, and reload keystore from disk
		log.debug("Ensuring presence of signed certificate...");
		// May write a newly signed certificate into a keystore file that differs from the one
		// loaded above, depending on the installation info.
		EnsureSignCertResult result = ensureSignedClientCertificateExistsInKeystore(clientType, serverUrl, installationInfoProvider, keyStore);
		if (result == EnsureSignCertResult.NO_INSTALLATION_INFO || result == EnsureSignCertResult.SIGNATURE_FAILED)
		{
			return null;
		}
		// Reloading through the load path picks up the file just saved, since the object used for
		// signing belonged to the save path.
		if (result == EnsureSignCertResult.NEW_CERT_SIGNED)
		{
			log.debug("Reloading keystore to ensure state on first launch...");

			// Reload the keystore to ensure correct state on first launch
			keyStore = getClientKeystore(clientType);
		}
		else if (result == EnsureSignCertResult.NO_INSTALLATION_INFO_PROVIDER)
		{
			log.warn("No installation info provider provided!");
		}

		// Set system properties to make keystore available by sun.security.ssl.SSLSocketFactoryImpl
		System.setProperty("javax.net.ssl.keyStore", keyStore.getKeyStoreFile().getAbsolutePath());
		// These properties let JSSE's default socket factory find the same keystore file and
		// password outside this class.
		System.setProperty("javax.net.ssl.keyStorePassword", keyStore.getPasswordString());

		log.debug("Initializing key manager factory");

		// Binds the key managers to the in-memory keystore; the password must match the one the
		// keystore was loaded with, or init fails.
		KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		keyManagerFactory.init(keyStore.getKeyStore(), keyStore.getPassword());

		return keyManagerFactory;
	}

	/**
	 * Loads the keystore for the client type and tries one recovery: when loading failed with a
	 * wrong password on a non-shared keystore, it reopens the file with the shared password and
	 * rekeys it.
	 */
	private static KeyStoreManager getClientKeystore(final ClientType clientType) throws IOException, CertificateException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException
	{
		KeyStoreManager keyStore = null;
		try
		{
			keyStore = getKeystoreManager(clientType);
		}
		catch (IOException e) {
			if (log.isDebugEnabled()) {
				log.debug("Error when getting client keystore load manager: " + e);
			}
			// Only a wrong key can be recovered from
			if (!ExceptionUtils.getFullStackTrace(e).contains("UnrecoverableKeyException")) {
				if (log.isDebugEnabled()) {
					log.debug("Unrecoverable key. Rethrow");
				}
				throw e;
			}
			if (log.isDebugEnabled()) {
				log.debug("Try to recover from error");
			}
			// A SHARED keystore is left untouched; with keyStore still null the original exception
			// is rethrown below.
			if (getKeyStoreDestination(clientType) != KeyStoreDestination.SHARED)
			{
				// This is not shared so recover by regeneration with a correct password
				keyStore = regenerateKeystoreUsingDefaultPassword(clientType);
				log.info("New keystore regenerated and loaded.");
			}

			if (keyStore == null) {
				if (log.isDebugEnabled()) {
					log.debug("Unable to recover");
				}
				throw e;
			}
		}
		return keyStore;
	}

	/**
	 * Outcome of ensuring the client key exists, which initKeyManagerFactory turns into continue,
	 * reload or abort.
	 */
	private enum EnsureSignCertResult
	{
		EXISTING_FOUND,
		NO_INSTALLATION_INFO,
		SIGNATURE_FAILED,
		NEW_CERT_SIGNED,
		NO_INSTALLATION_INFO_PROVIDER
	}

	/**
	 * The check is on the key entry only; a keystore holding the alias key counts as ready even if
	 * its certificate is not yet signed.
	 */
	private static @NonNull EnsureSignCertResult ensureSignedClientCertificateExistsInKeystore(final ClientType clientType, final String serverUrl, final CertificateInstallationInfoProvider installationInfoProvider, KeyStoreManager keyStoreManager) throws Exception
	{
		if (keyStoreManager.isKeyPresent(getClientAlias())) {
			return EnsureSignCertResult.EXISTING_FOUND;
		}

		if (installationInfoProvider != null) {
			if (log.isDebugEnabled()) {
				log.debug("clublead-client* server-signed certificate does not exist in Client keystore");
			}

			// If we have no signed certificate we need to create one from the server
			CertificateInstallationInfo certificateInstallationInfo = installationInfoProvider.promptInstallationInfo();
			// A null from the provider means the user gave no installation info.
			if (certificateInstallationInfo == null) {
				if (log.isDebugEnabled()) {
					log.debug("User did not provide installation info. Aborting");
				}
				return EnsureSignCertResult.NO_INSTALLATION_INFO;
			}

			// Create new certificate. Generate key pair
			String signUrlBase = getSignUrlBase(serverUrl);
			// Opens or creates the keystore at the save location chosen by the installation info,
			// with the password for that same destination. For example, local-only info gives the
			// data directory and the LOCAL password.
			keyStoreManager = getKeystoreManager(getClientKeystoreSaveFile(clientType, certificateInstallationInfo), getClientKeystorePassword(getKeyStoreDestination(clientType, certificateInstallationInfo)));
			final boolean signatureSuccess = importSignedClientCertificate(certificateInstallationInfo, keyStoreManager, signUrlBase);
			if (!signatureSuccess)
			{
				if(log.isDebugEnabled())
				{
					log.debug("User did not provide installation info. Aborting");
				}
				return EnsureSignCertResult.SIGNATURE_FAILED;
			}
			return EnsureSignCertResult.NEW_CERT_SIGNED;
		}
		return EnsureSignCertResult.NO_INSTALLATION_INFO_PROVIDER;
	}

	/**
	 * Loads the keystore at the load path with the SHARED password and changes it to the password
	 * of the current destination; the result replaces the manager that failed to load.
	 */
	private static KeyStoreManager regenerateKeystoreUsingDefaultPassword(ClientType clientType) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableKeyException {
		// The keystore may still be protected by the shared password. Recover by switching it to the correct password

		// 1. Load keystore using shared password
		log.info("Regenerate old password in keystore");

		KeyStoreManager keyStoreManager = getKeystoreManager(getClientKeystoreLoadFile(clientType), getClientKeystorePassword(KeyStoreDestination.SHARED));

		// 2. Change password
		String newPassword = getClientKeystorePassword(getKeyStoreDestination(clientType));
		// The new password is computed from the destination now in effect, so on Windows it
		// becomes the user id when the destination is LOCAL.
		return keyStoreManager.changePassword(newPassword);
	}

	/**
	 * Returns false only when a client id was given but the server returned no certificate.
	 * Without a client id it returns true, and the signed-certificate save below is skipped.
	 */
	private static boolean importSignedClientCertificate(final CertificateInstallationInfo installationInfo, final KeyStoreManager keyStore, final String signUrlBase) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Install key store");
		}

		// The random 12-character alphanumeric id goes into the generated certificate, together
		// with the customer name.
		final String newClientId = RandomStringUtils.randomAlphanumeric(12);
		X509Certificate certificate = SSLUtil.genKeyPair(keyStore, getClientAlias(), newClientId, Version.getVersion().getCustomer());

		// Save certificate only if we received an installation info with a client id
		if (installationInfo != null && installationInfo.getClientId() != null) {
			// Sends the unsigned certificate to the sign URL built from signUrlBase and the client
			// id, then stores the signed one under the same alias.
			final Certificate signedCertificate = getSignedCertificateFromServer(certificate, signUrlBase, installationInfo.getClientId());
			if (signedCertificate != null) {
				keyStore.importSignedCertificate(getClientAlias(), signedCertificate);
				keyStore.save();
				log.info("Certificate saved for local user");
			} else {
				return false;

			}
		} else {
			if (log.isDebugEnabled()) {
				log.debug("No installation info with client id provided. Certificate not saved for local user");
			}
		}
		return true;
	}

	/**
	 * Replaces the client key pair with a new one signed through the server facade rather than
	 * over HTTP. EJBException and ClientException yield false; other exceptions propagate. The
	 * facade is released in every case.
	 */
	public static boolean renewCertificate(final ClientType type) throws Exception {
		log.info("Renew client certificate for client type " + type);
		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			final String alias = getClientAlias();
			final String newClientId = RandomStringUtils.randomAlphanumeric(12);
			// With no installation info the save file and password both follow
			// getKeyStoreDestination(type).
			KeyStoreManager keyStoreManager = getKeystoreManager(getClientKeystoreSaveFile(type, null), getClientKeystorePassword(getKeyStoreDestination(type, null)));
			importSignedClientCertificate(facade, keyStoreManager, alias, newClientId);
			return true;
		} catch (EJBException | ClientException e) {
			log.error(e.toString(), e);
			return false;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Unlike the installation variant, there is no null check: whatever the facade returns is
	 * imported and saved.
	 */
	private static void importSignedClientCertificate(final ClientFacade facade, final KeyStoreManager store, final String alias, final String newClientId) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("Signing key store. Alias: " + alias + ", customer: " + Version.getVersion().getCustomer());
		}
		X509Certificate certificate = SSLUtil.genKeyPair(store, alias, newClientId, Version.getVersion().getCustomer());
		Certificate signedCertificate = facade.signNewClientCertificate(certificate);
		store.importSignedCertificate(alias, signedCertificate);
		store.save();
	}

	@Deprecated
	public static File getTemporaryKeyStoreForShared() throws IOException {
		// Returns the file only when it exists; otherwise null.
		File renewedKeyStore = new File(SystemInfoUtil.getDataDirectory(), RENEWAL_SHARED_KEYSTORE_NAME);
		if (log.isDebugEnabled()) {
			log.debug("Checking for renewal shared keystore at location: " + renewedKeyStore + ". The file " + (renewedKeyStore.exists() ? "exists" : "does not exist"));
		}

		return renewedKeyStore.exists() ? renewedKeyStore : null;
	}

	/**
	 * Dispatches on the operating system; any path that yields null, including a Linux lookup that
	 * finds no UUID, ends in the IOException below.
	 */
	private static String getClientKeystorePassword(final KeyStoreDestination destination) throws IOException {
		String password = null;
		if (SystemInfoUtil.isOSX()) {
			// The password is the hardware UUID on Macs OSX
			password = getClientKeystorePasswordForMac();
		} else if (SystemInfoUtil.isWindows()) {
			// The password is the users SID on Windows or the drive serial number depending on the keystore destination
			password = getClientKeystorePasswordForWin(destination);
		} else if (SystemInfoUtil.isLinux()) {
			password = getClientKeystorePasswordForLinux();
		}

		if (password == null) {
			// We don't recognize the operating system
			throw new IOException("Not able to determine operating system");
		}
		return password;
	}

	/**
	 * Get default password for the keystore. This is the windows user SID if the destination is LOCAL or the
	 * serial number of the drive holding the program directory if the destination is shared
	 *
	 * @param destination where the keystore will be stored
	 * @return The password to use for protection of the keystore.
	 * @throws IOException on IO exceptions like failing to exec retrieval commands and subsequent reading of responses
	 */
	private static String getClientKeystorePasswordForWin(KeyStoreDestination destination) throws IOException {
		StringBuffer result = new StringBuffer();
		if (destination == KeyStoreDestination.LOCAL) {
			// Local client installations bind the keystore to the user SID
			result.append(SystemInfoUtil.getUserId());
			if (log.isDebugEnabled())
				log.debug("Using Windows user SID as keystore password");
		}
		else {
			// Create temp vbscript file to find serial number of the program directory's drive
			File file = File.createTempFile("ClubLeadUID",".vbs");
			file.deleteOnExit();
			try (FileWriter fw = new FileWriter(file)) {
				String path = SystemInfoUtil.getProgramDirectory().getAbsolutePath();
				// Takes everything before the first colon as the drive letter, for example
				// "C:\Program Files\App" gives "C".
				String drive = path.substring(0, path.indexOf(":"));
				String vbs = "Set objFSO = CreateObject(\"Scripting.FileSystemObject\")\n"	//
						+ "Set colDrives = objFSO.Drives\n"									//
						+ "Set objDrive = colDrives.item(\"" + drive + "\")\n"				//
						+ "Wscript.Echo objDrive.SerialNumber";								//
				fw.write(vbs);
			}

			// Execute VB Script and read serial number from output
			Process p = Runtime.getRuntime().exec(new String[] { "cscript", "//NoLogo", file.getPath() });
			// The script echoes the serial number; every output line is appended without
			// separators and the result is trimmed.
			BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = input.readLine()) != null) {
				result.append(line);
			}
			input.close();
			if (log.isDebugEnabled())
				log.debug("Using Windows drive serial number as keystore password");
		}
		return result.toString().trim();
	}

	/**
	 * Runs system_profiler, joins its output lines without separators, and returns the text after
	 * "Hardware UUID: " up to the first whitespace character.
	 */
	private static String getClientKeystorePasswordForMac() throws IOException {
		// Exec. system_profiler on OSX will return a list of parameters including the Hardware UUID
		StringBuffer result = new StringBuffer();
		Process p = Runtime.getRuntime().exec("/usr/sbin/system_profiler SPHardwareDataType");
		BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line;
		while ((line = input.readLine()) != null) {
			result.append(line);
		}
		input.close();

		// Parse Hardware UUID
		String[] split = result.toString().split("Hardware UUID: ");
		// The label must occur exactly once; none or several occurrences give an IOException.
		if (split.length != 2) {
			throw new IOException("Not able to retreive hardware UUID");
		} else {
			int index;
			// For example "...Hardware UUID: ABCD-1234   Provisioning..." stops at the first space
			// and returns "ABCD-1234".
			for (index = 0; index < split[1].length(); index++) {
				if (Character.isWhitespace(split[1].charAt(index))) {
					break;
				}
			}
			return split[1].substring(0, index);
		}
	}

	/**
	 * Derives the password from the root filesystem's UUID in three steps: a UUID= entry in
	 * /etc/fstab, then the by-uuid symlinks for the root device, then blkid. Returns null when the
	 * fstab line fits neither form.
	 */
	@SuppressWarnings("null")
	private static String getClientKeystorePasswordForLinux() throws IOException {
		// Finds fstab lines containing the whole word "/", normally the root mount entry.
		String fstabLine = TerminalUtil.getStdOutFromTerminalCommand("grep -w / /etc/fstab");

		// Find native UUID
		Matcher physicalMatcher = LINUX_UUID_PATTERN.matcher(fstabLine);
		if (physicalMatcher.find())
		{
			return physicalMatcher.group("uuid");
		}

		// Virtual device (sdx, vda, etc)
		Matcher devMatcher = LINUX_DEVICE_PATTERN.matcher(fstabLine);
		// A device-path entry has no UUID in fstab, so the UUID is looked up from the running
		// system instead.
		if (devMatcher.find())
		{
			//Attempt to find the UUID of the root mount point via the disk-by-uuid listing
			String uuid = getUuidForMountpoint("/");
			if (uuid != null)
				return uuid;

			//If that failed, run blkid to try to get the UUID
			return getUuidForVirtualDeviceWithSudo(devMatcher.group("dev"));
		}

		// If we got this far, there's something weird going on with /etc/fstab
		log.error("Could not determine UUID of root directory from fstab line!\n{}", fstabLine);
		return null;
	}

	/**
	 * Resolves the kernel device name for the mount point, then scans the by-uuid listing for a
	 * symlink pointing at that device; returns null when either lookup fails.
	 */
	private static String getUuidForMountpoint(final String mountpoint) throws IOException {
		String rootDeviceMapper = getDeviceOfMountpoint(mountpoint);

		String uuidToDeviceMapper = TerminalUtil.getStdOutFromTerminalCommand("ls -l /dev/disk/by-uuid");
		Matcher matcher = LINUX_DISK_PATTERN.matcher(uuidToDeviceMapper);
		// Compares against the device name from lsblk, for example "vda1" matches "../../vda1" and
		// returns its UUID.
		while (matcher.find())
		{
			if (matcher.group("disk").equals(rootDeviceMapper))
				return matcher.group("uuid");
		}

		return null;
	}

	/**
	 * Reads blkid's KEY=VALUE export lines and returns the UUID value, or null if the key is
	 * absent.
	 */
	private static String getUuidForVirtualDeviceWithSudo(final String device) throws IOException {
		String blkidOutput = TerminalUtil.getStdOutFromTerminalCommand("blkid -o export " + device);
		try {
			// Guava throws IllegalArgumentException for any line that is not a single key=value
			// pair, or for a repeated key, which is turned into a null result.
			return Splitter.on("\n").withKeyValueSeparator("=").split(blkidOutput).get("UUID");
		} catch (IllegalArgumentException e) {
			log.error("Unexpected output format of blkid: '{}'", blkidOutput);
			return null;
		}
	}

	/**
	 * Returns the kernel name from the first lsblk row whose second column equals the mount point,
	 * or null when none does.
	 */
	private static String getDeviceOfMountpoint(final String mountpoint) throws IOException {
		if (mountpoint == null)
			return null;
		String lsblkOutput = TerminalUtil.getStdOutFromTerminalCommand("lsblk --output kname,mountpoint");
		String kName = null;
		for(String mappingLine : lsblkOutput.split("\n")) {
			String[] nameMountPair = mappingLine.split("\\s+");
			// Rows with no mount point split into a single field and are skipped, as is the
			// header, whose second column is "MOUNTPOINT".
			if (nameMountPair.length >= 2) {
				if(mountpoint.equals(nameMountPair[1])) {
					kName = nameMountPair[0];
					break;
				}
			}
		}
		return kName;
	}

	/**
	 * Requires both the private key and its certificate under the client alias; a keystore created
	 * empty by the load step returns false.
	 */
	public static boolean hasClientCredentials(final ClientType type) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException {
		KeyStoreManager store = getKeystoreManager(type);
		return store.isKeyPresent(getClientAlias()) && store.isCertificatePresent(getClientAlias());
	}

	/**
	 * Loads from the load file with the password of the current destination; the file is created
	 * when missing.
	 */
	public static KeyStoreManager getKeystoreManager(final ClientType clientType) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		return getKeystoreManager(getClientKeystoreLoadFile(clientType), getClientKeystorePassword(getKeyStoreDestination(clientType)));
	}

	/**
	 * The document-signing keystore always lives in the data directory and always uses the LOCAL
	 * password, whatever the client type.
	 */
	private static KeyStoreManager getClientDocumentSigningKeystoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		File dataDir = SystemInfoUtil.getDataDirectory();
		File keystoreLoadFile = new File(dataDir, getClientDocumentSigningKeystoreFileName());
		return getKeystoreManager(keystoreLoadFile, getClientKeystorePassword(KeyStoreDestination.LOCAL));
	}

	/**
	 * Installation info decides the destination when given: local-only is LOCAL, otherwise SHARED;
	 * without it the type-based rule applies.
	 */
	private static KeyStoreDestination getKeyStoreDestination(final ClientType type, final CertificateInstallationInfo installationInfo) throws IOException {
		if (installationInfo != null) {
			return (installationInfo.isForLocalUserOnly()) ? KeyStoreDestination.LOCAL : KeyStoreDestination.SHARED;
		} else {
			return getKeyStoreDestination(type);
		}
	}

	private static KeyStoreManager getKeystoreManager(final File keyStoreFile, final String password) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		// Files under the program directory get the versioned manager, which
		// getVersionedKeystoreLoadFiles's prefix matching lines up with.
		boolean isInSharedFolder = SystemInfoUtil.isInsideProgramDirectoryFolder(keyStoreFile);
		KeyStoreManager keyStoreManager = isInSharedFolder ? new VersionedKeystoreManager(keyStoreFile, password) : new KeyStoreManager(keyStoreFile, password);

		// A missing file is not an error here; a new keystore is created instead of loaded.
		if (keyStoreFile.exists()) {
			keyStoreManager.load();
		}
		else {
			keyStoreManager.create();
		}

		return keyStoreManager;
	}

	/**
	 * Lowercases type and customer together, for example type CLIENT and customer "Abc" give
	 * "client-abc.keystore".
	 */
	private static String getClientKeystoreName(final ClientType type) {
		return (type.name() + "-" + Version.getVersion().getCustomer() + ".keystore").toLowerCase();
	}

	/**
	 * For example customer "Abc" gives "dorviren-doc-sign-abc.keystore".
	 */
	private static String getClientDocumentSigningKeystoreFileName() {
		return ("dorviren-doc-sign-" + Version.getVersion().getCustomer() + ".keystore").toLowerCase();
	}

	/**
	 * Posts the serialized certificate to serverUrl + "sign/" + clientId and reads a serialized
	 * certificate back. A null client id or any failure in the exchange yields null; the
	 * connection is disconnected in every case.
	 */
	private static Certificate getSignedCertificateFromServer(final Certificate clientCertificate, String serverUrl, String clientId) throws Exception {
		if (clientId == null) {
			return null;
		}

		// In dev mode use HTTP
		if (Version.getVersion().isDev() && Version.getVersion().getCustomer().equalsIgnoreCase("na")) {
			serverUrl = serverUrl.replace("8443", "8080").replace("https", "http");
		}

		log.info("Obtaining signed certificate from " + serverUrl);

		// serverUrl already ends with the "dist/" that getSignUrlBase appends.
		final HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "sign/" + clientId).openConnection();
		connection.setDoInput(true);
		connection.setDoOutput(true);
		try {
			ObjectOutputStream oos = new ObjectOutputStream(connection.getOutputStream());
			oos.writeObject(clientCertificate);

			ObjectInputStream ois = new ObjectInputStream(connection.getInputStream()) {
				@Override
				protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only byte arrays, String, Certificate and Certificate's nested classes may
					// be resolved; any other class in the response aborts reading with
					// InvalidClassException.
					String name = desc.getName();
					if (!name.equals("[B") && !name.equals(String.class.getName()) && !name.equals(Certificate.class.getName())
							&& !name.startsWith(Certificate.class.getName() + "$")) {
						throw new InvalidClassException(name, "Unexpected class in signed certificate response");
					}
					return super.resolveClass(desc);
				}
			};
			// A response holding a certificate that is not X509 fails the cast and is handled like
			// any other error.
			return (X509Certificate) ois.readObject();
		} catch (Exception e) {
			log.error("Error obtaining signed certificate from " + serverUrl);
			return null;
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Derives the service base URL from the backend URL with ServiceBaseURLs, then appends
	 * "dist/".
	 */
	private static String getSignUrlBase(final String serverUrl) {
		return ServiceBaseURLs.serviceBaseURLFromApplicationBackendURL(serverUrl).toString() + "dist/";
	}

	/**
	 * Logs with the stack trace and ends the process with status -1.
	 */
	private static void handleFatalException(final Exception e, final String message) {
		log.error(message, e);
		System.exit(-1);
	}

	/**
	 * Gives "clublead-client", or "clublead-client-test" when the property clublead.keystore.alias
	 * is "test". Every lookup and save calls this, so the property must not change while the
	 * keystore is in use.
	 */
	private static String getClientAlias() {
		String alias = "clublead-client";
		if (System.getProperty("clublead.keystore.alias") != null) {
			alias += "-" + System.getProperty("clublead.keystore.alias");
		}
		return alias;
	}

	public static X509Certificate getDocumentSigningCertificate() throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		
		// This alias must match the one used in getDocumentSigningPrivateKey and
		// createDocumentSigningCertificate, or lookups miss the stored entry.
		String caAlias = "dorviren-client-document-signing-ca";
		KeyStoreManager store = getClientDocumentSigningKeystoreManager();
		return (X509Certificate) store.getCertificate(caAlias);
	}

	public static PrivateKey getDocumentSigningPrivateKey() throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {

		String caAlias = "dorviren-client-document-signing-ca";
		KeyStoreManager store = getClientDocumentSigningKeystoreManager();
		// The key entry is read with the keystore's own password.
		return (PrivateKey) store.getKeyStore().getKey(caAlias, store.getPassword());
	}

	/**
	 * Generates a new document-signing key pair, has the server facade sign it and saves it in the
	 * document-signing keystore. The facade is released even when a step throws.
	 */
	public static void createDocumentSigningCertificate(final CertificateData certificateData) throws Exception {
		log.debug("Create client certificate for document signing");

		ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			KeyStoreManager store = getClientDocumentSigningKeystoreManager();
			final String alias = "dorviren-client-document-signing-ca";
			signAndSaveDocumentSigningCertificate(facade, store, alias, certificateData);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Generates, signs and saves in that order; the saved entry holds the signed certificate in
	 * place of the generated one.
	 */
	private static void signAndSaveDocumentSigningCertificate(final ClientFacade facade, final KeyStoreManager store, final String alias, final CertificateData certificateData) throws Exception {
		log.debug("Signing certificate and adding to key-store. Alias: {}, customer: {}", alias, Version.getVersion().getCustomer());
		X509Certificate certificate = genKeyPair(store, alias, certificateData);
		Certificate signedCertificate = facade.signNewDocumentCertificate(certificate);
		store.importSignedCertificate(alias, signedCertificate);
		store.save();
	}

	/**
	 * The client id always ends up in the common name, for example id "ab12" gives "Dorviren
	 * client [ab12]".
	 */
	private static X509Certificate genKeyPair(final KeyStoreManager store, final String alias, final CertificateData certificateData) throws Exception {
		String commonName = "Dorviren client [" + certificateData.getClientId() + "]";
		// Complete data adds organisation unit, organisation and country to the certificate;
		// otherwise only the customer name is used.
		if (certificateData.isComplete()) {
			String organisationUnit = certificateData.getCenterName();
			String countryCode = certificateData.getCountryCode();
			String organisationName = certificateData.getOrganisationName();
			return SSLUtil.genKeyPair(store, alias, commonName, organisationUnit, organisationName, countryCode);
		} else {
			return SSLUtil.genKeyPair(store, alias, commonName, Version.getVersion().getCustomer());
		}
	}
}
