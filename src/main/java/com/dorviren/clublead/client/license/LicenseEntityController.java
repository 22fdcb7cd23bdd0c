/*
 * Controls the dialog for editing the start date, the optional stop date and the contract of a set
 * of selected licenses. The constructor builds the model, creates the dialog, fills the model from
 * the selection and then resets the model status, so the prefilled values count as unchanged. A
 * listener keeps the stop date in step with the start date and the stop-date checkbox. After the
 * user saves, getChanges gives the caller the chosen values as one ChangeDTO.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class LicenseEntityController extends BaseDialogController<LicenseEntityModel>
{

	private final LicenseEntityDialog dialog;

	public LicenseEntityController( final Shell parentShell, final Map<LicenseCenterViewDTO, List<LicenseType>> selectedFeatures,
			List<ContractDTO> contracts )
	{
		// The order matters: the dialog is created before the model is filled, and
		// resetModelStatus comes after init, so the values from init become the baseline that the
		// dialog's model-changed condition compares against.
		super( new LicenseEntityModel() );
		dialog = new LicenseEntityDialog( parentShell, this );

		getModel().init( selectedFeatures, contracts );
		resetModelStatus();
		initController();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		IFieldListener dateListener = new IFieldListener()
		{
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				// There are three cases. If there is no stop date, the checkbox is ticked and a
				// start date exists, the stop date becomes start plus one year. If the checkbox is
				// unticked, the stop date is cleared. Otherwise an existing stop date is kept even
				// when the start date moves.
				if ( getModel().stopDate.get() == null && getModel().stopDateUsed.get() && getModel().startDate.get() != null )
				{
					getModel().stopDate.set( getModel().startDate.get().add( TimeUnit.YEAR, 1 ) );
				}
				else if ( !getModel().stopDateUsed.get() )
				{
					getModel().stopDate.set( null );
				}
				// Ticking the checkbox shows or hides the stop-date row, so the parent is laid out
				// again to reclaim or give space.
				getView().getParent().layout( true );
			}
		};
		// The listener is attached only to the start date and the checkbox, not to the stop date,
		// so its own stopDate.set call does not trigger it again.
		getModel().startDate.addListener(dateListener );
		getModel().stopDateUsed.addListener( dateListener );
	}
	
	@Override
	public LicenseEntityDialog getDialog()
	{
		return dialog;
	}

	@Override
	protected Point getSizeHint()
	{
		// Width is fixed at 400; the height is left to the content.
		return new Point( 400, SWT.DEFAULT );
	}

	public final void actionSave()
	{
		// Resetting the status makes the current values the saved baseline before the dialog
		// closes.
		resetModelStatus();
		close();
	}

	public final void actionCancel()
	{
		cancel();
	}
	
	public ChangeDTO getChanges()
	{
		// The stop date is reported only while the checkbox is ticked; otherwise the result
		// carries null even if the field still holds a date.
		return new ChangeDTO(getModel().startDate.get(), getModel().stopDateUsed.get()?getModel().stopDate.get():null, getModel().selectedContract.get());
	}
	
	/**
	 * An immutable result holder. Two instances are equal when all three values are equal, and a
	 * null matches only null.
	 */
	public static class ChangeDTO{

		private final SimpleDate startDate;
		private final SimpleDate stopDate;
		private final ContractDTO selectedContract;
		
		public ChangeDTO(SimpleDate startDate, SimpleDate stopDate, ContractDTO selectedContract)
		{
			this.startDate = startDate;
			this.stopDate = stopDate;
			this.selectedContract = selectedContract;
		}
		
		public SimpleDate getStartDate()
		{
			return startDate;
		}
		
		public SimpleDate getStopDate()
		{
			return stopDate;
		}
		
		public ContractDTO getSelectedContract()
		{
			return selectedContract;
		}
		

		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		@Override
		public int hashCode()
		{
			// The usual 31-multiplier combination over the same three fields that equals compares,
			// with a null field adding 0, so equal objects hash alike.
			final int prime = 31;
			int result = 1;
			result = prime * result + ((selectedContract == null) ? 0 : selectedContract.hashCode());
			result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());
			result = prime * result + ((stopDate == null) ? 0 : stopDate.hashCode());
			return result;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		@Override
		public boolean equals( Object obj )
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			// The check uses instanceof instead of comparing classes, so an instance of a subclass
			// can compare equal to a ChangeDTO.
			if (!(obj instanceof ChangeDTO))
			{
				return false;
			}
			final ChangeDTO other = (ChangeDTO) obj;
			if (selectedContract == null)
			{
				if (other.selectedContract != null)
				{
					return false;
				}
			}
			else if (!selectedContract.equals( other.selectedContract ))
			{
				return false;
			}
			if (startDate == null)
			{
				if (other.startDate != null)
				{
					return false;
				}
			}
			else if (!startDate.equals( other.startDate ))
			{
				return false;
			}
			if (stopDate == null)
			{
				if (other.stopDate != null)
				{
					return false;
				}
			}
			else if (!stopDate.equals( other.stopDate ))
			{
				return false;
			}
			return true;
		}
		
		

		
		
	}

}
