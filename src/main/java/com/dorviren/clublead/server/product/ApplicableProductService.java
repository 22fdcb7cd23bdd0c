package com.dorviren.clublead.server.product;

import javax.ejb.Local;

/**
 * Finds the products that can be sold together with a main product.
 */
@Local
public interface ApplicableProductService {
}
