/*
 * JPA entity mapped through its protected getCmp getters, while the plain fields carry the state
 * the public methods use. create and update copy an edit DTO into the fields, storing the scope as
 * an embedded key, the client type by enum name and each button by its key. toDTO goes the other
 * way, choosing the button enum by client type. The named queries are run by
 * ClientProfileEntityServiceBean.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A client profile, table CLIENT_PROFILES: its name, the scope it is defined in, the kind of client it is
 * for and its button settings (CLIENT_PROFILE_BUTTONS). A button is kept by its key; kiosk profiles have
 * kiosk buttons, the other profiles the applications of the desktop client.
 */
@NamedQueries({
    // Positional parameters: 1 scope type, 2 scope id, 3 client type name, as
    // ClientProfileEntityServiceBean binds them.
    @NamedQuery(name = ClientProfileEntity.FIND_BY_SCOPE_AND_CLIENT_TYPE,
        query = "SELECT OBJECT(p) FROM ClientProfileEntity AS p WHERE p.cmpScope.scopeType = ?1 AND p.cmpScope.scopeId = ?2"
            + " AND p.cmpClientType = ?3"),
    @NamedQuery(name = ClientProfileEntity.FIND_ALL,
        query = "SELECT OBJECT(p) FROM ClientProfileEntity AS p")
})
@Entity
@Table(name = "CLIENT_PROFILES")
public class ClientProfileEntity extends IntegerKeyBaseEntity implements ClientProfile {

    static final String FIND_BY_SCOPE_AND_CLIENT_TYPE = "ClientProfile.findByScopeAndClientType";
    static final String FIND_ALL = "ClientProfile.findAll";

    private String name;
    private JpaScopeKey scope;
    private String clientType;
    private List<ClientProfileButtonEntry> buttons = new ArrayList<>();

    // Transient so JPA does not take the getter as a mapped property; it names the integer
    // sequence for this entity's keys.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.CLIENT_PROFILE_ID;
    }

    /**
     * Takes a new key (the DTO's id is not used); the caller persists the entity.
     */
    void create(ClientProfileEditDTO dto) {
        // commonCreate comes first so the entity holds its key before the caller persists it.
        commonCreate();
        update(dto);
    }

    @Override
    public void update(ClientProfileEditDTO editDTO) {
        this.name = editDTO.getProfileName();
        this.scope = new JpaScopeKey(editDTO.getScope());
        // Stored by enum name; a null client type in the DTO throws here.
        this.clientType = editDTO.getClientType().name();
        // Buttons are replaced, not merged: the list is cleared in place and refilled, and a
        // missing configuration or button list leaves the profile with none.
        this.buttons.clear();
        ProfileConfigurationDTO configuration = editDTO.getConfiguration();
        if (configuration != null && configuration.getButtonConfigurations() != null) {
            for (ProfileButtonConfigurationDTO button : configuration.getButtonConfigurations()) {
                this.buttons.add(new ClientProfileButtonEntry(button.getButtonName().getKey(), button.isVisible()));
            }
        }
    }

    @Override
    @Transient
    public Scope getScope() {
        return scope.toScope();
    }

    @Override
    @Transient
    public ClientProfileDTO toDTO() {
        // valueOf throws IllegalArgumentException when the stored name matches no ClientType, and
        // toButtonName does the same for an unknown button key.
        ClientType type = ClientType.valueOf(clientType);
        List<ProfileButtonConfigurationDTO> buttonConfigurations = new ArrayList<>();
        for (ClientProfileButtonEntry button : buttons) {
            buttonConfigurations.add(new ProfileButtonConfigurationDTO(toButtonName(type, button.getButton()), button.isVisible()));
        }
        // The configuration carries the profile's key as well.
        return new ClientProfileDTO(getKey(), name, getScope(), new ProfileConfigurationDTO(buttonConfigurations, getKey()), type);
    }

    private static ButtonName toButtonName(ClientType type, String key) {
        // Kiosk profiles hold KioskButtonName keys and every other client type is read as AppName,
        // so a key of the wrong kind throws.
        return type == ClientType.KIOSK ? KioskButtonName.valueOf(key) : AppName.valueOf(key);
    }

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    @Embedded
    protected JpaScopeKey getCmpScope() {
        return scope;
    }

    protected void setCmpScope(JpaScopeKey scope) {
        this.scope = scope;
    }

    @Column(name = "CLIENT_TYPE")
    protected String getCmpClientType() {
        return clientType;
    }

    protected void setCmpClientType(String clientType) {
        this.clientType = clientType;
    }

    // Loaded eagerly, so toDTO can read the buttons once the entity has left the persistence
    // context.
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "CLIENT_PROFILE_BUTTONS", joinColumns = @JoinColumn(name = "CLIENT_PROFILE_ID"))
    protected List<ClientProfileButtonEntry> getCmpButtons() {
        return buttons;
    }

    protected void setCmpButtons(List<ClientProfileButtonEntry> buttons) {
        this.buttons = buttons;
    }
}
