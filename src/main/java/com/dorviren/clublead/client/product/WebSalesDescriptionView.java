/*
 * Builds the SWT form for editing a product's web sales data: show-on-web and show-on-mobile
 * checkboxes, a translatable web name and description, a non-negative rank, and an ordered list of
 * selling points with add, move, remove and translation buttons. create lays the widgets out in a
 * three-column grid, bindModel ties each widget to a model property, and bindConditions drives
 * enablement, tooltips and visibility from conditions built over model fields. Button actions pass
 * list changes to the controller. The listener from initListeners points the selling-point
 * translation button at the newly selected line.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationSourceProvider;

import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The condition and action fields below read getModel() in their initialisers, which run only
 * after the BaseView constructor returns.
 */
public final class WebSalesDescriptionView extends BaseView<WebSalesDescriptionModel, WebSalesDescriptionController>
{

	private ClubLeadNumberText	txRank;
	private TableComposite<SellingPoint>	tcSellingPoints;
	private ClubLeadButton		btAddSellingPoint;
	private ClubLeadButton		btRemoveSellingPoint;
	private ClubLeadButton		btMoveUpSellingPoint;
	private ClubLeadButton		btMoveDownSellingPoint;
	/**
	 * True while isOverride is false; it hides the three translation controls and, in
	 * bindConditions, gates editing.
	 */
	private final ICondition	condNotOverride						= Conditions.condition(getModel().isOverride).negate();
	/**
	 * The message becomes the tooltip when the or-condition in bindConditions disables the
	 * editors.
	 */
	private final ICondition	condShowOnWeb						= Conditions.condition(getModel().showOnWeb)
		.withMessage(getCustomText("condNotShownOnWeb"));
	private final ICondition	condShowOnMobile					= Conditions.condition(getModel().showOnMobile)
		.withMessage(getCustomText("condNotShownOnMobile"));



	/**
	 * No message is given, since this only drives the visibility of the remove and move buttons.
	 */
	private final ICondition	condHasSellingPoints = new FieldListNotEmptyCondition(getModel().sellingPoints, null);
	/**
	 * The cast picks the constructor overload that takes a String message, so the message is null.
	 */
	private final ICondition	condSellingPointSelected = new FieldNotNullCondition(getModel().selectedSellingPoint, (String)null); 
	/**
	 * Valid only when the selected point equals one stored in oldWebSalesDescription, so a line
	 * added in this session is not yet valid. Example: add a line and select it, and the
	 * translation button stays disabled with the condSellingPointAlreadyCreated text.
	 */
	private final ICondition	condSellingPointAlreadyCreated = new FieldCondition<SellingPoint>(getModel().selectedSellingPoint, getCustomText("condSellingPointAlreadyCreated"))
	{

		@Override
		protected boolean isValid(SellingPoint value)
		{
			WebSalesDescription webSalesDescription = getModel().oldWebSalesDescription.get();
			// With no saved description, nothing counts as created.
			if (webSalesDescription == null)return false;
			
			SellingPoints sellingPoints = webSalesDescription.getSellingPoints();
			if(sellingPoints == null)return false;
			
			// Matching uses SellingPoint.equals, and an empty saved list yields false.
			return sellingPoints.getSellingPoints().stream().anyMatch(x -> x.equals(value));
		}

	};

	private final ClubLeadAction	actionAddSellingPoint	= new ClubLeadAction(ImageButtonType.CREATE)
	{
		@Override
		public void run()
		{
			getController().addSellingPoint();
		}
	};

	private final ClubLeadAction	actionRemoveSellingPoint			= new ClubLeadAction(ImageButtonType.REMOVE)
	{
		@Override
		public void run()
		{
			// Removal first asks through the translation control's delete dialog; if it is
			// cancelled, the list and its translations stay unchanged.
			boolean confirmed = btSellingPointTranslation.openConfirmDeleteTranslationsDialog();
			if(confirmed)
				getController().removeSellingPoint();
		}
	};

	private final ClubLeadAction	actionMoveUpSellingPoint			= new ClubLeadAction(ImageButtonType.UP)
	{
		@Override
		public void run()
		{
			getController().moveUpSellingPoint();
		}
	};

	private final ClubLeadAction	actionMoveDownSellingPoint			= new ClubLeadAction(ImageButtonType.DOWN)
	{
		@Override
		public void run()
		{
			getController().moveDownSellingPoint();
		}
	};



	private ClubLeadTranslation	txDescription;


	private ClubLeadTranslation	txWebname;
	private ClubLeadTranslation	btSellingPointTranslation;
	private ClubLeadButton		btShowOnWeb;
	private ClubLeadButton		btShowOnMobile;

