/*
 * Holds one sale as a row of a sales list, with its invoice and credit note keys, times, first
 * line text, line count, amounts, payer, employee, printing and clearance status. Every field
 * except the installment plan flag is set once by the constructor; that flag starts false and is
 * set afterwards through its setter. The VAT amount is not stored but derived from total and net.
 * Equals and hashCode compare all seventeen fields, the flag included.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SalesListRowDTO implements Serializable
{
	private static final long serialVersionUID = -2488284786178608080L;

	private final FederatedIntegerKey invoiceKey;
	private final Long transTime;
	private final String firstLineText;
	private final @NonNull Integer lineCount;
	private final @NonNull BigDecimal totalAmount;
	/**
	 * Has no getter of its own; outside toString, equals and hashCode it is read only to derive
	 * the VAT amount.
	 */
	private final @NonNull BigDecimal netAmount;
	private final FederatedIntegerKey creditNoteKey;
	private final PersonKey payerKey;
	private final EmployeeKey employeeKey;
	private final PersonName employeeName;
	/**
	 * Boxed, so besides true and false it can be null; equals treats two nulls as equal.
	 */
	private final Boolean anonymous;
	private final boolean wasPrintedOnControlDevice;
	private final String invoiceReference;
	private final Long printTime;
	private final Long issuedTime;

	/**
	 * The only mutable field, left false by the constructor; because equals and hashCode include
	 * it, setting it on a row already held in a hash set or used as a map key changes its hash and
	 * can hide it there.
	 */
	private boolean hasUncollectedInstallmentPlan;

	private final @NonNull ClearanceStatus clearanceStatus;

	/**
	 * Parameters are not in field order: the transaction time comes first and the invoice key
	 * sixth, and the print time precedes the invoice reference, so arguments of the same type must
	 * follow this order, not the fields' order. The NonNull parameters are stored without a null
	 * check.
	 */
	public SalesListRowDTO(
			Long transTime,
			String text,
			@NonNull Integer lines,
			@NonNull BigDecimal total,
			@NonNull BigDecimal net,
			FederatedIntegerKey invoiceKey,
			FederatedIntegerKey creditNoteKey,
			PersonKey payerKey,
			EmployeeKey employeeKey,
			PersonName employeeName,
			Boolean anonymous,
			boolean wasPrinted,
			Long printTime,
			String invoiceReference,
			Long issuedTime,
			@NonNull ClearanceStatus clearanceStatus )
	{
		this.invoiceKey = invoiceKey;
		this.transTime = transTime;
		this.firstLineText = text;
		this.lineCount = lines;
		this.totalAmount = total;
		this.netAmount = net;
		this.creditNoteKey = creditNoteKey;
		this.payerKey = payerKey;
		this.employeeKey = employeeKey;
		this.employeeName = employeeName;
		this.anonymous = anonymous;
		this.wasPrintedOnControlDevice = wasPrinted;
		this.printTime = printTime;
		this.invoiceReference = invoiceReference;
		this.issuedTime = issuedTime;
		this.clearanceStatus = clearanceStatus;
	}

	public FederatedIntegerKey getInvoiceKey()
	{
		return invoiceKey;
	}

	public Long getTransTime()
	{
		return transTime;
	}

	public String getFirstLineText()
	{
		return firstLineText;
	}

	public @NonNull Integer getLineCount()
	{
		return lineCount;
	}

	public @NonNull BigDecimal getTotalAmount()
	{
		return totalAmount;
	}

	/**
	 * @return the total amount minus the net amount
	 */
	public @NonNull BigDecimal getVatAmount()
	{
		// For example a total of 125.00 and a net of 100.00 give 25.00; BigDecimal subtraction
		// keeps the larger scale of the two, so 125.0 minus 100.00 also gives 25.00.
		return totalAmount.subtract( netAmount );
	}

	public FederatedIntegerKey getCreditNoteKey()
	{
		return creditNoteKey;
	}

	public PersonKey getPayerKey()
	{
		return payerKey;
	}

	public @Nullable FederatedIntegerKey getPayerFederatedKey()
	{
		return PersonKey.orNull( payerKey );
	}

	public EmployeeKey getEmployeeKey()
	{
		return employeeKey;
	}

	public PersonName getEmployeeName()
	{
		return employeeName;
	}

	public Boolean getAnonymous()
	{
		return anonymous;
	}

	public boolean wasPrintedOnControlDevice()
	{
		return wasPrintedOnControlDevice;
	}

	public Long getPrintTime()
	{
		return printTime;
	}

	public String getInvoiceReference()
	{
		return invoiceReference;
	}

	/**
	 * Returns the issued time, passed as the constructor's last Long parameter.
	 */
	public Long getDateIssued()
	{
		return issuedTime;
	}

	public ClearanceStatus getClearanceStatus()
	{
		return clearanceStatus;
	}

	public boolean hasUncollectedInstallmentPlan()
	{
		return hasUncollectedInstallmentPlan;
	}

	public void setHasUncollectedInstallmentPlan( boolean hasUncollectedInstallmentPlan )
	{
		this.hasUncollectedInstallmentPlan = hasUncollectedInstallmentPlan;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper( this )
				.add( "invoiceKey", invoiceKey )
				.add( "transTime", transTime )
				.add( "firstLineText", firstLineText )
				.add( "lineCount", lineCount )
				.add( "totalAmount", totalAmount )
				.add( "netAmount", netAmount )
				.add( "creditNoteKey", creditNoteKey )
				.add( "payerKey", payerKey )
				.add( "employeeKey", employeeKey )
				.add( "employeeName", employeeName )
				.add( "anonymous", anonymous )
				.add( "wasPrintedOnControlDevice", wasPrintedOnControlDevice )
				.add( "printTime", printTime )
				.add( "issuedTime", issuedTime )
				.add( "invoiceReference", invoiceReference )
				.add( "clearanceStatus", clearanceStatus )
				.add( "hasUncollectedInstallmentPlan", hasUncollectedInstallmentPlan )
				.toString();
	}

	@SuppressWarnings("null")
	@Override
	public boolean equals( Object obj )
	{
		// Anything that is not a SalesListRowDTO, null included, is unequal.
		if (obj instanceof SalesListRowDTO)
		{
			SalesListRowDTO other = (SalesListRowDTO) obj;
			// Amounts compare with BigDecimal.equals, which counts scale, so rows holding 10.0 and
			// 10.00 as total are unequal even though the values match.
			return Objects.equals( invoiceKey, other.invoiceKey )
					&& Objects.equals( transTime, other.transTime )
					&& Objects.equals( firstLineText, other.firstLineText )
					&& Objects.equals( lineCount, other.lineCount )
					&& Objects.equals( totalAmount, other.totalAmount )
					&& Objects.equals( netAmount, other.netAmount )
					&& Objects.equals( creditNoteKey, other.creditNoteKey )
					&& Objects.equals( payerKey, other.payerKey )
					&& Objects.equals( employeeKey, other.employeeKey )
					&& Objects.equals( employeeName, other.employeeName )
					&& Objects.equals( anonymous, other.anonymous )
					&& Objects.equals( wasPrintedOnControlDevice, other.wasPrintedOnControlDevice )
					&& Objects.equals( printTime, other.printTime )
					&& Objects.equals( issuedTime, other.issuedTime )
					&& Objects.equals( invoiceReference, other.invoiceReference )
					&& Objects.equals( clearanceStatus, other.clearanceStatus )
					&& hasUncollectedInstallmentPlan == other.hasUncollectedInstallmentPlan;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fields that equals compares, so equal rows hash alike; the boolean
		// fields are boxed for Objects.hash.
		return Objects.hash(
				invoiceKey,
				transTime,
				firstLineText,
				lineCount,
				totalAmount,
				netAmount,
				creditNoteKey,
				payerKey,
				employeeKey,
				employeeName,
				anonymous,
				wasPrintedOnControlDevice,
				printTime,
				invoiceReference,
				issuedTime,
				clearanceStatus,
				hasUncollectedInstallmentPlan );
	}
}
