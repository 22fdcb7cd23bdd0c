/*
 * Runs queries against a SOAP merchant service: runQuery hands each BigEWalletQuery the
 * credentials and a port, and the query does the actual work. The config's test or live mode picks
 * both the WSDL and the credentials.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.IMerchantSoapService;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.MerchantSoapServiceV30;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigEWalletService {

    private static final Logger log = LoggerFactory.getLogger(BigEWalletService.class);

    private final BigEWalletServiceConfig config;

    public BigEWalletService(BigEWalletServiceConfig config) {
        this.config = config;
    }

    /**
     * A new service and port are built on every call. A WebServiceException is logged and turned
     * into null, so callers must treat null as failure. Other exceptions propagate.
     */
    public <O> O runQuery(BigEWalletQuery<O> query) {
        try {
            return query.run(config.getAuthenticationInfo(), getMerchantPort());
        } catch (WebServiceException e) {
            log.info("Exception on BigEWallet service", e);
            return null;
        }
    }

    private MerchantSoapServiceV30 getBigEWalletWebService() {
        // The WSDL is resolved relative to this class's package on the classpath. In test mode the
        // path is "test/MerchantSoapServiceV30.wsdl". getResource returns null when the file is
        // missing.
        String webServiceResource = config.isTest() ? "test/" : "";
        webServiceResource += "MerchantSoapServiceV30.wsdl";

        URL url = getClass().getResource(webServiceResource);
        if (log.isTraceEnabled()) {
            log.trace(" web service resource " + webServiceResource + " URL " + url);
        }
        MerchantSoapServiceV30 bigEWalletWebService = new MerchantSoapServiceV30(url, new QName("http://bige.com/v30/", "MerchantSoapServiceV30"));
        if (log.isTraceEnabled()) {
            log.trace("Merchant soap service " + bigEWalletWebService);
        }
        return bigEWalletWebService;
    }

    private IMerchantSoapService getMerchantPort() {
        return getBigEWalletWebService().getBasicHttpBindingIMerchantSoapService();
    }
}
