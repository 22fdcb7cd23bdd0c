/*
 * Builds the SWT view for changing a booking's resources. It has a two-column grid of group
 * composites that the controller creates one at a time, an effect composite below it, and
 * OK/Cancel buttons that delegate to the controller. OK and the dialog header are gated by one
 * condition that requires the model's missing count to equal 0. No model fields are bound to
 * widgets.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeResourceDialog extends
        BaseDialogView<ChangeResourceModel, ChangeResourceController> {

    private static final Logger log =
            LoggerFactory.getLogger(ChangeResourceDialog.class);

    /**
     * True only while the model's missing count equals 0, that is, while every resource group is
     * valid. As a field initializer it runs after the super constructor, so getModel() must
     * already return the model at that point.
     */
    private final ICondition condNoneMissing =
            new FieldEqualsCondition((ObservableField) getModel().missing, getCustomText("condMissing"),
                    new Integer[] {Integer.valueOf(0)});

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condNoneMissing);
        }

    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };

    /**
     * Assigned after super(...); the actions use it only when clicked.
     */
    private final ChangeResourceController controller;

    private Composite cmGroups;

    private Composite cmEffect;

    public ChangeResourceDialog(final Shell parent, final ChangeResourceController controller) {
        super(parent, controller);

        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // A vertical RowLayout with fill set gives the groups area and the effect composite the
        // same width, stacked top to bottom.
        final RowLayout rowLayout = new RowLayout(SWT.VERTICAL);
        rowLayout.fill = true;
        mainComposite.setLayout(rowLayout);

        cmGroups = new Composite(mainComposite, SWT.NONE);
        // Two equal-width columns, so groups wrap in pairs: a third group starts a second row.
        cmGroups.setLayout(new GridLayout(2, true));

        cmEffect = new Composite(mainComposite, SWT.NONE);
        cmEffect.setLayout(new RowLayout(SWT.VERTICAL));
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Called by the controller once per configuration. Each group fills its cell horizontally,
     * asks for a height of 200 pixels, and uses FillLayout so the selection content fills it.
     */
    Composite createGroupComposite() {
        final Composite cmGroup = new Composite(cmGroups, SWT.NONE);
        cmGroup.setLayout(new FillLayout());

        final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.heightHint = 200;
        cmGroup.setLayoutData(gridData);

        return cmGroup;
    }

    Composite getEffectComposite() {
        return cmEffect;
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
    }

}
