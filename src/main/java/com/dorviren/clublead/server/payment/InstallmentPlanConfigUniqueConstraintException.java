/*
 * Checked client exception that the config service's update declares for unique-constraint
 * clashes.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.util.ClientException;

public class InstallmentPlanConfigUniqueConstraintException extends ClientException
{
}
