package com.dorviren.server.documentation;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;

import java.io.Serializable;
import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO for an item in a documentation requirement.
 */
public class DocumentationRequirementItemDTO implements Serializable, Comparable<DocumentationRequirementItemDTO> {

	/**
	 * Instances cross the remote facades in serialized form. Keep this value while the serialized
	 * form stays compatible, because a mismatch makes deserialization fail on the other side.
	 */
	private static final long serialVersionUID = -8612854465720567749L;

	private final @NonNull DocumentationRequirementItemKey key;
	private final @NonNull DocumentationRequirementItemType type;
	private final @NonNull String name; // name of the type of the item (custom journal document type name or questionnaire campaign name)
	
	private final @NonNull DocumentationRequirementItemState state; // state of the item
	
	/**
	 * One Integer serves both item types, and its meaning depends on type. The typed getters below
	 * wrap it after checking type.
	 */
	private final @Nullable Integer itemTypeKey; // ID of the type of the item, one of: CustomJournalDocumentTypeId, QuestionnaireCampaignKey 
	private final @Nullable JournalEntryDTO itemInstanceJournalEntry; // the instance of the item (if any), that is, a journal entry if this type of item has instances 
	private final @Nullable FederatedIntegerSubKey itemInstanceFederatedIntegerSubKey; // a reference to an instance of the item (if any) - e.g. a QuestionnaireAnswerKey if the item ref. a questionnaire campaign
	/**
	 * Kept apart from state. isFinalized reads only this field, so an item can be finalized
	 * without state being COMPLETED, or the reverse.
	 */
	private final @Nullable Instant finalizationTime; // If not null then this requirement item is finalized
	
	private final @Nullable String questionnaireCampaignViewResultRoleName;
	
	private final boolean isItemTypeActive;
	
	/**
	 * Stores every argument as given, with no null checks and no copying. The annotations affect
	 * only compile-time null analysis.
	 */
	public DocumentationRequirementItemDTO(
			@NonNull DocumentationRequirementItemKey key,
			@NonNull DocumentationRequirementItemType type, 
			@NonNull String name, 
			@NonNull DocumentationRequirementItemState state, 
			@Nullable Integer itemTypeKey, 
			@Nullable JournalEntryDTO itemInstanceJournalEntry, 
			@Nullable FederatedIntegerSubKey itemInstanceFederatedIntegerSubKey, 
			@Nullable Instant finalizationTime, 
			@Nullable String questionnaireCampaignViewResultRoleName, 
			boolean isItemTypeActive 
	) {
		this.key = key;
		this.type = type;
		this.name = name;
		this.state = state;
		this.itemTypeKey = itemTypeKey;
		this.itemInstanceJournalEntry = itemInstanceJournalEntry;
		this.itemInstanceFederatedIntegerSubKey = itemInstanceFederatedIntegerSubKey;
		this.finalizationTime = finalizationTime;
		this.questionnaireCampaignViewResultRoleName = questionnaireCampaignViewResultRoleName;
		this.isItemTypeActive = isItemTypeActive;
	}

	/**
	 * The key of this item.
	 */
	public @NonNull DocumentationRequirementItemKey getKey() {
		return key;
	}

	public @NonNull DocumentationRequirementItemType getType() {
		return type;
	}

	/**
	 * The name of the type of the item. Depends on the item type:
	 * For custom journal document types, this is the name of the custom journal document type 
	 * For questionnaire campaigns, this is the name of the questionnaire campaign
	 */
	public @NonNull String getName() {
		return name;
	}

	/**
	 * A reference to the type of this item, e.g. the key of a custom journal document type or the key of a questionnaire campaign.
	 */
	public @Nullable Integer getItemTypeKey() {
		return itemTypeKey;
	}

	/**
	 * The journal entry that is the instance of this item, or null if there is none.
	 */
	public @Nullable JournalEntryDTO getItemInstanceJournalEntry() {
		return itemInstanceJournalEntry;
	}

	/**
	 * Reference to the instance of this item.
	 * Example: For questionnaires the key here is a QuestionnaireAnswerKey.
	 */
	public @Nullable FederatedIntegerSubKey getItemInstanceFederatedIntegerSubKey() {
		return itemInstanceFederatedIntegerSubKey;
	}

	/**
	 * Timestamp of when this requirement item was finalized.
	 * If not null then this requirement item is finalized.
	 */
	public @Nullable Instant getFinalizationTime() {
		return finalizationTime;
	}

