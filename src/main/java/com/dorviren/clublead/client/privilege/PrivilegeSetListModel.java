/*
 * Holds the state behind the privilege set list: the scope, the filter choices the user picks
 * (state, group, privilege type, product group, product, booking group), the loaded privilege sets
 * and the rows currently selected. Each filter is a list field paired with a field for its
 * selected value, and two flags hold whether the privilege type choice is disabled and whether
 * only reusable sets are shown. The two public methods turn the selected rows into a single set or
 * a list of ids for callers.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListModel.class);
    /**
     * Product with a null key whose label is read from the general text bundle under "_eClub_ALL".
     * It is shared as a static constant, so every model instance sees the same object.
     */
    public static final MasterProductInterface ALL_PRODUCT = new ProductDTO((FederatedIntegerKey) null, ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));

    /**
     * Kept apart from scope so the lowest allowed scope and the scope currently shown can differ.
     */
    @SecondaryState final ScopeField lowestScope = new ScopeField();
    @SecondaryState final ScopeField scope = new ScopeField();
    /**
     * Unlike most fields here, states and selectedPrivilegeSets carry no SecondaryState
     * annotation.
     */
    final ListField<PrivilegeSetState> states = new ListField<>(PrivilegeSetState.class);
    @SecondaryState final Field<PrivilegeSetState> selectedState = new Field<>(PrivilegeSetState.class);
    @SecondaryState final ListField<PrivilegeSetGroupDTO> groups = new ListField<>(PrivilegeSetGroupDTO.class);
    @SecondaryState final Field<PrivilegeSetGroupDTO> selectedGroup = new Field<>(PrivilegeSetGroupDTO.class);
    @SecondaryState final ListField<PrivilegeType> privilegeTypes = new ListField<>(PrivilegeType.class);
    @SecondaryState final Field<PrivilegeType> selectedPrivilegeType = new Field<>(PrivilegeType.class);
    @SecondaryState final ListField<ProductGroupDTO> productGroups = new ListField<>(ProductGroupDTO.class);
    @SecondaryState final Field<ProductGroupDTO> selectedProductGroup = new Field<>(ProductGroupDTO.class);
    @SecondaryState final Field<MasterProductInterface> selectedProduct = new Field<>(MasterProductInterface.class);
    @SecondaryState final ListField<AccessGroupDTO> bookingGroups = new ListField<>(AccessGroupDTO.class);
    @SecondaryState final Field<AccessGroupDTO> selectedBookingGroup = new Field<>(AccessGroupDTO.class);
    @SecondaryState final ListField<PrivilegeSetDTO> privilegeSets = new ListField<>(PrivilegeSetDTO.class);
    /**
     * Holds every row the user has selected, which may be none, one or many; the two methods below
     * read only this field.
     */
    final ListField<PrivilegeSetDTO> selectedPrivilegeSets = new ListField<>(PrivilegeSetDTO.class);

    /**
     * Starts false, so the privilege type choice is enabled unless something sets this flag.
     */
    @SecondaryState final BooleanField privilegeTypeSelectionDisabled = new BooleanField(false);
    /**
     * Starts true, so the list begins limited to reusable sets.
     */
    @SecondaryState final BooleanField onlyReusable = new BooleanField(true);

    /**
     * Returns a set only when exactly one row is selected, and null otherwise: with zero rows or
     * with two rows the size check fails and null comes back.
     */
    public PrivilegeSetDTO getSingleSelectedPrivilegeSet() {
        if (selectedPrivilegeSets == null || selectedPrivilegeSets.get().size() != 1) return null;
        return selectedPrivilegeSets.get().iterator().next();
    }

    /**
     * Collects the ids in the order the selected list yields them; the result is a new list and is
     * empty, never null, when nothing is selected.
     */
    public List<Integer> getSelectedPrivilegeSetIds() {
        List<Integer> ids = new ArrayList<>();
        if (selectedPrivilegeSets != null) {
            for (PrivilegeSetDTO privilegeSet : selectedPrivilegeSets.get()) {
                ids.add(privilegeSet.getId());
            }
        }
        return ids;
    }
}
