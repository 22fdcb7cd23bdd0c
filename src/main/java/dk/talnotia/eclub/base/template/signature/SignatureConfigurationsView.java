/*
 * Lists signature configurations in a one-column table with Add, Edit and Remove buttons beneath
 * it, and an optional heading label above. The table's input and single selection are bound to the
 * model's signatureConfigurations and selectedSignatureConfiguration fields. The selection drives
 * the enablement condition of Edit and Remove, and the list size drives that of Add. Each action
 * hands the work to the controller. create() builds the widgets in grid order before
 * specifyLayout() arranges them.
 */
package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.LayoutParticipant;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * The view listing the signature configurations.
 */
public final class SignatureConfigurationsView
		extends BaseView<SignatureConfigurationsModel, SignatureConfigurationsController> {

	/**
	 * Set by the constructor and read by optionallyCreateHeading(); when absent, no heading label
	 * is created.
	 */
	private final Optional<String> heading;
	/**
	 * Field initializers run after the superclass constructor, so getModel() is available here;
	 * this condition holds only while a row is selected.
	 */
	private final ICondition condSelectedSignature =
			new FieldNotNullCondition(getModel().selectedSignatureConfiguration, getCustomText("condSelectedSignature"));
	/**
	 * Holds while fewer than 10 configurations exist: with 9 rows Add stays enabled, with 10 it is
	 * disabled.
	 */
	private final ICondition condNotTooManySignatures =
			new BaseFieldCondition<List<SignatureConfigurationData>>(getModel().signatureConfigurations,
																	 getCustomText("condNotTooManySignatures")) {
				@Override
				protected boolean isValid(List<SignatureConfigurationData> value) {
					return value.size() < 10;
				}
			};

	/**
	 * The add action takes no selection; its only gate is the size limit.
	 */
	private final ClubLeadAction actionAdd =
			new ClubLeadAction(getGeneralText("_eClub_ADD") + "...", ShockIconsImageDescriptor.ADD_16) {
				@Override
				public void run() {
					getController().addSignature();
				}
				@Override
				public Collection<ICondition> getEnablementConditions() {
					return Lists.newArrayList(condNotTooManySignatures);
				}
			};
	private final ClubLeadAction actionEdit =
			new ClubLeadAction(getGeneralText("_eClub_EDIT") + "...", ShockIconsImageDescriptor.GEAR_16) {
				@Override
				public void run() {
					// Enablement requires condSelectedSignature, so the selection is expected to
					// be non-null when run() is reached.
					SignatureConfigurationData selected = getModel().selectedSignatureConfiguration.get();
					getController().editSignature(selected);
				}
				@Override
				public Collection<ICondition> getEnablementConditions() {
					return Lists.newArrayList(condSelectedSignature);
				}
			};
	private final ClubLeadAction actionRemove =
			new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
				@Override
				public void run() {
					SignatureConfigurationData selected = getModel().selectedSignatureConfiguration.get();
					getController().removeSignature(selected);
				}
				@Override
				public Collection<ICondition> getEnablementConditions() {
					return Lists.newArrayList(condSelectedSignature);
				}
			};

	/**
	 * Optional mirrors heading, so specifyLayout() can tell whether a label needs grid data.
	 */
	private Optional<ClubLeadLabel> lbHeading;
	private TableComposite<SignatureConfigurationData> tcSignatureConfigurations;
	private ClubLeadButton btAdd;
	private ClubLeadButton btEdit;
	private ClubLeadButton btRemove;

	/**
	 * Construct from parent composite, control and heading notion.
	 *
	 * @param parent       The parent.
	 * @param controller   The controller.
	 * @param style        The style.
	 * @param heading      The heading.
	 */
	public SignatureConfigurationsView(Composite parent,
									   SignatureConfigurationsController controller,
									   int style,
									   Optional<String> heading) {
		super(parent, controller, style);
		this.heading = heading;
	}

	/**
	 * Order matters: children are added to the grid in creation order, and specifyLayout() needs
	 * every widget to exist already.
	 */
	@Override
	protected void create() {
		optionallyCreateHeading();
		createTable();
		createButtons();
		specifyLayout();
	}

	private void optionallyCreateHeading() {
		if (heading.isPresent()) {
			ClubLeadLabel headingLabel = new ClubLeadLabel(this);
			headingLabel.setText(heading.get());
			lbHeading = Optional.of(headingLabel);
		} else {
			lbHeading = Optional.absent();
		}
	}

	private void createTable() {
		tcSignatureConfigurations =
				new TableComposite<>(this, 68112);
		// A double-click on a row runs the same action as the Edit button.
		tcSignatureConfigurations.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
		TableViewerColumnFactory.addColumn(tcSignatureConfigurations.getTableViewer(), "",
				new SimpleColumnContentProvider<SignatureConfigurationData,String>(String.class) {
					@Override
					public String getContent(SignatureConfigurationData signature) {
						// Rows with position data also show left, top, width, height and page;
						// rows without it show only the name and the translated reason.
						if (signature.getPositionData() != null) {
							SignaturePositionData position = signature.getPositionData();
							return getCustomText("signatureRowText",
									signature.getName(),
									getGeneralText(signature.getReason()),
									position.getLeft(),
									position.getTop(),
									position.getWidth(),
									position.getHeight(),
									position.getPage());
						} else {
							return getCustomText("signatureRowTextNoPosition",
									signature.getName(),
									getGeneralText(signature.getReason()));
						}
					}
				});
		// The single column has an empty title, so the header row is hidden.
		tcSignatureConfigurations.setHeaderVisible(false);
	}

	private void createButtons() {
		btAdd = new ClubLeadButton(this, actionAdd);
		btEdit = new ClubLeadButton(this, actionEdit);
		btRemove = new ClubLeadButton(this, actionRemove);
	}

	private void specifyLayout() {
		// Three columns give one row for the three buttons, while the heading and the table each
		// span the full width.
		Layouts.applyGridLayout(this).numColumns(3).margins(0, 0);

		if (lbHeading.isPresent()) {
			Layouts.applyGridData((LayoutParticipant) lbHeading.get()).grab(true, false).horizontalSpan(3);
		}

		// The height hint fixes the table at four visible rows, whatever the number of
		// configurations.
		Layouts.applyGridData(tcSignatureConfigurations).grab(true, false).horizontalSpan(3)
				.heightHint(calculateTableHeightFromVisibleRows(4));

		Layouts.applyGridData(btAdd);
		Layouts.applyGridData(btEdit);
		Layouts.applyGridData(btRemove);
	}

	/**
	 * Sums the row heights plus one grid line above, between and below the rows; for example, item
	 * height 20 and line width 1 with 4 rows gives 20*4 + 1*5 = 85.
	 */
	private int calculateTableHeightFromVisibleRows(int visibleRows) {
		int itemHeight = tcSignatureConfigurations.getTableViewer().getTable().getItemHeight();
		int gridLineWidth = tcSignatureConfigurations.getTableViewer().getTable().getGridLineWidth();
		return itemHeight * visibleRows + gridLineWidth * (visibleRows+1);
	}

	/**
	 * The conditions are attached through each action's getEnablementConditions instead.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// nothing to do
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Keeps the table rows and the selected row in sync with the model, which feeds
		// condSelectedSignature.
		binder.bindInputAndSingleSelection(tcSignatureConfigurations.getTableViewer(),
										   getModel().signatureConfigurations,
										   getModel().selectedSignatureConfiguration);
	}
}
