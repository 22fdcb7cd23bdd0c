package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Controls the stop-date page, whose view is a TerminateSubscriptionWizardDatePageView. It adds no
 * conditions of its own, so the page appears whenever the wizard's appear condition holds.
 */
public class TerminateSubscriptionWizardSelectPageController extends BaseWizardPageController<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardController> {

	private final TerminateSubscriptionWizardDatePageView view;

	public TerminateSubscriptionWizardSelectPageController( @NonNull Composite composite, @NonNull TerminateSubscriptionWizardController wizardController ) {
		super(wizardController);
		view = new TerminateSubscriptionWizardDatePageView( composite, this );
		initController();
	}

	@Override
	protected boolean enteringPageFromPrevious( ) {
		// Always allows entry when coming from the previous page, with no check on the model's
		// state.
		return true;
	}

	@Override
	public TerminateSubscriptionWizardDatePageView getView( ) {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Collections.singletonList(getParentController().getAppearCondition());
	}
}
