/*
 * Result of a privileges audit: the grant and target lists set by the caller, plus a product cache
 * that maps each grant id to a product key and each key to one SimpleProductDTO, so grants that
 * share a product hold one copy. Callers check containsAlreadyProductDetails first, then register
 * the grant with either the full product or, when it is already cached, just its key.
 */
package com.dorviren.clublead.server.privilege.audit;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessPrivilegesAuditResultDTO
        implements
        Serializable
{
    private List<PrivilegeGrantDTO> grants;
    private List<AccessPrivilegesAuditTargetDTO> accessPrivilegeTargets;
    private Map<FederatedIntegerKey, SimpleProductDTO> products = new HashMap<>();
    private Map<Integer, FederatedIntegerKey> productIdByGrantId = new HashMap<>();

    public List<PrivilegeGrantDTO> getGrants() {
        return grants;
    }

    public void setGrants(List<PrivilegeGrantDTO> grants) {
        this.grants = grants;
    }

    public void setAccessPrivilegeTargets(List<AccessPrivilegesAuditTargetDTO> accessPrivilegeTargets) {
        this.accessPrivilegeTargets = accessPrivilegeTargets;
    }

    public List<AccessPrivilegesAuditTargetDTO> getAccessPrivilegeTargets() {
        return accessPrivilegeTargets;
    }

    public boolean containsAlreadyProductDetails(FederatedIntegerKey productKey) {
        return products.containsKey(productKey);
    }

    public void addGrantProductDetails(Integer grantId, SimpleProductDTO product) {
        products.put(product.getKey(), product);
        productIdByGrantId.put(grantId, product.getKey());
    }

    /**
     * Throws IllegalArgumentException for an uncached key. For example, after grant 5 is added
     * with product P, passing grant 7 and P's key links 7 to P, and getProductDetails(7) then
     * returns P.
     */
    public void addGrantProductDetails(Integer grantId, FederatedIntegerKey productKey) {
        if (products.containsKey(productKey) == false) {
            throw new IllegalArgumentException("Product needs to be loaded first.");
        }
        productIdByGrantId.put(grantId, productKey);
    }

    /**
     * An unregistered grant id gives a null key, and the HashMap lookup then returns null unless
     * something was stored under a null key.
     */
    public SimpleProductDTO getProductDetails(Integer grantId) {
        return products.get(productIdByGrantId.get(grantId));
    }
}
