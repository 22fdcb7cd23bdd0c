/*
 * Builds a dialog for reviewing assigned roles: a top row holds a free-text filter, a view-type
 * combo and a translation combo, and a review component below it shows the table. The view combo
 * is bound to the model's displays and selectedDisplay fields, and each change of selectedDisplay
 * makes the controller reload the roles through initRoles. A change of translation only asks the
 * review component to refresh its table. initListeners, bindModel and getReviewController read
 * fields that fillMainComposite assigns, so fillMainComposite has to run before them.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewAssignedRolesDialog extends BaseDialogView<ViewAssignedRolesModel, ViewAssignedRolesController>
{
	private static final Logger log = LoggerFactory.getLogger(ViewAssignedRolesDialog.class);

	private ComboViewer cbDisplay;
	/**
	 * Close button action; it hands closing to the controller instead of disposing the shell
	 * itself.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
	{
		@Override
		public void run()
		{
			getController().close();
		}
	};
	private RoleReviewComponentController reviewController;
	private DisplayNameCombo<IBasicRole> cbTranslation;
	private FreeTextCollectionFilter<RoleReviewResultDTO> freeTextFilter;

	public ViewAssignedRolesDialog(final Shell parent, final ViewAssignedRolesController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void initListeners()
	{
		// A new translation leaves the loaded roles as they are and only re-renders the table,
		// because the review component was given this combo and reads it when it draws.
		cbTranslation.addSelectionChangedListener((final SelectionChangedEvent event) ->
		{
			reviewController.refreshTable();
		});

		// Each change of selectedDisplay, including one made through the bound view combo, reloads
		// the roles for the new display type.
		getModel().selectedDisplay.addListener((oldValue, newValue) -> getController().initRoles());
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		mainComposite.setLayout(UITools.getFormLayout());

		final Composite comTopSelection = new Composite(mainComposite, SWT.NONE);
		// Columns are filled in the order the widgets are created below.
		comTopSelection.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(5).create());
		// The review view attaches its top to this row's bottom edge, so the row has to be created
		// first.
		comTopSelection.setLayoutData(UITools.getFormData(UITools.ZERO, null));

		// Keeps a row when the search text occurs in the role's own name or in its display name,
		// both lowercased; for example the search "adm" keeps a role named "Admin".
		freeTextFilter = new FreeTextCollectionFilter(comTopSelection, (item, search) -> {
			final RoleReviewResultDTO role = (RoleReviewResultDTO) item;
			return role.getRole().getName().toLowerCase().contains(search)
				|| RoleDisplayHelper.getName(role.getRole()).toLowerCase().contains(search);
		});

		new ClubLeadLabel(comTopSelection, getGeneralText("_eClub_VIEW"));
		cbDisplay = ComponentFactory.getTypeCombo(comTopSelection);

		new ClubLeadLabel(comTopSelection, getGeneralText("_eClub_TRANSLATION"));
		cbTranslation = new DisplayNameCombo<>(comTopSelection, new RoleDisplayAdapter());
		cbTranslation.setDefaultSelection();

		// The review component gets the translation combo and the filter so that it can apply both
		// to its table, and it fills the space from the bottom of the top row down.
		reviewController = new RoleReviewComponentController(mainComposite, cbTranslation, freeTextFilter);
		reviewController.getView().setLayoutData(UITools.getFormData(new FormAttachment(comTopSelection), UITools.HUNDRED));
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		// The combo's entries come from displays, and its single selection is kept in step with
		// selectedDisplay in both directions.
		binder.bindInputAndSingleSelection(cbDisplay, getModel().displays, getModel().selectedDisplay);
	}

	/**
	 * Returns null until fillMainComposite has run.
	 */
	public RoleReviewComponentController getReviewController()
	{
		return reviewController;
	}
}
