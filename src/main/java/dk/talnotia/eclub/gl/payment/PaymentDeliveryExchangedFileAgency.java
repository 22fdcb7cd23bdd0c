/*
 * An exchanged-file agency for one clearing house. It captures the house's id, name and scope once
 * when it is constructed. In outgoing mode, getProperties offers a single "filetypes" choice.
 * getOperations then reads the chosen text back, maps it to an OutgoingFileTypeEnum, and returns
 * one generate operation. In incoming mode, getOperations returns a parse operation followed by a
 * handle operation. After an export, fileExported marks every ClearingOut tied to the file as
 * SENT.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Exchanged file agency for exchanging payment request and returned payment
 * request.
 */
public class PaymentDeliveryExchangedFileAgency extends BaseExchangedFileAgency
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * These display texts also act as the values that getFileType switches on, so renaming one
	 * means updating both places, or the selection can no longer be resolved.
	 */
	final static private String FILE_WITH_PAYMENTS = "Create file with payments";
	final static private String FILE_WITH_AGREEMENTS = "Create file with agremeents";
	final static private String FILE_WITH_REFUNDS = "Create file with refunds";

	/**
	 * Builds the select property with "payments" always first and as the default. Agreements and
	 * then refunds are appended when their flags are set. For example, the flags (true, false)
	 * give the options [payments, agreements].
	 */
	private static Property<String> getFileTypeProperty(boolean includeAgreements, boolean includeRefunds)
	{
		List<String> values = Lists.newArrayList(FILE_WITH_PAYMENTS);
		if(includeAgreements)
		{
			values.add(FILE_WITH_AGREEMENTS);
		}
		if(includeRefunds)
		{
			values.add(FILE_WITH_REFUNDS);
		}
		return new SimpleProperty("filetypes", (PropertyType) new SelectStringSinglePropertyType(FILE_WITH_PAYMENTS, values.toArray(new String[] {})), true);
	}

	private final ClearingHouseData clearingHouseData;

	private final int id;
	private final String name;
	private final Scope scope;

	public PaymentDeliveryExchangedFileAgency(final ClearingHouseData clearingHouseData)
	{
		// The id, name and scope are read once here. getProperties and getClearingHouseType, by
		// contrast, read through clearingHouseData on every call.
		id = clearingHouseData.getClearingHouseId();
		this.clearingHouseData = clearingHouseData;
		name = clearingHouseData.getClearingHouse().getName();
		scope = clearingHouseData.getClearingHouse().getScope();
	}

	public int getId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public Scope getScope()
	{
		return scope;
	}

	public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver)
	{
		return Collections.<ScopeFilter> emptyList();
	}

	public ExchangedFileManager getService()
	{
		return new PaymentDeliveryExchangedFileService();
	}

	public boolean isNativelyCompressed()
	{
		return true;
	}

	public Collection<ExchangedFileMode> getSupportedModes()
	{
		return Arrays.asList(ExchangedFileMode.OUTGOING, ExchangedFileMode.INCOMING);
	}

	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode)
	{
		// Any mode other than OUTGOING, null included, gets no properties.
		if (mode != ExchangedFileMode.OUTGOING)
		{
			return Collections.<Property<?>> emptyList();
		}

		ClearingHouseDTO clearingHouse = this.clearingHouseData.getClearingHouse();
		boolean invoice = getClearingHouseType().isInvoice();
		// Invoice clearing houses are offered only the payments option. Other clearing houses also
		// get agreements when outgoing agreement files are supported, and refunds when the
		// configuration supports the REFUND request type.
		boolean includeAgreements = !invoice && (clearingHouse.isOutgoingAgreementFileSupported());
		boolean includeRefunds = !invoice && (clearingHouse.getConfiguration().supportsRequestType(PaymentRequestType.REFUND));
		Property<String> property = getFileTypeProperty(includeAgreements, includeRefunds);
		return Collections.singletonList(property);
	}

	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration)
	{
		if (mode == ExchangedFileMode.OUTGOING)
		{
			// The property is built here with every option enabled, unlike getProperties, which
			// may leave some out. The selected text is then resolved by getFileType.
			String filetypeString = configuration.getValue(getFileTypeProperty(true, true));
			OutgoingFileTypeEnum fileType = getFileType(filetypeString);

			return Collections.singletonList( new PaymentDeliveryGenerateOperation(fileType, clearingHouseData) );
		}

		// For incoming files the list holds parsing first and handling second, in that order.
		ExchangedFileAtomicOperation parseOperation = new PaymentDeliveryParseOperation(clearingHouseData.getClearingHouseId());
		ExchangedFileAtomicOperation handleOperation = new PaymentDeliveryHandleOperation();
		return Arrays.<ExchangedFileOperation> asList(parseOperation, handleOperation);
	}

	public boolean isScopeFixed()
	{
		return false;
	}

	

    private OutgoingFileTypeEnum getFileType(final String fileTypeString) {
		// A null string throws NullPointerException in this switch. Any text other than the three
		// constants throws IllegalArgumentException.
		switch(fileTypeString) {
		case FILE_WITH_PAYMENTS:
			return OutgoingFileTypeEnum.PAYMENTS;
		case FILE_WITH_AGREEMENTS:
			return OutgoingFileTypeEnum.AGREEMENTS;
		case FILE_WITH_REFUNDS:
			return OutgoingFileTypeEnum.REFUNDS;
		default:
			throw new IllegalArgumentException("Could not resolve file type " + fileTypeString);
		}
	}

	public void fileExported(int fileId)
	{
		// Looks up the ClearingOut records for the exported file and sets each one to SENT. If no
		// records are found, nothing changes.
		ClearingOutEntityService clearingOutService = ServiceLookup.byType(ClearingOutEntityService.class);
		Collection<? extends ClearingOut> clearingOuts = clearingOutService.findByExchangedFile(fileId);

		clearingOuts.forEach(out -> out.setState(ClearingOutState.SENT));
	}

	public Collection<AgencyBatchJobDependency> getDependencies()
	{
		// The outgoing data this agency exports depends on the payment and refund collection batch
		// jobs.
		return Arrays.asList(AgencyBatchJobDependency.PAYMENT_COLLECTION, AgencyBatchJobDependency.REFUND_COLLECTION);
	}

	public boolean isFrequentExportServiceEnabled(ExchangedFileAgency agency)
	{
		return true;
	}

	public ClearingHouseType getClearingHouseType() {
		return clearingHouseData.getClearingHouse().getClearingHouseType();
	}
}
