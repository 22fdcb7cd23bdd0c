/*
 * Builds a message made of the localized role title, a space, the role name and, when a scope is
 * present, the subscription center's scope name in brackets. Returns null while the subscription
 * field is empty.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * Provides the role title of the subscription, with the scope of its center.
 */
public class SecurityRoleMessageProvider implements MessageProvider {

	private Field<SubscriptionDTO> subscription;

	private String roleName = null;

	public SecurityRoleMessageProvider(final Field<SubscriptionDTO> subscription) {
		this.subscription = subscription;
	}

	private static String getRoleText(final String role, final Scope scope) {
		String out = role;
		if (scope != null) {
			out += " [" + scope.getName() + "]";
		}

		return out;
	}

	@Override
	public String getMessage() {
		if (subscription.get() != null) {
			String buffer = null;

			// The role name is read once and cached, so later changes to the subscription's role
			// name are not reflected, while the scope is re-read on each call.
			if (roleName == null) {
				roleName = subscription.get().getChangeRoleName();
			}
			buffer = CommonBundleHandleFactory.getGeneral().getText("titleRole");
			buffer = buffer + " " + getRoleText(roleName, subscription.get().getId().getCenterKey().getScopeKey().getScope());
			return buffer;
		} else {
			return null;
		}
	}

}
