/*
 * Editor dialog for a message step in a cash collection procedure. The step has no settings of its
 * own: createUI and initData are empty, validation always passes and there is no tooltip. buildDTO
 * puts only the common days-after-previous and allowed-days-of-month values into a new message
 * DTO.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepMessageDTO;

import org.eclipse.swt.widgets.Shell;

public class CashCollectionMessageStepDialog extends CashCollectionStepDialog
{
	public CashCollectionMessageStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepMessageDTO dto, int stepNumber)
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
		// A new DTO is created on each call; the DTO passed to the constructor is left unchanged.
		CashCollectionStepMessageDTO csm = new CashCollectionStepMessageDTO();

		csm.setDayAfterPrevious(getDap());
		csm.setAllowedDaysOfMonth(getAllowedDaysOfMonth());

		return csm;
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
