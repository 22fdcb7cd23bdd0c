/*
 * Checks whether the client profile configuration in the data cache shows the button for one app.
 * When the button is hidden, it reports a localized message naming the scope and the app. validate
 * reads the configuration on each call, so it sees the cached profile as it stands at that moment.
 * App pairs this condition with a SEE_ALL_APPS action check inside an OrCondition.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition check against the client profile configuration (ProfileConfigurationDTO) to indicate if the application button is visible.
 * 
 */
public final class AppConfiguredVisibileCondition extends AbstractCondition {
    private final AppName appName;
    private final Scope scope;

    /**
     * Create a new condition to determine if the app is configured as visible in the client profile.
     */
    public AppConfiguredVisibileCondition(AppName appName, Scope scope) {
        this.appName = appName;
        this.scope = scope;
    }

    @Override
    public IStatus validate() {
        ProfileConfigurationDTO clientConfiguration = DataCache.getSystemConfiguration().getClientProfileConfiguration();
        if (clientConfiguration.isButtonVisible(appName)) {
            return ValidationStatus.ok();
        } else {
            // The failed status and the condition description carry the same message text.
            return ValidationStatus.error(getMessage());
        }
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(4, getMessage());
    }

    /**
     * Resolves the scope name and the app's display text on each call and fills them into the
     * condAppNotVisibleInClientProfile text.
     */
    private String getMessage() {
        String scopeName = this.scope.getName();
        String appDisplayName = CommonBundleHandleFactory.getGeneral().getText(appName);
        String message = FrontControl.getApplicationResources().getCustomBundleHandle(AppConfiguredVisibileCondition.class)
                .getText("condAppNotVisibleInClientProfile", scopeName, appDisplayName);
        return message;
    }

}
