/*
 * Labels master products for a search component by name and orders them by name ignoring case. The
 * product's comments are used as the description shown alongside a match.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.List;

public class GlobalProductLabelProvider implements IMatchLabelProvider<MasterProductInterface> {

    @Override
    public int compare(MasterProductInterface o1, MasterProductInterface o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    @Override
    public String getText(MasterProductInterface match, List<? extends MasterProductInterface> list) {
        return match.getName();
    }

    @Override
    public String getDescription(MasterProductInterface match) {
        // The comments are returned as they are, without DescriptionBuilder formatting or labels.
        return match.getComments();
    }

}
