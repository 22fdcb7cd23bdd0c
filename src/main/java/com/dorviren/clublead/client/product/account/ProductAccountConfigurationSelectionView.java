/*
 * Builds the widgets for the selection controller: a combo of configurations bound to the model,
 * and a button that opens the chosen configuration. The combo's input and selection are bound to
 * the model's collection and selected fields, so user picks and controller updates travel through
 * the same field. Two conditions, one on the model's selected field and one on its mandatory flag,
 * enable the view action and decorate the combo. Enabling or disabling the view also switches both
 * widgets.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for {@link ProductAccountConfigurationSelectionController}.
 */
public final class ProductAccountConfigurationSelectionView extends BaseView<ProductAccountConfigurationSelectionModel, ProductAccountConfigurationSelectionController> {

	private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationSelectionView.class);

	/**
	 * Holds while a configuration is chosen; its message comes from the view's custom text key.
	 */
	private final ICondition condProductAccountConfigurationSelected = new FieldNotNullCondition(getModel().selectedProductAccountConfiguration, this.getCustomText("condProductAccountConfigurationNotSelected"));

	/**
	 * Holds while the mandatory flag equals FALSE; the raw cast lets the boolean field be used as
	 * an observable field.
	 */
	private final ICondition condIsSelectionOptional = new FieldEqualsCondition((ObservableField) getModel().isSelectionMandatory, "", Boolean.FALSE);

	/**
	 * The enablement condition requires a chosen configuration, which actionView needs to read its
	 * id.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(ImageButtonType.VIEW) {

		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condProductAccountConfigurationSelected);
		}

	};

	public ProductAccountConfigurationSelectionView(Composite parent, ProductAccountConfigurationSelectionController controller) {
		super(parent, controller);
	}

	ComboViewer cvProductAccountConfigurations;

	private ClubLeadButton btView;

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().spacing(0, 2).margins(0, 0).numColumns(4).create());

		// The combo is created with the none dummy value, the same value later passed to the model
		// binding.
		this.cvProductAccountConfigurations = ComponentFactory.getCombo(this, DummyValueFactory.getNone());
		this.cvProductAccountConfigurations.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The flag is copied once here, so the labels stay fixed for the life of the combo.
		final boolean showNone = getModel().isSelectionMandatory.get();
		this.cvProductAccountConfigurations.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				if (element instanceof ProductAccountConfigurationDTO) {
					return ((ProductAccountConfigurationDTO) element).getName();
				}
				// Elements that are not DTOs, such as the none entry, get no label when selection
				// is mandatory and the general none text when it is optional.
				return showNone ? null : getGeneralText("_eClub_NONE");
			}
		});

		this.btView = new ClubLeadButton(this, actionView);
		// The button height follows the combo's preferred height, minus 2 px: a 24 px combo
		// gives a 22 px hint.
		this.btView.setLayoutData(GridDataFactory.swtDefaults().hint(SWT.DEFAULT, this.cvProductAccountConfigurations.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT).y - 2).create());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInputAndSingleSelection(this.cvProductAccountConfigurations, getModel().productAccountConfigurations, getModel().selectedProductAccountConfiguration, DummyValueFactory.getNone());
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Because the two conditions are or-ed, the combo's decoration condition fails only when
		// selection is mandatory and nothing is chosen.
		binder.bindDecoration(this.cvProductAccountConfigurations.getControl(), new ICondition[] { new OrCondition( //
				condProductAccountConfigurationSelected, condIsSelectionOptional) });
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		// The combo and the view button are switched explicitly along with the composite itself.
		this.cvProductAccountConfigurations.getControl().setEnabled(enabled);
		this.btView.setEnabled(enabled);
	}

}
