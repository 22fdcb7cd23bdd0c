/*
 * Drives the screen for one child's details. The constructor fills a ChildDetailsModel with the
 * person, the photo loaded through PersonFacade and an EditChildListener, and then builds the
 * view. detailsController stays null until setDetailsController is called, and init, setViewMode,
 * cancelEdit, save and the transfer callback all use it directly. init loads recent notes and
 * reads parents and family profiles from PersonDataCache. Edits and photos are written through the
 * details component, PersonDataCache and PersonFacade. Journal dialogs flush the person's cache
 * entry after posting.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.person.PostAction;
import com.dorviren.clublead.client.person.wizard.PersonDetails;
import com.dorviren.clublead.client.person.wizard.PersonDetailsComponentController;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class ChildDetailsController extends BaseController<ChildDetailsModel> {
    private final ChildDetailsView view;

    /**
     * Supplied from outside through setDetailsController rather than created here, so it is null
     * until that call.
     */
    private PersonDetailsComponentController detailsController;

    public ChildDetailsController(Composite parent, PersonDTO person, EditChildListener editChildListener) {
        super(new ChildDetailsModel());

        getModel().person.set(person);
        // The photo is loaded before the view is constructed, so the model already holds it when
        // the view is built.
        getModel().photo.set(getPhoto(person.getPersonKey()));
        getModel().editChildListener.set(editChildListener);

        view = new ChildDetailsView(parent, this);

        initController();
        resetModelStatus();
    }

    private byte[] getPhoto(final PersonKey personKey) {
        return FacadeCaller.callFacade(PersonFacade.class, "Loading picture", new IFacadeCallerProvider<PersonFacade, byte[]>() {
            @Override
            public byte[] callFacade(PersonFacade personFacade) throws EJBException {
                return personFacade.getPicture(personKey);
            }
        });
    }

    public void init() {
        initRecentNotes();

        FederatedIntegerKey personKey = getModel().person.get().getFederatedIntegerKey();
        Collection<SimplePersonDTO> parents = PersonDataCache.getInstance().getPersonSummaryDTO(personKey).getParents();
        // A null parent collection from the cache is replaced by an empty list, so neither the
        // model nor the guardian links receive null.
        getModel().parents.set(parents == null ? Collections.<SimplePersonDTO>emptyList() : parents);
        // Hands over a new ArrayList, so later changes to either list do not affect the other.
        detailsController.setGuardianLinks(new ArrayList<SimplePersonDTO>(getModel().parents.get()));

        // Looks up the same cache summary a second time with the same key.
        getModel().familyProfiles.set(PersonDataCache.getInstance().getPersonSummaryDTO(personKey).getFamilyProfiles());
    }

    @Override
    public ChildDetailsView getView() {
        return view;
    }

    public void setDetailsController(PersonDetailsComponentController informationController) {
        detailsController = informationController;
    }

    public void setViewMode(ViewMode viewMode) {
        getModel().setViewMode(viewMode);
        detailsController.setViewMode(viewMode);
    }

    public void cancelEdit() {
        // Reloads the details component from the model's unchanged person before switching to
        // VIEW, so unsaved edits in the component are discarded.
        detailsController.initPerson(getModel().person.get());
        setViewMode(ViewMode.VIEW);
    }

    public void actionTakePhoto() {
        PersonDTO person = getModel().person.get();

        PicturePair pictures = PictureUtil.getNewPicture(view.getShell(), person.getFederatedIntegerKey());
        // A null pair, or a pair without a picture, leaves the cache, model and view untouched.
        if (pictures != null && pictures.hasPicture()) {
            updatePersonPhoto(person, setPictureAndFace(person, pictures));
        }
    }

    private byte[] setPictureAndFace(PersonDTO person, PicturePair pictures) {
        byte[] pictureFace = FacadeClient.blocking(PersonFacade.class)
                .setPictureAndFace(person.getPersonKey(), pictures.getPicture(), pictures.getFacePicture(), PersonChangeSource.APPLY_STEP);
        // Falls back to the full picture when the facade returns no face image, so a non-null
        // picture always reaches updatePersonPhoto.
        return pictureFace != null ? pictureFace : pictures.getPicture();
    }

    private void updatePersonPhoto(PersonDTO person, byte[] picture) {
        // The cache, the model field and the view are updated together, so all three show the same
        // new bytes.
        PersonDataCache.getInstance().addPersonPicture(person.getFederatedIntegerKey(), picture);
        getModel().photo.set(picture);
        view.updatePhoto();
    }

    public void save() {
        // A null result means a duplicate person was reported, and the screen then stays in its
        // current mode with the old person.
        PersonDTO updatedChild = updateChild();
        if (updatedChild != null) {
            PCList.getInstance().addPerson(updatedChild);
            setViewMode(ViewMode.VIEW);

            // The field is cleared before the updated child is set, so it passes through null
            // instead of being assigned only once.
            getModel().person.set(null);
            getModel().person.set(updatedChild);
        }
    }

    private PersonDTO updateChild() {
        PersonDetails dto = detailsController.getPersonDetails();
        try {
            return PersonDataCache.getInstance().updatePerson(dto.getPerson(), true);
        } catch (FoundDuplicatePersonException e) {
            // The duplicate is reported through the global handler rather than rethrown, and null
            // tells save to skip its updates.
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
    }

    public void createNote() {
        JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(view.getShell(), getModel().person.get().getPersonKey());
        JournalDocumentController journalDocumentController =
                journalDocumentControllerBuilder
                .withCanCreateDoctorNote(false)
                .withIsCompany(getModel().person.get().isCompany())
                .withPostAction(getPostAction())
                .withViewMode(ViewMode.CREATE)
                .build();

        journalDocumentController.open();
        // Notes are reloaded only when the dialog was not cancelled.
        if (!journalDocumentController.wasCancelled()) {
            initRecentNotes();
        }
    }

    public void initRecentNotes() {
        Collection<NoteDTO> notes = FacadeCaller.callFacade(PersonFacade.class, "Loading notes", new IFacadeCallerProvider<PersonFacade, List<NoteDTO>>() {
            @Override
            public List<NoteDTO> callFacade(PersonFacade facade) throws EJBException {
                // Reads the person from the model when the call runs, not when the provider is
                // created.
                return facade.getRecentNotes(getModel().person.get().getPersonKey());
            }
        });
        getModel().recentNotes.set(notes);
    }

    public void openNoteView(NoteDTO note) {
        JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(view.getShell(), getModel().person.get().getPersonKey());
        JournalDocumentController journalDocumentController = journalDocumentControllerBuilder
                .withJournalEntryKey(note.getKey())
                .withIsCompany(getModel().person.get().isCompany())
                .withPostAction(getPostAction())
                .build();

        journalDocumentController.open();
    }

    public void openJournalAndDocuments() {
        getModel().editChildListener.get().openPersonJournal();
    }

    public void transfer() {
        // When the transfer dialog notifies, the callback replaces the model's person, reloads the
        // details component and passes the new person to the edit listener.
        TransferPersonController transferGuardianController = new TransferPersonController(view.getShell(), getModel().person.get(), new ObjectListener<PersonDTO>() {
            @Override
            public void notify(PersonDTO transferredChild) {
                getModel().person.set(transferredChild);
                detailsController.initPerson(transferredChild);
                getModel().editChildListener.get().updatePerson(transferredChild);
            }
        });
        transferGuardianController.open();
    }

    public void childDeleted() {
        getModel().editChildListener.get().childDeleted();
    }

    private PostAction<JournalEntryDTO> getPostAction() {
        // After a journal entry is posted, the cache entry is flushed for the key the dialog
        // passes in.
        PostAction<JournalEntryDTO> postAction = (outputParameter, personKey) -> {
            PersonDataCache.getInstance().flush(personKey);
        };
        return postAction;
    }
}
