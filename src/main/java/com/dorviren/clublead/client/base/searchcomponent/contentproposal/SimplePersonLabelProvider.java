/*
 * Orders, labels and describes lightweight person matches that expose a simple person record. The
 * label is the full name, with the person's center appended when another entry in the same list
 * has an equal name. The description holds only the person id.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonProvider;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

/**
 * Label provider for person
 */
public final class SimplePersonLabelProvider implements IMatchLabelProvider<SimplePersonProvider> {

    @Override
    public int compare(SimplePersonProvider o1, SimplePersonProvider o2) {
        // Ordering uses the name objects' own natural ordering, not the full-name string.
        return o1.getSimplePersonDTO().getName().compareTo(o2.getSimplePersonDTO().getName());
    }

    @Override
    public String getText(SimplePersonProvider match, List<? extends SimplePersonProvider> list) {
        // another person with the same name gets the center name appended
        for (SimplePersonProvider person : list) {
            // The match itself is skipped by equals; the first other entry with an equal name
            // triggers the suffix, e.g. two "Ann Lee" entries each show "Ann Lee (center name)".
            if (!person.equals(match) && match.getSimplePersonDTO().getName().equals(person.getSimplePersonDTO().getName())) {
                // The scan is linear in the list size for every label requested.
                return match.getSimplePersonDTO().getName().getFull() + " (" + ScopeProvider.getGlobal().getCenter(match.getSimplePersonDTO().getKey()).getName() + ")";
            }
        }
        return match.getSimplePersonDTO().getName().getFull();
    }

    @Override
    public String getDescription(SimplePersonProvider match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        // The id is rendered as a login name of the PERSON type.
        db.add(general.getText("_eClub_PERSON_ID"), match.getSimplePersonDTO().getKey().toLoginName(LoginNameType.PERSON));

        return db.getDescription();
    }

}
