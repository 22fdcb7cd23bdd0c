/*
 * Runs a modal picker for one staff person within a scope. The caller builds the controller, which
 * creates its dialog, then calls init to set the scope and an optional preselected person. After
 * the dialog closes, the caller reads the choice back from the shared model.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.widgets.Shell;

public final class SelectStaffPersonController extends BaseDialogController<SelectStaffPersonModel>
{
	private final SelectStaffPersonDialog dialog;

	public SelectStaffPersonController(final Shell parent)
	{
		super(new SelectStaffPersonModel());

		dialog = new SelectStaffPersonDialog(parent, this);
		initController();
	}

	/**
	 * The scope must be non-null. A given person is replaced by the full cached record for its
	 * key, which the dialog shows as the initial match when it opens.
	 */
	public void init(final Scope scope, final SimplePersonDTO person)
	{
		getModel().scope.set(Preconditions.checkNotNull(scope));
		if (person != null)
			getModel().person.set(PersonDataCache.getInstance().getPersonDTO(person.getPersonKey()));
	}

	@Override
	public SelectStaffPersonDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Empty when no person is bound; otherwise the full record is reduced back to the simple form.
	 */
	public Optional<SimplePersonDTO> getSelectedPerson()
	{
		return getModel().person.getOptional().transform((PersonDTO personDto) -> personDto.toSimple());
	}
}
