/*
 * A wizard page that collects the reason text for a credit note and an optional header text. For
 * free credit notes it also collects a receivable account, a payment agreement, a
 * mark-as-collected flag and a booking date back in time. createControl builds the widgets and
 * hides the optional ones, and initialize must run after it: it either fills the account and
 * agreement combos from the customer's account status, fetched with a blocking facade call, or
 * hides them. Each combo maps its display text to a DTO with setData, so the getters read the
 * chosen DTO back through the combo's current text. getNextPage keeps the page open when the
 * chosen date lies after today, and getDateBackInTime returns only a date before today.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.AccountStatusDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizCreditNoteReason extends WizardPage 
	{
		private static final Logger log = LoggerFactory.getLogger(WizCreditNoteReason.class);
	
		/**
		 * Supplies the credit lines; initialize takes the first line's cancel reason as the
		 * default header text.
		 */
		WizCreditNoteCTR control;		
		
		private Text txCreditNoteReason;
		private ClubLeadText txHeaderText;
		
		private Button chMarkAsCollected;
		private DateComboBox dcbDateBackInTime;
			
		/**
		 * Set at the start of createControl and null before it, so the listeners, initialize and
		 * the getters all depend on createControl having run first.
		 */
		private WizCreditNoteUI wizard;
			
		private Label lbSelectAccount;
		private Combo cbSelectAccount;
		
		private Label lbSelectPaymentAgreement;
		                    	
		private Combo cbSelectPaymentAgreement;
		private Label lbMarkAsCollected;
		private ClubLeadLabel lbDateBackInTime;
		
		private Localization localization;
		
		/**
		 * Shared by getNextPage and getDateBackInTime: written inside syncExec on the display
		 * thread, then read by the caller, and cleared to null by getDateBackInTime when the date
		 * is not before today.
		 */
		private SimpleDate dateBackInTime;
		
		
		public WizCreditNoteReason(WizCreditNoteCTR control, Localization localization)
			{
				super("reason");
							
				this.localization = localization;
				
				this.control = control;
			}
		
		
		/**
		 * Looks up the key in this class's custom "WizardBundle" resource bundle.
		 */
		private String getCustomText(String key)
			{
				return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle").getText(key);
			}
		
		
		private SimpleDate getCurrentDateWithoutTime()
			{
				return DateTools.today();
			}
		
		 
		public void createControl(Composite parent) 
			{
				wizard = (WizCreditNoteUI)getWizard();

				setTitle(getCustomText("title"));
				setDescription(getCustomText("description"));

				Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(GridLayoutFactory.swtDefaults().equalWidth(false).numColumns(2).create());
									
				Label lbHeader = new Label(composite, SWT.NONE);
				lbHeader.setText(getCustomText("lbHeader"));
					
				txHeaderText = new ClubLeadText(composite, 30);
				txHeaderText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

				Label lbHeaderInfo = new Label(composite, SWT.NONE);
				lbHeaderInfo.setText(getCustomText("lbHeaderInfo"));
				lbHeaderInfo.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
				
				Label lbInfo = new Label(composite, SWT.NONE);
				// Polish localization shows corrective-invoice wording in place of the credit-note
				// text.
				String infoKey = (localization==Localization.PL)?"lbInfoCorrectiveInvoice":"lbInfo";
				lbInfo.setText(getCustomText(infoKey));
				lbInfo.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

				txCreditNoteReason = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.MULTI);
				TestAutomationIDs.setAutomationID(()-> txCreditNoteReason, "Description");
				txCreditNoteReason.setTextLimit(199);				
				// Spans both grid columns with an 80-pixel height hint, so the multi-line reason
				// gets its own full-width row.
				GridData layoutData = GridDataFactory.fillDefaults().grab(true, false).span(2, 1).hint(SWT.DEFAULT, 80).create();
				txCreditNoteReason.setLayoutData(layoutData);
				
				
				lbSelectAccount = new Label(composite, SWT.NONE);
				lbSelectAccount.setText(getCustomText("lbSelectAccount"));
				cbSelectAccount = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.SIMPLE);
				cbSelectAccount.setLayoutData(GridDataFactory.fillDefaults().grab(true,true).create());
				
				lbSelectPaymentAgreement = new Label(composite, SWT.NONE);
				lbSelectPaymentAgreement.setText(getCustomText("lbSelectPaymentAgreement"));
				cbSelectPaymentAgreement = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.SIMPLE);
				cbSelectPaymentAgreement.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
				
				lbMarkAsCollected = new Label(composite, SWT.NONE);
				lbMarkAsCollected.setText(getCustomText("lbMarkAsCollected"));
				chMarkAsCollected = new Button(composite, SWT.CHECK);
				
				String backInTimeKey = (localization==Localization.PL)?"lbCorrectiveInvoiceDateBackInTime":"lbDateBackInTime";
				lbDateBackInTime = new ClubLeadLabel(composite, getCustomText(backInTimeKey), SWT.NONE);
				dcbDateBackInTime = new DateComboBox(composite);
				// Defaults to today. The label and the combo both get the back-in-time booking
				// action role, scoped to the current center.
				dcbDateBackInTime.setDate(getCurrentDateWithoutTime());
				lbDateBackInTime.setRole(Actions.CREATE_CREDIT_NOTES_BOOK_DATE_BACK_IN_TIME, DataCache.getCenter().getId());
				dcbDateBackInTime.setRole(Actions.CREATE_CREDIT_NOTES_BOOK_DATE_BACK_IN_TIME, DataCache.getCenter().getId());
				
				// These start hidden. They are shown by initCbSelectAccount or the account
				// listener only when a PAYMENT account that allows manual collection is involved.
				lbSelectPaymentAgreement.setVisible(false);
				cbSelectPaymentAgreement.setVisible(false);
									
				lbMarkAsCollected.setVisible(false);
				chMarkAsCollected.setVisible(false);
				chMarkAsCollected.setEnabled(true);			
												
				// Listeners are attached after the wizard field is set, because the modify
				// listener calls wizard.getContainer().
				initListeners();
				setControl(composite);
				
				// The header row stays visible only for users with the edit-header role in the
				// current center's scope.
				boolean canEditHeader = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_CREDIT_NOTE_HEADER, DataCache.getCenter());
				txHeaderText.setVisible(canEditHeader);
				lbHeader.setVisible(canEditHeader);
				lbHeaderInfo.setVisible(canEditHeader);
			}
		
		
		@Override
		public IWizardPage getNextPage()
			{		
				// The future-date check runs only while the date combo is visible.
				if (dcbDateBackInTime.isVisible())	
					{
					// The date is read on the display thread, and the result reaches this method
					// through the dateBackInTime field.
					Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable() 
						{
							@Override
							public void run() 
								{
									dateBackInTime = dcbDateBackInTime.getDate();
								}
						});
										
					// The after test is strict. With today the 10th, a chosen 12th shows the
					// warning, resets the combo to today and returns this page so the wizard does
					// not advance; a chosen 10th passes.
					if (dateBackInTime != null && dateBackInTime.after(getCurrentDateWithoutTime()))
						{
							DialogFactory.openWarningDialogDeprecated
								(
									Main.getInstance().getMainWindow().getShell(),
									getCustomText("lbDateBackInTimeErrorFutureDateHeader"),
									getCustomText("lbDateBackInTimeErrorFutureDate")
								);
							Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable() 
								{
									@Override
									public void run() 
										{
											dcbDateBackInTime.setDate(getCurrentDateWithoutTime());
										}
								});
							return this;
						}
					}
				// Otherwise the wizard decides which page follows.
				return wizard.getNextPage(this);
			}
		
		
		public boolean canFlipToNextPage() 
			{
					// Next is allowed only once a reason has been typed; the modify listener
					// re-evaluates this on every edit.
					if ( TextTools.hasNoValue(txCreditNoteReason.getText()) )
						return false;
					else
						return true;
			}	
		
		
		private void initListeners() 
			{
				txCreditNoteReason.addModifyListener(new ModifyListener()
					{
						@Override
						public void modifyText(ModifyEvent e) 
							{
								// updateButtons makes the container ask this page's
								// canFlipToNextPage again.
								wizard.getContainer().updateButtons();
							}
					});
					
				chMarkAsCollected.addSelectionListener( new SelectionAdapter() 
					{
						@Override
						public void widgetSelected(SelectionEvent e) 
							{
								// The information dialog appears only when the box is checked, not
								// when it is unchecked.
								if (chMarkAsCollected.getSelection()) 
									{
										DialogFactory.openInformationDialogDeprecated
											(
												getShell(),
												getCustomText("TitleMarkAsCollected"),
												getCustomText("TextMarkAsCollected")
											);	
									}								
							}});					
					
				cbSelectAccount.addSelectionListener(new SelectionAdapter() 
					{
						@Override
						public void widgetSelected(SelectionEvent e) 
							{
								// Looks up the DTO stored under the displayed name; if two
								// accounts render the same name, the later one stored wins.
								AccountReceivableDTO arDTO = (AccountReceivableDTO) cbSelectAccount.getData(cbSelectAccount.getText());							
								// The agreement combo and the collected checkbox are shown
								// together for a PAYMENT account that allows manual collection,
								// and hidden together for any other account.
								if ( (arDTO.getAccountType() == AccountReceivableType.PAYMENT) && (arDTO.isManualCollectionAllowed() == true) )
									{
										lbMarkAsCollected.setVisible(true);
										chMarkAsCollected.setVisible(true);
										
										cbSelectPaymentAgreement.setVisible(true);
										lbSelectPaymentAgreement.setVisible(true);
									} 
								else
									{
									lbMarkAsCollected.setVisible(false);
									chMarkAsCollected.setVisible(false);
									
									cbSelectPaymentAgreement.setVisible(false);
									lbSelectPaymentAgreement.setVisible(false);
									}
							}
					});											
			}
		
		
		public void initialize()		
			{
				// With no credit lines the header text stays empty.
				if ( control.getCreditLines().size() > 0 )
					{
						txHeaderText.setText(control.getCreditLines().get(0).getCancelReason());		
					}	
				
				// Only a free credit note lets the user pick an account and an agreement;
				// otherwise both rows are hidden.
				if ( wizard.pageStart.isFreeCreditNoteSelected() )
					{
						// Blocking call: the page waits on the server for the customer's account
						// status before filling the combos.
						AccountReceivableFacade accountReceivableFacade = FacadeClient.blocking(AccountReceivableFacade.class);
						AccountStatusDTO accountStatus = accountReceivableFacade.getAccountStatus(wizard.getCustomerId());
						
						//Init payment agreements and accounts for credit note
						initCbSelectPaymentAgreement(accountStatus);
						initCbSelectAccount(accountStatus);						
					}
				else
					{
						// The combo is left unfilled, so getSelectedAccountReceivable finds no
						// data for its text and falls back to the wizard's default account.
						lbSelectAccount.setVisible(false);
						cbSelectAccount.setEnabled(false);
						cbSelectAccount.setVisible(false);
						
						lbSelectPaymentAgreement.setVisible(false);
						cbSelectPaymentAgreement.setVisible(false);
					}			
			}
		

		private void initCbSelectPaymentAgreement(AccountStatusDTO accountStatus) 
			{
				cbSelectPaymentAgreement.removeAll();
				
				// The first agreement is preselected unless a default agreement exists; if several
				// are marked default, the last one wins. On an empty list select(0) is ignored by
				// SWT.
				int selectIndex = 0;
				int i = 0;
				
				final PaymentAgreementLabelProvider lp = new PaymentAgreementLabelProvider();
				
				for (PaymentAgreementDTO agreement : accountStatus.getActiveAgreements())
					{
						cbSelectPaymentAgreement.add(lp.getText(agreement));
						// The display label doubles as the key that getSelectedPaymentAgreement
						// uses to read the DTO back.
						cbSelectPaymentAgreement.setData(lp.getText(agreement), agreement);
						if (agreement.isDefaultAgreement())
							selectIndex = i;
						i++;
					}
				
				cbSelectPaymentAgreement.select(selectIndex);	
			}
		

		private void initCbSelectAccount(AccountStatusDTO accountStatus) 
			{
				cbSelectAccount.removeAll();
				
				int selectIndex = 0;
				int i = 0;
				
				for (AccountReceivableDTO account : accountStatus.getAccounts())
					{
						cbSelectAccount.add(getAccountNameByType(account));
						cbSelectAccount.setData(getAccountNameByType(account), account);
						
						// Preselects the account whose type matches the wizard's default account
						// type; the last match wins, and index 0 is used when none matches or
						// there is no default.
						if ( ((wizard.getDefaultAccountForCreditNote() != null) && (wizard.getDefaultAccountForCreditNote().getAccountType().equals(account.getAccountType())) )) 
							selectIndex = i;
						
						// The rows are shown as soon as any listed account qualifies, whichever
						// account ends up selected; the selection listener adjusts them later.
						if ( (account.getAccountType() == AccountReceivableType.PAYMENT) && (account.isManualCollectionAllowed() == true) )
							{
								lbMarkAsCollected.setVisible(true);
								chMarkAsCollected.setVisible(true);
								
								lbSelectPaymentAgreement.setVisible(true);
								cbSelectPaymentAgreement.setVisible(true);
							}
						i++;
					}
				
				cbSelectAccount.select(selectIndex);	
			}
		
		
		 private String getAccountNameByType(AccountReceivableDTO accountReceivableDTO)
			 {
				 // Builds the display name as the localized account type, " - ", and the account
				 // key's receivable login name; this is also the setData key.
				 String accountName = ClientBundleHandleFactory.getGeneral().getText(accountReceivableDTO.getAccountType().getResourceKeyName());
				 return accountName + " - " + accountReceivableDTO.getAccountKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE);
			 }
		 
			
		 public String getReason()
			{
				return txCreditNoteReason.getText();
			}
		 
		 
		 public String getHeaderText()
			{
				return txHeaderText.getNulledText();
			}
		 
		 
		 public boolean getMarkAsCollected() 
			 {
				 // Outside a free credit note the answer is false without touching the account
				 // combo.
				 if ( !wizard.pageStart.isFreeCreditNoteSelected() ) 
					 {
						 return false;
					 }
				 AccountReceivableDTO arDTO = (AccountReceivableDTO) cbSelectAccount.getData(cbSelectAccount.getText());			 
				 if ( (arDTO.getAccountType() == AccountReceivableType.PAYMENT) && (arDTO.isManualCollectionAllowed() == true) ) 
					 {
						 // The checkbox counts only for a PAYMENT account with manual collection,
						 // so a box checked earlier and then hidden by switching accounts is
						 // ignored.
						 return chMarkAsCollected.getSelection(); 
					 }
				 else
					 {
						 return false;
					 }
			 }
		 
		 
		 public AccountReceivableDTO getSelectedAccountReceivable() 
			 {
				 AccountReceivableDTO selectedAccount = (AccountReceivableDTO) cbSelectAccount.getData(cbSelectAccount.getText());
				 
				 // No stored data for the current text, as when the combo was never filled, yields
				 // the wizard's default account.
				 if (selectedAccount == null)
					 return wizard.getDefaultAccountForCreditNote();
				 else 
					 return selectedAccount;
			 }
			 
		 
		 public Optional<FederatedIntegerSubKey> getSelectedPaymentAgreement()
		 	{
				final PaymentAgreementDTO paymentAgreement = (PaymentAgreementDTO) cbSelectPaymentAgreement.getData(cbSelectPaymentAgreement.getText());
				
				log.debug("paymentAgreement: {}, text: {}", paymentAgreement, cbSelectPaymentAgreement.getText());
				
				AccountReceivableDTO selectedAccountReceivable = getSelectedAccountReceivable();
				
				// An agreement ID is returned only when the effective account is a PAYMENT account
				// and an agreement is selected; otherwise the result is absent.
				if ( (selectedAccountReceivable != null) && (selectedAccountReceivable.getAccountType() == AccountReceivableType.PAYMENT) && (paymentAgreement != null) )
					return Optional.of(paymentAgreement.getID());
				else 
					return Optional.absent();
		 	}
		 
		 
		public SimpleDate getDateBackInTime()
			{
				// Unlike getNextPage, the date is read here whether or not the combo is visible.
				Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable() 
					{
						@Override
						public void run() 
							{
								dateBackInTime = dcbDateBackInTime.getDate();
							}
					});
		
				// Only a date before today counts as booking back in time
				if (dateBackInTime != null && ! dateBackInTime.before(getCurrentDateWithoutTime()))
					dateBackInTime = null;
				
				// With today the 10th, a chosen 9th is returned, while the 10th or any later date
				// gives null.
				return dateBackInTime;
			}
	}
