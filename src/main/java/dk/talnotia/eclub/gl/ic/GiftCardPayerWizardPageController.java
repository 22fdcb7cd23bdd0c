/*
 * Page controller for the payer step of the gift card wizard. Its appear condition is a
 * StaticCondition over includePayment, which is fixed at construction, so whether the page is
 * offered cannot change afterwards. The view is built before initController runs.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class GiftCardPayerWizardPageController extends BaseWizardPageController<GiftCardWizardModel, GiftCardWizardController> {

    private GiftCardPayerWizardPageView view;
    private final boolean includePayment;

    protected GiftCardPayerWizardPageController(GiftCardWizardController wizardController, Composite wizardPageParentComposite, boolean includePayment) {
        super(wizardController);
        this.includePayment = includePayment;
        view = new GiftCardPayerWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    protected Collection<ICondition> getAppearConditions() {
        // A single condition built from the constructor flag.
        return Arrays.<ICondition>asList(new StaticCondition(includePayment));
    }

    @Override
    public GiftCardPayerWizardPageView getView() {
        return view;
    }
}
