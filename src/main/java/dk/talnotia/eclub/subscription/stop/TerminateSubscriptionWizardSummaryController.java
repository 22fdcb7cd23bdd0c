package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Controls the summary page, which appears only when the wizard's appear condition holds and the
 * model's terminationInfo is non-null.
 */
public class TerminateSubscriptionWizardSummaryController extends BaseWizardPageController<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardController> {

	private final TerminateSubscriptionWizardSummaryView view;

	public TerminateSubscriptionWizardSummaryController( final @NonNull Composite parent, final @NonNull TerminateSubscriptionWizardController clubLeadWizard ) {
		super(clubLeadWizard);
		view = new TerminateSubscriptionWizardSummaryView( parent, this );
		initController( );
	}

	@Override
	public TerminateSubscriptionWizardSummaryView getView( ) {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		return Arrays.asList( 
				getParentController().getAppearCondition(),
				new FieldNotNullCondition(getModel().terminationInfo, "FIX ME getAppearConditions")
			);
	}
}