	public WebSalesDescriptionView(Composite parent, WebSalesDescriptionController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void initListeners()
	{
		// Fires when the table selection changes through the single-selection binding in
		// bindModel.
		getModel().selectedSellingPoint.addListener((oldSellingPoint, newSellingPoint) ->
		{
			// When the selection is cleared, the translation control keeps its last source;
			// condSellingPointSelected then disables it.
			if (newSellingPoint == null)
				return;
			
			// Without a saved description there is nothing to load translations from, which
			// matches condSellingPointAlreadyCreated being false.
			if(getModel().oldWebSalesDescription.isNull())
				return;
			
			TranslationSourceProvider source = getController().getSellingPointSource(newSellingPoint);

			// Re-initialising per selection makes later translation edits apply to the newly
			// selected line, under the model's current scope key.
			this.btSellingPointTranslation.init(this.getModel().scopeKey.get(), source);
			this.btSellingPointTranslation.setFieldValue(newSellingPoint.getLine());
			// Going from no selection to one is also when condSellingPointSelected shows the
			// remove and move buttons, so the whole form is laid out again.
			if (oldSellingPoint == null)
			{
				layout(true, true);
			}
		});
	}

	protected void create()
	{
		// Width hint shared by the web name and description editors.
		var gdHintWidth = 400;
		// Each row is a label in column one and widgets spanning columns two and three, except the
		// selling-points row, which uses each column separately.
		setLayout(GridLayoutFactory.swtDefaults()
			.numColumns(3)
			.create());


		// ---------- Show on --------------------------------------------------------------

		new ClubLeadLabel(this, getCustomText("lbShowOn"));
		final Composite showOnContainer = new Composite(this, SWT.NONE);
		showOnContainer.setLayout(GridLayoutFactory.fillDefaults()
			.numColumns(2)
			.create());
		this.btShowOnWeb = new ClubLeadButton(showOnContainer, getGeneralText("_eClub_WEB"), SWT.CHECK);
		this.btShowOnMobile = new ClubLeadButton(showOnContainer, getGeneralText("_eClub_MOBILE_API"), SWT.CHECK);
		showOnContainer.setLayoutData(GridDataFactory.fillDefaults()
			.span(2, 1)
			.create());

		// ---------- Webname --------------------------------------------------------------

		var label = getGeneralText("lbWebname");
		new ClubLeadLabel(this, label);
		this.txWebname = ClubLeadTranslation
			.buildWithTextAndButton(this, 1024, TranslationSourceType.PRODUCT_WEB_NAME, label,
				getModel().webname)
			.withChangeListener(translations -> {
				// Edited translations go into the model, where bindTranslation in bindModel also
				// reads them.
				getModel().translationsForWebName.set(translations);
			})
			.withVisibleCondition(condNotOverride);
		this.txWebname.setLayoutData(GridDataFactory.swtDefaults()
			.align(SWT.LEFT, SWT.TOP)
			.hint(gdHintWidth, SWT.DEFAULT)
			.span(2, 1)
			.create());

		// ---------- Description --------------------------------------------------------------

		label = getGeneralText("_eClub_DESCRIPTION");
		new ClubLeadLabel(this, label);
		this.txDescription = ClubLeadTranslation
			.buildWithTextAndButton(this, 1000, TranslationSourceType.PRODUCT_WEB_DESCRIPTION,
				label, getModel().description)
			.withChangeListener(translations -> {
				getModel().translationsForDescription.set(translations);
			})
			.withVisibleCondition(condNotOverride);
		this.txDescription.setLayoutData(GridDataFactory.swtDefaults()
			.hint(gdHintWidth, 70)
			.span(2, 1)
			.create());


		// ---------- Rank --------------------------------------------------------------

		new ClubLeadLabel(this, getGeneralText("_eClub_RANK"));
		this.txRank = new ClubLeadNumberText(this);
		// Rank values below zero are rejected by the number field.
		this.txRank.setMinimum(BigDecimal.ZERO);
		txRank.setLayoutData(GridDataFactory.swtDefaults()
			.align(SWT.LEFT, SWT.TOP)
			.span(2, 1)
			.create());


		// ----------------------------------------------------------------------------------
		// -------------------------------- Selling Points ----------------------------------
		// ----------------------------------------------------------------------------------

		label = getGeneralText("lbSellingPoints");
		new ClubLeadLabel(this, label);
		// 1st column ----------------------------
		this.tcSellingPoints = new TableComposite<>(this, SWT.FULL_SELECTION | SWT.BORDER);
		tcSellingPoints.setHeaderVisible(false);
		tcSellingPoints.setLinesVisible(false);
		
		tcSellingPoints.setLayoutData(GridDataFactory.swtDefaults()
			.hint(ScalingTools.scalePoint(312, 70))
			.create());

		// One shared factory for the button cells; the composite below uses copy() so its width
		// hint stays off the shared factory.
		var gdButton = GridDataFactory.swtDefaults()
			.align(SWT.LEFT, SWT.TOP);

		// 2nd column ----------------------------

		final Composite upDownButtons = new Composite(this, SWT.NONE);
		upDownButtons.setLayout(GridLayoutFactory.swtDefaults()
			.numColumns(3)
			.create());
		gdButton.applyTo(upDownButtons);
		upDownButtons.setLayoutData(gdButton.copy()
			.hint(ScalingTools.scalePixel(90), -1)
			.create());

		// Creation order fills the three-column grid: add, up and translation on the first row,
		// then remove and down on the second.
		this.btAddSellingPoint = new ClubLeadButton(upDownButtons, actionAddSellingPoint);
		this.btAddSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		gdButton.applyTo(btAddSellingPoint.getControl());

		this.btMoveUpSellingPoint = new ClubLeadButton(upDownButtons, actionMoveUpSellingPoint);
		this.btMoveUpSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		gdButton.applyTo(btMoveUpSellingPoint.getControl());

		this.btSellingPointTranslation = ClubLeadTranslation
			.buildWithButtonOnly(upDownButtons, TranslationSourceType.PRODUCT_WEB_SELLING_POINTS, label)
			.withEnableCondition(condSellingPointSelected.and(condSellingPointAlreadyCreated))
			.withChangeListener(source -> {
			// Stores the translation under the selected point's line text; this needs a selection,
			// which the enable condition above requires.
			getModel().translationMapForSellingPoints.get().put(getModel().selectedSellingPoint.get().getLine(), source);
		})
			.withVisibleCondition(condNotOverride);
		btSellingPointTranslation.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		gdButton.applyTo(btSellingPointTranslation);

		this.btRemoveSellingPoint = new ClubLeadButton(upDownButtons, actionRemoveSellingPoint);
		this.btRemoveSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		gdButton.applyTo(btRemoveSellingPoint.getControl());

		this.btMoveDownSellingPoint = new ClubLeadButton(upDownButtons, actionMoveDownSellingPoint);
		this.btMoveDownSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
		gdButton.applyTo(btMoveDownSellingPoint.getControl());

	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The table shows sellingPoints, and its single selection writes selectedSellingPoint,
		// which the listener in initListeners reacts to.
		binder.bindInputAndSingleSelection(tcSellingPoints.getTableViewer(), getModel().sellingPoints, getModel().selectedSellingPoint);
		binder.bindInteger(txRank, getModel().rank);
		binder.bindText(this.txDescription.getClubLeadText(), getModel().description);
		binder.bindText(this.txWebname.getClubLeadText(), getModel().webname);
		// Both translation bindings use scopeKey, the same key the selection listener passes to
		// the selling-point translation control.
		binder.bindTranslation(txDescription, getModel().translationsForDescription,
			getModel().scopeKey);
		binder.bindTranslation(txWebname, getModel().translationsForWebName,
			getModel().scopeKey);
		binder.bindCheck(btShowOnWeb, getModel().showOnWeb);
		binder.bindCheck(btShowOnMobile, getModel().showOnMobile);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// Every editor is enabled only while the product is shown on web or mobile; when neither
		// is on, the tooltip gives the failing message.
		binder.bindEnablementAndTooltip(Conditions.or(condShowOnWeb, condShowOnMobile), txWebname, txDescription, txRank.getControl(),
			tcSellingPoints, btAddSellingPoint.getControl(), btMoveDownSellingPoint.getControl(),
			btMoveUpSellingPoint.getControl(), btRemoveSellingPoint.getControl(), btSellingPointTranslation);
		// The remove and move buttons have two visibility bindings: one on having a selection and
		// one on the list being non-empty.
		binder.bindVisibility(condSellingPointSelected, btRemoveSellingPoint.getControl() , btMoveUpSellingPoint.getControl(), btMoveDownSellingPoint.getControl());
		binder.bindVisibility(condHasSellingPoints, btRemoveSellingPoint.getControl() , btMoveUpSellingPoint.getControl(), btMoveDownSellingPoint.getControl());
		
		// The checkbox enablement comes from a condition the controller supplies.
		binder.bindEnablementAndTooltip(btShowOnWeb.getControl(), getController().getShowOnWebCondition());
		binder.bindEnablementAndTooltip(btShowOnMobile.getControl(), getController().getShowOnWebCondition());
		// Overridden products stay editable only while multiple member languages are not enabled
		// on the web name control; the message is supplied lazily when the tooltip needs it.
		binder.bindEnablementAndTooltip(Conditions.or(condNotOverride, this.txWebname.getCondMultipleMemberLanguagesEnabled().negate()).withMessage(() -> getCustomText("condCannotEditWithLanguageSupport")), txWebname, txDescription, txRank.getControl(),
			tcSellingPoints, btAddSellingPoint.getControl(), btMoveDownSellingPoint.getControl(),
			btMoveUpSellingPoint.getControl(), btRemoveSellingPoint.getControl(), btSellingPointTranslation);
	}

}
