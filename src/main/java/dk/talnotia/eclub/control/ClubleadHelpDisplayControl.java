/*
 * Shows help pages in a HelpPageWrapperController opened on the given shell, and reports help as
 * enabled according to a HelpURLProvider.
 */
package dk.talnotia.eclub.control;

import com.dorviren.clublead.client.base.help.IHelpDisplayControl;
import com.dorviren.clublead.client.main.help.HelpPageWrapperController;
import com.dorviren.clublead.client.main.help.HelpURLProvider;

import org.eclipse.swt.widgets.Shell;

public final class ClubleadHelpDisplayControl implements IHelpDisplayControl {

    public static final String HELP_HOME_PAGE = "ClubLead_Public";

    public void displayHelp(final Shell shell, final String helpfile) {
        HelpPageWrapperController control = new HelpPageWrapperController(shell, helpfile);
        control.open();
    }

    public boolean isEnabled() {
        // A new provider is created on every call, so no answer is cached here.
        return new HelpURLProvider().isEnabled();
    }

}
