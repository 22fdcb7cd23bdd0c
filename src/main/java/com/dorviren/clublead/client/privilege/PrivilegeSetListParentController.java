/*
 * Callbacks a hosting controller implements to receive selection changes and double-clicks.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

public interface PrivilegeSetListParentController {
    void privilegeSetSelected(PrivilegeSetDTO privilegeSet);

    void privilegeSetDoubleClicked();
}
