package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.questionnaire.QuestionnaireCompletionValidator;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Controls the wizard page where stop questionnaires are filled in. The page appears only when the
 * wizard's own condition holds and the view has at least one questionnaire to show. Leaving for
 * the next page copies the answers into the model's entryQuestionnairesDTO.
 */
public class TerminateSubscriptionWizardQuestionnaireController extends BaseWizardPageController< TerminateSubscriptionWizardModel, TerminateSubscriptionWizardController> {
	
	private final TerminateSubscriptionWizardQuestionnaireView view;
	
	protected TerminateSubscriptionWizardQuestionnaireController( final @NonNull Composite composite, final @NonNull TerminateSubscriptionWizardController parentController) {
		super( parentController);
		view = new TerminateSubscriptionWizardQuestionnaireView( composite, this );
		initController( );
	}

	@Override
	public TerminateSubscriptionWizardQuestionnaireView getView() {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList( 
				getParentController().getAppearCondition(),
				new SimpleCondition( ) {
					@Override
					protected boolean isValid( ) {
						return !view.getQuestionnaireMap().isEmpty();
					}
				} 
			);
	}
	
	/**
	 * Stores the answered questionnaires and leaves the page only if the validator accepts them.
	 */
	@Override
	protected boolean leavingPageForNext( ) {
		// Answers are read from the view afresh on every attempt to move on, so edits made after a
		// rejected attempt are picked up.
		EnterQuestionnairesDTO answeredQuestionnaires = view.getAnsweredQuestionnaires();

		if ( QuestionnaireCompletionValidator.checkIncomplete(answeredQuestionnaires, getModel().personDTO.get().getPersonKey() ) ) {
			getModel().entryQuestionnairesDTO.set( answeredQuestionnaires );
			return true;
		}
		// On false the wizard stays on this page and the model keeps its previous answers, which
		// may be none.
		return false;
	}
}
