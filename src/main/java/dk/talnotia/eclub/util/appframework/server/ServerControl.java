/*
 * Holds the connection settings and login state for the client. The constructor derives HTTP and
 * SSL flags from the JNDI string, then sets system properties through an overridable hook. Each
 * login path stores the username and credential, then calls postLoginActions, an empty hook that
 * subclasses fill in. When no username or credential is set, getPrincipal and getCredential fall
 * back to the defaults, which come from the client instance reference. The login state is guarded
 * by one lock object, which every login path takes.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.clublead.server.FacadeFactory;
import com.nimbusds.jose.JWSObject;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.util.appframework.configuration.ConfigurationException;
import dk.talnotia.eclub.util.appframework.configuration.ConfigurationUtil;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URL;
import java.security.Security;
import java.text.ParseException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerControl {
	private static final Logger log = LoggerFactory.getLogger(ServerControl.class);

	private final String jndiUrl;
	private final boolean useHttp;
	private final boolean useSSL;
	/**
	 * The zero-length array serves only as a monitor. Java monitors are reentrant, so public
	 * methods can call login(), which takes the same lock again.
	 */
	private final byte[] lock = new byte[0];
	private String username;
	private ClientCredential credential;
	private String defaultUsername;
	private char[] defaultPassword;
	private ClientInstanceRef clientInstanceRef;

	public ServerControl(String jndiServers) throws ConfigurationException {

		ConfigurationUtil.getLogDirectory(); // Implicitly creates log dir, if needed

		log.info("Running version {}", Version.getVersion());

		jndiUrl = jndiServers;
		// These are plain substring checks. "https" contains "http", so useSSL implies useHttp,
		// and "localhost:1099" gives false for both.
		useHttp = jndiServers.contains("http");
		useSSL  = jndiServers.contains("https");

		synchronized (lock) {
			// initialize calls setSystemProperties, which subclasses override. Such overrides
			// therefore run before the subclass constructor body.
			initialize();
		}
	}

	void initialize() throws ConfigurationException {
		FacadeFactory.setUseHttp(useHttp);
		setSystemProperties();
	}

	/**
	 * The default username and password are left untouched, so the next principal and credential
	 * lookups fall back to them.
	 */
	private void resetUsernamePasswordAndToken() {
		synchronized (lock) {
			username = null;
			credential = null;
		}
	}

	public void setClientInstanceRef(ClientInstanceRef clientInstanceRef) {
		synchronized (lock) {
			this.clientInstanceRef = clientInstanceRef;
			// Setting the reference replaces the default credentials with the client's name and
			// id, then logs in again.
			setDefaultCredentials(clientInstanceRef.getClient().toString(), clientInstanceRef.getClientId().getId());
		}
	}

	public ClientInstanceRef getClientInstanceRef() {
		synchronized (lock) {
			return clientInstanceRef;
		}
	}

	/**
	 * @param username
	 * @param password (copied)
	 */
	public void setDefaultCredentials(String username, String password) {
		synchronized (lock) {
			log.trace("setDefaultCredentials for {}", username);
			defaultPassword = password.toCharArray();
			defaultUsername = username;

			// Setting the defaults always triggers a login, even when a user is logged in.
			login();
		}
	}

	/**
	 * Login with specified authentication
	 *
	 * @param username name to set for the authentication
	 * @param credential credential to authenticate with
	 */
	public void login(String username, ClientCredential credential) {
		synchronized (lock) {
			log.trace("Login command on thread #{}", Thread.currentThread().getId());
			log.debug("Begin login as {}", username);

			// Neither value is checked for null. A null username makes getPrincipal use the
			// default username.
			this.username = username;
			this.credential = credential;

			login();
		}
	}

	public void login(EmployeeTokenCredential tokenCredential) {
		synchronized (lock) {
			log.trace("Login command on thread #{}", Thread.currentThread().getId());
			log.debug("Begin login with token {}", tokenCredential);

			// With no matching employee, username and credential are cleared and no login runs.
			// Principal and credential then fall back to the defaults.
			username = getEmpFromToken(tokenCredential);
			if (username != null) {
				credential = tokenCredential;
				login();
			}
			else {
				credential = null;
			}
		}
	}

	/**
	 * Returns null when the subject claim is missing or empty. Otherwise it looks up the employee
	 * id through the facade, and the caller handles a null result. A token that fails to parse
	 * throws a RuntimeException.
	 */
	private String getEmpFromToken(EmployeeTokenCredential tokenCredential) {
		String token = tokenCredential.getToken();
		try {
			JWSObject jwsObject = JWSObject.parse(token);
			String subject = (String) jwsObject.getPayload().toJSONObject().get("sub");
			if (subject == null || subject.isEmpty()) {
				return null;
			}

			EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
			return employeeFacade.getEmployeeIdByEnterpriseSubject(subject);
		}
		catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public void reLogin() {
		synchronized (lock) {
			log.trace("Re-login command on thread #{}", Thread.currentThread().getId());
			log.info("Re-login login as {}", username);

			login();
		}
	}

	/**
	 * Every login path ends here. Only the postLoginActions hook acts on the stored credentials.
	 */
	private void login() {
		synchronized (lock) {
			log.trace("Login on thread #{}", Thread.currentThread().getId());
			postLoginActions();
		}
	}

	/**
	 * Remove current user credentials and log in again with the default user.
	 */
	public void logout() {
		synchronized (lock) {
			// With no explicit user there is nothing to clear, and no login is repeated.
			if (username == null) {
				log.debug("No username, logout ignored");
				return;
			}

			resetUsernamePasswordAndToken();

			log.debug("Login with default user");
			login(); // Login with default user
		}
	}


	// --- Protected ---

	/**
	 * Set system properties needed to utilize the application server framework (JNDI, security settings etc.)
	 */
	protected void setSystemProperties() throws ConfigurationException {
		if (useHttp()) {
			// HTTP uses its own naming factory, and any other URL uses the JBoss one.
			System.setProperty("java.naming.factory.initial", "dk.talnotia.eclub.util.appframework.server.DorvirenNamingContextFactory");

			CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
			log.info("Using HTTP{} transport", useSSL() ? "S" : "");

			if (!useSSL() && !Version.getVersion().isDev()) {
				log.warn("Non-dev version on HTTP without encryption");
			}
		}
		else {
			System.setProperty("java.naming.factory.initial", "org.jboss.naming.NamingContextFactory");
		}

		System.setProperty("java.naming.factory.url.pkgs","org.jnp.interfaces");
		// The raw JNDI string is used unchanged as the provider URL.
		System.setProperty("java.naming.provider.url", jndiUrl);
		setLoginConfigurationFile();
		log.debug("JNDI URL: {}", jndiUrl);
	}

	/**
	 * Point JAAS at /auth-client.conf on the classpath if present,
	 * otherwise at the configured auth file.
	 */
	void setLoginConfigurationFile() throws ConfigurationException {
		// A classpath file takes precedence and is set as a security property. Otherwise the
		// configured file path is set as a system property.
		URL authFileURL = getClass().getResource("/auth-client.conf");
		if (authFileURL != null) {
			log.info("Using JAAS login configuration file from URL: {}", authFileURL);
			Security.setProperty("login.config.url.1", authFileURL.toString());
		}
		else {
			String authFilePath = ConfigurationUtil.getAuthFile().getPath();
			log.info("Using JAAS login configuration file at: {}", authFilePath);
			System.setProperty("java.security.auth.login.config", authFilePath);
		}
	}

	public void initSSL(ClientType type, CertificateInstallationInfoProvider installationInfoProvider) throws ConfigurationException {
		try {
			// The keystore is set up only when both HTTP and SSL are in use; plain HTTP skips it
			// here.
			if (useHttp() && useSSL()) {
				ClientSSLUtil.initClientKeystore(type, jndiUrl, installationInfoProvider);
			}
		}
		catch (Exception e) {
			throw new ConfigurationException("Could not initialize SSL", e);
		}
	}

	/**
	 * Action to perform after login is complete
	 */
	protected void postLoginActions() {

	}


	protected String getPrincipal() {
		synchronized (lock) {
			// With username null, default "club" and session id "S1", the principal is "club[S1]".
			String principal = username == null ? defaultUsername : username;

			if (clientInstanceRef != null) {
				principal += "[" + clientInstanceRef.getSessionId() + "]";
			}
			log.debug("getPrincipal(): {}", principal);
			return principal;
		}
	}


	protected ClientCredential getCredential() {
		synchronized (lock) {
			// Builds a new wrapper on each call, sharing the defaultPassword array.
			return (credential == null) ? new ClientPasswordCredential(defaultPassword) : credential;
		}
	}

	public static ServerControl getFromMainArguments(final String[] args) throws ConfigurationException {
		// This default contains no "http", so both flags are false and the JBoss naming factory is
		// chosen.
		String jndiServers = "localhost:1099";

		if (args.length > 0) {
			jndiServers = args[0];
		}

		return new ServerControl(jndiServers);
	}

	// --- Getters/setters ---

	public boolean useHttp() {
		return useHttp;
	}

	public boolean useSSL() {
		return useSSL;
	}

	public String getJndiUrl() {
		return jndiUrl;
	}

	public boolean checkCertificateRenewal(ClientType clientType) throws ConfigurationException {
		if (!useSSL()) {
			return false;
		}
		else if (!clientInstanceRef.isClientCertificateExpired()) {
			return false;
		}
		else {
			// syncExec blocks until the dialog is closed on the UI thread, and the renewal then
			// runs on the calling thread.
			Display.getDefault().syncExec(
					() -> MessageDialog.openInformation(
							null, // No parent shell
							ClientBundleHandleFactory.getCustom(ServerControl.class).getText("titleCertificateNeedRenewal"),
							ClientBundleHandleFactory.getCustom(ServerControl.class).getText("textCertificateNeedRenewal")));
			try {
				return ClientSSLUtil.renewCertificate(clientType);
			}
			catch (Exception e) {
				throw new ConfigurationException("Could not renew SSL certificate", e);
			}
		}
	}

	/**
	 * Read without the lock, so the value may be out of date while another thread is logging in.
	 */
	public String getUsername() {
		return username;
	}

}
