/*
 * Shows the cash collection requests of one person in a table, with a check box that adds closed
 * cases. Ticking or clearing the box calls the controller's initFields with the model's personId
 * and the box's new state. The table rows come from the model's dtos field and the box is bound to
 * includeClosed. The sign of each requested amount decides whether a row's amount and due date
 * appear under Debt or under Paid. The only button is OK, which calls the controller's ok().
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.DateColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashCollectionRequestsDialog
		extends BaseDialogView<CashCollectionRequestsModel, CashCollectionRequestsController>
{
	/**
	 * Declared for logging but not referenced in this class.
	 */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CashCollectionRequestsDialog.class);

	/* Actions */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{ getController().ok();}
	};

	/* Widgets */

	private TableComposite<CashCollectionRequestDTO> tcRequests;
	private ClubLeadButton chIncludeClosedCases;

	/**
	 * Returns the same fixed green RGB colour for every row. It is attached below to the Paid
	 * column, so each paid amount draws in green.
	 */
	IColumnColorProvider<CashCollectionRequestDTO> debetColorProvider = new BaseColumnColorProvider<CashCollectionRequestDTO>()
	{
		@Override
		public Color getForeground(final CashCollectionRequestDTO element)
		{
			return ColorMap.getInstance().getColor(47, 187, 0);
		}

	};

	/**
	 * Returns the system red for every row. It is attached below to the Debt column.
	 */
	IColumnColorProvider<CashCollectionRequestDTO> creditColorProvider = new BaseColumnColorProvider<CashCollectionRequestDTO>()
	{
		@Override
		public Color getForeground(final CashCollectionRequestDTO element)
		{
			return ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
		}

	};

	public CashCollectionRequestsDialog(final Shell parent, final CashCollectionRequestsController controller)
	{super(parent, controller);}

	protected void fillMainComposite(final Composite mainComposite)
	{
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		chIncludeClosedCases = new ClubLeadButton(mainComposite, SWT.CHECK);
		// Starts unchecked, which matches the model's includeClosed default of false.
		chIncludeClosedCases.setSelection(false);
		chIncludeClosedCases.setText(getGeneralText("_eClub_INCLUDE_OLD"));
		chIncludeClosedCases.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(SelectionEvent event)
			{
				// Reads the state from the widget, not from model.includeClosed, so the reload
				// gets the value just clicked no matter whether this listener or the binding runs
				// first.
				getController().initFields(getModel().personId.get(), chIncludeClosedCases.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {/*NOP*/}
		});

		/* Requests table */
		tcRequests = new TableComposite<CashCollectionRequestDTO>(mainComposite, SWT.BORDER | SWT.FULL_SELECTION);
		// Grabbing both directions lets the table take all space the check box row leaves over.
		tcRequests.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, true).create());

		createColumns();
	}

	private void createColumns()
	{
		// Columns appear in the order they are added here, and fixed pixel widths are set only for
		// the date and text columns.
		final TableViewerColumn colStartDate = TableViewerColumnFactory.addFieldColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_START_DATE"),
				"caseStartDate", new DateColumnFormatter());
		tcRequests.setColumnLayoutPixel(colStartDate, 70);
		// Case ref
		TableViewerColumnFactory.addFieldColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_REF"), "ccRef");

		TableViewerColumn colText = TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_TEXT"),
				new SimpleColumnContentProvider<CashCollectionRequestDTO, String>(String.class)
				{
					@Override
					public String getContent(final CashCollectionRequestDTO element)
					{return element.getText();}
				});
		tcRequests.setColumnLayoutPixel(colText, 110);

		final TableViewerColumn colDueDate = TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_DUE_DATE"),
				new SimpleColumnContentProvider<CashCollectionRequestDTO, SimpleDate>(SimpleDate.class)
				{
					@Override
					public SimpleDate getContent(CashCollectionRequestDTO element)
					{
						// A due date is shown only for rows that ask for money. For example, an
						// amount of 250 shows its payment request due date, while 0 or -250 leaves
						// the cell empty.
						if (element.getCcRequestedAmount().signum() > 0) return element.getPaymentRequestDueDate();
						else return null;
					}
				});
		tcRequests.setColumnLayoutPixel(colDueDate, 70);

		// Case state
		TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_STATE"), new SimpleColumnContentProvider<CashCollectionRequestDTO, String>(
				String.class)
		{
			@Override
			public String getContent(final CashCollectionRequestDTO element)
			{return getGeneralText(element.getCcState().getStatusName());}
		});

		final TableViewerColumn colFileDate = TableViewerColumnFactory.addFieldColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_FILE_DATE"), "fileDate",
				new DateColumnFormatter());
		tcRequests.setColumnLayoutPixel(colFileDate, 70);

		// Debt amount
		TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_DEBT"), new SimpleColumnContentProvider<CashCollectionRequestDTO, BigDecimal>(
				BigDecimal.class)
		{
			@Override
			public BigDecimal getContent(final CashCollectionRequestDTO element)
			{
				// Shows the amount only when it is above zero, so 100.00 appears here in red and
				// the Paid cell of that row stays empty.
				if (element.getCcRequestedAmount().signum() > 0) return element.getCcRequestedAmount();
				else return null;
			}
		}, null, creditColorProvider);

		// Paid amount (Credit amount)
		TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_PAID"), new SimpleColumnContentProvider<CashCollectionRequestDTO, BigDecimal>(
				BigDecimal.class)
		{
			@Override
			public BigDecimal getContent(final CashCollectionRequestDTO element)
			{
				// This is the complement of the Debt test. Zero and negative amounts land here, so
				// -40.00 shows in green and 0 also shows here, never under Debt.
				if (element.getCcRequestedAmount().signum() <= 0) return element.getCcRequestedAmount();
				else return null;
			}
		}, null, debetColorProvider);

		// File Id
		TableViewerColumnFactory.addFieldColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_FILE"), "fileId", new IntegerColumnFormatter());

		final TableViewerColumn colGenerated = TableViewerColumnFactory.addFieldColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_GENERATED"), "ccRequestDate",
				new DateColumnFormatter());
		tcRequests.setColumnLayoutPixel(colGenerated, 70);

		// ID
		TableViewerColumnFactory.addColumn(tcRequests.getTableViewer(), getGeneralText("_eClub_ID"), new SimpleColumnContentProvider<CashCollectionRequestDTO, String>(
				String.class)
		{
			// Renders the request key as a login name of the cash collection case type, not as the
			// raw key.
			@Override
			public String getContent(final CashCollectionRequestDTO element)
			{return element.getCcRequestKey().toLoginName(LoginNameType.CASHCOLLECTIONCASE);}
		});

	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		// No cancel action is offered, so the dialog is closed only through the controller's ok().
		buttonComposite.addRight(actionOk);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Binding the viewer input to dtos makes the table show whatever the controller puts in
		// that collection.
		binder.bindInput(tcRequests.getTableViewer(), getModel().dtos);
		binder.bindCheck(chIncludeClosedCases, getModel().includeClosed);
	}
}
