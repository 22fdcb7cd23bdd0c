/*
 * Pairs one product price with the privilege grant behind it, as an entry of
 * ProductPrivilegePriceListDTO; both references are stored as given, with no null checks.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.io.Serializable;

public class ProductPrivilegePriceDTO implements Serializable {

    private final ProductPrice price;
    private final PrivilegeGrantDTO grant;

    public ProductPrivilegePriceDTO(ProductPrice price, PrivilegeGrantDTO grant) {
        this.grant = grant;
        this.price = price;
    }

    public ProductPrice getPrice() {
        return price;
    }

    public PrivilegeGrantDTO getGrant() {
        return grant;
    }

}
