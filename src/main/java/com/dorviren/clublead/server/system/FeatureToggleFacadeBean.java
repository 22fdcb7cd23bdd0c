/*
 * Stateless facade that copies the current feature toggles into transfer objects and returns them
 * with the time this snapshot was taken.
 */
package com.dorviren.clublead.server.system;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class FeatureToggleFacadeBean implements FeatureToggleFacade {
    @EJB
    private FeatureToggleService featureToggleService;

    /**
     * The field is not final and starts as the default clock, so it is the only source of the
     * snapshot timestamp.
     */
    private Clock clock = Clocks.defaultClock();

    @Override
    public FeatureTogglesTO getFeatureToggles() {
        FeatureToggles toggles = this.featureToggleService.getFeatureToggles();
        // Read after the toggles are fetched, so it marks when the returned snapshot was built.
        Timestamp timestamp = this.clock.now();

        List<FeatureToggleTO> toggleTOs = Lists.newArrayList();
        for (FeatureToggle toggle : toggles) {
            String id = toggle.getId();
            String name = toggle.getName();
            String descriptionURL = toggle.getDescriptionURL();
            // Only the overall status and the mixed flag reach the transfer object.
            FeatureToggleStatus status = toggle.getStatus().getOverallStatus();
            boolean mixed = toggle.getStatus().isMixed();

            FeatureToggleTO toggleTO = new FeatureToggleTO(id, name, descriptionURL, status, mixed);
            toggleTOs.add(toggleTO);
        }

        return new FeatureTogglesTO(toggleTOs, timestamp);
    }

}
