/*
 * Drives an installment plan dialog for one target, person and center on top of the wizard base
 * controller. The constructor fills the model's input fields and runs postInitModel before calling
 * initController. The overridden init steps here read those fields: preInitController asks
 * InstallmentPlanFacade for the plan configurations that may be sold and stores them as the
 * available list. A listener on the selected payment agreement fetches valid first deduction dates
 * from AccountReceivableFacade. Subclasses supply the wizard pages, and callers read the chosen
 * configuration, agreement and date through the getters.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.payment.BookingProgramInstallmentPlanTarget;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Installment plan controller controllers and drives the workflow of the dialog based on the user input.
 * 
 */
public abstract class BaseInstallmentPlanController extends BaseWizardController<BaseInstallmentPlanModel> {
	
	private final static Logger log = LoggerFactory.getLogger(BaseInstallmentPlanController.class);
	
	/**
	 * Constructs a new installment plan controller.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param personKey
	 *            the person
	 */
	public BaseInstallmentPlanController(final Shell parent, InstallmentPlanTarget product, PersonKey personKey, CenterInfo center) {
		
		super(parent, new BaseInstallmentPlanModel());
		
		getModel().setViewMode(ViewMode.SELECT);
		getModel().product.set(product);
		getModel().personKey.set(personKey);
		getModel().center.set(center);
		
		// Runs after product, personKey and center are set but before initController, so values
		// seeded here are already in the model when pages and listeners are built.
		postInitModel();
		
		this.initController();
	}
	
	/**
	 * Hook for subclasses to seed extra model fields; the default starts overdueAmount at zero
	 * rather than empty.
	 */
	protected void postInitModel() {
		
		getModel().overdueAmount.set(Price.ZERO.toBigDecimal());
		
	}
	
	@Override
	protected void preInitController() {
		
		super.preInitController();
		
		InstallmentPlanTarget product = getModel().product.get();
		PersonKey personKey = getModel().personKey.get();
		
		// An absent product key and an absent single booking are sent as null, and a target that
		// is not a booking program sends an empty key list. The result replaces
		// availableInstallmentPlanConfigs.
		List<InstallmentPlanConfigDTO> installmentPlanConfigDTO =
		    FacadeClient.blocking(InstallmentPlanFacade.class).getInstallmentPlanConfigsForSale(
		        product.getProductKey().orNull(),
		        getModel().center.get().getKey(),
		        product.getPlanTypes(), 
		        product.getAmount(), 
		        getBookingProgramKey().or(Collections.emptyList()),
		        personKey,
		        product.getSingleBooking().orNull(),
		        false);
		
		getModel().availableInstallmentPlanConfigs.set(installmentPlanConfigDTO);
	}
	
	/**
	 * Only BookingProgramInstallmentPlanTarget carries booking program keys; any other target
	 * gives absent, which preInitController turns into an empty collection.
	 */
	private Optional<Collection<BookingProgramKey>> getBookingProgramKey() {
		InstallmentPlanTarget product = getModel().product.get();
		
		if (!(product instanceof BookingProgramInstallmentPlanTarget)) {
			return Optional.absent();
		}
		
		return Optional.of(((BookingProgramInstallmentPlanTarget)product).getBookingProgramKey());
	}
	
	@Override
	protected void initListeners() {
		
		super.initListeners();
		
		// On each agreement change the date suggestions are fetched for the person and the new
		// agreement, passed as absent when the selection was cleared.
		getModel().selectedPaymentAgreementKey.addListener(new IFieldListener<PaymentAgreementKey>() {
			
			@Override
			public void valueChanged(PaymentAgreementKey oldValue, PaymentAgreementKey newValue) {
				
				List<SimpleDate> dateSuggestions = FacadeClient.blocking(AccountReceivableFacade.class).getInstallmentStartDateSuggestions(getModel().personKey.get(), getModel().selectedPaymentAgreementKey.getOptional());
				
				getModel().validDeductionDates.set(dateSuggestions);
				
				// With exactly one suggestion it is preselected; with none or several,
				// firstDeductionDate keeps whatever value it had.
				if (dateSuggestions.size() == 1) {
					getModel().firstDeductionDate.set(getModel().validDeductionDates.get(0));
				}
			}
			
		});
		
		// Trigger the deduction date suggestions for the currently selected payment agreement
		getModel().selectedPaymentAgreementKey.notifyListeners();
		
	}
	
	@Override
	protected abstract void createPageControllers(Composite mainComposite);
	
	/**
	 * No server call happens here; the owner of this dialog reads the result through the getters
	 * below after it closes.
	 */
	@Override
	protected boolean finish() {
		
		return true;
	}
	
	/**
	 * Returns the selected installment plan, if any.
	 * 
	 * @return the installment plan
	 */
	public InstallmentPlanConfigDTO getSelectedInstallmentPlanConfig() {
		// Returns null when the user has chosen no configuration.
		return getModel().selectedInstallmentPlanConfig.get();
	}
	
	public Optional<PaymentAgreementKey> getSelectedPaymentAgreementKey() {
		return getModel().selectedPaymentAgreementKey.getOptional();
	}
	
	public Optional<List<InstallmentPlanConfigDTO>> getListAvailableInstallmentPlanConfigs() {
		return getModel().availableInstallmentPlanConfigs.getOptional();
	}
	
	public SimpleDate getFirstDeductionDate() {
		return getModel().firstDeductionDate.get();
	}
	
}
