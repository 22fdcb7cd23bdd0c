package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.person.todo.TodoRules;

import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.ToDoCreateDTO;
import dk.talnotia.eclub.person.ToDoDTO;
import dk.talnotia.eclub.person.ToDoFacade;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.person.ToDoType;
import dk.talnotia.eclub.person.ToDoUpdateDTO;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ToDoController extends BaseDialogController<ToDoModel> {

    private static final Logger log = LoggerFactory.getLogger(ToDoController.class);
    private final ToDoDialog dialog;
    private MessageTO messageTO;

    /**
     * Passes no parent list controller, so a new to-do keeps the first loaded group instead of the
     * list's current group selection.
     */
    public ToDoController(Shell parent, ViewMode viewModeNew) {
        this(null, parent, viewModeNew);
    }

    public ToDoController(ToDoListController parentController, Shell parent, ViewMode viewModeNew) {
        super(new ToDoModel());

        // Defaults are set before the dialog is built and before resetModelStatus runs, so the
        // status reset covers them.
        getModel().viewModeNew.set(viewModeNew);
        getModel().status.set(ToDoState.NOT_STARTED);
        getModel().assignedTo.set(SecurityHandlerManager.getInstance().getCurrent().getPerson());

        dialog = new ToDoDialog(parent, this, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.MAX);
        initController();
        resetModelStatus();

        // With no group set yet, loadGroups asks for the current center's groups and selects the
        // first one returned; the parent list's selection below may then override that choice.
        loadGroups();
        if (viewModeNew == ViewMode.CREATE) {
            // The default deadline is one week after today's date at the current center, for
            // example one week ahead of a Monday is the following Monday.
            getModel().deadline.set(SimpleDate.getToday(DataCache.getCenter()).add(TimeUnit.WEEK, 1));
            if (parentController != null) {
                ToDoListModel listModel = parentController.getModel();
                // The dummy "all groups" entry stands for no real group, so it is skipped and the
                // group picked by loadGroups stays in place.
                if (!listModel.selectedToDoGroup.get().equals(DummyValueFactory.getTodoGroupAll())) {
                    getModel().group.set(listModel.selectedToDoGroup.get());
                }
            }
        }

        getView().layout(true, true);
    }

    public void init(PersonDTO regarding) {
        getModel().regarding.set(regarding);
    }

    public void init(CompanyDTO regarding) {
        getModel().regarding.set(regarding);
    }

    public void init(FederatedIntegerKey todoKey) {
        init(load(todoKey));
    }

    /**
     * Setting regarding fires the regarding listener, which fills the email, phone and consent
     * fields. For types other than PERSON and COMPANY, regarding keeps its previous value.
     */
    public void init(ToDoDTO todo) {
        getModel().key.set(todo.getKey());

        if (todo.getType() == ToDoType.PERSON) {
            PersonDTO dto = PersonDataCache.getInstance().getPersonDTO(todo.getRegarding());
            getModel().regarding.set(dto);
        } else if (todo.getType() == ToDoType.COMPANY) {
            CompanyDTO dto = PersonDataCache.getInstance().getCompanyDTO(todo.getRegarding());
            getModel().regarding.set(dto);
        }

        // Only the key and the name of the assignee are copied; the rest of this PersonDTO stays
        // unset.
        PersonDTO person = new PersonDTO();
        person.setPersonKey(todo.getAssignedTo().getPersonKey());
        person.setPersonName(todo.getAssignedTo().getName());
        getModel().assignedTo.set(person);

        getModel().subject.set(todo.getSubject());
        getModel().status.set(todo.getStatus());
        getModel().deadline.set(todo.getDeadline());
        getModel().comments.set(todo.getComments());
        // A to-do without a creator passes a null creator key to the rule.
        getModel().canBeRejected.set(
                TodoRules.canBeRejected(todo.getStatus(), todo.getCreationBy() == null ? null : todo.getCreationBy().getKey(), todo.getAssignedTo().getKey()));

        log.debug("selected group id: " + todo.getGroup());

        // The group is set before loadGroups so the groups are loaded for this group's scope, and
        // loadGroups does not replace the group with the first entry.
        getModel().group.set(todo.getGroup());

        loadGroups();

        // Runs after every field is set, so the loaded values become the model's baseline.
        resetModelStatus();
        getDialog().setDefaultFocus();
        getView().layout(true, true);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().group.addListener(new IFieldListener<ToDoGroupDTO>() {

            @Override
            public void valueChanged(ToDoGroupDTO oldValue, ToDoGroupDTO newValue) {
                if (log.isDebugEnabled()) {
                    String old = oldValue != null ? oldValue.getName() : "(no group selected)";
                    String n = newValue != null ? newValue.getName() : "(no group selected)";
                    log.debug("Group has changed from " + old + " to " + n);
                }

                // Choosing a group replaces the standard comment list with that group's comments
                // and clears the chosen standard comment, so an entry from the previous group is
                // not kept. A null group clears the list.
                if (newValue != null) {
                    getModel().standardComments.set(Arrays.asList(newValue.getCommentsAsArray()));
                    getModel().standardComment.set(null);
                } else {
                    getModel().standardComments.set(null);
                }
            }
        });

        getModel().regarding.addListener(new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                // A person supplies email, all three phone numbers and its own consent flags. A
                // company supplies its contact person's email, with that contact's phone as the
                // work phone, leaves home and mobile empty and allows both email and phone. A null
                // target clears everything and allows neither; other non-null types change
                // nothing.
                if (newValue != null) {
                    if (newValue instanceof PersonDTO) {
                        PersonDTO dto = (PersonDTO) newValue;
                        getModel().email.set(dto.getEmail());
                        getModel().homePhone.set(dto.getHomePhoneNumber());
                        getModel().workPhone.set(dto.getWorkPhoneNumber());
                        getModel().mobilePhone.set(dto.getMobilePhoneNumber());

                        getModel().allowEmail.set(dto.isAllowingEmails());
                        getModel().allowPhone.set(dto.isAllowingPhoneCalls());
                    } else if (newValue instanceof CompanyDTO) {
                        CompanyDTO dto = (CompanyDTO) newValue;
                        getModel().email.set(dto.getContactPersonEmail());
                        getModel().homePhone.set(null);
                        getModel().workPhone.set(dto.getContactPersonPhone());
                        getModel().mobilePhone.set(null);

                        getModel().allowEmail.set(true);
                        getModel().allowPhone.set(true);
                    }
                } else {
                    getModel().email.set(null);
                    getModel().homePhone.set(null);
                    getModel().workPhone.set(null);
                    getModel().mobilePhone.set(null);
                    getModel().allowEmail.set(false);
                    getModel().allowPhone.set(false);
                }

            }
        });

        getModel().standardComment.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                // Picking a standard comment overwrites the comment text; clearing the choice
                // leaves the text as it is.
                if (newValue != null) {
                    getModel().comment.set(newValue);
                }
            }
        });

    }

    private ToDoDTO load(final FederatedIntegerKey key) {
        return FacadeCaller.callFacade(ToDoFacade.class, "Loading todos", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

            @Override
            public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                return facade.getToDoDTO(key);
            }
        });
    }

    /**
     * Groups come from the selected group's scope when one is set, otherwise from the current
     * center's id. The first group returned is selected only when none was selected and the result
     * is not empty.
     */
    private void loadGroups() {
        Collection<ToDoGroupDTO> result = FacadeCaller.callFacade(GroupFacade.class, "Loading groups",
                new IFacadeCallerProvider<GroupFacade, Collection<ToDoGroupDTO>>() {

                    @Override
                    public Collection<ToDoGroupDTO> callFacade(GroupFacade facade) throws EJBException {
                        if (getModel().group.isNull()) {
                            return facade.getAvailableToDoGroups(DataCache.getCenter().getId());
                        } else {
                            return facade.getAvailableToDoGroups(getModel().group.get().getScope());
                        }
                    }
                });

        getModel().groups.set(result);
        if (getModel().group.isNull() && result.size() > 0) {
            getModel().group.set(result.iterator().next());
        }
    }

    public void actionViewExternally() {

        // A null isCompany means the kind of target is unknown, so nothing is opened.
        if (getModel().isCompany.get() == null) {
            return;
        }

        if (getModel().isCompany.get()) {
            // The company branch casts the regarding value to CompanyDTO; the other branch opens a
            // person summary by the target's key.
            new OpenCompanyAction((CompanyDTO) getModel().regarding.get()).runIfValid();

        } else {
            new OpenPersonSummaryAction(getModel().regarding.get().getFederatedIntegerKey(), false).runIfValid();
        }
    }

    public void actionViewMessages() {
        // Opens the person application at the regarding person's messages tab.
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(getModel().regarding.get().getPersonKey(), PersonTab.MESSAGES);
    }

    @Override
    public ToDoDialog getDialog() {
        return dialog;
    }

    /**
     * A person is identified by its federated key and a company by its primary key; any other
     * value, including null, gives a null key.
     */
    private FederatedIntegerKey getRegardingKey() {
        Object regaring = getModel().regarding.get();
        if (regaring instanceof PersonDTO) {
            return ((PersonDTO) regaring).getFederatedIntegerKey();
        } else if (regaring instanceof CompanyDTO) {
            return ((CompanyDTO) regaring).getPk();
        } else {
            return null;
        }
    }

    public void ok(boolean close) {

        ToDoDTO todo = null;

        if (getModel().getViewMode().isCreating()) {

            final ToDoCreateDTO dto = new ToDoCreateDTO();
            dto.setCenter(DataCache.getCenter().getId());
            dto.setRegardingKey(getRegardingKey());

            dto.setAssignedToKey(getModel().assignedTo.get().getFederatedIntegerKey());
            dto.setSubject(getModel().subject.get());
            dto.setDeadline(getModel().deadline.get());
            // The group is sent by its root key, both here and in getUpdateDTO.
            dto.setGroupKey(getModel().group.get().getRootKey());
            dto.setComment(getModel().comment.get());

            todo = FacadeCaller.callFacade(ToDoFacade.class, "Creating todo", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

                @Override
                public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                    return facade.createToDo(dto);
                }
            });

        } else if (getModel().getModelStatus() == ModelStatus.CHANGED) {
            final ToDoUpdateDTO dto = getUpdateDTO();

            todo = FacadeCaller.callFacade(ToDoFacade.class, "Updating todo", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

                @Override
                public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                    return facade.updateToDo(dto);
                }
            });
        }

        // Without closing, a returned to-do switches the dialog to EDIT and refills the model.
        // This sets the key, so the next ok sends an update instead of creating a second to-do.
        if (close) {
            close();
        } else if (todo != null) {
            getModel().viewModeNew.set(ViewMode.EDIT);
            init(todo);
        }
    }

    /**
     * Built from the model's current values at call time. Besides ok, it is also used by
     * actionComplete and actionReopen, so pending edits travel with those calls.
     */
    private ToDoUpdateDTO getUpdateDTO() {
        final ToDoUpdateDTO dto = new ToDoUpdateDTO();
        dto.setKey(getModel().key.get());
        dto.setRegarding(getRegardingKey());

        dto.setAssignedTo(getModel().assignedTo.get().getFederatedIntegerKey());
        dto.setSubject(getModel().subject.get());
        dto.setDeadline(getModel().deadline.get());
        dto.setGroupKey(getModel().group.get().getRootKey());
        dto.setComment(getModel().comment.get());
        return dto;
    }

    public FederatedIntegerKey getKey() {
        return getModel().key.get();
    }

    /**
     * Sends the key with the current comment text, then closes the dialog. Reject and cancel below
     * follow the same pattern.
     */
    void actionHalt() {
        FacadeCaller.callFacade(ToDoFacade.class, "Halting todo", new IFacadeCaller<ToDoFacade>() {

            @Override
            public void callFacade(ToDoFacade facade) throws EJBException {
                facade.halt(getModel().key.get(), getModel().comment.get());
            }
        });
        close();
    }

    void actionReject() {
        FacadeCaller.callFacade(ToDoFacade.class, "Rejecting todo", new IFacadeCaller<ToDoFacade>() {

            @Override
            public void callFacade(ToDoFacade facade) throws EJBException {
                facade.reject(getModel().key.get(), getModel().comment.get());
            }
        });
        close();
    }

    void actionDelete() {
        FacadeCaller.callFacade(ToDoFacade.class, "Cancel todo", new IFacadeCaller<ToDoFacade>() {

            @Override
            public void callFacade(ToDoFacade facade) throws EJBException {
                facade.cancel(getModel().key.get(), getModel().comment.get());
            }
        });
        close();

    }

    /**
     * A to-do that was never saved has a null key, so it is created first through ok(false), whose
     * init sets the key. The completion then sends the full update DTO, including any unsaved
     * edits, and closes the dialog.
     */
    void actionComplete() {
        if (getModel().key.get() == null) {
            ok(false);
        }
        FacadeCaller.callFacade(ToDoFacade.class, "Completing todo", new IFacadeCaller<ToDoFacade>() {

            @Override
            public void callFacade(ToDoFacade facade) throws EJBException {
                facade.markAsComplete(getUpdateDTO());
            }
        });
        close();
    }

    /**
     * Sends the current model values with the reopen request and closes the dialog regardless of
     * the new state.
     */
    public void actionReopen() {
        FacadeCaller.callFacade(ToDoFacade.class, "Reopen todo", new IFacadeCaller<ToDoFacade>() {

            @Override
            public void callFacade(ToDoFacade facade) throws EJBException {
                facade.reopenTodo(getUpdateDTO());
            }
        });
        close();
    }

    /**
     * Saves an unsaved to-do first so a key exists. The server returns the updated to-do, and init
     * refills the model from it instead of closing the dialog.
     */
    public void actionNoteCreated(final String text) {
        if (getModel().key.get() == null) {
            ok(false);
        }

        ToDoDTO todo = FacadeCaller.callFacade(ToDoFacade.class, "Message sent", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

            @Override
            public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                return facade.logNoteCreated(getModel().key.get(), text);
            }
        });

        init(todo);
    }

    /**
     * Follows the same save-then-log-then-refill sequence as actionNoteCreated, recording the sent
     * message's subject.
     */
    public void actionMessageSent(final String subject) {
        if (getModel().key.get() == null) {
            ok(false);
        }

        ToDoDTO todo = FacadeCaller.callFacade(ToDoFacade.class, "Message sent", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

            @Override
            public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                return facade.logMessageSent(getModel().key.get(), subject);
            }
        });

        init(todo);
    }

    /**
     * Follows the same save-then-log-then-refill sequence, recording the questionnaire's name.
     */
    public void actionQuestionnaireCreated(final String questionnaireName) {
        if (getModel().key.get() == null) {
            ok(false);
        }

        ToDoDTO todo = FacadeCaller.callFacade(ToDoFacade.class, "Questionnaire created", new IFacadeCallerProvider<ToDoFacade, ToDoDTO>() {

            @Override
            public ToDoDTO callFacade(ToDoFacade facade) throws EJBException {
                return facade.logQuestionnaireCreated(getModel().key.get(), questionnaireName);
            }
        });

        init(todo);
    }

    public MessageTO getMessageTO() {
        return messageTO;
    }

    public void setMessageTO(MessageTO messageTO) {
        this.messageTO = messageTO;
    }

}
