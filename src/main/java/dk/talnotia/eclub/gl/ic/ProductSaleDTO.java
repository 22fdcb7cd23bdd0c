/*
 * Holds one product sale as an immutable serializable value of product key, quantity and price,
 * set once in the constructor and read through getters; the logger is static, so every instance
 * shares it and it is not part of the serialized state.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductSaleDTO implements Serializable {
	
   private static final Logger log = LoggerFactory.getLogger(ProductSaleDTO.class);
   
   private final FederatedIntegerKey productKey;
   private final int quantity;
   private final BigDecimal price;

   /**
    * No argument is checked, so a null key or price and a zero or negative quantity are stored as
    * given.
    */
   public ProductSaleDTO(FederatedIntegerKey productKey, int quantity, BigDecimal price) {
       this.productKey = productKey;
       this.quantity = quantity;
       this.price = price;
   }

    public static Logger getLog() {
        return log;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @return the price
     */
    public BigDecimal getPrice() {
        return price;
    }
}
