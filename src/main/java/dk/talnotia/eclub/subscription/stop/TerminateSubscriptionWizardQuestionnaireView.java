package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;

import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Hosts a QuestionnaireFillOutController in edit mode that loads the stop-wizard campaign
 * questionnaires for the member's center and the subscription's product. It exposes the
 * questionnaire map and the collected answers to the page controller.
 */
public class TerminateSubscriptionWizardQuestionnaireView extends BaseWizardPageView<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardQuestionnaireController> {

	private final QuestionnaireFillOutController questionnaireController;

	protected TerminateSubscriptionWizardQuestionnaireView( final @NonNull Composite parent, final @NonNull TerminateSubscriptionWizardQuestionnaireController controller) {
		super( parent, controller );

		// Construction reads personDTO and subscriptionDTO from the model, so both must already
		// hold values before this page is built.
		questionnaireController = new QuestionnaireFillOutController( this, ViewMode.EDIT );

		// The center is resolved from the person's key, so the questionnaires follow the member's
		// center rather than anything chosen in the wizard.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().personDTO.get().getPersonKey());
		ProductKey productKey = ProductKey.fromSubscriptionTypeKey( getModel().subscriptionDTO.get().getSubscriptionTypeKey() );

		// Note: Does not set layout, so can't call "relayout" until #create when a composite is available.
		questionnaireController.initialize(center, QuestionnaireCampaignType.SUBSCRIPTION_STOP_WIZARD, false, getModel().personDTO.get( ).getPersonKey( ), productKey );
	}

	@Override
	protected void create() {
		questionnaireController.relayout();
	}

	/**
	 * An empty map makes the page controller's appear condition fail, which hides this page.
	 */
	public Map<QuestionnaireDTO, List<QuestionDTO>> getQuestionnaireMap() {
		return questionnaireController.getQuestionnaireMap();
	}

	public EnterQuestionnairesDTO getAnsweredQuestionnaires() {
		return questionnaireController.getAnsweredQuestionnaires();
	}
}
