/*
 * Shows a table of key-to-attribute-name rows with Add, Edit and Remove buttons, and each button
 * hands its work to the controller. The table is bound to the model's stringAttributes collection
 * as input and to selectedAttribute as its single selection. Picking a row therefore fills
 * selectedAttribute, and that field drives whether Edit and Remove are enabled. All three actions
 * also depend on the model's viewModeNew field being in ViewMode.EDIT. Double-clicking a row runs
 * the Edit action.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

/**
 * This class is responsible for the managing user interface. Custom configuration of an attribute with key and mapped person attribute.
 * 
 */
public final class StringAttributeMapView extends SimpleView<StringAttributeMapModel, StringAttributeMapController> {
    
	private final static Logger log = Logger.getLogger(StringAttributeMapView.class);

    /**
     * Fails while selectedAttribute is null and reports the condNoStringAttributeSelected text.
     * Edit and Remove list this condition, so they need a selected row as well as edit mode. The
     * condition reads the model from a field initializer, so getModel() must already return the
     * model by the time the superclass constructor has finished.
     */
    private final ICondition condStringAttributeSelected = new FieldNotNullCondition(getModel().selectedAttribute, getCustomText("condNoStringAttributeSelected"));
    /**
     * Holds only while viewModeNew equals ViewMode.EDIT. Otherwise it reports the condViewing
     * text, which blocks every action in this view.
     */
    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT);

    /**
     * Add creates a new entry rather than acting on an existing row, so it checks only the editing
     * condition.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing);
        }
    };

    /**
     * Edit acts on the selected row, so it needs both edit mode and a selection.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing, condStringAttributeSelected);
        }
    };

    /**
     * Remove needs the same two conditions as Edit, because it also works on the selected row.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing, condStringAttributeSelected);
        }
    };
  
  /**
   * Created in fillMainComposite and then used by initListeners and bindModel, so it must exist
   * before either of those runs.
   */
  private TableComposite tcOptions;

  public StringAttributeMapView (final Composite parent, final StringAttributeMapController controller) {
    super(parent, controller);
  }

  @Override
  protected void fillMainComposite (final Composite mainComposite) {
    mainComposite.setLayout(UITools.getFillLayout(0));
    // Each row is a StringAttributeMapPropertyTypeComponent.StringAttributeName. The key column
    // and the attribute-name column both read from it.
    tcOptions = new TableComposite<StringAttributeMapPropertyTypeComponent.StringAttributeName>(mainComposite);
    final String key = CommonBundleHandleFactory.getGeneral().getText("_eClub_KEY");
    final String attributeName = CommonBundleHandleFactory.getGeneral().getText("_eClub_ATTRIBUTE_NAME");
    // The first column shows each row's "key" value, looked up by that field name.
    TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), key, "key");
     
    TableViewerColumnFactory.addColumn(tcOptions.getTableViewer(), attributeName, new SimpleColumnContentProvider<StringAttributeMapPropertyTypeComponent.StringAttributeName, String>(String.class) {
      	
    	/**
    	 * get the content to show in the attribute name column in the table
    	 * recognizes ExtendedAttributeName and retrieves the custom name given to it before showing it 
    	 */
      @Override public String getContent (final StringAttributeMapPropertyTypeComponent.StringAttributeName sAN) {
    	  final AttributeName element = sAN.getAttributeName();
    	  if (element instanceof ExtendedAttributeName) {
    		  return getGeneralText((ExtendedAttributeName)element);
    	  }
    	  // Any attribute name that is not an ExtendedAttributeName is shown by its raw id, with
    	  // no translation.
    	  return element.getId();
       }
      
      });
  }

  @Override protected void fillButtonComposite (final ButtonComposite buttonComposite) {
    buttonComposite.addLeft(actionAdd);
    buttonComposite.addLeft(actionEdit);
    buttonComposite.addLeft(actionRemove);
  }
  
  @Override protected void initListeners () {
    super.initListeners();
    // A double-click on a row runs the same actionEdit that the Edit button uses.
    tcOptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
  }

  @Override protected void bindModel (final ModelBinder binder) {
    // The table's rows come from stringAttributes, and its single selection is written to
    // selectedAttribute. The Edit and Remove conditions depend on that selection.
    binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().stringAttributes, getModel().selectedAttribute);
  }
}
