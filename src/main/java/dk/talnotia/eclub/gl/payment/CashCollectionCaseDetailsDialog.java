/*
 * Shows one cash collection case in a dialog: the debtor summary, the overdue debt and agency
 * amounts, a journal table, and buttons that act on the case. The constructor builds every widget
 * in createUI and then wires the handlers in initListeners. A caller must then call one of the
 * initData overloads. That call stores the case DTO and the person or company that owns it, fills
 * the fields and the journal, and applies permissions and the header. Each action delegates to the
 * CashCollectionCaseDetailsCTR or to a child dialog. Afterwards it replaces cashCollectionCaseDTO
 * with the returned or reloaded case and refreshes the fields or the journal from it.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.RegisterPaymentDialog;
import dk.talnotia.eclub.gl.payment.cashcollection.configuration.DebtCollectionSettingsEditorCTR;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.GlobalCompositeListener;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class CashCollectionCaseDetailsDialog extends UIDialog implements CashCollectionFacadeInterface {

	/**
	 * Bound to the journal's View button through ButtonComposite, so it does the same as a
	 * double-click on a journal row.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			viewEntry();
		}
	};

	/**
	 * Bound to the journal's Add button. The controller adds the entry, and this dialog does not
	 * refresh the journal afterwards.
	 */
	private final ClubLeadAction actionAddNote = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			addEntry();
		}
	};

	private static final String EMPTY_STRING = "";

	private static final String BT_UPDATE_AGENCY_AMOUNT = "BT_UpdateAgencyAmount";

	// Button labels
	private static final String BT_REGISTER_PAYMENT = "BT_RegisterAgencyPayment";
	private static final String BT_VIEW_REQUESTS = "BT_ViewDebtCollectionRequests";
	private static final String BT_WRITE_OFF_AMOUNT = "BT_WriteOffAmount";

	// Field labels
	private static final String LB_AGENCY_AMOUNT = "LB_AgencyAmount";
	private static final String LB_OVERDUE_DEBT = "LB_Overdue_debt";

	// header label
	private static final String LB_PERSONAL_CASH_COLLECTION_CASE = "LB_PersonalCashCollectionCase";
	// window labels
	private static final String LB_CASH_COLLECTION_CASES = "LB_CashCollectionCases";
	private static final String HEADER_CASH_COLLECTION_CASE_FOR_MISSING_PAYMENT = "HEADER_cash_collection_case_for_missing_payment";
	// label texts
	private static final String LB_CASH_COLLECTION_CASE_FOR_MISSING_PAYMENT = "LB_cash_collection_case_for_missing_payment";
	private static final String HEADER_REMINDER_PROCEDURE_FOR_MISSING_AGREEMENT = "HEADER_reminder_procedure_for_missing_agreement";
	private static final String LB_REMINDER_PROCEDURE_FOR_MISSING_AGREEMENT = "LB_reminder_procedure_for_missing_agreement";
	private static final String BT_HALT = "BT_HALT";
	private static final String BT_CONTINUE = "BT_CONTINUE";
	private static final String VIEW_STEPS = "ViewSteps";
	private static final String DEBT_SUMMARY_WITH_AGENCY = "debtSummaryWithAgency";
	private static final String DEBT_SUMMARY_WITHOUT_AGENCY = "debtSummaryWithoutAgency";
	private static final String NEXT_STEP_TEXT = "nextStepText";
	/**
	 * Set to true by any text modification anywhere in the shell through the
	 * GlobalCompositeListener. Only setModified changes it back.
	 */
	private boolean modified;

	private final CashCollectionCaseDetailsCTR cashCollectionCasesDetailsCTR;

	private final static int LABEL_RIGHT = 25;
	private final static int RIGHT_END = 100;

	private final static int ACCOUNT_TOP = 27;
	private final static int ACCOUNT_BOTTOM = 27;

	// table
	private TableDataDTO dataJournalDTO;

	// data
	private CashCollectionCaseDetailsDTO cashCollectionCaseDTO;
	private TableViewer tbvCashCollectionJournal;
	private PersonDTO personDTO;
	private CompanyDTO companyDTO;

	// composite
	private FormComposer myFormComposer;

	private Label lbHeader;
	private Label lbDebt;

	private Label lbAgencyAmount;

	private ClubLeadCurrencyText txDebt;
	private ClubLeadCurrencyText txAgencyAmount;

	// buttons
	private ClubLeadButton btRegisterPayment;
	private ClubLeadButton btWriteOffAmount;
	private ClubLeadButton btHalt;
	private ClubLeadButton btUpdateAgencyAmount;
	private ClubLeadButton btClose;

	private Composite mainComposite;
	private Composite accountsComposite;
	private Composite journalComposite;
	private Label lbOpenDebtText;
	private Hyperlink hlViewAllSteps;
	/**
	 * Written only by setHeaderLabel(CashCollectionCaseDetailsDTO). It is read by createUI and
	 * initialiseFields to choose layout rows and intro text.
	 */
	private boolean missingAgreementCase;
	private ClubLeadButton btView;
	private ClubLeadButton btAddNote;
	private ClubLeadLabel lbStartedDate;
	private ClubLeadButton btViewRequests;

	/**
	 * Gates the Halt/Continue button on two things: a person or company being loaded, and the
	 * HALT_CASH_COLLECTION right. The scope is computed here during field initialisation, while
	 * personDTO and companyDTO are still null, so getSelectedCaseScope returns the global scope.
	 */
	private  final ICondition condHaltCashCollection = new GateCondition(new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			return (personDTO != null) || (companyDTO != null);
		}
	}, new ActionSecurityCondition(Actions.HALT_CASH_COLLECTION, getSelectedCaseScope()));


	/**
	 * Constructor
	 * 
	 * @param parent
	 *            shell
	 */
	public CashCollectionCaseDetailsDialog(Shell parent, CashCollectionCaseDetailsCTR detailsCTR) {

		super(parent);

		this.cashCollectionCasesDetailsCTR = detailsCTR;

		createUI();

		initListeners();

	}

	/**
	 * Opens the note of the selected journal row through the controller. It needs personDTO or
	 * companyDTO to be set when a row is selected; otherwise the company branch fails with a
	 * NullPointerException.
	 */
	private void viewEntry() {
		// Journal rows are keyed by Integer, and a null key means no row is selected. The key is
		// passed together with the debtor's key, the person's or else the company's.
		Integer key = (Integer) TableTools.getSelectedObjectFromTable(tbvCashCollectionJournal);
		if (key != null) {
			cashCollectionCasesDetailsCTR.viewJournalEntryNote(personDTO != null ? personDTO.getPersonKey() : companyDTO.getPersonKey(), key);
		}
	}

	private void addEntry() {
		cashCollectionCasesDetailsCTR.addCashCollectionJournalEntry();
	}

	/**
	 * Resolves the center scope of the debtor. It uses the person's home club first, then the
	 * company's center, and falls back to the global scope when neither is loaded.
	 */
	private Scope getSelectedCaseScope() {
		if (personDTO != null) {
			return   ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId());
		}

		if (companyDTO != null) {
			return   ScopeProvider.getGlobal().getCenter(companyDTO.getPk().getCenter());
		}

		return ScopeProvider.getGlobal();
	}

	/**
	 * Loads the case settings by the case key and opens them in a read-only editor. It returns the
	 * editor's open result, or false when the controller finds no settings.
	 */
	public boolean viewCollectionCase() {
		CashCollectionSettingsDTO openSettings = cashCollectionCasesDetailsCTR.getCollectionCase(cashCollectionCaseDTO.getPk());
		if (openSettings != null) {
			DebtCollectionSettingsEditorCTR control = new DebtCollectionSettingsEditorCTR(UIMode.VIEW, openSettings);

			return control.open();
		}
		return false;
	}

	/**
	 * Must run after createUI, because every listener is attached to a widget that createUI
	 * creates; the constructor keeps that order.
	 */
	public void initListeners() {

		GlobalCompositeListener globalListener = new GlobalCompositeListener(shell);

		globalListener.addListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent arg0) {
				setModified(true);
			}
		});

		// Keeps the View button enabled only while a journal row with a key is selected.
		// Deselecting the row disables it again.
		tbvCashCollectionJournal.getTable().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				Integer key = (Integer) TableTools.getSelectedObjectFromTable(tbvCashCollectionJournal);
				if (key != null) {
					btView.setEnabled(true);
				} else {
					btView.setEnabled(false);
				}
			}
		});

		tbvCashCollectionJournal.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				viewEntry();
			}
		});

		btRegisterPayment.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				actionRegisterPayment();
			}
		});

		btWriteOffAmount.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				actionWriteOffAmount();
			}
		});

		btViewRequests.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				actionViewRequests();
			}
		});

		btClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});

		btHalt.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// Toggles the hold state by sending the negation of the current isOnHold flag. The
				// controller's returned case then becomes the current case, so the journal and the
				// button label reflect the new state.
				cashCollectionCaseDTO = cashCollectionCasesDetailsCTR.setCashCollectionCaseStatus(cashCollectionCaseDTO.getPk(), !cashCollectionCaseDTO.isOnHold());
				updateJournalTable(cashCollectionCaseDTO.getJournal());
				setOnHaltButtonLabel();

			}
		});

		btUpdateAgencyAmount.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				// An empty agency field yields null here. The controller returns the updated case,
				// which replaces the current one before anything is redrawn.
				cashCollectionCaseDTO = cashCollectionCasesDetailsCTR.updateAgencyAmount(cashCollectionCaseDTO.getPk(), txAgencyAmount.getBigDecimal().orNull());

				updateJournalTable(cashCollectionCaseDTO.getJournal());

				initialiseFields();
				// The confirmation shows the amount stored in the returned case, not the raw text
				// typed into the field.
				String agencyAmountStr = CurrencyTools.amountToString(cashCollectionCaseDTO.getAgencyAmount());
				SimpleDialogFactory.openInformationDialog(shell, "AgencyAmountUpdated", new Object[] { agencyAmountStr });
			}
		});

	}

	/**
	 * Opens the debt collection requests of this case's debtor in a separate controller-driven
	 * dialog.
	 */
	protected void actionViewRequests() {
		CashCollectionRequestsController dialog = new CashCollectionRequestsController(getShell());

		dialog.initFields(cashCollectionCaseDTO.getDebtorId(), false);
		dialog.open();
	}

	/**
	 * Refreshes only when the write-off dialog was not cancelled. In that case the updated case
	 * comes from the dialog itself rather than from a reload.
	 */
	protected void actionWriteOffAmount() {
		WriteOffDebtAmountController dialog = new WriteOffDebtAmountController(getShell(), cashCollectionCaseDTO);
		dialog.open();

		if (!dialog.wasCancelled()) {
			this.cashCollectionCaseDTO = dialog.getCashCollectionCaseDetails();
			this.initialiseFields();
			this.updateJournalTable(cashCollectionCaseDTO.getJournal());
		}
	}

	/**
	 * The dialog's result is not checked. The case is always reloaded from the controller by its
	 * key and the view refreshed, so a cancelled dialog simply redisplays the same data.
	 */
	protected void actionRegisterPayment() {

		RegisterPaymentDialog dialog = new RegisterPaymentDialog(getShell(), cashCollectionCaseDTO);
		dialog.open();

		this.cashCollectionCaseDTO = cashCollectionCasesDetailsCTR.getCashCollectionCaseDetails(cashCollectionCaseDTO.getPk());
		this.initialiseFields();

		this.updateJournalTable(cashCollectionCaseDTO.getJournal());
	}

	/**
	 * When the case is on hold the button offers Continue; otherwise it offers Halt. The btHalt
	 * handler relies on this label matching the flag it negates.
	 */
	private void setOnHaltButtonLabel() {
		if (cashCollectionCaseDTO.isOnHold()) {
			btHalt.setText(getCustomText(BT_CONTINUE));
		} else {
			btHalt.setText(getCustomText(BT_HALT));
		}

	}

	/**
	 * Decides enablement of controls
	 */
	private void updateEnablement() {
		// The overdue debt field is always read-only; it is only filled from the case.
		txDebt.setEnabled(false);
	}

	/**
	 * Builds the journal viewer inside journalComposite from the column definitions held in
	 * dataJournalDTO.
	 */
	private void createJournalTable() {
		TableComposer tbCom = new TableComposer(journalComposite, SWT.FULL_SELECTION | SWT.BORDER, dataJournalDTO);

		tbvCashCollectionJournal = tbCom.getTableViewer();
	}

	/**
	 * Replaces the table input with the case's journal. It then marks the first column as the sort
	 * column, descending, which in SWT sets the header indicator.
	 */
	private void updateJournalTable(TableDataDTO dataJournalDTO) {

		this.dataJournalDTO = dataJournalDTO;
		tbvCashCollectionJournal.setInput(dataJournalDTO);
		tbvCashCollectionJournal.getTable().setSortColumn(tbvCashCollectionJournal.getTable().getColumn(0));
		tbvCashCollectionJournal.getTable().setSortDirection(SWT.DOWN);

	}

	/**
	 * Sets companyDTO before the permission check, which reads the company's center when no person
	 * is loaded. personDTO is left unchanged.
	 */
	public void initData(CashCollectionCaseDetailsDTO cashCollectionCaseDTO, CompanyDTO companyDTO,
			AccountReceivableDTO[] accountReceivableDTO) {

		this.cashCollectionCaseDTO = cashCollectionCaseDTO;
		this.companyDTO = companyDTO;

		initialiseFields();
		updateJournalTable(cashCollectionCaseDTO.getJournal());
		setOnHaltButtonLabel();
		checkAccessPermission();
		updateEnablement();
		setHeaderLabel(cashCollectionCaseDTO);
	}

	/**
	 * personDTO is assigned after initialiseFields, which does not read it, but before
	 * checkAccessPermission, which does.
	 */
	public void initData(CashCollectionCaseDetailsDTO cashCollectionCaseDTO, PersonDTO personDTO,
			AccountReceivableDTO[] accountReceivableDTO) {

		this.cashCollectionCaseDTO = cashCollectionCaseDTO;
		initialiseFields();
		this.personDTO = personDTO;

		updateJournalTable(cashCollectionCaseDTO.getJournal());
		setOnHaltButtonLabel();
		checkAccessPermission();
		updateEnablement();
		setHeaderLabel(cashCollectionCaseDTO);

	}

	/**
	 * @param cashCollectionCaseDTO
	 */
	public void setHeaderLabel(CashCollectionCaseDetailsDTO cashCollectionCaseDTO) {

		// Later calls to initialiseFields see the flag stored here. During initData this method
		// runs last, after the first initialiseFields call.
		missingAgreementCase = cashCollectionCaseDTO.isMissingAgreement();

		// A missing-agreement case uses the reminder-procedure header and window title. Every
		// other case uses the missing-payment texts.
		if (isMissingAgreementCase()) {
			setHeaderLabel(getCustomText(LB_REMINDER_PROCEDURE_FOR_MISSING_AGREEMENT));
			shell.setText(getCustomText(HEADER_REMINDER_PROCEDURE_FOR_MISSING_AGREEMENT));
		} else {
			setHeaderLabel(getCustomText(LB_CASH_COLLECTION_CASE_FOR_MISSING_PAYMENT));
			shell.setText(getCustomText(HEADER_CASH_COLLECTION_CASE_FOR_MISSING_PAYMENT));
		}

	}

	private boolean isMissingAgreementCase() {
		return this.missingAgreementCase;
	}

	/**
	 * Checks access permission
	 */
	public void checkAccessPermission() {

		// The payment, write-off and requests buttons are tied to the debtor's center: the
		// person's home club, or else the company's center. Either personDTO or companyDTO must be
		// non-null before this runs.
		btRegisterPayment.setRole(Actions.CREATE_AR_TRANSACTION, personDTO != null ? personDTO.getHomeClubId() : companyDTO.getPk().getCenter());
		btWriteOffAmount.setRole(Actions.CREATE_AR_TRANSACTION, personDTO != null ? personDTO.getHomeClubId() : companyDTO.getPk().getCenter());
		btViewRequests.setRole(Actions.CREATE_AR_TRANSACTION, personDTO != null ? personDTO.getHomeClubId() : companyDTO.getPk().getCenter());

		// A closed case can no longer be halted or continued.
		if (cashCollectionCaseDTO.isClosed()) {
			this.btHalt.setEnabled(false);
		}

		// Agency amount editing is tied to the center in the case's own key, not to the debtor's
		// center.
		btUpdateAgencyAmount.setRole(Actions.UPDATE_CASH_COLLECTION_AGENCY_AMOUNT, cashCollectionCaseDTO.getPk().getCenter());
		txAgencyAmount.setRole(Actions.UPDATE_CASH_COLLECTION_AGENCY_AMOUNT, cashCollectionCaseDTO.getPk().getCenter());

	}

	/**
	 * Sets header label content
	 * 
	 * @param headerlabel
	 */
	public void setHeaderLabel(String headerlabel) {
		lbHeader.setText(headerlabel);
	}

	/**
	 * Creates the user interface
	 */
	protected void createUI() {

		// The size is scaled for the display, starting from 500 by 550 pixels.
		shell.setSize(ScalingTools.scalePixel(500), ScalingTools.scalePixel(550));
		shell.setText(getCustomText(LB_CASH_COLLECTION_CASES));

		// main layout
		FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 10;
		formLayout.marginWidth = 5;
		shell.setLayout(formLayout);

		// information composite
		FormLayout secure = new FormLayout();
		secure.marginHeight = 3;
		secure.marginWidth = 0;

		myFormComposer = new FormComposer(shell);
		myFormComposer.useBottomComposite(true);

		myFormComposer.addHeaderLabel(getCustomText(LB_PERSONAL_CASH_COLLECTION_CASE));

		// The Close label is read from the general bundle. The same text is used again to look the
		// button up after initComponents.
		String[] buttonNames = new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") };

		myFormComposer.addBottomButtons(buttonNames, SWT.RIGHT);

		myFormComposer.initComponents();

		mainComposite = myFormComposer.getMainComposite();

		accountsComposite = new Composite(mainComposite, SWT.NONE);
		journalComposite = new Composite(mainComposite, SWT.NONE);

		accountsComposite.setLayout(new FormLayout());
		journalComposite.setLayout(new FormLayout());

		FormData data = new FormData();
		data = new FormData();
		data.top = new FormAttachment(ACCOUNT_TOP, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(70, 0);
		data.bottom = new FormAttachment(ACCOUNT_BOTTOM, 0);

		accountsComposite.setLayoutData(data);

		lbHeader = myFormComposer.getHeaderLabel();
		// The lookup text must equal the name passed to addBottomButtons, otherwise btClose is not
		// found.
		btClose = myFormComposer.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

		/**
		 * Building all the screen labels
		 */
		lbDebt = new Label(mainComposite, SWT.NONE);
		lbDebt.setText(getCustomText(LB_OVERDUE_DEBT));

		lbAgencyAmount = new Label(mainComposite, SWT.NONE);
		lbAgencyAmount.setText(getCustomText(LB_AGENCY_AMOUNT));

		/**
		 * Building all the screen input fields
		 */
		txDebt = new ClubLeadCurrencyText(mainComposite);

		txAgencyAmount = new ClubLeadCurrencyText(mainComposite);

		
		btRegisterPayment = new ClubLeadButton(mainComposite);
		btRegisterPayment.setText(getCustomText(BT_REGISTER_PAYMENT));

		btWriteOffAmount = new ClubLeadButton(mainComposite);
		btWriteOffAmount.setText(getCustomText(BT_WRITE_OFF_AMOUNT));

		btViewRequests = new ClubLeadButton(mainComposite);
		btViewRequests.setText(getCustomText(BT_VIEW_REQUESTS));

		// journal entry buttons
		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);

		// Adding a note is always possible, while View waits for a row selection handled in
		// initListeners.
		btAddNote = buttonComposite.addLeft(actionAddNote);
		btAddNote.setEnabled(true);

		btView = buttonComposite.addLeft(actionView);
		btView.setEnabled(false);

		btHalt = new ClubLeadButton(mainComposite);
		btHalt.addCondition(condHaltCashCollection);

		btUpdateAgencyAmount = new ClubLeadButton(mainComposite);
		btUpdateAgencyAmount.setText(getCustomText(BT_UPDATE_AGENCY_AMOUNT));

		// Places the journal area below the Halt button with a 15-pixel gap and attaches it to the
		// journal button bar.
		journalComposite.setLayoutData(UITools.getFormData(new FormAttachment(btHalt.getControl(), 15), new FormAttachment(buttonComposite)));

		// Controls are placed row by row in the order they are added. The spacing set just before
		// each group applies to that group.
		RowBuilder rowBuilder = new RowBuilder(0, 0);
		rowBuilder.setSpaceBetweenControls(10);
		rowBuilder.setSpaceBetweenRows(0);

		lbOpenDebtText = new Label(mainComposite, SWT.NONE);
		rowBuilder.addLeadingControl(lbOpenDebtText, 0, 100);

		hlViewAllSteps = new Hyperlink(mainComposite, SWT.NONE);
		hlViewAllSteps.setText(getCustomText(VIEW_STEPS));
		hlViewAllSteps.setForeground(ColorMap.getInstance().getBlueColor());
		hlViewAllSteps.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				viewCollectionCase();
			}
		});
		rowBuilder.addLeadingControl(hlViewAllSteps, 0, 100);
		rowBuilder.setSpaceBetweenRows(15);

		// debt

		rowBuilder.addLeadingControl(lbDebt, LABEL_RIGHT);

		rowBuilder.addControl(txDebt.getTextControl(), 50);

		// payment and agency amount rows
		if (!isMissingAgreementCase()) {
			rowBuilder.addControl(btRegisterPayment.getButton(), 51, 100);
			rowBuilder.addLeadingControl(btWriteOffAmount.getButton(), 52, RIGHT_END);
			rowBuilder.addLeadingControl(btViewRequests.getButton(), 52, RIGHT_END);

			rowBuilder.addLeadingControl(lbAgencyAmount, LABEL_RIGHT);
			rowBuilder.addControl(txAgencyAmount.getControl(), 50);
			rowBuilder.addControl(btUpdateAgencyAmount.getButton(), 51, RIGHT_END);
		}

		rowBuilder.setSpaceBetweenRows(ACCOUNT_BOTTOM);

		rowBuilder.addLeadingControl(btHalt.getControl(), 80, RIGHT_END);

		// The column types and headers are constants inherited from a supertype of this class.
		dataJournalDTO = new TableDataDTO(CASHCOLLECTIONCASE_DETAILS_TYPES, CASHCOLLECTIONCASE_DETAILS_HEADER);

		// The object was just created with new, so it is never null here. createJournalTable
		// therefore always runs, and the next statement relies on that.
		if (dataJournalDTO != null) {
			createJournalTable();
		}

		tbvCashCollectionJournal.getTable().setLinesVisible(true);

		accountsComposite.setBackground(ColorMap.getInstance().getWhiteColor());


		lbStartedDate = new ClubLeadLabel(mainComposite);
		// The start date label is attached to the journal area.
		lbStartedDate.setLayoutData(UITools.getFormData(null, new FormAttachment(journalComposite)));

	}


	/**
	 * Sets controls data content
	 */
	private void initialiseFields() {

		// Rebuilds every displayed value from cashCollectionCaseDTO, so it must run each time that
		// field is replaced.
		lbStartedDate.setText(getCustomText("lbStartedDate") + ": " + DateTools.dateToString(cashCollectionCaseDTO.getStartDate()));
		String introText = EMPTY_STRING;

		// The agency summary, which names the collection service, is used only when a service name
		// exists and the case is not a missing-agreement case. Otherwise the summary names only
		// the debtor.
		if ((cashCollectionCaseDTO.getServiceName() != null) && !isMissingAgreementCase()) {
			introText = getCustomText(DEBT_SUMMARY_WITH_AGENCY, cashCollectionCaseDTO.getName(),
					StringUtils.defaultString(cashCollectionCaseDTO.getServiceName()));

		} else {
			introText = getCustomText(DEBT_SUMMARY_WITHOUT_AGENCY, cashCollectionCaseDTO.getName());
		}

		String openDebtIntroText2 = EMPTY_STRING;

		// The second line of the summary appears only when a next step is planned; otherwise the
		// label ends with an empty line.
		if (cashCollectionCaseDTO.getNextStepType() != null) {
			openDebtIntroText2 = getCustomText(NEXT_STEP_TEXT, getNextStepType(), getTimeForNextStep());
		}

		lbOpenDebtText.setText(introText + "\n" + openDebtIntroText2);

		// screen input fields

		if (cashCollectionCaseDTO.getTotalDebt() != null) {
			txDebt.setBigDecimal(cashCollectionCaseDTO.getTotalDebt());
		} else {
			txDebt.setBigDecimal(new BigDecimal("0"));
		}

		if (cashCollectionCaseDTO.getAgencyAmount() != null) {
			txAgencyAmount.setBigDecimal(cashCollectionCaseDTO.getAgencyAmount());
		} else {
			txAgencyAmount.setBigDecimal(new BigDecimal("0"));
		}

		// A service id of 0 is treated as the case not having been sent to a service.
		boolean sentToService = cashCollectionCaseDTO.getServiceId() != 0;

		// Both buttons need a positive debt and a service. For example, a debt of 120.00 with
		// service id 5 enables them, while a debt of 0 or a service id of 0 disables them.
		btRegisterPayment.setEnabled(txDebt.getBigDecimal().or(BigDecimal.ZERO).signum() == 1 && sentToService);
		btWriteOffAmount.setEnabled(txDebt.getBigDecimal().or(BigDecimal.ZERO).signum() == 1 && sentToService);
		btViewRequests.setEnabled(!cashCollectionCaseDTO.isMissingAgreement());

	}

	/**
	 * Finds next step type
	 * 
	 * @return String, defaulted: text NONE
	 */
	private String getNextStepType() {
		// Translates the next step type through its resource key, falling back to the general NONE
		// text.
		if (cashCollectionCaseDTO.getNextStepType() != null) {
			return ClientBundleHandleFactory.getGeneral().getText(cashCollectionCaseDTO.getNextStepType().getResourceKeyName());
		}
		return ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE");
	}

	/**
	 * Finds next step time
	 * 
	 * @return String, defaulted: empty string
	 */
	private String getTimeForNextStep() {
		// A case on hold shows no time for its next step even when a date is stored.
		if (cashCollectionCaseDTO.isOnHold()) {
			return EMPTY_STRING;
		}
		if ((cashCollectionCaseDTO.getNextStepDate() != null)) {
			return DateTools.dateToString(cashCollectionCaseDTO.getNextStepDate());
		} else {
			return EMPTY_STRING;
		}
	}

	protected void setModified(boolean b) {
		this.modified = b;

	}

	public boolean isModified() {
		return modified;
	}

}
