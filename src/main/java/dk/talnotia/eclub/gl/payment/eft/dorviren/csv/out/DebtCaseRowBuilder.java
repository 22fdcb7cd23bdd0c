/*
 * Collects the inputs for a Dorviren debt case through chained setters and assembles an outgoing
 * row from them. Each build method creates a new row and copies the stored inputs into it through
 * the BaseOutRow setters, so one configured builder can produce several rows. buildNewDebtCase
 * uses the request, total debt and optional cash collection request, while buildUpdateDebtCase
 * uses the partial update instead.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out;

import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

import java.math.BigDecimal;

public abstract class DebtCaseRowBuilder {

	private ClearingHouseDO                        clearingHouse;
	private ClearingHouseAccountDO                 clearingHouseAccount;
	private PaymentExportPaymentAgreementData      agreement;
	private PaymentRequestDO                            request;
	private PersonDO                               person;
	private PaymentRequestPartialUpdateDO               partialUpdate;
	private PluginCashCollectionRequest            cashCollectionRequest;
	private BigDecimal                             totalDebt;


	/**
	 * Each setter stores its argument, replacing any earlier value, and returns this for chaining.
	 */
	public DebtCaseRowBuilder clearingHouse(ClearingHouseDO clearingHouseDO){
		clearingHouse = clearingHouseDO;
		return this;
	}

	public DebtCaseRowBuilder clearingHouseAccount(ClearingHouseAccountDO clearingHouseAccount){
		this.clearingHouseAccount = clearingHouseAccount;
		return this;
	}

	public DebtCaseRowBuilder agreement(PaymentExportPaymentAgreementData agreement){
		this.agreement = agreement;
		return this;
	}

	public DebtCaseRowBuilder request(PaymentRequestDO request){
		this.request = request;
		return this;
	}

	public DebtCaseRowBuilder person(PersonDO person){
		this.person = person;
		return this;
	}

	public DebtCaseRowBuilder partialUpdate(PaymentRequestPartialUpdateDO partialUpdate) {
		this.partialUpdate = partialUpdate;
		return this;
	}

	public DebtCaseRowBuilder cashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest) {
		this.cashCollectionRequest = cashCollectionRequest;
		return this;
	}
	public DebtCaseRowBuilder totalDebt(BigDecimal totalDebt){
		this.totalDebt = totalDebt;
		return this;
	}

	public final ClearingHouseDO getClearingHouse() {
		return clearingHouse;
	}

	public final ClearingHouseAccountDO getClearingHouseAccount() {
		return clearingHouseAccount;
	}

	public final PaymentExportPaymentAgreementData getAgreement() {
		return agreement;
	}

	public final PaymentRequestDO getRequest() {
		return request;
	}

	public final PersonDO getPerson() {
		return person;
	}

	/**
	 * Clearing house, account, agreement and person are passed on unchecked; the cash collection
	 * request and the request are applied only when set.
	 */
	public NewDebtCaseRow buildNewDebtCase(){
		NewDebtCaseRow row = new NewDebtCaseRow();
		row.setClearingHouseDetails(clearingHouse);
		row.setClearingHouseAccountDetails(clearingHouseAccount);
		row.setAgreementDetails(agreement);
		row.setPersonalDetails(person);
		if(cashCollectionRequest!= null)
			row.setCashCollectionRequest(cashCollectionRequest);
		row.setTotalDebt(totalDebt);
		// Runs last, so when a request is present the TOTAL_DEBT and OPEN_AMOUNT it writes are the
		// values the row keeps in those columns, with nulls written as zero.
		if(request!=null)
			row.setRequestDetails(request);
		return row;
	}

	/**
	 * The request, cash collection request and total debt held by the builder have no effect on
	 * this row; the partial update is passed on even when null.
	 */
	public UpdateDebtCaseRow buildUpdateDebtCase(){
		UpdateDebtCaseRow row = new UpdateDebtCaseRow();
		row.setClearingHouseDetails(clearingHouse);
		row.setClearingHouseAccountDetails(clearingHouseAccount);
		row.setAgreementDetails(agreement);
		row.setPersonalDetails(person);
		row.setRequestPartialUpdateDetails(partialUpdate);
		return row;
	}
}
