package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.jws.WebService;

/**
 * Service endpoint interface of the PxAgreement HTTP POST port, as returned by
 * {@link PxAgreement#getPxAgreementHttpPost()}. The operations are called through {@link PxAgreementSoap}.
 */
@WebService(name = "PxAgreementHttpPost", targetNamespace = "http://external.payex.com/PxAgreement/")
public interface PxAgreementHttpPost {

}
