/*
 * Edits a cash collection step that sends a push message, keeping the message setup in a
 * server-side event configuration and storing only that configuration's id in the step DTO. The
 * constructor puts two controllers into the specific-settings group: one picks the push target and
 * template, and the other edits action properties on a PushMessageAction holder. initData fills
 * both controllers from the stored configuration when the step already has an id. buildDTO creates
 * a configuration if none exists, writes the current choices to it through MessageFacade, and
 * returns a new step DTO with the id, the allowed days and the day-after-previous value.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.messaging.PushMessageTargetConfigurationController;
import com.dorviren.clublead.server.actions.PushMessageAction;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionProcedureEventSource;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepPushDTO;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationCreateDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationUpdateDTO;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class CashCollectionPushStepDialog extends CashCollectionStepDialog {

	private PropertyConfigurationController actionConfigurationController;
	private PushMessageTargetConfigurationController pushConfigurationController;
	/**
	 * The step being edited. Its event configuration id decides whether buildDTO creates a
	 * configuration and whether initData loads one. buildDTO never changes it.
	 */
	private CashCollectionStepPushDTO dto;
	/**
	 * Passed to both controllers and to the create DTO, so the chosen target, template and
	 * properties belong to this scope.
	 */
	private Scope scope;
	/**
	 * Used only to build the event source in buildDTO.
	 */
	private CashCollectionSettingsType cashCollectionSettingsType;

	/**
	 * The push widgets are built here, after scope and the settings type are assigned, because
	 * both controllers take the scope. createUI below adds nothing.
	 */
	public CashCollectionPushStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepPushDTO step, int stepNumber, Scope scope, CashCollectionSettingsType cashCollectionSettingsType) {
		super(parent, control, step, stepNumber);
		this.cashCollectionSettingsType = cashCollectionSettingsType;
		this.dto = step;
		this.scope = scope;

		FormBuilder formBuilder = new FormBuilder(grSpecificSettings);

		// push message selection view
		pushConfigurationController = new PushMessageTargetConfigurationController(grSpecificSettings, scope, EventType.CASH_COLLECTION_PUSH_MESSAGE);
		formBuilder.addDynamicRow("", pushConfigurationController.getView());

		// action settings view
		actionConfigurationController = new PropertyConfigurationController(grSpecificSettings, ViewMode.CREATE, scope);
		// A fresh action gives the property view an object to configure in CREATE mode. initData
		// may later overwrite its configuration with stored values.
		PushMessageAction action = new PushMessageAction();
		actionConfigurationController.setHolder(action);
		formBuilder.addDynamicRow("", actionConfigurationController.getView());

		// Resizes the shell to the preferred size of the rows just added.
		shell.pack();
	}

	/**
	 * Nothing is built here because the constructor already built the widgets for this dialog.
	 */
	@Override
	public void createUI() {
		// do nothing
	}

	@Override
	protected boolean hasSpecificSettings() {
		return true;
	}

	/**
	 * Calling this method makes server calls, so it is more than a read of the widgets. Subject,
	 * conditions and options are empty, and the event configuration, overridable configuration and
	 * property mapping are null. Only the action properties come from the UI.
	 */
	@Override
	public CashCollectionStepDTO buildDTO() {
		String subject = "";
		EventType eventType = EventType.CASH_COLLECTION_PUSH_MESSAGE;
		ActionType actionType = ActionType.PUSH;
		List<EventConditionTO> conditions = Lists.newArrayList();
		Collection<MessageTypeConfigurationOptionDTO> options = Lists.newArrayList();
		PropertyConfiguration eventConfiguration = null;
		PropertyConfiguration actionProperties = actionConfigurationController.getConfiguration();
		PropertyConfiguration overridableActionConfiguration = null;
		HashMap<String, String> actionPropertiesMapping = null;
		// The event source is built from the settings type and the current day-after-previous
		// value, and it is only used when a new configuration is created.
		CashCollectionProcedureEventSource source = new CashCollectionProcedureEventSource(cashCollectionSettingsType, super.getDap());

		// A step that already has a configuration id reuses it. A new step gets an id from the
		// server first.
		final Integer eventTypeConfigurationId;
		if (dto.getEventTypeConfigurationId() != null) {
			eventTypeConfigurationId = dto.getEventTypeConfigurationId();
		} else {
			EventConfigurationCreateDTO createDTO = new EventConfigurationCreateDTO(scope,
					subject, eventType, (EventSource) source, actionType, conditions,
					options, DefinitionState.ACTIVE, eventConfiguration, false,
					actionProperties, overridableActionConfiguration, actionPropertiesMapping);
			eventTypeConfigurationId = createEventTypeConfiguration(createDTO);
		}
		// The update runs in both branches, because the create DTO carries no push target or
		// template. Only here do the selected target key and the template id reach the
		// configuration. The action properties are sent again as well.
		updateEventTypeConfiguration(new EventConfigurationUpdateDTO(
				eventTypeConfigurationId, options, pushConfigurationController.getSelectedPushMessageTarget().getKey().get(), actionType,
				conditions, subject, pushConfigurationController.getTemplate().getId(), "", eventConfiguration, false,
				actionProperties, overridableActionConfiguration, actionPropertiesMapping));

		// A new DTO is returned and the passed-in step is not changed. The result carries only the
		// id, the allowed days and the day-after-previous value.
		final CashCollectionStepPushDTO createdDTO = new CashCollectionStepPushDTO();
		createdDTO.setEventTypeConfigurationId(eventTypeConfigurationId);
		createdDTO.setAllowedDaysOfMonth(getAllowedDaysOfMonth());
		createdDTO.setDayAfterPrevious(getDap());

		return createdDTO;
	}


	/**
	 * Fills the controllers only for a step that already has a configuration. Otherwise they keep
	 * their defaults, including the empty PushMessageAction holder.
	 */
	@Override
	public void initData() {
		if (dto.getEventTypeConfigurationId() != null) {
			final EventConfigurationDTO eventConfigurationDTO = getEventConfiguration(dto.getEventTypeConfigurationId());
			pushConfigurationController.setSelectedPushMessageTargetByKey(eventConfigurationDTO.getPushMessageTargetKey());
			pushConfigurationController.setTemplateByKey(eventConfigurationDTO.getTemplateKey());
			actionConfigurationController.setConfiguration(eventConfigurationDTO.getActionConfiguration());
		}
	}

	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public boolean validate() {
		return true;
	}

	/**
	 * Runs the create call through FacadeCaller and returns the id that MessageFacade gives the
	 * new configuration.
	 */
	private Integer createEventTypeConfiguration(final EventConfigurationCreateDTO createDTO) {
		return FacadeCaller.callFacade(MessageFacade.class, "creation...", new IFacadeCallerProvider<MessageFacade, Integer>() {

			@Override
			public Integer callFacade(MessageFacade facade) throws EJBException {
				return facade.createMessageTypeConfiguration(createDTO);
			}
		});
	}

	/**
	 * Sends the update through FacadeCaller. It returns nothing, so buildDTO goes on with the id
	 * it already holds.
	 */
	private void updateEventTypeConfiguration(final EventConfigurationUpdateDTO updateDTO) {
		FacadeCaller.callFacade(MessageFacade.class, "editing...", new IFacadeCaller<MessageFacade>() {

			@Override
			public void callFacade(MessageFacade facade) throws EJBException {
				facade.updateMessageTypeConfiguration(updateDTO);
			}
		});
	}

	/**
	 * Loads the stored configuration that initData uses to restore the target, template and action
	 * properties.
	 */
	private EventConfigurationDTO getEventConfiguration(final Integer eventConfigurationId) {
		return FacadeCaller.callFacade(MessageFacade.class, "editing...", new IFacadeCallerProvider<MessageFacade, EventConfigurationDTO>() {

			@Override
			public EventConfigurationDTO callFacade(MessageFacade facade) throws EJBException {
				return facade.getEventConfiguration(eventConfigurationId);
			}
		});
	}

}
