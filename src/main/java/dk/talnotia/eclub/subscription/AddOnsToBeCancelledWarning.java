package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Class checking whether the given subscription has addOns which will be cancelled by enddating it,
 * shows a warning message in order for the user to be aware.
 */
public class AddOnsToBeCancelledWarning extends ClubLeadAction {

	private final Shell parentShell;
	private final SubscriptionDTO oldSubscription;
	private boolean ok;

	public AddOnsToBeCancelledWarning(Shell parentShell, SubscriptionDTO oldSubscription) {
		this.parentShell = parentShell;
		this.oldSubscription = oldSubscription;
	}

	/**
	 * Stays false until run() has shown the dialog and the user confirmed it.
	 */
	public boolean getOK() {
		return ok;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// StaticCondition is given the value at call time, so the action is enabled only if
		// something active would be cancelled when the conditions are read.
		return Arrays.asList(new StaticCondition(isAddOnsToBeCanselled()));
	}

	@Override
	public void run() {
		Object[] params = new Object[]{getAddOnsText()};
		ok = DialogFactory.openConfirmDialog(parentShell, "AddOnsWillBeCancelled", params);
	}

	/**
	*
	* @return true if the subscription has currently active addOns
	*/
	private boolean isAddOnsToBeCanselled() {
		List<SubscriptionAddonDTO> addOns = oldSubscription.getAssignedAddons();
		for (SubscriptionAddonDTO addOn : addOns) {
			// An add-on counts as active only when it is neither cancelled nor ended.
			// getAddOnsText uses the same test, so the listed names match this check.
			if (!addOn.isCancelled() && !addOn.isEnded()) {
				return true;
			}
		}
		// include addOn-subscriptions
		Collection<SubscriptionDTO> childSubscriptions = oldSubscription.getChildSubscriptions();
		for (SubscriptionDTO childSubscription : childSubscriptions) {
			SubscriptionState subscriptionState = childSubscription.getState();
			// Any state other than ENDED counts, so every child subscription not yet ended
			// triggers the warning.
			if (subscriptionState != SubscriptionState.ENDED) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lists the names of the active addOns and addOn-subscriptions which will be cancelled,
	 * one per line.
	 *
	 * @return The names of the addOns which will be cancelled (empty if none)
	 */
	private String getAddOnsText() {
		StringBuffer addOnNamesStrBuf = new StringBuffer();

		List<SubscriptionAddonDTO> addOns = oldSubscription.getAssignedAddons();
		for (SubscriptionAddonDTO addOn : addOns) {
			if (!addOn.isCancelled() && !addOn.isEnded()) {
				// Assumes the override data is an AddOnProductOverrideData. Any other type throws
				// ClassCastException.
				addOnNamesStrBuf.append(addOn.getAddOnProduct().getOverrideData().getName() + "\n");
			}
		}

		Collection<SubscriptionDTO> childSubscriptions = oldSubscription.getChildSubscriptions();
		for (SubscriptionDTO childSubscription : childSubscriptions) {
			SubscriptionState subscriptionState = childSubscription.getState();
			if (subscriptionState != SubscriptionState.ENDED) {
				addOnNamesStrBuf.append(childSubscription.getName() + "\n");
			}
		}

		return addOnNamesStrBuf.toString();
	}
}
