/*
 * Authenticates an email and password with MSAL4J's username/password flow, using the configured
 * authority, client id and scopes. All instances share one static pool of daemon threads for
 * MSAL's asynchronous work. Each call builds its own PublicClientApplication and blocks on the
 * token future. After any ExecutionException it first clears MSAL4J's internal throttling cache by
 * reflection, then maps the failure to ADWrongCredentialsException or EJBException.
 */
package com.dorviren.clublead.activedirectory;

import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.microsoft.aad.msal4j.IAuthenticationResult;
import com.microsoft.aad.msal4j.MsalException;
import com.microsoft.aad.msal4j.PublicClientApplication;
import com.microsoft.aad.msal4j.UserNamePasswordParameters;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MSALAzureActiveDirectoryPlugin implements ActiveDirectoryPlugin {

    private static final Logger log = LoggerFactory.getLogger(MSALAzureActiveDirectoryPlugin.class);

    /**
     * Shared by every instance and never shut down. The cached pool creates threads on demand and
     * reuses idle ones. The threads are daemons named like "azure-ad-plugin-0", and uncaught
     * exceptions are logged through this class's logger.
     */
    private static final ExecutorService threadPool;

    static {
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
            .setNameFormat("azure-ad-plugin-%d")
            .setThreadFactory(Executors.defaultThreadFactory())
            .setDaemon(true)
            .setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log))
            .build();
        threadPool = Executors.newCachedThreadPool(threadFactory);
    }

    private final String authority;
    private final String clientId;
    private final Set<String> scopes;


    public MSALAzureActiveDirectoryPlugin(String authority, String clientId, Set<String> scopes) {
        this.authority = authority;
        this.clientId = clientId;
        // The copy keeps later changes to the caller's set out of this instance; a null set fails
        // here with NullPointerException.
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
    }
    @Override
    public void authenticate(String email, String password, FederatedIntegerKey employeeKey)
        throws ADWrongCredentialsException, UnableToConnectToADException {
        log.trace("Authenticate email {} and employee {}", email, EmployeeKey.orNull(employeeKey));

        try {
            // Only the thread pool is shared; the client application is built anew on every call.
            PublicClientApplication pca = PublicClientApplication.builder(clientId)
                .authority(authority)
                .executorService(threadPool)
                .applicationName("Dorviren")
                .applicationVersion(Version.getVersion().toString())
                .build();

            // A null password fails here with NullPointerException, which the RuntimeException
            // branch logs and rethrows.
            UserNamePasswordParameters parameters = UserNamePasswordParameters.builder(scopes, email, password.toCharArray())
                .build();

            // Blocks until MSAL4J finishes the token request on the shared pool.
            IAuthenticationResult result = pca.acquireToken(parameters).get();
            log.trace("Acquired token for account {} scopes {}. Expires on: {}", result.account(), result.scopes(), result.expiresOnDate());
        } catch (MalformedURLException e) {
            log.trace("Malformed authority URL", e);
            throw new EJBException(e);
        } catch (InterruptedException e) {
            log.trace("Thread interrupted", e);
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new EJBException(e);
        } catch (ExecutionException e) {
            // Runs before the cause is inspected, so it happens for credential failures and for
            // all other execution failures.
            clearMSALRequestThrottlingCache();

            // Any MsalException cause, of whatever subtype, is reported as wrong credentials.
            if (e.getCause() instanceof MsalException) {
                log.trace("Authentication exception", e);
                throw new ADWrongCredentialsException("Authentication exception for " + email, e.getCause());
            } else {
                log.trace("Execution exception", e);
                throw new EJBException(e);
            }
        } catch (RuntimeException e) {
            log.warn("Unexpected runtime exception", e);
            throw e;
        } catch (Error e) {
            log.error("Unexpected error", e);
            throw e;
        }
    }

    /**
     * Workaround for msal4j to avoid being throttled whenever an authentication error occurs: clears msal4j's internal
     * throttling cache through reflection.
     */
    private void clearMSALRequestThrottlingCache() {
        // Every reflective failure is logged and swallowed, so the caller still maps the original
        // authentication failure. Invoking with a null receiver relies on clear being a static
        // method.
        try {
            log.warn(
                "Got authtication error that might trigger rate limiting logic in msal4j. Clearing msal4j's internal throttling cache using Java Reflection");
            Class<?> throttlingCacheClass = Class.forName("com.microsoft.aad.msal4j.ThrottlingCache");
            Method clearCacheMethod = throttlingCacheClass.getDeclaredMethod("clear");
            clearCacheMethod.setAccessible(true);
            clearCacheMethod.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException e) {
            log.warn(
                "Failed to clear authentication request throttling cache. MSAL4J library might rate limit requests if 'Retry-After' HTTP "
                    + "header is returned from Azure AD or federated services",
                e);
        }
    }
}
