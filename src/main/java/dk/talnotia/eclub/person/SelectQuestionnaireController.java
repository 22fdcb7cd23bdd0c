/*
 * Controller for a dialog that lets the user choose a questionnaire campaign for a person. The
 * constructor creates the dialog, stores the person key and campaign types, loads the list, then
 * calls initController and resetModelStatus. The list holds the campaigns of the requested types
 * for the person's center, minus those the person has not completed. After the dialog closes, the
 * caller reads the choice through getSelectedQuestionnaire.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectQuestionnaireController extends BaseDialogController<SelectQuestionnaireModel> {

    private static final Logger log = LoggerFactory.getLogger(SelectQuestionnaireController.class);
    private final SelectQuestionnaireDialog dialog;

    public SelectQuestionnaireController(Shell parent, FederatedIntegerKey personKey, QuestionnaireCampaignType... campaignTypes) {
        super(new SelectQuestionnaireModel());
        this.dialog = new SelectQuestionnaireDialog(parent, this);
        getModel().personKey.set(personKey);
        getModel().campaignTypes.set(new ArrayList<QuestionnaireCampaignType>());
        // Empty or explicitly null varargs fall back to STAFF campaigns only.
        if (campaignTypes == null || campaignTypes.length == 0) {
            getModel().campaignTypes.get().add(QuestionnaireCampaignType.STAFF);
        } else {
            getModel().campaignTypes.get().addAll(Arrays.asList(campaignTypes));
        }
        // The list is in the model before initController and resetModelStatus run.
        getQuestionnaires();
        initController();
        resetModelStatus();
    }

    /**
     * The dialog asks for 450 by 300 pixels.
     */
    protected Point getSizeHint() {
        return new Point(450, 300);
    }

    @Override
    public SelectQuestionnaireDialog getDialog() {
        return dialog;
    }

    public void getQuestionnaires() {
        final QuestionnaireFacade facade = FacadeFactory.getFacade(QuestionnaireFacade.class);
        try {

            // The person's center is looked up from the person key, and the type list is turned
            // into an array for the facade.
            List<QuestionnaireCampaignDTO> allQuestionnaires = new ArrayList<QuestionnaireCampaignDTO>(facade.getQuestionnaireCampaigns(ScopeProvider.getGlobal().getCenter(getModel().personKey.get()), true, false, getModel().campaignTypes.get().toArray(new QuestionnaireCampaignType[0])));
            List<QuestionnaireCampaignDTO> unansweredQuestionnaires = new ArrayList<QuestionnaireCampaignDTO>(facade.getNonCompletedForPerson(getModel().personKey.get()));
            // removeAll drops every campaign equal to a non-completed one. With campaigns A, B and
            // C and B not completed, the list becomes A and C.
            allQuestionnaires.removeAll(unansweredQuestionnaires);
            getModel().questionnaires.set(allQuestionnaires);
        } catch (EJBException ex) {
            log.error(ex.toString(), ex);
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            // The facade is released on both the success and the failure path.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Closes without checking the selection, so getSelectedQuestionnaire may return null.
     */
    public void ok() {
        close();
    }

    public QuestionnaireCampaignDTO getSelectedQuestionnaire() {
        return getModel().selectedQuestionnaire.get();
    }

}
