/*
 * Points the documentation-requirements screen at one requirement. adaptFiltersFor first widens
 * the filters to the requirement's creation day, and select then picks the requirement out of the
 * loaded list. Both write directly into the controller's model. select searches only the list as
 * it stands when called, so it finds the requirement only if that list already contains it.
 */
package com.dorviren.client.person.journal;

import com.dorviren.client.documentation.DocumentationRequirementNavigationInfo;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementKey;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.time.Instant;

public class PersonJournalDocumentationRequirementsNavigator {
    private final DocumentationRequirementsController documentationRequirementsController;

    public PersonJournalDocumentationRequirementsNavigator(DocumentationRequirementsController documentationRequirementsController) {
        this.documentationRequirementsController = documentationRequirementsController;
    }

    /**
     * Only acts when creationTime is non-null. It sets a one-day interval, clears the state filter
     * to null and includes not-needed requirements, so neither state nor need hides the target.
     * Otherwise the filters are left as they are. Returns this so select can be chained.
     */
    public PersonJournalDocumentationRequirementsNavigator adaptFiltersFor(DocumentationRequirementNavigationInfo navigationInfo) {
        if (navigationInfo.getCreationTime() != null) {
            DocumentationRequirementsModel model = documentationRequirementsController.getModel();
            model.dateInterval.set(getCreationDateInterval(navigationInfo));
            model.selectedDocumentationRequirementState.set(null);
            model.includeNotNeeded.set(true);
        }
        return this;
    }

    protected SimpleDateInterval getCreationDateInterval(DocumentationRequirementNavigationInfo navigationInfo) {
        Instant creationTime = navigationInfo.getCreationTime();
        CenterKey centerKey = navigationInfo.getSourceOwnerKey().getCenterKey();
        // The creation instant becomes a SimpleDate together with the owner's center key. Using
        // the same date as start and end gives a single-day interval.
        SimpleDate creationSimpleDate = new SimpleDate(creationTime.toEpochMilli(), centerKey);
        return new SimpleDateInterval(creationSimpleDate, creationSimpleDate);
    }

    public void select(DocumentationRequirementKey selectionKey) {
        DocumentationRequirementsModel model = documentationRequirementsController.getModel();

        if (selectionKey != null) {
            // Takes the first requirement whose key equals selectionKey. If none matches, null is
            // set, just as for a null key, so the old selection is cleared rather than kept.
            DocumentationRequirementDTO matchingDocumentationRequirement = model
                    .documentationRequirements.get()
                    .stream()
                    .filter(documentationRequirementDTO -> selectionKey.equals(documentationRequirementDTO.getKey()))
                    .findFirst()
                    .orElse(null);

            model.selectedDocumentationRequirement.set(matchingDocumentationRequirement);
        } else {
            model.selectedDocumentationRequirement.set(null);
        }
    }
}
