/*
 * Collects a single payment made with a configurable payment method, starting from a given
 * remaining amount. The constructor looks up the person from PersonDataCache. create builds the
 * dialog, initData prefills the amount, and openDialog shows it. These calls must come in that
 * order, because the last two use the dialog field. The dialog reads the method list and the
 * person while it builds its radio buttons. It writes the outcome back through
 * setConfigurablePaymentDTO: a payment on OK, or null on cancel. The caller reads that outcome
 * with getConfigurablePaymentDTO.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class PayWithConfigurablePaymentMethodCTR extends UIControl {
	private PayWithConfigurablePaymentMethodDialog dialog;
	private ConfigurablePaymentDTO payment;
	private final BigDecimal remainingAmount;
	private List<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs;
	private final @NonNull PersonDTO person;
	
	/**
	 * The person is resolved once here, so getPerson returns the same object for the controller's
	 * whole lifetime.
	 */
	public PayWithConfigurablePaymentMethodCTR(BigDecimal remainingAmount, List<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs, final @NonNull FederatedIntegerKey personKey) {
		super();
		this.remainingAmount = remainingAmount;
		this.configurablePaymentMethodDTOs = configurablePaymentMethodDTOs;
		this.person = PersonDataCache.getInstance().getPersonDTO(personKey);
	}
	
	@Override
	public void create(Composite composite) {
		this.dialog = new PayWithConfigurablePaymentMethodDialog(this, composite.getShell());
		this.dialog.createUI();
	}

	/**
	 * Throws a NullPointerException if create has not run, because dialog is still null.
	 */
	public void initData() {
		this.dialog.initData(this.remainingAmount);
	}
	
	public void openDialog() {
		dialog.open();
	}

	/**
	 * Returns null before the dialog finishes and after a cancel.
	 */
	public ConfigurablePaymentDTO getConfigurablePaymentDTO() {
		return payment;
	}
	
	/**
	 * Protected, which also gives package access, so the dialog in the same package can store its
	 * result here.
	 */
	protected void setConfigurablePaymentDTO(ConfigurablePaymentDTO payment) {
		this.payment = payment;
	}

	public List<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethodDTOs() {
		return configurablePaymentMethodDTOs;
	}

	/**
	 * Replacing the list after create does not change the dialog, because the radio buttons are
	 * built from it only once, in createMethodGroup.
	 */
	public void setConfigurablePaymentMethodDTOs(List<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs) {
		this.configurablePaymentMethodDTOs = configurablePaymentMethodDTOs;
	}

	/**
	 * Returns the non null person used by this controller.
	 * 
	 * @return the non null person.
	 */
	@NonNull
	PersonDTO getPerson() {
		return this.person;
	}
}
