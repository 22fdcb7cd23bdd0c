/*
 * Builds the show-up page: a headline holding the action name, then one checkbox per candidate
 * participation, with an indented description label under any checkbox whose booking has a
 * non-blank description. create pairs each checkbox with its participation in buttonsToBeBound.
 * bindConditions and bindModel read that list, so they cover only the checkboxes that create has
 * already made. bindConditions enables each checkbox according to the client's participation
 * show-up booking rules. bindModel puts all checkboxes into one multiple-choice group tied to the
 * model's selected participations. The page is visible only when there is at least one
 * participation.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.MultipleChoiceToggleGroup;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for the showup requirements wizard page.
 */
public class ShowupRequirementWizardPageView
    extends BaseWizardPageNewView<ShowupRequirementWizardPageModel, ShowupRequirementWizardPageController>
{
    private static final Logger log = LoggerFactory.getLogger(ShowupRequirementWizardPageView.class);

    private Composite showupComposite;
    /**
     * Filled by create and read by both binding methods; each pair links a checkbox to the
     * participation it stands for.
     */
    private List<BindingPair<ClubLeadButton, ParticipationDTO>> buttonsToBeBound = Lists.newArrayList();

    /**
     * The not-null condition is listed before the emptiness check, whose isValid calls isEmpty
     * directly on the value.
     */
    private ICondition condHasParticipations =
            new FirstInvalidCondition(
                    new FieldNotNullCondition<List<ParticipationDTO>>(getModel().participations, ""), //
                    new BaseFieldCondition<List<ParticipationDTO>>(getModel().participations, "") {

                @Override
                protected boolean isValid(List<ParticipationDTO> value)
                {
                    return ! value.isEmpty();
                }
            });

    /**
     * Creates a new instance of ShowupRequirementWizardPageView
     *
     * @param parent composite to put it on
     * @param controller controller connected to it.
     */
    protected ShowupRequirementWizardPageView(Composite parent, ShowupRequirementWizardPageController controller)
    {
        super(parent, controller);
    }

    @SuppressWarnings("unused")
    protected void create()
    {
        // Sets up the grid layout that the title and participation composites are placed in.
        Layouts.applyGridLayout(this).fillDefaults();
        // Title
        Composite cpTitle = new Composite(this, SWT.NONE);
        Layouts.applyGridData(cpTitle).horizontalSpan(2);
        Layouts.applyGridLayout(cpTitle);

        // The headline text is read once, when the page is created, so later changes to the action
        // name do not update the label.
        ClubLeadLabel lbHeadline = new ClubLeadLabel(cpTitle, getModel().actionName.get(), 524289);

        // Participation group
        showupComposite = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(showupComposite).numColumns(1).fillDefaults();
        // Lets the participation area take the page's spare width and height.
        Layouts.applyGridData(showupComposite).fillDefaults().grab(true, true);

        initCheckboxes(showupComposite);
    }

    private void initCheckboxes(Composite showupComposite)
    {
        // With no participations, no checkboxes or pairs are made, and the visibility condition
        // also hides the page.
        if (! getModel().participations.isNull() && ! getModel().participations.get().isEmpty())
        {
            for (ParticipationDTO participationDTO : getModel().participations.get())
            {
                ClubLeadButton checkbox = createCheckbox(showupComposite, participationDTO);
                buttonsToBeBound.add(new BindingPair<ClubLeadButton, ParticipationDTO>(checkbox, participationDTO));
            }
        }
    }

    private ClubLeadButton createCheckbox(Composite parent, ParticipationDTO participationDTO)
    {
        // The label is the booking name and the formatted start time, for example a booking named
        // Yoga gives "Yoga - " followed by the time string.
        String text = participationDTO.getBookingName() + " - "
            + DateTools.timeToString(participationDTO.getStartTime());

        ClubLeadButton checkbox = new ClubLeadButton(parent, text, 524320);
        Layouts.applyGridData(checkbox).grab(true, false);

        // The optional description label is indented 40 pixels under its checkbox in the
        // single-column grid.
        if (! StringUtils.isBlank(participationDTO.getBookingDescription()))
        {
            ClubLeadLabel lbDescription = new ClubLeadLabel(parent, participationDTO.getBookingDescription());
            Layouts.applyGridData(lbDescription).horizontalIndent(40);
        }

        return checkbox;
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        for (BindingPair<ClubLeadButton, ParticipationDTO> pair : buttonsToBeBound)
        {
            // Builds a separate condition set for each participation from the client's show-up
            // rules, so each checkbox is enabled on its own.
            Collection<ICondition> showupConditions = BookingRuleListConditionFactory.toConditions(
                    BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT),
                    pair.participation);
            // The array has the collection's exact size, so toArray fills it in place instead of
            // allocating a new one.
            ICondition[] conditions = new ICondition[showupConditions.size()];
            binder.bindEnablement(pair.button, showupConditions.toArray(conditions));
        }
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // A single group for all checkboxes lets the user check any number of participations at
        // once.
        MultipleChoiceToggleGroup<ClubLeadButton, ParticipationDTO> group =
            new MultipleChoiceToggleGroup<ClubLeadButton, ParticipationDTO>();

        for (BindingPair<ClubLeadButton, ParticipationDTO> pair : buttonsToBeBound)
        {
            group.add(pair.button, pair.participation);
        }
        // Checking or unchecking a box updates selectedParticipations with the participation
        // paired to that box.
        binder.bindChecked(group, getModel().selectedParticipations);
    }

    @Override
    protected Collection<ICondition> getVisibleConditions()
    {
        return Arrays.<ICondition> asList(condHasParticipations);
    }

    /**
     * Wrapper class to provide pairs of <button, participationDTO> that can be added to a collection of bindings
     *
     * @param <B> the button type
     * @param <P> the participation type
     */
    private static class BindingPair<B, P>
    {
        /**
         * Holds the checkbox; participation holds the DTO it selects.
         */
        private B button;
        private P participation;

        /**
         * Create a binding pair.
         *
         * @param button a button of generic type b
         * @param participation a participation of generic type p
         */
        public BindingPair(B button, P participation)
        {
            super();
            this.button = button;
            this.participation = participation;
        }

    }
}
