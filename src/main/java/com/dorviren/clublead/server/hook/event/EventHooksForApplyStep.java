/*
 * Lists the hooks that can be chosen for an apply step. Each constant pairs a resource key,
 * returned through Localizable, with the descriptor class that describes that hook's request. Two
 * constants use Mafis descriptors and three use wellness cloud person descriptors, and each
 * constant has its own key and its own descriptor class.
 */
package com.dorviren.clublead.server.hook.event;

import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.mafis.event.MafisContractDescriptor;
import com.dorviren.clublead.server.hook.mafis.event.MafisGuestRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonCreateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonUpdateRequestDescriptor;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudRecreatePersonDescriptor;

import dk.talnotia.eclub.base.Localizable;

public enum EventHooksForApplyStep implements Localizable {

    /**
     * The first argument becomes the value returned by getResourceKeyName, and the second becomes
     * the value returned by getDescriptorClass.
     */
    MAFIS_CREATE_MEMBERS("mafisCreateMembers", MafisGuestRequestDescriptor.class),
    MAFIS_UPDATE_MEMBERS_STATUS("mafisUpdateMemberStatus", MafisContractDescriptor.class),
    WELLNESS_CLOUD_EXPORT_CREATE_PERSON("wellnessCloudCreatePerson", WellnessCloudPersonCreateRequestDescriptor.class),
    WELLNESS_CLOUD_EXPORT_UPDATE_PERSON("wellnessCloudUpdatePerson", WellnessCloudPersonUpdateRequestDescriptor.class),
    WELLNESS_CLOUD_RECREATE_PERSON("wellnessCloudRecreatePerson", WellnessCloudRecreatePersonDescriptor.class);

    private final String resourceKeyName;
    /**
     * Stored as a Class token, so no descriptor instance exists until a caller creates or looks
     * one up.
     */
    private final Class<? extends IntegrationHookDescriptor> descriptorClass;

    EventHooksForApplyStep(String resourceKeyName, Class<? extends IntegrationHookDescriptor> descriptorClass) {
        this.resourceKeyName = resourceKeyName;
        this.descriptorClass = descriptorClass;
    }

    public Class<? extends IntegrationHookDescriptor> getDescriptorClass() {
        return descriptorClass;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
}
