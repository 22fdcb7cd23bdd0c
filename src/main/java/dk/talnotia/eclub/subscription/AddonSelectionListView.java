/*
 * Builds a one-column panel that lists add-on selections grouped by product group, with a combo at
 * the top for filtering by group. create reads the model's per-group selection lists, fills the
 * combo, and creates one AddonSelectionItemView per entry, keeping each in itemViews keyed by its
 * entry. bindConditions and bindModel walk the same entries and delegate to those item views, so
 * they rely on create having run first. When the model holds no selections, all three skip their
 * work and the panel stays empty.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.collect.ArrayListMultimap;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonSelectionListView extends BaseView<AddonSelectionListModel, AddonSelectionListController> {
    private static final Logger log = LoggerFactory.getLogger(AddonSelectionListView.class);
    /**
     * Filled only by create; the binding methods look views up here by entry, so an entry without
     * a view would yield null.
     */
    private Map<AddonSelectionEntry, AddonSelectionItemView> itemViews = new HashMap<>();
    ClubLeadCombo ccAddonProductGroups;

    public AddonSelectionListView(Composite parent, AddonSelectionListController controller) {
        super(parent, controller);

    }
	
	/**
	 * Disposes each child control rather than merely hiding it, so the panel is left empty and
	 * those widgets cannot be reused.
	 */
	void hideChildren() {
		for(Control child : getChildren()) {
			child.dispose();
		}
	}	

    @Override
    protected void create() {
        this.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(0, 2).margins(10, 10).create());

        CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().center.get());


        if (getModel().addonSelections.get() != null) {
            ClubLeadLabel lbFilterByProductGroup = new ClubLeadLabel(this);
            lbFilterByProductGroup.setText(getCustomText("filterByProductGroup"));
            ccAddonProductGroups = new ClubLeadCombo(this, SWT.NONE);
            ccAddonProductGroups.getControl().setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, false).create());
            // This first entry carries a null value, so choosing it binds null into productGroupId
            // under the select-all label.
            ccAddonProductGroups.add(getCustomText("selectAllAddOnProductGroup"), null);
            // For ids [3, 7] where only group 3 has entries, the combo ends up with the all entry
            // plus one entry for group 3, named from the primary product group of its first
            // entry's add-on product.
            for (Integer pgId : getModel().productGroupIds.get()) {
                List<AddonSelectionEntry> list = getModel().addonSelections.get().get(pgId);
                if(list.size()>0) {
                    AddonSelectionEntry addonSelectionEntry = list.get(0);
                    ccAddonProductGroups.add(DataCache.getProductGroup(addonSelectionEntry.getAddonProduct().getPrimaryProductGroupKey()).getName(), pgId);
                }
            }
            // Empty placeholder label
            new ClubLeadLabel(this);
            // Finally add all the views
            for (AddonSelectionEntry addonSelection : getModel().addonSelections.get().values()) {
                // Each item view shares the model, controller and center, and is registered in
                // itemViews before create(center) builds its widgets.
                final AddonSelectionItemView itemView = new AddonSelectionItemView(this, getModel(), getController(), addonSelection, center);
                this.itemViews.put(addonSelection, itemView);
                itemView.create(center);
            }
        }
        // Lays out this panel and all its descendants so the controls added above get sized.
        this.layout(true, true);
    }

    /**
     * Bind view controls to the specified condition binder.
     *
     * @param binder
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        if(getModel().addonSelections.get() != null) {
            for (AddonSelectionEntry addonSelection : this.getModel().addonSelections.get().values()) {
                this.itemViews.get(addonSelection).bindConditions(binder);
            }
        }
    }

    /**
     * Bind model fields to corresponding view controls.
     *
     * @param binder
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        if(getModel().addonSelections.get() != null) {
            // Guarded by the same null check as create, because ccAddonProductGroups only exists
            // when create built it.
            binder.bindComboBox(ccAddonProductGroups, Integer.class, getModel().productGroupId);
            for (AddonSelectionEntry addonSelection : this.getModel().addonSelections.get().values()) {
                this.itemViews.get(addonSelection).bindModel(binder);
            }
        }
    }

}
