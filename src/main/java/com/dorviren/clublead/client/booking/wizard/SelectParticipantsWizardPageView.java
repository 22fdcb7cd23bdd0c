/*
 * Builds the participant-selection page of the booking wizard and the warnings that gate moving on
 * from it. The page is a wrapping label above a vertically scrolling area, and an inner composite
 * in that area holds one group per participation configuration. The controller calls
 * recreateParticipationConfigurationComposites to get fresh empty groups to fill, then
 * refreshLayout so the scroll area's minimum size matches the new content. Four conditions read
 * model fields and controller counts. getNextConditions wraps three of them in a
 * FirstInvalidCondition and lists the not-granted check beside it.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class SelectParticipantsWizardPageView
        extends BaseWizardPageView<BookingWizardModel, SelectParticipantsWizardPageController> {
    /**
     * Resource key used both for the plural missing-participants warning and for the description
     * of both missing conditions.
     */
    private static final String COND_PARTICIPANTS_MISSING = "condParticipantsMissing";
    private ClubLeadLabel lbParticipants;
    /**
     * Parent of the per-configuration groups; its children are disposed and replaced on every
     * recreate call.
     */
    public Composite cmParticipationConfigurations;
    private ScrolledComposite scrollComposite;
    private Composite mainComposite;
    /**
     * Warns about missing participants, preferring the controller's count of participants missing
     * access and falling back to the model's missed count only when that count is zero.
     */
    private ICondition condParticipantsMissingAccess = new AbstractFieldCondition<Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>>>(
            getModel().selectedParticipants) {
        @Override
        public IStatus validate() {
            int participantsMissing = getController().getParticipantsAccessMissing();
            // Example: controller returns 0 and the model holds 2, so the plural warning shows
            // "2"; controller returns 1, so the singular warning is used whatever the model holds.
            participantsMissing = participantsMissing == 0 ? getModel().participantsMissedCount.get()
                    : participantsMissing;
            if (participantsMissing == 0) {
                return ValidationStatus.ok();
            } else {
                return createWarningParticipationMissingStatus(participantsMissing);
            }
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING,
                    getCustomText(COND_PARTICIPANTS_MISSING));
        }
    };

    /**
     * Warns that participants have no clip card selected, but only when the clip-card-for-booking
     * system property is on for the model's center.
     */
    private final ICondition condPrivilegeSelected = new AbstractFieldCondition<List<FederatedIntegerKey>>(getModel().participantsNoClipCardSelected) {
        @Override
        public IStatus validate() {
            if(!(SystemPropertyProviderUtil.getValue(
                    SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING, getModel().center.getCenterKey()))) {
                return ValidationStatus.ok();
            } else if( getModel().selectedParticipants.isPresent() && getModel().participantsNoClipCardSelected.isPresent() && !getModel().participantsNoClipCardSelected.get().isEmpty() ) {
                return ValidationStatus.warning(getCustomText("condPrivilegeSelected"));
            }
            return ValidationStatus.ok();
        }

        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getCustomText("condPrivilegeSelected"));
        }
    };

    /**
     * Reads the bound missed-count field directly: zero is ok, and any other count produces the
     * singular or plural warning.
     */
    private ICondition condParticipantsMissing = new AbstractFieldCondition<Integer>(getModel().participantsMissedCount) {
        @Override
        public IStatus validate() {
            int participantsMissing = getValue();
            if (participantsMissing == 0) {
                return ValidationStatus.ok();
            } else {
                return createWarningParticipationMissingStatus(participantsMissing);
            }
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING,
                    getCustomText(COND_PARTICIPANTS_MISSING));
        }
    };
    
    /**
     * Takes its count from the controller, not from the bound participantsNotGranted field, which
     * only ties the condition to that field.
     */
    private ICondition condParticipantsGranted = new AbstractFieldCondition<List<FederatedIntegerKey>>(getModel().participantsNotGranted){
		@Override
		public IStatus validate() {
			int participantsNotGranted = getController().getParticipantsNotGranted();
			if(participantsNotGranted == 0) {
				return ValidationStatus.ok();
			}else {
				// The singular key is used for exactly one participant and the plural key for any
				// other non-zero count, with the count passed as the text argument.
				return ValidationStatus.warning(getCustomText(participantsNotGranted == 1 ? "condParticipantNotGranted" : "condParticipantsNotGranted", ""+participantsNotGranted));
			}

		}
		
		@Override
		public ConditionDescription getConditionDescription() {
			// The description always uses the singular key, whatever the count turns out to be.
			return new ConditionDescription(IStatus.WARNING, getCustomText("condParticipantNotGranted"));
		}
	};

    protected SelectParticipantsWizardPageView(Composite parent, SelectParticipantsWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {        
        // The label is created first because the configuration composite's form data attaches to
        // its control.
        lbParticipants = new ClubLeadLabel(this, getCustomText("lbParticipants"), SWT.WRAP);
        
        scrollComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scrollComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
        scrollComposite.setBackground(Colors.buttonGroupBackground());
        scrollComposite.setLayoutData(UITools.getFormData());

        mainComposite = new Composite(scrollComposite, SWT.NONE);
        mainComposite.setLayout(UITools.getFormLayout());

        cmParticipationConfigurations = new Composite(mainComposite, SWT.NONE);
        // Fills the width and height of the inner composite and is attached to the label with an
        // offset of 20.
        cmParticipationConfigurations.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(lbParticipants.getControl(), 20), UITools.HUNDRED));
        cmParticipationConfigurations.setLayout(new GridLayout(1, false));

        // Content is set after its children exist, so the scrolled composite wraps the finished
        // inner composite.
        scrollComposite.setContent(mainComposite);
    }

    @Override
    public void refreshLayout() {
        // The minimum size is the inner composite's preferred size, so the vertical scroll bar
        // covers every group; call this after the groups change.
        scrollComposite.setMinSize(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        processLayoutChange();
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // The cast makes Arrays.asList infer List<ICondition> rather than a narrower element type.
        return Arrays.asList(
                (ICondition) new FirstInvalidCondition(condParticipantsMissing, condParticipantsMissingAccess, condPrivilegeSelected),
                this.condParticipantsGranted
                );
    }

    /**
     * Recreates participation configuration composites according to the number of
     * participations
     *
     * @param participationConfigurationCount amount participation configurations
     *                                        (groups)
     * @return a list of groups
     */
    public List<Group> recreateParticipationConfigurationComposites(int participationConfigurationCount) {
        // Disposing the old children means Group references returned by an earlier call are no
        // longer usable.
        for (Control childControl : cmParticipationConfigurations.getChildren()) {
            childControl.dispose();
        }

        List<Group> groups = new ArrayList<>();
        // A count of zero leaves the area empty and returns an empty list.
        for (int i = 0; i < participationConfigurationCount; i++) {
            Group group = new Group(cmParticipationConfigurations, SWT.NONE);
            group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            group.setLayout(new GridLayout(1, false));
            groups.add(group);
        }
        return groups;
    }

    /**
     * Uses the singular key only when exactly one participant is missing and passes the count as a
     * string, e.g. 3 gives the plural text with "3".
     */
    private IStatus createWarningParticipationMissingStatus(int participantsMissing) {
        return ValidationStatus.warning(
                getCustomText(participantsMissing == 1 ? "condParticipantMissing" : COND_PARTICIPANTS_MISSING,
                        "" + participantsMissing));
    }
}
