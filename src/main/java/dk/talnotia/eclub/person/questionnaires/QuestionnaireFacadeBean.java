/*
 * Stateless EJB facade for questionnaire templates, campaigns and answers, with each method open
 * to the caller roles named in its own or the class's RolesAllowed list. Template and campaign
 * writes are handled here: they check the QUESTIONNAIRES license on the target scope where they
 * create, validate the incoming DTO, change entities found through local homes or entity services,
 * and then reload the result as a DTO by primary key. Reads gather entities across a scope
 * hierarchy and turn them into DTOs or table rows, hiding campaigns whose view-result role the
 * caller lacks. Most answer and entry-questionnaire operations are passed straight to
 * QuestionnaireService.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.questionnaire.QuestionnaireService;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods without their own RolesAllowed take STAFF and SYSTEM from here; a method-level
 * annotation replaces this list for that method, which is how MEMBER and REST_API callers reach
 * the read and answer operations.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class QuestionnaireFacadeBean extends FacadeBeanBase implements QuestionnaireFacade {
    private final static Logger log = LoggerFactory.getLogger(QuestionnaireFacadeBean.class);

    // Container-injected collaborators; the stateless bean keeps no per-call state in fields, so
    // any pooled instance can serve any call.
    @EJB
    private QuestionnaireService questionnaireService;

    @EJB
    private QuestionnaireEntityService questionnaireEntityService;

    @EJB
    private QuestionnaireCampaignEntityService questionnaireCampaignEntityService;

    @EJB
    private TemplateEntityService templateEntityService;

    // Used only by validateDynamicExtendedAttributeReferences to load the person attribute types
    // defined for a scope.
    @EJB
    private DynamicAttributesService dynamicExtendedAttributeService;

    // Resolves the scope only in createQuestionnaireCampaign; the other methods resolve scope keys
    // through ScopeProvider.getGlobal().
    @EJB
    private ScopeProviderService scopeProviderService;

    // Builds the template table from the scopes returned by the given scope's getAll plus all of
    // its ancestors in the MEMBERS tree.
    @FlushControl
    public TableDataDTO getQuestionnareTemplateList(final Scope scope) {
        final TableDataDTO table = new TableDataDTO(QuestionnaireFacadeInterface.QUESTIONNAIRE_TEMPLATE_LIST_TABLE_TYPES, QuestionnaireFacadeInterface.QUESTIONNAIRE_TEMPLATE_LIST_TABLE_HEADER);

        Scope nonSystemScope = scope;
        final Collection<Questionnaire> questionnaires = getQuestionnaireTemplates(nonSystemScope, true);

        for (Questionnaire questionnaire : questionnaires) {
            // Field order must match the column types and header constants passed to the
            // TableDataDTO above; each row is keyed by the questionnaire's primary key.
            final Object[] rowFields = {questionnaire.getCreationTime(),
                                        questionnaire.getName(),
                                        questionnaire.getStatus().getResourceKey(),
                                        questionnaire.getScope().getName(),
                                        questionnaire.isEncrypted()};

            table.addTableRow(questionnaire.getPrimaryKey(), rowFields);
        }

        return table;
    }

    // Appends to a plain list with no deduplication, in this order: questionnaires of the starting
    // scope (or of each scope from getAll when includeChildren is set), then those of each
    // ancestor, nearest first. For scope C under B under A with includeChildren false, the result
    // is C's templates, then B's, then A's.
    private Collection<Questionnaire> getQuestionnaireTemplates(final Scope scope, boolean includeChildren) {
        Scope s = scope;
        Collection<Questionnaire> questionnaires = Lists.newArrayList();
        if (includeChildren) {
            // In this branch the starting scope's own templates are included only if getAll
            // returns that scope; the else branch queries the scope directly.
            final Collection<? extends Scope> childrenScopes = s.getAll();
            for (Scope childScope : childrenScopes) {
                questionnaires.addAll(questionnaireEntityService.findByScope(childScope.getScopeKey()));
            }
        } else {
            questionnaires.addAll(questionnaireEntityService.findByScope(s.getScopeKey()));
        }

        // Reassigns s to its parent on each pass and stops when getParent returns null at the
        // root; s still holds the starting scope here, so the child scopes above are not visited
        // again.
        while( null != (s = s.getParent(TreeType.MEMBERS))) {
            questionnaires.addAll(questionnaireEntityService.findByScope(s.getScopeKey()));
        }
        return questionnaires;
    }

    // Unlike the table view, this list covers only the given scope and its ancestors, never child
    // scopes, and is also open to MEMBER callers.
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public List<QuestionnaireDTO> getQuestionnaireDTOList(Scope scope) {
        return getQuestionnaireTemplates(scope, false).stream().map(Questionnaire::getDTO).collect(Collectors.toList());
    }

    // The license check runs before any validation, so an unlicensed scope fails with
    // LicenseException even for an invalid DTO; nothing is stored until both validations pass.
    public QuestionnaireDTO createQuestionnaireTemplate(QuestionnaireDTO questionnaireDTO) {
        final Scope scope = ScopeProvider.getGlobal().getScope(questionnaireDTO.getScopeKey());
        checkLicense(scope);

        questionnaireDTO.validate();
        validateDynamicExtendedAttributeReferences(questionnaireDTO);

        log.debug("Creating new questionnaire: {}", questionnaireDTO);

        Questionnaire questionnaire = QuestionnaireUtil.getLocalHome().create(
            questionnaireDTO.getName(),
            questionnaireDTO.getExternalId(),
            questionnaireDTO.getHeading(),
            questionnaireDTO.getText(),
            scope,
            questionnaireDTO.isEncrypted(),
            questionnaireDTO.getQuestions()
        );
        // Reloads by primary key so the caller receives the stored state, including the generated
        // id, rather than the input DTO.
        return getQuestionnaireDTO(questionnaire.getPrimaryKey());
    }

    // Uses optimistic concurrency: oldDTO is the version the caller edited and newDTO holds the
    // changes; no field is written unless the stored template still equals oldDTO.
    public void updateQuestionnaireTemplate(QuestionnaireDTO oldDTO, QuestionnaireDTO newDTO) {
        try {
            log.debug("Updating questionnaire");
            log.debug("Old: {}", oldDTO);
            log.debug("New: {}", newDTO);
            // getQuestionnaireDTO already wraps a missing id in EJBException, so the catch below
            // only handles the lookup before the setters.
            final QuestionnaireDTO currentDTO = getQuestionnaireDTO(oldDTO.getId());
            // Any difference between the stored and the caller's old version, such as a concurrent
            // rename, aborts with ConflictingChangeException before validation and before any
            // setter runs.
            if (!currentDTO.equals(oldDTO)) {
                throw new ConflictingChangeException();
            }

            newDTO.validate();
            validateDynamicExtendedAttributeReferences(newDTO);

            // The entity is looked up by the old DTO's id; newDTO's id is not read, so this call
            // cannot move the changes to a different template.
            Questionnaire questionnaire = QuestionnaireUtil.getLocalHome().findByPrimaryKey(oldDTO.getId());
            questionnaire.setName(newDTO.getName());
            questionnaire.setExternalId(newDTO.getExternalId());
            questionnaire.setHeading(newDTO.getHeading());
            questionnaire.setText(newDTO.getText());
            questionnaire.updateScope(ScopeProvider.getGlobal().getScope(newDTO.getScopeKey()));
            questionnaire.setEncrypted(newDTO.isEncrypted());
            questionnaire.setQuestions(newDTO.getQuestions());
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Each question that carries a dynamic extended attribute type id must point at a person
    // attribute type defined for the questionnaire's scope, and that type's system property scope
    // must contain the questionnaire scope. Questions with a null id are skipped, and the first
    // bad reference throws IllegalArgumentException naming the questionnaire, question, scope and
    // attribute id.
    private void validateDynamicExtendedAttributeReferences(QuestionnaireDTO questionnaireDTO) {
        final Scope questionnaireScope = ScopeProvider.getGlobal().getScope(questionnaireDTO.getScopeKey());

        final DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeTypes = dynamicExtendedAttributeService.getPersonDynamicExtendedAttributeTypes(questionnaireScope);

        for (QuestionDTO questionDTO : questionnaireDTO.getQuestions()) {
            if (questionDTO.getDynamicExtendedAttributeTypeID() != null) {
                final DynamicExtendedAttributeType<?> dynamicExtendedAttributeType = dynamicExtendedAttributeTypes.getById(questionDTO.getDynamicExtendedAttributeTypeID());
                if (dynamicExtendedAttributeType == null || !dynamicExtendedAttributeType.getSystemPropertyScope().contains(questionnaireScope)) {
                    throw new IllegalArgumentException("The questionnaire (" + questionnaireDTO.getId() + ") contains a question (" + questionDTO.getID() + ")" +
                            " of type DYNAMIC_EXTENDED_ATTRIBUTE in a scope (" + questionnaireScope + ") where the dynamic extended" +
                            " attribute (" + questionDTO.getDynamicExtendedAttributeTypeID() + ") is not defined!");
                }
            }
        }
    }

    // Converts a missing id into an unchecked EJBException, so callers need not handle
    // ObjectNotFoundException.
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "REST_API"})
    @FlushControl
    public QuestionnaireDTO getQuestionnaireDTO(Integer id) {
        try {
            Questionnaire questionnaire = QuestionnaireUtil.getLocalHome().findByPrimaryKey(id);
            return questionnaire.getDTO();
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException("Unable to get DTO for questionnaire", e);
        }
    }

    // Checks the license on the campaign's scope, then resolves the questionnaire and optional
    // document template before creating the campaign, so a bad reference fails before anything is
    // stored.
    public QuestionnaireCampaignDTO createQuestionnaireCampaign(QuestionnaireCampaignDTO dto) {
        final Scope scope = scopeProviderService.getScope(dto.getScopeKey());
        checkLicense(scope);

        try {
            final Questionnaire questionnaire = questionnaireEntityService.findByPrimaryKey(dto.getQuestionnaireId());

            Template documentTemplate = getDocumentTemplate(dto);

            QuestionnaireCampaign questionnaireCampaign = questionnaireCampaignEntityService.create(
                    questionnaire, dto.getName(), scope, dto.getDateInterval(),
                    dto.getType(), dto.getRank(), dto.getRequired(),
                    dto.getViewResultRole(), dto.getSourceId(), documentTemplate, dto.getValidityPeriod());

            // Reloads the stored campaign so the returned DTO reflects what the entity service
            // persisted.
            return getQuestionnaireCampaignDTO(questionnaireCampaign.getPrimaryKey());
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException("Questionnaire campaign of id " + dto.getQuestionnaireId() + " could not be found.");
        }
    }

    // Returns null when the DTO has no template id, which on update clears any existing template;
    // a template id that matches no template throws EJBException.
    private Template getDocumentTemplate(QuestionnaireCampaignDTO dto) {
        if (dto.getDocumentTemplateId() != null) {
            try {
                return templateEntityService.findByPrimaryKey(dto.getDocumentTemplateId());
            } catch (ObjectNotFoundException e) {
                throw new EJBException("Document template of id " + dto.getDocumentTemplateId() + " referenced in questionnaire campaign " + dto.getId() + " does not exist");
            }
        }
        return null;
    }

    // Counts completed answers first and lets validateCampaignChanges reject locked edits before
    // any setter runs. With no answers, type, scope, questionnaire and source id are also written;
    // otherwise only the fields after this block change. For example, a campaign with three
    // completed answers and a DTO that changes only the name passes validation and gets just the
    // name and the other free fields updated.
    public QuestionnaireCampaignDTO updateQuestionnaireCampaign(final QuestionnaireCampaignDTO dto) {
        try {
            final QuestionnaireCampaign campaign = questionnaireCampaignEntityService.findByPrimaryKey(dto.getId());
            int answers = new QuestionnaireDAO().getNumberOfCompletedQuestionnaireCampaigns(dto.getId(), null);
            validateCampaignChanges(dto, campaign, answers);

            if (answers == 0) {
                campaign.setType(dto.getType());

                final Scope scope = ScopeProvider.getGlobal().getScope(dto.getScopeKey());
                campaign.setScopeForQuestionnaireCampaign(scope);

                // A null questionnaire id in the DTO keeps the current questionnaire; a differing
                // id replaces it.
                if (dto.getQuestionnaireId() != null && !dto.getQuestionnaireId().equals(campaign.getQuestionnaire().getPrimaryKey())) {
                    final Questionnaire newQuestionnaire = QuestionnaireUtil.getLocalHome().findByPrimaryKey(dto.getQuestionnaireId());
                    campaign.setQuestionnaire(newQuestionnaire);
                }

                campaign.setSourceId(dto.getSourceId());
            }

            // These fields may change whatever the number of answers; the stop-date rule for the
            // date interval was enforced during validation.
            campaign.setName(dto.getName());
            campaign.setDateInterval(dto.getDateInterval());
            campaign.setRank(dto.getRank());
            campaign.setRequired(dto.getRequired());
            campaign.setViewResultRole(dto.getViewResultRole());

            // Always written, so a DTO without a template id removes the campaign's document
            // template.
            Template documentTemplate = getDocumentTemplate(dto);
            campaign.setDocumentTemplate(documentTemplate);
            campaign.setValidityPeriod(dto.getValidityPeriod());

            // Returns the campaign as reloaded by primary key.
            return getQuestionnaireCampaignDTO(campaign.getPrimaryKey());
        }
        catch (ObjectNotFoundException e) {
            // Logs the original exception with its stack trace here because the EJBException
            // thrown below does not carry it as a cause.
            log.error(e.getMessage(), e);
            throw new EJBException("Unable to find the questionnaire campaign");
        }
    }

    /**
     * Validates the changed fields of a campaign
     * @param dto campaign dto with new values
     * @param campaign campaign before changes were made
     * @param answers number of completed questionnaire answers tied to the campaign
     */
    private void validateCampaignChanges(QuestionnaireCampaignDTO dto, QuestionnaireCampaign campaign, int answers) {
        // The DTO's scope is resolved once and used both for the locked-scope comparison and for
        // the time zone of the stop-date check.
        final Scope scope = ScopeProvider.getGlobal().getScope(dto.getScopeKey());
        // When answers exist, every differing locked field is collected before throwing, so the
        // exception lists all of them at once; a DTO changing type and source id yields the fields
        // type and sourceId.
        if (answers > 0) {
            Preconditions.checkNotNull(campaign.getQuestionnaire(), "Campaign has answers but no questionnaire.");

            List<String> changedFields = new ArrayList<>();
            // Only the start date is locked; the end date is handled by the rule below for every
            // campaign.
            if (!Objects.equals(campaign.getDateInterval().getFromDate(), dto.getDateInterval().getFromDate())) {
                changedFields.add("start date");
            }
            if (!Objects.equals(campaign.getType(), dto.getType())) {
                changedFields.add("type");
            }
            if (!Objects.equals(campaign.getScope(), scope)) {
                changedFields.add("scope");
            }
            // A null questionnaire id counts as unchanged, matching how
            // updateQuestionnaireCampaign treats it.
            if (dto.getQuestionnaireId() != null && !dto.getQuestionnaireId().equals(campaign.getQuestionnaire().getPrimaryKey())) {
                changedFields.add("questionnaire");
            }
            if (!Objects.equals(campaign.getSourceId(), dto.getSourceId())) {
                changedFields.add("sourceId");
            }
            if (!changedFields.isEmpty()) {
                throw new CannotChangeFieldsException("Cannot change fields because the campaign already has answers",
                                                      changedFields);
            }
        }

        // Applies with or without answers, and only when the stop date actually changes: the new
        // stop date must not be in the past in the scope's earliest time zone. A campaign whose
        // unchanged stop date has already passed still validates.
        if (!Objects.equals(campaign.getDateInterval().getToDate(), dto.getDateInterval().getToDate())) {
            if (dto.getDateInterval().getToDate().isInThePast(scope.getEarliestTimeZone())) {
                throw new UnsupportedStopDateException("The stop date of the campaign cannot be changed to a " +
                                                       "date in the past");
            }
        }
    }

    // Passes all filters straight to QuestionnaireService; this facade adds only the role
    // restriction.
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    @FlushControl
    public List<QuestionnaireCampaignDTO> getQuestionnaireCampaigns(final Scope scope, final boolean onlyActive, final boolean onlyMandatory, final QuestionnaireCampaignType... types) {
        return questionnaireService.getQuestionnaireCampaigns(scope, onlyActive, onlyMandatory, types);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public List<QuestionnaireCampaignDTO> getAllQuestionnaireCampaigns(QuestionnaireCampaignType... types) {
        // Both boolean flags are fixed here, so callers can filter only by campaign types.
        return questionnaireService.getAllQuestionnaireCampaigns(true, false, types);
    }

    // Gathers campaigns from every scope in the MEMBERS tree above and below the given scope,
    // keeps only those the caller may view results for, and builds one info DTO per campaign.
    @FlushControl
    public List<QuestionnaireCampaignInfoDTO> getQuestionnaireCampaignInfos(ScopeKey scopeKey) {
        Collection<QuestionnaireCampaign> campaigns = new ArrayList<>();
        final Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);

        final ScopeList scopes = ScopeList.expandUpAndDown(scope, TreeType.MEMBERS, null);

        for (Scope s : scopes) {
            campaigns.addAll(QuestionnaireCampaignUtil.getLocalHome().findAllByScope(s.getScopeType().getId(), s.getScopeId()));
        }

        // Campaigns without a view-result role pass the filter for every caller; getDTO is called
        // again in the mapping step below.
        return campaigns.stream().filter(campaign -> callerCanViewResult(campaign.getDTO())).map(
                campaign -> {
                    final QuestionnaireCampaignDTO questionnaireCampaignDTO = campaign.getDTO();
                    final QuestionnaireDTO questionnaireDTO = campaign.getQuestionnaire().getDTO();
                    // Runs one DAO count per campaign, so the number of queries grows with the
                    // number of visible campaigns.
                    int asked = new QuestionnaireDAO().getNumberOfAskedQuestionnaireCampaigns(campaign.getPrimaryKey(), null);
                    Role roleLocal = campaign.getViewResultRoleEntity();

                    final RoleDTO roleDTO = roleLocal != null ? roleLocal.getRoleDTO() : null;
                    // The role and the template data stay null when the campaign has no
                    // view-result role or document template.
                    TemplateTO documentTemplate = null;
                    if (campaign.getDocumentTemplate() != null) {
                        documentTemplate = campaign.getDocumentTemplate().getData(false);
                    }
                    return new QuestionnaireCampaignInfoDTO(questionnaireCampaignDTO, questionnaireDTO, asked, roleDTO, documentTemplate);
                }).collect(Collectors.toList());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    @FlushControl
    public QuestionnaireCampaignDTO getQuestionnaireCampaignDTO(int id) {
        try {
            QuestionnaireCampaign campaign = QuestionnaireCampaignUtil.getLocalHome().findByPrimaryKey(id);
            return campaign.getDTO();
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException("Unable to find the campaign with id " + id, e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    public boolean isQuestionnaireCampaignActive(QuestionnaireCampaignKey questionnaireCampaignKey) {
        return questionnaireService.isQuestionnaireCampaignActive(questionnaireCampaignKey);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    @FlushControl
    public QuestionnaireTemplateAndAnswerDTO getQuestionnaireTemplateAndAnswer(FederatedIntegerSubKey answerId) {
        try {
            QuestionnaireCampaignAnswerDTO questionnaireCampaignAnswerDTO = QuestionnaireAnswerUtil.getLocalHome().findByPrimaryKey(answerId).getDTO();
            Questionnaire questionnaireEntity = QuestionnaireCampaignUtil.getLocalHome().findByPrimaryKey(questionnaireCampaignAnswerDTO.getQuestionnaireCampaignId()).getQuestionnaire();
            QuestionnaireDTO template = questionnaireEntity.getDTO();
            return new QuestionnaireTemplateAndAnswerDTO(questionnaireCampaignAnswerDTO, template);
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException("Unable to find the campaign with id " + answerId, e);
        }
    }

    @FlushControl
    public QuestionnaireCampaignAssignmentsDTO getAssignments(int questionnaireCampaignId) {
        // Uses two separate DAO instances; the completed count passes null as the second argument,
        // as updateQuestionnaireCampaign does.
        TableDataDTO assigned = new QuestionnaireDAO().getPeopleAssignedToThisCampaign(questionnaireCampaignId);
        int completed = new QuestionnaireDAO().getNumberOfCompletedQuestionnaireCampaigns(questionnaireCampaignId, null);
        return new QuestionnaireCampaignAssignmentsDTO(assigned, completed);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public EnterQuestionnairesDTO getEntryQuestionnaires(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory, @Nullable PersonKey personKey, ProductKey selectedProduct) {
        return questionnaireService.getEntryQuestionnaires(centerKey, type, onlyMandatory, personKey, selectedProduct);
    }

    @FlushControl
    public EnterQuestionnairesDTO getQuestionnairesDtoForNewAnswer(PersonKey personKey, QuestionnaireCampaignKey questionnaireCampaignKey) {
        return questionnaireService.getQuestionnairesDtoForNewAnswer(personKey, questionnaireCampaignKey);
    }

    @FlushControl
    public EnterQuestionnairesDTO getQuestionnairesDtoForExistingAnswer(QuestionnaireAnswerKey key) {
        return questionnaireService.getQuestionnairesDtoForExistingAnswer(key);
    }

    // Like the two methods above, this forwards the answer key unchanged to QuestionnaireService.
    public EnterQuestionnairesDTO getQuestionnairesDtoForReplacingAnswer(QuestionnaireAnswerKey key) {
        return questionnaireService.getQuestionnairesDtoForReplacingAnswer(key);
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public List<QuestionnaireCampaignAnswerUpdateResult> createOrUpdateAnswers(List<QuestionnaireCampaignAnswerDTO> campaignAnswers) {
        return questionnaireService.createOrUpdateAnswers(campaignAnswers);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public QuestionnaireCampaignAnswerDTO createOrUpdateAnswer(final QuestionnaireCampaignAnswerDTO answerDTO) {
        return questionnaireService.createOrUpdateAnswer(answerDTO);
    }

    @FlushControl
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public QuestionnaireCampaignAnswerDTO getAnswer(FederatedIntegerSubKey primaryKey) {
        return questionnaireService.getAnswer(primaryKey);
    }

    @FlushControl
    public QuestionnaireCampaignStatisticDTO getStatistics(int questionnaireCampaignId, SimpleDateInterval dateInterval, Scope searchScope) {
        QuestionnaireDAO dao = new QuestionnaireDAO();
        final QuestionnaireCampaignDTO campaign = getQuestionnaireCampaignDTO(questionnaireCampaignId);

        // A null search scope defaults to the campaign's own scope.
        if (searchScope == null) {
            searchScope = ScopeProvider.getGlobal().getScope(campaign.getScopeKey());
        }

        checkCallerRole(campaign);
        final QuestionnaireDTO questionnaire = getQuestionnaireDTO(campaign.getQuestionnaireId());
        int numberOfCompleted = dao.getNumberOfCompletedQuestionnaireCampaigns(questionnaireCampaignId, dateInterval, searchScope);
        int peopleAsked = dao.getNumberOfAskedQuestionnaireCampaigns(questionnaireCampaignId, dateInterval, searchScope);
        QuestionnaireCampaignStatisticDTO statistics = new QuestionnaireCampaignStatisticDTO(
                questionnaire.getName(),
                campaign.getName(),
                dateInterval.getFromDate(),
                dateInterval.getToDate(),
                searchScope,
                peopleAsked,
                numberOfCompleted
        );

        dao.updateQuestionnaireStatistic(questionnaireCampaignId, questionnaire, statistics, dateInterval, searchScope);
        return statistics;
    }

    // Loads the campaign by id and applies the same role rule as the DTO overload.
    protected void checkCallerRole(int questionnaireCampaignId) {
        QuestionnaireCampaignDTO campaign = getQuestionnaireCampaignDTO(questionnaireCampaignId);
        checkCallerRole(campaign);
    }

    // A campaign without a view-result role is open to every caller; otherwise the security
    // checker's checkCallerInScopedRole is applied for that role in the campaign's scope.
    protected void checkCallerRole(QuestionnaireCampaignDTO campaign) {
        final String roleName = campaign.getViewResultRoleName();
        if (roleName != null) {
            Scope scope = ScopeProvider.getGlobal().getScope(campaign.getScopeKey());
            getSecurityChecker().checkCallerInScopedRole(roleName, scope);
        }
    }

    protected boolean callerCanViewResult(int questionnaireCampaignId) {
        QuestionnaireCampaignDTO campaign = getQuestionnaireCampaignDTO(questionnaireCampaignId);
        return callerCanViewResult(campaign);
    }

    // Same rule as checkCallerRole, returned as a boolean instead of passed to the checker's check
    // method; used to filter campaign lists.
    protected boolean callerCanViewResult(QuestionnaireCampaignDTO campaign) {
        final String roleName = campaign.getViewResultRoleName();
        if (roleName != null) {
            Scope scope = ScopeProvider.getGlobal().getScope(campaign.getScopeKey());
            return getSecurityChecker().isCallerInScopedRole(roleName, scope);
        }
        return true;
    }

    // Builds a new resolver over the shared LicenseCache instance on each call; a LicenseException
    // from checkLicense propagates to the caller.
    private void checkLicense(final Scope scope) throws LicenseException {
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.QUESTIONNAIRES, scope);
    }

    // Forwards both integer arguments to QuestionnaireService unchanged.
    public boolean hasCampaignsOfType(int id, int type) {
        return questionnaireService.hasCampaignsOfType(id, type);
    }

    // STAFF only; resolves the scope from its key and reuses getQuestionnaireCampaigns with
    // onlyActive true and onlyMandatory false.
    @FlushControl
    @RolesAllowed("STAFF")
    public List<QuestionnaireCampaignDTO> getNonEndedQuestionnaireCampaigns(ScopeKey scopeKey, QuestionnaireCampaignType... types) {
        return getQuestionnaireCampaigns(scopeKey.getScope(), true, false, types);
    }

    // The types set must not be null, while a null questionnaire id is allowed; everything is
    // forwarded to QuestionnaireService.
    @FlushControl
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public List<FederatedIntegerSubKey> getAnswerIdsForPerson(FederatedIntegerKey personId,
            boolean includeCompleted,
            @NonNull Set<QuestionnaireCampaignType> types,
            @Nullable Integer questionnaireId) {
        return questionnaireService.getAnswerIdsForPerson(personId, includeCompleted, types, questionnaireId);
    }

    // Same parameter rules as getAnswerIdsForPerson, but returns each answer together with its
    // questionnaire template.
    @FlushControl
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public List<QuestionnaireTemplateAndAnswerDTO> getQuestionnaireAnswersForPerson(FederatedIntegerKey personId,
            boolean includeCompleted,
            @NonNull Set<QuestionnaireCampaignType> types,
            @Nullable Integer questionnaireId) {
        return questionnaireService.getQuestionnaireAnswersForPerson(personId, includeCompleted, types, questionnaireId);
    }

    // Forwards the person key unchanged to QuestionnaireService.
    @FlushControl
    public List<QuestionnaireCampaignDTO> getNonCompletedForPerson(final FederatedIntegerKey personKey) {
        return questionnaireService.getNonCompletedForPerson(personKey);
    }

    // Forwards the customer key to the service and returns its possibly null Integer result.
    @FlushControl
    public Integer getMissingParqId(FederatedIntegerKey customerKey) {
        return questionnaireService.getMissingParqId(customerKey);
    }


    @FlushControl
    public QuestionnaireCampaignDTO getParqDto(int centerId) {
        return questionnaireService.getParqDto(centerId);
    }

    // Like getEntryQuestionnaires, but takes resource group ids instead of a selected product.
    @FlushControl
    public EnterQuestionnairesDTO getEntryQuestionnairesForPerson(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory, List<Integer> resourceGroupIds, PersonKey personKey) {
        return questionnaireService.getEntryQuestionnairesForPerson(centerKey, type, onlyMandatory, resourceGroupIds, personKey);
    }

    // Forwards the scope and campaign type to QuestionnaireService.
    @FlushControl
    public List<QuestionnaireCampaignSourceDTO> getPossibleQuestionnaireSources(final Scope scope, final QuestionnaireCampaignType type) {
        return questionnaireService.getPossibleQuestionnaireSources(scope, type);
    }
}
