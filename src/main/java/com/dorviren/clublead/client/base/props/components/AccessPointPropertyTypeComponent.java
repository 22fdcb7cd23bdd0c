/*
 * Property editor for a list of usage point ids, shown as a check table of every usage point for
 * the client's center. create loads the usage points through the server facade, adds one row per
 * point that carries its DTO, and then checks every row. getValue and setValue translate between
 * checked rows and the ids in each row's DTO. init must run before create, because the server
 * lookup uses the ClientRef stored there.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class AccessPointPropertyTypeComponent extends BasePropertyTypeComponent<List<Integer>> {
    private List<TableItem> tableItems;
    private Table table;
    private ClientRef clientRef;

    @Override
    public void create(Composite parent) {

        table = new Table(parent, SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL);
        table.setBackground(Colors.widgetBackground());
        table.setLayout(new FillLayout());

        List<FullUsagePointDTO> usagePoints = getUsagePointsInCenter();
        tableItems = new ArrayList<>();
        for (FullUsagePointDTO dto : usagePoints) {
            TableItem item = new TableItem(table, SWT.NONE);
            item.setData(dto);
            item.setText(dto.getUsagePoint().getName());
            tableItems.add(item);
        }

        // A new table starts with every point checked. Collecting the ids fetches the usage point
        // list from the server a second time.
        setValue(getAllUsagePointIds());
    }

    private List<Integer> getAllUsagePointIds() {
        List<Integer> ids = new ArrayList<>();
        for (FullUsagePointDTO dto : getUsagePointsInCenter()) {
            ids.add(dto.getUsagePoint().getKey().getId());
        }
        return ids;
    }

    @Override
    public Control getControl() {
        return table;
    }

    @Override
    public List<Integer> getValue() {
        List<Integer> value = new ArrayList<Integer>();

        // tableItems is null until create runs, so this method and setValue must not be called
        // before it.
        for (TableItem tableItem : tableItems) {
            if (tableItem.getChecked()) {
                FullUsagePointDTO dto = (FullUsagePointDTO) tableItem.getData();
                value.add(dto.getUsagePoint().getKey().getId());
            }
        }
        return value;
    }

    @Override
    public void init(PropertyType<List<Integer>> type, ClientRef clientRef, Object input) {
        this.clientRef = clientRef;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setValue(List<Integer> value) {
        for (TableItem tableItem : tableItems) {
            FullUsagePointDTO dto = (FullUsagePointDTO) tableItem.getData();
            // A row is checked exactly when its id is in the given list, and ids that have no row
            // are ignored. For example, with rows for ids 3 and 7 and a value of [7, 9], only the
            // row for 7 ends up checked.
            tableItem.setChecked(value.contains(dto.getUsagePoint().getKey().getId()));
        }
    }

    private List<FullUsagePointDTO> getUsagePointsInCenter() {
        UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            // The facade is released in finally, whether the call returns or throws. An
            // EJBException from the call is rethrown wrapped in a new EJBException.
            return facade.getUsagePointsForClient(this.clientRef.getCenter());
        } catch (EJBException ee) {
            throw new EJBException(ee);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
