/*
 * Labels master accounts by name and sorts them by name ignoring case. Each account is described
 * as three localized lines, global id, type and external id, joined by DescriptionBuilder.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

public class MasterAccountLabelProvider implements IMatchLabelProvider<MasterAccountDTO> {

    @Override
    public int compare(MasterAccountDTO o1, MasterAccountDTO o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    @Override
    public String getText(MasterAccountDTO match, List<? extends MasterAccountDTO> list) {
        return match.getName();
    }

    @Override
    public String getDescription(MasterAccountDTO match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        // All three lines are added without any condition, so every description has exactly three
        // lines in this fixed order.
        db.add(general.getText("_eClub_GLOBAL_ID"), match.getGlobalId()); //$NON-NLS-1$
        // The account type is looked up as a resource key and shown translated rather than as its
        // raw value.
        db.add(general.getText("_eClub_TYPE"), ClientBundleHandleFactory.getGeneral().getText(match.getType())); //$NON-NLS-1$
        db.add(general.getText("_eClub_EXTERNAL_ID"), match.getExternalId()); //$NON-NLS-1$
        return db.getDescription();
    }

}
