/*
 * Abstract base for event data providers that react to add-on product configuration changes. It
 * holds the center and the master product register for subclasses to use. Its helper turns every
 * privilege grant DTO of a master add-on product into a PrivilegeGrant, keeping the original
 * order.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.intf.MasterAddOnProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;
import java.util.stream.Collectors;

public abstract class AddOnProductConfigChangedEventDataProvider extends BaseEventDataProvider {

    protected final CenterInfo centerInfo;
    protected final MasterProductRegister masterProductRegister;

    public AddOnProductConfigChangedEventDataProvider(CenterInfo centerInfo,
            MasterProductRegister masterProductRegister) {
        this.centerInfo = centerInfo;
        this.masterProductRegister = masterProductRegister;
    }

    /**
     * Maps the grants one by one with a stream, so the result has exactly as many entries as the
     * DTO's grant collection.
     */
    protected List<PrivilegeGrant> getPrivilegeGrants(MasterAddOnProductInterface masterAddOnProduct) {
        return masterAddOnProduct.getPrivilegeGrants().stream().map(grant -> getPrivilegeGrant(grant))
                .collect(Collectors.toList());
    }

    /**
     * Always copies the id, the extension flag and the privilege set name. Product name, quantity
     * and duration are filled only when a usage deduction is present.
     */
    private PrivilegeGrant getPrivilegeGrant(PrivilegeGrantDTO privilegeGrantDTO) {
        Integer id = privilegeGrantDTO.getId();
        Boolean extension = privilegeGrantDTO.getExtension();
        String privilegeSetName = privilegeGrantDTO.getPrivilegeSet().getName();
        String productName = null;
        int quantity = 0;
        TimeSpan duration = null;
        // Without a usage deduction, the PrivilegeGrant gets a null product name, quantity 0 and a
        // null duration.
        if (privilegeGrantDTO.getUsageDeduction() != null) {
            productName = privilegeGrantDTO.getUsageDeduction().getProductName();
            quantity = privilegeGrantDTO.getUsageDeduction().getQuantity();
            // Unwraps the deduction's duration object to its TimeSpan.
            duration = privilegeGrantDTO.getUsageDeduction().getDuration().getSpan();
        }
        return new PrivilegeGrant(id, privilegeSetName, productName, quantity, duration, extension);
    }

}
