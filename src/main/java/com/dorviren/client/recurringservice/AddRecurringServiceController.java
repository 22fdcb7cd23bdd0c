/*
 * Backs a dialog in which the user picks a recurring service product for one person and, if
 * allowed, overrides its price. The constructor builds the dialog, which calls back into
 * createRecurringServiceSelection to create the selection component; center and selection are then
 * read from that component through this controller. overrideRecurringServicePrice opens a second
 * dialog and writes its result into the model's overriddenPrice, which the caller reads after this
 * dialog has closed.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.membership.sale.recurringservice.OverrideRecurringServicePriceController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller to add a recurring service (assignment), to be shown in a matching dialog
 *
 */
public final class AddRecurringServiceController extends BaseDialogController<AddRecurringServiceModel>
{
	private static final Logger log = LoggerFactory.getLogger(AddRecurringServiceController.class);

	private final PersonKey personKey;

	private SelectRecurringServiceComponent recurringServiceComponent;

	private final AddRecurringServiceDialog dialog;

	public AddRecurringServiceController(Shell shell, PersonKey personKey)
	{
		super(new AddRecurringServiceModel());
		Objects.requireNonNull(shell, "shell must not be null");
		this.personKey = Objects.requireNonNull(personKey, "personKey must not be null");
		dialog = new AddRecurringServiceDialog(shell, this);
		initController();
	}

	@Override
	public AddRecurringServiceDialog getDialog()
	{
		return dialog;
	}

	public void ok()
	{
		close();
	}

	public SelectRecurringServiceComponent createRecurringServiceSelection(Composite composite)
	{
		// Kept in a field because getCenterKey and getSelection delegate to it, so both throw
		// NullPointerException if called before the dialog has built its main composite.
		recurringServiceComponent = new SelectRecurringServiceComponent(composite, Field.create(PersonKey.class, personKey));
		return recurringServiceComponent;
	}

	public Optional<CenterKey> getCenterKey()
	{
		return recurringServiceComponent.getCenterKey();
	}

	public Optional<SelectableRecurringServiceProductDTO> getSelection()
	{
		return recurringServiceComponent.getSelection();
	}

	public void overrideRecurringServicePrice(Shell shell)
	{
		if (getSelection().isPresent())
		{
			SelectableRecurringServiceProductDTO recurringService = getSelection().get();
			// A center key is expected whenever a selection exists; if it is missing,
			// IllegalStateException is thrown instead of opening the price dialog.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(getCenterKey().orElseThrow(() -> new IllegalStateException("Center not found")));
			OverrideRecurringServicePriceController controller = new OverrideRecurringServicePriceController(shell, center, recurringService, null);
			controller.open();
			// A cancelled price dialog leaves the stored price unchanged; a confirmed one with no
			// price clears the field to null.
			if(!controller.wasCancelled())
			{
				getModel().overriddenPrice.set(controller.getOverriddenPrice().orElse(null));
			}
		}
	}
}
