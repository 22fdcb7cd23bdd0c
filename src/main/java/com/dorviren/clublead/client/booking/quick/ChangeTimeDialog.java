/*
 * Builds the dialog for changing a booking's time and wires its widgets to ChangeTimeModel and
 * ChangeTimeController. The main area stacks three parts: a section holding the "send message to
 * participants" checkbox, a titled section for the time, and an empty fill-layout composite for
 * the effect. The inner composites of the last two are exposed only to classes in this package,
 * which fill them with their own content. OK calls controller.ok() and is enabled only while
 * validTimeCondition holds and the booking is not resource maintenance; Cancel calls
 * controller.cancel().
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.dorviren.clublead.client.base.HorizontalAlignment.FILL;
import static dk.talnotia.eclub.util.general.UITools.getGridData;
import static dk.talnotia.eclub.util.general.UITools.getGridLayout;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public final class ChangeTimeDialog extends BaseDialogView<ChangeTimeModel, ChangeTimeController> {
    private static final Logger log = LoggerFactory.getLogger(ChangeTimeDialog.class);

    /**
     * Field initializers run after the super constructor returns, so getModel() already yields the
     * model the base class set up for this dialog. This condition expects anyParticipants to be
     * TRUE and carries the text keyed condNoParticipants.
     */
    private final ICondition condAnyParticipants = new FieldEqualsCondition<>(
            getModel().anyParticipants,
            getCustomText("condNoParticipants"),
            TRUE);
    private final ICondition condCanSendMessageToParticipants = new FieldEqualsCondition<>(
            getModel().canSendMessageToParticipants,
            getCustomText("condCannotSendMessageToParticipants"),
            TRUE);

    /**
     * Unlike the other two conditions, this one expects FALSE, so a resource-maintenance booking
     * keeps the OK action disabled.
     */
    private final ICondition condResourceMaintenance = new FieldEqualsCondition<>(
            getModel().isResourceMaintenance,
            getCustomText("condResourceMaintenance"),
            FALSE);

    final private ChangeTimeController controller;

    private Composite cmEffect;
    private SeparatorComponent scTime;
    private ClubLeadButton chSendMessageToParticipants;

    /**
     * Package-private, so other classes in this package can reach it; the OK action lists it among
     * its enablement conditions.
     */
    final DelegateCondition validTimeCondition = new DelegateCondition();

    /**
     * run() reads the controller field only when the action fires, long after the constructor has
     * assigned it.
     */
    private final ClubLeadAction actionOk =
            new ClubLeadAction(getGeneralText("_eClub_OK")) {
                @Override
                public void run() {
                    controller.ok();
                }

                @Override
                public Collection<ICondition> getEnablementConditions() {
                    return Arrays.asList(validTimeCondition, condResourceMaintenance);
                }
            };

    private final ClubLeadAction actionCancel =
            new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
                @Override
                public void run() {
                    controller.cancel();
                }
            };

    public ChangeTimeDialog(Shell parent, ChangeTimeController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // One column, so the message section, the time section and the effect composite are
        // stacked vertically in that order.
        mainComposite.setLayout(getGridLayout(1, 0, 0, 5, 5));

        SeparatorComponent scSendMessage = new SeparatorComponent(mainComposite, new FillLayout(), getCustomText("scSendMessage"));
        chSendMessageToParticipants = new ClubLeadButton(scSendMessage.getInnerComposite(), getCustomText
                ("chSendMessageToParticipants"), SWT.CHECK);
        scTime = new SeparatorComponent(mainComposite, new FillLayout(), getCustomText("scTime"));
        cmEffect = new Composite(mainComposite, SWT.NONE);
        // Fills horizontally but does not grab extra vertical space.
        cmEffect.setLayoutData(getGridData(true, false, FILL, VerticalAlignment.FILL));
        cmEffect.setLayout(new FillLayout());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Gives code in this package the inner composite of the time section, where it places its time
     * content. It must be called only after fillMainComposite has created scTime.
     */
    Composite getTimeComposite() {
        return scTime.getInnerComposite();
    }

    Composite getEffectComposite() {
        return cmEffect;
    }

    /**
     * The super call runs first so the base class keeps its own bindings. The checkbox's
     * enablement and tooltip then follow both conditions. Without participants, or when messages
     * cannot be sent to them, it is disabled.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindEnablementAndTooltip(chSendMessageToParticipants.getControl(),
                condAnyParticipants,
                condCanSendMessageToParticipants);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Ties the checkbox state to the model field that records the user's choice.
        binder.bindCheck(chSendMessageToParticipants, getModel().sendMessageToParticipants);
    }
}
