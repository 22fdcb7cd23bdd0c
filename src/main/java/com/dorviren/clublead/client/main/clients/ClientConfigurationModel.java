/*
 * Holds the selected client and the chosen client tab in observable fields that same-package code
 * can bind to directly. The getters wrap null in an absent Optional, and choosing a client also
 * updates the global data cache.
 */
package com.dorviren.clublead.client.main.clients;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ClientTab;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class ClientConfigurationModel extends BaseModel {

    final Field<ClientDTO> selectedClient = new Field<ClientDTO>(ClientDTO.class);
    final Field<ClientTab> clientTab = new Field<ClientTab>(ClientTab.class);

    public Optional<ClientTab> getClientTab() {
        return Optional.fromNullable(this.clientTab.get());
    }

    public Optional<ClientDTO> getSelectedClient() {
        return Optional.fromNullable(this.selectedClient.get());
    }

    public void setClientTab(ClientTab clientTab) {
        this.clientTab.set(clientTab);
    }

    public void setSelectedClient(ClientDTO client) {
        this.selectedClient.set(client);
        // Keeps the data cache's selected client in sync
        DataCache.setSelectedClientRef(client != null ? client.getClientRef() : null);
    }
}
