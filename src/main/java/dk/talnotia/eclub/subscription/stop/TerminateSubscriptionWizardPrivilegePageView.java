package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds a fill-layout page whose create step asks the controller to build the privilege usage
 * sub-controller, passing this view as its parent, so that content fills the whole page.
 */
public class TerminateSubscriptionWizardPrivilegePageView extends BaseWizardPageView<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardPrivilegePageController> {
	private final TerminateSubscriptionWizardPrivilegePageController controller;

	protected TerminateSubscriptionWizardPrivilegePageView( @NonNull Composite parent, @NonNull TerminateSubscriptionWizardPrivilegePageController controller ) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void create() {
		setLayout(new FillLayout());
		controller.createSubController(this);
	}
}
