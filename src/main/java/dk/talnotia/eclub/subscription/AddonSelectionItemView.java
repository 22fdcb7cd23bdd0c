/*
 * Builds the SWT widgets for one add-on entry of the list view: a header row with a check button
 * and separator, an optional comment label, and a price row whose composite also becomes the
 * parent of the details view. Creation, condition binding and model binding are separate steps
 * called by the list view. The binders given to bindConditions and bindModel are stored so that a
 * details view created later, when the add-on gets checked, can be bound with them. The header,
 * comment and price row are shown only while the model's product group filter matches the add-on's
 * primary group or is empty.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class AddonSelectionItemView
{

	private final AddonSelectionListView selectionListView;
	private final AddonSelectionListModel selectionModel;
	private final AddonSelectionEntry addonSelection;
	private final CenterInfo center;

	private Composite cmpSeparator;
	private ClubLeadButton btSelect;

	private ClubLeadLabel lbComment;

	private Composite cmpProductPrice;
	private ClubLeadLabel customerPrice;
	private ClubLeadLabel sponseredPrice;

	private AddonSelectionItemViewDetails details;

	private ConditionBinder conditionBinder;

	private ModelBinder modelBinder;

	/**
	 * Constructs a new view of a single {@link AddonSelectionEntry} item for use with {@link AddonSelectionListView}.
	 * @param selectionListView the list view to use the view for
	 * @param selectionModel the model used by the list view
	 * @param selectionController the controller used by the list view
	 * @param selectionEntry the addon selection data model
	 * @param context the center used for initial context for the selections
	 */
	public AddonSelectionItemView(final AddonSelectionListView selectionListView, final AddonSelectionListModel selectionModel, final AddonSelectionListController selectionController, final AddonSelectionEntry selectionEntry, final CenterInfo context)
	{
		// Each argument is checked here, so a null argument fails with a NullPointerException
		// during construction rather than later during creation.
		this.selectionListView = Preconditions.checkNotNull(selectionListView);
		this.selectionModel = Preconditions.checkNotNull(selectionModel);
		addonSelection = Preconditions.checkNotNull(selectionEntry);
		this.center = Preconditions.checkNotNull(context);

		// The details object is built now, but its widgets are made only by create or
		// createAndBindDetails.
		details = new AddonSelectionItemViewDetails(selectionListView, selectionModel, Preconditions.checkNotNull(selectionController), addonSelection);
	}

	private AddonSelectionListModel getModel()
	{
		return this.selectionModel;
	}

	/**
	 * Creates the header, comment and price views, and the details view if the addon is already selected.
	 * @param context the center context of the subscription, passed on to the details view
	 */
	protected void create(final CenterInfo context)
	{
		final SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();
		createHeader(selectionListView, addonSelection, addonProduct);
		createComment(selectionListView, addonProduct);
		createProductPriceComposite(selectionListView);

		// Entries already checked, such as existing or required add-ons, get their details at
		// once; the others get them from the check listener.
		if (addonSelection.checkField.get())
		{
			details.create(cmpProductPrice, context);
		}

		initListeners();
	}

	private void initListeners()
	{
		// Only a change to true acts; unchecking leaves created details in place.
		addonSelection.checkField.addListener(new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue)
			{
				if (newValue)
				{
					createAndBindDetails();
				}
			}
		});
	}

	/**
	 * Creates the details view and binds it, unless it has been created already; called when the addon gets selected.
	 */
	protected void createAndBindDetails()
	{
		// The guard keeps repeated checking and unchecking from creating the details twice.
		if (!details.isCreated())
		{
			details.create(cmpProductPrice, center);
			// Relies on bindConditions and bindModel having stored their binders before the add-on
			// can be checked.
			details.bindConditions(conditionBinder);
			// Runs the model binding with the binder's realm as default so observables created
			// while binding belong to that realm.
			Realm.runWithDefault(modelBinder.getRealm(), new Runnable()
			{
				@Override
				public void run()
				{
					details.bindModel(modelBinder);
				}
			});

		}
	}

	/**
	 * Two columns: the bold check button at its natural width and a horizontal separator that
	 * takes the remaining space.
	 */
	private void createHeader(final Composite parent, final AddonSelectionEntry addonSelection, final SimpleAddOnProductDTO addonProduct)
	{
		cmpSeparator = new Composite(parent, SWT.NONE);
		cmpSeparator.setLayoutData(GridDataFactory.fillDefaults().create());
		cmpSeparator.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(10, 0).create());

		btSelect = new ClubLeadButton(cmpSeparator, addonProduct.getName(), SWT.CHECK);
		FontFactory.changeFontStyle(btSelect.getControl(), SWT.BOLD);
		btSelect.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).grab(false, false).create());

		ClubLeadLabel lbSep = new ClubLeadLabel(cmpSeparator, SWT.SEPARATOR | SWT.HORIZONTAL);
		lbSep.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.CENTER).create());
	}

	private void createComment(final Composite parent, final SimpleAddOnProductDTO addonProduct)
	{
		final String comment = addonProduct.getComment();
		// The label exists only for products with a comment, so lbComment can stay null and
		// bindConditions tests it.
		if (comment != null)
		{
			lbComment = new ClubLeadLabel(parent, SWT.WRAP);
			lbComment.setLayoutData(GridDataFactory.fillDefaults().indent(30, 3).span(1, 1).grab(true, false).create());
			lbComment.setText(comment);
		}
	}

	private void createProductPriceComposite(final Composite parent)
	{
		// Three columns with fixed 170-pixel price labels; details.create also receives this
		// composite as its parent.
		cmpProductPrice = new Composite(parent, SWT.NONE);
		cmpProductPrice.setLayoutData(GridDataFactory.fillDefaults().indent(30, 3).hint(SWT.DEFAULT, 30).grab(true, false).create());
		cmpProductPrice.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).spacing(10, 0).create());
		customerPrice = new ClubLeadLabel(cmpProductPrice, SWT.NONE);
		customerPrice.setLayoutData(GridDataFactory.fillDefaults().hint(170, SWT.DEFAULT).indent(0, 3).create());
		sponseredPrice = new ClubLeadLabel(cmpProductPrice, SWT.NONE);
		sponseredPrice.setLayoutData(GridDataFactory.fillDefaults().hint(170, SWT.DEFAULT).indent(0, 3).create());
	}

	/**
	 * Binds conditions related to visibility and decoration
	 * @param binder the binder to use for the bindings
	 */
	protected void bindConditions(final ConditionBinder binder)
	{
		conditionBinder = binder;
		final SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();

		// Matches when the model's productGroupId equals the add-on's primary product group key or
		// is null, meaning no group filter is set.
		ICondition condProductGroupSelected = new OrCondition(
				new FieldEqualsCondition(getModel().productGroupId, "", new Object[] { addonProduct.getPrimaryProductGroupKey() })
				, new FieldNullCondition(getModel().productGroupId, "")
				);
		if (cmpSeparator != null)
		{
			binder.bindVisibility(cmpSeparator, getModel().layoutHandler.get(),
					condProductGroupSelected);
		}
		if (cmpProductPrice != null)
		{
			binder.bindVisibility(cmpProductPrice, getModel().layoutHandler.get(),
					condProductGroupSelected);
		}
		if (lbComment != null)
		{
			binder.bindVisibility(lbComment, getModel().layoutHandler.get(),
					condProductGroupSelected);
		}

		// The sponsor label needs both sponsor text and a matching product group.
		binder.bindVisibility(sponseredPrice, getModel().layoutHandler.get(),
				new MergeCondition(addonSelection.getSponsorVisibilityCondition(), condProductGroupSelected));

		// Marks the check button while the payment agreement condition fails.
		binder.bindDecoration(btSelect.getControl(), addonSelection.getPaymentAgreementOkCondition());

		// Details not created yet are bound later by createAndBindDetails with the stored binder.
		if (details.isCreated())
		{
			details.bindConditions(binder);
		}
	}

	/**
	 * Binds data-model
	 * @param binder the binder to use for the bindings
	 */
	protected void bindModel(final ModelBinder binder)
	{
		modelBinder = binder;
		// The check button and price labels are bound only while the model holds an add-on
		// selection list.
		if (getModel().addonSelections.get() != null)
		{
			binder.bindCheck(btSelect, addonSelection.checkField);
			binder.bindLabel(customerPrice, addonSelection.customerPrice);
			binder.bindLabel(sponseredPrice, addonSelection.sponsorPrice);
		}
		if (details.isCreated())
		{
			details.bindModel(binder);
		}
	}

	/**
	 * When the general bundle throws IllegalArgumentException for the key, falls back to the UK
	 * bundle and prefixes the text with an asterisk so the fallback is visible.
	 */
	protected static final String getGeneralText(final String bundleKey, final Object... parameters)
	{
		try
		{
			return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
		} catch (final IllegalArgumentException e)
		{
			return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey, parameters);
		}
	}
}
