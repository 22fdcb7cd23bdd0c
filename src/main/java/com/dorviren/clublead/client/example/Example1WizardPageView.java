/*
 * First example wizard page: a red composite holding one number text bound to the wizard model's
 * number field. The Next step is gated by condNumber5, which compares that field against the value
 * 5.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class Example1WizardPageView extends BaseWizardPageView<ExampleEntityWizardModel, Example1WizardPageController> {

    /**
     * The allowed value is passed as a one-element Integer array rather than a single Integer.
     */
    private final ICondition condNumber5 = new FieldEqualsCondition<>(getModel().number,
                                                                      getCustomText("condNumber5"),
                                                                      new Integer[] { 5 });

    private ClubLeadNumberText txNumber;

    public Example1WizardPageView(Composite parent, Example1WizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        setBackground(ColorMap.getInstance().getRedColor());

        setLayout(UITools.getFormLayout());

        txNumber = new ClubLeadNumberText(this);
        // The text is pinned to the top-left corner of the form layout set just above.
        txNumber.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
    }

    @Override
    protected void bindModel(ModelBinder binder) {

        // Two-way binding is made on txNumber, which create builds, so the widget must exist
        // before this call.
        binder.bindInteger(txNumber, getModel().number);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condNumber5);
    }
}
