/*
 * Lays out the message wizard page and defines when it is shown and when its input counts as
 * complete. It offers two mutually exclusive modes: when a list of event configurations is
 * available, the user ticks entries in a checklist; otherwise a title field and multi-line message
 * box are shown. Conditions built from the model's fields drive control visibility, page
 * visibility (a message requirement must exist) and the completion checks. The field initialisers
 * call getModel() and read the imported fields, so the model's init must have run before this view
 * is constructed.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MessageRequirementWizardPageView extends BaseWizardPageNewView<MessageRequirementWizardPageModel, MessageRequirementWizardPageController> {
	/**
	 * The page is visible only when the requirement set contains the message type.
	 */
	private final ICondition condExistMessageRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.MESSAGE);
	/**
	 * True whenever an event-configuration list is offered at all, even an empty one; this decides
	 * which input mode is shown.
	 */
	private final ICondition condEventConfigurations = new FieldNotNullCondition(getModel().eventConfigurations, "");
	/**
	 * Free-text mode is simply the opposite of the event-configuration mode, so exactly one mode
	 * is ever active.
	 */
	private final ICondition condFreeMessage = new NegateCondition(condEventConfigurations, "");
	/**
	 * In free-text mode both the message and the title must be non-null, each failing with its own
	 * message text.
	 */
	private final ICondition condMessageCompleted = new GateCondition(condFreeMessage,
			new FieldNotNullCondition((AbstractField) getModel().message, getCustomText("condMessageNotEntered")),
			new FieldNotNullCondition((AbstractField) getModel().title, getCustomText("condTitleNotEntered")));

	/**
	 * In event-configuration mode at least one entry must be ticked; a null list and an empty list
	 * both fail.
	 */
	private final ICondition condNoEventConfigurationSeleted = new GateCondition(condEventConfigurations, new BaseFieldCondition<List<EventConfigurationDTO>>(getModel().selectedEventConfigurations, getCustomText("condNoEventConfigurationSelected")) {

		@Override
		protected boolean isValid(List<EventConfigurationDTO> value) {
			return value != null && !value.isEmpty();
		}
	});

	private ClubLeadLabel lbMessage;
	private ClubLeadLabel lbTitle;
	private ClubLeadText txTitle;
	private ClubLeadText taMessage;
	private ClubLeadLabel lbEventConfigurations;
	private CheckboxTableViewer cbTvEventConfigurations;
	
	protected MessageRequirementWizardPageView(Composite parent, MessageRequirementWizardPageController controller) {
		super(parent, controller);
	}

	protected void create() {
		Layouts.applyGridLayout(this).margins(10, 10);

		Composite cpTitle = new Composite(this, SWT.NONE);
		Layouts.applyGridData(cpTitle).horizontalSpan(2);
		Layouts.applyGridLayout(cpTitle);
		// The heading shows the action name held by the model when the page is created.
		new ClubLeadLabel(cpTitle, getModel().actionName.get(), 524289);

		Composite cmMessage = new Composite(this, SWT.NONE);
		Layouts.applyGridLayout(cmMessage).numColumns(2);
		Layouts.applyGridData(cmMessage).grabExcessHorizontalSpace(true).fillDefaults();
		
		lbTitle = new ClubLeadLabel(cmMessage, getGeneralText("_eClub_TITLE"));
		txTitle = new ClubLeadText(cmMessage, 100);
		// A width hint of -1 is SWT.DEFAULT, so the text's width comes from the layout and
		// horizontal grabbing instead of a fixed size.
		Layouts.applyGridData(txTitle).fillDefaults().widthHint(-1).grab(true, false);
		
		lbMessage = new ClubLeadLabel(cmMessage, getGeneralText("_eClub_MESSAGE"));
		taMessage = new ClubLeadText(cmMessage, 300, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// The message box keeps the default width but asks for 200 pixels of height and grabs
		// spare space in both directions.
		taMessage.setLayoutData(GridDataFactory.fillDefaults().hint(-1, 200).grab(true, true).create());
		
		
		lbEventConfigurations = new ClubLeadLabel(cmMessage, getGeneralText("_eClub_EVENT_CONFIGURATIONS"));
		cbTvEventConfigurations = CheckboxTableViewer.newCheckList(cmMessage, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		Layouts.applyGridData(cbTvEventConfigurations.getControl()).fillDefaults().grab(true, true);
		// ArrayContentProvider lets the viewer take the model's list directly as its input.
		cbTvEventConfigurations.setContentProvider(new ArrayContentProvider());
		
		cbTvEventConfigurations.setLabelProvider(new LabelProvider() {
			
			@Override
			public String getText(Object element) {
				// A null element shows as an empty row instead of failing on the cast below.
				if (element == null) {
					return "";
				}
				
				EventConfigurationDTO eventConfiguration = (EventConfigurationDTO) element;
				// Joins subject, localised event type name and scope with " - ", so an entry with
				// subject "Welcome" reads "Welcome - <localised type> - <scope text>".
				return eventConfiguration.getSubject() + " - " + getGeneralText(eventConfiguration.getEventType().getResourceKeyName()) + " - " + eventConfiguration.getScope().toString();
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The checklist and its label appear only when configurations are offered; the title and
		// message controls are bound to the opposite condition, so the two groups swap places.
		binder.bindVisibility(condEventConfigurations, new Control[] { lbEventConfigurations.getControl(), cbTvEventConfigurations.getControl() });
		binder.bindVisibility(condFreeMessage, new Control[] { lbMessage.getControl(), taMessage.getControl(), lbTitle.getControl(), txTitle.getControl() });
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(taMessage, getModel().message);
		binder.bindText(txTitle, getModel().title);
		// The offered configurations feed the viewer's rows, while the ticked rows are bound
		// separately to the selection field the controller reads.
		binder.bindInput(cbTvEventConfigurations, getModel().eventConfigurations);
		binder.bindChecked(cbTvEventConfigurations, getModel().selectedEventConfigurations);
	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		return Arrays.asList(condExistMessageRequirement);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Both gated checks are returned together; each one constrains only the mode its gate
		// condition selects.
		return Arrays.asList(condMessageCompleted, condNoEventConfigurationSeleted);
	}

}
