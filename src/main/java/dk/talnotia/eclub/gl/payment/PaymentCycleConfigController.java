/*
 * Builds and drives a dialog for creating, editing or viewing a payment cycle configuration
 * together with its list of deduction-day validation plugins. Each constructor fills a
 * PaymentCycleConfigModel, first with the choice lists and listeners from initModelCommon and, for
 * edit or view, with the values of a DTO, and only then creates the PaymentCycleConfigDialog.
 * Listeners on the interval and cycle type keep the offered deduction days in step with the chosen
 * interval. The plugin methods swap in a fresh copy of the configured plugin list on each change
 * and recompute whether any plugin is left to add. On ok the model is read back into a DTO and
 * sent to a server facade.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.base.DayOfTwoWeeks;
import dk.talnotia.eclub.base.PropertiesDialogController;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentCycleConfigController extends BaseDialogController<PaymentCycleConfigModel>
{
    private static final Logger log = LoggerFactory
            .getLogger(PaymentCycleConfigController.class);

    /**
     * Created in each constructor only after the model holds its lists and values, and given this
     * controller so the dialog can reach the model and actions.
     */
    private final PaymentCycleConfigDialog dialog;

    /**
     * For instantiating controller in view mode "new"
     */
    public PaymentCycleConfigController(Shell parent, Scope defaultScope)
    {
        super(new PaymentCycleConfigModel());
        // The create path sets only the view mode, choice lists and default scope; every other
        // field keeps the model's own default until the user fills it in.
        getModel().setViewMode(ViewMode.CREATE);
        initModelCommon();
        getModel().scope.set(defaultScope);

        dialog = new PaymentCycleConfigDialog(parent, this);
        initController();
    }

    /**
     * For instantiating controller in view mode "edit" or "view"
     */
    public PaymentCycleConfigController(Shell parent, PaymentCycleDeductionDayValidationConfigDTO extendedDTO, ViewMode viewMode)
    {
        super(new PaymentCycleConfigModel());
        getModel().setViewMode(viewMode);
        // initModelCommon runs before any DTO value is copied, so its listeners are already
        // registered when selectedCycleType and interval are set below and can fill
        // availableDeductionDaysAllowed for a relative cycle.
        initModelCommon();
        PaymentCycleConfigDTO paymentCycleDTO = extendedDTO.getPaymentCycleConfigDTO();

        getModel().key.set(paymentCycleDTO.getKey());
        getModel().scope.set(paymentCycleDTO.getScope());
        getModel().name.set(paymentCycleDTO.getName());
        // The DTO keeps only a boolean, so true becomes COMPANY and false PERSON; getUpdateDTO
        // turns it back through isCompany().
        getModel().selectedCustomerType.set(paymentCycleDTO.isCompany()?CustomerType.COMPANY:CustomerType.PERSON);
        getModel().selectedCycleType.set(paymentCycleDTO.getType());
        // Value and unit are joined into one TimeSpan for the dialog and split apart again in
        // getUpdateDTO.
        getModel().interval.set(new TimeSpan(paymentCycleDTO.getIntervalValue(), paymentCycleDTO.getIntervalType()));
        getModel().renewalDay.set(paymentCycleDTO.getRelativeRenewalDays());
        getModel().invoicingDay.set(paymentCycleDTO.getPaymentCollectionDayInPeriod());
        getModel().deductionDay.set(paymentCycleDTO.getDeductionDayInPeriod());
        getModel().bookDate.set(paymentCycleDTO.getBookingDateInPeriod());
        getModel().daysBeforeDue.set(paymentCycleDTO.getDaysBeforeDue());
        getModel().delayOfProcedureStart.set(paymentCycleDTO.getCashCollectionDelay());
        getModel().signupDeadline.set(paymentCycleDTO.getSignUpDeadline());
        getModel().signoffDeadline.set(paymentCycleDTO.getSignOffDeadline());
        getModel().selectedCollectionPolicy.set(paymentCycleDTO.getPaymentCollectionPolicyType());
        getModel().selectedRenewalPolicy.set(paymentCycleDTO.getRenewalPolicyType());
        getModel().notifyDeductionChange.set(paymentCycleDTO.isNotifyDeductionChange());
        getModel().selectedPaymentRequestNotification.set(paymentCycleDTO.getPaymentRequestNotificationMode());
        getModel().refundEnablementMode.set(paymentCycleDTO.getRefundsEnablementMode());
        getModel().recollectAccountBalance.set(paymentCycleDTO.getRecollectAccountBalance());
        getModel().collectFutureDays.set(paymentCycleDTO.getCollectFutureDays());
        getModel().excludeCollectionOnDebt.set(paymentCycleDTO.getExcludeCollectionOnDebt());
        getModel().selectedDeductionDaysAllowed.set(paymentCycleDTO.getDeductionDaysAllowed());
        // The plugin list comes from the wrapping DTO, not from the payment cycle DTO.
        getModel().configuredDeductionDayValidationPlugins.set(extendedDTO.getPluginDTOs());
        getModel().skipExtraCollection.set(paymentCycleDTO.isSkipExtraCollection());

        dialog = new PaymentCycleConfigDialog(parent, this);
        // Called once the configured plugins are in the model, so morePluginsToConfigure reflects
        // whether any available plugin is still unconfigured.
        resetAddPluginButton();
        initController();
    }

    /**
     * Shared by both constructors: loads the fixed choice lists from the enum types, fetches the
     * available plugins from the server and wires the deduction-day listeners.
     */
    private void initModelCommon()
    {
        getModel().customerTypes.set(Arrays.asList(CustomerType.values()));
        getModel().cycleTypes.set(Arrays.asList(PaymentCycleType.values()));
        getModel().collectionPolicies.set(Arrays.asList(PaymentCollectionPolicyType.getAll()));
        getModel().renewalPolicies.set(Arrays.asList(EFTRenewalPolicyType.getAll()));
        getModel().allRefundsEnablementMode.set(Arrays.asList(RefundsEnablementMode.values()));
        getModel().paymentRequestNotifications.set(Arrays.asList(PaymentRequestNotificationMode.values()));
        // Makes a server call through FacadeCaller each time a controller is constructed.
        initDeductionDayValidationPlugins();

        // Only for a RELATIVE cycle, the unit and count of the interval pick the deduction days
        // offered: MONTH gives DayOfTheMonth.ALL, exactly 2 WEEK gives DayOfTwoWeeks.ALL, any
        // other WEEK count gives Weekday.ALL, and any other unit gives an empty list; for other
        // cycle types the list is left as it was.
        final IFieldListener<TimeSpan> intervalListener = new IFieldListener<TimeSpan>() {
            @Override
            public void valueChanged(TimeSpan oldValue, TimeSpan newValue) {
                if(getModel().selectedCycleType.get() == PaymentCycleType.RELATIVE){
                    if(newValue.getUnit() == TimeUnit.MONTH){
                        getModel().availableDeductionDaysAllowed.set(Lists.<IndividualDeductionDay>newArrayList(DayOfTheMonth.ALL));
                    }else if(newValue.getUnit() == TimeUnit.WEEK && newValue.getValue() == 2){
                        getModel().availableDeductionDaysAllowed.set(Lists.<IndividualDeductionDay>newArrayList(DayOfTwoWeeks.ALL));
                    }else if(newValue.getUnit() == TimeUnit.WEEK){
                        getModel().availableDeductionDaysAllowed.set(Lists.<IndividualDeductionDay>newArrayList(Weekday.ALL));
                    }else{
                        getModel().availableDeductionDaysAllowed.set(Lists.<IndividualDeductionDay>newArrayList());
                    }
                }

            }
        };
        getModel().interval.addListener(intervalListener);
        // Changing the cycle type reruns the interval logic with the current interval, with null
        // as old value, so switching to RELATIVE refreshes the offered days without the interval
        // changing.
        getModel().selectedCycleType.addListener(new IFieldListener<PaymentCycleType>() {
            @Override
            public void valueChanged(PaymentCycleType oldValue, PaymentCycleType newValue) {
                if(getModel().interval.get() != null){
                    intervalListener.valueChanged(null, getModel().interval.get());
                }
            }
        });
    }

    /**
     * Stores the server's list of available plugins in the model; getUnconfiguredPlugins later
     * subtracts the configured ones from it.
     */
    private void initDeductionDayValidationPlugins() {
        List<DeductionDayValidationPluginDTO> dtos = FacadeCaller.callFacade(
            PaymentRequestFacade.class,
            "Getting deduction validation plugins",
            new IFacadeCallerProvider<PaymentRequestFacade, List<DeductionDayValidationPluginDTO>>() {
                @Override
                public List<DeductionDayValidationPluginDTO> callFacade(PaymentRequestFacade facade) throws EJBException {
                    return facade.getAvailableDeductionDayPlugins();
                }
            });
        getModel().availableDeductionDayValidationPlugins.set(dtos);
    }

    @Override
    public PaymentCycleConfigDialog getDialog()
    {
        return dialog;
    }

    /**
     * Saves the model through the server and closes the dialog only if the save reports success; a
     * failed save leaves the dialog open.
     */
    public void ok() {
        try {
            boolean isOk = true;
            // Any mode other than CREATE or EDIT, such as view, makes no server call and keeps
            // isOk true, so ok simply closes the dialog.
            if(getModel().viewModeNew.get() == ViewMode.CREATE){
                isOk = createPaymentCycleConfig(getUpdateDTO());
            }else if(getModel().viewModeNew.get() == ViewMode.EDIT){
                isOk = updatePaymentCycleConfig(getUpdateDTO());
            }
            if(isOk){
                close();
            }
        } catch (IllegalInvoiceIntervalException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Reads every model field back into a PaymentCycleConfigDTO, the reverse of the edit
     * constructor, and wraps it with a copy of the configured plugins.
     */
    private PaymentCycleDeductionDayValidationConfigDTO getUpdateDTO() throws IllegalInvoiceIntervalException {
        Integer key = getModel().key.get();
        String name = getModel().name.get();
        Scope scope = getModel().scope.get();
        boolean isCompany = getModel().selectedCustomerType.get().isCompany();
        PaymentCycleType paymentCycleType = getModel().selectedCycleType.get();
        TimeUnit intervalType = getModel().interval.get().getUnit();
        int interval = getModel().interval.get().getValue();
        int paymentCollectionDayInPeriod = getModel().invoicingDay.get();
        int daysBeforeDue = getModel().daysBeforeDue.get();
        int deductionDay = getModel().deductionDay.get();
        int signUpDeadline = getModel().signupDeadline.get();
        int signOffDeadline = getModel().signoffDeadline.get();
        int cashCollectionDelay = getModel().delayOfProcedureStart.get();
        int relativeRenewalDays = getModel().renewalDay.get();
        int bookingDate = getModel().bookDate.get();
        PaymentCollectionPolicyType paymentCollectionPolicy = getModel().selectedCollectionPolicy.get();
        EFTRenewalPolicyType renewalPolicyType = getModel().selectedRenewalPolicy.get();
        boolean notifyDeductionChange = getModel().notifyDeductionChange.get();
        PaymentRequestNotificationMode paymentRequestNotificationMode = getModel().selectedPaymentRequestNotification.get();
        RefundsEnablementMode refundEnablementMode = getModel().refundEnablementMode.get();
        boolean recollectAccountBalance = getModel().recollectAccountBalance.get();
        boolean excludeCollectionOnDebt = getModel().excludeCollectionOnDebt.get();
        Integer collectFutureDays = getModel().collectFutureDays.get();
        List<IndividualDeductionDay> deductionDaysAllowed = getModel().selectedDeductionDaysAllowed.get();
        // Copied so the DTO holds its own list and later edits to the model's list do not reach
        // it.
        List<DeductionDayValidationPluginDTO> configuredDeductionDayPlugins = Lists.newArrayList(getModel().configuredDeductionDayValidationPlugins.get());
        boolean skipExtraCollection = getModel().skipExtraCollection.get();

        PaymentCycleConfigDTO dto = new PaymentCycleConfigDTO(key, name, scope, isCompany, paymentCycleType,
                intervalType, interval, paymentCollectionDayInPeriod, daysBeforeDue, deductionDay, signUpDeadline,
                signOffDeadline, cashCollectionDelay, relativeRenewalDays, bookingDate, paymentCollectionPolicy,
                renewalPolicyType, notifyDeductionChange, paymentRequestNotificationMode, refundEnablementMode,
                recollectAccountBalance, collectFutureDays, excludeCollectionOnDebt, deductionDaysAllowed, skipExtraCollection);

        return new PaymentCycleDeductionDayValidationConfigDTO(dto, configuredDeductionDayPlugins);
    }

    /**
     * Counts the update as successful when the facade call yields a non-null DTO.
     */
    private boolean updatePaymentCycleConfig(final PaymentCycleDeductionDayValidationConfigDTO extendedDto){
        return null != FacadeCaller.callFacade(
            PaymentRequestFacade.class,
            "Updating payment cycle configuration",
            new IFacadeCallerProvider<PaymentRequestFacade, PaymentCycleDeductionDayValidationConfigDTO>() {
                @Override
                public PaymentCycleDeductionDayValidationConfigDTO callFacade(PaymentRequestFacade facade) throws EJBException, ClientException {
                    return facade.updatePaymentCycleExtendedWithDeductionDayValidationConfig(extendedDto);
                }
            });
    }

    /**
     * Goes through ClearingHouseFacade rather than PaymentRequestFacade, and the boolean from
     * FacadeCaller is used directly as the success flag.
     */
    private boolean createPaymentCycleConfig(final PaymentCycleDeductionDayValidationConfigDTO dto){
        return FacadeCaller.callFacade(ClearingHouseFacade.class, "Creating payment cycle configuration",
                new IFacadeCaller<ClearingHouseFacade>() {
                    @Override
                    public void callFacade(ClearingHouseFacade facade) throws EJBException, ClientException {
                        facade.createPaymentCycleExtendedWithDeductionDayValidationConfig(dto);
            }
        });
    }

    /**
     * Opens a properties dialog for the selected plugin's configuration and, unless it is
     * cancelled, writes the configuration back and replaces the entry in the configured list.
     */
    public void editDeductionDayValidationPluginConfiguration() {
        DeductionDayValidationPluginDTO selectedPlugin = getModel().selectedDeductionDayValidationPlugin.get();
        // The position is looked up before the dialog opens so the edited plugin goes back into
        // the same slot.
        int selectedIndex = getModel().configuredDeductionDayValidationPlugins.get().indexOf(selectedPlugin);

        PropertiesDialogController controller = new PropertiesDialogController(dialog.getShell(), "configurePlugin", true);
        ClientRef clientRef = DataCache.getClientInstanceRef().getClient();
        PropertyConfiguration props = selectedPlugin.getConfiguration();
        controller.update(clientRef, selectedPlugin, props);
        controller.getModel().setViewMode(ViewMode.EDIT);
        controller.open();

        if(!controller.wasCancelled()) {
            // The same PropertyConfiguration object handed to the dialog is stored back on the
            // plugin.
            selectedPlugin.setConfiguration(props);

            // A new list is built and set rather than the model's list being changed in place, so
            // the model field receives a new value.
            List<DeductionDayValidationPluginDTO> configuredPlugins = Lists.newArrayList(getModel().configuredDeductionDayValidationPlugins.get());
            configuredPlugins.set(selectedIndex, selectedPlugin);
            getModel().configuredDeductionDayValidationPlugins.set(configuredPlugins);
        }
    }

    /**
     * Lets the user add one plugin chosen from those not yet configured; on confirm the plugin is
     * appended to a copy of the configured list and the add button state is recomputed.
     */
    public void createDeductionDayValidationPluginConfiguration() {
        AddDeductionDayValidationPluginController controller = new AddDeductionDayValidationPluginController(getView().getShell());

        List<DeductionDayValidationPluginDTO> availablePlugins = this.getUnconfiguredPlugins();

        controller.init(availablePlugins);
        controller.open();
        if(!controller.wasCancelled()) {
            List<DeductionDayValidationPluginDTO> configuredPlugins = Lists.newArrayList(getModel().configuredDeductionDayValidationPlugins.get());
            configuredPlugins.add(controller.getConfiguredPlugin());
            getModel().configuredDeductionDayValidationPlugins.set(configuredPlugins);
            resetAddPluginButton();
        }
    }

    /**
     * Returns the available plugins whose pluginId matches no configured plugin, for example
     * available A, B, C with B configured gives A, C. Removal happens on a copy while the loops
     * walk the model's lists, so the iterated lists are never changed.
     */
    private List<DeductionDayValidationPluginDTO> getUnconfiguredPlugins() {
        List<DeductionDayValidationPluginDTO> availablePlugins = Lists.newArrayList(getModel().availableDeductionDayValidationPlugins.get());
        for(DeductionDayValidationPluginDTO configuredPlugin : getModel().configuredDeductionDayValidationPlugins.get()) {
            for(DeductionDayValidationPluginDTO availablePlugin : getModel().availableDeductionDayValidationPlugins.get()) {
                if(availablePlugin.getPluginId().equals(configuredPlugin.getPluginId())) {
                    availablePlugins.remove(availablePlugin);
                }
            }
        }
        return availablePlugins;
    }

    /**
     * Removes the selected plugin from a copy of the configured list by equality, then recomputes
     * the add button state since the removed plugin can be added again.
     */
    public void deleteDeductionDayValidationPluginConfiguration() {
        DeductionDayValidationPluginDTO selectedPlugin = getModel().selectedDeductionDayValidationPlugin.get();
        List<DeductionDayValidationPluginDTO> configuredPlugins = Lists.newArrayList(getModel().configuredDeductionDayValidationPlugins.get());
        configuredPlugins.remove(selectedPlugin);
        getModel().configuredDeductionDayValidationPlugins.set(configuredPlugins);
        resetAddPluginButton();
    }

    /**
     * morePluginsToConfigure is true while at least one available plugin is still unconfigured.
     */
    private void resetAddPluginButton() {
        getModel().morePluginsToConfigure.set(!this.getUnconfiguredPlugins().isEmpty());
    }
}