	/**
	 * Convenience method to determine if this requirement is finalized or not.
	 */
	public boolean isFinalized() {
		return finalizationTime != null;
	}

	/**
	 * The name of the role that can view the questionnaire campaign results if {@link #type}
	 * is {@link DocumentationRequirementItemType#QUESTIONNAIRE}.
	 */
	public @Nullable String getQuestionnaireCampaignViewResultRoleName() {
		return questionnaireCampaignViewResultRoleName;
	}

	public boolean isItemTypeActive() {
		return isItemTypeActive;
	}

	@Override
	public int compareTo(DocumentationRequirementItemDTO other) {
		// Any state other than COMPLETED, EXPIRED included, sorts before completed items. Ties are
		// broken by the enum declaration order of type, then by name.
		if (isCompleted() != other.isCompleted()) return isCompleted() ? 1 : -1; // incomplete items first
		if (type != other.type) return type.compareTo(other.type);
		// String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
		return name.compareTo(other.name); // sort items alphabetically
	}
	
	public boolean isCompleted() {
		// Reads state only, not finalizationTime.
		return state == DocumentationRequirementItemState.COMPLETED; // works for both customerDocument and questionnaire items
	}
	
	public boolean isExpired() {
		return state == DocumentationRequirementItemState.EXPIRED; // works for both customerDocument and questionnaire items
	}

	/**
	 * Returns the same state field, under a second name.
	 */
	public @NonNull DocumentationRequirementItemState getStatus() { // works for both customerDocument and questionnaire items
		return state;
	}

	/**
	 * Obtain the questionnaire campaign key for this item.
	 * Valid for items of type DocumentationRequirementItemType.QUESTIONNAIRE.
	 * @throws IllegalArgumentException if this item is not a questionnaire item
	 */
	public @NonNull QuestionnaireCampaignKey getQuestionnaireCampaignKey() {
		// Precondition: only questionnaire items carry a campaign key in itemTypeKey.
		if (getType() != DocumentationRequirementItemType.QUESTIONNAIRE) {
			throw new IllegalArgumentException("Not possible to obtain a QuestionnaireCampaignKey from an item of type " + getType());
		}
		// Relies on itemTypeKey holding a campaign id for every questionnaire item.
		return QuestionnaireCampaignKey.of(getItemTypeKey());
	}
	
	/**
	 * Obtain the questionnaire answer key for this item.
	 * Valid for items of type DocumentationRequirementItemType.QUESTIONNAIRE.
	 * @return The key of the questionnaire answer or {@code null} if this item has not yet been answered. 
	 * @throws IllegalArgumentException if this item is not a questionnaire item
	 */
	public @Nullable QuestionnaireAnswerKey getQuestionnaireAnswerKey() {
		if (getType() != DocumentationRequirementItemType.QUESTIONNAIRE) {
			throw new IllegalArgumentException("Not possible to obtain a QuestionnaireAnswerKey from an item of type " + getType());
		}
		// A missing instance key means the questionnaire is not yet answered. It is returned as
		// null rather than wrapped.
		if (getItemInstanceFederatedIntegerSubKey() == null) {
			return null;
		}
		return QuestionnaireAnswerKey.of(getItemInstanceFederatedIntegerSubKey());
	}
	
	/**
	 * Obtain the customer document type key for this item.
	 * Valid for items of type DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT.
	 * @throws IllegalArgumentException if this item is not a custom journal document item
	 */
	public @NonNull CustomJournalDocumentTypeKey getCustomDocumentTypeKey() {
		// Precondition: only custom journal document items carry a document type key in
		// itemTypeKey.
		if (getType() != DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT) {
			throw new IllegalArgumentException("Not possible to obtain a CustomJournalDocumentTypeKey from an item of type " + getType());
		}
		return CustomJournalDocumentTypeKey.of(getItemTypeKey());
	}

	@Override
	public String toString() {
		// Lists every field, including the nested journal entry's own string form.
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("type", type)
				.add("name", name)
				.add("state", state)
				.add("itemTypeKey", itemTypeKey)
				.add("itemInstanceJournalEntry", itemInstanceJournalEntry)
				.add("itemInstanceFederatedIntegerSubKey", itemInstanceFederatedIntegerSubKey)
				.add("finalizationTime", finalizationTime)
				.add("questionnaireCampaignViewResultRoleName", questionnaireCampaignViewResultRoleName)
				.add("isItemTypeActive", isItemTypeActive)
				.toString();
	}
}
