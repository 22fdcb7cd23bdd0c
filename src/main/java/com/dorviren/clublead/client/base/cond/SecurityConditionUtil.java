/*
 * Builds permission checks and their user-facing text from the current security handler. The
 * validate overloads ask whether the user holds at least one of the given actions or roles, either
 * in the given scope or, when scope is null, in any scope. They return OK, or a warning whose
 * message lists every candidate. The getDescription overloads turn the same inputs into an
 * OR-grouped ConditionDescription with one warning child per action or role. Every name is quoted
 * and, when a scope is given, followed by the scope name in brackets.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.security.ISecurityHandler;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityConditionUtil {
	private static final Logger log = LoggerFactory.getLogger(SecurityConditionUtil.class);

	/**
	 * Shared bundle that holds the "requiresAction" and "requiresRole" templates and the display
	 * names of actions.
	 */
	private static final BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom("dk.talnotia.eclub.person", "RoleListView");

	private SecurityConditionUtil() {
	}

	public static ConditionDescription getDescription(Actions[] actions, Scope scope) {
		// Each action becomes its own warning child; for example, two actions give two children,
		// each being the requiresAction text around 'Name' [Scope].
		List<ConditionDescription> subDescriptions = Arrays.stream(actions).map(action -> SecurityConditionUtil.getActionText(action, scope)).map(
				text -> new ConditionDescription(IStatus.WARNING, BUNDLE_HANDLE.getText("requiresAction", text)))
				.collect(Collectors.toList());
		// OR mode fits the checks, since hasActions and hasRoles accept any single match.
		return new ConditionDescription(IStatus.WARNING, SubConditionsMode.OR, subDescriptions);
	}

	public static ConditionDescription getDescription(String[] roles, Scope scope) {
		List<ConditionDescription> subDescriptions = Arrays.stream(roles).map(role -> SecurityConditionUtil.getRoleText(role, scope)).map(
				text -> new ConditionDescription(IStatus.WARNING, BUNDLE_HANDLE.getText("requiresRole", text))).collect(
						Collectors.toList());
		return new ConditionDescription(IStatus.WARNING, SubConditionsMode.OR, subDescriptions);
	}

	public static IStatus validate(Actions action, Scope scope) {
		// Wrapping in a one-element array means the failure message uses the singular "titleRole"
		// heading.
		return validate(new Actions[] { action }, scope);
	}

	public static IStatus validate(Actions[] actions, Scope scope) {
		// An empty array makes anyMatch false, so it always yields a warning.
		if (hasActions(actions, scope)) {
			return ValidationStatus.ok();
		} else {
			String message = getMessage(actions, scope);
			return ValidationStatus.warning(message);
		}
	}

	public static IStatus validate(String[] roles, Scope scope) {
		if (hasRoles(roles, scope)) {
			return ValidationStatus.ok();
		} else {
			String message = getMessage(roles, scope);
			return ValidationStatus.warning(message);
		}
	}

	private static boolean hasActions(Actions[] actions, Scope scope) {
		// With a null scope any scope counts; otherwise only the given scope does. The handler is
		// looked up again for each element.
		return Arrays.stream(actions)
				.anyMatch(action -> (scope == null && getSecurityHandler().hasRoleInAnyScope(action))
						|| (scope != null && getSecurityHandler().hasRoleInScope(action, scope)));
	}

	private static ISecurityHandler getSecurityHandler() {
		// Resolved on every call, so a change of the current handler takes effect on the next
		// check.
		return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
	}

	private static boolean hasRoles(String[] roles, Scope scope) {
		return Arrays.stream(roles).anyMatch(
				role -> (scope == null && getSecurityHandler().hasRoleInAnyScope(role))
						|| (scope != null && getSecurityHandler().hasRoleInScope(role, scope)));
	}

	private static String getMessage(Actions[] actions, Scope scope) {
		String buffer;
		// The heading depends on the count: one entry gets "titleRole" and several get
		// "titleOneAmongRoles".
		if (actions.length == 1) {
			buffer = CommonBundleHandleFactory.getGeneral().getText("titleRole");
		} else {
			buffer = CommonBundleHandleFactory.getGeneral().getText("titleOneAmongRoles");
		}
		buffer += "\n";
		for (Actions action : actions) {
			buffer += getActionText(action, scope);
			buffer += "\n";
		}
		// The heading and the whole list, including the trailing newline after the last action,
		// fill the requiresAction template.
		buffer = BUNDLE_HANDLE.getText("requiresAction", buffer);
		return buffer;
	}

	private static String getActionText(Actions action, Scope scope) {
		// The key is "name" followed by the action's string form, and the localized result is then
		// formatted like a role.
		return getRoleText(BUNDLE_HANDLE.getText("name" + action), scope);
	}

	private static String getRoleText(String role, Scope scope) {
		// For example, role Admin with a scope named Club gives 'Admin' [Club], and with no scope
		// just 'Admin'.
		String out = "'" + role + "'";
		if (scope != null) {
			out += " [" + scope.getName() + "]";
		}
		return out;
	}

	private static String getMessage(String[] roles, Scope scope) {
		StringBuffer buffer = new StringBuffer();
		if (roles.length == 1) {
			buffer.append(CommonBundleHandleFactory.getGeneral().getText("titleRole"));
		} else {
			buffer.append(CommonBundleHandleFactory.getGeneral().getText("titleOneAmongRoles"));
		}
		// The separator comes before each role and uses the platform line separator, so here the
		// text has no trailing break.
		for (String role : roles) {
			buffer.append(System.lineSeparator());
			buffer.append(getRoleText(role, scope));
		}

		return BUNDLE_HANDLE.getText("requiresRole", buffer.toString());
	}
}
