/*
 * Drives the dialog in which a user picks an event type and an action type. The constructor builds
 * the model and the dialog, then fills the model with event types, sorted with
 * LocalizableComparator, and with action types, both fetched from MessageFacade. The public
 * init(EventConfigurationDTO) can then preload an existing configuration into the model and the
 * dialog. actionOk() only closes the dialog, and afterwards callers read the result through
 * getters. Some getters read model fields; others ask the dialog directly.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the dialog selecting event and action types
 */
public final class SelectEventTypeController extends BaseDialogController<SelectEventTypeModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectEventTypeController.class);

	private final SelectEventTypeDialog dialog;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            The parent shell
	 * @param scope
	 *            Scope of this location
	 */
	public SelectEventTypeController(final Shell parent, final Scope scope, final ViewMode viewMode) {
		// The order is model, dialog, initController(), and only then the server lookups in
		// init(scope).
		super(new SelectEventTypeModel(viewMode));
		this.dialog = new SelectEventTypeDialog(parent, this);
		this.initController();

		this.init(scope);
	}

	private void init(final Scope scope) {
		this.getModel().scope.set(scope);
		List<EventType> eventTypes = this.getEventTypes();
		// Sorting is done in place on the list the facade call returned.
		Collections.sort(eventTypes, new LocalizableComparator());
		this.getModel().eventTypes.set(eventTypes);
		Collection<ActionType> actionTypes = this.getActionTypes();
		this.getModel().actionTypes.set(actionTypes);
	}
	
	/**
	 * A null DTO leaves the model at its defaults. Otherwise the model fields are filled and the
	 * DTO is then handed to the dialog through initData for the rest of its data.
	 */
	public void init(EventConfigurationDTO eventConfigurationDTO) {
		if (eventConfigurationDTO != null) {
			this.getModel().scope.set(eventConfigurationDTO.getScope());
			this.getModel().name.set(eventConfigurationDTO.getSubject());
			this.getModel().selectedEventType.set(eventConfigurationDTO.getEventType());
			this.getModel().selectedActionType.set(eventConfigurationDTO.getActionType());
			this.getModel().asynchronous.set(eventConfigurationDTO.isAsynchronous());
			this.getModel().eventConditions.set(eventConfigurationDTO.getConditions());
			this.getDialog().initData(eventConfigurationDTO);
		}
	}
	
	private List<EventType> getEventTypes() {
		// Server access goes through FacadeCaller; the text describes the operation being run.
		return FacadeCaller.callFacade(MessageFacade.class, "Loading event types", new IFacadeCallerProvider<MessageFacade, List<EventType>>() {
			@Override
			public List<EventType> callFacade(final MessageFacade facade) throws EJBException {
				return facade.getMessageTypeConfigurations();
			}
		});
	}

	private Collection<ActionType> getActionTypes() {
		return FacadeCaller.callFacade(MessageFacade.class, "Loading action types", new IFacadeCallerProvider<MessageFacade, Collection<ActionType>>() {
			@Override
			public Collection<ActionType> callFacade(final MessageFacade facade) throws EJBException {
				return facade.getActionTypes();
			}
		});
	}

	@SuppressWarnings("null")
	@Override
	protected DialogCancelStatus getCancelStatus() {
		// Cancelling is always allowed for this dialog.
		return DialogCancelStatus.ALLOWED;
	}

	@SuppressWarnings("null")
	@Override
	public SelectEventTypeDialog getDialog() {
		return dialog;
	}
	
	/**
	 * Only closes the dialog; no checks are done here.
	 */
	public void actionOk() {
		this.close();
	}

	public EventType getSelectedEventType() {
		return getModel().selectedEventType.get();
	}

	public ActionType getSelectedActionType() {
		return getModel().selectedActionType.get();
	}

	public String getName() {
		return getModel().name.get();
	}
	
	public Scope getScope() {
		return getModel().scope.get();
	}

	public PropertyConfiguration getEventConfiguration() {
		return getModel().eventConfiguration.get();
	}
	
	public PropertyConfiguration getOverridableActionConfiguration() {
		return getModel().overridableActionConfiguration.get();
	}
	
	public PropertyConfiguration getActionConfiguration() {
		return getModel().actionConfiguration.get();
	}
	
	/**
	 * This getter and those below read from the dialog rather than the model, so they reflect the
	 * dialog's own state when called.
	 */
	@SuppressWarnings("null")
	public HashMap<String, String> getActionPropertiesMapping() {
		return getDialog().getActionPropertiesMapping();
	}

	public boolean isAsynchronous() {
		return getModel().asynchronous.get();
	}
	
	public Collection<MessageTypeConfigurationOptionDTO> getOptions() {
		return getDialog().getOptions();
	}
	
	public Integer getSelectedPushMessageTargetId() {
		return getDialog().getSelectedPushMessageTargetId();
	}
	
	public Integer getTemplateKey() {
		return getDialog().getTemplateKey();
	}

	public java.util.List<EventConditionTO> getEventConditions() {
		// Returns an immutable copy so callers cannot change the model's list. Guava's copyOf
		// throws if the list or any element is null.
		return ImmutableList.copyOf(getModel().eventConditions.get());
	}
}
