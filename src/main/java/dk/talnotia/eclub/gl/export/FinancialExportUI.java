/*
 * Builds a two-pane screen for exported ledger batches. On the left, a scope and date-interval
 * filter drives a list of exchanged files, with an info text and Schedule, View and Report buttons
 * below. On the right, the transactions of the selected file appear in a summary or a detail
 * table, chosen by a check box. All data and actions go through the FinancialExportCTR controller.
 * Refreshes run as a chain: updateExportBatchesTable calls updateExportBatchInfo, then
 * updateAggregatedTransactionsTable, which ends in update(), where button roles and conditions are
 * worked out again from the current selections.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.exportdelivery.wizard.ExportDeliveryAction;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.export.file.GLExportBatchExchangedFileService;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinancialExportUI extends UIComposer implements AttributeStringConstants {
	
	/**
	 * Used only to log the loaded file list at info level each time the batch table is rebuilt.
	 */
	private static final Logger log = LoggerFactory.getLogger(FinancialExportUI.class);

	/**
	 * Controller that supplies every list and single record shown here. It also carries out view,
	 * report, close and transaction-view actions.
	 */
	private FinancialExportCTR control;
	
	private ClubLeadLabel lbScope;
	private ScopeComponent scopeComponent;
	private DateIntervalComponent dateIntervalComponent;	
	private TableViewer tvExportBatches;
	private ClubLeadText txExportBatchInfo;
	private ClubLeadButton btSchedule;
	private ClubLeadButton btView;
	private ClubLeadButton btGenerateReport;
	/**
	 * Check box that picks which aggregated-transaction viewer is filled, read from and shown.
	 * Summary mode has four columns and detail mode has eight.
	 */
	private ClubLeadButton chDetails;
	/**
	 * Summary viewer, used while the details check box is cleared.
	 */
	private TableViewer tvAggregatedTransactions;
	/**
	 * Detail viewer, used while the details check box is set. It is created in the same composite
	 * as the summary viewer.
	 */
	private TableViewer tvAggregatedTransactionsDetails;
	private ClubLeadButton btFindAggregatedTransaction;
	private ClubLeadButton btViewAggregatedTransaction;

	/**
	 * Only created when showCloseButton is true, and stays null otherwise. Every use of it is
	 * guarded by that flag.
	 */
	private ClubLeadButton btClose;

	/**
	 * Besides the close button, this flag decides whether the header label is added and where the
	 * bottom edge of both groups is attached.
	 */
	private final boolean showCloseButton;
	
	/**
	 * Same as the three-argument constructor with createCloseBtn set to true.
	 */
	public FinancialExportUI(Composite parent, FinancialExportCTR control) {
		super(parent);		
		this.control = control;
		this.showCloseButton = true;
	}
	
	public FinancialExportUI(Composite parent, FinancialExportCTR control, boolean createCloseBtn) {
		super(parent);
		this.control = control;
		this.showCloseButton = createCloseBtn;
	}
	
	@Override
	protected void createUI() {
		final FormComposer formComposer = new FormComposer(composite);
		// The header title is shown only in the close-button variant.
		if (showCloseButton) {
			formComposer.addHeaderLabel(getCustomText("titleFinancialExport"));
		}
		formComposer.initComponents();
		final Composite mainComposite = formComposer.getMainComposite();
		mainComposite.setLayout(UITools.getFormLayout());
		
		if (showCloseButton) {
			this.btClose = new ClubLeadButton(mainComposite);
			this.btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));
			// The close button must exist before the groups are laid out, because their bottom
			// edge is attached to it.
			RowBuilder rb = new RowBuilder(0,0,0,0);
			rb.addVerticalAlignedLeadingControl(this.btClose.getButton(), 90, 100, SWT.BOTTOM);
		}

		final DorvirenGroup gpExportBatches = this.createExportBatchesComposite(mainComposite);
		
		final DorvirenGroup gpAggregatedTransactions = this.createAggregatedTransactionsComposite(mainComposite);
		
		final Label separator = new Label(mainComposite, SWT.VERTICAL | SWT.SEPARATOR);
		
		// With a close button, the groups end 10 pixels above it; without one, they reach the
		// bottom of the form (100 percent).
		FormAttachment bottom = this.showCloseButton ? new FormAttachment(btClose.getButton(), -10) : new FormAttachment(100);
		// The batch group starts at the left edge and has its right edge at 300 pixels, scaled for
		// the display. Its top is at zero.
		gpExportBatches.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(0, ScalingTools.scalePixel(300)),
				UITools.ZERO, bottom));
		// The separator sits 10 pixels right of the batch group. Its right side is left
		// unattached, so it keeps its natural width.
		separator.setLayoutData(UITools.getFormData(new FormAttachment(gpExportBatches, 10), null,
				UITools.ZERO, bottom));
		// The transaction group fills the space from 10 pixels right of the separator to the right
		// edge.
		gpAggregatedTransactions.setLayoutData(UITools.getFormData(new FormAttachment(separator, 10), UITools.HUNDRED,
				UITools.ZERO, bottom));
		
		// Listeners reference every widget made above, so they are registered only after both
		// groups exist.
		this.initListeners();
	}
	
	private DorvirenGroup createExportBatchesComposite(Composite parent) {
		final DorvirenGroup gpExportBatches = new DorvirenGroup(parent, getCustomText("gpExportBatches"));
		gpExportBatches.setLayout(UITools.getFormLayout());
		
		final Composite cmParameters = new Composite(gpExportBatches, SWT.NONE);
		cmParameters.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		cmParameters.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		
		this.lbScope = new ClubLeadLabel(cmParameters, getGeneralText("_eClub_SCOPE"));
		
		this.scopeComponent = new ScopeComponent(cmParameters, ScopeProvider.getGlobal(), TreeType.FINANCE_EXPORT);
		// The current center is preselected before the selection listener is added in
		// initListeners, so this does not reload the table.
		this.scopeComponent.selectScope(DataCache.getCenter());
		this.scopeComponent.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
		
		this.dateIntervalComponent = new DateIntervalComponent(cmParameters);
		// The default filter is an interval of one month that ends now.
		this.dateIntervalComponent.setIntervalUntilNow(TimeUnit.MONTH);
		this.dateIntervalComponent.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
		this.dateIntervalComponent.getToCombo().setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
		
		this.txExportBatchInfo = new ClubLeadText(gpExportBatches, 10000, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
		
		final ButtonComposite buttonComposite = new ButtonComposite(gpExportBatches);
		this.btSchedule = buttonComposite.addLeft(getCustomText("btSchedule"));
		this.btView = buttonComposite.addLeft(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
		this.btGenerateReport = buttonComposite.addLeft(getCustomText("btGenerateReport"));
		
		final Composite tableComposite = new Composite(gpExportBatches, SWT.NONE);
		// The batch table sits between the filter area and the button row, with 5-pixel gaps.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmParameters, 5), new FormAttachment(buttonComposite, -5)));
		
		final TableComposer tableComposer = new TableComposer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION, getEmptyExportBatchesTable());
		// The weights 2:3:2:1 split the width over reference, time, state and exported. For
		// example, the time column gets 3/8 of it.
		tableComposer.setColumnLayoutData(0, new ColumnWeightData(2));
		tableComposer.setColumnLayoutData(1, new ColumnWeightData(3));
		tableComposer.setColumnLayoutData(2, new ColumnWeightData(2));
		tableComposer.setColumnLayoutData(3, new ColumnWeightData(1));
		this.tvExportBatches = tableComposer.getTableViewer();
		// The info text fills the space between the table and the buttons. It is attached only
		// here, because it depends on the table composite created just above.
		this.txExportBatchInfo.setLayoutData(UITools.getFormData(new FormAttachment(tableComposite, 5), new FormAttachment(btSchedule.getButton(), -5)));
		
		return gpExportBatches;
	}
	
	private DorvirenGroup createAggregatedTransactionsComposite(Composite parent) {
		final DorvirenGroup gpAggregatedTransactions = new DorvirenGroup(parent, getCustomText("gpAggregatedTransactions"));
		gpAggregatedTransactions.setLayout(UITools.getFormLayout());
		
		this.chDetails = new ClubLeadButton(gpAggregatedTransactions, SWT.CHECK | SWT.RIGHT);
		this.chDetails.setText(getGeneralText("_eClub_DETAILS"));
		
		final ButtonComposite buttonComposite = new ButtonComposite(gpAggregatedTransactions);
		this.btFindAggregatedTransaction = buttonComposite.addLeft(getGeneralText("_eClub_FIND"), ShockIconsImageDescriptor.ZOOM_16);
		this.btViewAggregatedTransaction = buttonComposite.addRight(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
		// This starts with the center's scope. update() sets the role again from the selected
		// file's scope.
		this.btViewAggregatedTransaction.setRole(Actions.VIEW_FINANCIAL_TRANSACTIONS, DataCache.getCenter());
		
		// The details check box is anchored at the top-right corner of the group.
		this.chDetails.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, UITools.ZERO, null));
		
		final Composite tableComposite = new Composite(gpAggregatedTransactions, SWT.NONE);
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(chDetails.getButton(), 5),
				new FormAttachment(buttonComposite, -5)));
		
		// Both viewers are built at once. update() then shows only the one that matches the check
		// box, by toggling the visibility of each table's parent.
		final TableComposer tableComposer = new TableComposer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION, getEmptyAggregatedTransactionsTable(false));
		this.tvAggregatedTransactions = tableComposer.getTableViewer();
		
		final TableComposer tableComposerDetails = new TableComposer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION, getEmptyAggregatedTransactionsTable(true));
		this.tvAggregatedTransactionsDetails = tableComposerDetails.getTableViewer();
		
		return gpAggregatedTransactions;
	}
	
	private void initListeners() {
		// Scopes covering more or fewer than one country are rejected. update() applies the same
		// count to the Schedule button.
		this.scopeComponent.addSelectFilter(new ScopeFilter() {
			@Override
			public boolean isValid(Scope scope) {
				// only scopes covering exactly one country can be selected
				return new ScopeList(scope).getCountries().size() == 1;
			}
		});
		
		// Deselecting a scope leaves the current table as it is; only a new selection reloads it.
		this.scopeComponent.addSelectionListener(new IScopeSelectionListener() {
			@Override public void scopeDeselected() {}
			@Override
			public void scopeSelected(Scope scope) {
				FinancialExportUI.this.updateExportBatchesTable();
			}
		});

		dateIntervalComponent.addListener(new IDateIntervalComponentListener() {
			@Override
			public void dateIntervalChanged() {
				FinancialExportUI.this.updateExportBatchesTable();
			}
		});
		
		// A new batch selection refreshes the info text and reloads the transaction pane for that
		// batch.
		this.tvExportBatches.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				FinancialExportUI.this.updateExportBatchInfo();
				FinancialExportUI.this.updateAggregatedTransactionsTable();
			}
		});
		// A double-click does the same as the View button, including the reload of the batch list
		// afterwards.
		this.tvExportBatches.getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				final ExchangedFileListDTO selectedFile = FinancialExportUI.this.getSelectedFile();
				if (selectedFile == null) {
					return;
				}
				FinancialExportUI.this.control.view(selectedFile.getId());
				FinancialExportUI.this.updateExportBatchesTable();
			}
		});
		
		this.btSchedule.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The delivery action is given the selected scope and no third argument. The list
				// is reloaded afterwards to show the current server state.
				new ExportDeliveryAction(
						FinancialExportUI.this.composite.getShell(),
						new GLExportBatchExchangedFileService(),
						null,
						FinancialExportUI.this.scopeComponent.getSelectedScope()).runIfValid();
				FinancialExportUI.this.updateExportBatchesTable();
			}
		});
		this.btView.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final ExchangedFileListDTO selectedFile = FinancialExportUI.this.getSelectedFile();
				if (selectedFile == null) {
					return;
				}
				FinancialExportUI.this.control.view(selectedFile.getId());
				FinancialExportUI.this.updateExportBatchesTable();
			}
		});
		this.btGenerateReport.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// This passes the selection as it is, including null. update() places a condition
				// on this button that needs a selected file in GENERATED or COLLECTED status.
				FinancialExportUI.this.control.generateReport(FinancialExportUI.this.getSelectedFile());
			}
		});
		
		// Switching modes rebuilds the transaction table in the mode now selected.
		this.chDetails.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				FinancialExportUI.this.updateAggregatedTransactionsTable();
			}
		});
		// Selection changes in either transaction viewer call update(), so the View button's
		// condition follows the selection.
		this.tvAggregatedTransactions.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				FinancialExportUI.this.update();
			}
		});
		// The double-click is gated by the View button's enabled state, so the same role and
		// condition checks that update() applies to that button also apply here.
		this.tvAggregatedTransactions.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				final AggregatedTransactionDTO selectedAggregatedTransaction = FinancialExportUI.this.getSelectedAggregatedTransaction();
				if (FinancialExportUI.this.btViewAggregatedTransaction.getEnabled()) {
					FinancialExportUI.this.control.viewAggregatedTransaction(selectedAggregatedTransaction);
				}
			}
		});
		this.tvAggregatedTransactionsDetails.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				FinancialExportUI.this.update();
			}
		});
		this.tvAggregatedTransactionsDetails.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				final AggregatedTransactionDTO selectedAggregatedTransaction = FinancialExportUI.this.getSelectedAggregatedTransaction();
				if (FinancialExportUI.this.btViewAggregatedTransaction.getEnabled()) {
					FinancialExportUI.this.control.viewAggregatedTransaction(FinancialExportUI.this.getSelectedAggregatedTransaction());
				}
			}
		});
		this.btFindAggregatedTransaction.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The dialog returns null when nothing is chosen, and in that case nothing is
				// focused.
				final FederatedIntegerKey aggregatedTransactionKey = DialogFactory.openFinderDialog(
						FinancialExportUI.this.composite.getShell(),
						FinancialExportUI.this.getCustomText("titleFindAggregatedTransaction"),
						FinancialExportUI.this.getCustomText("lbAggregatedTransactionKey"),
						LoginNameType.AGGREGATED_TRANSACTION);
				if (aggregatedTransactionKey != null) {
					FinancialExportUI.this.focusOnAggregatedTransaction(aggregatedTransactionKey);
				}
			}
		});
		this.btViewAggregatedTransaction.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				FinancialExportUI.this.control.viewAggregatedTransaction(FinancialExportUI.this.getSelectedAggregatedTransaction());
			}
		});
		if (this.showCloseButton) {
			this.btClose.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					FinancialExportUI.this.control.close();
				}
			});
		}
	}
	
	/**
	 * Loads the first batch list. It needs the components and viewers built in createUI.
	 */
	protected void init() {
		this.updateExportBatchesTable();
	}
	
	/**
	 * A null focus key means the plain query by selected scope and date interval.
	 */
	private void updateExportBatchesTable() {
		this.updateExportBatchesTable(null);
	}
	
	/**
	 * Two modes are possible. Without a key, the selected scope and interval decide the list. With
	 * a key, the controller is queried by interval and batch key, ignoring the scope, and also
	 * returns the id of the file to select.
	 */
	private void updateExportBatchesTable(Integer focusGLExportBatchKey) {
		final TableDataDTO table = this.getEmptyExportBatchesTable();
		List<ExchangedFileListDTO> files = null;
		Integer focusExchangeFileId = null;
		if (focusGLExportBatchKey == null) {
			files = this.control.getGLExportBatches(this.scopeComponent.getSelectedScope(),
					this.dateIntervalComponent.getDateInterval());
		} else {
			final GLExportBatchListDTO list = this.control.getGLExportBatches(
					this.dateIntervalComponent.getDateInterval(), focusGLExportBatchKey);
			files = list.getFiles();
			focusExchangeFileId = list.getFocusExchangeFileId();
		}
		// The files are sorted by the natural ordering of ExchangedFileListDTO before the rows are
		// added.
		Collections.sort(files);
		log.info("updateExportBatchesTable: exportBatchDTOs=" + files);
		// Each row's key is the file DTO itself, which getSelectedFile reads back. The value order
		// must match the column order in getEmptyExportBatchesTable.
		for (int i = 0; i < files.size(); i++) {
			ExchangedFileListDTO file = files.get(i); 
			table.addTableRow(file, new Object[] {
					file.getReference(),
					file.getEntryTime(),
					file.getStatus(),
					file.isExported()
			});
		}
		this.tvExportBatches.setInput(table);
		// Finds the viewer row whose file id matches the focus id, then selects it and scrolls it
		// into view. Nothing is selected if there is no match.
		if (focusExchangeFileId != null) {
			for (int i = 0; i < this.tvExportBatches.getTable().getItemCount(); i++) {
				final TableRowDTO tableRow = (TableRowDTO) this.tvExportBatches.getElementAt(i);
				final ExchangedFileListDTO glExportBatchDTO = (ExchangedFileListDTO) tableRow.getKey();
				if (glExportBatchDTO.getId() == focusExchangeFileId) {
					this.tvExportBatches.getTable().select(i);
					this.tvExportBatches.getTable().showSelection();
					break;
				}
			}
		}
		// These are called directly because the selection set in code above does not trigger the
		// table's selection listener.
		this.updateExportBatchInfo();
		this.updateAggregatedTransactionsTable();
	}
	
	private void updateExportBatchInfo() {
		ExchangedFileListDTO file = this.getSelectedFile();
		if (file == null) {
			this.txExportBatchInfo.setText("");
		} else {
			// The message gets three arguments: the reference, "Name (login)" when an employee key
			// exists or an empty string if not, and the comment.
			this.txExportBatchInfo.setText(getCustomText("txExportBatchInfo",
					"" + file.getReference(),
					file.getEmployeeKey() == null ? "" : 
						file.getEmployeeName() + " (" + file.getEmployeeKey().toLoginName(LoginNameType.EMPLOYEE) + ")",
					file.getComment()));
		}
	}
	
	private void updateAggregatedTransactionsTable() {
		// Only the mode that is currently checked is rebuilt. The hidden viewer keeps its earlier
		// input until the mode switches back.
		final TableDataDTO table = this.getEmptyAggregatedTransactionsTable(this.chDetails.getSelection());
		ExchangedFileListDTO file = this.getSelectedFile();
		if (file != null) {
			final List<AggregatedTransactionDTO> aggregatedTransactionDTOs = this.control.getAggregatedTransactions(
					file.getId());
			for (AggregatedTransactionDTO aggregatedTransactionDTO : aggregatedTransactionDTOs) {
				// Detail rows add debit and credit account ids, the info type's external name and
				// the info text, giving eight values against four in summary mode.
				if (this.chDetails.getSelection()) {
					table.addTableRow(aggregatedTransactionDTO, new Object[] {
							aggregatedTransactionDTO.getBookDate(),
							aggregatedTransactionDTO.getText(),
							aggregatedTransactionDTO.getDebitAccountExternalID(),
							aggregatedTransactionDTO.getCreditAccountExternalID(),
							aggregatedTransactionDTO.getAmount(),
							aggregatedTransactionDTO.getVATAmount(),
							aggregatedTransactionDTO.getInfoType().getExternalName(),
							aggregatedTransactionDTO.getInfo()
					});
				} else {
					table.addTableRow(aggregatedTransactionDTO, new Object[] {
							aggregatedTransactionDTO.getBookDate(),
							aggregatedTransactionDTO.getText(),
							aggregatedTransactionDTO.getAmount(),
							aggregatedTransactionDTO.getVATAmount()
					});
				}
			}
		}
		
		// The new input goes only to the viewer for the current mode, which update() then makes
		// the visible one.
		if (this.chDetails.getSelection()) {
			this.tvAggregatedTransactionsDetails.setInput(table);
		} else {
			this.tvAggregatedTransactions.setInput(table);
		}
		
		// update() runs last so that the button states reflect the file and transaction selections
		// as just rebuilt.
		this.update();
	}
	
	private TableDataDTO getEmptyExportBatchesTable() {
		// The four column types line up with the row values built in updateExportBatchesTable:
		// reference, entry time, status and exported flag. The strings are resource keys for the
		// headers.
		return new TableDataDTO(new ColumnType[] {
				ColumnType.STRING,
				ColumnType.DATETIME,
				ColumnType.LOCALIZABLE,
				ColumnType.BOOLEAN
		}, new String[] {
				"_eClub_REF",
				"_eClub_TIME",
				"_eClub_STATE",
				"_eClub_EXPORTED"
		});
	}
	
	/**
	 * Both variants start with book date, text, amount and VAT in that order. The detail variant
	 * puts debit and credit accounts before the amounts, then adds type and info. The rows built
	 * in updateAggregatedTransactionsTable must follow the same layout.
	 */
	private TableDataDTO getEmptyAggregatedTransactionsTable(boolean details) {
		if (details) {
			return new TableDataDTO(new ColumnType[] {
					ColumnType.SIMPLEDATE,
					ColumnType.STRING,
					ColumnType.STRING,
					ColumnType.STRING,
					ColumnType.AMOUNT,
					ColumnType.AMOUNT,
					ColumnType.RESOURCE_BUNDLE,
					ColumnType.STRING
			}, new String[] {
					"_eClub_BOOK_KEEPING_DATE",
					"_eClub_TEXT",
					"_eClub_DEBIT_ACCOUNT",
					"_eClub_CREDIT_ACCOUNT",
					"_eClub_AMOUNT",
					"_eClub_VAT",
					"_eClub_TYPE",
					"_eClub_INFO"
			});
		} else {
			return new TableDataDTO(new ColumnType[] {
					ColumnType.SIMPLEDATE,
					ColumnType.STRING,
					ColumnType.AMOUNT,
					ColumnType.AMOUNT
			}, new String[] {
					"_eClub_BOOK_KEEPING_DATE",
					"_eClub_TEXT",
					"_eClub_AMOUNT",
					"_eClub_VAT"
			});			
		}
	}
	
	/**
	 * Returns the key object of the selected batch row. Callers treat null as no selection.
	 */
	private ExchangedFileListDTO getSelectedFile() {
		return (ExchangedFileListDTO) TableTools.getSelectedObjectFromTable(this.tvExportBatches);
	}
	
	/**
	 * Reads from whichever viewer the details check box currently marks as active.
	 */
	private AggregatedTransactionDTO getSelectedAggregatedTransaction() {
		return (AggregatedTransactionDTO) TableTools.getSelectedObjectFromTable(
				this.chDetails.getSelection() ? this.tvAggregatedTransactionsDetails : this.tvAggregatedTransactions);
	}
	
	/**
	 * Recomputes the buttons' roles and conditions from the selected scope, file and transaction.
	 * Roles and conditions that depend on the scope are set first. When a file is selected, checks
	 * tied to that file are added afterwards with addRole and addCondition.
	 */
	private void update() {
		final ExchangedFileListDTO selectedFile = this.getSelectedFile();
		final Scope roleScope = this.scopeComponent.getSelectedScope();
		this.btSchedule.setRole(Actions.EXPORT_GL, roleScope);
		this.btView.setRole(Actions.EXPORT_GL, roleScope);
		this.btGenerateReport.setRole(Actions.EXPORT_GL, roleScope);
		// Scheduling needs a scope with exactly one country, the same rule as the scope filter.
		this.btSchedule.setCondition(
				new ScopeList(this.scopeComponent.getSelectedScope()).getCountries().size() == 1,
				"condExactlyOneCountryInScope");
		this.btGenerateReport.setCondition(selectedFile != null, "condNoGLExportBatchSelected");
		// Reporting needs a selected file in GENERATED or COLLECTED status. For example, a
		// CANCELLED file fails this check.
		this.btGenerateReport.setCondition(selectedFile != null
				&& (selectedFile.getStatus() == ExchangedFileStatus.GENERATED || selectedFile.getStatus() == ExchangedFileStatus.COLLECTED),
				"condBatchSelectedNotGenerated");
		
		final AggregatedTransactionDTO selectedAggregatedTransaction = this.getSelectedAggregatedTransaction();
		// Exactly one of the two transaction tables is visible, following the check box.
		this.tvAggregatedTransactions.getTable().getParent().setVisible(!this.chDetails.getSelection());
		this.tvAggregatedTransactionsDetails.getTable().getParent().setVisible(this.chDetails.getSelection());
		this.btViewAggregatedTransaction.setCondition(selectedAggregatedTransaction != null, "condNoAggregatedTransactionSelected");
		
		// The file-specific checks below apply only when a batch is selected.
		if (selectedFile != null) {
			this.btGenerateReport.addRole(Actions.REPORT_GL_EXPORT_BATCH, selectedFile.getScope());
			ExchangedFileStatus status = selectedFile.getStatus();
			// Viewing transactions is blocked for CANCELLED or REVERSED batches, whatever the role
			// allows.
			this.btViewAggregatedTransaction.addCondition(
					status != ExchangedFileStatus.CANCELLED && status != ExchangedFileStatus.REVERSED,
					"condCancelledOrReversedGLExportBatchesLoseAllTransactions");
			this.btViewAggregatedTransaction.setRole(Actions.VIEW_FINANCIAL_TRANSACTIONS, selectedFile.getScope());
		}
	}
	
	/**
	 * Looks up the transaction and reloads the batch list focused on its batch. When the
	 * transaction has no batch key, orNull passes null, which falls back to the plain scope query.
	 * The active viewer is then searched by key; a match is selected and scrolled into view, and
	 * update() is called because selecting in code triggers no listener. If the transaction is not
	 * found, nothing changes.
	 */
	protected void focusOnAggregatedTransaction(FederatedIntegerKey aggregatedTransactionKey) {
		final AggregatedTransactionDTO aggregatedTransactionDTO = this.control.getAggregatedTransaction(aggregatedTransactionKey);
		if (aggregatedTransactionDTO != null) {
			this.updateExportBatchesTable(aggregatedTransactionDTO.getGLExportBatchKey().orNull());
			final TableViewer tableViewer = this.chDetails.getSelection() ? this.tvAggregatedTransactionsDetails : this.tvAggregatedTransactions;
			for (int i = 0; i < tableViewer.getTable().getItemCount(); i++) {
				final AggregatedTransactionDTO dto = (AggregatedTransactionDTO) ((TableRowDTO) tableViewer.getElementAt(i)).getKey();
				if (dto.getKey().equals(aggregatedTransactionKey)) {
					tableViewer.getTable().select(i);
					tableViewer.getTable().showSelection();
					this.update();
					break;
				}
			}
		}
	}

	/**
	 * Help for this screen opens the finance export page.
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.FINANCE_EXPORT_PAGE;
	}
}
