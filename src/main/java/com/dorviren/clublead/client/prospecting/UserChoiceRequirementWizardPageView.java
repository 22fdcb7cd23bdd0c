/*
 * Shows a wizard page where the user picks one task user choice from radio buttons, each with an
 * optional description underneath. create builds a title label and a vertically scrolling area,
 * then fills it with one button per TaskUserChoiceDTO from the model, sorted by name. bindModel
 * then links the radio group to the model's fieldUserChoiceType. The page is shown only when the
 * condition built from the model's requirements and RequirementType.USER_CHOICE holds. Moving on
 * requires a gate condition that pairs that condition with a not-null check on the chosen type.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;

public class UserChoiceRequirementWizardPageView extends BaseWizardPageNewView<UserChoiceRequirementWizardPageModel, UserChoiceRequirementWizardPageController> {

	/**
	 * Built once per view from the model's requirements list; the same instance serves as the
	 * visibility condition and as the gate inside the next condition.
	 */
	private final ICondition condExistUserChoiceType = new RequirementTypeCondition(getModel().requirements, RequirementType.USER_CHOICE);
	/**
	 * The not-null check on fieldUserChoiceType carries the custom text condNotContainsUserChoice
	 * as its message when no option has been chosen.
	 */
	private final ICondition condContainsUserChoiceType = new GateCondition(condExistUserChoiceType, new FieldNotNullCondition(getModel().fieldUserChoiceType,
		getCustomText("condNotContainsUserChoice")));

	/**
	 * Assigned in create and read by bindModel, so binding relies on create having run first.
	 */
	private ClubLeadRadioGroup grUserChoices;

	private Composite cmUserChoice;

	protected UserChoiceRequirementWizardPageView(Composite parent, UserChoiceRequirementWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		Layouts.applyGridLayout(this).margins(10, 10);

		Composite cpTitle = new Composite(this, SWT.NONE);
		Layouts.applyGridData(cpTitle).horizontalSpan(2);
		Layouts.applyGridLayout(cpTitle);
		// The page title is the model's action name, placed in its own composite that spans both
		// grid columns.
		new ClubLeadLabel(cpTitle, getModel().actionName.get(), 524289);

		// Only vertical scrolling is enabled, so a long list of choices grows downwards rather
		// than widening the page.
		ScrolledComposite cmScroll = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		Layouts.applyGridLayout(cmScroll).numColumns(1).fillDefaults();
		Layouts.applyGridData(cmScroll).fillDefaults().grab(true, true);
		// Inheriting the background keeps the scrolled area and the option composites the same
		// colour as the page.
		cmScroll.setBackgroundMode(SWT.INHERIT_DEFAULT);
		cmScroll.setBackground(getBackground());

		cmUserChoice = new Composite(cmScroll, SWT.NONE);
		Layouts.applyGridLayout(cmUserChoice).numColumns(1).fillDefaults().verticalSpacing(3);
		Layouts.applyGridData(cmUserChoice).fillDefaults().grab(true, true);
		// Makes the option column the scrolled content, so every option composite added to it
		// scrolls together.
		cmScroll.setContent(cmUserChoice);

		grUserChoices = new ClubLeadRadioGroup();
		initUserChoices(cmUserChoice, grUserChoices);
	}

	private void initUserChoices(Composite parent, final ClubLeadRadioGroup grUserChoices) {
		// With no choice types the column stays empty and the radio group has no buttons, so the
		// not-null check on fieldUserChoiceType cannot pass.
		if (getModel().taskUserChoiceTypes.isNull() || getModel().taskUserChoiceTypes.get().isEmpty()) {
			return;
		}

		// Sorting a copy leaves the order of the model's own collection unchanged.
		List<TaskUserChoiceDTO> userChoices = Lists.newArrayList(getModel().taskUserChoiceTypes.get());
		Collections.sort(userChoices, new Comparator<TaskUserChoiceDTO>() {
			@Override
			public int compare(TaskUserChoiceDTO o1, TaskUserChoiceDTO o2) {
				// Orders by the natural ordering of the names, so options named Visit, Call and
				// Email appear as Call, Email, Visit.
				return o1.getName().compareTo(o2.getName());
			}
		});

		for (TaskUserChoiceDTO userChoiceDTO : userChoices) {
			createUserChoiceOption(userChoiceDTO, parent, grUserChoices);
		}

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Each button in the group was registered with its TaskUserChoiceDTO, and that group is
		// bound here to fieldUserChoiceType.
		binder.bindRadio(grUserChoices, getModel().fieldUserChoiceType);
	}

	private void createUserChoiceOption(TaskUserChoiceDTO userChoiceDTO, Composite parent, final ClubLeadRadioGroup grUserChoices) {
		// Each option gets its own composite so that its button and description stay stacked
		// together in the column.
		Composite cpChoices = new Composite(parent, SWT.NONE);
		Layouts.applyGridLayout(cpChoices).verticalSpacing(0);

		ClubLeadButton btChoice = new ClubLeadButton(cpChoices, userChoiceDTO.getName(), SWT.NO_FOCUS | SWT.RADIO);
		Layouts.applyGridData(btChoice).grab(true, false);
		// Pairs the button with its DTO inside the group, which is what the radio binding to
		// fieldUserChoiceType works from.
		grUserChoices.add(btChoice, userChoiceDTO);

		// An option without a description gets no label, only its radio button.
		if (userChoiceDTO.getDescription() != null) {
			ClubLeadLabel lbDescription = new ClubLeadLabel(cpChoices, userChoiceDTO.getDescription());
			// The 30 pixel indent places the description under the button text rather than under
			// the radio circle.
			Layouts.applyGridData(lbDescription).horizontalIndent(30);
		}

	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		return Arrays.asList(condExistUserChoiceType);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Next is allowed only while the gate condition, which includes the not-null check on the
		// chosen type, holds.
		return Arrays.asList(condContainsUserChoiceType);
	}

}
