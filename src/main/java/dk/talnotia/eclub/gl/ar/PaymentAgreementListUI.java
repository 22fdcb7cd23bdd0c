/*
 * Shows a customer's payment agreements in a table and drives the actions that add, replace, edit,
 * view, cancel, mark as failed, make default or enable in shop the selected agreement. It serves
 * both persons and companies, and PaymentAgreementListCTR supplies all data and performs the
 * changes. createUI builds the widgets and wires listeners, and initData must then load the
 * other-payees table, the agreements table and, for companies, the invoice content plugin
 * settings. Selecting a row reloads the log table, which then calls updateEnablements to recompute
 * every button's conditions and roles from the selected agreement, the customer's editability and
 * the user's roles. After a change, refreshAgreements or updateAgreementsTable rebuilds the table
 * and tries to keep the same row selected.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.gl.payment.CardTokenTool;
import com.dorviren.clublead.client.gl.payment.EditPaymentAgreementDetailsController;
import com.dorviren.clublead.client.gl.payment.EnableCardOnFileLicenceUIUtil;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardAction;
import com.dorviren.clublead.client.gl.payment.PaymentViewRefresherDelegate;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.PropertiesDialogController;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseCTR;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class PaymentAgreementListUI extends UIComposer implements ShortcutListener
{
    /* Licence condition for showing the card-on-file action */
    private final ICondition condLicenceEnableCardOnFileVisible = EnableCardOnFileLicenceUIUtil.cardOnFileFeatureEnabledCondition();

    /* Clearing house condition for showing the card-on-file action */
    private final ICondition condEnableCardOnFileVisible = new AbstractCondition()
    {
        // Reads the selected agreement without a null check, so it may only be validated while a
        // row is selected; updateEnablements only validates cardOnFileAvailable inside its
        // isAgreementSelected branch.
        @Override
        public IStatus validate()
        {
            boolean supportCardOnFile = PaymentAgreementListUI.this.getSelectedAgreement().getClearingHouseConfiguration().supportsCardOnFile();

            // Both checks must pass: the agreement's clearing house configuration must support
            // card on file, and only then is the clearing house looked up by ID to see whether
            // card on file is enabled there.
            if (supportCardOnFile)
            {
                supportCardOnFile =
                    ClearingHouseCTR.getClearingHouse(PaymentAgreementListUI.this.getSelectedAgreement().getClearingHouseID()).isEnableCardOnFile();
            }
            // A failing check gives a warning status rather than an error, but callers only test
            // isOK, so either way the card-on-file button is hidden.
            return supportCardOnFile ? ValidationStatus.ok() : ValidationStatus.warning("cardOnFileNotSupported");
        }

        @Override
        public ConditionDescription getConditionDescription()
        {
            return new ConditionDescription(
                2, PaymentAgreementListUI.this.getCustomText("condEnableCardOnFileVisible"));
        }
    };

    /**
     * Merges the licence condition and the clearing house condition; updateEnablements shows
     * btEnableInShop only when this merged condition validates as OK.
     */
    final ICondition cardOnFileAvailable = new MergeCondition(new ICondition[] {condLicenceEnableCardOnFileVisible, condEnableCardOnFileVisible});

    /**
     * Masks name based on masking level.
     */
    private final AbstractToMaskableStringConverter<String> nameConverter = new AbstractToMaskableStringConverter<String>(
        String.class, (MaskingLevel) ((Map) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())).get(
            MaskedField.NAME))
    {

        // The masking level is read once, when the UI is constructed, from the MASKING_LEVELS
        // system property of the cached center, taking its NAME entry. The masked form masks a
        // full person name; the clear form returns the name unchanged.
        @Override
        protected String convertToMaskedString(String object)
        {
            return FieldMasker.maskPersonFullName(object);
        }

        @Override
        protected String convertToClearString(String object)
        {
            return object;
        }
    };

    /**
     * Created empty so it can be a final field; the constructor fills it once control, and with it
     * the customer center, is known, and updateEnablements adds it to btEdit.
     */
    private final DelegateCondition condHasSubscriptionUpdatePaymentAgreementRole = new DelegateCondition();

	/**
	 * Passed to the edit and view actions so they can ask this list to reload its agreements.
	 */
	private final PaymentViewRefresherDelegate refresherDelegate = () -> refreshAgreements();

    private final ClubLeadAction actionAddAgreement =
        new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
    {
        @Override
        public void run()
        {
            // Opens the new-agreement wizard for the payer with no agreement to replace; the table
            // is only reloaded when the wizard reports that an agreement was created, so a
            // cancelled wizard leaves the current selection alone.
            NewPaymentAgreementWizardAction action = new NewPaymentAgreementWizardAction(composite.getShell(), control.getPayer(), Optional.absent());
            action.runIfValid();
            if (action.wasCreated())
            {
                refreshAgreements();
            }
        }
    };
    private final ClubLeadAction actionReplaceAgreement =
        new ClubLeadAction(getGeneralText("_eClub_REPLACE"), ShockIconsImageDescriptor.REPLACE_16)
    {
        @Override
        public void run()
        {
            // Guava's Optional.of rejects null, so this action relies on the button's
            // condNoAgreementSelected condition to only run with a row selected. The selected
            // agreement is handed to the wizard as the one to replace.
            NewPaymentAgreementWizardAction action = new NewPaymentAgreementWizardAction(composite.getShell(), control.getPayer(),
                Optional.of(getSelectedAgreement()));
            action.runIfValid();
            if (action.wasCreated())
            {
                refreshAgreements();
            }

        }
    };

    private final ClubLeadAction actionEdit =
        new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
    {
        @Override
        public void run()
        {
            // Opens the agreement in edit mode. Unlike the add action, the table is reloaded
            // whether or not anything changed, and afterwards the parent's deduction info is
            // updated.
            EditViewPaymentAgreementAction action = new EditViewPaymentAgreementAction(composite.getShell(), ViewMode.EDIT,
                control.getPayer(), getSelectedAgreement(), refresherDelegate);
            action.runIfValid();
            refreshAgreements();

            // A null parent person controller is taken to mean the customer is a company, so the
            // company controller is updated instead.
            if (control.getParent().getParentPersonCTR() == null)
            {
                control.getParent().getParentCompanyCTR().updateCompanyAccountDeductioninfo();
            }
            else
            {
                control.getParent().getParentPersonCTR().updatePersonAccountDeductioninfo();
            }
        }
    };

    private final ClubLeadAction actionEditDetails =
        new ClubLeadAction(getCustomText("btEditDetails"), ShockIconsImageDescriptor.GEAR_16)
    {
        @Override
        public void run()
        {
            // Opens the details dialog for the selected agreement; the list is reloaded and the
            // parent's deduction info updated after it closes, however it was closed.
            EditPaymentAgreementDetailsController controller = new EditPaymentAgreementDetailsController(composite.getShell(), getSelectedAgreement());
            controller.open();
            refreshAgreements();
            if (control.getParent().getParentPersonCTR() == null)
            {
                control.getParent().getParentCompanyCTR().updateCompanyAccountDeductioninfo();
            }
            else
            {
                control.getParent().getParentPersonCTR().updatePersonAccountDeductioninfo();
            }
        }
    };

    private final ClubLeadAction actionView =
        new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16)
    {
        @Override
        public void run()
        {

        	// Same flow as the edit action but in view mode; also run on a double click in the
        	// agreements table through runIfValid.
        	EditViewPaymentAgreementAction action = new EditViewPaymentAgreementAction(composite.getShell(), ViewMode.VIEW, control.getPayer(), getSelectedAgreement(), refresherDelegate);
            action.runIfValid();
            refreshAgreements();

            if (control.getParent().getParentPersonCTR() == null)
            {
                control.getParent().getParentCompanyCTR().updateCompanyAccountDeductioninfo();
            }
            else
            {
                control.getParent().getParentPersonCTR().updatePersonAccountDeductioninfo();
            }
        }
    };

    private final ClubLeadAction actionCancel =
        new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.BLOCK_16)
    {
        @Override
        public void run()
        {
            // Nothing happens unless the user confirms. The list is only reloaded when the cancel
            // call reports success, so a failed cancel keeps the old rows and selection.
            if (!DialogFactory.openConfirmDialog("dialogCancelAgreement"))
            {
                return;
            }
            if (BaseARControl.cancelPaymentAgreement(getSelectedAgreement().getID()))
            {
                refreshAgreements();
            }
        }

        // Besides any conditions the base action has, cancelling needs the advanced EFT agreement
        // edit role in the customer's center.
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Collections.<ICondition> singletonList(new ActionSecurityCondition(dk.talnotia.eclub.base.Actions.EDIT_ADVANCED_EFT_AGREEMENT, control.getCustomerCenterId()));
        }
    };

    /**
     * Runs configureInvoiceContentProperties, which does nothing when the company has no invoice
     * content provider.
     */
    private final ClubLeadAction actionConfigureInvoiceContentProperties =
        new ClubLeadAction(getCustomText("actionConfigureInvoiceContentProperties"))
    {
        @Override
        public void run()
        {
            configureInvoiceContentProperties();
        }
    };

    /**
     * Set in the constructor and used by almost every method; it holds the customer, the agreement
     * lists and the parent tab controller.
     */
    private PaymentAgreementListCTR control;

    /**
     * Only created when isOtherPayerDisplayed is true, so null for companies and for persons who
     * may not get another payer.
     */
    private Label lbOtherPayer;
    private SearchComponent<PersonBasedDTO> scOtherPayer;
    private TableViewer tvAgreements;
    private DorvirenGroup gpLog;
    private TableViewer tvLog;
    private DorvirenGroup gpOtherPayees;
    private TableViewer tvOtherPayees;
    private ClubLeadButton btAddAgreement;
    private ClubLeadButton btReplaceAgreement;
    private ClubLeadButton btEdit;
    private ClubLeadButton btEditName;
    private ClubLeadButton btView;
    private ClubLeadButton btUseAsDefault;
    private ClubLeadButton btCancel;
    private ClubLeadButton btMarkAsFailed;
    private ClubLeadButton btEnableInShop;
    /**
     * Checked by default; its state is passed to getPaymentAgreementDTOs each time the table is
     * rebuilt.
     */
    private ClubLeadButton chOnlyActiveAgreements;

    // invoice content provider specific
    private DorvirenGroup gpInvoiceContent;
    /**
     * The invoice content widgets are only created for companies and stay null for persons; every
     * use of them is guarded by isCompany.
     */
    private ClubLeadButton chbOverrideInvoiceContentPlugin;
    private ComboViewer cvInvoicePlugins;

	private ClubLeadButton btInvoiceConfiguration;
    private ButtonComposite buttonComposite;
    /**
     * Only created for persons, so null for companies; guarded by isCompany in createUI and
     * initListeners.
     */
    private ClubLeadButton chPreferInvoiceByEmail;

	/**
	 * Only stores the controller and fills the delegate condition; widgets are built in createUI
	 * and data loaded in initData.
	 */
	public PaymentAgreementListUI(Composite parent, PaymentAgreementListCTR control)
	{
		super(parent);

		this.control = control;

		// The subscription payment agreement update role is checked in the customer's own center,
		// which getCustomerCenterId on the controller supplies.
		condHasSubscriptionUpdatePaymentAgreementRole.setCondition(new ActionSecurityCondition(dk.talnotia.eclub.base.Actions.UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT, control.getCustomerCenterId()));
	}

	@Override
    protected void createUI()
    {
        // The outer composite uses a form layout so the bottom log area can be pinned to the
        // button row and the top area stretched down to it.
        composite.setLayout(UITools.getFormLayout(10));

        buttonComposite = new ButtonComposite(composite);


        // Action-backed buttons take their label, icon and run logic from the actions; the three
        // text-only buttons below get their listeners in initListeners.
        btAddAgreement = buttonComposite.addLeft(actionAddAgreement);
        btReplaceAgreement = buttonComposite.addLeft(actionReplaceAgreement);
        btEdit = buttonComposite.addLeft(actionEdit);
        btEditName = buttonComposite.addLeft(actionEditDetails);
        btView = buttonComposite.addLeft(actionView);
        btUseAsDefault = buttonComposite.addLeft(getCustomText("LB_USE_AS_DEFAULT_AGREEMENT"));
        btCancel = buttonComposite.addLeft(actionCancel);
        btMarkAsFailed = buttonComposite.addLeft(getCustomText("btMarkAsFailed"));
        btEnableInShop = buttonComposite.addLeft(getCustomText("btEnableInShop"));

        Composite topComposite = new Composite(composite, SWT.NONE);

        // topComposite stacks its children in one column: the four-column row with payer and
        // checkboxes, the company-only invoice group, then the agreements table.
        Layouts.applyGridLayout(topComposite).numColumns(1).fillDefaults();

        Composite cmTop = new Composite(topComposite, SWT.NONE);
        Layouts.applyGridLayout(cmTop).numColumns(4).fillDefaults();



        // For a company or when the controller disallows another payer, no group is built and
        // scOtherPayer and lbOtherPayer stay null.
        if (isOtherPayerDisplayed())
        {
            DorvirenGroup gpOtherPayer = null;

            gpOtherPayer = new DorvirenGroup(cmTop, SWT.NONE);

            gpOtherPayer.setText(getCustomText("GP_PaymentAgreements"));

            Layouts.applyGridData(gpOtherPayer).horizontalSpan(2).fillDefaults();

            fillOtherPayerGroup(gpOtherPayer);
        }

		// The checkbox starts from the person's stored preference; changes are written back
		// through the controller by a listener in initListeners.
		if (!isCompany())
		{
			chPreferInvoiceByEmail = new ClubLeadButton(cmTop, SWT.CHECK);
			chPreferInvoiceByEmail.setText(getCustomText("chPreferInvoiceByEmail"));
			chPreferInvoiceByEmail.setSelection(getPersonDTO().getPreferInvoiceByEmail());
			Layouts.applyGridData(chPreferInvoiceByEmail).verticalIndent(20);
		}

        chOnlyActiveAgreements = new ClubLeadButton(cmTop, SWT.CHECK);
        chOnlyActiveAgreements.setText(getCustomText("chShowAgreements"));
        // Starts checked, so the first load in initData asks the controller for only the
        // agreements that pass its filter for this flag.
        chOnlyActiveAgreements.setSelection(true);
        chOnlyActiveAgreements.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
        Layouts.applyGridData(chOnlyActiveAgreements).verticalIndent(20);

        // Only a company gets the invoice content provider group, which sits between the top row
        // and the agreements table.
        if (control.isCompany())
        {
            gpInvoiceContent = new DorvirenGroup(topComposite, SWT.NONE);
            gpInvoiceContent.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
            Layouts.applyGridData(gpInvoiceContent).fillDefaults().grab(true, false);

            fillInvoiceContentProviderGroup(gpInvoiceContent);
        }

        Composite agreementsComposite = new Composite(topComposite, SWT.NONE);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridData.horizontalSpan = 2;
        agreementsComposite.setLayoutData(gridData);

        // The agreements table uses the same column types and headers that updateAgreementsTable
        // uses when it builds its row data.
        TableComposer tcAgreements = new TableComposer(agreementsComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.READ_ONLY,
            new TableDataDTO(AccountReceivableFacadeInterface.EFT_AGREEMENT_INFORMATION_TYPES,
                AccountReceivableFacadeInterface.EFT_AGREEMENT_INFORMATION_HEADER));

        // The first column holds the default-agreement flag and is kept narrow, 25 pixels before
        // display scaling.
        tcAgreements.setColumnLayoutData(0, new ColumnPixelData(ScalingTools.scalePixel(25)));

        tvAgreements = tcAgreements.getTableViewer();

        // top is done

        Composite bottomComposite = new Composite(composite, SWT.NONE);
        // The bottom area is attached to the button row with an offset of 350 scaled pixels, so it
        // keeps a fixed height above the buttons while the top area takes the remaining space.
        bottomComposite.setLayout(UITools.getFormLayout());
        bottomComposite.setLayoutData(UITools.getFormData(new FormAttachment(buttonComposite, ScalingTools.scalePixel(-350)),
            new FormAttachment(buttonComposite)));

        fillBottomComposite(bottomComposite);

        // The top area runs from the form's origin to bottomComposite, leaving a 10-pixel gap; it
        // must be attached after bottomComposite exists.
        topComposite
            .setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(bottomComposite, -10)));

        // Listeners are added last because they reference widgets created above, including the
        // optional ones that are only present for persons or companies.
        initListeners();

    }

    private void fillOtherPayerGroup(Composite gpOtherPayer)
    {

        gpOtherPayer.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
        lbOtherPayer = new Label(gpOtherPayer, SWT.NONE);
        lbOtherPayer.setText(getCustomText("LB_OtherPayer"));

        // Whether companies may be picked as the other payer depends on having the assignment role
        // in any scope, not only in the customer's center.
        boolean allowCompanies = SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(Actions.ASSIGN_COMPANY_AS_OTHER_PAYER);

        // The scope provider is asked each time a scope is needed; it widens the search from the
        // customer's center to the highest accounting scope in the same country.
        scOtherPayer = ExtendedComponentFactory.getPersonAndCompanySearchComponent(gpOtherPayer, new IScopeProvider()
        {
            @Override
            public Scope getScope()
            {
                return ScopeUtil.getHighestScopeWithSameCountry(
                    ScopeProvider.getGlobal().getCenter(control.getCustomerCenterId()), TreeType.ACCOUNTING);
            }
        }, null, true, allowCompanies);

        // The height is left to the control itself.
        scOtherPayer.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(300), SWT.DEFAULT).create());

    }

    private void fillBottomComposite(Composite bottomComposite)
    {

        gpLog = new DorvirenGroup(bottomComposite, SWT.NONE);
        gpLog.setText(getCustomText("LB_Log"));

        fillLogGroup(gpLog);

        gpOtherPayees = new DorvirenGroup(bottomComposite, SWT.NONE);
        gpOtherPayees.setText(getCustomText("LB_PayEFT"));

        gpOtherPayees.setLayoutData(UITools.getFormData(new FormAttachment(gpLog, ScalingTools.scalePixel(5)), UITools.HUNDRED, UITools.ZERO,
            UITools.HUNDRED));

        fillOtherPayeesGroup(gpOtherPayees);
    }

    /**
     * The log table shares its column types and headers with the data that updateLogTable loads
     * later.
     */
    private void fillLogGroup(Composite gpLog)
    {
        gpLog.setLayout(UITools.getFillLayout());

        TableDataDTO logDataDTO = new TableDataDTO(AccountReceivableFacadeInterface.EFT_ACCOUNT_LOG_TYPES,
            AccountReceivableFacadeInterface.EFT_ACCOUNT_LOG_HEADER);

        TableComposer tcLog = new TableComposer(gpLog, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL, logDataDTO);

        tvLog = tcLog.getTableViewer();

        // Sorts the first column newest first when ordered that way; updateLogTable applies the
        // same sort to every log it loads.
        logDataDTO.sortDescending(0);
    }

    private void fillInvoiceContentProviderGroup(DorvirenGroup gpInvoiceContent)
    {
        gpInvoiceContent.setText(getGeneralText("_eClub_InvoiceContentProviderPlugin"));

        chbOverrideInvoiceContentPlugin = new ClubLeadButton(gpInvoiceContent, getCustomText("chbEnableInvoiceContentPlugin"), SWT.CHECK);
        cvInvoicePlugins = ComponentFactory.getCombo(gpInvoiceContent);
        cvInvoicePlugins.setContentProvider(new ArrayContentProvider());
        // Plugin names are looked up as general texts; when no text exists for a name the lookup
        // returns null and the raw plugin name is shown.
        cvInvoicePlugins.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(Object element)
            {
                ClubLeadPluginDescriptor descriptor = (ClubLeadPluginDescriptor) element;
                String text = getGeneralText(descriptor.getName());

                if (text != null)
                {
                    return text;
                }

                return descriptor.getName();
            }
        });

        Layouts.applyGridLayout(cvInvoicePlugins.getCombo()).fillDefaults();

        // The configuration button runs actionConfigureInvoiceContentProperties; updateEnablements
        // adds a condition so it is only usable while the override box is checked.
        btInvoiceConfiguration = new ClubLeadButton(gpInvoiceContent, actionConfigureInvoiceContentProperties);
    }

    private void initInvoiceContentProviderData()
    {
        // Persons have no invoice content widgets, so the whole method is skipped for them.
        if (isCompany())
        {
            chbOverrideInvoiceContentPlugin.setSelection(control.isOverrideInvoiceContentProviderPlugin());
            cvInvoicePlugins.setInput(control.getInvoiceContentProviderPluginList());

            // The combo selection prefers the stored plugin; without one it falls back to the
            // first plugin in the list, and with no list or an empty one nothing is selected.
            if (control.getInvoiceContentProviderPlugin() != null)
            {
                cvInvoicePlugins.setSelection(new StructuredSelection(control.getInvoiceContentProviderPlugin()));
            }
            else if (control.getInvoiceContentProviderPluginList() != null && !control.getInvoiceContentProviderPluginList().isEmpty())
            {
                cvInvoicePlugins.setSelection(new StructuredSelection(control.getInvoiceContentProviderPluginList().get(0)));
            }

            // Called after the override box is set, so the combo and configuration button are
            // enabled to match it.
            updateEnablements();

            // The group is laid out again because its combo now has content whose width may
            // differ.
            gpInvoiceContent.layout(true, true);
        }
    }

    /**
     * The other-payees group starts visible; updateOtherPayeesTable hides it when the controller
     * has no pay-for-people table.
     */
    private void fillOtherPayeesGroup(Composite gpOtherPayees)
    {
        gpOtherPayees.setLayout(UITools.getFillLayout());

        TableComposer tcOtherPayees =
            new TableComposer(gpOtherPayees, SWT.FULL_SELECTION | SWT.BORDER,
                new TableDataDTO(OtherEFTPayerDTO.PAY_PEOPLE_TYPES, OtherEFTPayerDTO.PAY_PEOPLE_HEADERS));

        tvOtherPayees = tcOtherPayees.getTableViewer();
    }

    private void initListeners()
    {
        // Toggling the filter rebuilds the table and keeps the previously selected agreement
        // selected by ID if it is still listed.
        chOnlyActiveAgreements.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                updateAgreementsTable(false);
            }
        });

        // Registered under the same test that decided whether scOtherPayer was created, so the
        // listener is never added to a null component.
        if (isOtherPayerDisplayed())
        {
            scOtherPayer.addSearchComponentListener(new ISearchComponentListener<PersonBasedDTO>()
            {

                @Override
                public void matchCleared()
                {
                    // Only removes the other payer when one is actually set, so clearing an
                    // already empty field triggers no controller call.
                    if (control.getOtherEFTPayerDTO() != null && control.getOtherEFTPayerDTO().getPayingBy() != null)
                    {
                        control.removeOtherPersonAsEFTPayer();
                        resetOtherPayer();
                    }
                }

                @Override
                public void matchSelected(PersonBasedDTO match)
                {
                    // Choosing the payer that is already set returns early, avoiding a second
                    // update for the same person or company.
                    if (control.getOtherEFTPayerDTO() != null && match.equals(control.getOtherEFTPayerDTO().getPayingBy()))
                    {
                        return;
                    }
                    control.setOtherPayer(match);
                    resetOtherPayer();
                }

                // Resyncs the search component with the payer the controller now holds, deferred
                // with asyncExec so it runs after the search component finishes handling the
                // current event.
                private void resetOtherPayer()
                {
                    getComposite().getDisplay().asyncExec(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            scOtherPayer.setMatch(control.getOtherEFTPayerDTO().getPayingBy());
                        }
                    });
                }
            });
        }

        if (isCompany())
        {
            // Stores the override flag on the controller; unchecking it also disables the plugin
            // there before the enablements are recomputed.
            chbOverrideInvoiceContentPlugin.addSelectionListener(new SelectionAdapter()
            {

                @Override
                public void widgetSelected(SelectionEvent arg0)
                {
                    control.setOverrideInvoiceContentPlugin(chbOverrideInvoiceContentPlugin.getSelection());

                    if (!chbOverrideInvoiceContentPlugin.getSelection())
                    {
                        control.disableInvoiceContentPlugin();
                    }

                    updateEnablements();
                }
            });

            // A combo change sends the newly chosen plugin to the controller together with the
            // configuration it currently holds.
            cvInvoicePlugins.getCombo().addSelectionListener(new SelectionAdapter()
            {

                @Override
                public void widgetSelected(SelectionEvent arg0)
                {
                    ClubLeadPluginDescriptor selectedInvoiceContentPlugin = (ClubLeadPluginDescriptor) ((StructuredSelection) cvInvoicePlugins.getSelection())
                        .getFirstElement();
                    control.updateInvoiceContentPlugin(selectedInvoiceContentPlugin,
                        control.getInvoiceContentProviderPluginConfiguration());
                }
            });
        }

        // Each row selection reloads the log table, which also recomputes every button's
        // enablement for the new selection.
        tvAgreements.getTable().addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                updateLogTable();
            }
        });

        tvAgreements.getTable().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseDoubleClick(MouseEvent e)
            {
                // runIfValid applies the view action's own checks, so a double click with no row
                // selected does not open the dialog.
                actionView.runIfValid();
            }
        });

        if (tvOtherPayees != null)
        {
            tvOtherPayees.getTable().addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseDoubleClick(MouseEvent e)
                {
                    // Double-clicking another payee opens that person's summary; with no row
                    // selected the key is null and nothing opens.
                    FederatedIntegerKey otherPayeeKey = TableTools.getSelectedKeyFromTable(tvOtherPayees);

                    if (otherPayeeKey != null)
                    {
                        new OpenPersonSummaryAction(otherPayeeKey).runIfValid();
                    }
                }
            });
        }

        btUseAsDefault.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // After the user confirms, the agreement is made default and the table rebuilt
                // with selectActiveAgreement set, so the new default row becomes selected.
                if (DialogFactory.openConfirmDialogDeprecated(Main.getInstance().getMainWindow().getShell(),
                    "IIO_TITLE_REMOVE_ANY_OVERRIDE", "IIO_TEXT_REMOVE_ANY_OVERRIDE"))
                {
                    control.usePaymentAgreementAsDefault(getSelectedAgreement().getID());
                    updateAgreementsTable(true);
                }
            }
        });

        this.btMarkAsFailed.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // A plain confirmation dialog on the active shell; a cancelled dialog leaves the
                // agreement and the table unchanged.
                boolean confirmed = MessageDialog
                    .openConfirm(Main.getInstance().getMainWindow().getShell().getDisplay().getActiveShell(),
                        getCustomText("TITLE_MarkAgreementAsFailed"), getCustomText("TEXT_MarkAgreementAsFailed"));

                if (confirmed)
                {
                    control.markAgreementAsFailed(getSelectedAgreement().getID());
                    // The index is taken before the rebuild and restored after it, so if the third
                    // row was selected, index 2 is selected again even if that row now holds a
                    // different agreement.
                    int selection = tvAgreements.getTable().getSelectionIndex();
                    updateAgreementsTable(false);
                    // SWT's programmatic select sends no selection event, so the log table is not
                    // reloaded for this row beyond the reload updateAgreementsTable already did.
                    tvAgreements.getTable().select(selection);
                }
            }
        });

		// Persons only, matching the guard under which the checkbox was created in createUI.
		if (!isCompany())
		{
			chPreferInvoiceByEmail.addSelectionListener(new SelectionAdapter()
			{
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					control.setPreferInvoiceByEmailOnPerson(chPreferInvoiceByEmail.getSelection());
				}
			});
		}

        btEnableInShop.addSelectionListener(new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent selectionEvent)
            {
                // The dialog edits the selected agreement; only when it ends with return code 2
                // are the controller's agreements flushed and the table rebuilt with the default
                // row selected.
                EditEnableInShopDialogCTR editEnableInShopDialogCTR = new EditEnableInShopDialogCTR(getSelectedAgreement());
                editEnableInShopDialogCTR.create(Main.getInstance().getMainWindow().getShell().getDisplay().getActiveShell());


                if (editEnableInShopDialogCTR.getDialogReturnCode() == 2) {
                    control.flushPaymentAgreementDTOs();
                    updateAgreementsTable(true);
                }
            }
        });

    }

    /**
     * Another payer is offered only to persons, and only when the controller allows assigning
     * another person.
     */
    private boolean isOtherPayerDisplayed()
    {
        return !control.isCompany() && control.canAssignOtherPersonToOverAge();
    }

    /**
     * Must run after createUI. The other-payees table is filled first, then the agreements table
     * selects the default agreement, and the invoice content data comes last.
     */
    public void initData()
    {
        updateOtherPayeesTable();
        updateAgreementsTable(true);
        initInvoiceContentProviderData();
    }

    private boolean isCompany()
    {
        return control.isCompany();
    }

    private PersonDTO getPersonDTO()
    {
        return control.getPersonDTO();
    }

    private CompanyDTO getCompanyDTO()
    {
        return control.getCompanyDTO();
    }

    private FederatedIntegerKey getCustomerKey()
    {
        return control.getCustomerKey();
    }

	/**
	 * With selectActiveAgreement true the first default-flagged row is selected; with false the
	 * previously selected agreement is reselected by ID, or nothing is selected if it is no longer
	 * listed.
	 */
	private void updateAgreementsTable(boolean selectActiveAgreement)
	{
        // Read before setInput replaces the rows, since afterwards the old selection is gone.
        PaymentAgreementDTO selectedAgreement = getSelectedAgreement();

        TableDataDTO agreements = new TableDataDTO(AccountReceivableFacadeInterface.EFT_AGREEMENT_INFORMATION_TYPES,
            AccountReceivableFacadeInterface.EFT_AGREEMENT_INFORMATION_HEADER);

        List<PaymentAgreementDTO> paymentAgreements = control.getPaymentAgreementDTOs(chOnlyActiveAgreements.getSelection());

        for (PaymentAgreementDTO paymentAgreementDTO : paymentAgreements)
        {

            int center = paymentAgreementDTO.getID().getCenter();
            // Encryption of bank accounts is a per-center setting, taken from the center in each
            // agreement's ID, so rows from different centers can be formatted differently.
            boolean encryptionEnabled = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENCRYPTION_BANK_ACCOUNT_ENABLED, center);

            // Twelve values in the order of the table's column types; column 0 is the default flag
            // that selectActiveAgreement and updateEnablements read back.
            Object[] values = new Object[12];
            int i = 0;
            values[i++] = paymentAgreementDTO.isDefaultAgreement();
            values[i++] = paymentAgreementDTO.getKey().toFederatedIntegerSubKey().getSubId();
            values[i++] = paymentAgreementDTO.getClearingHouseName();
            values[i++] = paymentAgreementDTO.getName();
            values[i++] = paymentAgreementDTO.getCreditCardType() == null ? "" : paymentAgreementDTO.getCreditCardType()
                .getResourceKeyName();

            // Role checks are made per row against the agreement's own center rather than the
            // customer's center.
            boolean hasRole = SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(dk.talnotia.eclub.base.Actions.VIEW_BANK_DETAILS, center);

            if (encryptionEnabled)
            {
                boolean hasEncryptionRole = SecurityHandlerManager.getInstance().getCurrent()
                    .hasRoleInScope(dk.talnotia.eclub.base.Actions.VIEW_ENCRYPTED_BANK_ACCOUNTS, center);
                // With encryption enabled, a user holding only the bank details role gets
                // formatWithSeparator(true, true), a user with neither role gets (true, false),
                // and a user with the encrypted accounts role gets (false, true).
                values[i++] = paymentAgreementDTO.getBankAccount() == null ? "" : paymentAgreementDTO.getBankAccount()
                    .formatWithSeparator(!hasEncryptionRole, hasEncryptionRole || hasRole);
            }
            else
            {
                // Without encryption the second argument is always true and only the bank details
                // role decides the first: (false, true) with the role, (true, true) without it.
                values[i++] = paymentAgreementDTO.getBankAccount() == null ? "" : paymentAgreementDTO.getBankAccount()
                    .formatWithSeparator(!hasRole, true);
            }

            values[i++] = getCardToken(paymentAgreementDTO);
            values[i++] = paymentAgreementDTO.getExpirationDate();
            values[i++] = paymentAgreementDTO.getExamplePaymentReference();
            values[i++] = paymentAgreementDTO.getState().getResourceKeyName();

            // Stays null when the agreement has no individual deduction day; otherwise the day is
            // translated as a general text.
            String individualDeductionDay = null;

            if (paymentAgreementDTO.getIndividualDeductionDay() != null)
            {
                individualDeductionDay = getGeneralText(paymentAgreementDTO.getIndividualDeductionDay());
            }

            values[i++] = individualDeductionDay;
            values[i++] = paymentAgreementDTO.getMaximumDeductionAmount();

            // The agreement DTO is the row key, which getSelectedAgreement and selectAgreement
            // read back.
            agreements.addTableRow(paymentAgreementDTO, values);
        }
        tvAgreements.setInput(agreements);

        if (selectActiveAgreement)
        {
            selectActiveAgreement(agreements);
        }
        else
        {
            selectAgreement(agreements, selectedAgreement);
        }

        // Always reloads the log for whatever ended up selected, which in turn refreshes the
        // button enablements.
        updateLogTable();
    }

    /**
     * Returns a masked clearing house reference (if available).
     *
     * @param paymentAgreementDTO
     * @return masked clearing house reference or null if not available.
     */
    private String getCardToken(PaymentAgreementDTO paymentAgreementDTO)
    {
        // A masked reference is only returned when the clearing house supports manually entered
        // card tokens and a reference exists; otherwise the cell is empty.
        if (paymentAgreementDTO.getClearingHouseConfiguration().isManuallyEnteredCardTokenSupported() &&
                paymentAgreementDTO.getClearingHouseReference() != null)
        {
            return CardTokenTool.mask(paymentAgreementDTO.getClearingHouseReference());
        }
        return null;
    }

    /**
     * Matches by agreement ID rather than object identity, since each rebuild creates new row
     * data; a null previous selection or an ID no longer in the list selects nothing.
     */
    private void selectAgreement(TableDataDTO agreements, PaymentAgreementDTO selectedAgreement)
    {
        if (selectedAgreement == null)
        {
            return;
        }

        if (agreements != null && agreements.getRowCount() > 0)
        {
            TableRowDTO[] rows = agreements.getRows();

            for (TableRowDTO row : rows)
            {
                PaymentAgreementDTO agreement = (PaymentAgreementDTO) row.getKey();

                if (agreement.getID().equals(selectedAgreement.getID()))
                {
                    tvAgreements.setSelection(new StructuredSelection(row));
                    return;
                }
            }
        }
    }

    /**
     * Selects the first row whose column 0, the default-agreement flag, is true; when no row is
     * flagged or the table is empty, nothing is selected.
     */
    private void selectActiveAgreement(TableDataDTO agreements)
    {
        if (agreements != null && agreements.getRowCount() > 0)
        {
            TableRowDTO[] rows = agreements.getRows();

            for (TableRowDTO row : rows)
            {
                Boolean activeAgreement = (Boolean) row.getValue(0);

                if (activeAgreement)
                {
                    tvAgreements.setSelection(new StructuredSelection(row));
                    return;
                }
            }
        }
    }

    private void updateLogTable()
    {
        PaymentAgreementDTO paymentAgreementDTO = getSelectedAgreement();

        // With no agreement selected the log is cleared instead of loaded.
        if (paymentAgreementDTO == null)
        {
            tvLog.setInput(null);
        }
        else
        {
            // The log is fetched from the controller for the selected agreement's ID on every
            // selection change, and sorted on its first column descending.
            TableDataDTO tableDataDTO = control.getEFTLog(paymentAgreementDTO.getID());

            tableDataDTO.sortDescending(0);

            tvLog.setInput(tableDataDTO);
        }

        updateEnablements();
    }

    /**
     * Must run after createUI; the controller's other-payer data is expected to be non-null here,
     * as it is read without a check.
     */
    private void updateOtherPayeesTable()
    {
        OtherEFTPayerDTO otherEFTPayerDTO = control.getOtherEFTPayerDTO();

        // The search component is only filled when a payer is set; otherwise it keeps its empty
        // state.
        if (scOtherPayer != null)
        {
            if (otherEFTPayerDTO.getPayingBy() != null)
            {
                scOtherPayer.setMatch(otherEFTPayerDTO.getPayingBy());
            }
        }

        if (tvOtherPayees != null)
        {
            // Without a pay-for-people table the log takes the whole bottom area and the
            // other-payees group is hidden; with one, the log takes the first half and the
            // other-payees group is attached below it.
            if (otherEFTPayerDTO.getPayForPeopleTable() == null)
            {
                gpLog.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));
                gpOtherPayees.setVisible(false);
            }
            else
            {
                gpLog.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.FIFTY, UITools.ZERO, UITools.HUNDRED));
                gpOtherPayees.setVisible(true);

                // Rewrites column 0 of each row in place with the name converter, so the table
                // shows names masked or clear according to the masking level.
                for (TableRowDTO row : otherEFTPayerDTO.getPayForPeopleTable().getRows())
                {
                    row.setValue(0, nameConverter.convert(row.getValue(0)));
                }
            }

            // The parent is laid out again because the log's layout data may have changed between
            // full and half height.
            tvOtherPayees.setInput(otherEFTPayerDTO.getPayForPeopleTable());
            gpLog.getParent().layout();
        }
    }

    /**
     * Recomputes every button's conditions and roles; it runs on each row selection, table rebuild
     * and invoice override toggle. Each button first gets setCondition or clearConditions and then
     * only addCondition calls, and btUseAsDefault's roles are cleared before new ones are added.
     */
    void updateEnablements()
    {
        PaymentAgreementDTO agreement = getSelectedAgreement();
        boolean isAgreementSelected = agreement != null;

        Integer customerCenterID = getCustomerCenterId();
        CenterInfo customerCenter = ScopeProvider.getGlobal().getCenter(customerCenterID);
        // A company always counts as editable; a person is editable only when the person DTO says
        // so.
        boolean isEditable = control.isCompany() || getPersonDTO().isEditable();

        // The other-payer search is only usable on an editable person by a user with the person
        // accounts edit role in the customer's center.
        if (scOtherPayer != null)
        {
            boolean editPersonAccounts = SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            scOtherPayer.setEnabled(isEditable && editPersonAccounts);
        }

        // Read for the center of the customer key; it only matters below when an agreement is
        // already selected.
        boolean multiplePaymentAgreementEnabled = DataCache.getSystemPropertyValue(
            SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED,
            ScopeProvider.getGlobal().getCenter(getCustomerKey().getCenter()));

        // btEdit needs an editable customer, a selected agreement and the subscription payment
        // agreement update role; state and access conditions are added further down.
        btEdit.setCondition(isEditable, "condUneditablePersonStatus");
        btEdit.addCondition(isAgreementSelected, "condNoAgreementSelected");
        btEdit.addCondition(condHasSubscriptionUpdatePaymentAgreementRole);

        btView.setCondition(isAgreementSelected, "condNoAgreementSelected");

        btReplaceAgreement.setCondition(isEditable, "condUneditablePersonStatus");
        btReplaceAgreement.addCondition(isAgreementSelected, "condNoAgreementSelected");
        // The active check needs the agreement, so it is only added when one is selected; the
        // selection condition above already blocks the button otherwise.
        if (isAgreementSelected) {
        	btReplaceAgreement.addCondition(agreement.isActive(), "condAgreementMustBeActive");
        }
        btUseAsDefault.setCondition(isAgreementSelected, "condNoAgreementSelected");
        btCancel.setCondition(isAgreementSelected, "condNoAgreementSelected");
        btCancel.addCondition(isEditable, "condUneditablePersonStatus");
        btMarkAsFailed.setCondition(isEditable, "condUneditablePersonStatus");
        btMarkAsFailed.addCondition(isAgreementSelected, "condNoAgreementSelected");

        btEnableInShop.setCondition(isEditable, "condUneditablePersonStatus");
        btEnableInShop.addCondition(isAgreementSelected, "condNoAgreementSelected");

        // Check if it is allowed to use own paymentAgreement
        boolean isOwnAgreementAllowed = FacadeClient.blocking(PersonFacade.class)
            .isUseOwnPaymentAgreementAllowed(PersonKey.fromFederatedIntegerKey(getCustomerKey()), Optional.absent());

        // The own-agreement check above is a blocking facade call made on every recomputation.
        // btAddAgreement has no setCondition, so its conditions are cleared explicitly before
        // being rebuilt.
        btAddAgreement.clearConditions();

        // Persons may only add an agreement when the facade allows them to use their own payment
        // agreement.
        if (!control.isCompany())
        {
            btAddAgreement.addCondition(isOwnAgreementAllowed, "condPayerLink");
        }

        // A selected row means at least one agreement is listed, so adding another then requires
        // the multiple-agreements system property.
        if (isAgreementSelected)
        {
            btAddAgreement.addCondition(multiplePaymentAgreementEnabled, "condMultipleAgreementNotEnabled");
        }

        btAddAgreement.addCondition(isEditable, "condUneditablePersonStatus");
        btReplaceAgreement.addCondition(isEditable, "condUneditablePersonStatus");

        if (!isCompany())
        {
            // With a minimum age of 18, a person aged 17 fails condTooYoungForEFT with 18 as the
            // message parameter; a person without a birth date always fails it.
            int minimumEFTAge = DataCache.getSystemPropertyValue(SystemPropertyKey.ACCOUNTRECEIVABLE_EFT_MIN_AGE,
                    ScopeProvider.getGlobal().getCenter(getPersonDTO().getPersonKey()));
            btAddAgreement.addCondition(
                getPersonDTO().getBirthDate() != null && DateTools.calculateAgeFromDate(getPersonDTO().getBirthDate()) >= minimumEFTAge,
                "condTooYoungForEFT", "" + minimumEFTAge);

            btReplaceAgreement.addCondition(
                    getPersonDTO().getBirthDate() != null && DateTools.calculateAgeFromDate(getPersonDTO().getBirthDate()) >= minimumEFTAge,
                    "condTooYoungForEFT", "" + minimumEFTAge);
        }

        // Roles are rebuilt from scratch because the required roles depend on the selected
        // agreement.
        btUseAsDefault.clearRoles();

        if (isAgreementSelected)
        {

            // Agreements with a non-default creditor need an extra role
            if (!agreement.isDefaultCreditor())
            {
                btUseAsDefault.addRole(Actions.USE_NON_DEFAULT_CREDITOR, agreement.getID());
            }

            // The clearing house type decides which extra role using an agreement needs; for a
            // company the second argument is always false, for a person it is true unless the
            // person type is ONEMANCORPORATE. A null result adds no role.
            Actions requiredAction = agreement.getClearingHouseType().getUseAgreementAction(
                isCompany(), isCompany() ? false : getPersonDTO().getPersonType() != PersonType.ONEMANCORPORATE);
            if (requiredAction != null)
            {
                btUseAsDefault.addRole(requiredAction, agreement.getID());
            }

            // Cancelling is further limited to agreement states that allow cancellation.
            btCancel.addCondition(agreement.getState().canAgreementBeCancelled(), "condAgreementInWrongState");

            IClearingHouseConfiguration configuration = agreement.getClearingHouseConfiguration();

            boolean reinitializeEftAgreements = SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(Actions.REINITIALIZE_EFT_AGREEMENT, customerCenterID);

            // Editing is allowed when the state permits a change, or when the state permits
            // reinitialisation and either the user has the reinitialise role or the clearing house
            // handles bank info as additional info.
            btEdit.addCondition(agreement.getState().canAgreementBeChanged() ||
                ((reinitializeEftAgreements || configuration.handleBankInfoAsAdditionalInfo()) && agreement.getState()
                    .canAgreementBeReinitialized()), "condAgreementInWrongState");

            // Marking as failed is only offered in the CS_AGR_SENT and CS_AGREEMENT states.
            btMarkAsFailed.addCondition(agreement.getState() == PaymentAgreementState.CS_AGR_SENT
                || agreement.getState() == PaymentAgreementState.CS_AGREEMENT, "condAgreementInWrongState");

            // Visibility is only recomputed while a row is selected; with no selection the button
            // keeps its last visibility and is disabled by its selection condition.
            btEnableInShop.setVisible(cardOnFileAvailable.validate().isOK());
        }

        TableRowDTO row = TableTools.getSelectedRowFromTable(tvAgreements);

        if (null != row)
        {
            // Column 0 of the row holds the default-agreement flag, so making an already default
            // agreement the default is blocked.
            Boolean active = (Boolean)row.getAllValues()[0];
            btUseAsDefault.addCondition(!active, "condPaymentAgreementAlreadyActive");
        }
        btUseAsDefault.addCondition(isEditable, "condUneditablePersonStatus");

        // The combo follows the override checkbox directly, while the configuration button gets a
        // condition that shows why it is disabled.
        if (isCompany())
        {
            boolean isSelected = chbOverrideInvoiceContentPlugin.getSelection();
            cvInvoicePlugins.getCombo().setEnabled(isSelected);
            btInvoiceConfiguration.addCondition(isSelected, "condNoOverridenInvoiceContent");
        }

        if (isCompany())
        {
            // A company is editable here by a user with the company edit role in the customer's
            // center or by the company's key account manager, compared through the session
            // person's key.
            boolean hasAccess = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_COMPANY,
                    customerCenter)
                || SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey()
                    .equals(getCompanyDTO().getKeyAccountManagerKey());

            String[] parameters =
            {RoleDisplayHelper.getName(Actions.EDIT_COMPANY), customerCenter.getName()};

            btAddAgreement.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
            btReplaceAgreement.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
            btEdit.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
            btUseAsDefault.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
            btCancel.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
            btMarkAsFailed.addCondition(hasAccess, "condCompanyEditorOrKeyAccountManager", parameters);
        }
        else
        {
            // For persons the person accounts edit role is required; btUseAsDefault uses addRole
            // so the agreement-specific roles added above are kept.
            btAddAgreement.setRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            btReplaceAgreement.setRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            btEdit.setRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            btUseAsDefault.addRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            btCancel.setRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
            btMarkAsFailed.setRole(Actions.EDIT_PERSON_ACCOUNTS, customerCenterID);
        }

        btEditName.addCondition(isAgreementSelected, "condNoAgreementSelected");
        // Relaid out because the in-shop button's visibility may have changed.
        buttonComposite.layout(true, true);
    }

    /**
     * The center comes from the company's primary key or the person's key, matching whichever
     * customer type the controller holds.
     */
    private Integer getCustomerCenterId()
    {
        Integer customerCenterID = (isCompany() ? getCompanyDTO().getPk() : getPersonDTO().getFederatedIntegerKey()).cmpCenter;
        return customerCenterID;
    }

    /**
     * Returns the row key of the selected table row, or null when nothing is selected.
     */
    private PaymentAgreementDTO getSelectedAgreement()
    {
        return (PaymentAgreementDTO) TableTools.getSelectedObjectFromTable(tvAgreements);
    }

    /**
     * The account shortcut switches to the next tab later on the event loop and only when a parent
     * tab controller exists; the listed global shortcuts go to the default listener and any other
     * key is ignored here.
     */
    @Override
    public void eventOccurred(ShortcutEvent event)
    {
        if (event.getButton() == ShortcutKey.ACCOUNT_BUTTON)
        {
            if (control.getParent() != null)
            {
                Display.getDefault().asyncExec(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        control.getParent().nextTab();
                    }

                });
            }
        }
        else if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON || event.getButton() == ShortcutKey.JOURNAL_BUTTON
            || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON || event.getButton() == ShortcutKey.RELATIONS_BUTTON
            || event.getButton() == ShortcutKey.BOOKING_BUTTON || event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON
            || event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON || event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON
            || event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON)
        {
            DefaultShortcutListener.getInstance().eventOccurred(event);
        }
    }

    private void configureInvoiceContentProperties()
    {
        // Does nothing when the company has no invoice content provider.
        if (!getCompanyDTO().getInvoiceContentProvider().isPresent())
        {
            return;
        }

        // The dialog is filled with the controller's current plugin and configuration; only a
        // dialog that was not cancelled writes the edited configuration back.
        PropertiesDialogController propertiesController = new PropertiesDialogController(getComposite().getShell(),
            "dialogConfInvoiceProperties", false, false);
        propertiesController.update(null, control.getInvoiceContentProviderPlugin(),
            control.getInvoiceContentProviderPluginConfiguration());
        propertiesController.open();

        if (!propertiesController.wasCancelled())
        {
            control.updateInvoiceContentPlugin(control.getInvoiceContentProviderPlugin(),
                propertiesController.getConfiguration());
        }
    }

	/**
	 * Reloads the customer data from the parent tab before rebuilding the table, so the rows
	 * reflect the latest state after a change.
	 */
	private void refreshAgreements()
	{

		// reload the payer's account data before rebuilding the table
        if (control.getParent().getParentPersonCTR() == null)
        {
            // For companies only the deduction info is updated; for persons the person is reloaded
            // and the held accounts flushed.
            control.getParent().getParentCompanyCTR().updateCompanyAccountDeductioninfo();
        }
        else
        {
            control.getParent().getParentPersonCTR().reloadPerson();
            control.getParent().getParentPersonCTR().flushAccounts();
        }

        // The controller's held agreement list is flushed before the rebuild, and the rebuild
        // reselects the previously selected agreement by ID.
        control.flushPaymentAgreementDTOs();
		updateAgreementsTable(false);


	}
}
