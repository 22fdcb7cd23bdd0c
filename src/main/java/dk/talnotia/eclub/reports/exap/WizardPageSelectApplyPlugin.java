/*
 * A wizard page that lists the apply plugins for the chosen target type and the scopes of the
 * extract result, and keeps the chosen plugin in the wizard's selectedApplyStep. create builds a
 * one-column table sorted by name. enteringPageFromPrevious fills that table, building the rows
 * once per target type id and reusing them from map afterwards. Table selection events and leaving
 * for Next both go through updateModel, which writes the current selection into selectedApplyStep.
 * canLeavePageForNext reads that value, so Next depends on a plugin being held there. The page
 * shows only when the cache reports that the apply step should follow.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;

public class WizardPageSelectApplyPlugin extends ClubLeadWizardPage {
    private final WizardExtractAndApply wizard;
    /**
     * The wizard itself, seen through the cache interface, so reads through cache and writes
     * through wizard touch the same object.
     */
    private IWizardCacheSelectApplyPlugin cache;
    private TableViewer tbvApplyPlugin;

    // key is the target type id
    private Map<Integer, TableDataDTO> map = new HashMap<Integer, TableDataDTO>();

    public WizardPageSelectApplyPlugin(final WizardExtractAndApply wizard) {
        super(wizard, "SelectApplyPlugin");
        this.wizard = wizard;
        this.cache = wizard;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // selectedApplyStep is filled by enteringPageFromPrevious and updateModel, so Next follows
        // the last selection written there.
        return wizard.selectedApplyStep.isPresent();
    }

    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        final ClubLeadLabel lbSelectApplyPlugin = new ClubLeadLabel(composite, getCustomText("lbAskSelectApplyPlugin"), SWT.WRAP);
        lbSelectApplyPlugin.setLayoutData(UITools.getFormData(ZERO, null));

        final Composite tbvComposite = new Composite(composite, SWT.BORDER);
        FormData fd = UITools.getFormData(FIVE, HUNDRED, new FormAttachment(lbSelectApplyPlugin.getControl(), 20), HUNDRED);
        tbvComposite.setLayoutData(fd);

        // builds table columns according defined headers and property names
        final TableDataDTO table = new TableDataDTO(ExtractAndApplyBaseCTR.APPLY_PLUGIN_TABLE_TYPES, ExtractAndApplyBaseCTR.APPLY_PLUGIN_TABLE_HEADERS);
        TableComposer tableComposer = new TableComposer(tbvComposite, SWT.FULL_SELECTION, table);
        tbvApplyPlugin = tableComposer.getTableViewer();
        tbvApplyPlugin.getTable().setLinesVisible(true);
        // Sorts ascending on column 0, which holds the plugin name, the only value each row
        // carries.
        TableTools.sortTableByColumn(tbvApplyPlugin, 0, true);
        initListeners();
    }

    @Override
    protected boolean enteringPageFromPrevious() {

        // Entering is refused only when no extract spec is cached and the extract type is not
        // tabular; either one is enough to go on.
        if (cache.getExtractSpec() == null && !wizard.isTabularExtractType()) {
            throw new IllegalArgumentException("Not possible to get apply plugin list. No extract group selected");
        }

        // Ensure that the correct font is set in case the user returns to this wizard page from another.
        final Font defaultFont = Fonts.bodyText();
        FontFactory.setFontOnControls(tbvApplyPlugin.getControl(), defaultFont);

        TargetType type = cache.getSelectedTargetType();
        ScopeList extractResultScopes = wizard.extractResult.get().getScopes();
        @SuppressWarnings("unchecked")
        TableDataDTO table = map.get(type.getId());
        // The cache key is only the target type id, so a second visit with the same type reuses
        // the earlier rows without fetching the plugin list again, whatever the current scopes
        // are.
        if (table == null) {
            Collection col = ExtractAndApplyBaseCTR.getApplyPluginList(type, extractResultScopes);
            table = new TableDataDTO(ExtractAndApplyBaseCTR.APPLY_PLUGIN_TABLE_TYPES, ExtractAndApplyBaseCTR.APPLY_PLUGIN_TABLE_HEADERS);
            for (Iterator iterator = col.iterator(); iterator.hasNext();) {
                PluginDescriptor plugin = (PluginDescriptor)iterator.next();
                plugin.getName();
                // The row object is the PluginDescriptor itself, which lets the selection be cast
                // straight back to a descriptor later.
                table.addTableRow(plugin, new Object[] {plugin.getName()});
	        }
	        map.put(type.getId(), table);
	    }
	
	    tbvApplyPlugin.setInput(table);
	    // Reads the selection back after the new input is set, so selectedApplyStep matches what
	    // the table now shows rather than a choice made for another target type.
	    wizard.selectedApplyStep.set((PluginDescriptor)TableTools.getSelectedObjectFromTable(tbvApplyPlugin));
	    return true;
    }

    private void initListeners() {
    	tbvApplyPlugin.getTable().addSelectionListener(new SelectionAdapter() {
	    	@Override
	    	public void widgetSelected(SelectionEvent e) {
	    		updateModel();
	    	}
    	});
    }

	@Override
    protected boolean leavingPageForNext() {
	    updateModel();
	    return true;
    }

	private void updateModel() {
	    // Called on every table selection and again when leaving for Next, so the wizard always
	    // holds the row selected at that moment.
	    wizard.selectedApplyStep.set((PluginDescriptor)TableTools.getSelectedObjectFromTable(tbvApplyPlugin));
	    updateWizardPage();
    }

	@Override
	protected boolean shouldAppear() {
		// The cache decides whether the apply step follows the extract, and so whether this page
		// is shown.
		return cache.isContinueWithApplyStep();
	}
}
