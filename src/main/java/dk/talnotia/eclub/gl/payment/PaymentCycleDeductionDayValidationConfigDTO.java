/*
 * Serializable holder pairing one payment cycle config DTO with its list of deduction day
 * validation plugin DTOs for viewing. The constructor and setters keep the given references
 * without copying, so later changes to a passed-in list show through the getters.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;
import java.util.List;

/**
 * DTO used to view the payment cycle config and its validation plugins
 */
public class PaymentCycleDeductionDayValidationConfigDTO implements Serializable {

	private PaymentCycleConfigDTO paymentCycleConfigDTO;
	/**
	 * Nothing here checks for null, so this list may be null if the caller passes null.
	 */
	private List<DeductionDayValidationPluginDTO> pluginDTOs;
	
	public PaymentCycleDeductionDayValidationConfigDTO(PaymentCycleConfigDTO paymentCycleConfigDTO, List<DeductionDayValidationPluginDTO> pluginDTOs) {
		this.paymentCycleConfigDTO = paymentCycleConfigDTO;
		this.pluginDTOs = pluginDTOs;
	}

	public PaymentCycleConfigDTO getPaymentCycleConfigDTO() {
		return paymentCycleConfigDTO;
	}

	public void setPaymentCycleConfigDTO(PaymentCycleConfigDTO paymentCycleConfigDTO) {
		this.paymentCycleConfigDTO = paymentCycleConfigDTO;
	}

	public List<DeductionDayValidationPluginDTO> getPluginDTOs() {
		return pluginDTOs;
	}

	public void setPluginDTOs(List<DeductionDayValidationPluginDTO> pluginDTOs) {
		this.pluginDTOs = pluginDTOs;
	}
	
	
}
