/*
 * Kinds of clip usage, each able to load the target that its ref points to. Only PRIVILEGE and
 * SANCTION resolve a target. They find the privilege usage with that ref and wrap its target in a
 * kind-specific class. Every other kind returns null.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageUtil;

import dk.talnotia.eclub.base.Localizable;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public enum CardClipUsageTargetType implements Localizable {
	PRIVILEGE {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			try {
				PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(ref);
				return new PrivilegeUsageCardClipUsageTarget(ref, usage.getTarget());
			} catch (ObjectNotFoundException e) {
				// A missing usage is rethrown as an unchecked EJBException, because loadTarget
				// declares no checked exceptions.
				throw new EJBException(e);
			}
		}
	},
	SANCTION {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			try {
				PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(ref);
				return new PrivilegeSanctionCardClipUsageTarget(ref, usage.getTarget());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
	},
	ADJUSTMENT {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	},
	@Deprecated
        TRANSFER {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	},
        TRANSFER_FROM {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	},
        TRANSFER_TO {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	},
        API {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	},
        BUYOUT {
		@Override
		public CardClipUsageTarget loadTarget(final Integer ref) {
			return null;
		}
	};

	public abstract CardClipUsageTarget loadTarget(Integer ref);

	@Override
	public String getResourceKeyName() {
		// Uses the enum class rather than getClass(). Constants with bodies are anonymous
		// subclasses with an empty simple name, so getClass() would lose the prefix in keys such
		// as CardClipUsageTargetType.BUYOUT.
		return CardClipUsageTargetType.class.getSimpleName() + "." + name();
	}

	public boolean isTransferAdjustment() {
		// The deprecated TRANSFER constant is not counted as a transfer adjustment.
		return equals(TRANSFER_FROM) || equals(TRANSFER_TO);
	}
}
