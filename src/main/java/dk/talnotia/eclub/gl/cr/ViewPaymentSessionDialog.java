/*
 * Builds a dialog with a header, a transaction table and one Close button for
 * ViewPaymentSessionCTR. The constructor builds the widgets and wires the button. The controller
 * later fills the table through initData. The table's columns come from the types and names
 * constants in CashRegisterFacadeInterface, so the data passed in must follow that column layout.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ViewPaymentSessionDialog extends UIDialog
{
	private ClubLeadButton btClose;
	private TableViewer tvTransactions;
	final private ViewPaymentSessionCTR control;

	protected ViewPaymentSessionDialog(Shell parent, ViewPaymentSessionCTR control)
	{
		super(parent);
		this.control = control;

		// createUI must run before initListeners, because the listener is attached to btClose,
		// which createUI assigns.
		this.createUI();
		this.initListeners();
	}

	protected void createUI()
	{
		this.shell.setText(getCustomText("lbPaymentSessionDetails"));
		// The base size of 750 by 300 pixels is scaled by ScalingTools so the dialog keeps its
		// proportions on scaled displays.
		this.shell.setSize(ScalingTools.scalePixel(750), ScalingTools.scalePixel(300));
		this.shell.setLayout(new FormLayout());

		// create main composer
		FormComposer composer = new FormComposer(this.shell);
		String[] buttonButtons = { ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") };
		composer.addBottomButtons(buttonButtons, 131072);
		composer.addHeaderLabel(getCustomText("lbPaymentSessionDetails"));
		composer.initComponents();

		// The button is looked up by the same localized label that created it, so both lookups
		// must use the same bundle key, or btClose is not the Close button.
		this.btClose = composer.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

		// create dialog's body
		Composite mainCom = composer.getMainComposite();
		mainCom.setLayout(new FormLayout());

		TableComposer tcTransactions = new TableComposer(mainCom, 67584, new TableDataDTO(CashRegisterFacadeInterface.PAYMENT_SESSION_TRANSACTIONS_TYPES,
				CashRegisterFacadeInterface.PAYMENT_SESSION_TRANSACTIONS_NAMES));
		this.tvTransactions = tcTransactions.getTableViewer();
		this.tvTransactions.getTable().setLinesVisible(true);
		this.tvTransactions.getTable().setHeaderVisible(true);

		// Lays out the body after the table is added, so the table gets its place in the form
		// layout.
		mainCom.layout();
	}

	protected void initData(TableDataDTO transactions)
	{
		// Replaces the table's input with the given data; the controller passes null here when
		// fetching the transactions failed.
		this.tvTransactions.setInput(transactions);
	}

	private void initListeners()
	{
		this.btClose.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent event)
			{
				// Closes the dialog itself, not only the shell.
				ViewPaymentSessionDialog.this.close();
			}
		});
	}
}
