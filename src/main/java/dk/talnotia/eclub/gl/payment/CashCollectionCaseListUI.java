/*
 * Builds a cash collection case search screen: a five-column filter bar (debitor type, scope,
 * missing entity, collection service, date range, show-closed check box and a search button) above
 * a result table, with view-person and view-case buttons at the bottom. The constructor builds the
 * widgets, then wires the listeners. Search packs the filter values into a
 * CashCollectionCaseSearchDTO for the controller, and the public initData rebuilds the table from
 * a TableDataDTO. Changing the missing entity, the scope or the service keeps the service list and
 * the scope filters in step with each other.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.CashCollectionServiceComboBox;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.GeneralComboBox;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionCaseListUI extends UIComposer {

	private static final Logger log = LoggerFactory.getLogger(CashCollectionCaseListUI.class);

	// table
	private TableDataDTO dataDTO;
	/**
	 * Replaced each time initializeTable rebuilds the table, so listeners must be attached again
	 * after every rebuild.
	 */
	private TableViewer tbvCashCollectionCases;

	// components
	private FormComposer myFormComposer;
	private Label lbDebitorType, lbCashCollectionService, lbMissingEntity, lbFromDate, lbToDate;
	private ClubLeadLabel lbScope;
	private GeneralComboBox cbDebitorType;
	private CashCollectionServiceComboBox cbCashCollectionService;
	private ScopeComponent scopeComponent;
	private GeneralComboBox cbMissingEntity;
	private DateComboBox cbFromDate, cbToDate;
	private Button chShowClosedCases;
	private ClubLeadButton btSearch, btViewCase, btViewPerson;

	// composites
	private Composite mainComposite, tableComposite, comboComposite;

	// controller
	private final CashCollectionCaseListCTR caseListCTR;

	/**
	 * Item values for cbDebitorType; getSearchDTO treats only DEBITOR_COMPANY as the company case.
	 */
	static final private short DEBITOR_PERSON = 0;
	static final private short DEBITOR_COMPANY = 1;

	/**
	 * Item values for cbMissingEntity: ENTITY_AGREEMENT disables the service combo, and
	 * ENTITY_PAYMENT selects the overdue column layout and sets the payment flag in the search.
	 */
	static final private short ENTITY_AGREEMENT = 0;
	static final private short ENTITY_PAYMENT = 1;

	/**
	 * caseListCTR must be assigned before createUI, because createUI already asks the controller
	 * for the collection services of the selected scope. Listeners come after createUI because
	 * they need the widgets.
	 */
	public CashCollectionCaseListUI(final Composite parent, final CashCollectionCaseListCTR caseListCTR) {

		super(parent);
		this.caseListCTR = caseListCTR;

		// build UI and add listeners
		createUI();
		initListeners();
	}

	public void initListeners() {

		// listen to cb debitor change
		cbDebitorType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// so far nothing related
			}
		});

		// listen to cb missingEntity change
		cbMissingEntity.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				initCashCollectionServiceComboBox();
				initScopeComponent();
			}

		});

		// listen to cb service change
		cbCashCollectionService.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				initScopeComponent();
			}
		});

		// open selected case
		btViewCase.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				actionOpenSelected();
			}
		});

		// open person page/dialog
		btViewPerson.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				actionOpenPerson();
			}
		});

		// initialize table listeners
		initTableListeners();

		// listen to button search
		btSearch.addSelectionListener(new SelectionAdapter() {
			// The search is built from whatever the widgets show at click time and handed to the
			// controller. No result is returned here.
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// initialize table
				caseListCTR.initData(getSearchDTO());

				updateEnablements();
			}
		});

		// define what happens when a scope is selected
		scopeComponent.addSelectionListener(new IScopeSelectionListener() {

			@Override
			public void scopeSelected(final Scope scope) {

				initCashCollectionServiceComboBox();
			}

			@Override
			public void scopeDeselected() {
				initCashCollectionServiceComboBox();

			}
		});
	}

	/**
	 * The view buttons work on the selected row, so they are enabled only while the table reports
	 * a selection index other than -1.
	 */
	private void initTableListeners() {

		// listen to table selection
		tbvCashCollectionCases.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {

				if (tbvCashCollectionCases.getTable().getSelectionIndex() != -1) {
					btViewCase.setEnabled(true);
					btViewPerson.setEnabled(true);
				} else {
					btViewCase.setEnabled(false);
					btViewPerson.setEnabled(false);
				}
			}
		});

		// listen to table double click
		tbvCashCollectionCases.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(final DoubleClickEvent event) {
				actionOpenSelected();
			}

		});
	}

	/**
	 * Used when new results arrive: the table is rebuilt for the new column layout and given the
	 * data. The layout(true, true) call sizes the new table. Both view buttons are disabled
	 * because the fresh table has no selection.
	 */
	public void initData(final TableDataDTO dataDTO) {

		this.dataDTO = dataDTO;

		// reset UI
		initializeTable(dataDTO);

		tbvCashCollectionCases.setInput(this.dataDTO);
		tableComposite.layout(true, true);

		btViewCase.setEnabled(false);
		btViewPerson.setEnabled(false);

		updateEnablements();
	}

	/**
	 * With missing agreement selected, the service selection is cleared and the combo disabled, so
	 * getSearchDTO sends a null service id. Otherwise the list is reloaded for the current scope
	 * and the combo enabled.
	 */
	private void initCashCollectionServiceComboBox() {

		if (cbMissingEntity.getSelectedType() == ENTITY_AGREEMENT) {

			cbCashCollectionService.setSelectedCashCollectionService((Integer) null);
			cbCashCollectionService.setEnabled(false);
		} else {

			final Collection<CashCollectionServiceDTO> cashCollection = caseListCTR
					.getCashCollectionServices(scopeComponent.getSelectedScope());

			cbCashCollectionService.setCashCollectionList(cashCollection);

			cbCashCollectionService.setEnabled(true);
		}
	}

	/**
	 * resetFilters runs first so that repeated calls do not stack filters. The scope tree then
	 * only lets the user select scopes that pass the VIEW_CASH_COLLECTION_CASES security check.
	 */
	private void initScopeComponent() {

		scopeComponent.resetFilters();
		scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.VIEW_CASH_COLLECTION_CASES, SecurityHandlerManager
				.getInstance().getSecurityResolver()));
	}

	// ####################################################################################
	// Create UI
	// ####################################################################################
	@Override
	protected void createUI() {

		// The bottom buttons are looked up later by the same label text, so the names here and in
		// the getBottomButton calls must match.
		myFormComposer = new FormComposer(composite);
		myFormComposer.useBottomComposite(true);
		final String[] buttonNames = { getCustomText("BT_VIEW_PERSON"), getCustomText("BT_VIEW_CASE") };
		myFormComposer.addBottomButtons(buttonNames, SWT.RIGHT);
		myFormComposer.initComponents();

		mainComposite = myFormComposer.getMainComposite();
		tableComposite = new Composite(mainComposite, SWT.BORDER);
		comboComposite = new Composite(mainComposite, SWT.NONE);

		// set layouts
		mainComposite.setLayout(new FormLayout());
		tableComposite.setLayout(new FormLayout());
		// Widgets fill five columns row by row, so the creation order below sets their positions.
		comboComposite.setLayout(GridLayoutFactory.swtDefaults().margins(0, 5).numColumns(5).create());

		// set layout data
		comboComposite.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		// The filter bar is fixed at the top, and the table runs from 5 pixels below it to the
		// bottom.
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(comboComposite, 5), UITools.HUNDRED));

		// create ui components
		lbDebitorType = new Label(comboComposite, SWT.NONE);
		lbDebitorType.setText(getCustomText("LB_DebitorType"));
		cbDebitorType = new GeneralComboBox(comboComposite, new String[] { "_eClub_PERSON", "_eClub_COMPANY" }, new int[] {
				DEBITOR_PERSON, DEBITOR_COMPANY }, true);

		// spacer
		final Label separator = new Label(comboComposite, SWT.VERTICAL | SWT.SEPARATOR);
		// The separator takes one column and three rows, with a scaled width hint of 10 pixels.
		separator.setLayoutData(GridDataFactory.swtDefaults().span(1, 3).hint(ScalingTools.scalePixel(10), -1)
				.align(SWT.CENTER, SWT.FILL).create());

		lbScope = new ClubLeadLabel(comboComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(comboComposite, TreeType.CASHCOLLECTION);
		// The scope starts at the center from DataCache, and the first service list is loaded for
		// it.
		scopeComponent.selectScope(DataCache.getCenter());
		scopeComponent.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		lbMissingEntity = new Label(comboComposite, SWT.NONE);
		lbMissingEntity.setText(getCustomText("CCC_TEXT_MISSING_ENTITY"));
		cbMissingEntity = new GeneralComboBox(comboComposite, new String[] { "_eClub_MISSING_AGREEMENT",
				"_eClub_MISSING_PAYMENT" }, new int[] { ENTITY_AGREEMENT, ENTITY_PAYMENT }, true);

		lbCashCollectionService = new Label(comboComposite, SWT.NONE);
		lbCashCollectionService.setText(getCustomText("LB_CashCollectionService"));
		cbCashCollectionService = new CashCollectionServiceComboBox(comboComposite);

		lbFromDate = new Label(comboComposite, SWT.NONE);
		lbFromDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_FROM_DATE"));
		cbFromDate = new DateComboBox(comboComposite);
		cbFromDate.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		lbToDate = new Label(comboComposite, SWT.NONE);
		lbToDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TO_DATE"));
		cbToDate = new DateComboBox(comboComposite);
		cbToDate.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

		// set default from date to one month back and to date to today
		cbToDate.setDate(DateTools.today());
		final SimpleDate fromDate = DateTools.today().getPrevious(TimeUnit.MONTH);
		cbFromDate.setDate(fromDate);

		chShowClosedCases = new Button(comboComposite, SWT.CHECK);
		chShowClosedCases.setText(getCustomText("CCC_TEXT_SHOW_CLOSED_CASES"));
		chShowClosedCases.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).span(2, 1).create());

		// create search button
		btSearch = new ClubLeadButton(comboComposite, SWT.PUSH);
		btSearch.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SEARCH"));
		btSearch.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).span(3, 1).create());

		// create table
		if (dataDTO == null) {
			dataDTO = new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_TYPES,
					CashCollectionFacadeInterface.CASHCOLLECTIONCASES_LIST_HEADER);

			// set table to missing payments, if not missing agreements is selected
			if (cbMissingEntity.getSelectedType() == ENTITY_PAYMENT) {

				dataDTO = new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_TYPES,
						CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_HEADER);
			}
		}

		initializeTable(dataDTO);

		// init cb's and scope component
		cbCashCollectionService.setCashCollectionList(caseListCTR.getCashCollectionServices(scopeComponent.getSelectedScope()));
		initCashCollectionServiceComboBox();
		initScopeComponent();

		// These buttons were created by the form composer, not here, so they are fetched by label
		// and start disabled until a row is selected.
		btViewPerson = (myFormComposer.getBottomButton(getCustomText("BT_VIEW_PERSON")));
		btViewPerson.setEnabled(false);

		btViewCase = (myFormComposer.getBottomButton(getCustomText("BT_VIEW_CASE")));
		btViewCase.setEnabled(false);

		updateEnablements();
	}

	/**
	 * The TableComposer takes its columns from dataDTO, so a new layout needs a new table.
	 * Disposing the old one removes its listeners too, which is why initTableListeners runs again.
	 */
	private void initializeTable(final TableDataDTO dataDTO) {

		// the children of the composite are always disposed and the table re-created
		for (final Control child : tableComposite.getChildren()) {
			child.dispose();
		}

		final TableComposer tbCom = new TableComposer(tableComposite, SWT.FULL_SELECTION, dataDTO);
		tbvCashCollectionCases = tbCom.getTableViewer();
		tbvCashCollectionCases.getTable().setLinesVisible(true);

		initTableListeners();
	}

	/**
	 * Reads the selected case's key and loads its details through a new details controller. The
	 * debtor id then opens either a person dialog or a company dialog in edit mode, depending on
	 * isDebtorPerson.
	 */
	private void actionOpenPerson() {

		final FederatedIntegerKey key = TableTools.getSelectedKeyFromTable(tbvCashCollectionCases);

		// controller to access details
		final CashCollectionCaseDetailsCTR cashCollectionCaseDetailsCTR = new CashCollectionCaseDetailsCTR();
		final CashCollectionCaseDetailsDTO dto = cashCollectionCaseDetailsCTR.getCashCollectionCaseDetails(key);

		if (dto.isDebtorPerson()) {
			final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(dto.getDebtorId());
			DialogFactory.openPersonInformationDialog(getComposite().getShell(), person);
		} else {
			DialogFactory.openCompanyInformationDialog(getComposite().getShell(), PersonDataCache.getInstance()
					.getCompanyDTO(dto.getDebtorId()), UIMode.EDIT);
		}

	}

	/**
	 * Called from the view button and from a double-click. The details action opens only when a
	 * selected key exists, so a double-click with no selection does nothing beyond the debug log.
	 */
	private void actionOpenSelected() {

		final FederatedIntegerKey key = TableTools.getSelectedKeyFromTable(tbvCashCollectionCases);
		log.debug(TextTools.printClassVariabelAndValues(TableTools.getSelectedObjectFromTable(tbvCashCollectionCases)));

		if (key != null) {
			log.debug("actionOpenSelected" + key);

			final CashCollectionCaseDetailsAction action = new CashCollectionCaseDetailsAction(composite.getShell(), key);
			action.run();
		}
	}

	/**
	 * Maps each widget to a search field. The company flag is set for DEBITOR_COMPANY, the payment
	 * flag for ENTITY_PAYMENT, the service id is null when no service is selected, and the
	 * interval runs from cbFromDate to cbToDate.
	 */
	private CashCollectionCaseSearchDTO getSearchDTO() {

		final CashCollectionServiceDTO serviceDTO = cbCashCollectionService.getSelectedCashCollectionServiceDTO();

		return new CashCollectionCaseSearchDTO(cbDebitorType.getSelectedType() == DEBITOR_COMPANY, cbMissingEntity
				.getSelectedType() == ENTITY_PAYMENT,

		serviceDTO == null ? null : serviceDTO.getId(),
				scopeComponent.getSelectedScope(), new SimpleDateInterval(cbFromDate.getDate(), cbToDate.getDate()),
				chShowClosedCases.getSelection());
	}

	/**
	 * Empty hook, called after the UI is built, after each search and after each data load.
	 * Overriding it is where enablement rules can be added.
	 */
	protected void updateEnablements() {

		// nothing here yet
	}
}
