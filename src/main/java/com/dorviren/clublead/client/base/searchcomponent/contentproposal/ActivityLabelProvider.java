/*
 * Supplies the text, description and sort order for activity matches in a search component.
 * Activities are labelled by name, described by their own description, and ordered by name
 * ignoring case.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import java.util.List;

public class ActivityLabelProvider implements IMatchLabelProvider<GeneralActivityDTO> {

    @Override
    public int compare(GeneralActivityDTO o1, GeneralActivityDTO o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    @Override
    public String getText(GeneralActivityDTO match, List<? extends GeneralActivityDTO> list) {
        return match.getName();
    }

    @Override
    public String getDescription(GeneralActivityDTO match) {
        return match.getDescription();
    }

}
