/*
 * Drives FacebookActionView for one event configuration, keeping its name, URL, template, state,
 * scope and event type in FacebookActionModel fields. The constructor creates the model and the
 * view, seeds the scope and calls initController(). init() then copies a DTO into the model and
 * loads its template through TemplateFacade. Template selection asks MessageFacade for templates
 * valid for the model's scope and event type, and when there are none it can offer to create one.
 * Scope and eventType must therefore be set before actionSelectTemplate() runs.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeCaller;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookActionController extends BaseController<FacebookActionModel> {

    private static final Logger log = LoggerFactory.getLogger(FacebookActionController.class);

    private final FacebookActionView view;

    /**
     * The view is created before the scope is set and before initController() runs. init() later
     * overwrites this scope with the DTO's own.
     */
    public FacebookActionController(Composite parent, Scope scope) {
        super(new FacebookActionModel());

        this.view = new FacebookActionView(parent, this);

        getModel().scope.set(scope);

        initController();
    }

    public void init(EventConfigurationDTO dto) {
        List<PushMessageTargetDTO> targets = getPushMessageTargets();
        Collections.sort(targets);
        getModel().name.set(dto.getSubject());
        getModel().url.set(dto.getUrl());
        // A null template key leaves the model without a template and skips the facade call.
        TemplateTO template = dto.getTemplateKey() == null ? null : getTemplateById(dto.getTemplateKey());
        getModel().template.set(template);

        getModel().eventConfiguration.set(dto.getEventConfiguration());
        getModel().eventPlugin.set(dto.getEventplugin());

        getModel().state.set(dto.getState());
        getModel().scope.set(dto.getScope());
        getModel().eventType.set(dto.getEventType());

    }

    /**
     * Fetches one template by key through FacadeCaller and TemplateFacade. It is also used to
     * reload a newly created template.
     */
    private TemplateTO getTemplateById(Integer id) {
        return FacadeCaller.callFacade(TemplateFacade.class, "Loading template", new IFacadeCallerProvider<TemplateFacade, TemplateTO>() {

            @Override
            public TemplateTO callFacade(final TemplateFacade facade) throws EJBException {
                return facade.getTemplate(id);
            }
        });
    }

    private List<PushMessageTargetDTO> getPushMessageTargets() {
        return FacadeCaller.callFacade(MessageFacade.class, "Loading event types", new IFacadeCallerProvider<MessageFacade, List<PushMessageTargetDTO>>() {

            @Override
            public List<PushMessageTargetDTO> callFacade(final MessageFacade facade) throws EJBException {
                return facade.getPushMessageTargets();
            }
        });
    }

    /**
     * A null result keeps the current template rather than clearing it. Only
     * actionRemoveTemplate() clears it.
     */
    public void actionSelectTemplate() {
        final TemplateTO template = selectTemplate();
        if (template != null) {
            getModel().template.set(template);
        }

    }

    public void actionRemoveTemplate() {
        getModel().template.set(null);

    }

    private List<TemplateTO> getValidTemplates() {
        return FacadeCaller.callFacade(MessageFacade.class, "Loading template", new IFacadeCallerProvider<MessageFacade, List<TemplateTO>>() {

            @Override
            public List<TemplateTO> callFacade(final MessageFacade facade) throws EJBException {
                // Filters by the model's current scope and event type, passing null as the third
                // argument.
                return facade.getValidTemplates(getModel().scope.get(), getModel().eventType.get(), null);
            }
        });
    }

    private TemplateTO selectTemplate() {
        final List<TemplateTO> validTemplates = getValidTemplates();
        // When at least one valid template exists, the user picks from a selector and that result
        // is returned unchanged.
        if (!validTemplates.isEmpty()) {
            final TemplateSelectorDialog selector = new TemplateSelectorDialog();
            selector.initData(validTemplates);

            return selector.openForSelection();
        }

        // no templates, ask if the user want to create one
        if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_TEMPLATES, getModel().scope.get())) {
            return null;
        }

        final boolean createNew = SimpleDialogFactory.openQuestionDialog(getView().getShell(), "CreateTemplate");
        if (createNew) {
            final TemplateCreateController controller = new TemplateCreateController(view.getShell(), TemplateViewMode.EVENT_TEMPLATES);
            // The new template takes the template type of the model's event type, so eventType
            // must be non-null here.
            controller.init(getModel().scope.get(), getModel().eventType.get().getTemplateType());
            controller.open();
            // After a completed creation, the template is reloaded by its key and opened through
            // EditTemplateAction before it is returned. A cancelled creation or a No answer falls
            // through to null.
            if (!controller.wasCancelled()) {
                final int templateKey = controller.getTemplateKey();
                final TemplateTO template = getTemplateById(templateKey);
                new EditTemplateAction(template).runIfValid();
                return template;
            }
        }

        return null;


    }

    public Scope getScope() {
        return getModel().scope.get();
    }

    public EventType getEventType() {
        return getModel().eventType.get();
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
