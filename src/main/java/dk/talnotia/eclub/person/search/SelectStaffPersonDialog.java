/*
 * Builds the picker's window: a single employee search component whose selection is bound to the
 * model's person field, plus OK and Cancel buttons. The search reads its scope from the model, and
 * any preselected person is pushed into the component after opening.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SelectStaffPersonDialog extends BaseDialogView<SelectStaffPersonModel, SelectStaffPersonController>
{

	/**
	 * The scope is read from the model on each call, so a scope set by the controller's init after
	 * construction is still seen by the search.
	 */
	final IScopeProvider scopeProvider = () -> getModel().scope.get();

	private SearchComponent<PersonDTO> scPerson;

	protected SelectStaffPersonDialog(final Shell parent, final SelectStaffPersonController controller)
	{

		super(parent, controller);
	}

	/**
	 * Closing, rather than cancelling, keeps whatever the binding has written into the model's
	 * person field as the result.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().close();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	/**
	 * The match is set only after opening, so a person given to init appears as the current
	 * selection.
	 */
	@Override
	protected void postOpen()
	{
		super.postOpen();

		if (getModel().person.isPresent())
		{
			scPerson.setMatch(getModel().person.get());
		}
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite).margins(10, 10);

		// Assigned here and dereferenced in bindModel, so bindModel relies on this method having
		// already run.
		scPerson = ExtendedComponentFactory.getPersonEmployeeSearchComponent(mainComposite, scopeProvider, true, false,
				new BasePersonSearchOpenHandler(getShell()));
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionCancel);
		buttonComposite.addRightAsDefault(actionOk);
	}

	/**
	 * Two-way binding: picking a result writes the person field, which getSelectedPerson later
	 * reads.
	 */
	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);

		binder.bindSearchSelection(scPerson, getModel().person);
	}
}
