/*
 * The two ways a configuration divides a plan's amount into installments.
 */
package com.dorviren.clublead.server.payment;

/**
 * The installment plan config type values. Stored by name.
 */
public enum InstallmentPlanConfigType
{
	FIXED_AMOUNT,
	FIXED_NUMBER;
}
