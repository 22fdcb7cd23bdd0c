/*
 * Asks for the center the client belongs to, chosen from the client scope tree where only center
 * scopes can be selected, and for a client name that defaults to the host name. Selecting a scope
 * and typing write the center key and client name into the shared wizard cache and refresh the
 * page state. Entering the page reloads the tree and selects the logged-in employee's center, so
 * an active session must exist by then. Next needs a selected scope and a non-blank name.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.common.client.ClientInfoUtil;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTimeText;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

public class WizardPageSelectClientCenter extends ClubLeadWizardPage {
    private final IWizardCacheSelectClientCenter wizardCacheSelectClientCenter;
    private ClubLeadLabel lbSelectCenter;
    private ScopeComponent scopeComponent;
    private ClubLeadText txClientName;
    private ClubLeadLabel lbClientName;
    /** Creates a new instance of WizardPageSelectClientCenter */
    public WizardPageSelectClientCenter(
            final ClubLeadWizard clubLeadWizard,
            final IWizardCacheSelectClientCenter wizardCacheSelectClientCenter) {
        super(
                clubLeadWizard, "SelectClientCenter", Locale.getDefault()
        );
        this.wizardCacheSelectClientCenter = wizardCacheSelectClientCenter;
    }

    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        lbSelectCenter = new ClubLeadLabel(composite, getCustomText("lbSelectCenter"));

        scopeComponent = new ScopeComponent(composite, ScopeProvider.getGlobal(), TreeType.CLIENT);
        // Restricts selection to scopes of type CENTER.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

        lbClientName = new ClubLeadLabel(composite, getCustomText("lbClientName"));
        txClientName = new ClubLeadTimeText(composite);

        // Client names are capped at 50 characters and start as this machine's host name.
        txClientName.setTextLimit(50);
        txClientName.setText(ClientInfoUtil.getHostName());

        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenRows(15);
        rb.addLeadingControl(lbSelectCenter.getLabel());
        rb.addLeadingControl(scopeComponent, 5, 50);
        rb.addLeadingControl(lbClientName.getLabel());
        rb.addLeadingControl(txClientName.getControl(), 5, 50);

        initListeners();
    }

    private void initListeners() {
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            public void scopeDeselected() {
                // Deselecting writes nothing to the cache; canLeavePageForNext reads the selection
                // from the component itself.
                updateWizardPage();
            }

            public void scopeSelected(final Scope scope) {
                wizardCacheSelectClientCenter.setCenterKey(scope.getScopeId());
                updateWizardPage();
            }
        });
        txClientName.addKeyListener(new KeyAdapter() {
            // keyReleased runs after the key has changed the text, so the stored name includes
            // that key.
            public void keyReleased(final KeyEvent e) {
                wizardCacheSelectClientCenter.setClientName(txClientName.getText());
                updateWizardPage();
            }
        });
    }

    /** Checks whether this page should appear. */
    protected boolean shouldAppear() {
        return true;
    }

    /**
     * Preselects the center of the logged-in employee.
     */
    protected boolean enteringPageFromPrevious() {
        // Clears the component's cache so the tree is reloaded before the center is selected.
        scopeComponent.flushCache();
        // Requires an active session, so this page has to come after the login; the center is
        // taken from the logged-in employee's key.
        int centerId = SessionHandler.getInstance().getActiveSession().getEmployeeKey().getCenter();
        scopeComponent.selectScope(ScopeProvider.getGlobal().getCenter(centerId));
        return true;
    }

    /** Next is allowed once a center is selected and a client name is given. */
    protected boolean canLeavePageForNext() {
        // isNotBlank rejects empty and whitespace-only names.
        return (scopeComponent.getSelectedScope() != null) && StringUtils.isNotBlank(txClientName.getText());
    }

    /** Called when clicking "Wizard" "Next" */
    protected boolean leavingPageForNext() {
        // Stored again because the preset host name, or text changed without a key release such as
        // a mouse paste, never reaches the key listener.
        wizardCacheSelectClientCenter.setClientName(txClientName.getText());
        return true;
    }
}
