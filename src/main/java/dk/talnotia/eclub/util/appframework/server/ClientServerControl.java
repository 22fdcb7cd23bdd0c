/*
 * Specialises the base server control for a WildFly server. It replaces the naming and remoting
 * system properties, and after every login it installs a global Elytron authentication context
 * built from the current credential. initSSL must run after construction and before reLogin. It
 * sets up the client keystore for HTTP, creates a certificate-based token handler pointing at the
 * service's dist/token path, loads the first token and registers the handler with the WildFly HTTP
 * client. reLogin refreshes that token before repeating the base login.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.common.client.service.ServiceBaseURLs;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.appframework.configuration.ConfigurationException;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.wildfly.httpclient.common.CannotReplaceWildflyHttpContextException;
import org.wildfly.httpclient.common.ReplaceWildflyHttpContextManager;
import org.wildfly.httpclient.token.ClientTokenCookieHandler;
import org.wildfly.httpclient.token.UnableToRetrieveTokenException;
import org.wildfly.security.auth.client.AuthenticationConfiguration;
import org.wildfly.security.auth.client.AuthenticationContext;
import org.wildfly.security.auth.client.MatchRule;
import org.wildfly.security.credential.BearerTokenCredential;
import org.wildfly.security.sasl.SaslMechanismSelector;

public class ClientServerControl extends ServerControl {
	private static final Logger log = LoggerFactory.getLogger(ClientServerControl.class);
	/**
	 * Assigned only by initSSL; reLogin depends on it having been set.
	 */
	private ClientTokenCookieHandler tokenHandler;

	public ClientServerControl(String jndiServers) throws ConfigurationException {
		super(jndiServers);
	}

	@Override
	public void initSSL(ClientType type, CertificateInstallationInfoProvider installationInfoProvider) throws ConfigurationException {
		try {
			// Unlike the base class, this keystore setup runs for any HTTP URL, not only for
			// HTTPS.
			if (useHttp()) {
				ClientSSLUtil.initClientKeystore(type, getJndiUrl(), installationInfoProvider);
			}
		}
		catch (Exception e) {
			throw new ConfigurationException("Could not initialize SSL", e);
		}

		// The first token must be loaded before the handler is handed to the HTTP client, because
		// getToken reads the token field straight away.
		initTokenHandler(type);
		try {
			tokenHandler.reloadToken();
		}
		catch (UnableToRetrieveTokenException e) {
			throw new ConfigurationException("Could not retrieve token", e);
		}

		handleTokenInHttpClient();
	}

	private void initTokenHandler(ClientType type) throws ConfigurationException {
		try {
			// The token servlet URL is the service base URL derived from the JNDI URL, with
			// "dist/token" appended.
			String baseURL = ServiceBaseURLs.serviceBaseURLFromApplicationBackendURL(getJndiUrl()).toString();

			tokenHandler = new CertificateClientTokenCookieHandler(
					baseURL,
					"dist/token",
					type,
					new JWTClientTokenFactory());
		}
		catch (MalformedURLException e) {
			throw new ConfigurationException("Could not form token servlet URL", e);
		}
	}

	private void handleTokenInHttpClient() throws ConfigurationException {
		try {
			// Makes this handler the token source for the WildFly HTTP client's requests.
			ReplaceWildflyHttpContextManager.perform(tokenHandler);
		}
		catch (CannotReplaceWildflyHttpContextException e) {
			throw new ConfigurationException("Could not add custom context to http-client", e);
		}
	}

	@Override
	protected void setSystemProperties() throws ConfigurationException {
		// This runs from the base constructor before this subclass's own constructor body has run,
		// so it may use only state that the base class has already set.
		wildflyProperties();
		setLoginConfigurationFile();
		log.debug("JNDI URL: {}", getJndiUrl());
	}

	@Override
	protected void postLoginActions() {
		// Runs under the base class lock after each login, logout and re-login.
		initializeElytronContext();
	}

	/**
	 * Sets a global Elytron authentication context built from the current credential.
	 */
	private void initializeElytronContext() {
		log.info("Setting up elytron context");

		// When no credential is set, this returns a password credential built from the default
		// password.
		ClientCredential credential = getCredential();
		AuthenticationConfiguration ejbConfig = AuthenticationConfiguration.empty();

		if (credential instanceof ClientPasswordCredential) {
			ClientPasswordCredential passwordCredential = (ClientPasswordCredential) credential;
			// A password credential authenticates with SASL PLAIN as the principal, which may
			// carry a "[sessionId]" suffix. Before the client has a login of its own (a logout
			// during its registration) there is no principal, and the calls go without one.
			if (getPrincipal() != null) {
				ejbConfig = AuthenticationConfiguration.empty()
						.setSaslMechanismSelector(SaslMechanismSelector.NONE.addMechanism("PLAIN")).useName(getPrincipal())
						.usePassword(passwordCredential.getPassword());
			}
		}
		else if (credential instanceof EmployeeTokenCredential) {
			EmployeeTokenCredential tokenCredential = (EmployeeTokenCredential) credential;
			ejbConfig = AuthenticationConfiguration.empty()
					.useBearerTokenCredential(new BearerTokenCredential(tokenCredential.getToken()));
		}
		else {
			// Any credential type other than the two handled above aborts the context setup.
			throw new RuntimeException("Unsupported type of credential provided");
		}

		// MatchRule.ALL applies the same configuration to every destination, and setGlobalDefault
		// replaces any earlier context.
		AuthenticationContext context = AuthenticationContext.empty().with(MatchRule.ALL, ejbConfig);
		AuthenticationContext.getContextManager().setGlobalDefault(context);
	}

	private void wildflyProperties() throws ConfigurationException {
		log.info("Setting dorviren props");

		System.setProperty("java.naming.factory.initial", "org.wildfly.naming.client.WildFlyInitialContextFactory");

		if (useHttp()) {
			// Installs a process-wide cookie manager that accepts every cookie.
			CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
			log.info("Using HTTP{} transport", useSSL() ? "S" : "");

			if (!useSSL() && !Version.getVersion().isDev()) {
				log.warn("Non-dev version on HTTP without encryption");
			}
		}

		System.setProperty("dorviren.server.target", "wildfly");
		System.setProperty("jboss.naming.client.options.org.xnio.Options.SSL_ENABLED", "false");
		System.setProperty("jboss.naming.client.connect.options.org.xnio.Options.SASL_POLICY_NOANONYMOUS", "false");
		System.setProperty("jboss.naming.client.connect.options.org.xnio.Options.SASL_POLICY_NOPLAINTEXT", "false");
		System.setProperty("org.jboss.ejb.client.scoped.context", "true");
		System.setProperty("remote.connections", "default");

		try {
			// The provider URL keeps only the host and port of the JNDI URL and points at the
			// WildFly services path.
			String providerUrl = wildflyRemotingUrl(getJndiUrl());
			System.setProperty("java.naming.provider.url", providerUrl);
		}
		catch (MalformedURLException e) {
			throw new ConfigurationException("Malformed server url", e);
		}
	}

	private String wildflyRemotingUrl(String urlStr) throws MalformedURLException {
		URL url = new URL(urlStr);
		// An https JNDI URL with no explicit port gets port 443. The scheme comes from useSSL
		// rather than from the URL itself.
		int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
		return (useSSL() ? "https" : "http") + "://" + url.getHost() + ":" + port + "/wildfly-services";
	}

	public static ClientServerControl getFromMainArguments(String[] args) throws ConfigurationException {
		// Used when no command-line argument is given; an HTTP URL selects the WildFly HTTP
		// transport.
		String jndiServers = "http://localhost:8080";

		if (args.length > 0) {
			jndiServers = args[0];
		}

		return new ClientServerControl(jndiServers);
	}

	@Override
	public void reLogin() {
		try {
			// A failed token reload is only logged, and the base re-login still runs with the
			// previous token.
			tokenHandler.reloadToken();
		}
		catch (UnableToRetrieveTokenException e) {
			log.error("Could not regenerate token", e);
		}

		super.reLogin();
	}

}
