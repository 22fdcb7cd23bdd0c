/*
 * Opens parts of a person's journal through the main person window controller and wraps each
 * controller it opens in a navigator for that section. Each method opens the section first and
 * then returns a new navigator built around the controller that was returned.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.person.journal.DocumentationRequirementsController;
import com.dorviren.client.person.journal.PersonJournalDocumentationRequirementsNavigator;
import com.dorviren.client.person.journal.PersonJournalQuestionnairesNavigator;

public class PersonJournalNavigator {

    private final MainPersonWindowCTR mainPersonWindowCTR;


    public PersonJournalNavigator(MainPersonWindowCTR mainPersonWindowCTR) {
        this.mainPersonWindowCTR = mainPersonWindowCTR;
    }


    public PersonJournalDocumentationRequirementsNavigator navigateToDocumentationRequirements() {
        DocumentationRequirementsController documentationRequirementsController = mainPersonWindowCTR.openDocumentationRequirements();
        return new PersonJournalDocumentationRequirementsNavigator(documentationRequirementsController);
    }


    public PersonJournalQuestionnairesNavigator navigateToQuestionnaires() {
        PersonJournalQuestionnairesCTR questionnairesController = mainPersonWindowCTR.openQuestionnaires();
        return new PersonJournalQuestionnairesNavigator(questionnairesController);
    }

}
