package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

import javax.jws.WebService;

/**
 * Service endpoint interface of the PxOrder HTTP POST port, as returned by
 * {@link PxOrder#getPxOrderHttpPost()}. The operations are called through {@link PxOrderSoap}.
 */
@WebService(name = "PxOrderHttpPost", targetNamespace = "http://external.payex.com/PxOrder/")
public interface PxOrderHttpPost {

}
