/*
 * Holds the center and the selected guardians for the guardian section, and formats the guardians'
 * names as one comma-separated string for display.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

public final class GuardianDetailsComponentModel extends BaseModel {
    final CenterInfo center;
    final ListField<SimplePersonDTO> guardianLink = new ListField<>(SimplePersonDTO.class);

    public GuardianDetailsComponentModel(CenterInfo center) {
        this.center = center;
    }

    public List<SimplePersonDTO> getGuardianLink() {
        return guardianLink.get();
    }

    /**
     * Joins the names in list order with ", " between them and none after the last, so guardians A
     * and B give "A, B"; a null list gives an empty string.
     */
    public String getGuardianNames() {
        final StringBuilder guardianNames = new StringBuilder();
        if (!guardianLink.isNull()) {
            final int numGuardiansSelected = guardianLink.get().size();
            for (int i = 0; i < numGuardiansSelected; i++) {
                guardianNames.append(guardianLink.get().get(i).getName());
                if (i < numGuardiansSelected - 1) {
                    guardianNames.append(", ");
                }
            }
        }
        return guardianNames.toString();
    }
}
