/*
 * Lists the event configurations of one scope, fetched from MessageFacade into the model, and runs
 * add, edit, remove, block, unblock and move-up actions against the server. Each action reads
 * model.selectedConfiguration or a sub-dialog and calls the facade. It then calls
 * loadConfigurations to refresh the list and, where an id is known, to reselect that entry.
 * Changes to scope, includeBlocked or includeSourced also trigger a reload through listeners.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationCreateDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationUpdateDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventTypeConfigurationListController extends BaseController<EventTypeConfigurationListModel> {
	private static final Logger log = LoggerFactory.getLogger(EventTypeConfigurationListController.class);

	private final EventTypeConfigurationListView view;

	public EventTypeConfigurationListController(Composite parent, EventTypeConfigurationListModel model) {
		super(model);
		// The scope defaults to the cached center only when no model is passed in. A model
		// supplied by the caller keeps its own scope.
		if (model == null) {
			getModel().scope.set(DataCache.getCenter());
		}
		// Runs before the view exists, so the first list is already in the model when the view is
		// built. No entry is reselected.
		loadConfigurations(null);
		view = new EventTypeConfigurationListView(parent, this);
		initController();
	}

	@Override
	public EventTypeConfigurationListModel createNewModel() {
		return new EventTypeConfigurationListModel();
	}

	@Override
	public EventTypeConfigurationListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Each filter listener reloads with no id to reselect, so a filter change never picks a
		// new selection itself.
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(final Scope oldValue, final Scope newValue) {
				loadConfigurations(null);
			}
		});

		getModel().includeBlocked.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue) {
				loadConfigurations(null);
			}
		});

		getModel().includeSourced.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue) {
				loadConfigurations(null);
			}
		});
	}

	private void loadConfigurations(final Integer configurationIdToselect) {
		// A missing scope sets the list to null rather than to an empty list, and skips the server
		// call.
		if (getModel().scope.get() == null) {
			getModel().configurations.set(null);
		}
		else {
			// The call blocks the caller until the server answers, and the result replaces the
			// whole list.
			MessageFacade facade = FacadeClient.blocking(MessageFacade.class);

			List<EventConfigurationDTO> configurations = facade.getMessageTypeConfigurations(getModel().scope.get(),
					getModel().includeBlocked.get(), getModel().includeSourced.get());

			getModel().configurations.set(configurations);

			// When an id is given, the matching entry becomes the selection. With no match the
			// previous selection is left as it was. The loop does not stop at a match, so if
			// several matched, the last would win.
			if (configurationIdToselect != null) {
				for (EventConfigurationDTO configuration : configurations) {
					if (configuration.getId() == configurationIdToselect) {
						getModel().selectedConfiguration.set(configuration);
					}
				}
			}
		}
	}

	public void actionAdd() {
		SelectEventTypeController subController = new SelectEventTypeController(view.getShell(), getModel().scope.get(), ViewMode.CREATE);
		subController.open();
		// A cancelled dialog leaves both the server and the list untouched.
		if (!subController.wasCancelled()) {
			ActionType actionType = subController.getSelectedActionType();
			EventType eventType = subController.getSelectedEventType();

			String subject = subController.getName();
			Scope newScope = subController.getScope();
			PropertyConfiguration eventConfiguration = subController.getEventConfiguration();
			PropertyConfiguration overridableActionConfiguration = subController.getOverridableActionConfiguration();
			PropertyConfiguration actionProperties = subController.getActionConfiguration();
			// An empty mapping is sent as null.
			HashMap<String, String> actionPropertiesMapping = subController.getActionPropertiesMapping().isEmpty() ? null : subController.getActionPropertiesMapping();
			boolean asynchronous = subController.isAsynchronous();

			Collection<MessageTypeConfigurationOptionDTO> options = new ArrayList<MessageTypeConfigurationOptionDTO>();

			List<EventConditionTO> conditions = subController.getEventConditions();
			// The configuration is first created as a DRAFT with an empty options collection. Data
			// specific to the action type is added afterwards by a second call.
			EventConfigurationCreateDTO createDTO = new EventConfigurationCreateDTO(newScope, subject, eventType, null, actionType, conditions, options, DefinitionState.DRAFT,
					eventConfiguration, asynchronous, actionProperties, overridableActionConfiguration, actionPropertiesMapping);
			Integer createdId = processActionAdd(createDTO);

			// Only message, staff message, push and Facebook actions get the follow-up update, and
			// other types keep just what the create call stored. For PUSH, for example, the update
			// carries the target id and template key, while options stay an empty list and url
			// stays an empty string.
			if (actionType == ActionType.MESSAGE || actionType == ActionType.MESSAGE_TO_CLUBSTAFF
					|| actionType == ActionType.PUSH
					|| actionType == ActionType.FACEBOOK) {
				// The subject is re-read from the dialog's name field, replacing the getName()
				// value used at creation.
				subject = subController.getModel().name.get();
				String url = "";
				Integer targetId = null;

				Integer templateKey = null;

				switch (actionType) {
				case MESSAGE:
				case MESSAGE_TO_CLUBSTAFF:
					options = subController.getOptions();
					break;
				case PUSH:
					targetId = subController.getSelectedPushMessageTargetId();
					templateKey = subController.getTemplateKey();
					actionProperties = subController.getActionConfiguration();
					break;
				case FACEBOOK:
					url = subController.getDialog().getFacebookURL();
					templateKey = subController.getTemplateKey();
					break;
				}
				updateEventTypeConfiguration(new EventConfigurationUpdateDTO(createdId, options, targetId, actionType, conditions, subject,
						templateKey, url, eventConfiguration, asynchronous, actionProperties, overridableActionConfiguration, actionPropertiesMapping));
			}
			// Reloads and selects the new entry by the id the server returned.
			loadConfigurations(createdId);
		}
	}

	/**
	 * Runs the create call through FacadeCaller and hands back the id the server assigns.
	 */
	private Integer processActionAdd(final EventConfigurationCreateDTO createDTO) {
		return FacadeCaller.callFacade(MessageFacade.class, "creation...", new IFacadeCallerProvider<MessageFacade, Integer>() {

			@Override
			public Integer callFacade(MessageFacade facade) throws EJBException {
				Integer id = facade.createMessageTypeConfiguration(createDTO);
				return id;
			}
		});
	}

	private void updateEventTypeConfiguration(final EventConfigurationUpdateDTO updateDTO) {
		FacadeCaller.callFacade(MessageFacade.class, "editing...", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.updateMessageTypeConfiguration(updateDTO);
			}
		});
	}

	/**
	 * Needs a selected configuration, because processActionEdit reads from it at once.
	 */
	public void actionEdit() {
		processActionEdit(getModel().selectedConfiguration.get(), ViewMode.EDIT);
	}

	/**
	 * Starts from the stored values of the selected configuration and lets the sub-dialog edit
	 * them. Unless the dialog is cancelled, it sends one update with the result.
	 */
	private void processActionEdit(EventConfigurationDTO selectedConfiguration, ViewMode viewMode) {
		ActionType actionType = selectedConfiguration.getActionType();
		String subject = "";
		String url = "";
		EventConfigurationUpdateDTO updateDTO = null;
		Collection<MessageTypeConfigurationOptionDTO> options = new ArrayList<MessageTypeConfigurationOptionDTO>();
		Integer targetId = null;
		Integer templateKey = null;
		PropertyConfiguration eventFilterProperties = selectedConfiguration.getEventConfiguration();
		PropertyConfiguration actionProperties = selectedConfiguration.getActionConfiguration();
		PropertyConfiguration overridableActionProperties = selectedConfiguration.getOverridableActionConfiguration();
		HashMap<String, String> actionPropertiesMapping = selectedConfiguration.getActionPropertiesMapping();
		Boolean asynchronous = selectedConfiguration.getActionType().isAsynchronous();

		SelectEventTypeController subController = new SelectEventTypeController(view.getShell(), getModel().scope.get(), ViewMode.EDIT);
		subController.init(getModel().selectedConfiguration.get());
		subController.open();
		if (!subController.wasCancelled()) {
			subject = subController.getModel().name.get();
			eventFilterProperties = subController.getEventConfiguration();
			actionProperties = subController.getActionConfiguration();
			// Null and empty mappings are both sent as null.
			actionPropertiesMapping = subController.getActionPropertiesMapping() == null ? null :
					subController.getActionPropertiesMapping().isEmpty() ? null : subController.getActionPropertiesMapping();
			overridableActionProperties = subController.getOverridableActionConfiguration();
			asynchronous = subController.isAsynchronous();

			// The action type comes from the stored configuration, so the dialog cannot change it.
			// Types outside these four send empty options, a null target and template key, and an
			// empty url.
			if (actionType == ActionType.MESSAGE || actionType == ActionType.MESSAGE_TO_CLUBSTAFF
					|| actionType == ActionType.PUSH
					|| actionType == ActionType.FACEBOOK) {
				switch (actionType) {
				case MESSAGE:
				case MESSAGE_TO_CLUBSTAFF:
					options = subController.getOptions();
					break;
				case PUSH:
					targetId = subController.getSelectedPushMessageTargetId();
					templateKey = subController.getTemplateKey();
					actionProperties = subController.getActionConfiguration();
					break;
				case FACEBOOK:
					url = subController.getDialog().getFacebookURL();
					templateKey = subController.getTemplateKey();
					break;
				}
			}
			List<EventConditionTO> conditions = subController.getEventConditions();
			updateDTO = new EventConfigurationUpdateDTO(selectedConfiguration.getId(), options, targetId, actionType, conditions, subject,
					templateKey, url, eventFilterProperties, asynchronous, actionProperties, overridableActionProperties, actionPropertiesMapping);

			updateEventTypeConfiguration(updateDTO);
			// Reloads and reselects the edited entry by its unchanged id.
			loadConfigurations(selectedConfiguration.getId());
		}
	}

	public void actionRemove() {
		// The selection is read when the facade call runs. The reload afterwards reselects
		// nothing, because the removed entry is gone.
		FacadeCaller.callFacade(MessageFacade.class, "removing...", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.deleteMessageTypeConfiguration(getModel().selectedConfiguration.get().getId());
			}
		});

		loadConfigurations(null);
	}

	public void actionUnblock() {
		// The id is captured before the call, so the anonymous caller sees a final value and the
		// reload can reselect the same entry in its new state.
		final int id = getModel().selectedConfiguration.get().getId();
		FacadeCaller.callFacade(MessageFacade.class, "unblocking...", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.unblockMessageTypeConfiguration(id);
			}
		});

		loadConfigurations(id);
	}

	public void actionBlock() {
		// As with unblocking, the captured id lets the reload keep the blocked entry selected.
		final int id = getModel().selectedConfiguration.get().getId();
		FacadeCaller.callFacade(MessageFacade.class, "blocking...", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.blockMessageTypeConfiguration(id);
			}
		});

		loadConfigurations(id);
	}

	void actionMoveUp() {
		// The id is captured first so that the reload reselects the moved entry at its new
		// position.
		final int id = getModel().selectedConfiguration.get().getId();
		FacadeCaller.callFacade(MessageFacade.class, "Moving configuration up", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.moveUpConfigurationScope(id);
			}
		});

		loadConfigurations(id);
	}
}
