/*
 * Dialog that registers a payment on one cash collection case, using an amount and a date that
 * defaults to today. The constructor builds the widgets first and then runs validateFields,
 * because validation reads both the amount field and the Create button. Each edit of the amount
 * re-runs validation, so Create is enabled only while the amount is above zero. Create sends the
 * case key, amount and date to CashCollectionFacade, hands any EJBException or ClientException to
 * SystemExceptionHandler, releases the facade and closes the dialog with an OK result.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterPaymentDialog extends UIDialog
{
	private static final Logger log = LoggerFactory.getLogger(RegisterPaymentDialog.class);

	private ClubLeadCurrencyText txAmount;
	private DateComboBox dateCombo;
	private Label lbNotice;
	private Button btCreate;
	private Button btCancel;

	/**
	 * Supplies the primary key sent on Create and the service name shown in the notice label.
	 */
	private CashCollectionCaseDetailsDTO cashCollectionCase;

	public RegisterPaymentDialog(Shell parent, CashCollectionCaseDetailsDTO cashCollectionCase)
	{
		super(parent);
		this.cashCollectionCase = cashCollectionCase;

		createUI();

		// Runs last so it overrides the enabled state set during createUI; with an empty amount
		// field the dialog opens with Create disabled.
		validateFields();
	}

	protected void createUI()
	{
		log.debug("createUI()");

		FormLayout fl = new FormLayout();
		fl.marginHeight = 3;
		fl.marginWidth = 3;
		shell.setLayout(fl);

		shell.setSize(ScalingTools.scalePixel(320), ScalingTools.scalePixel(200));
		shell.setText(getCustomText("title"));

		Label lbAmount = new Label(shell, SWT.NONE);
		lbAmount.setText(getCustomText("label.amount"));

		Label lbDate = new Label(shell, SWT.NONE);
		lbDate.setText(getCustomText("label.date"));

		txAmount = new ClubLeadCurrencyText(shell);
		txAmount.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				validateFields();
			}
		});

		dateCombo = new DateComboBox(shell);
		dateCombo.setDate(DateTools.today());

		lbNotice = new Label(shell, SWT.NONE);
		// defaultString turns a null service name into an empty string, so the notice text always
		// gets a non-null argument.
		lbNotice.setText(getCustomText("label.notice", StringUtils.defaultString(cashCollectionCase.getServiceName())));

		btCreate = new Button(shell, SWT.PUSH);
		btCreate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE"));
		btCreate.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent event)
			{
				doCreate();
			}
		});

		btCancel = new Button(shell, SWT.PUSH);
		btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		btCancel.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent event)
			{
				doCancel();
			}
		});

		// This state lasts only until the constructor calls validateFields right after createUI
		// returns.
		btCreate.setEnabled(true);

		// Define layout

		RowBuilder top = new RowBuilder(0, 0, 10, 10);
		top.setSpaceBetweenControls(10);

		// Start and end positions handed to RowBuilder: labels use the first pair and input
		// controls the second, so the two never overlap.
		final Point column1 = new Point(0, 40);
		final Point column2 = new Point(41, 100);

		top.addLeadingControl(lbAmount, column1);
		top.addControl(txAmount.getTextControl(), column2);

		top.addLeadingControl(lbDate, column1);
		top.addControl(dateCombo.getCombo(), column2);

		top.setSpaceBetweenRows(30);
		top.addLeadingControl(lbNotice, 0, 100);

		RowBuilder bottom = new RowBuilder(60, 35, 5, 5);
		bottom.setSpaceBetweenControls(5);
		bottom.addVerticalAlignedLeadingControl(btCancel, 0, 45, SWT.BOTTOM);
		bottom.addControl(btCreate, 55, 100);

	}

	protected void validateFields()
	{
		// signum() == 1 means strictly positive: 12.50 enables Create, while 0 or -5 disables it.
		btCreate.setEnabled(txAmount.getZeroedBigDecimal().signum() == 1);
	}

	protected void doCreate()
	{
		log.debug("doCreate()");

		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try
		{
			facade.registerPayment(cashCollectionCase.getPk(), txAmount.getZeroedBigDecimal(), dateCombo.getDate());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		// Runs after a successful call and also after either exception handler has returned.
		FacadeFactory.releaseFacade(facade);

		// The dialog closes with an OK result even when the facade call raised an exception that
		// the handler dealt with.
		closeOnOk();
	}

	protected void doCancel()
	{
		log.debug("doCancel()");

		closeOnCancel();
	}

}
