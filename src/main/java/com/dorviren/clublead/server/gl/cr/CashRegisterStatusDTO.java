/*
 * Holds a snapshot of one cash register status: the identifying keys, the time and employee it was
 * taken for, a control device id, and a map of grouped figures keyed by group type. toTemplateData
 * turns the snapshot into a Data tree for templates, looking up the register's center through the
 * global scope provider. The fiscal outcome fields are not set by the constructor and are filled
 * in afterwards through the setters. Static helpers build a sample instance from test constants
 * and wrap it as template test data.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CashRegisterStatusDTO implements Serializable, Formattable {
	private static final long serialVersionUID = -8762358768403546184L;

	private final FederatedIntegerKey cashRegisterKey;
	/**
	 * Sub key of the status record under the register key; template data renders it as a cash
	 * register report login name.
	 */
	private final FederatedIntegerSubKey cashRegisterStatusKey;
	/**
	 * Raw time value that is turned into a SimpleDateTime only when template data is built, paired
	 * with the register key's cmpCenter.
	 */
	private final long statusTime;
	private final FederatedIntegerKey employeeKey;
	private final PersonName employeeName;
	/**
	 * Stored as passed, without copying, so later changes the caller makes to this map show
	 * through getGroup and toTemplateData.
	 */
	private final Map<CashRegisterStatusGroupType, CashRegisterStatusGroupDTO> groups;
	private final String controlDeviceId;
	/**
	 * The only mutable fields: false and null until the setters run, and none of them appear in
	 * toString or template data.
	 */
	private boolean fiscalDailyReceiptFailed;
	private String fiscalProviderName;
	private boolean fiscalClosingIsRecorded;

	public CashRegisterStatusDTO(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashRegisterStatusKey, String controlDeviceId, long statusTime, FederatedIntegerKey employeeKey, PersonName employeeName, Map<CashRegisterStatusGroupType, CashRegisterStatusGroupDTO> groups) {
		this.cashRegisterKey = cashRegisterKey;
		this.cashRegisterStatusKey = cashRegisterStatusKey;
		this.statusTime = statusTime;
		this.employeeKey = employeeKey;
		this.employeeName = employeeName;
		this.groups = groups;
		this.controlDeviceId = controlDeviceId;
	}

	/**
	 * Returns null when the map has no group for the type, as Map.get does.
	 */
	public CashRegisterStatusGroupDTO getGroup(CashRegisterStatusGroupType type) {
		return groups.get(type);
	}

	public FederatedIntegerKey getCashRegisterKey() {
		return cashRegisterKey;
	}

	public FederatedIntegerSubKey getCashRegisterStatusKey() {
		return cashRegisterStatusKey;
	}

	public long getStatusTime() {
		return statusTime;
	}

	@Override
	public String toString() {
		// Leaves out controlDeviceId and the fiscal fields.
		return "[CashRegisterStatusDTO: cashRegisterKey=" + cashRegisterKey + " cashRegisterStatusKey=" + cashRegisterStatusKey + " statusTime=" + statusTime + " employeeKey=" + employeeKey + " employeeName=" + employeeName + " groups=" + groups + "]";
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// One center lookup from the register key supplies both the expanded center attributes and
		// the external id used as costId.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(cashRegisterKey);
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("costId", center.getExternalId());
		data.addNode("cashRegisterKey", CashRegisterFormatter.format(cashRegisterKey));
		data.addNode("cashRegisterStatusKey", cashRegisterStatusKey, SubLoginNameType.CASH_REGISTER_REPORT);
		data.addNode("controlDeviceId", controlDeviceId);
		// Pairs the raw time with the register key's cmpCenter to build the date-time value.
		data.addNode("statusTime", new SimpleDateTime(statusTime, cashRegisterKey.cmpCenter));
		data.addNode("employeeKey", employeeKey, LoginNameType.EMPLOYEE);
		data.addNode("employeeName", employeeName);
		Data groupsData = new Data();
		data.addNode("groups", groupsData);
		// Every group type gets a node under groups, including types absent from the map, for
		// which the value passed is null.
		for (CashRegisterStatusGroupType groupType : CashRegisterStatusGroupType.values()) {
			groupsData.addNode(groupType.key, groups.get(groupType));
		}
		return data;
	}

	/**
	 * Builds an instance with one sample group for each type put below, using fixed keys, time,
	 * person and device id from test constants.
	 */
	public static CashRegisterStatusDTO getDefaultTestInstance() {
		Map<CashRegisterStatusGroupType, CashRegisterStatusGroupDTO> groups = new HashMap<>();
		groups.put(CashRegisterStatusGroupType.STATUS, CashRegisterStatusGroupDTO.getStatusTestInstance());
		groups.put(CashRegisterStatusGroupType.ADJUSTMENTS, CashRegisterStatusGroupDTO.getAdjustmentsTestInstance());
		groups.put(CashRegisterStatusGroupType.CASH_AMOUNTS, CashRegisterStatusGroupDTO.getCashAmountsTestInstance());
		groups.put(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, CashRegisterStatusGroupDTO.getNonCashAmountsTestInstance());
		groups.put(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, CashRegisterStatusGroupDTO.getPaymentTypeTotalsTestInstance());
		groups.put(CashRegisterStatusGroupType.PRODUCT_TYPE_SALES, CashRegisterStatusGroupDTO.getProductTypeSalesTestInstance());
		groups.put(CashRegisterStatusGroupType.PRODUCT_TYPE_CREDITS, CashRegisterStatusGroupDTO.getProductTypeCreditsTestInstance());
		groups.put(CashRegisterStatusGroupType.PRODUCT_TYPE_TOTALS, CashRegisterStatusGroupDTO.getProductTypeTotalsTestInstance());
		groups.put(CashRegisterStatusGroupType.VAT, CashRegisterStatusGroupDTO.getVATTestInstance());
		groups.put(CashRegisterStatusGroupType.VAT_SALES, CashRegisterStatusGroupDTO.getVATSalesInstance());
		groups.put(CashRegisterStatusGroupType.VAT_CREDITS, CashRegisterStatusGroupDTO.getVATCreditsInstance());
		groups.put(CashRegisterStatusGroupType.GRAND_TOTALS, CashRegisterStatusGroupDTO.getGrandTotalsTestInstance());
		groups.put(CashRegisterStatusGroupType.OTHER, CashRegisterStatusGroupDTO.getOtherTestInstance());
		groups.put(CashRegisterStatusGroupType.CONFIGURABLE_PAYMENTS, CashRegisterStatusGroupDTO.getConfigurablePaymentsTestInstance());

		return new CashRegisterStatusDTO(TestDataConstants.KEY, TestDataConstants.SUB_KEY, "RIHTT114810008304", TestDataConstants.START_TIME.getTime(), TestDataConstants.PERSON_ID, TestDataConstants.PERSON_NAME, groups);
	}

	public static TestData[] getTestDataInstances() {
		// Wraps the default sample as the single test data entry, labelled, with an empty
		// description.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	public String getControlDeviceId() {
		return controlDeviceId;
	}

	public boolean isFiscalDailyReceiptFailed() {
		return fiscalDailyReceiptFailed;
	}

	public void setFiscalDailyReceiptFailed(boolean fiscalDailyReceiptFailed) {
		this.fiscalDailyReceiptFailed = fiscalDailyReceiptFailed;
	}

	/**
	 * Replaces both values in one call; a null provider name still sets the recorded flag.
	 */
	public void setFiscalProvider(final String providerName, final boolean fiscalClosingIsRecorded) {
		this.fiscalProviderName = providerName;
		this.fiscalClosingIsRecorded = fiscalClosingIsRecorded;

	}

	public String getFiscalProviderName() {
		return fiscalProviderName;
	}

	public boolean isFiscalClosingRecorded() {
		return fiscalClosingIsRecorded;
	}
}
