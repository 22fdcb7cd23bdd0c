package com.dorviren.clublead.gl.ic;

import dk.talnotia.eclub.gl.ic.ProductInfoTO;

/**
 * A class implementing this interface must create a product info object each time this method is called.
 *
 */
public interface ProductInfoContainer {

   /**
    * Must create a product info element that summarizes the product information
    *
    * @return The product info element
    */
   ProductInfoTO getProductInfo();
}
