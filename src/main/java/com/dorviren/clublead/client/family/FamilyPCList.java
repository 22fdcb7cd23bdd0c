/*
 * Keeps a shared list of families on top of CentralList, reached through getInstance. addFamily
 * wraps a FamilyDTO in an item, drops any equal item already held, inserts the new one and then
 * selects it through selectItem, which scans every item for the matching family key. getInfo turns
 * an item into a FamilyPageCentralInfo. The nested label provider supplies each row's texts: the
 * family name when it is used, the family key, and the primary person's name and key.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.searchcomponent.contentproposal.FamilyLabelProvider;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CentralList;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class FamilyPCList
        extends CentralList<FamilyPCItem, FamilyPageCentralInfo, FamilyKey>
{
    /**
     * Shared instance handed out by getInstance, created when the class is loaded.
     */
    private static final FamilyPCList INSTANCE = new FamilyPCList();

    public FamilyPCList()
    {
        // The list title comes from the general bundle text _eClub_FAMILY_PC_LIST.
        super(
                ClientBundleHandleFactory.getGeneral().getText("_eClub_FAMILY_PC_LIST"),
                null,
                false,
                false,
                false
        );
    }

    @Override
    public boolean isViewedColumnEnabled()
    {
        return false;
    }
    
    @Override
    protected void addColumns(TableViewer viewer, TableColumnLayout layout)
    {
    }

    /**
     * Each call builds a new info object around the item's FamilyDTO, so nothing is cached between
     * calls.
     */
    @Override
    public com.dorviren.clublead.client.family.FamilyPageCentralInfo getInfo(FamilyPCItem item) {
        return new com.dorviren.clublead.client.family.FamilyPageCentralInfo(item.getFamily());
    }

    @Override
    protected void open(FamilyPCItem part)
    {
    }

    @Override
    protected FederatedIntegerKey toPersonKey(FamilyPCItem item)
    {
        return null;
    }

    /**
     * Selects the first item whose family key equals the given key and stops there; if no item
     * matches, the selection is left as it was. The key must not be null, because equals is called
     * on it.
     */
    @Override
    public void selectItem(FamilyKey key)
    {
        for (FamilyPCItem item : getAll())
        {
            if (key.equals(item.getFamily().getFamilyKey()))
            {
                super.setSelection(item);
                return;
            }
        }
    }

    /**
     * Adding a family the list already holds, by the list's contains check, removes the old item
     * first. The fresh item carries the latest FamilyDTO and ends up selected.
     */
    public void addFamily(FamilyDTO family)
    {
        FamilyPCItem item = new FamilyPCItem(family);
        if (contains(item))
        {
            remove(item);
        }
        
        insert(item);
        selectItem(item.getFamily().getFamilyKey());
    }
    
    @Override
    public IPageListLabelProvider<FamilyPCItem> getPageListLabelProvider()
    {
        return new FamilyPageListLabelProvider();
    }

    public static FamilyPCList getInstance()
    {
        return INSTANCE;
    }
    
    private static class FamilyPageListLabelProvider
        implements IPageListLabelProvider<FamilyPCItem>
    {
            
        @Override
        public Color getMarkerColor(FamilyPCItem t)
        {
            return null;
        }

        @Override
        public ImageData getImageData(FamilyPCItem t)
        {
            return null;
        }

        @Override
        public String getCentralText(FamilyPCItem item)
        {
            // A new FamilyLabelProvider decides for each item whether the family name is used;
            // when it is not, the central text is null.
            boolean isFamilyNameUsed = new FamilyLabelProvider().isFamilyNameUsed(item.getFamily()); 
            return isFamilyNameUsed ? item.getFamily().getFamilyName() : null;
        }

        @Override
        public String getRightText(FamilyPCItem item)
        {
            // Renders the family key through its toString, or the text "null" if the key is null.
            return String.valueOf(item.getFamily().getFamilyKey());
        }

        @Override
        public String getDescription(FamilyPCItem item)
        {
            // Shows the primary person's name and key, so the family is expected to have a primary
            // person.
            return item.getFamily().getPrimaryPerson().getNameAndKey();
        }

        @Override
        public String getDescription2(FamilyPCItem t)
        {
            return null;
        }

        @Override
        public Image[] getIcons(FamilyPCItem item) {
            return new Image[0];
        }
    }
}
