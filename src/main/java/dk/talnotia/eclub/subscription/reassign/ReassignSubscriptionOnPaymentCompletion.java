/*
 * Performs a deferred subscription reassignment once a basket payment completes. On the last
 * completion task it opens the membership tab of whoever owns the subscription afterwards. It
 * either wraps an existing helper or builds one from task data that carries the subscription and
 * the new owner.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.gl.ic.ReassignSubscriptionTaskData;
import dk.talnotia.eclub.person.PersonDTO;

public class ReassignSubscriptionOnPaymentCompletion implements PaymentCompletionTask
{
	private final ReassignSubscriptionUtil reassignSubscriptionUtil;
	
	public ReassignSubscriptionOnPaymentCompletion(ReassignSubscriptionUtil reassignSubscriptionUtil)
	{
		this.reassignSubscriptionUtil = reassignSubscriptionUtil;
	}
	
	public ReassignSubscriptionOnPaymentCompletion(ReassignSubscriptionTaskData taskData)
	{
		reassignSubscriptionUtil = new ReassignSubscriptionUtil(taskData.getSubscription(), taskData.getNewOwner());
	}
	
	@Override
	public void paymentCompleted(boolean lastTask)
	{
		boolean reassigned = reassignSubscriptionUtil.doReassignInternal();
		if (lastTask)
		{
			// If the server call failed, doReassignInternal returns false, so the old owner is
			// looked up by key in the person cache and shown instead.
			PersonDTO person = reassigned ? reassignSubscriptionUtil.getNewOwner() : reassignSubscriptionUtil.getOldOwner();
			Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.MEMBERSHIP);
		}
	}
}
