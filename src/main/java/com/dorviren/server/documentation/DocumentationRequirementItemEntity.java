/*
 * Maps one stored requirement item row to the item interface. The owning requirement and the
 * journal entry are loaded lazily. What was handed in is held either as a journal entry link or as
 * three nullable instance columns. Those columns become a federated key only when all three are
 * set. The questionnaire campaign key is derived from the type id, and only for questionnaire
 * items.
 */
package com.dorviren.server.documentation;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntryEntity;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One item of a documentation requirement, a row of DOCUMENTATION_REQUIREMENT_ITEMS: its type,
 * name and state by name, the id of its type (ITEM_TYPE_KEY: the custom journal document type or
 * the questionnaire campaign), and what was handed in for it: a journal entry (JOURNAL_ENTRY_ID)
 * or another instance such as a questionnaire answer (INSTANCE_CENTER, INSTANCE_ID,
 * INSTANCE_SUBID).
 */
@Entity(name = "DocumentationRequirementItem")
@Table(name = "DOCUMENTATION_REQUIREMENT_ITEMS")
@Access(AccessType.FIELD)
public class DocumentationRequirementItemEntity implements DocumentationRequirementItem {

    @Id
    @Column(name = "ID")
    private Integer id;

    /**
     * This is the owning side of the requirement's items list.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DOCUMENTATION_REQUIREMENT_ID")
    private DocumentationRequirementEntity documentationRequirement;

    @Column(name = "TYPE")
    @Enumerated(EnumType.STRING)
    private DocumentationRequirementItemType type;

    @Column(name = "NAME")
    private String name;

    @Column(name = "STATE")
    @Enumerated(EnumType.STRING)
    private DocumentationRequirementItemState state;

    /**
     * The meaning depends on the type: a journal document type id, or a questionnaire campaign id
     * for QUESTIONNAIRE.
     */
    @Column(name = "ITEM_TYPE_KEY")
    private Integer itemTypeKey;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "JOURNAL_ENTRY_ID")
    private JournalEntryEntity journalEntry;

    /**
     * The three instance columns are read together; a null in any of them means there is no
     * instance.
     */
    @Column(name = "INSTANCE_CENTER")
    private Integer instanceCenter;

    @Column(name = "INSTANCE_ID")
    private Integer instanceId;

    @Column(name = "INSTANCE_SUBID")
    private Integer instanceSubId;

    /**
     * For JPA; this class has no other constructor.
     */
    protected DocumentationRequirementItemEntity() {
    }

    @Override
    public DocumentationRequirementItemKey getKey() {
        return new DocumentationRequirementItemKey(id);
    }

    @Override
    public DocumentationRequirementItemType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DocumentationRequirementItemState getState() {
        return state;
    }

    @Override
    public Integer getItemTypeKey() {
        return itemTypeKey;
    }

    @Override
    public QuestionnaireCampaignKey getQuestionnaireCampaignKey() {
        // Example: type QUESTIONNAIRE with itemTypeKey 7 gives campaign key 7. A CONTRACT item, or
        // a null itemTypeKey, gives null.
        return type == DocumentationRequirementItemType.QUESTIONNAIRE && itemTypeKey != null ? QuestionnaireCampaignKey.of(itemTypeKey) : null;
    }

    @Override
    public JournalEntry getItemInstanceJournalEntry() {
        return journalEntry;
    }

    @Override
    public FederatedIntegerSubKey getItemInstanceFederatedIntegerSubKey() {
        // Example: center 100, id 5 and subid 2 give that three-part key. Center 100, id 5 and
        // subid null give null.
        return instanceCenter == null || instanceId == null || instanceSubId == null ? null
                : new FederatedIntegerSubKey(instanceCenter, instanceId, instanceSubId);
    }
}
