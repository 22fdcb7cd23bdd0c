/*
 * Drives the wizard page that lists future privilege usages of the subscription being terminated,
 * handing the listing to a FutureSubscriptionPrivilegeUsageController that the view creates. The
 * sub-controller is first initialised with the model's selected last paying date. It is
 * re-initialised with the last training date each time the model's termination info changes. The
 * page appears only while the sub-controller's usages list is non-empty.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.subscription.FutureSubscriptionPrivilegeUsageController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class TerminateSubscriptionWizardPrivilegePageController extends BaseWizardPageController<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardController> {

	private final TerminateSubscriptionWizardPrivilegePageView view;
	/**
	 * Assigned only in createSubController, so it stays null until the view calls that method;
	 * both the listener and getAppearConditions dereference it.
	 */
	private FutureSubscriptionPrivilegeUsageController subController;

	public TerminateSubscriptionWizardPrivilegePageController( @NonNull Composite parent, @NonNull TerminateSubscriptionWizardController wizardController ) {
		super(wizardController);
		view = new TerminateSubscriptionWizardPrivilegePageView( parent, this );
		getModel().terminationInfo.addListener(( oldValue, newValue ) -> {
			FederatedIntegerKey subscriptionKey = getModel().subscriptionDTO.get().getSubscriptionKey().toFederatedIntegerKey();
			subController.init(subscriptionKey, newValue.getLastTrainingDate());
		});
		initController( );
	}

	public void createSubController(TerminateSubscriptionWizardPrivilegePageView view) {
		FederatedIntegerKey subscriptionKey = getModel().subscriptionDTO.get().getSubscriptionKey().toFederatedIntegerKey();
		subController = new FutureSubscriptionPrivilegeUsageController(view);
		subController.init(subscriptionKey, getModel().selectedLastPayingDate.get());
	}

	@Override
	public TerminateSubscriptionWizardPrivilegePageView getView( ) {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		// Needs createSubController to have run first, since it reads the sub-controller's usages
		// field.
		return Arrays.asList(
				getParentController().getAppearCondition(),
				new FieldCollectionNotEmptyCondition(subController.getModel().usages, "usages"));
	}
}
