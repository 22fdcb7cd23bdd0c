/*
 * Wraps a privilege usage id and its target as a card clip usage target. Cancellation looks up the
 * usage and calls cancelBySource on it. The name and time interval are read from the target on
 * each call, while the receiver is captured once at construction.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageUtil;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class PrivilegeUsageCardClipUsageTarget implements CardClipUsageTarget {
	private final int privilegeUsageId;
	private final PrivilegeTarget privilegeTarget;
	private final PrivilegeReceiver receiver;

	public PrivilegeTarget getPrivilegeTarget() {
		return privilegeTarget;
	}

	public PrivilegeReceiver getReceiver() {
		return receiver;
	}

	public PrivilegeUsageCardClipUsageTarget(int privilegeUsageId,
			PrivilegeTarget privilegeTarget) {
		this.privilegeUsageId = privilegeUsageId;
		this.privilegeTarget = privilegeTarget;
		// privilegeTarget must be non-null. The receiver is copied from it here, so getReceiver
		// returns this stored reference rather than asking the target again.
		this.receiver = privilegeTarget.getReceiver();
	}

	public String getName() {
		return privilegeTarget.getName();
	}

	public TimeInterval getTimeInterval() {
		return privilegeTarget.getTimeInterval();
	}

	public void cancel() throws ClientException {
		PrivilegeUsageService usageService = FacadeFactory
				.getService(PrivilegeUsageService.class);
		try {
			// Looks the usage up by its primary key. If no row has that id, the
			// ObjectNotFoundException is wrapped in an unchecked EJBException below.
			PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome()
					.findByPrimaryKey(privilegeUsageId);
			usageService.cancelBySource(usage);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		} finally {
			// Releases the service after either success or failure of the lookup and the cancel.
			FacadeFactory.releaseService(usageService);
		}
	}
	
	@Override
	public String toString() {
		// Produces text such as PrivilegeUsageCardClipUsageTarget [privilegeUsageId=7,
		// privilegeTarget=..., receiver=...], using the target's and the receiver's own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("PrivilegeUsageCardClipUsageTarget [privilegeUsageId=");
		builder.append(privilegeUsageId);
		builder.append(", privilegeTarget=");
		builder.append(privilegeTarget);
		builder.append(", receiver=");
		builder.append(receiver);
		builder.append("]");
		return builder.toString();
	}
}
