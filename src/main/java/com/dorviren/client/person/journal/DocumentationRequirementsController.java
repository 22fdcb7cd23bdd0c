/*
 * Drives a tab that lists a person's documentation requirements and the items of the selected
 * requirement. The person, the date interval, the filter choices, the selection and the loaded
 * lists all live in the model. Listeners registered in initListeners re-query the server whenever
 * one of these changes. Changing the interval, the requirement state or the not-needed toggle
 * reloads the requirement list and clears the selection. Changing the selected requirement, the
 * item type or the item state reloads the items. The item actions open a dialog or action that
 * fits the item's type and then reload both lists, while the can and allowedTo predicates tell the
 * view which actions to offer.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.person.questionnaire.QuestionnaireAnswerAction;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementFacade;
import com.dorviren.server.documentation.DocumentationRequirementItemDTO;
import com.dorviren.server.documentation.DocumentationRequirementItemKey;
import com.dorviren.server.documentation.DocumentationRequirementItemState;
import com.dorviren.server.documentation.DocumentationRequirementItemType;
import com.dorviren.server.documentation.DocumentationRequirementState;
import com.dorviren.server.documentation.JournalEntryTypeDescriptor;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.JournalDocumentController;
import dk.talnotia.eclub.person.JournalDocumentControllerBuilder;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.signature.SignJournalDocumentAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class DocumentationRequirementsController extends BaseController<DocumentationRequirementsModel> implements TabCTR {

    /**
     * Assigned only in create, so getTabText and every method that opens a dialog need create to
     * have run first.
     */
    private DocumentationRequirementsView view;

    /**
     * The person is set first because getDefaultTimeInterval reads it. The defaults are a
     * one-month interval ending today, INCOMPLETE requirements and ALL item states.
     */
    public DocumentationRequirementsController(PersonBasedDTO person) {
        super(new DocumentationRequirementsModel());
        this.model.person.set(person);
        this.model.dateInterval.set(getDefaultTimeInterval());
        this.model.selectedDocumentationRequirementState.set(DocumentationRequirementState.INCOMPLETE);
        this.model.selectedItemState.set(DocumentationRequirementItemDisplayState.ALL);
    }

    /**
     * Today is taken in the date of the person's center. For example, if today is 15 March, the
     * interval runs from 15 February to 15 March.
     */
    private SimpleDateInterval getDefaultTimeInterval() {
        var today = SimpleDate.getToday(model.person.get().getPersonKey().getCenterKey());
        return new SimpleDateInterval(today.add(TimeUnit.MONTH, -1), today);
    }

    @Override
    public DocumentationRequirementsView getView() {
        return view;
    }

    @Override
    public String getTabKey() {
        return "tabDocumentationRequirements";
    }

    /**
     * Reads its text from the view, so it fails before create has assigned one.
     */
    @Override
    public String getTabText() {
        return view.getCustomText(getTabKey());
    }

    @Override
    public void create(Composite composite) {
        this.view = new DocumentationRequirementsView(composite, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any change to these requirement-level filters reloads the list with resetSelection set
        // to true. An item list from an earlier requirement therefore never stays selected.
        this.model.dateInterval
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirements(true));
        this.model.selectedDocumentationRequirementState
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirements(true));
        // These three fields only narrow or choose the items, so they reload the item list and
        // leave the requirement list alone.
        this.model.selectedDocumentationRequirement
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirementItems());
        this.model.selectedItemType
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirementItems());
        this.model.selectedItemState
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirementItems());
        this.model.includeNotNeeded
                .addListener((oldValue, newValue) -> refreshViewDocumentationRequirements(true));
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    /**
     * Loads the requirement list with the current filters and leaves no requirement selected.
     */
    @Override
    public void initTab() {
        refreshViewDocumentationRequirements(true);
    }

    /**
     * Makes a blocking server call with the person, the interval and the chosen state.
     * Requirements that are not needed are then filtered out, and the selection is either cleared
     * or put back.
     */
    private void refreshViewDocumentationRequirements(boolean resetSelection) {
        // Read before the list is replaced, so that the selection can be put back when
        // resetSelection is false.
        DocumentationRequirementDTO oldSelectedRequirement = model.selectedDocumentationRequirement.get();
        List<DocumentationRequirementDTO> documentationRequirements = FacadeClient
                .blocking(DocumentationRequirementFacade.class, "Getting documentation requirements")
                .getDocumentationRequirements(model.person.get().getPersonKey(),
                        model.dateInterval.get(),
                        model.selectedDocumentationRequirementState.get());
        documentationRequirements = filterNotNeededRequirements(documentationRequirements);
        model.documentationRequirements.set(documentationRequirements);

        if (resetSelection) {
            this.model.selectedDocumentationRequirement.set(null);
        } else {
            // Puts back the same DTO instance that was selected before the reload, not the
            // matching entry from the new list.
            this.model.selectedDocumentationRequirement.set(oldSelectedRequirement);
        }
    }

    /**
     * Keeps only needed requirements unless includeNotNeeded is true. An unset toggle counts as
     * false, and a null list is returned unchanged.
     */
    private List<DocumentationRequirementDTO> filterNotNeededRequirements(List<DocumentationRequirementDTO> documentationRequirements){
        if(documentationRequirements!=null && !model.includeNotNeeded.or(Boolean.FALSE)){
            return documentationRequirements.stream()
                    .filter(DocumentationRequirementDTO::isNeeded)
                    .collect(Collectors.toList());
        }
        return documentationRequirements;
    }

    /**
     * The selected requirement's key is read here. With no requirement selected the item list is
     * emptied. ALL has no single item state, so it uses the all-states query. Every other display
     * state is converted to an item state for the server call.
     */
    private void refreshViewDocumentationRequirementItems() {
        if (model.selectedDocumentationRequirement.get() == null) {
            model.items.set(List.of());
            return;
        }
        DocumentationRequirementItemDisplayState docReqItemDisplayState = model.selectedItemState.get();
        final List<DocumentationRequirementItemDTO> documentationRequirementItems;
        if(docReqItemDisplayState == DocumentationRequirementItemDisplayState.ALL) {
            documentationRequirementItems = FacadeClient
                    .blocking(DocumentationRequirementFacade.class, "Getting documentation requirement items")
                    .getDocumentationRequirementItemsForAllStates(model.selectedDocumentationRequirement.get().getKey(),
                            model.selectedItemType.get());
        } else {
            final DocumentationRequirementItemState docReqItemState = docReqItemDisplayState.toDocumentationRequirementItemState();
            documentationRequirementItems = FacadeClient
                    .blocking(DocumentationRequirementFacade.class, "Getting documentation requirement items")
                    .getDocumentationRequirementItemsForState(model.selectedDocumentationRequirement.get().getKey(),
                            model.selectedItemType.get(), docReqItemState);

        }
        model.items.set(documentationRequirementItems);
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

    /**
     * Only custom journal documents and questionnaires can be added. Any other type throws before
     * anything is refreshed.
     */
    void add(DocumentationRequirementItemDTO item) {
        switch (item.getType()) {
            case CUSTOM_JOURNAL_DOCUMENT:
                openAddJournalEntryView(item);
                break;
            case QUESTIONNAIRE:
                openAddQuestionnaireAnswer(item);
                break;
            default:
                throw new IllegalArgumentException("Adding "
                        + item.getType() + " from the UI is not supported.");
        }
        // Runs after the dialog or action call returns. The items are reloaded with the current
        // selection, then the requirement list is reloaded with that selection kept.
        refreshViewDocumentationRequirementItems();
        refreshViewDocumentationRequirements(false);
    }

    /**
     * Opens the journal document dialog in CREATE mode for the model's person. The type is fixed
     * to the item's custom document type, doctor notes are disabled, and the item key is passed so
     * the new entry is tied to this item.
     */
    private void openAddJournalEntryView(@NonNull DocumentationRequirementItemDTO documentationRequirementItemDTO) {
        JournalDocumentControllerBuilder journalDocumentControllerBuilder =
                new JournalDocumentControllerBuilder(this.view.getShell(),
                        this.model.person.get().getPersonKey());
        JournalDocumentController controller = journalDocumentControllerBuilder
                .withCanCreateDoctorNote(false)
                .withIsCompany(model.person.get().isCompany())
                .withSelectedTypeDescriptor(
                        JournalEntryTypeDescriptor.forCustomType(
                                documentationRequirementItemDTO.getCustomDocumentTypeKey()))
                .withDocumentationRequirementItemKey(documentationRequirementItemDTO.getKey())
                .withViewMode(ViewMode.CREATE)
                .build();

        controller.open();
    }

    /**
     * Creates a new answer from the item's questionnaire campaign for the model's person.
     */
    private void openAddQuestionnaireAnswer(DocumentationRequirementItemDTO item) {
        QuestionnaireAnswerAction action = QuestionnaireAnswerAction.getActionToCreateFromCampaign(view.getShell(),
                ViewMode.EDIT,
                item.getQuestionnaireCampaignKey(),
                this.model.person.get().getPersonKey(),
                null);
        action.run();
    }

    /**
     * The type check comes first, so hasInstance is only reached for the two types it can handle.
     * Adding also needs an active item type, no existing instance and a selected requirement that
     * is needed.
     */
    public boolean canAdd(DocumentationRequirementItemDTO item) {
        return (item.getType() == DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT
                || item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE)
                && item.isItemTypeActive()
                && !hasInstance(item) &&
                isSelectedRequirementNeeded();
    }

    /**
     * Follows the same pattern as add: only the same two types are accepted, and both lists are
     * reloaded afterwards.
     */
    void replace(DocumentationRequirementItemDTO item) {
        switch (item.getType()) {
            case CUSTOM_JOURNAL_DOCUMENT:
                openReplaceJournalEntryView(item);
                break;
            case QUESTIONNAIRE:
                openReplaceQuestionnaireAnswer(item);
                break;
            default:
                throw new IllegalArgumentException("Replacing "
                        + item.getType() + " from the UI is not supported.");
        }
        refreshViewDocumentationRequirementItems();
        refreshViewDocumentationRequirements(false);
    }

    /**
     * Needs an existing journal entry on the item and throws without one. The dialog is opened for
     * that entry's person rather than the model's person, and it replaces the entry's key using
     * the entry's own type.
     */
    private void openReplaceJournalEntryView(@NonNull DocumentationRequirementItemDTO documentationRequirementItemDTO) {

        JournalEntryDTO itemInstanceJournalEntry = documentationRequirementItemDTO.getItemInstanceJournalEntry();
        if(itemInstanceJournalEntry == null){
            throw new RuntimeException("Replace journal entry called with null argument");
        }
        JournalDocumentControllerBuilder journalDocumentControllerBuilder =
                new JournalDocumentControllerBuilder(this.view.getShell(),PersonKey.orNull(itemInstanceJournalEntry.getPersonKey()));
        JournalDocumentController controller = journalDocumentControllerBuilder
                .withJournalEntryToReplace(itemInstanceJournalEntry.getJournalEntryKey())
                .withSelectedTypeDescriptor(JournalEntryTypeDescriptor.of(itemInstanceJournalEntry))
                .withViewMode(ViewMode.CREATE)
                .build();

        controller.open();
    }

    /**
     * Replaces the answer identified by the item's questionnaire answer key.
     */
    private void openReplaceQuestionnaireAnswer(DocumentationRequirementItemDTO item) {
        QuestionnaireAnswerAction action = QuestionnaireAnswerAction.getActionToReplaceAnswer(view.getShell(),
                ViewMode.EDIT,
                item.getQuestionnaireAnswerKey(),
                null);
        action.run();
    }

    /**
     * Differs from canAdd by needing a finalized item instead of an item that has no instance yet.
     */
    public boolean canReplace(DocumentationRequirementItemDTO item) {
        return (item.getType() == DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT
                || item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE)
                && item.isItemTypeActive()
                && item.isFinalized() &&
                isSelectedRequirementNeeded();
    }

    /**
     * Journal-backed types count as having an instance when the item has a journal entry.
     * Questionnaires count when they have a federated integer sub-key. Any other type throws, and
     * canView calls this without a type check.
     */
    public boolean hasInstance(DocumentationRequirementItemDTO item) {
        switch (item.getType()) {
            case CUSTOM_JOURNAL_DOCUMENT:
            case CONTRACT:
                return item.getItemInstanceJournalEntry() != null;
            case QUESTIONNAIRE:
                return item.getItemInstanceFederatedIntegerSubKey() != null;
            default:
                throw new IllegalArgumentException("No instance defined for type " + item.getType());
        }
    }

    /**
     * Custom documents stay editable once finalized, but questionnaires can only be edited while
     * unfinalized. Both also need an existing instance.
     */
    public boolean canEdit(DocumentationRequirementItemDTO item) {
        return (item.getType() == DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT
                || (item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE && !item.isFinalized() ))
                && item.isItemTypeActive()
                && hasInstance(item)
                && isSelectedRequirementNeeded();
    }

    public void edit(DocumentationRequirementItemDTO item) {
        switch (item.getType()) {
            case CUSTOM_JOURNAL_DOCUMENT:
                // The full entry is fetched first. With no journal entry on the item nothing
                // opens, but both lists are still reloaded.
                Optional<JournalEntryDTO> journalEntry = getJournalEntry(item);
                journalEntry.ifPresent(entry -> openJournalEntry(entry, ViewMode.EDIT, item.getKey()));
                break;
            case QUESTIONNAIRE:
                openQuestionnaireAnswer(item, ViewMode.EDIT);
                break;
            default:
                throw new IllegalArgumentException("Not possible to edit " + item.getType());
        }
        refreshViewDocumentationRequirementItems();
        refreshViewDocumentationRequirements(false);
    }

    private void openJournalEntry(JournalEntryDTO entry, ViewMode viewMode, DocumentationRequirementItemKey selectedDocumentationRequirementItemKey) {
        JournalDocumentControllerBuilder journalDocumentControllerBuilder =
                new JournalDocumentControllerBuilder(this.view.getShell(), model.person.get().getPersonKey());
        JournalDocumentController controller = journalDocumentControllerBuilder
                .withJournalEntryKey(entry.getKey())
                .withIsCompany(model.person.get().isCompany())
                .withViewMode(viewMode)
                .withDocumentationRequirementItemKey(selectedDocumentationRequirementItemKey)
                .build();

        controller.open();
    }

    /**
     * The journal entry key is optional here, and null is passed when the item has no journal
     * entry.
     */
    private void openQuestionnaireAnswer(DocumentationRequirementItemDTO item, ViewMode mode) {
        var journalEntry = item.getItemInstanceJournalEntry();
        JournalEntryKey journalEntryKey = journalEntry != null? journalEntry.getJournalEntryKey() : null;
        QuestionnaireAnswerAction enterQuestionnaireAction = QuestionnaireAnswerAction.getActionToOpenAnswer(view.getShell(),
                mode,
                item.getQuestionnaireAnswerKey(),
                journalEntryKey,
                this.model.person.get().getPersonKey(),
                null);
        enterQuestionnaireAction.run();
    }

    /**
     * Questionnaires pass without a check. Every other type needs the EDIT_PERSON_JOURNALS
     * permission at the current center.
     */
    public boolean allowedToEdit(DocumentationRequirementItemDTO item) {
        return item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE
                || SecurityConditionUtil.validate(Actions.EDIT_PERSON_JOURNALS, DataCache.getCenter()).isOK();
    }

    /**
     * Contracts can be viewed but not edited. Viewing does not reload the lists.
     */
    public void view(DocumentationRequirementItemDTO item) {
        switch (item.getType()) {
            case CUSTOM_JOURNAL_DOCUMENT:
            case CONTRACT:
                Optional<JournalEntryDTO> journalEntry = getJournalEntry(item);
                journalEntry.ifPresent(entry -> openJournalEntry(entry, ViewMode.VIEW, item.getKey()));
                break;
            case QUESTIONNAIRE:
                openQuestionnaireAnswer(item, ViewMode.VIEW);
                break;
            default:
                throw new IllegalArgumentException("Not possible to view " + item.getType());
        }
    }

    public boolean canView(DocumentationRequirementItemDTO item) {
        return hasInstance(item);
    }

    /**
     * A questionnaire passes when its campaign allows it, and otherwise the journal edit
     * permission is checked as a fallback.
     */
    public boolean allowedToView(DocumentationRequirementItemDTO item) {
        return (item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE && isViewAllowedByQuestionnaireCampaign(item))
                || SecurityConditionUtil.validate(Actions.EDIT_PERSON_JOURNALS, DataCache.getCenter()).isOK();
    }

    // Unfinalized answers are always viewable; finalized ones require the campaign's view-result role
    private boolean isViewAllowedByQuestionnaireCampaign(DocumentationRequirementItemDTO item) {
        if(!item.isFinalized()){
            return true;
        }
        String viewResultRoleName = item.getQuestionnaireCampaignViewResultRoleName();
        return SecurityConditionUtil.validate(new String[]{viewResultRoleName}, DataCache.getCenter()).isOK();
    }

    /**
     * Decided from the shallow entry carried on the item, without a server call.
     */
    public boolean hasAttachment(DocumentationRequirementItemDTO item) {
        JournalEntryDTO journalEntry = item.getItemInstanceJournalEntry();
        return journalEntry != null && journalEntry.getDocumentName() != null;
    }

    // The item only carries a shallow journal entry, so the full entry is fetched from the server
    private Optional<JournalEntryDTO> getJournalEntry(DocumentationRequirementItemDTO item) {
        JournalEntryDTO shallowJournalEntry = item.getItemInstanceJournalEntry();
        if (shallowJournalEntry == null) {
            return Optional.empty();
        }
        return Optional.of(FacadeClient
                .blocking(JournalFacade.class)
                .getJournalEntry(shallowJournalEntry.getJournalEntryKey()));
    }

    /**
     * False when no requirement is selected. Every add, replace, edit and sign predicate therefore
     * fails while nothing is selected.
     */
    private boolean isSelectedRequirementNeeded() {
        return this.model.selectedDocumentationRequirement.isPresent() && this.model.selectedDocumentationRequirement.get().isNeeded();
    }

    /**
     * A signed document is shown in preference to the plain document. With neither, or with no
     * entry, nothing is shown.
     */
    public void viewAttachment(DocumentationRequirementItemDTO item) {
        Optional<JournalEntryDTO> journalEntry = getJournalEntry(item);
        journalEntry.ifPresent(entry -> {
            if(entry.getSignedDocument().isPresent()){
                DocumentUtil.view(entry.getSignedDocument().get());
            } else if (entry.getDocument() != null) {
                DocumentUtil.view(entry.getDocument());
            }
        });
    }

    /**
     * Empty when the item has no journal entry or the entry has no document name.
     */
    protected Optional<String> getAttachmentName(DocumentationRequirementItemDTO item){
        return Optional.ofNullable(item.getItemInstanceJournalEntry()).map(JournalEntryDTO::getDocumentName);
    }

    /**
     * Needs a journal entry on the item, since its key is read without a null check, and canSign
     * guarantees one. Both lists are reloaded after the signing action.
     */
    public void sign(DocumentationRequirementItemDTO item){
        new SignJournalDocumentAction(view.getShell(), item.getItemInstanceJournalEntry().getKey()).runIfValid();
        refreshViewDocumentationRequirementItems();
        refreshViewDocumentationRequirements(false);
    }

    /**
     * Needs a default signature device, an entry that requires signatures and is not yet fully
     * signed, and a needed requirement. An item without a journal entry yields false.
     */
    public boolean canSign(DocumentationRequirementItemDTO item){
        return HardwareUtil.getDefaultSignatureDevice() != null
                && Optional.ofNullable(item.getItemInstanceJournalEntry()).map(entry -> entry.requiresSignatures() && !entry.isFullySigned()).orElse(false)
                && isSelectedRequirementNeeded();
    }
}
