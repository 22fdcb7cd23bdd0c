/*
 * Labels local accounts by name and sorts them by name ignoring case. Each account is described as
 * three localized lines: global id, type and external id, built with DescriptionBuilder.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

public class LocalAccountLabelProvider implements IMatchLabelProvider<AccountDTO> {

    @Override
    public int compare(AccountDTO o1, AccountDTO o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    @Override
    public String getText(AccountDTO match, List<? extends AccountDTO> list) {
        return match.getName();
    }

    @Override
    public String getDescription(AccountDTO match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        // All three lines are added without any condition, so every description has exactly three
        // lines in this order.
        db.add(general.getText("_eClub_GLOBAL_ID"), match.getGlobalID()); //$NON-NLS-1$
        // The account type is itself used as a resource key and shown translated rather than raw.
        db.add(general.getText("_eClub_TYPE"), ClientBundleHandleFactory.getGeneral().getText(match.getType())); //$NON-NLS-1$
        db.add(general.getText("_eClub_EXTERNAL_ID"), match.getExternalId()); //$NON-NLS-1$
        return db.getDescription();
    }

}
