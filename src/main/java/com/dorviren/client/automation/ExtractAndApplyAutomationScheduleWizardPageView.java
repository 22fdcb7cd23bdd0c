/*
 * Lays out the wizard's schedule page as one composite that fills the page inside 50-pixel side
 * margins and 30-pixel top and bottom margins. It gives that composite a form layout, and the page
 * controller places the schedule editor into it. Moving to the next page is gated by the schedule
 * controller's validation conditions.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationScheduleWizardPageView
        extends BaseWizardPageView<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationScheduleWizardPageController> {

    private Composite cmAutomationSchedule;

    ExtractAndApplyAutomationScheduleWizardPageView(Composite parentComposite, ExtractAndApplyAutomationScheduleWizardPageController controller) {
        super(parentComposite, controller);
    }

    /**
     * Returns null until create has run and assigned the composite.
     */
    Composite getAutomationScheduleComposite() {
        return cmAutomationSchedule;
    }

    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).create());
        cmAutomationSchedule = new Composite(this, SWT.NONE);
        cmAutomationSchedule
            .setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        cmAutomationSchedule.setLayout(UITools.getFormLayout());
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Reaches the schedule controller through the page controller, so it relies on that
        // controller's constructor having finished.
        return getController().getAutomationScheduleController().getValidationConditions();
    }

}
