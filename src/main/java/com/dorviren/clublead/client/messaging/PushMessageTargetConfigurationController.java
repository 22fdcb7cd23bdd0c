/*
 * Drives a small form for choosing one push message target and one message template for an event
 * configuration. The constructor puts the scope and event type into the model, builds the view,
 * and loads the sorted target list from the message facade. init then reloads that list and fills
 * the chosen target, template, scope and event type from an EventConfigurationDTO, looking each
 * key up through the facades. Templates are chosen in a selector dialog over the templates the
 * facade reports as valid for the current scope and event type. When there are none and the user
 * may edit templates in that scope, a create-template dialog is offered instead. Callers read the
 * outcome through getSelectedPushMessageTarget and getTemplate.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.template.TemplateCreateController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.EditTemplateAction;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.base.template.TemplateSelectorDialog;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class PushMessageTargetConfigurationController extends BaseController<PushMessageTargetConfigurationModel> {

    private final PushMessageTargetConfigurationView view;

    /**
     * The model values are set first, then the view is built and initController runs, and only
     * then is the target list loaded. Collections.sort sorts in place using the DTOs' natural
     * ordering, so the list returned by the facade must be modifiable.
     */
    public PushMessageTargetConfigurationController(Composite parent, Scope scope, EventType eventType) {
        super(new PushMessageTargetConfigurationModel());
        getModel().scope.set(scope);
        getModel().eventType.set(eventType);
        view = new PushMessageTargetConfigurationView(parent, this);
        initController();
        List<PushMessageTargetDTO> targets = getPushMessageTargets();
        Collections.sort(targets);
        getModel().pushMessageTargets.set(targets);
    }

    /**
     * The target list is reloaded on every init, so each time the form is reused it shows the
     * targets as they are now. A null key in the DTO leaves the target or template null without
     * calling a facade. The scope and event type from the DTO replace the ones given to the
     * constructor.
     */
    public void init(EventConfigurationDTO dto) {
        List<PushMessageTargetDTO> targets = getPushMessageTargets();
        Collections.sort(targets);
        getModel().pushMessageTargets.set(targets);

        PushMessageTargetDTO pushDto =
                dto.getPushMessageTargetKey() == null ? null : getPushMessageTarget(dto.getPushMessageTargetKey());
        getModel().selectedPushMessageTarget.set(pushDto);
        TemplateTO template = dto.getTemplateKey() == null ? null : getTemplateById(dto.getTemplateKey());
        getModel().template.set(template);
        getModel().scope.set(dto.getScope());
        getModel().eventType.set(dto.getEventType());
    }
    
    /**
     * Fetches one target by its key through FacadeCaller, which is given the message "Loading
     * event types".
     */
    private PushMessageTargetDTO getPushMessageTarget(final Integer key) {
        return FacadeCaller.callFacade(MessageFacade.class, "Loading event types", new IFacadeCallerProvider<MessageFacade, PushMessageTargetDTO>() {

            @Override
            public PushMessageTargetDTO callFacade(MessageFacade facade) throws EJBException {
                return facade.getPushMessageTarget(key);
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Only a non-null choice replaces the current template, so cancelling the dialog keeps the old
     * one. Clearing the template is handled by the view.
     */
    public void actionSelectTemplate() {
        final TemplateTO template = selectTemplate();
        if (template != null) {
            getModel().template.set(template);
        }
    }

    /**
     * Lets the user select a template for the event. If no templates exist, the user will be asked if a new one is
     * wanted.
     * 
     * @return The chosen template, null if none was selected.
     */
    private TemplateTO selectTemplate() {
        // There are three outcomes. If valid templates exist, the selector's choice is returned.
        // If none exist and the user holds EDIT_TEMPLATES in the scope, a new template may be
        // created. In every other case the result is null.
        final List<TemplateTO> validTemplates = getValidTemplates();
        if (!validTemplates.isEmpty()) {
            final TemplateSelectorDialog selector = new TemplateSelectorDialog();
            selector.initData(validTemplates);
            return selector.openForSelection();
        } else if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
                Actions.EDIT_TEMPLATES, getModel().scope.get())) {
            // No valid templates - Ask if the user wants to create a new one.
            final boolean createNew = SimpleDialogFactory.openQuestionDialog(getView().getShell(),
                    "CreateTemplate");
            // A "no" answer to the question dialog returns null and changes nothing.
            if (createNew) {

                final TemplateCreateController controller = new TemplateCreateController(getView().getShell(),
                        TemplateViewMode.EVENT_TEMPLATES);
                // The event type must be set here, because its template type is read. The view
                // enables the select button only while both event type and scope are non-null.
                controller.init(getModel().scope.get(), getModel().eventType.get().getTemplateType());
                controller.open();
                // After a confirmed create, the new template is fetched again by its key and
                // opened in the editor before it is returned.
                if (!controller.wasCancelled()) {
                    int templateKey = controller.getTemplateKey();
                    final TemplateTO template =getTemplateById(templateKey); 
                    // Open in editor.
                    new EditTemplateAction(template).runIfValid();
                    return template; 
                } else {
                    return null;
                }
                
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    private TemplateTO getTemplateById(final Integer id){
        return FacadeCaller.callFacade(TemplateFacade.class, "Loading template", new IFacadeCallerProvider<TemplateFacade, TemplateTO>() {
            @Override
            public TemplateTO callFacade(TemplateFacade facade) throws EJBException {
                return facade.getTemplate(id);
            }
        });
    }
    
    /**
     * The query uses the model's current scope and event type, so both must be set before this is
     * called.
     */
    private List<TemplateTO> getValidTemplates() {
        return FacadeCaller.callFacade(MessageFacade.class, "Loading template", new IFacadeCallerProvider<MessageFacade, List<TemplateTO>>() {
            @Override
            public List<TemplateTO> callFacade(MessageFacade facade) throws EJBException {
                return facade.getValidTemplates(getModel().scope.get(), getModel().eventType.get(), null);
            }
        });

    }

    /**
     * Unlike the single lookups, this goes through FacadeClient.blocking rather than FacadeCaller.
     * Both callers then sort the returned list in place.
     */
    private List<PushMessageTargetDTO> getPushMessageTargets() {
        return FacadeClient.blocking(MessageFacade.class).getPushMessageTargets();
    }

    public PushMessageTargetDTO getSelectedPushMessageTarget() {
        return getModel().selectedPushMessageTarget.get();
    }

    /**
     * Each call makes a facade round trip. init checks for a null key before looking it up, but
     * this method passes the key on as given.
     */
    public void setSelectedPushMessageTargetByKey(Integer pushMessageTargetKey) {
        getModel().selectedPushMessageTarget.set(getPushMessageTarget(pushMessageTargetKey));
    }

    public TemplateTO getTemplate() {
        return getModel().template.get();
    }

    /**
     * As with the target setter, the template is looked up through the facade, and the key is
     * passed on without a null check.
     */
    public void setTemplateByKey(Integer templateKey) {
        getModel().template.set(getTemplateById(templateKey));
    }

}
