/*
 * Labels family matches for a search component, with output that depends on whether the
 * USE_FAMILY_NAME system property is in use for the family's center. compare ranks families by the
 * closest-center comparator applied to the primary person's center, then by the primary person's
 * name-and-key text ignoring case. getText and getFamilyLinkText choose between the family name
 * and the primary person. getDescription lists the family id, the optional family name, the
 * primary person and each member.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;

public class FamilyLabelProvider implements IMatchLabelProvider<FamilyDTO> {

    @Override
    public int compare(FamilyDTO o1, FamilyDTO o2) {
        // The center is looked up from the primary person's key, not from the family's own center
        // key.
        CenterInfo c1 = ScopeProvider.getGlobal().getCenter(o1.getPrimaryPerson().getPersonKey());
        CenterInfo c2 = ScopeProvider.getGlobal().getCenter(o2.getPrimaryPerson().getPersonKey());
        int res = CenterInfo.getClosestComparator(DataCache.getCenter()).compare(c1, c2);
        if (res != 0) {
            return res;
        }
        return o1.getPrimaryPerson().getNameAndKey().compareToIgnoreCase(o2.getPrimaryPerson().getNameAndKey());
    }

    @Override
    public String getText(FamilyDTO family, List<? extends FamilyDTO> list) {
        boolean isFamilyNameUsed = isFamilyNameUsed(family);
        // The text includes the family name only when the property is in use for the family's
        // center.
        return isFamilyNameUsed ? family.getLabel() : family.getLabelWithoutFamilyName();
    }

    @Override
    public String getDescription(FamilyDTO family) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        db.add(general.getText("_eClub_FAMILY_ID"), family.getFamilyKey().toString()); //$NON-NLS-1$
        boolean isFamilyNameUsed = isFamilyNameUsed(family);
        // The family name line needs the property in use and a name that is not null, empty or
        // only whitespace.
        if (isFamilyNameUsed && !StringUtils.isBlank(family.getFamilyName())) {
            db.add(general.getText("_eClub_FAMILY_NAME"), family.getFamilyName());
        }
        db.add(general.getText("_eClub_FAMILY_PRIMARY_PERSON"), family.getPrimaryPerson().getNameAndKey()); //$NON-NLS-1$
        List<FamilyMemberDTO> familyMembers = family.getFamilyMembers();
        for (FamilyMemberDTO familyMember : familyMembers) {
            // Each member's type string is used as the resource key for its line label.
            db.add(general.getText(familyMember.getMemberType()), familyMember.getPerson().getNameAndKey());
        }
        return db.getDescription();
    }

    public String getFamilyLinkText(final @NonNull FamilyDTO family) {
        boolean isFamilyNameNotUsed = !isFamilyNameUsed(family);
        boolean isFamilyNameEmpty = StringUtils.isEmpty(family.getFamilyName());
        String familyKeyText = " (" + family.getFamilyKey() + ")";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Falls back to the primary person's full name when the property is off or the family name
        // is null or empty. The key is always appended in parentheses, so key 42 with name "Smith"
        // gives "Smith (42)".
        if (isFamilyNameNotUsed || isFamilyNameEmpty) {
            return family.getPrimaryPerson().getName().getFull() + familyKeyText;
        }
        return family.getFamilyName() + familyKeyText;
    }

    public boolean isFamilyNameUsed(@NonNull FamilyDTO familyDTO) {
        // The property is read from DataCache on every call, for the family's own center key.
        return DataCache.getSystemPropertyValue(SystemPropertyKey.USE_FAMILY_NAME, familyDTO.getCenterKey()).isUsed();
    }

}
