/*
 * Editor dialog for a blocking step in a cash collection procedure. The step has no settings of
 * its own, so createUI and initData do nothing, validation always passes and no tooltip is given.
 * buildDTO fills a new block DTO with only the common fields from the base dialog: the days after
 * the previous step and the allowed days of the month.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepBlockDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;

import org.eclipse.swt.widgets.Shell;

public class CashCollectionBlockingStepDialog extends CashCollectionStepDialog
{
	public CashCollectionBlockingStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepBlockDTO dto, int stepNumber)
	{
		super(parent, control, dto, stepNumber);
	}

	@Override
	public void createUI()
	{

	}

	@Override
	protected boolean hasSpecificSettings()
	{
		return false;
	}

	@Override
	public CashCollectionStepDTO buildDTO()
	{
		// A new DTO is built each time; the DTO given to the constructor is not changed.
		CashCollectionStepBlockDTO ccsb = new CashCollectionStepBlockDTO();
		ccsb.setDayAfterPrevious(getDap());
		ccsb.setAllowedDaysOfMonth(getAllowedDaysOfMonth());

		return ccsb;
	}

	@Override
	public void initData()
	{

	}

	@Override
	public String getToolTipText()
	{
		return null;
	}

	@Override
	public boolean validate()
	{
		return true;
	}

}
