/*
 * Builds the top of a payment wizard page: a large amount field with a clear button, then a header
 * and a vertically scrolling body that subclasses fill in through createContentHeader and
 * createContent. create() makes the widgets, and initListeners, bindModel and bindConditions then
 * work on txAmount, so create() must run before them. The amount is bound to the model's shared
 * amount field. The field is disabled while the fiscal-receipt system property is TRUE for the
 * current center. The Next step is gated by condValueInserted.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base view for the amount page. It shows the amount field with a clear button above the content of the subclass.
 * The amount field is disabled when fiscal receipts are generated for payments into the account, and the page can
 * only be left with a positive amount.
 */
abstract class AbstractAmountPagePaymentWizardView<M extends AbstractAmountPagePaymentWizardModel, C extends BaseWizardPageNewController<M>> extends BaseWizardPageNewView<M, C> {
	
	
	/**
	 * Assigned only in create(), so every other method that uses it fails with a
	 * NullPointerException if called before create().
	 */
	private ClubLeadNumberText	txAmount;
	
	
	/**
	 * True when the fiscal-receipt system property for the center from DataCache equals
	 * Boolean.TRUE. bindConditions uses it negated, so the amount field is editable only while the
	 * property is not TRUE.
	 */
	private final ICondition	condPrintFiscalReceipt	= new SystemPropertyValueCondition<>(SystemPropertyKey.GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT, DataCache.getCenter(), getCustomText("condPrintFiscalReceipt"), Boolean.TRUE);
	/**
	 * Field initializers run right after the superclass constructor returns, so getModel().amount
	 * must already be a non-null field object at that point. Both parts of the merged condition
	 * capture that same object.
	 */
	private final ICondition	condValueInserted		= new MergeCondition(new FieldNotNullCondition<BigDecimal>(getModel().amount, "")
			, new FieldCondition<BigDecimal>(getModel().amount, "") {
		@Override
		protected boolean isValid(BigDecimal value) {
			// Rejects null and any value at or below zero: 0.00 and -5 fail, while 12.50 passes.
			return value != null && value.signum() > 0;
		};
	});
	
	
	protected AbstractAmountPagePaymentWizardView(Composite parent, C controller) {
		super(parent, controller);
	}
	
	/**
	 * Cells of the one-column grid are filled in creation order: amount row, then subclass header,
	 * then scroller. Moving a call here reorders the page.
	 */
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		
		Composite amountComposite = new Composite(this, SWT.NO_FOCUS);
		amountComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(ScalingTools.scalePixel(10), 0).create());
		amountComposite.setLayoutData(GridDataFactory.fillDefaults().indent(0, ScalingTools.scalePixel(10)).align(SWT.FILL, SWT.BEGINNING).grab(true, false).create());
		
		// Spans both columns of amountComposite, so the number text and the clear button share the
		// row below it.
		ClubLeadLabel lbAmount = new ClubLeadLabel(amountComposite, getCustomText("lbAmount"), SWT.NO_FOCUS);
		lbAmount.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).align(SWT.FILL, SWT.CENTER).hint(300, 40).grab(true, false).create());
		lbAmount.setFont(Fonts.totalPrice());
		
		txAmount = new ClubLeadNumberText(amountComposite, 2);
		txAmount.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).hint(300, 40).grab(true, false).create());
		// Starting state only; once bindConditions has run, enablement follows the negated
		// fiscal-receipt condition.
		txAmount.setEnabled(true);
		txAmount.setFont(Fonts.totalPrice());
		txAmount.setForeground(Colors.prices());
		
		ClubLeadButton btClear = new ClubLeadButton(amountComposite, new ClubLeadAction() {
			@Override
			public void run() {
				// Clearing goes through the model rather than the widget, so the binding empties
				// the text and condValueInserted turns false until a new amount is entered.
				getModel().amount.set(null);
			}
		}, SWT.NO_FOCUS);
		btClear.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
		btClear.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(24), ScalingTools.scalePixel(47)).align(SWT.END, SWT.CENTER).create());
		
		// Placed between the amount row and the scroller, so the header stays fixed while only the
		// content below scrolls.
		createContentHeader(this);

		ScrolledComposite scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(Colors.defaultBackground());
		scroller.setLayout(UITools.getFillLayout());
		scroller.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());
		
		Composite mainComp = new Composite(scroller, SWT.NONE);
		mainComp.setLayout(GridLayoutFactory.swtDefaults().create());
		// mainComp must be the scroller's content for the subclass controls added by createContent
		// to be scrolled.
		scroller.setContent(mainComp);

		createContent(mainComp);
	}
	
	protected abstract void createContentHeader(Composite parent);
	
	protected abstract void createContent(Composite parent);
	
	@Override
	protected void initListeners() {
		super.initListeners();


		// Only digits, the decimal separator, backspace and delete are accepted
		txAmount.addVerifyListener(e -> {
			// Reset on every event so that a rejection from an earlier keystroke does not carry
			// over.
			e.doit = true;

			char sep = CurrencyTools.getDecimalFormatSeparator();
			// Events with no single typed character (character is '\0') pass unchecked. Only typed
			// characters are filtered: for example, '5' and the locale separator pass, while 'a'
			// or '-' are rejected.
			if (e.character != '\0') {
				if (!Character.isDigit(e.character) && sep != e.character && e.character != '\b' && e.character != 127) {
					e.doit = false;
				}
			}		
		});
	}
	
	/**
	 * Package-private hook that lets callers in this package put the cursor in the amount field.
	 */
	void setControlFocus() {
		txAmount.setFocus();
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// Ties the text to the same amount field that the controller checks in leavingPageForNext.
		binder.bindBigDecimal(txAmount, getModel().amount);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindEnablement(txAmount, new NegateCondition(condPrintFiscalReceipt, ""));
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		// A single condition, so Next depends only on a positive amount being present.
		return Collections.singletonList(condValueInserted);
	}
	
	/**
	 * Exposes the underlying SWT control of the amount field for subclasses, for example for
	 * layout or focus handling.
	 */
	protected Control getAmountControl() {
		return txAmount.getControl();
	}
	
	
}
