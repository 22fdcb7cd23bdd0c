/*
 * Drives the dialog that creates or edits a questionnaire campaign, and owns both its model and
 * its dialog. initData, or initDataForCreate for a new campaign, loads a campaign into the model.
 * It then fills the template and source lists through blocking facade calls and resets the model
 * status. Listeners on type, scope and the document-template switch keep the dependent lists and
 * selections consistent. actionSave builds a DTO from the model and either creates or updates the
 * campaign. A failed update keeps the dialog open.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignInfoDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignSourceDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class QuestionnaireCampaignController extends BaseDialogController<QuestionnaireCampaignModel> {

    private final QuestionnaireCampaignModel model;
    private final QuestionnaireCampaignDialog dialog;

    public QuestionnaireCampaignController(Shell parentShell, ViewMode viewMode) {
        // The model is created before the dialog, because the dialog is constructed with this
        // controller.
        this.model = new QuestionnaireCampaignModel(viewMode);
        this.dialog = new QuestionnaireCampaignDialog(parentShell, this);

        // Starts with every campaign type. initData may remove one of them.
        model.types.set(QuestionnaireCampaignType.getAll());

        initController();
    }

    @Override
    public QuestionnaireCampaignDialog getDialog() {
        return dialog;
    }

    @Override
    public QuestionnaireCampaignModel getModel() {
        return model;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Reloads the possible sources, because they depend on the campaign type.
        getModel().type.addListener((oldValue, newValue) -> {
            if (oldValue != newValue) {
                updatePossibleSources();
            }
        });

        // On a scope change, the sources are reloaded and the document template list is cleared.
        // Clearing it forces refreshDocumentationGenerationTemplates to fetch again, since it
        // fetches only when the list is null or empty. The questionnaire templates are refreshed
        // too.
        getModel().scope.addListener((oldValue, newValue) -> {
            if (!newValue.equals(oldValue)) {
                updatePossibleSources();
                getModel().documentGenerationTemplates.set(null);
                refreshDocumentationGenerationTemplates();
                refreshQuestionnaireTemplates();
            }
        });

        // Switching the document template off clears the selection, so getDTOFromModel then sends
        // a null template id.
        getModel().enableDocumentGenerationTemplate.addListener((oldValue, newValue) -> {
            if (Boolean.FALSE.equals(newValue)) {
                getModel().selectedDocumentGenerationTemplate.set(null);
            }
        });
    }

    /**
     * Fetches the sources for the current scope and type, and turns an empty result into null. It
     * clears the selected source when the list is null or doesn't contain it. For example, a list
     * of A and B with C selected leaves no selection.
     */
    private void updatePossibleSources() {
        List<QuestionnaireCampaignSourceDTO> possibleSources = FacadeClient.blocking(QuestionnaireFacade.class)
            .getPossibleQuestionnaireSources(getModel().scope.get(), getModel().type.get());

        // use NULL for empty lists
        possibleSources = possibleSources.isEmpty() ? null : possibleSources;

        getModel().possibleSources.set(possibleSources);

        if (possibleSources == null) {
            getModel().selectedSource.set(null);
        } else if (!possibleSources.contains(getModel().selectedSource.get())) {
            getModel().selectedSource.set(null);
        }
    }

    /**
     * removeDisabledCampaignType runs before setFields, so the type list matches the campaign's
     * type. Templates and sources are loaded after setFields because they depend on the loaded
     * scope and selections. The status is reset only after all of this loading.
     */
    public void initData(QuestionnaireCampaignInfoDTO dto) {
        removeDisabledCampaignType(dto.getQuestionnaireCampaign()
            .getType());
        getModel().setFields(dto);

        refreshQuestionnaireTemplates();
        refreshDocumentationGenerationTemplates();
        // A campaign that already has a document template starts with the template switch on.
        if (getModel().selectedDocumentGenerationTemplate.isPresent()) {
            getModel().enableDocumentGenerationTemplate.set(true);
        }

        updatePossibleSources();

        // Selects the loaded source once the possible sources are known. If no id matches, the
        // selection is left as updatePossibleSources left it.
        if (dto.getQuestionnaireCampaign()
            .getSourceId() != null && getModel().possibleSources.get() != null) {
            for (QuestionnaireCampaignSourceDTO source : getModel().possibleSources.get()) {
                if (source.getId() == dto.getQuestionnaireCampaign()
                    .getSourceId()) {
                    getModel().selectedSource.set(source);
                }
            }
        }

        resetModelStatus();
    }

    private void refreshDocumentationGenerationTemplates() {
        // Fetches only when the list is null or empty. A selected template that isn't among those
        // offered for the scope is dropped.
        if (getModel().documentGenerationTemplates.isNullOrEmpty()) {
            List<TemplateTO> documentGenerationTemplates = FacadeClient.blocking(TemplateFacade.class)
                .getTemplatesAvailableForScope(getModel().scope.get(), TemplateType.QUESTIONNAIRE_COMPLETED, false);
            getModel().documentGenerationTemplates.set(documentGenerationTemplates);

            if (!documentGenerationTemplates.contains(getModel().selectedDocumentGenerationTemplate.get())) {
                getModel().selectedDocumentGenerationTemplate.set(null);
            }
        }
    }

    private void refreshQuestionnaireTemplates() {
        // Once any questionnaire has been started, only the current template is offered, so the
        // template can no longer be changed.
        if (getModel().startedQuestionnaires.get() > 0) {
            // only offer the currently selected template
            getModel().questionnaireTemplates.set(Collections.singleton(getModel().selectedQuestionnaireTemplate.get()));
        } else {
            List<QuestionnaireDTO> questionnaireTemplatesList = getQuestionnaireTemplatesList(getModel().scope.get());
            getModel().questionnaireTemplates.set(questionnaireTemplatesList);

            if (!questionnaireTemplatesList.contains(getModel().selectedQuestionnaireTemplate.get())) {
                getModel().selectedQuestionnaireTemplate.set(null);
            }
        }
    }

    private void removeDisabledCampaignType(QuestionnaireCampaignType currentCampaignType) {
        // hide SUBSCRIPTION_TERMINATION_WIZARD_WEB from the UI unless the campaign already uses it
        if (!QuestionnaireCampaignType.SUBSCRIPTION_TERMINATION_WIZARD_WEB.equals(currentCampaignType)) {
            // When the campaign already uses that type, the full list set in the constructor stays
            // in place.
            List<QuestionnaireCampaignType> types = Lists.newArrayList(QuestionnaireCampaignType.getAll());
            types.remove(QuestionnaireCampaignType.SUBSCRIPTION_TERMINATION_WIZARD_WEB);
            getModel().types.set(types);
        }
    }

    public void initDataForCreate(ScopeKey scope) {
        // Takes the id of the current source selection, or null when nothing is selected.
        Integer sourceId = model.selectedSource.isNull() ? null : model.selectedSource.get()
            .getId();
        // The new campaign has no id, a template id of -1, type NONE and an empty name. Its date
        // interval runs from today to the same point one month later.
        QuestionnaireCampaignDTO campaignDTO = new QuestionnaireCampaignDTO(null, scope, -1,
            new SimpleDateInterval(DateTools.today(), DateTools.today()
                .getNext(TimeUnit.MONTH)),
            QuestionnaireCampaignType.NONE, "", null, false, null, null, sourceId, null, null);
        initData(new QuestionnaireCampaignInfoDTO(campaignDTO, null, 0, null, null));
    }

    /**
     * Maps the model back to a DTO. Optional selections become null ids, and the role key and role
     * name are both null when no role is chosen.
     */
    private QuestionnaireCampaignDTO getDTOFromModel() {
        Integer sourceId = model.selectedSource.mapToNullable(QuestionnaireCampaignSourceDTO::getId);
        Integer documentTemplateId = getModel().selectedDocumentGenerationTemplate.mapToNullable(TemplateTO::getId);

        return new QuestionnaireCampaignDTO(model.id.get(), model.scope.get()
            .getScopeKey(),
            model.selectedQuestionnaireTemplate.get()
                .getId(),
            model.dateInterval.get(),
            model.type.get(),
            model.name.get(),
            model.rank.get(),
            model.required.get(),
            model.viewResultRole.get() != null ? model.viewResultRole.get()
                .getKey() : null,
            model.viewResultRole.get() != null ? model.viewResultRole.get()
                .getName() : null,
            sourceId,
            documentTemplateId,
            getValidityPeriod());
    }

    private TimeSpan getValidityPeriod() {
        // The period is sent only when its switch is on. Otherwise it is null, whatever value the
        // field holds.
        return model.enableValidityPeriod.get() ? model.validityPeriod.get() : null;
    }

    /**
     * Creating always closes the dialog, even when the create call failed and its error was
     * handled. Updating closes only when the update succeeded. On close, the model status is reset
     * first.
     */
    final void actionSave() {
        QuestionnaireCampaignDTO dto = getDTOFromModel();
        boolean close = true;
        if (model.getViewMode()
            .isCreating()) {
            createQuestionnaireCampaignDTO(dto);
        } else {
            close = updateQuestionnaireCampaignDTO(dto);
        }
        if (close) {
            resetModelStatus();
            close();
        }
    }

    /**
     * The facade is released in finally on both the success and failure paths. An EJBException
     * goes to the shared handler and returns false, which keeps the dialog open.
     */
    private boolean updateQuestionnaireCampaignDTO(QuestionnaireCampaignDTO newCampaignDTO) {
        QuestionnaireFacade facade = FacadeFactory.getFacade(QuestionnaireFacade.class);
        try {
            facade.updateQuestionnaireCampaign(newCampaignDTO);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton()
                .handle(e);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return true;
    }

    private List<QuestionnaireDTO> getQuestionnaireTemplatesList(Scope scope) {
        return FacadeClient.blocking(QuestionnaireFacade.class)
            .getQuestionnaireDTOList(scope);
    }

    /**
     * Errors are passed to the shared handler and are not reported back to actionSave.
     */
    private void createQuestionnaireCampaignDTO(QuestionnaireCampaignDTO campaignDTO) {
        QuestionnaireFacade facade = FacadeFactory.getFacade(QuestionnaireFacade.class);
        try {
            facade.createQuestionnaireCampaign(campaignDTO);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton()
                .handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
