/*
 * Switches the main window between left-to-right and right-to-left orientation; the action is
 * visible only when the server version is not marked as production.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.Version;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;

public class ToggleRightToLeftUiOrientationAction extends ClubLeadAction {

    public ToggleRightToLeftUiOrientationAction() {
        // The label names the orientation a click would switch to: "LTR" while the shell is
        // right-to-left, "RTL" otherwise. It is fixed at construction.
        String text = isRightToLeftOrientation() ? getCustomText("LTR") : getCustomText("RTL");
        setText(text);
    }

    public Collection<ICondition> getVisibilityConditions() {
        SimpleCondition isNotProductionEnvironment = new SimpleCondition("") {
            @Override
            protected boolean isValid() {
                return !Version.getServerVersion().isProduction();
            }
        };
        return Arrays.<ICondition> asList(isNotProductionEnvironment);
    }

    @Override
    public void run() {
        // The current orientation is read from the main window's shell, so any value other than
        // RIGHT_TO_LEFT switches to RIGHT_TO_LEFT.
        int newOrientation = isRightToLeftOrientation() ? SWT.LEFT_TO_RIGHT : SWT.RIGHT_TO_LEFT;

        Main.getInstance().setOrientation(newOrientation);
    }

    public boolean isRightToLeftOrientation() {
        return (SWT.RIGHT_TO_LEFT == Main.getInstance().getMainWindow().getShell().getOrientation());
    }

}
