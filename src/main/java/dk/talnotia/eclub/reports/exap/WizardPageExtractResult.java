package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Wizard page that shows the result of an extract
 */
public class WizardPageExtractResult extends ClubLeadWizardPage {

	private final WizardExtractAndApply wizard;

	private IWizardCacheExtractResult cache;

	private Composite cmTable;

	private ClubLeadLabel lbStatus;

	public WizardPageExtractResult(final WizardExtractAndApply wizard) {
		super(wizard, "ExtractResult");

		this.wizard = wizard;
		// implements an interface with defined methods instead of the entire parent wizard
		cache = wizard;

	}

	@Override
	protected void create() {
		composite.setLayout(UITools.getGridLayout(1));

		lbStatus = new ClubLeadLabel(composite, SWT.NONE);

		cmTable = new Composite(composite, SWT.BORDER);
		cmTable.setLayout(UITools.getFillLayout(0));
		cmTable.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());
	}

	/**
	 * Disposes the previous table before building one from the wizard's current result, so
	 * entering the page again does not stack tables.
	 */
	private void recreateTable() {
		// remove old content from table
		if (cmTable != null) {
			for (Control child : cmTable.getChildren()) {
				child.dispose();
			}
		}

		final TableComposer tableComposer = new TableComposer(cmTable, SWT.FULL_SELECTION, wizard.getExtractResultTable());
		tableComposer.getTableViewer().getTable().setLinesVisible(true);

		lbStatus.setText(getCustomText("lb_finished_getting_data", wizard.getExtractResultTable().getRowCount()));
	}

	@Override
	protected boolean canLeavePageForNext() {
		return true;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// For tabular extract types there is no server run here. The table is built from what the
		// wizard already holds.
		if (!wizard.isTabularExtractType()) {
			// get the result from the server
			final ClientExtractRunner runner = new ClientExtractRunner(getShell(), cache.getExtractSpec());
			runner.run();

			// cancel the process if no result was loaded
			final ExtractResultDTO extractResult = runner.getResult();
			if (extractResult == null) {
				// Refuses entry to the page when the run gave no result.
				return false;
			}

			// assign current scope to extract, if extract scope are not defined
			if (extractResult.getScopes().isEmpty()) {
				// With no scopes in the result, the wizard's own scope is attached as a one-entry
				// scope list.
				wizard.setExtractResult(new ExtractResultDTO(extractResult.getData(), new ScopeList(wizard.getScope())));
			} else
				// assign the result of the extract
				wizard.setExtractResult(extractResult);
		}

		recreateTable();
		composite.layout(true, true);

		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// Hidden in download mode, where the download page produces the output.
		return !wizard.isDownloadMode();
	}
}
