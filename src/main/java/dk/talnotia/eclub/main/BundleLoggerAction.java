/*
 * Opens the bundle logger entry dialog for translation work. The translation system property is
 * switched on around the dialog. The action is enabled either by the translate right at the cached
 * center or by the Dorviren security condition.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bundle.BundleLoggerEntryController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Display;

/**
 * Shows the bundle logger dialog with translation enabled while it is open.
 */
public class BundleLoggerAction extends ClubLeadAction {
    /**
     * Enabled with the translate right at the cached current center, or when the Dorviren security
     * condition holds.
     */
    @Override
    public Collection<ICondition> getEnablementConditions() {
        // OrCondition passes when either condition holds. The center id is read from DataCache
        // when the conditions are requested.
        return Arrays.asList((ICondition) new OrCondition(
                new ActionSecurityCondition(Actions.TRANSLATE, DataCache.getCenter().getId()), new DorvirenSecurityCondition()));
    }

    @Override
    public void run() {
        // Nothing happens while the active session is the default session.
        if (!SessionHandler.getInstance().getActiveSession().isDefaultSession()) {
            // The JVM-wide property is set before the controller is built and set back to "false"
            // once open() returns.
            System.setProperty("clublead.translation.enabled", "true");
            BundleLoggerEntryController controller = new BundleLoggerEntryController(Display.getCurrent().getActiveShell());
            controller.open();
            System.setProperty("clublead.translation.enabled", "false");
        }
    }
}
