/*
 * Controller for the questionnaire template list. It is built with the current center scope from
 * DataCache and hands that scope to the list UI it creates in create. It also serves that UI's
 * server lookups. Each lookup obtains a QuestionnaireFacade, makes one call and releases the
 * facade in a finally block. An EJBException goes to the system exception handler, and the method
 * then returns null, or false, instead of a result.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuestionnaireTemplatesListCTR extends UIControl {

    private static final Logger log = LoggerFactory.getLogger(QuestionnaireTemplatesListCTR.class);
	/**
	 * Fixed at construction and used only as the UI's starting scope; later scope changes arrive
	 * through the scope parameter of getQuestionnaireTemplatesList.
	 */
	private final Scope scope;
    private QuestionnaireTemplatesListUI listUI;

    public QuestionnaireTemplatesListCTR() {
        scope = DataCache.getCenter();
    }

    @Override
    public void create(Composite composite) {
		listUI = new QuestionnaireTemplatesListUI(composite, this, scope);
	}

    /**
     * Invoked when caller needs to display questionnaire templates table
     */
    public TableDataDTO getQuestionnaireTemplatesList(Scope scope) {
    	// Stays null when the facade call throws an EJBException, and the caller then gets null.
    	TableDataDTO tableDataDTO = null;
    	
    	QuestionnaireFacade facade = FacadeFactory
                .getFacade(QuestionnaireFacade.class);
    	try {
    		tableDataDTO = facade.getQuestionnareTemplateList(scope);
    	} catch (EJBException e) {
    		SystemExceptionHandler.getSingleton().handle(e);
    	} finally {
    		FacadeFactory.releaseFacade(facade);
    	}
    	return tableDataDTO;
    }

    /**
     * Check if questionnaire template is new
     * @param key - table composer key
     * @return boolean result - true if template is new
     */
    public boolean isQuestionnaireNew(Integer key) {
    	// If the lookup fails, status stays null, and the comparison below returns false, so a
    	// failed lookup reads as "not new".
    	QuestionnaireStatus status = null;
    	   	
    	QuestionnaireFacade facade = FacadeFactory
                .getFacade(QuestionnaireFacade.class);
    	try {
    		 status = facade.getQuestionnaireDTO(key).getStatus();
    	} catch (EJBException e) {
    		SystemExceptionHandler.getSingleton().handle(e);
    	} finally {
    		FacadeFactory.releaseFacade(facade);
    	}
    	
    	// Enum identity check: true only for NEW, false for any other status or for null.
    	return status == QuestionnaireStatus.NEW;
    }

    /**
     * Get questionnaire template DTO
     * @param key - table composer key
     * @return QuestionnareDTO - questionnaire template
     */
    public QuestionnaireDTO getQuestionnaireDTO(Integer key) {
    	
    	// Returned as null when the facade throws an EJBException.
    	QuestionnaireDTO questionnaireDTO = null;
    	QuestionnaireFacade facade = FacadeFactory
                .getFacade(QuestionnaireFacade.class);
    	try {
    		 questionnaireDTO = facade.getQuestionnaireDTO(key);
    	} catch (EJBException e) {
    		SystemExceptionHandler.getSingleton().handle(e);
    	} finally {
    		FacadeFactory.releaseFacade(facade);
    	}
    	
    	return questionnaireDTO;
    }

    /**
     * Only forwards the title and message to DialogFactory's warning dialog.
     */
    public void warningDialog(String title, String msg) {

    	DialogFactory.openWarningDialogDeprecated(title, msg);
    }
}
