package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.BigDecimalField;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeSinglePriceController extends BaseDialogController<ChangeSinglePriceModel> {

	private static final Logger log = LoggerFactory.getLogger(ChangeSinglePriceController.class);

	private final ChangeSinglePriceDialog dialog;

	private final ChangeSinglePriceControllerExtension extension;

	/**
	 * The default extension adds no conditions, so only the price-entered check gates OK.
	 */
	private static final ChangeSinglePriceControllerExtension EMPTY_EXTENSION = mainField -> Collections.emptyList();

	public ChangeSinglePriceController(Shell parent) {
		this(parent, EMPTY_EXTENSION);
	}

	/**
	 * extension must not be null, because the dialog calls it whenever it builds the OK
	 * conditions.
	 */
	public ChangeSinglePriceController(Shell parent, ChangeSinglePriceControllerExtension extension) {
		super(new ChangeSinglePriceModel());
		this.extension = extension;
		this.dialog = new ChangeSinglePriceDialog(parent, this);
		initController();
	}

	/**
	 * Status is reset after the preset price is stored.
	 */
	public void initData(BigDecimal normalPrice) {
		getModel().price.set(normalPrice);
		resetModelStatus();
	}

	public ChangeSinglePriceControllerExtension getExtension() {
		return extension;
	}

	@Override
	public ChangeSinglePriceDialog getDialog() {
		return dialog;
	}

	/**
	 * Nothing is saved here. The caller reads the result through getNewPrice after the dialog
	 * closes.
	 */
	public void ok() {
		close();
	}

	public BigDecimal getNewPrice() {
		return getModel().price.get();
	}

	/**
	 * This interface extends the controller with features that can be defined in the calling component.
	 * 
	 */
	@FunctionalInterface
	public interface ChangeSinglePriceControllerExtension {

		/**
		 * Returns a collection of further conditions which must be fulfilled beside the declared conditions before enabling ok button
		 * 
		 * @param mainField
		 *            field that can be used for condition check.
		 * 
		 */
		public Collection<ICondition> enablementCustomConditionsOkButton(BigDecimalField mainField);

	}

}
