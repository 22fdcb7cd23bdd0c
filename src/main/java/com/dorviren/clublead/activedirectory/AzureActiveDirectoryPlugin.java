/*
 * Checks an email and password against Azure AD with ADAL4J's username/password token flow, using
 * the configured authority and client id. Each call creates a one-thread executor, starts the
 * token request on it and blocks until the result arrives. The executor is then shut down.
 * Rejected credentials become ADWrongCredentialsException, a null result becomes
 * UnableToConnectToADException, and setup, interruption or other failures become EJBException.
 */
package com.dorviren.clublead.activedirectory;

import com.microsoft.aad.adal4j.AuthenticationContext;
import com.microsoft.aad.adal4j.AuthenticationException;
import com.microsoft.aad.adal4j.AuthenticationResult;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;

import java.net.MalformedURLException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureActiveDirectoryPlugin implements ActiveDirectoryPlugin {

    private static final Logger log = LoggerFactory.getLogger(AzureActiveDirectoryPlugin.class);

    private final String authority;
    private final String clientId;

    public AzureActiveDirectoryPlugin(String authority, String clientId) {
        this.authority = authority;
        this.clientId = clientId;
    }

    /**
     * Authenticate is against Azure active directory, using Azure ADAL4J.
     * 
     * The token is acquired on a single thread executor that is shut down afterwards.
     */
    @Override
    public void authenticate(String email, String password, FederatedIntegerKey employeeKey) throws ADWrongCredentialsException, UnableToConnectToADException {
        log.trace("Authenticate email {} and employee {}", email, EmployeeKey.orNull(employeeKey));

        ExecutorService service = Executors.newFixedThreadPool(1);
        try {
            // The false argument turns off ADAL4J's authority validation, and the token request
            // runs on the per-call executor.
            AuthenticationContext context = new AuthenticationContext(authority, false, service);
            // The null callback means the result is only available through the returned Future.
            Future<AuthenticationResult> result = context.acquireToken("https://graph.windows.net", clientId, email, password, null);

            // get() blocks the calling thread until the token request completes or fails.
            if (result.get() == null) {
                log.trace("Unable to connect to the service");
                throw new UnableToConnectToADException("");
            }
            log.trace("Authenticated");
        } catch (MalformedURLException e) {
            log.trace("Malformed URL", e);
            throw new EJBException(e);
        } catch (InterruptedException e) {
            log.trace("Thread interrupted", e);
            throw new EJBException(e);
        } catch (ExecutionException e) {
            // Only an AuthenticationException as the direct cause counts as wrong credentials; any
            // other cause becomes an EJBException.
            if (e.getCause() instanceof AuthenticationException) {
                log.trace("Authentication exception", e);
                throw new ADWrongCredentialsException("Wrong credentials for " + email, e.getCause());
            } else {
                log.trace("Execution exception", e);
                throw new EJBException(e);
            }
        } finally {
            // Runs on every path, including the exceptions above, so the per-call thread is not
            // left waiting for further work.
            service.shutdown();
        }
    }
}
