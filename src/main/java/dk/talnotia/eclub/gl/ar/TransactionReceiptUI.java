/*
 * Shows one transaction receipt in a read-only dialog and offers receipt printing, PDF output,
 * invoice printing, emailing and a jump to the related person or company. The constructor stores
 * the receipt, builds the widgets in createUI, then fills them in initData, which composes the
 * receipt text and attaches enablement conditions to the print buttons. Several conditions read
 * the receipt and the mutable invoiceReference field each time they are evaluated. Printing an
 * invoice refreshes that field and rebuilds the invoice button's conditions. The shared clearance
 * condition gates both the PDF and invoice buttons, and the PDF listener prints a stored document
 * instead of composing a new one when clearance applies.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.FeatureFlagCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;
import com.dorviren.clublead.server.system.FeatureFlag;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.ReceiptPrinterAvailableCondition;
import dk.talnotia.eclub.cr.ReprintInvoiceAllowedCondition;
import dk.talnotia.eclub.cr.ReprintSalesReceiptAllowedCondition;
import dk.talnotia.eclub.creditnote.CustomerCreditNoteFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog over one TransactionReceipt; every button, condition and listener reads this single
 * receipt, which stays fixed for the dialog's lifetime.
 */
public class TransactionReceiptUI extends UIDialog {

	/**
	 * Bundle key passed to getGeneralText for the view-person button label.
	 */
	private static final String VIEW_PERSON = "viewPerson";
	
	private final TransactionReceipt transactionReceipt;
	/**
	 * Starts as the receipt's invoice reference and is replaced after an invoice is printed,
	 * because the invoice button's conditions depend on whether a reference exists.
	 */
	private String invoiceReference;
	
	private ClubLeadButton btClose;
	private ClubLeadButton btPrintReceipt;
	private ClubLeadButton btViewPerson;
	private ClubLeadButton btPrintInvoice;
	private ClubLeadButton btPrintPDF;
	private Text txBookKeepingDate;
	private Text txAmount;
	private Text txText;
	private Text txDetails;
	/**
	 * Center's system property for printing the VAT specification by default; set in createUI and
	 * read by initTemplate, so createUI must run first.
	 */
	private Boolean defaultPrintVatSpecification;
	private ClubLeadButton btPrintVatSpecification;

	/**
	 * Evaluated through getClearanceStatus, so it agrees with the PDF listener's clearanceNeeded
	 * check on which data types carry a status.
	 */
	private final ICondition condRequireClearance = new SimpleCondition(getCustomText("condRequireClearance")) {

		@Override
		protected boolean isValid() {
			// Template data is read without the VAT flag. Data other than an invoice or credit note
			// always passes. An invoice or credit note passes only with a printable clearance
			// status; a missing status keeps the PDF and invoice buttons disabled.
			final Formattable templateData = transactionReceipt.getTemplateData();
			if (!(templateData instanceof InvoiceDTO) && !(templateData instanceof CreditNoteDTO)) {
				return true;
			}
			final Optional<ClearanceStatus> clearanceStatus = getClearanceStatus(templateData);
			return clearanceStatus.map(ClearanceStatus::isPrintable).orElse(false);
		}
	};
	
	public TransactionReceiptUI(final Shell shell, final TransactionReceipt transaction) {
		super(shell);
		if (transaction == null)
			throw new NullPointerException("Transaction receipt cannot be null");

		this.transactionReceipt = transaction;
		this.invoiceReference = transaction.getInvoiceReference();

		// createUI must come before initData because initData writes into the text widgets and
		// reads defaultPrintVatSpecification, both of which are created there.
		createUI();
		initData();
	}

	/**
	 * Display the loaded transaction receipt data.
	 */
	private void initData() {
		txBookKeepingDate.setText(DateTools.dateAndTimeToString(transactionReceipt.getTime()));
		// The amount is formatted without a symbol, followed by a space and the currency symbol of
		// the receipt's center.
		txAmount.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(transactionReceipt.getAmount()) + " " + CurrencyTools.getCurrencySymbol(transactionReceipt.getCenterId()));
		// defaultString turns a null text into an empty string before it reaches the field.
		txText.setText(StringUtils.defaultString(transactionReceipt.getText()));

