/*
 * Orders, labels and describes role matches, taking the display name and description text from
 * RoleDisplayHelper. The description shows the role's description only when it has content,
 * followed by its scope name and translated type.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RoleLabelProvider implements IMatchLabelProvider<RoleDTO> {

    public RoleLabelProvider() {
    }

    @Override
    public int compare(RoleDTO o1, RoleDTO o2) {
        // Ordering ignores case, so "admin" and "Admin" compare equal.
        return RoleDisplayHelper.getName(o1).compareToIgnoreCase(RoleDisplayHelper.getName(o2));
    }

    @Override
    public String getText(RoleDTO match, List<? extends RoleDTO> list) {
        return RoleDisplayHelper.getName(match);
    }

    @Override
    public String getDescription(RoleDTO match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        String description = RoleDisplayHelper.getDescription(match);
        // Null, empty and whitespace-only descriptions produce no row.
        if (!StringUtils.isBlank(description)) {
            db.add(general.getText("_eClub_DESCRIPTION"), description);
        }
        // Scope and type rows are always added; the type is a bundle key translated through the
        // general bundle.
        db.add(general.getText("_eClub_SCOPE"), match.getScope().getName());
        db.add(general.getText("_eClub_TYPE"), general.getText(match.getType()));

        return db.getDescription();
    }
}
