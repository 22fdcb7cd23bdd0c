/*
 * Groups item cards by their display state and orders cards within a group by the items' natural
 * order. A group heading is the state's resource key with ".headline" appended, e.g.
 * "DocumentationRequirementItemDisplayState.COMPLETED.headline". Grouping a card whose status has
 * no display state throws IllegalArgumentException.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.CardGrouping;
import com.dorviren.server.documentation.DocumentationRequirementItemDTO;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Comparator;

/**
 * CardGrouping for DocumentationRequirementItemDTO.
 */
public final class DocumentationRequirementItemCardGouping extends CardGrouping<DocumentationRequirementItemDTO, DocumentationRequirementItemDisplayState> {

  @Override
  public DocumentationRequirementItemDisplayState getGrouping(DocumentationRequirementItemDTO card) {
    return DocumentationRequirementItemDisplayState.fromDocumentationRequirementItemState(card.getStatus());
  }

  @Override
  public String getGroupText(DocumentationRequirementItemDisplayState displayState) {
    return CommonBundleHandleFactory.getGeneral().getText(displayState.getResourceKeyName() + ".headline");
  }

  @Override
  public Comparator<DocumentationRequirementItemDTO> getInGroupComparator() {
    return Comparator.naturalOrder();
  }
}
