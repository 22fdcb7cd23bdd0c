/*
 * Shows a dialog of toggle buttons for picking a child product group, a dimension product group,
 * or both, depending on the model's two flags. fillMainComposite builds one section per group type
 * that is in use, and fillProductGroupsComposite turns each group into a button whose action
 * writes the choice into the model. Each action closes the dialog once every type in use has a
 * selection. bindModel links the two toggle groups to the model's selected-group fields, and
 * computeSize widens the dialog to fit the column count from getNumberOfColumns.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SubProductGroupsView
        extends SimpleDialogView<SubProductGroupsModel, SubProductGroupsController>
{
    
    /**
     * Holds the buttons of the child section, each registered with its ProductGroupDTO as the
     * toggle value.
     */
    private ToggleGroup tgChildProductGroups;
    private ToggleGroup tgDimensionProductGroups;
    
    private static enum ProductGroupType
    {
        CHILD,
        DIMENSION;
    }
    
    public SubProductGroupsView(Shell parent, SubProductGroupsController controller)
    {
        super(parent, controller);
    }
    
    @Override
    public Point computeSize(int wHint, int hHint, boolean changed)
    {
        // The minimum width applies per column, so a two-column layout asks for twice this scaled
        // width.
        int minimumWidth = ScalingTools.scalePixel(200);
        Point computeSize = super.computeSize(wHint, hHint, changed);
        int numberOfColumns = getNumberOfColumns();
        
        // The size is only recomputed when the natural width is too narrow. For example, with five
        // groups there are two columns, so a natural width below 400 scaled pixels is replaced by
        // a layout at that width.
        if (computeSize.x < (minimumWidth * numberOfColumns))
        {
            return super.computeSize(minimumWidth * numberOfColumns, hHint);
        }
        
        return computeSize;
    }
    
    @Override
    protected void fillMainComposite(Composite cmMain)
    {
        int buttonSpacing = ScalingTools.scalePixel(5);
        int mainMargin = ScalingTools.scalePixel(10);
        
        // A three-column grid whose sections each span all three columns, so each section fills
        // the full dialog width.
        cmMain.setLayout(UITools.getGridLayout(3, mainMargin, mainMargin, buttonSpacing, buttonSpacing, true));
        
        // Both toggle groups are created even when their type is unused, so bindModel always has a
        // group to bind.
        tgChildProductGroups = new ToggleGroup(true);
        tgDimensionProductGroups = new ToggleGroup(true);
        
        Boolean usingChildGroups = getModel().usingChildGroups.get();
        
        if (usingChildGroups)
        {
            List<ProductGroupDTO> childProductGroups = getModel().childProductGroups.get();
            
            Composite cmChildProductGroups = new Composite(cmMain, 0);
            
            cmChildProductGroups.setLayout(UITools
                    .getGridLayout(getNumberOfColumns(), 0, 0, buttonSpacing, buttonSpacing, true));
            cmChildProductGroups
                    .setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(3, 1).create());
            
            fillProductGroupsComposite(
                    cmChildProductGroups,
                    childProductGroups,
                    tgChildProductGroups,
                    ProductGroupType.CHILD);
        }
        
        Boolean usingDimensionGroups = getModel().usingDimensionGroups.get();
        
        if (usingDimensionGroups)
        {
            // The separator is only drawn when both sections are present, to divide child buttons
            // from dimension buttons.
            if (usingChildGroups)
            {
                Separator lbSeparator = new Separator(cmMain, SWT.HORIZONTAL);
                Layouts.applyGridData(lbSeparator)
                        .horizontalSpan(
                                ScalingTools.scalePixel(3))
                        .widthHint(ScalingTools.scalePixel(3))
                        .verticalSpan(ScalingTools.scalePixel(5))
                        .align(
                                SWT.FILL, SWT.CENTER)
                        .grab(true, false);
            }
            
            List<ProductGroupDTO> dimensionProductGroups = getModel().dimensionProductGroups.get();
            
            Composite cmDimensionProductGroups = new Composite(cmMain, 0);
            
            cmDimensionProductGroups.setLayout(UITools
                    .getGridLayout(getNumberOfColumns(), 0, 0, buttonSpacing, buttonSpacing, true));
            cmDimensionProductGroups
                    .setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(3, 1).create());
            
            fillProductGroupsComposite(
                    cmDimensionProductGroups,
                    dimensionProductGroups,
                    tgDimensionProductGroups,
                    ProductGroupType.DIMENSION);
        }
        
        // Forces a layout of all descendants after the sections are added.
        layout(true, true);
    }
    
    /**
     * Adds one button per group to the given section. A null list adds nothing, and an empty list
     * leaves the section empty.
     */
    private void fillProductGroupsComposite(
            Composite cmSubProductGroups,
            List<ProductGroupDTO> subProductGroups,
            ToggleGroup tgSubProductGroups,
            ProductGroupType type)
    {
        if (subProductGroups != null)
        {
            for (ProductGroupDTO productGroup : subProductGroups)
            {
                ClubLeadAction itemAction = getAction(productGroup, type);
                ClubLeadButton button = new ClubLeadButton(cmSubProductGroups, itemAction, 524354);
                button.getDorvirenButton().setTextColor(ColorMap.getInstance().getBlackColor());
                button.getDorvirenButton().setToolTipText(productGroup.getDescription());
                
                // The colour group is optional, so the marker and foreground colours are only set
                // when one exists. Otherwise the button keeps its defaults apart from the black
                // text.
                if ((productGroup.getColourGroupDTO() != null))
                {
                    button.getDorvirenButton().setMarkerColor(ColorMap.getInstance().getColor(productGroup.getColourGroupDTO().getColour()));
                }
                
                // Each button gets a fixed scaled height hint of 40 and fills its cell
                // horizontally.
                button.setLayoutData(UITools.getGridData(
                        null,
                        Integer.valueOf(ScalingTools.scalePixel(40)),
                        Boolean.valueOf(true),
                        null,
                        HorizontalAlignment.FILL,
                        null));
                
                if (productGroup.getColourGroupDTO() != null)
                {
                    button.setForeground(ColorMap.getInstance().getColor(productGroup.getColourGroupDTO().getColour()));
                }
                
                // Registering the button with its group lets the bound model field receive this
                // DTO when the button is toggled.
                tgSubProductGroups.add(button, productGroup);
            }
        }
    }
    
    /**
     * Any type other than CHILD gets the dimension action.
     */
    private ClubLeadAction getAction(ProductGroupDTO group, ProductGroupType type)
    {
        ClubLeadAction action = null;
        
        if (type == ProductGroupType.CHILD)
        {
            action = new SelectChildItemAction(group);
        }
        else
        {
            action = new SelectDimensionItemAction(group);
        }
        
        return action;
    }
    
    private class SelectChildItemAction
            extends ClubLeadAction
    {
        private ProductGroupDTO group;
        
        SelectChildItemAction(ProductGroupDTO productGroup)
        {
            super(productGroup.getText());
            group = productGroup;
        }
        
        @Override
        public void run()
        {
            // Picking the group whose key equals the parent group's key is handled separately from
            // picking a real child.
            ProductGroupDTO parentGroup = getModel().parentProductGroup.get();
            
            if (group.getKey() != parentGroup.getKey())
            {
                // The choice is stored first, so it survives even when the dialog stays open
                // waiting for a dimension choice.
                getModel().selectedChildProductGroup.set(group);
                
                // Close only once every group type in use has a selection
                if (!getModel().usingDimensionGroups.get() || (getModel().usingDimensionGroups.get() && getModel().selectedDimensionProductGroup.get() != null))
                {
                    close();
                }
            }
            else
            {
                // Choosing the parent group itself means no child group
                getModel().selectedChildProductGroup.set(null);
                // The dialog closes at once here, whether or not a dimension group has been
                // chosen.
                close();
            }
        }
    }
    
    private class SelectDimensionItemAction
            extends ClubLeadAction
    {
        private ProductGroupDTO group;
        
        SelectDimensionItemAction(ProductGroupDTO productGroup)
        {
            super(productGroup.getText());
            group = productGroup;
        }
        
        @Override
        public void run()
        {
            // Mirrors the child action, but there is no parent-group check. The dialog stays open
            // until a child group is also chosen, if child groups are in use.
            getModel().selectedDimensionProductGroup.set(group);
            
            if (!getModel().usingChildGroups.get() || (getModel().usingChildGroups.get() && getModel().selectedChildProductGroup.get() != null))
            {
                close();
            }
        }
    }
    
    /**
     * Counts the buttons of the types in use: more than four gives two columns, otherwise one. For
     * example, 3 child and 2 dimension groups give 5, so 2 columns, while 4 in total gives 1. A
     * type's list must be non-null whenever its flag is set, because its size is read here.
     */
    private int getNumberOfColumns()
    {
        int sizeChildGroups = (getModel().usingChildGroups.get().booleanValue()) ? getModel().childProductGroups.get().size() : 0;
        int sizeDimensionGroups = (getModel().usingDimensionGroups.get().booleanValue()) ? getModel().dimensionProductGroups.get().size() : 0;
        
        return ((sizeChildGroups + sizeDimensionGroups) > 4)
                ? 2 : 1;
    }
    
    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Ties each toggle group to its model field, so a pressed button sets the field to that
        // button's ProductGroupDTO.
        binder.bindToggle(tgChildProductGroups, getModel().selectedChildProductGroup);
        binder.bindToggle(tgDimensionProductGroups, getModel().selectedDimensionProductGroup);
    }
}
