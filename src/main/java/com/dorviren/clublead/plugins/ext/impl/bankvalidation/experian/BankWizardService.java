/*
 * Runs Bank Wizard SOAP queries using an authentication token from a token service, kept in a
 * field that the security handler also reads. Each port request builds a new service from a
 * bundled WSDL, taken from test/ when the details ask for test mode. Before building, it makes
 * sure a token is held, reusing a cached non-empty one or fetching a new one. runQuery retries a
 * query once after a WebServiceException, first dropping the cached token.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardV10PortType;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardV10Service;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.token.TokenService;
import com.dorviren.clublead.plugins.ext.bankfraud.experian.token.TokenServiceSoap;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankIdentityFraudException;
import com.google.common.base.Strings;

import java.net.URL;
import java.text.MessageFormat;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankWizardService {
    private static final Logger log = LoggerFactory.getLogger(BankWizardService.class);

    private String token;

    private final BankWizardDetails bankWizardDetails;
    /**
     * The handler reads the token through this instance each time it asks, so it sees a token
     * refreshed or cleared later without being rebuilt.
     */
    private final SecurityOutboundHandler securityOutboundHandler = new SecurityOutboundHandler(new SecurityOutboundHandler.TokenReference<String>() {
        @Override
        public String getToken() {
            return BankWizardService.this.token;
        }
    });

    /**
     * MessageFormat replaces {0} with the application name from the details to form the token
     * request body.
     */
    private static final String TOKEN = "<WASPAuthenticationRequest><ApplicationName>{0}</ApplicationName><AuthenticationLevel>CertificateAuthentication</AuthenticationLevel><AuthenticationParameters/></WASPAuthenticationRequest>";

    protected BankWizardService(final BankWizardDetails details) {
        bankWizardDetails = details;
    }

    /**
     * The retry sits outside the try, so a second WebServiceException or a token failure reaches
     * the caller; there is at most one retry.
     */
    public <T> T runQuery(final BankWizardQuery<T> query)  {
        try {
            return query.run(getBankWizardPort());
        } catch (WebServiceException e) {
            //Most probably the token has expired.
            log.info("Token may be expired. Request token. ");
            // Clearing the cache makes the retry fetch a new token instead of reusing the current
            // one.
            token = null;
            return query.run(getBankWizardPort());
        }
    }

    /**
     * Returns the cached token when it is non-empty; otherwise it calls the token service and
     * returns the reply without storing it, leaving that to requestToken.
     */
    private String authenticateWASPToken() {
        if (!Strings.isNullOrEmpty(token)) {
            return token;
        }

        String authenticationBlock = "<WASPAuthenticationRequest><ApplicationName>{0}</ApplicationName><AuthenticationLevel>CertificateAuthentication</AuthenticationLevel><AuthenticationParameters/></WASPAuthenticationRequest>";
        String token = getTokenServicePort().sts(MessageFormat.format(TOKEN, bankWizardDetails.getApplicationName()));
        return token;
    }

    /**
     * Stores the token, but rejects an empty reply or one containing Error anywhere, e.g.
     * "AuthError", by clearing the field and throwing BankIdentityFraudException, so the next call
     * asks again.
     */
    protected String requestToken() throws BankIdentityFraudException {
        token = authenticateWASPToken();
        if (StringUtils.isEmpty(token) || token.indexOf("Error") >= 0) {
            token = null;
            throw new BankIdentityFraudException("Token not generated");
        }
        return token;
    }

    private BankWizardV10Service getBankWizard() {
        final String bankResource = bankWizardDetails.isTest() ? "test/" : "";
        final String bankFileName = bankResource + "BankWizardService-v1.wsdl";
        // Runs before each service is built so every port has a token, reusing the cached one when
        // present.
        requestToken();

        URL url = getClass().getResource(bankFileName);
        BankWizardV10Service service = new BankWizardV10Service(url, new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_Service"));
        service.setHandlerResolver(securityOutboundHandler);
        return service;
    }

    public BankWizardV10PortType getBankWizardPort() {
        return getBankWizard().getPort(new QName("http://experianpayments.com/bankwizard/wsdl/BankWizardService-v1", "BankWizard_v1_0_0_Port"), BankWizardV10PortType.class);
    }

    /**
     * Builds a new token service client on every call, from TokenService.wsdl under test/ in test
     * mode, resolved relative to this class.
     */
    private TokenServiceSoap getTokenServicePort() {
        final String tokenResource = bankWizardDetails.isTest() ? "test/" : "";
        final String tokenFileName = tokenResource + "TokenService.wsdl";
        URL url = getClass().getResource(tokenFileName);
        log.debug("URL " + url + " RES " + tokenFileName);
        return new TokenService(url , new QName("http://www.uk.experian.com/WASP/", "TokenService")).getTokenServiceSoap();
    }

    /**
     * Supplies the test switch that picks the WSDL folder and the application name put into the
     * token request.
     */
    protected interface BankWizardDetails {
        boolean isTest();
        String getApplicationName();
    }
}
