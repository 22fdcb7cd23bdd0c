/*
 * Drives a screen that builds up a list of InventoryWriteOffHolderDTO and applies one cost price
 * change to all of them. Holders are added through an InventoryWriteOffController dialog opened in
 * CREATE mode, and the selected ones can be removed. A single listener watches writeOffs,
 * selectedChangeType, changeValue and comment; it first rewrites each holder's new cost price and
 * comment and then recomputes the model's totals. executeAllChanges asks for confirmation with the
 * total write-off, sends one InventoryWriteOffCreateDTO per holder to
 * InventoryFacade.executeWriteOffs, and empties the list and selection when that call reports
 * success.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryWriteOffCreateDTO;
import com.dorviren.clublead.server.inventory.InventoryWriteOffHolderDTO;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for {@link InventoryWriteOffsView}.
 */
public final class InventoryWriteOffsController extends BaseController<InventoryWriteOffsModel>
{
    private final InventoryWriteOffsView view;
    
    
    /**
     * Fills the model with empty lists, every ChangeType as a choice and CHANGE_BY_AMOUNT as the
     * default, all before the view is built; initController runs last, after the view field has
     * been assigned.
     */
    public InventoryWriteOffsController(Composite parent)
    {
        super(new InventoryWriteOffsModel());

        // default values
        getModel().writeOffs.set(Collections.<InventoryWriteOffHolderDTO> emptyList());
        getModel().selectedWriteOffs.set(Collections.<InventoryWriteOffHolderDTO> emptyList());
        
        getModel().changeTypes.set(Arrays.asList(InventoryWriteOffsModel.ChangeType.values()));
        getModel().selectedChangeType.set(InventoryWriteOffsModel.ChangeType.CHANGE_BY_AMOUNT);
        
        this.view = new InventoryWriteOffsView(parent, this);
        
        initController();
    }    
    
    
    @Override
    public InventoryWriteOffsView getView()
    {
        return view;
    }


    @Override
    protected void initListeners()
    {
        super.initListeners();

        // The same listener serves all four fields. New prices must be written into the holders
        // before updateTotals reads them, so the order of these two calls matters.
        IFieldListener<Object> listener = new IFieldListener<Object>()
        {
            @Override
            public void valueChanged(Object oldValue, Object newValue)
            {
                updateWriteOffs();
                
                updateTotals();
            }            
        };
        
        getModel().writeOffs.addListener(listener);
        getModel().selectedChangeType.addListener(listener);
        getModel().changeValue.addListener(listener);
        getModel().comment.addListener(listener);
    }    
    
    
    /**
     * The selection gets its own copy of the list rather than the same collection object that
     * writeOffs holds.
     */
    void selectAll()
    {
        getModel().selectedWriteOffs.set(new ArrayList<InventoryWriteOffHolderDTO>(getModel().writeOffs.get()));        
    }
    
    
    void selectNone()
    {
        getModel().selectedWriteOffs.set(Collections.<InventoryWriteOffHolderDTO> emptyList());        
    }
    
    
    /**
     * Gathers the keys of every listed holder into a set, where duplicate keys collapse, and
     * passes them to the dialog.
     */
    void add()
    {
        Set<Integer> alreadySelected = new HashSet<Integer>();
        
        for(InventoryWriteOffHolderDTO dto : getModel().writeOffs.get())
        {
            alreadySelected.addAll(dto.getKeys());
        }        
        
        InventoryWriteOffController controller = new InventoryWriteOffController(
            view.getShell(), this, ViewMode.CREATE, alreadySelected);
        
        controller.open();
    }
    

