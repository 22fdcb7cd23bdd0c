package dk.talnotia.eclub.gl.ar;

import java.io.Serializable;

/**
 * This DTO contains a Customer (Person or Company) and an AccountReceivable
 */
public class CustomerAccountReceivableDTO implements Serializable {

	private Object customerDTO; // Either PersonDTO or CompanyDTO
	private AccountReceivableDTO accountReceivableDTO;

	public CustomerAccountReceivableDTO(Object personOrCompanyDTO, AccountReceivableDTO accountReceivableDTO) {
		this.customerDTO = personOrCompanyDTO;
		this.accountReceivableDTO = accountReceivableDTO;
	}

	/**
	 * Returns Object because the constructor accepts any type. Callers must check for PersonDTO or
	 * CompanyDTO with instanceof.
	 */
	public Object getCustomerDTO() {
		return customerDTO;
	}

	public AccountReceivableDTO getAccountReceivableDTO() {
		return accountReceivableDTO;
	}

}
