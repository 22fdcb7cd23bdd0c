/*
 * Template data for printing inventory status: the inventory, a viewStatus flag and one product
 * node per status line. Its test instance is built from the default test instances of
 * InventoryStatusDTO and InventoryDTO.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

public class InventoryStatusPrintDTO implements Serializable, Formattable {

    private final Collection<InventoryStatusDTO> inventoryStatusDTOs;
    private final InventoryDTO inventoryDTO;
    private final boolean viewStatus;

    public InventoryStatusPrintDTO(Collection<InventoryStatusDTO> inventoryStatusDTOs, InventoryDTO inventoryDTO, boolean viewStatus) {
        this.inventoryStatusDTOs = inventoryStatusDTOs;
        this.inventoryDTO = inventoryDTO;
        this.viewStatus = viewStatus;
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        data.addNode("inventory", inventoryDTO);
        data.addNode("viewStatus", viewStatus);
        // addNodes puts every status line under the repeated node name "product", so templates
        // must iterate products under that name.
        data.addNodes("product", inventoryStatusDTOs);
        return data;
    }

    /**
     * Returns the test data instances for this template data.
     *
     * @return test data instances
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    /**
     * Private, so it is reachable only through getTestDataInstances, which wraps it as the single
     * sample.
     */
    private static InventoryStatusPrintDTO getDefaultTestInstance() {
        return new InventoryStatusPrintDTO(
                Arrays.asList(InventoryStatusDTO.getDefaultTestInstance()),
                InventoryDTO.getDefaultTestInstance(),
                true
        );
    }


}
