/*
 * Sets up the clip-count and price selection for a clip card and turns the choice into a
 * ConfigureClipcardResult. The constructor fills the shared model from its arguments before
 * creating the view, and validity comes from a condition the view owns.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class SelectClipsForPacksizeController extends BaseController<SelectClipsForPacksizeModel>
{
	private SelectClipsForPacksizeView view;

	public SelectClipsForPacksizeController(Composite parent, PackSize packSize, BigDecimal unitPrice, boolean isAllowedToRaisePrice, boolean isAllowedToReducePrice, BigDecimal minPrice, @Nullable Integer minimumClips)
	{
		super(new SelectClipsForPacksizeModel());

		getModel().packSize.set(packSize);
		// With a pack size the predefined sizes fill the size list and no clip count is preset;
		// without one it defaults to a single clip, with both totals equal to the unit price (unit
		// price 50 gives 1 clip and totals of 50).
		if(packSize != null)
		{
			getModel().packSizeList.set(packSize.getPredefinedSizes());
		}
		else
		{
			getModel().clipsNumber.set(1);
			getModel().originalTotalPrice.set(unitPrice);
			getModel().overrideTotalPrice.set(unitPrice);
		}
		getModel().unitPrice.set(unitPrice);

		getModel().isAllowedToRaisePrice.set(isAllowedToRaisePrice);
		getModel().isAllowedToReducePrice.set(isAllowedToReducePrice);
		getModel().minPrice.set(minPrice);
		getModel().minimumClips.set(minimumClips);

		// The model is fully filled before the view is constructed with this controller and before
		// initController runs.
		this.view = new SelectClipsForPacksizeView(parent, this);
		initController();
	}

	@Override
	public SelectClipsForPacksizeView getView()
	{
		return this.view;
	}

	public ConfigureClipcardResult getSelectedClipcardDetails()
	{
		// An overridden total is reported only while the override flag is set; otherwise the price
		// is null even if overrideTotalPrice holds a value.
		BigDecimal overridenPrice = getModel().isPriceOverriden.get() ? getModel().overrideTotalPrice.get() : null;
		return new ConfigureClipcardResult(getModel().clipsNumber.get(), overridenPrice);
	}

	public ICondition getValidCondition()
	{
		return getView().getCondClipsSelectionValid();
	}
}
