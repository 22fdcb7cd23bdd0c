package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.family.FamilyDTO;
import com.dorviren.server.documentation.DocumentationRequirementSummaryDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Summary data for one person. Only familyPersons is fixed and required at construction; every
 * other field is set afterwards and stays null until then.
 */
public final class PersonSummaryDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final FederatedIntegerKey personKey;
    
    private boolean inBindingPeriod;
    
    private SimpleDate birthDate;
    
    private String blackListedDetails;
    
    private String frozenDetails;
    
    private SimpleDateInterval freezeInterval;
    
    private SimpleDate lastAttendance;
    
    private SimpleDate lastParticipation;
    
    private PersonActiveInfoDTO activeInfo;
    
    private Collection<SubscriptionPriceChangeDTO> subscriptionPriceChanges;
    
    private boolean hasPicture;
    
    private List<QuestionnaireCampaignAnswerDTO> pendingQuestionnaires;
    
    /**
     * Unread messages, recent notes and new to-dos start as empty lists, so they are empty rather
     * than null unless a setter passes null.
     */
    private List<MessageTO> unreadMessages = Lists.newArrayList();
    
    private List<NoteDTO> recentNotes = Lists.newArrayList();
    
    private List<ToDoDTO> newToDos = Lists.newArrayList();
    
    private Collection<SimplePersonDTO> children;
    
    private Collection<SimplePersonDTO> parents;
    
    private List<TaskListItemDTO> activeTasks;
    
    private List<FamilyDTO> familyProfiles;
    
    private BigDecimal debtOnCashAccount;
    
    /**
     * Final and checked non-null in the constructor, so getFamilyPersons never returns null.
     */
    private final Collection<FamilyPersonForSummaryDTO> familyPersons;
    
    /**
     * Elements are declared non-null. The list itself is null until the setter is called.
     */
    private List<@NonNull DocumentationRequirementSummaryDTO> incompleteDocumentationRequirements;
    
    private SimpleDate statusSince;
    
    /**
     * Instantiates a new person summary dto.
     */
    public PersonSummaryDTO(FederatedIntegerKey personKey, Collection<FamilyPersonForSummaryDTO> familyPersons) {
        
        // The person key is not null-checked, unlike familyPersons.
        this.personKey = personKey;
        this.familyPersons = Preconditions.checkNotNull(familyPersons);
        
    }
    
    /**
     * Gets the birth date.
     *
     * @return the birth date
     */
    public SimpleDate getBirthDate() {
        
        return this.birthDate;
        
    }
    
    /**
     * Sets the birth date.
     *
     * @param birthDate the new birth date
     */
    public void setBirthDate(SimpleDate birthDate) {
        
        this.birthDate = birthDate;
        
    }
    
    /**
     * Gets the blackList details.
     *
     * @return the blacklist details
     */
    public String getBlackListedDetails() {
        
        return this.blackListedDetails;
        
    }
    
    /**
     * Gets the frozen details.
     *
     * @return the frozen details
     */
    public String getFrozenDetails() {
        
        return this.frozenDetails;
    }
    
    /**
     * Gets the last attendance.
     *
     * @return the last attendance
     */
    public SimpleDate getLastAttendance() {
        
        return this.lastAttendance;
        
    }
    
    /**
     * Sets the blackList details.
     *
     * @param details the new blacklist details
     */
    public void setBlackListedDetails(String details) {
        
        this.blackListedDetails = details;
        
    }
    
    /**
     * Sets the frozen details.
     *
     * @param details the new frozen details
     */
    public void setFrozenDetails(String details) {
        
        this.frozenDetails = details;
        
    }
    
    /**
     * Sets the last attendance.
     * 
     * @param date the new last attendance
     */
    public void setLastAttendance(SimpleDate date) {
        
        this.lastAttendance = date;
        
    }
    
    /*
     * Activity information
     */
    
    /**
     * Gets the active info.
     *
     * @return the active info
     */
    public PersonActiveInfoDTO getActiveInfo() {
        
        return this.activeInfo;
        
    }
    
    public void setActiveInfo(PersonActiveInfoDTO activeInfo) {
        this.activeInfo = activeInfo;
    }
    
    /*
     * freeze information
     */
    
    /**
     * Checks if is in binding period.
     *
     * @return true, if is in binding period
     */
    public boolean isInBindingPeriod() {
        
        return this.inBindingPeriod;
        
    }
    
    /**
     * Sets the in binding period.
     *
     * @param inBindingPeriod the new in binding period
     */
    public void setInBindingPeriod(boolean inBindingPeriod) {
        
        this.inBindingPeriod = inBindingPeriod;
        
    }
    
    /**
     * Gets the freeze interval.
     *
     * @return the freeze interval
     */
    public SimpleDateInterval getFreezeInterval() {
        
        return this.freezeInterval;
        
    }
    
    /**
     * Sets the freeze interval.
     *
     * @param freezeInterval the new freeze interval
     */
    public void setFreezeInterval(SimpleDateInterval freezeInterval) {
        
        this.freezeInterval = freezeInterval;
        
    }
    
    /*
     * Payment information
     */
    
    /**
     * Gets the subscription price changes.
     *
     * @return the subscription price changes
     */
    public Collection<SubscriptionPriceChangeDTO> getSubscriptionPriceChanges() {
        
        return this.subscriptionPriceChanges;
        
    }
    
    /**
     * Sets the subscription price changes.
     *
     * @param subscriptionPriceChanges the new subscription price changes
     */
    public void setSubscriptionPriceChanges(Collection<SubscriptionPriceChangeDTO> subscriptionPriceChanges) {
        
        this.subscriptionPriceChanges = subscriptionPriceChanges;
        
    }
    
    /*
     * Family information
     */
    
    /**
     * Gets the family profiles.
     *
     * @return the family profiles
     */
    public List<FamilyDTO> getFamilyProfiles() {
        
        return this.familyProfiles;
        
    }
    
    /**
     * Sets the family profiles.
     *
     * @param familyProfiles the new family profiles
     */
    public void setFamilyProfiles(List<FamilyDTO> familyProfiles) {
        
        this.familyProfiles = familyProfiles;
        
    }
    
    /**
     * Checks whether the person has a picture.
     *
     * @return true, if the person has a picture
     */
    public boolean getHasPicture() {
        
        return this.hasPicture;
    }
    
    /**
     * Sets whether the person has a picture.
     *
     * @param hasPicture true, if the person has a picture
     */
    public void setHasPicture(boolean hasPicture) {
        
        this.hasPicture = hasPicture;
        
    }
    
    /*
     * Pending Questionnaires
     */
    
    /**
     * Gets the pending questionnaires.
     *
     * @return the pending questionnaires
     */
    public List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaires() {
        
        return this.pendingQuestionnaires;
        
    }
    
    /**
     * Sets the pending questionnaires.
     *
     * @param pendingQuestionnaires the new pending questionnaires
     */
    public void setPendingQuestionnaires(List<QuestionnaireCampaignAnswerDTO> pendingQuestionnaires) {
        
        this.pendingQuestionnaires = pendingQuestionnaires;
        
    }
    
    /*
     * Unread Messages
     */
    
    /**
     * Gets the unread messages.
     *
     * @return the unread messages
     */
    public List<MessageTO> getUnreadMessages() {
        
        // Getters return the stored collections themselves, so changes made by a caller show up in
        // this summary.
        return this.unreadMessages;
        
    }
    
    /**
     * Sets the unread messages.
     *
     * @param unreadMessages the new unread messages
     */
    public void setUnreadMessages(List<MessageTO> unreadMessages) {
        
        this.unreadMessages = unreadMessages;
        
    }
    
    /*
     * Notes
     */
    
    /**
     * Gets the notes.
     *
     * @return the notes
     */
    public List<NoteDTO> getRecentNotes() {
        
        return this.recentNotes;
        
    }
    
    /**
     * Sets the notes.
     *
     * @param notes the new notes
     */
    public void setRecentNotes(List<NoteDTO> notes) {
        
        this.recentNotes = notes;
        
    }
    
    /*
     * ToDos
     */
    
    /**
     * Sets the new to dos.
     *
     * @param newToDos the new new to dos
     */
    public void setNewToDos(List<ToDoDTO> newToDos) {
        
        this.newToDos = newToDos;
        
    }
    
    /**
     * Gets the new to dos.
     *
     * @return the new to dos
     */
    public List<ToDoDTO> getNewToDos() {
        
        return this.newToDos;
        
    }
    
    /*
     * Tasks
     */
    
    /**
     * Sets the active tasks.
     *
     * @param activeTasks the new active tasks
     */
    public void setActiveTasks(List<TaskListItemDTO> activeTasks) {
        
        this.activeTasks = activeTasks;
    }
    
    /**
     * Gets the active tasks.
     *
     * @return the active tasks
     */
    public List<TaskListItemDTO> getActiveTasks() {
        
        return this.activeTasks;
    }
    
    /*
     * Participation
     */
    
    /**
     * Gets the last participation.
     *
     * @return the last participation
     */
    public SimpleDate getLastParticipation() {
        
        return this.lastParticipation;
    }
    
    /**
     * Sets the last participation.
     *
     * @param lastParticipation the new last participation
     */
    public void setLastParticipation(SimpleDate lastParticipation) {
        
        this.lastParticipation = lastParticipation;
    }
    
    /*
     * Child and parent Persons
     */
    
    /**
     * Sets the children.
     *
     * @param children the children
     */
    public void setChildren(Collection<SimplePersonDTO> children) {
        
        this.children = children;
    }
    
    /**
     * Sets the parents.
     *
     * @param parents the parents
     */
    public void setParents(Collection<SimplePersonDTO> parents) {
        
        this.parents = parents;
    }
    
    /**
     * Gets the children.
     *
     * @return the children
     */
    public Collection<SimplePersonDTO> getChildren() {
        
        return children;
    }
    
    /**
     * Gets the parents.
     *
     * @return the parents
     */
    public Collection<SimplePersonDTO> getParents() {
        
        return parents;
        
    }
    
    /**
     * Gets the person key.
     *
     * @return the person key
     */
    public @NonNull PersonKey getPersonKey() {
        
        // The federated key is stored, and the PersonKey is derived from it on every call rather
        // than kept.
        return PersonKey.orNull(personKey);
        
    }
    
    /**
     * Gets the debt on cash account.
     *
     * @return the debt on cash account
     */
    public BigDecimal getDebtOnCashAccount() {
        
        return this.debtOnCashAccount;
        
    }
    
    /**
     * Sets the debt on cash account.
     *
     * @param debtOnCashAccount the new debt on cash account
     */
    public void setDebtOnCashAccount(BigDecimal debtOnCashAccount) {
        
        this.debtOnCashAccount = debtOnCashAccount;
        
    }
    
    /**
     * Gets the family persons.
     *
     * @return the family persons
     */
    public Collection<FamilyPersonForSummaryDTO> getFamilyPersons() {
        
        return this.familyPersons;
        
    }
    
    /**
     * Gets the incomplete documentation requirements.
     *
     * @return the incomplete documentation requirements
     */
    public List<@NonNull DocumentationRequirementSummaryDTO> getIncompleteDocumentationRequirements() {
        
        return this.incompleteDocumentationRequirements;
        
    }
    
    /**
     * Sets the incomplete documentation requirements.
     *
     * @param incompleteDocumentationRequirements the new incomplete documentation requirements
     */
    public void setIncompleteDocumentationRequirements(@NonNull List<@NonNull DocumentationRequirementSummaryDTO> incompleteDocumentationRequirements) {
        
        this.incompleteDocumentationRequirements = incompleteDocumentationRequirements;
        
    }
    
    /**
     * Gets the status since.
     *
     * @return the status since
     */
    public SimpleDate getStatusSince() {
        
        return this.statusSince;
        
    }
    
    /**
     * Sets the status since.
     *
     * @param statusSince the new status since
     */
    public void setStatusSince(SimpleDate statusSince) {
        
        this.statusSince = statusSince;
        
    }
    
}