    /**
     * Works on a copy: every element equal to a selected holder is removed, and the copy is then
     * set as the new value. The selection itself is not cleared here.
     */
    void remove()
    {
        Collection<InventoryWriteOffHolderDTO> writeOffs = new ArrayList<InventoryWriteOffHolderDTO>(getModel().writeOffs.get());
        
        writeOffs.removeAll(getModel().selectedWriteOffs.get());
        
        getModel().writeOffs.set(writeOffs);        
    }

    
    /**
     * Appends to a copy of the list, then makes exactly the newly added holders the selection.
     * Through the writeOffs listener, the new holders receive the current change type, value and
     * comment.
     */
    void add(List<InventoryWriteOffHolderDTO> dtos)
    {
        Collection<InventoryWriteOffHolderDTO> writeOffs = new ArrayList<InventoryWriteOffHolderDTO>(getModel().writeOffs.get());
        
        writeOffs.addAll(dtos);

        getModel().writeOffs.set(writeOffs);

        getModel().selectedWriteOffs.set(dtos);
    }

    
    /**
     * Changes the holder objects in place; writeOffs itself is not set again here.
     */
    private void updateWriteOffs()
    {
        for(InventoryWriteOffHolderDTO dto : getModel().writeOffs.get())
        {
            updateWriteOffs(dto);
        }
    }
    
    
    private void updateWriteOffs(InventoryWriteOffHolderDTO dto)
    {
        BigDecimal changeValue = getModel().changeValue.get();
        
        // With no change value, every holder loses its new price, so the totals further on report
        // no new cost.
        if(changeValue == null)
        {
            dto.setNewProductCostPrice(null);
        }
        else
        {
            BigDecimal newCostPrice = dto.getCostPrice();
            
            if(getModel().selectedChangeType.get() == InventoryWriteOffsModel.ChangeType.CHANGE_BY_AMOUNT)
            {
                // Adds the value and clamps at zero: a cost of 10.00 changed by -12 becomes 0, not
                // -2.00.
                newCostPrice = newCostPrice.add(changeValue).max(BigDecimal.ZERO);
            }
            else if(getModel().selectedChangeType.get() == InventoryWriteOffsModel.ChangeType.SET_AMOUNT)
            {
                newCostPrice = changeValue;
            }
            else
            {
                // Every type not matched above is handled as a percentage. For example, 10.00 with
                // a value of 15 becomes 10.00 × 1.15 = 11.50, rounded half-up to two decimals.
                newCostPrice = newCostPrice
                    .multiply(BigDecimal.ONE.add(changeValue.movePointLeft(2)))
                    .setScale(2, RoundingMode.HALF_UP);                
            }
            
            dto.setNewProductCostPrice(newCostPrice);
        }
                
        // The comment is copied whether or not a change value is set.
        dto.setComment(getModel().comment.get());            
    }
    
    /**
     * Sums remaining units and current cost (cost price × remaining units) over all holders. The
     * new cost stays null until some holder has a new price, and only holders with one are added
     * to it. Example: 3 units moving from 10.00 to 8.00 give a current cost of 30.00, a new cost
     * of 24.00 and a write-off of -6.00.
     */
    private void updateTotals()
    {
        int totalUnits = 0;
        BigDecimal totalCurrentCost = BigDecimal.ZERO;
        BigDecimal totalNewCost = null;

        for(InventoryWriteOffHolderDTO dto : getModel().writeOffs.get())
        {
            totalUnits += dto.getRemainingUnits();
            totalCurrentCost = totalCurrentCost.add(dto.getCostPrice().multiply(new BigDecimal(dto.getRemainingUnits())));
            
            if(dto.getNewCostPrice() != null)
            {
                if(totalNewCost == null)
                {
                    totalNewCost = BigDecimal.ZERO;
                }
                
                totalNewCost = totalNewCost.add(dto.getNewCostPrice().multiply(new BigDecimal(dto.getRemainingUnits())));
            }
        }

        getModel().totalUnits.set(totalUnits);
        // The write-off is new cost minus current cost, and it is null whenever the new cost is
        // null.
        getModel().totalWriteOffs.set(totalNewCost == null ? null : totalNewCost.subtract(totalCurrentCost));
        getModel().totalCurrentCost.set(totalCurrentCost);
        getModel().totalNewCost.set(totalNewCost);
    }
    
    
    /**
     * Nothing happens unless the user confirms the dialog showing totalWriteOffs formatted as an
     * amount. createDTOs is final so that the anonymous facade caller can read it.
     */
    void executeAllChanges()
    {
        if(SimpleDialogFactory.openConfirmDialog("ExecuteWriteOffs", new Object[] {CurrencyTools.amountToString(getModel().totalWriteOffs.get())}))
        {
            final List<InventoryWriteOffCreateDTO> createDTOs = new ArrayList<InventoryWriteOffCreateDTO>();
            
            for(InventoryWriteOffHolderDTO holder : getModel().writeOffs.get())
            {
                createDTOs.add(new InventoryWriteOffCreateDTO(holder.getKeys(), holder.getNewCostPrice(), holder.getComment()));
            }
            
            boolean success = FacadeCaller.callFacade(InventoryFacade.class, "Executing write-offs", new IFacadeCaller<InventoryFacade>()
            {
                @Override
                public void callFacade(InventoryFacade facade) throws EJBException
                {
                    facade.executeWriteOffs(createDTOs);
                }
            });

            // When the call fails, the list and the selection are left unchanged.
            if(success)
            {
                getModel().writeOffs.set(Collections.<InventoryWriteOffHolderDTO> emptyList());
                getModel().selectedWriteOffs.set(Collections.<InventoryWriteOffHolderDTO> emptyList());
            }
        }
    }
    
    
}
