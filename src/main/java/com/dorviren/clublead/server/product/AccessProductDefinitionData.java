/*
 * Immutable holder that pairs the product definition data with the privilege grants attached to an
 * access product. The list is stored as passed in.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.server.scope.IDefinitionData;

import java.util.List;

public class AccessProductDefinitionData implements IDefinitionData {
    /**
     * A fixed serial version keeps serialized instances readable while the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = -4054679118287655231L;

    private final ProductDefinitionData productDefinitionData;

    private final List<PrivilegeGrantDTO> privilegeGrants;

    public AccessProductDefinitionData(ProductDefinitionData productDefinitionData, List<PrivilegeGrantDTO> privilegeGrants) {
        this.productDefinitionData = productDefinitionData;
        this.privilegeGrants = privilegeGrants;
    }

    /**
     * @return product definition data or null
     */
    public ProductDefinitionData getProductDefinitionData() {
        return productDefinitionData;
    }

    public List<PrivilegeGrantDTO> getPrivilegeGrants() {
        return privilegeGrants;
    }

    @Override
    public String toString() {
        return "AccessProductDefinitionData [productDefinitionData=" + productDefinitionData + ", privilegeGrants=" + privilegeGrants + "]";
    }


}