		initTemplate();
	}

	private void initTemplate() {
		// The details view first follows the center's default VAT setting; toggling the checkbox
		// later recomposes it with the checkbox state.
		initTemplateText(defaultPrintVatSpecification);
		// PDF printing needs the center's normal template for this template type; the message key
		// and the template type's text describe the missing template when the condition fails.
		btPrintPDF.setCondition(TemplateClientUtil.isNormalAvailable(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType()),"condNormalTemplateNotAvailable",getGeneralText(transactionReceipt.getTemplateType()));
		btPrintPDF.addCondition(condRequireClearance);
		
		// Passing the receipt's recorded print time adds the reprint restriction only when the
		// receipt was printed before.
		resetPrintReceiptButtonEnablementCondition(transactionReceipt.getPrintTime());
		resetPrintInvoiceButtonEnablementCondition();
	}

	private void initTemplateText(final boolean printVatSpecification) {
		// Composes the receipt text for the receipt's center and template type from data built
		// with or without the VAT specification.
		String receipt = ReceiptUtil.compose(
				transactionReceipt.getCenterId(),
				transactionReceipt.getTemplateType(),
				transactionReceipt.getTemplateData(printVatSpecification),
				null,
				false);

		// A null result leaves the details field as it was.
		if (receipt != null) {
			// Printer layout tags are stripped and bundle references resolved, so the field shows
			// readable text instead of printer markup.
			receipt = ReceiptPrinterUtil.getInstance().removeLayoutTags(receipt);
			receipt = TextTools.replaceBundleReferencesInText(receipt, ".");
			txDetails.setText(receipt);
		}
	}

	@Override
	protected void createUI() {
		shell.setSize(ScalingTools.scalePixel(700), ScalingTools.scalePixel(572));

		FormComposer formComposer = new FormComposer(shell);
		formComposer.useBottomComposite(false);
		formComposer.addHeaderLabel(getCustomText("lbTransactionReceipt"));

		formComposer.initComponents();

		final Composite mainComposite = formComposer.getMainComposite();
		// Four columns: date and amount share one row as label, field, label, field; the text
		// field spans three columns after its label, and the details label, details field and
		// buttons each span all four.
		mainComposite.setLayout(new GridLayout(4, false));

		Label lbBookKeepingDate = new Label(mainComposite, SWT.NONE);
		lbBookKeepingDate.setText(getGeneralText("_eClub_BOOK_TIME"));
		txBookKeepingDate = new Text(mainComposite, SWT.BORDER);
		txBookKeepingDate.setEditable(false);
		txBookKeepingDate.setBackground(Colors.defaultBackground());

		Label lbAmount = new Label(mainComposite, SWT.NONE);
		lbAmount.setText(getGeneralText("_eClub_AMOUNT"));
		txAmount = new Text(mainComposite, SWT.BORDER);
		txAmount.setEditable(false);
		txAmount.setBackground(Colors.defaultBackground());

		Label lbText = new Label(mainComposite, SWT.NONE);
		lbText.setText(getGeneralText("_eClub_TEXT"));
		txText = new Text(mainComposite, SWT.BORDER);
		txText.setEditable(false);
		txText.setBackground(Colors.defaultBackground());
		// Let the text field span the remaining columns
		txText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(3, 1).create());
    
		Label lbDetails = new Label(mainComposite, SWT.NONE);
		lbDetails.setText(getGeneralText("_eClub_DETAILS"));
		lbDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(4, 1).create());
    
		txDetails = new Text(mainComposite, SWT.BORDER | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		txDetails.setFont(Fonts.receipt());
		txDetails.setEditable(false);
		txDetails.setBackground(Colors.defaultBackground());
		txDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(4, 1).create());

		final ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(4, 1).create());

		// Close sits on the right; the other buttons are added to the left in this order.
		btClose = buttonComposite.addRight(getGeneralText("_eClub_CLOSE"));

		// The view-person button exists only when the receipt has a person key, so its listener is
		// attached only when the button is non-null.
		if (transactionReceipt.getPersonKey() != null) {
			btViewPerson = buttonComposite.addLeft(getGeneralText(VIEW_PERSON), ShockIconsImageDescriptor.INFO_16);
		}
		btPrintPDF = buttonComposite.addLeft(getGeneralText("_eClub_PRINT_PDF"), ShockIconsImageDescriptor.PRINT_16);
		btPrintReceipt = buttonComposite.addLeft(getGeneralText("_eClub_PRINT_RECEIPT"), ShockIconsImageDescriptor.PRINT_16);
		btPrintInvoice = buttonComposite.addLeft(getGeneralText("_eClub_PRINT_SALES_RECEIPT_INVOICE"), ShockIconsImageDescriptor.PRINT_16);
		
		// The email action brings its own visibility and enablement conditions; actionEmail is
		// already initialized here because createUI runs from the constructor body, after the
		// field initializers.
		buttonComposite.addLeft(actionEmail);
		
		btPrintVatSpecification = buttonComposite.addLeft(getCustomText("printVatSpecification"), SWT.CHECK);
		defaultPrintVatSpecification =
				DataCache.getSystemPropertyValue(SystemPropertyKey.PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT,
						ScopeProvider.getGlobal().getCenter(transactionReceipt.getCenterId()));
		
		// With the default on, the box is checked and hidden, so the VAT specification is always
		// included; with it off, the box is shown unchecked and the user may opt in.
		btPrintVatSpecification.setSelection(defaultPrintVatSpecification);
		btPrintVatSpecification.setVisible(!defaultPrintVatSpecification);

		initListeners();
	}

	private void initListeners() {
    /*
		 * Listener for the close button.
		 */
		btClose.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}

		});

		/*
		 * Listener for the print receipt button.
		 */
		btPrintReceipt.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// The VAT checkbox state decides whether the printed data includes the VAT
				// specification.
				Formattable templateData = transactionReceipt.getTemplateData(btPrintVatSpecification.getSelection());
				if (transactionReceipt.getTemplateType() == TemplateType.CUSTOMER_RECEIPT) {
					InvoiceDTO invoice = (InvoiceDTO) templateData;
					// Customer receipts and credit notes print with the center taken from the DTO
					// rather than the receipt's center id.
					ReceiptUtil.print(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice, true);
					// The invoice's print time is passed on so the reprint restriction is added to
					// this button after the first print; credit notes and other types keep their
					// existing conditions.
					resetPrintReceiptButtonEnablementCondition(invoice.getPrintTime());
				} else if (transactionReceipt.getTemplateType() == TemplateType.CUSTOMER_CREDIT_NOTE) {
					CreditNoteDTO creditNote = (CreditNoteDTO) templateData;
					ReceiptUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote, true);
				} else {
					ReceiptUtil.print(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType(), templateData, true);
				}

			}

		});

		/*
		 * Listener for the print invoice button.
		 */
		btPrintInvoice.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Reads the data without the VAT flag and treats it as an invoice; the button's
				// conditions require the customer receipt template type.
				InvoiceDTO invoice = (InvoiceDTO) transactionReceipt.getTemplateData();
				final FederatedIntegerKey invoiceKey = invoice.getInvoiceKey();
				
				// If we have generated the invoice before and stored the receipt document, we take that document and print it.
				InvoiceDocument document = BaseGLControl.getExistingInvoiceDocument(invoice.getKey());
				
				if (document == null)
					// No receipt document exists, so we must create a receipt document and print it
					document = BaseGLControl.generateInvoiceDocument(invoice);
				// printInvoice prints only a non-null document and then refreshes the reference;
				// the server notification on the next line follows in either case.
				printInvoice(invoiceKey, document);
				FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(invoiceKey, invoice.getFiscalReference());
			}

		});

    /*
		 * Listener for the print pdf.
     */
		btPrintPDF.addSelectionListener(new PrintPdfAdapter());

		if (btViewPerson != null) {
			btViewPerson.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(final SelectionEvent e) {
          PersonBasedDTO person;

          // With purchaser keys, the keys are copied into a new list and the receipt's person key
          // is put first when missing. Example: purchasers [A, B] with person key C give [C, A,
          // B]; purchasers [C] give just [C].
          if (transactionReceipt.getPurchaserKeys() != null) {
						final ArrayList<FederatedIntegerKey> keys =
								new ArrayList<FederatedIntegerKey>(transactionReceipt.getPurchaserKeys());

						if (!keys.contains(transactionReceipt.getPersonKey())) {
              keys.add(0, transactionReceipt.getPersonKey());
            }

						final List<PersonBasedDTO> items = new ArrayList<>();
						for (final FederatedIntegerKey key : keys) {
              items.add(PersonDataCache.getInstance().getPersonBasedDTO(key));
            }
            person = items.get(0);

            // A single entry opens directly; two or more open a picker, and closing it without a
            // selection cancels the navigation.
            if (items.size() > 1) {
                final QuickPickController<PersonBasedDTO> pickPerson = new QuickPickController<>(getShell(), items);
                pickPerson.open();
                if (pickPerson.getSelectedItem() == null) {
                  return;
                }

                person = pickPerson.getSelectedItem();
            }
          } else {
            person = PersonDataCache.getInstance().getPersonBasedDTO(transactionReceipt.getPersonKey());
          }

          // Companies open in the company app's details tab, people in the person app's details
          // tab by their person key.
          if (person.isCompany()) {
            Main.getInstance().getMainWindow().getCompanyApp().showForCompany(person, CompanyTab.DETAILS);
          } else {
            Main.getInstance().getMainWindow().getPersonApp().showForPerson(person.getPersonKey(), PersonTab.DETAILS);
          }
        }
			});
		}
    
    btPrintVatSpecification.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(final SelectionEvent e) {
          // Only recomposes the on-screen text; the print actions read the checkbox again when
          // they run.
          initTemplateText(btPrintVatSpecification.getSelection());
        }
      });

	}

	private void printInvoice(final FederatedIntegerKey invoiceKey, final InvoiceDocument document) {
		// Nothing happens for a missing document. After printing, the invoice reference is
		// reloaded from the transaction receipt for the invoice key, and the invoice button's
		// conditions are rebuilt so the reprint and reference checks see the new value.
		if (document != null) {
			DocumentUtil.print(document.getMIMEDocument());
			invoiceReference = BaseGLControl.getTransactionReceiptFromInvoiceKey(invoiceKey).getInvoiceReference();
			resetPrintInvoiceButtonEnablementCondition();
		}
	}

	private void resetPrintReceiptButtonEnablementCondition(final Long printTime) {
		// The template check comes first through setCondition, receipt printer availability is
		// always added, and the center's reprint permission only when printTime is non-null,
		// meaning the receipt has been printed.
		btPrintReceipt.setCondition(
				TemplateClientUtil.isReceiptAvailable(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType()),
				"condReceiptTemplateNotAvailable",
				getGeneralText(transactionReceipt.getTemplateType()));
		btPrintReceipt.addCondition(new ReceiptPrinterAvailableCondition());
		if (printTime != null) {
			btPrintReceipt.addCondition(new ReprintSalesReceiptAllowedCondition(transactionReceipt.getCenterId()));
		}
	}

	private final ClubLeadAction actionEmail = new ClubLeadAction(getGeneralText("_eClub_EMAIL_RECEIPT"), ShockIconsImageDescriptor.ENVELOPE_16) {
    @Override
    public void run() {
			// Builds the data with the current VAT choice but sends only the invoice key to the
			// server.
			final InvoiceDTO invoice = (InvoiceDTO) transactionReceipt.getTemplateData(btPrintVatSpecification.getSelection());
			FacadeClient.blocking(CustomerInvoiceFacade.class).sendInvoiceByEmail(invoice.getKey());
    }
    
    @Override
    public Collection<ICondition> getVisibilityConditions() {
      // The action is shown only while the EMAIL_RECEIPT_FRAMEWORK feature flag is on.
      return Collections.singletonList(new FeatureFlagCondition(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK));
    }

		// Fails when the receipt has no person key; otherwise fetches the customer for that key
		// and passes when the customer's email is non-null.
		private SimpleCondition condMemberHasEmail() {
        return new SimpleCondition(getCustomText("condEmailNotConfigured")) {
          @Override
            protected boolean isValid() {
            final PersonKey payerKey = PersonKey.orNull(transactionReceipt.getPersonKey());
                if (payerKey != null)
                    return FacadeClient.blocking(PersonFacade.class).getCustomer(payerKey.toFederatedIntegerKey()).getEmail() != null;
                else
                    return false;
            }
        };
    }
    
    @Override
    public Collection<ICondition> getEnablementConditions() {
			// Fresh instances of the email and customer-receipt conditions are built on each call;
			// the two field conditions are read at call time, so their later declaration does not
			// matter.
			return Arrays.asList(condMemberHasEmail(), condEventConfigured, condIsReceiptAvailable, condTransactionNotCustomerReceipt());
    }
  };

    
	/**
	 * Passes when a receipt template exists for the receipt's center and template type; used by
	 * the email action.
	 */
	private final ICondition condIsReceiptAvailable = new SimpleCondition() {
		@Override
		protected boolean isValid() {
			return TemplateClientUtil.isReceiptAvailable(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType());
		}
	};

	/**
	 * Asks the messaging service for configurations of the improved sales receipt email event at
	 * the receipt's center and passes when at least one exists.
	 */
	private final ICondition condEventConfigured = new SimpleCondition(getCustomText("condEventNotConfigured")) {
		@Override
		protected boolean isValid() {
			CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(transactionReceipt.getCenterId());
			List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class).getAvailableMessageConfigurations(centerInfo, EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL);
			return !eventConfigs.isEmpty();
		}
	};

	private SimpleCondition condTransactionNotCustomerReceipt() {
		return new SimpleCondition(getCustomText("condTransactionNotCustomerReceipt")) {
			@Override
			protected boolean isValid() {
				// Passes only for the customer receipt template type; shared by the email action
				// and the invoice button.
				return transactionReceipt.getTemplateType() == TemplateType.CUSTOMER_RECEIPT;
			}
		};
	}

	private void resetPrintInvoiceButtonEnablementCondition() {
		// The invoice button needs the center's normal improved sales receipt template; the
		// conditions after it are added anew each time this method runs after printing.
		btPrintInvoice.setCondition(
				TemplateClientUtil.isNormalAvailable(transactionReceipt.getCenterId(), TemplateType.IMPROVED_SALES_RECEIPT),
				"condInvoiceTemplateNotAvailable",
				TemplateType.IMPROVED_SALES_RECEIPT.getExternalName());

		final ICondition salesReceiptCondition = condTransactionNotCustomerReceipt();
		btPrintInvoice.addCondition(salesReceiptCondition);

		final ICondition condCustomerSale = new SimpleCondition(getCustomText("condCustomerSale")) {
			@Override
			protected boolean isValid() {
				// Fails for receipts with no person key.
				return transactionReceipt.getPersonKey() != null;
			}
		};
		btPrintInvoice.addCondition(condCustomerSale);

		// Boolean.TRUE.equals keeps a null or false property from adding the reference check.
		if (Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST, CenterKey.of(transactionReceipt.getCenterId())))) {
			// Reads invoiceReference at evaluation time, so it becomes valid once printInvoice
			// stores a new reference.
			btPrintInvoice.addCondition(new SimpleCondition(getCustomText("condInvoiceRefGenerated")) {
				@Override
				protected boolean isValid() {
					return StringUtils.isNotEmpty(invoiceReference);
				}
			});
		}

		// Decided when this method runs: an existing reference means an invoice was issued before,
		// so the center's reprint permission is required.
		if (StringUtils.isNotEmpty(invoiceReference)) {
			btPrintInvoice.addCondition(new ReprintInvoiceAllowedCondition(transactionReceipt.getCenterId()));
		}

		// Added last so clearance is checked on the invoice button as on the PDF button.
		btPrintInvoice.addCondition(condRequireClearance);
	}

	/**
	 * Wraps the clearance status of an invoice or credit note; empty when the status is null or
	 * the data is of another type.
	 */
	private static Optional<ClearanceStatus> getClearanceStatus(final Formattable templateData) {
		if (templateData instanceof InvoiceDTO) {
			return Optional.ofNullable(((InvoiceDTO) templateData).getClearanceStatus());
		} else if (templateData instanceof CreditNoteDTO) {
			return Optional.ofNullable(((CreditNoteDTO) templateData).getClearanceStatus());
		} else {
			return Optional.empty();
		}
	}

	/**
	 * Chooses between printing the stored document and composing a fresh one, based on the
	 * clearance status of the data read without the VAT flag.
	 */
	private class PrintPdfAdapter extends SelectionAdapter {

		@Override
		public void widgetSelected(final SelectionEvent e) {
			if (clearanceNeeded()){
				printExistingReceipt();
			} else {
				printReceipt();
			}
		}

		private boolean isCustomerReceipt() {
			return transactionReceipt.getTemplateType() == TemplateType.CUSTOMER_RECEIPT;
		}

		private boolean isCreditNote() {
			return transactionReceipt.getTemplateType() == TemplateType.CUSTOMER_CREDIT_NOTE;
		}

		private boolean clearanceNeeded() {
			final Optional<ClearanceStatus> clearanceStatus = getClearanceStatus(transactionReceipt.getTemplateData());
			// An empty status or NOT_NEEDED both mean no clearance, so the document is composed
			// anew.
			return clearanceStatus.isPresent() && clearanceStatus.get() != ClearanceStatus.NOT_NEEDED;
		}

		private void printExistingReceipt() {
			// Template types other than customer receipt and credit note print nothing on this
			// path.
			if(isCustomerReceipt()) {
				printExistingInvoice();
			} else if (isCreditNote()) {
				printExistingCreditNote();
			}
		}

		private void printExistingInvoice() {
			final InvoiceDTO invoice = (InvoiceDTO) transactionReceipt.getTemplateData();
			// The stored document is printed as is; unlike the invoice button, no new document is
			// generated when none exists, and the server is notified only when a document was
			// found.
			InvoiceDocument document = BaseGLControl.getExistingInvoiceDocument(invoice.getKey());
			final FederatedIntegerKey invoiceKey = invoice.getInvoiceKey();
			printInvoice(invoiceKey, document);
			if (document != null) {
				FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(invoiceKey, invoice.getFiscalReference());
			}
		}

		private void printExistingCreditNote() {
			final CreditNoteDTO creditNoteDTO = (CreditNoteDTO) transactionReceipt.getTemplateData();
			// The credit note id is converted to a CreditNoteKey to fetch the stored document,
			// while the printing notification uses the id directly.
			CreditNoteKey creditNoteKey = CreditNoteKey.fromFederatedIntegerKey(creditNoteDTO.getCreditNoteId());
			CreditNoteMIMEDocument document = FacadeClient.blocking(CustomerCreditNoteFacade.class).getExistingCreditNoteDocument(creditNoteKey);
			DocumentUtil.print(document.getMIMEDocument());
			FacadeClient.blocking(SalesFacade.class).notifyPrintingCreditNote(creditNoteDTO.getCreditNoteId(), creditNoteDTO.getFiscalReference());
		}

		private void printReceipt() {
			// Composes with the current VAT choice; customer receipts and credit notes use the
			// center of the DTO and notify the server after printing, other types only print with
			// the receipt's center.
			final Formattable templateData = transactionReceipt.getTemplateData(btPrintVatSpecification.getSelection());
			if (isCustomerReceipt()) {
				InvoiceDTO invoice = (InvoiceDTO) templateData;
				DocumentUtil.print(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice, true);
				FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(invoice.getInvoiceKey(), invoice.getFiscalReference());
			} else if (isCreditNote()) {
				CreditNoteDTO creditNote = (CreditNoteDTO) templateData;
				DocumentUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);
				FacadeClient.blocking(SalesFacade.class).notifyPrintingCreditNote(creditNote.getCreditNoteId(), creditNote.getFiscalReference());
			} else {
				DocumentUtil.print(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType(), templateData);
			}
		}
	}

}
