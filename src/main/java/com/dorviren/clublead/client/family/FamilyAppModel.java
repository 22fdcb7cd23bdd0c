/*
 * List model for the family app that holds FamilyDTO entries and sets expand to true when created.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseListModel;
import com.dorviren.family.FamilyDTO;

public class FamilyAppModel extends BaseListModel<FamilyDTO> {

    private static final long serialVersionUID = -7488425637217049937L;

    public FamilyAppModel() {
        super(FamilyDTO.class);
        this.expand.set(true);
    }

}
