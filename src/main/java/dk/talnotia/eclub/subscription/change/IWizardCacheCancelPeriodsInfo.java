/*
 * Gives the cancel-periods page the period details to list, and hasPeriods, which decides whether
 * that page appears at all.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

/**
 * Wizard page cache for {@link WizardPageCancelPeriodsInfo}.
 *
 */
public interface IWizardCacheCancelPeriodsInfo extends IClubLeadWizardCache {

	Collection<PeriodDetailsDTO> getPeriods();

	boolean hasPeriods();

}
