/*
 * View of the booking override page. It holds a name field, the age restriction panel owned by the
 * controller, a description text with a checkbox to use the activity's own description, and a
 * streaming id field. Conditions over model fields are built in the constructor and widgets in
 * create; bindConditions and bindModel then tie the two together and rely on the widgets and
 * condAgeRestrictionValid that create assigns. Going to the next page needs a name, a valid age
 * restriction when the activity requires one, and a description length check gated by the
 * checkbox. Ticking the checkbox copies the activity description into the description field.
 */
package com.dorviren.clublead.client.booking.wizard;

import static dk.talnotia.eclub.util.general.ScalingTools.scalePixel;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OverrideSettingsForBookingWizardPageView
    extends BaseWizardPageView<BookingWizardModel, OverrideSettingsForBookingWizardPageController>
{
    private ClubLeadNameText txName;
    private ClubLeadText txDescription;
    private ClubLeadLabel lbStreamingId;
    private ClubLeadText txStreamingId;

    private final ICondition condNoNameEntered;
    private final ICondition condDescriptionLengthValid;
    private final ICondition condEnableStreamingId;
    private final ICondition condActivityDescriptionNotSelected;
    private final BaseFieldCondition<GeneralActivityDTO> condAllowNameColourOverrideEnabled;
    private final Condition condAgeRestrictionOnBookingsEnabled;

    protected OverrideSettingsForBookingWizardPageView(final Composite parent,
        final OverrideSettingsForBookingWizardPageController controller)
    {
        super(parent, controller);

        condNoNameEntered = new FieldNotNullCondition(getModel().name,
            getCustomText("condNoNameEntered"));

        // Null passes. A 2000-character text passes and 2001 characters fail. The same number goes
        // into the message text and into the description widget built in create.
        condDescriptionLengthValid = new FieldCondition<String>(getModel().description,
            getCustomText("condDescriptionLengthNotValid", 2000))
        {
            @Override
            protected boolean isValid(final String aValue)
            {
                return aValue == null || aValue.length() <= 2000;
            }
        };

        // Holds only when enableStreamingId equals Boolean true. Both null and false hide the
        // streaming id label and field through bindVisibility.
        condEnableStreamingId = new FieldEqualsCondition(getModel().enableStreamingId,
            "condEnableStreamingId", Boolean.valueOf(true));

        // True while the "use activity description" checkbox is unticked. It controls whether the
        // description text is enabled and gates the length check.
        condActivityDescriptionNotSelected = new FieldEqualsCondition(getModel().activityDescriptionSelected,
            getCustomText("condActivityDescriptionSelected"), Boolean.valueOf(false));

        // A null activity fails here, unlike the controller's appear condition, which lets null
        // through. This condition drives enablement of the name, checkbox and description
        // controls.
        condAllowNameColourOverrideEnabled = new BaseFieldCondition<GeneralActivityDTO>(
            getModel().selectedGeneralActivity, getCustomText("condAllowNameColourOverrideEnabled"))
        {
            @Override
            protected boolean isValid(final GeneralActivityDTO aValue)
            {
                return (aValue != null && aValue.getAllowNameColourOverride());
            }
        };
        // The null check comes before getAgeRestrictionOnBookings is read. This condition controls
        // the visibility of the age row and feeds condAgeRestrictionValid.
        condAgeRestrictionOnBookingsEnabled = Conditions.condition(getModel().selectedGeneralActivity, t -> t != null && t.getAgeRestrictionOnBookings());

    }

    @Override
    protected void create()
    {
        new ClubLeadLabel(this, getCustomText("lbOverrideSettingsForBooking"));

        final Composite composite = new Composite(this, SWT.NONE);
        // Two columns: each label is followed by its input, so labels sit on the left and inputs
        // on the right, row by row. Sizes pass through scalePixel.
        composite.setLayout(GridLayoutFactory.swtDefaults().extendedMargins(scalePixel(30), 0, scalePixel(25), 0)
            .spacing(scalePixel(5), scalePixel(10)).numColumns(2).create());

        // Name
        new ClubLeadLabel(composite,
            getGeneralText("_eClub_NAME"), SWT.NONE);
        txName = new ClubLeadNameText(composite, 50, NameType.FIRST_UPPER_REST_FREE);
        Layouts.applyGridData(txName).widthHint(scalePixel(500)).fill();

    	ageLabel = new ClubLeadLabel(composite,
            getGeneralText("_eClub_AGE"), SWT.NONE);
        GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).indent(0, scalePixel(3))
            .applyTo(ageLabel.getControl());

        // The age restriction controller is built in this composite, so its widgets take the cell
        // next to ageLabel. It has to exist before the next line can read its validity condition.
        getController().createAgeRestrictionController(composite);
        // Passes when the activity has no age restriction on bookings; otherwise it follows the
        // age restriction controller's validity. It replaces the always-true value set in the
        // field declaration.
        condAgeRestrictionValid = condAgeRestrictionOnBookingsEnabled.negate().or(DelegateCondition.delegateOf(getController().getAgeRestrictionController().validityCondition()));
        
        // Description
        final ClubLeadLabel descriptionLabel = new ClubLeadLabel(composite,
            getGeneralText("_eClub_DESCRIPTION"), SWT.NONE);
        GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).indent(0, scalePixel(1))
            .applyTo(descriptionLabel.getControl());

        // A nested one-column composite stacks the checkbox above the description text in a single
        // right-hand cell.
        final Composite descriptionComposite = new Composite(composite, SWT.NONE);
        GridLayoutFactory.fillDefaults().applyTo(descriptionComposite);
        GridDataFactory.fillDefaults().applyTo(descriptionComposite);

        btUseActivityDescription = new ClubLeadButton(descriptionComposite,
            getCustomText("btUseActivityDescription"), SWT.CHECK);
        txDescription = new ClubLeadText(descriptionComposite, 2000,
            SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
        GridDataFactory.fillDefaults().grab(true, true).hint(scalePixel(500), scalePixel(150))
            .applyTo(txDescription.getControl());

        // Streaming id
        lbStreamingId = new ClubLeadLabel(composite,
            getGeneralText("_eClub_STREAMING_ID"), SWT.NONE);
        txStreamingId = new ClubLeadText(composite, 2000);
        Layouts.applyGridData(txStreamingId).widthHint(scalePixel(500)).fill();

    }

    @Override
    protected void initListeners()
    {
        getModel().activityDescriptionSelected.addListener(new IFieldListener<Boolean>()
        {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue)
            {
                // Only the change to ticked copies the text. Unticking leaves whatever description
                // holds, so it can be edited.
                if (newValue)
                {
                    getModel().description.set(getModel().activityDescription.get());
                }
            }
        });
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        // The same gated length check is built again for the description decoration in
        // bindConditions. Any change to this rule has to be made in both places.
        return Arrays.asList(new ICondition[] {
            condNoNameEntered ,
			condAgeRestrictionValid,
            new GateCondition(condActivityDescriptionNotSelected, condDescriptionLengthValid) });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        super.bindConditions(binder);
        // The description text is editable only while the checkbox is unticked, because a ticked
        // box means the activity description is used as it is.
        binder.bindEnablementAndTooltip(txDescription.getControl(),
            new ICondition[] { condActivityDescriptionNotSelected });

        // The name, checkbox and description are additionally enabled only when the selected
        // activity allows a name/colour override. The streaming id field is not part of this
        // group.
        binder.bindEnablementAndTooltip(condAllowNameColourOverrideEnabled,
            new Control[] {
				txName.getControl(),
                btUseActivityDescription.getControl(),
                txDescription.getControl() });
        binder.bindDecoration(txDescription.getControl(), new ICondition[] {
            new GateCondition(condActivityDescriptionNotSelected, condDescriptionLengthValid) });
        binder.bindDecoration(txName.getControl(), new ICondition[] { condNoNameEntered });
		// Both the label and the age restriction controller's view are shown only when the
		// selected activity has age restriction on bookings.
		binder.bindVisibility(condAgeRestrictionOnBookingsEnabled, ageLabel.getControl(), getController().getAgeRestrictionController().getView());
		binder.bindVisibility(condEnableStreamingId, lbStreamingId.getControl(), txStreamingId.getControl());
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindText(txName, getModel().name);
        binder.bindText(txDescription, getModel().description);
        binder.bindCheck(btUseActivityDescription, getModel().activityDescriptionSelected);
        binder.bindText(txStreamingId, getModel().streamingId);
    }

    private ClubLeadButton btUseActivityDescription;
    /**
     * Always-true placeholder that holds until create assigns the real condition.
     */
    private ICondition condAgeRestrictionValid = Conditions.condition((BooleanSupplier) () -> true);
	private ClubLeadLabel ageLabel;

}
