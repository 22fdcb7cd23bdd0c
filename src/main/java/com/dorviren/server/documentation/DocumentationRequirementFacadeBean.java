/*
 * Serves read access to a person's documentation requirements and their items, turning entities
 * into DTOs. Each public method loads entities through an entity or domain service, may filter
 * them by state or item type, maps them to DTOs and sorts them by the DTOs' natural order.
 * Requirement DTOs are built by the documentation requirement service. Item DTOs are assembled
 * here and enriched with the linked journal entry, the questionnaire campaign's view-result role
 * and whether the item's underlying type is currently active. The bean is stateless, so calls
 * share no state beyond the injected services.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.person.questionnaire.QuestionnaireService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;

import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignEntityService;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Stateless
public class DocumentationRequirementFacadeBean implements DocumentationRequirementFacade {

	@EJB
	private PersonEntityService personEntityService;
	@EJB
	private SubscriptionEntityService subscriptionEntityService;
	@EJB
	private SubscriptionAddonEntityService subscriptionAddOnEntityService;
	@EJB
	private ClipcardEntityService clipCardEntityService;
	@EJB
	private JournalEntryEntityService journalEntryEntityService;
	@EJB
	private JournalService journalService;
	@EJB
	private CustomJournalDocumentTypeService customJournalDocumentTypeService;
	@EJB
	private QuestionnaireCampaignEntityService questionnaireCampaignEntityService;
	@EJB
	private QuestionnaireService questionnaireService;
	@EJB
	private DocumentationRequirementService documentationRequirementService;
	@EJB
	private DocumentationRequirementEntityService documentationRequirementEntityService;
	@EJB
	private DocumentationRequirementItemEntityService documentationRequirementItemEntityService;
	@EJB
	private DocumentationSettingService documentationSettingService;
	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	/**
	 * The person is resolved first, so an unknown key fails with an EJBException before any
	 * requirement query runs. A null state keeps every requirement in the interval; otherwise only
	 * requirements whose state equals it are kept. Filtering runs on the entities, so excluded
	 * requirements are never converted.
	 */
	@Override
	public @NonNull List<DocumentationRequirementDTO> getDocumentationRequirements(@NonNull PersonKey personKey,
			@NonNull SimpleDateInterval dateInterval, @Nullable DocumentationRequirementState state) {
		Person sourceOwner = this.getPerson(personKey);
		List<DocumentationRequirement> documentationRequirements = this.documentationRequirementEntityService
				.get(sourceOwner, dateInterval);

		//@formatter:off
		return documentationRequirements.stream()
				.filter(documentationRequirement -> state == null || state == documentationRequirement.getState())
				.map(this::getDocumentationRequirementDTO)
				.sorted()
				.collect(Collectors.toList());
		//@formatter:on
	}

	/**
	 * Works like the interval variant but with no date or state filter: every requirement of the
	 * person is converted and sorted.
	 */
	@Override
	public List<DocumentationRequirementDTO> getDocumentationRequirements(@NonNull PersonKey personKey) {
		Person sourceOwner = this.getPerson(personKey);
		List<DocumentationRequirement> documentationRequirements = this.documentationRequirementEntityService
				.get(sourceOwner);

		//@formatter:off
		return documentationRequirements.stream()
				.map(this::getDocumentationRequirementDTO)
				.sorted()
				.collect(Collectors.toList());
		//@formatter:on
	}

	/**
	 * The lookup by person and subscription is delegated, and a missing requirement yields null
	 * rather than an exception, unlike the list methods.
	 */
	@Override
	public @Nullable DocumentationRequirementDTO getDocumentationRequirement(@NonNull PersonKey personKey,
			@NonNull SubscriptionKey subscriptionKey) {
		@Nullable DocumentationRequirement documentationRequirement = this.documentationRequirementService
				.getDocumentationRequirement(personKey, subscriptionKey);

		return documentationRequirement != null ? this.getDocumentationRequirementDTO(documentationRequirement) : null;
	}

	/**
	 * Turns the checked not-found exception into an unchecked EJBException, so callers need not
	 * declare it, and keeps the original as the cause.
	 */
	private @NonNull Person getPerson(@NonNull PersonKey personKey) {
		try {
			return this.personEntityService.findByPersonKey(personKey);

		} catch (ObjectNotFoundException onfx) {
			throw new EJBException(onfx);
		}
	}

	private @NonNull DocumentationRequirementDTO getDocumentationRequirementDTO(
			@NonNull DocumentationRequirement documentationRequirement) {
		return this.documentationRequirementService.toDTO(documentationRequirement);
	}

	/**
	 * Items are mapped to DTOs before filtering, so every item of the requirement pays for its
	 * journal, campaign and activity lookups even when it is dropped. A null item type matches all
	 * types, while the state must always match. For example, a null type with state X returns
	 * every item in state X, in DTO order.
	 */
	@Override
	public @NonNull List<DocumentationRequirementItemDTO> getDocumentationRequirementItemsForState(
			@NonNull DocumentationRequirementKey documentationRequirementKey, @Nullable DocumentationRequirementItemType itemType,
			@NonNull DocumentationRequirementItemState itemState) {

		DocumentationRequirement documentationRequirement = this.documentationRequirementEntityService
				.get(documentationRequirementKey);

		//@formatter:off
		return documentationRequirement.getItems().stream()
				.map(this::getDocumentationRequirementItemDTO)
				.filter(itemDTO -> itemType == null || itemType == itemDTO.getType())
				.filter(itemDTO -> itemState == itemDTO.getStatus())
				.sorted()
				.collect(Collectors.toList());
		//@formatter:on

	}

	/**
	 * Works like the per-state variant without the state filter, so a null item type returns all
	 * items of the requirement.
	 */
	@Override
	public @NonNull List<DocumentationRequirementItemDTO> getDocumentationRequirementItemsForAllStates(
			@NonNull DocumentationRequirementKey documentationRequirementKey,
			@Nullable DocumentationRequirementItemType itemType) {

		DocumentationRequirement documentationRequirement = this.documentationRequirementEntityService
				.get(documentationRequirementKey);
		//@formatter:off
		return documentationRequirement.getItems().stream()
				.map(this::getDocumentationRequirementItemDTO)
				.filter(itemDTO -> itemType == null || itemType == itemDTO.getType())
				.sorted()
				.collect(Collectors.toList());
		//@formatter:on
	}

	/**
	 * Gathers the DTO data that the entity does not hold directly: the journal entry DTO, the
	 * finalization time from the item entity service, the view role name and the activity flag.
	 */
	private @NonNull DocumentationRequirementItemDTO getDocumentationRequirementItemDTO(
			@NonNull DocumentationRequirementItem documentationRequirementItem) {

		JournalEntry itemInstanceJournalEntry = documentationRequirementItem.getItemInstanceJournalEntry();
		// An item without a linked journal entry gets a null journal DTO instead of a lookup.
		JournalEntryDTO journalEntryDTO = (itemInstanceJournalEntry == null) ? null
				: journalService.getDTO(itemInstanceJournalEntry, true);
		String roleName = getQuestionnaireCampaignViewRoleName(documentationRequirementItem);

		boolean isItemTypeActive = isItemTypeActive(documentationRequirementItem);

		return new DocumentationRequirementItemDTO(documentationRequirementItem.getKey(), documentationRequirementItem.getType(),
				documentationRequirementItem.getName(), documentationRequirementItem.getState(),
				documentationRequirementItem.getItemTypeKey(), journalEntryDTO,
				documentationRequirementItem.getItemInstanceFederatedIntegerSubKey(),
				this.documentationRequirementItemEntityService.getItemFinalizationTime(documentationRequirementItem), roleName,
				isItemTypeActive);
	}

	/**
	 * A questionnaire item is active when its campaign is active. A custom journal document item
	 * is active when its resolved definition with overrides has an active state. Every other item
	 * type counts as inactive.
	 */
	protected boolean isItemTypeActive(DocumentationRequirementItem documentationRequirementItem) {
		if (documentationRequirementItem.getType() == DocumentationRequirementItemType.QUESTIONNAIRE) {
			return this.questionnaireService
					.isQuestionnaireCampaignActive(documentationRequirementItem.getQuestionnaireCampaignKey());
		}
		if (documentationRequirementItem.getType() == DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT) {
			return this.customJournalDocumentTypeService
					.getDefinitionAndOverrides(CustomJournalDocumentTypeKey.of(documentationRequirementItem.getItemTypeKey())).getState()
					.isActive();
		}
		return false;
	}

	/**
	 * Only questionnaire items carry a role name: the campaign's view-result role, or null if the
	 * campaign has none. All other types yield null.
	 */
	protected String getQuestionnaireCampaignViewRoleName(DocumentationRequirementItem documentationRequirementItem) {
		if (documentationRequirementItem.getType() == DocumentationRequirementItemType.QUESTIONNAIRE) {
			QuestionnaireCampaign questionnaireCampaign = this.questionnaireCampaignEntityService
					.get(documentationRequirementItem.getQuestionnaireCampaignKey());
			Role viewResultRole = questionnaireCampaign.getViewResultRoleEntity();
			return viewResultRole != null ? viewResultRole.getRoleName() : null;
		}
		return null;
	}

}
