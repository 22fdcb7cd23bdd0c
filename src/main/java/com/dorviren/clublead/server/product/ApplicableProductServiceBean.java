package com.dorviren.clublead.server.product;

import javax.ejb.Stateless;

/**
 * The bean behind {@link ApplicableProductService}, which declares no operations yet; it exists so
 * the beans that inject the service can be deployed.
 */
@Stateless
public class ApplicableProductServiceBean implements ApplicableProductService {
}
