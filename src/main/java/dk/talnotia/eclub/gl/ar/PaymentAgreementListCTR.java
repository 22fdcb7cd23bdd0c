/*
 * Controls the payment-information screen for one customer: it loads the customer's payment
 * agreements, the other EFT payer, the company agreement and the company invoice-content plugin
 * from AccountReceivableFacade, caches them in fields, and serves them to PaymentAgreementListUI.
 * It runs either embedded under a MainAccountCTR, where customer, person and company questions go
 * to the parent, or standalone with a PersonDTO, where they are answered from that DTO. create
 * must build the UI before initData, selectingTab or any dialog-opening method runs, since they
 * all use ui. Cached agreement data is cleared with flushPaymentAgreementDTOs and reloaded lazily
 * on the next read.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.gl.ar.SetOtherPayerController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.PluginPropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.signature.SignActionFactory;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentAgreementListCTR extends UIControl implements TabCTR {

	private static final Logger log = LoggerFactory.getLogger(PaymentAgreementListCTR.class);

    private MainAccountCTR parent;
    private PaymentAgreementListUI ui;
    private EmptyUIDialog dialog;
    private PersonDTO personDTO;

    /**
     * Separate from otherEFTPayerDTO so a payer that loaded as null still counts as loaded and is
     * not fetched again.
     */
    private boolean otherEFTPayerLoaded = false;
    private OtherEFTPayerDTO otherEFTPayerDTO;
    private List<PaymentAgreementDTO> paymentAgreementDTOs;
    /**
     * Null means not fetched yet, while Optional.absent means fetched and the customer has no
     * default agreement.
     */
    private Optional<PaymentAgreementDTO> defaultPaymentAgreementDTO = null;
    /**
     * True when the company has its own invoice-content plugin stored on the server instead of the
     * system default.
     */
    private boolean overrideInvoiceContentProviderPlugin = false;
    private ClubLeadPluginDescriptor invoiceContentProviderPluginDescriptor;
    private List<ClubLeadPluginDescriptor> invoiceContentProviderPluginList;
    private PropertyConfiguration invoiceContentProviderPluginConfiguration;
    /**
     * Stays absent unless loadCompanyAgreement finds a corporate family member with an agreement
     * reference.
     */
    private Optional<CompanyAgreementDTO> companyAgreement = Optional.absent();

    /**
     * Standalone mode: parent stays null and personDTO is set, so isCompany, getCustomerKey and
     * getPersonDTO answer from this DTO.
     */
    public PaymentAgreementListCTR(PersonDTO personDTO) {
        this.personDTO = personDTO;
    }

    /**
     * Embedded mode: personDTO stays null, so the customer getters delegate to the parent account
     * controller.
     */
    public PaymentAgreementListCTR(MainAccountCTR parent) {
        super(parent.getMode());
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        ui = new PaymentAgreementListUI(composite, this);
        ui.createUI();
    }

    /**
     * One blocking call returns both the other payer and the agreement list, and marking the payer
     * loaded stops getOtherEFTPayerDTO from fetching it again. The company agreement and plugin
     * fields are filled before ui.initData so the UI reads current values.
     */
    public void initData() {
		PaymentAgreementsViewDTO paymentAgreementsViewDTO = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreementsViewDTO(getCustomerKey());
		otherEFTPayerDTO = paymentAgreementsViewDTO.getOtherEFTPayerDTO();
        otherEFTPayerLoaded = true;
        paymentAgreementDTOs = paymentAgreementsViewDTO.getPaymentAgreementDTOs();

		loadCompanyAgreement();

        initInvoiceContentPlugin();
        ui.initData();
    }

    /**
     * Fetches the agreement only for a non-company customer whose person type is CORPORATE with
     * relation CORPORATE_FAMILY and whose company relation holds an agreement reference; in any
     * other case the field keeps its earlier value.
     */
    private void loadCompanyAgreement() {
		if(this.isCompany()) {
			return; // we do not need any of this here
		}

		boolean isFamilyOfCorporate = PersonType.CORPORATE.equals(getPersonDTO().getPersonType()) && CorporateRelationType.CORPORATE_FAMILY.equals(getPersonDTO().getCorporateRelationType());
		// Both isPresent checks guard the two get calls inside the facade provider below.
		boolean hasCorporateAgreement = getPersonDTO().getCompanyRelation().isPresent() && getPersonDTO().getCompanyRelation().get().getCompanyAgreement().isPresent();
		if(isFamilyOfCorporate && hasCorporateAgreement) {
			companyAgreement = FacadeCaller.callFacade(CompanyFacade.class, "Loading company agreement", new IFacadeCallerProvider<CompanyFacade, Optional<CompanyAgreementDTO>>() {
				@Override
				public Optional<CompanyAgreementDTO> callFacade(CompanyFacade facade) throws EJBException {
					CompanyAgreementRef ref = getPersonDTO().getCompanyRelation().get().getCompanyAgreement().get();
					CompanyAgreementDTO agreement = facade.getCompanyAgreement(ref.getKey());
					return Optional.of(agreement);
				}
			});
		}
    }

	public Optional<CompanyAgreementDTO> getCompanyAgreement(){
		return this.companyAgreement;
	}

    /**
     * Runs only for companies. A non-null override factory from the server sets the override flag
     * and supplies descriptor and configuration; otherwise both come from the default value of the
     * INVOICE_CONTENT_PROVIDER_COMPANY system property. The selectable plugin list always comes
     * from that property type.
     */
    private void initInvoiceContentPlugin() {
        if (!isCompany()) {
            return;
        }

        final ClubLeadPluginFactory<InvoiceContentProviderPlugin> invoiceContentProvider =
                FacadeCaller.callFacade(AccountReceivableFacade.class, "Saving invoice content plugin", new IFacadeCallerProvider<AccountReceivableFacade, ClubLeadPluginFactory<InvoiceContentProviderPlugin>>() {
                    @Override
                    public ClubLeadPluginFactory<InvoiceContentProviderPlugin> callFacade(AccountReceivableFacade facade) throws EJBException {
                        return facade.getOverrideCompanyInvoiceContent(getCustomerKey());
                    }
                });

        overrideInvoiceContentProviderPlugin = invoiceContentProvider != null;
        // Unchecked cast; the property key's type is taken to be a plugin property for invoice
        // content providers.
        PluginPropertyType<InvoiceContentProviderPlugin> invoiceContentPropertyType = (PluginPropertyType<InvoiceContentProviderPlugin>) SystemPropertyKey.INVOICE_CONTENT_PROVIDER_COMPANY.getPropertyType();

        ClubLeadPluginDescriptor<?> invoicePluginDescriptor = invoiceContentPropertyType.getDefaultValue().getDescriptor();
        PropertyConfiguration invoicePropertyConfiguration = invoiceContentPropertyType.getDefaultValue().getConfiguration();
        if (overrideInvoiceContentProviderPlugin) {
            invoicePluginDescriptor = invoiceContentProvider.getDescriptor();
            invoicePropertyConfiguration = invoiceContentProvider.getConfiguration();
        }

        invoiceContentProviderPluginList = Lists.newArrayList(invoiceContentPropertyType.getAvailablePluginDescriptors());
        invoiceContentProviderPluginDescriptor = invoicePluginDescriptor;
        invoiceContentProviderPluginConfiguration = invoicePropertyConfiguration;
    }

    /**
     * The new choice is always kept locally, with a null configuration replaced by an empty one.
     * It is written to the server only when the override flag is set, and then the person cache
     * for the customer is flushed so cached data is reloaded. Example: with the flag false, only
     * the two fields change.
     */
    public void updateInvoiceContentPlugin(ClubLeadPluginDescriptor invoiceContentPlugin, PropertyConfiguration configuration) {
        invoiceContentProviderPluginDescriptor = invoiceContentPlugin;
        invoiceContentProviderPluginConfiguration = configuration != null ? configuration : new PropertyConfiguration();
        if (overrideInvoiceContentProviderPlugin) {
            final ClubLeadPluginFactory<InvoiceContentProviderPlugin> invoiceContentProviderPlugin = new ClubLeadPluginFactory<InvoiceContentProviderPlugin>(invoiceContentProviderPluginDescriptor, invoiceContentProviderPluginConfiguration);
            FacadeCaller.callFacade(AccountReceivableFacade.class, "Saving invoice content plugin", new IFacadeCaller<AccountReceivableFacade>() {
                @Override
                public void callFacade(AccountReceivableFacade facade) throws EJBException, ClientException {
                    facade.setOverrideCompanyInvoiceContent(getCustomerKey(), invoiceContentProviderPlugin);
                }
            });
            PersonDataCache.getInstance().flush(getCustomerKey());
        }
    }

    /**
     * Acts only when the override flag is already false. It clears the server override
     * asynchronously on the UI display, drops the local configuration and flushes the customer's
     * cached person data.
     */
    public void disableInvoiceContentPlugin() {
        if (!overrideInvoiceContentProviderPlugin) {
            FacadeCaller.callFacadeAsync(AccountReceivableFacade.class, new IFacadeCaller<AccountReceivableFacade>() {
                @Override
                public void callFacade(AccountReceivableFacade facade) throws EJBException, ClientException {
                    facade.setOverrideCompanyInvoiceContent(getCustomerKey(), null);
                }
            }, ui.getComposite().getDisplay());
            invoiceContentProviderPluginConfiguration = null;
            setOverrideInvoiceContentPlugin(false);
            PersonDataCache.getInstance().flush(getCustomerKey());
        }
    }

	/**
	 * A standalone controller always reports a person, never a company.
	 */
	public boolean isCompany() {
        if (personDTO != null) {
            return false;
        }
        return parent.isCompany();
    }
    public FederatedIntegerKey getCustomerKey() {
        if (personDTO != null) {
            // Converts the DTO's person key with PersonKey.orNull, so the result can be null.
            return PersonKey.orNull(personDTO.getPersonKey());
        }
        return parent.getCustomerKey();
    }

    public PersonDTO getPersonDTO() {
        if (personDTO != null) {
            return personDTO;
        }
        return parent.getPersonDTO();
    }

    protected CompanyDTO getCompanyDTO() {
        return parent.getCompanyDTO();
    }

    /**
     * Returns null in standalone mode even though a person is shown.
     */
    public MainAccountCTR getParent() {
        if (personDTO != null) {
            return null;
        }
        return parent;
    }

    public List<ClubLeadPluginDescriptor> getInvoiceContentProviderPluginList() {
        // Returns a copy so callers cannot change the stored list. The list is filled only by
        // initInvoiceContentPlugin for companies.
        return Lists.newArrayList(invoiceContentProviderPluginList);
    }

    public boolean isOverrideInvoiceContentProviderPlugin() {
        return overrideInvoiceContentProviderPlugin;
    }

    public PropertyConfiguration getInvoiceContentProviderPluginConfiguration() {
        return invoiceContentProviderPluginConfiguration;
    }

    public ClubLeadPluginDescriptor getInvoiceContentProviderPlugin() {
        return invoiceContentProviderPluginDescriptor;
    }

    @Override
    public String getTabKey() {
        return "TAB_Payment-info";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        otherEFTPayerLoaded = false;
        initData();
    }

    @Override
    public boolean selectingTab() {
        HardwareUtil.addShortcutListener(ui);
        ui.updateEnablements();
        return true;
    }

    @Override
    public boolean leavingTab() {
        HardwareUtil.removeShortcutListener(ui);
        return true;
    }

	public List<PaymentAgreementDTO> getPaymentAgreementDTOs(boolean showOnlyActive) {
		// A null list means flushed or never loaded, so it is fetched again with a blocking call.
		if (paymentAgreementDTOs == null) {
			paymentAgreementDTOs = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreementDTOs(getCustomerKey(), false, false);
        }
        // Builds a new list on each call, so filtering and sorting never change the cached list.
        List<PaymentAgreementDTO> agreements = new ArrayList<PaymentAgreementDTO>();
        for (PaymentAgreementDTO paymentAgreementDTO : paymentAgreementDTOs) {
            if (showOnlyActive && !paymentAgreementDTO.isActive()) {
                continue;
            }
            agreements.add(paymentAgreementDTO);
        }
        // Order: default agreement first, then active before inactive, then newest creation time
        // first. Example: A default and inactive, B active and newer, C active and older gives A,
        // B, C.
        Collections.sort(agreements, new Comparator<PaymentAgreementDTO>() {
            @Override
            public int compare(PaymentAgreementDTO o1, PaymentAgreementDTO o2) {
                if (o1.isDefaultAgreement() && !o2.isDefaultAgreement()) {
                    return -1;
                }
                if (o2.isDefaultAgreement() && !o1.isDefaultAgreement()) {
                    return 1;
                }
                if (!o1.isActive() && o2.isActive()) {
                    return 1;
                }
                if (!o2.isActive() && o1.isActive()) {
                    return -1;
                }
                return o2.getCreationDateTime().compareTo(o1.getCreationDateTime());
            }
        });
        return agreements;
    }

    /**
     * Both caches go back to null so the next getter calls fetch fresh data from the server.
     */
    protected void flushPaymentAgreementDTOs() {
        paymentAgreementDTOs = null;
        defaultPaymentAgreementDTO = null;
    }

    public Optional<PaymentAgreementDTO> getDefaultPaymentAgreement() {
        if (defaultPaymentAgreementDTO == null) {
			defaultPaymentAgreementDTO = FacadeClient.blocking(AccountReceivableFacade.class).getDefaultPaymentAgreement(getCustomerKey());
        }
        return defaultPaymentAgreementDTO;
    }

    /**
     * Returns null when there is no default agreement or it has no individual deduction day;
     * otherwise the day value is used as the key into the general text bundle.
     */
    public String getIndividualDeductionDateFormated() {
        String day = null;
        if( getDefaultPaymentAgreement().isPresent() && getDefaultPaymentAgreement().get().getIndividualDeductionDay() != null){
            day = ClientBundleHandleFactory.getGeneral().getText(getDefaultPaymentAgreement().get().getIndividualDeductionDay());
        }
        return day;
    }

    /**
     * English ordinal suffix for a day of the month; 11 to 13 are checked first because they end
     * in 1 to 3 but take "th". Example: 21 gives "st", 12 gives "th", 23 gives "rd". The argument
     * must not be null, since it is unboxed.
     */
    protected String getNth(Integer deductionDay) {
        if(deductionDay >= 11 && deductionDay <= 13) {
            return "th";
        } 
        switch(deductionDay % 10) { 
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

	public TableDataDTO getEFTLog(FederatedIntegerSubKey paymentAgreementKey) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		// On EJBException the error is handled and null returned; the finally block releases the
		// facade on every path.
		try {
			return facade.getEFTAccountLog(paymentAgreementKey);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Fetches data from server if not already done!
     */
    public OtherEFTPayerDTO getOtherEFTPayerDTO() {
        // When the fetch fails the flag stays false, so the next call tries the server again.
        if (otherEFTPayerLoaded) {
            return otherEFTPayerDTO;
        }
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			otherEFTPayerDTO = facade.getEFTPayerInformation(getCustomerKey());
            otherEFTPayerLoaded = true;
            return otherEFTPayerDTO;
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public boolean setOtherPayer(PersonBasedDTO otherPayerDTO) {
        // The local payer record is replaced only after the dialog completed and its receipts were
        // signed.
        if (!setOtherPayerInternal(otherPayerDTO)) {
            return false;
        }
        otherEFTPayerDTO = new OtherEFTPayerDTO(otherPayerDTO);
        return true;
    }

    public boolean removeOtherPersonAsEFTPayer() {
        if (!setOtherPayerInternal(null)) {
            return false;
        }
        // The local record is rebuilt with no person so the UI shows no other payer.
        otherEFTPayerDTO = new OtherEFTPayerDTO(null);
        return true;
    }

    private boolean setOtherPayerInternal(PersonBasedDTO otherPayerDTO) {
        // Passing null as the payer makes the same dialog remove the current other payer.
        SetOtherPayerController otherPayer = new SetOtherPayerController(ui.getComposite().getShell(), getCustomerKey(), otherPayerDTO);
        otherPayer.open();

        // A cancelled dialog or a missing receipt list returns false and leaves all state
        // unchanged.
        if (!otherPayer.isFinishedRight() || otherPayer.getReceipts() == null) {
            return false;
        }
		// Each receipt from the dialog is offered for signing; runIfValid decides whether its
		// action runs.
		for (Signable receipt : otherPayer.getReceipts()) {
			SignActionFactory.getSignAction(ui.getComposite().getShell(), receipt).runIfValid();
		}
        // Subscriptions depend on who pays, so the owning person controller's subscription cache
        // is flushed.
        getParent().getParentPersonCTR().flushSubscriptions();
        return true;
    }

	public void usePaymentAgreementAsDefault(FederatedIntegerSubKey paymentAgreementKey) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// The inner catch handles ClientException yet still flushes the agreements and reloads
			// the person; an EJBException skips both.
			try {
				facade.usePaymentAgreementAsDefault(paymentAgreementKey);
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
            flushPaymentAgreementDTOs();
            parent.reloadPerson();
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

	public void markAgreementAsFailed(FederatedIntegerSubKey paymentAgreementKey) {
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			// Records the employee of the active session; the agreement cache is flushed only when
			// the call succeeds.
			facade.markAgreementAsFailed(paymentAgreementKey, SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey());
            flushPaymentAgreementDTOs();
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * True when the customer is below the minimum EFT age from system properties, or the user
     * holds either other-payer permission at the customer's center. A missing birth date or a
     * company counts as old enough, so a permission is then needed. Example: minimum 18 and age 16
     * gives true with no rights; age 30 needs a right.
     */
    public boolean canAssignOtherPersonToOverAge() {
        boolean isOldEnoughForAgreement = true;
        SimpleDate birthDate = getPersonDTO().getBirthDate();
        if (birthDate == null
                || getPersonDTO().isCompany()) {
            isOldEnoughForAgreement = true;
        } else {
            int minimumEftAge = DataCache.getSystemPropertyValue(SystemPropertyKey.ACCOUNTRECEIVABLE_EFT_MIN_AGE, getCustomerCenter());
            isOldEnoughForAgreement = minimumEftAge <= DateTools.calculateAgeFromDate(birthDate);
        }
        return !isOldEnoughForAgreement
                || SecurityConditionUtil.validate(Actions.ASSIGN_PERSON_AS_OTHER_PAYER_FOR_ADULT, getCustomerCenter()).isOK()
				|| SecurityConditionUtil.validate(Actions.ASSIGN_COMPANY_AS_OTHER_PAYER, getCustomerCenter()).isOK();

    }

	/**
	 * Builds a standalone dialog with a close button at the bottom and a composite filling the
	 * space from the top to 10 pixels above it, then builds the normal UI in it. The Shell
	 * parameter shadows the parent field. openWindow needs this to have run first.
	 */
	public void create(Shell parent) {
		dialog = DialogFactory.getEmptyDialog(parent);
		dialog.getShell().setText(getCustomText("Lb_Customer_need_a_valid_EFT_account"));
		dialog.setDialogSize(ScalingTools.scalePixel(600), ScalingTools.scalePixel(572));

        Button btClose = new Button(dialog.getShell(), SWT.PUSH);
		btClose.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.addVerticalAlignedLeadingControl(btClose, 45, 55, SWT.BOTTOM);

		btClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				dialog.close();
			}
		});

		Composite composite = new Composite(dialog.getShell(), SWT.NONE);
		composite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(btClose, -10)));
		create(composite);
	}

	public void openWindow() {
		dialog.open();
	}

	/**
	 * @return CenterInfo does currently use person/company in context center.
	 */
	public CenterInfo getCustomerCenter() {
        // A customer without a key falls back to the center held in DataCache; otherwise the
        // center comes from the key's cmpCenter.
        if (getCustomerKey() == null) {
            // NO - Customer
            return DataCache.getCenter();
        }
        return ScopeProvider.getGlobal().getCenter(getCustomerKey().cmpCenter);
    }

	public int getCustomerCenterId() {
        return getCustomerCenter().getId();
    }

    /**
     * A company customer pays through its CompanyDTO, any other customer through its PersonDTO.
     */
    public PersonBasedDTO getPayer() {
        return isCompany() ? getCompanyDTO() : getPersonDTO();
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.PERSON_PAYMENT_AGREEMENT_PAGE;
    }

    public void setOverrideInvoiceContentPlugin(boolean overrideInvoiceContentPlugin) {
        this.overrideInvoiceContentProviderPlugin = overrideInvoiceContentPlugin;
    }

    /**
     * Sets the flag on the PersonDTO in place and pushes it to the person cache; for a company
     * nothing changes and only a warning is logged.
     */
    public void setPreferInvoiceByEmailOnPerson(boolean selection) {
        if (!isCompany()) {
            PersonDTO newPerson = getPersonDTO();
            newPerson.setPreferInvoiceByEmail(selection);
            PersonDataCache.getInstance().updatePerson(newPerson);
        } else {
            log.warn("You can only update PreferInvoiceByEmail on persons here, payer: {}", getPayer());
        }
    }
}
