/*
 * Adapts a privilege target to the card clip usage target contract, reading the name and time
 * interval from the target. It cancels by looking up the stored privilege usage and cancelling it
 * as a punishment, through a service obtained from FacadeFactory.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageUtil;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class PrivilegeSanctionCardClipUsageTarget implements CardClipUsageTarget {

    private final int privilegeUsageId;
    private final PrivilegeTarget privilegeTarget;
    private String receiverName;

    public PrivilegeSanctionCardClipUsageTarget(int privilegeUsageId, PrivilegeTarget privilegeTarget) {
        this.privilegeUsageId = privilegeUsageId;
        this.privilegeTarget = privilegeTarget;
        // The receiver is read through the target at construction, so privilegeTarget and its
        // receiver must be non-null here or a NullPointerException is thrown.
        this.receiverName = privilegeTarget.getReceiver().getName();
    }

    public String getName() {
        return privilegeTarget.getName();
    }

    public TimeInterval getTimeInterval() {
        return privilegeTarget.getTimeInterval();
    }

    public void cancel() throws ClientException {
        PrivilegeUsageService usageService = FacadeFactory.getService(PrivilegeUsageService.class);
        try {
            PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(privilegeUsageId);
            usageService.cancelPunishment(usage);
        } catch (ObjectNotFoundException e) {
            // A missing usage record is rethrown as the unchecked EJBException rather than as
            // ClientException.
            throw new EJBException(e);
        } finally {
            // Runs after both success and failure inside the try, so the service obtained above is
            // released either way.
            FacadeFactory.releaseService(usageService);
        }
    }

}
