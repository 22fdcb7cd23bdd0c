/*
 * Action that, when run, closes the current dialog and opens the source owner's person app. It
 * then moves to the journal's documentation requirements, adapts the filters to the navigation
 * info and selects the requirement by its key.
 */
package com.dorviren.client.person.journal;

import com.dorviren.client.documentation.DocumentationRequirementNavigationInfo;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

public class DocumentationRequirementNavigationAction extends ClubLeadAction {

    /**
     * Supplies both the person to open and the requirement to select.
     */
    private DocumentationRequirementNavigationInfo navigationInfo;

    public DocumentationRequirementNavigationAction(String text, DocumentationRequirementNavigationInfo navigationInfo) {
        super(text);
        this.navigationInfo = navigationInfo;
    }

    @Override
    public void run() {
        Main.getInstance().createNavigator()
                .closeCurrentDialog()
                .navigateToPersonAppAndOpen(navigationInfo.getSourceOwnerKey())
                .navigateToJournalTab()
                .navigateToDocumentationRequirements()
                .adaptFiltersFor(navigationInfo)
                .select(navigationInfo.getDocumentationRequirementKey());
    }
}
