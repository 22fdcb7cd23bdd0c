/*
 * Holds two network performance settings, simulated and base, as form fields and converts them to
 * and from a NetworkThrottleSimulationConfiguration. Each setting is a restriction flag plus
 * download and upload bandwidth in kilobits per second and latency in milliseconds. Reading builds
 * a configuration from the current field values through a small value holder. Writing fills the
 * fields from a configuration and passes null numbers for an unconstrained setting.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.server.io.Bandwidth;
import com.dorviren.clublead.server.io.Latency;
import com.dorviren.clublead.server.io.NetworkPerformance;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.google.common.base.Optional;

/**
 * <p>Model for {@link NetworkThrottleSimulationConfiguration}.</p>
 * 
 *
 */
public final class NetworkThrottleSimulationConfigurationModel extends BaseModel {

    /**
     * Simulated network fields; the restriction flag starts true.
     */
    final BooleanField simulatedNetworkRestriction = new BooleanField(true);
    final LongField simulatedNetworkDownloadBandwidth = new LongField();
    final LongField simulatedNetworkUploadBandwidth = new LongField();
    final LongField simulatedNetworkLatency = new LongField();
    
    /**
     * Base network fields; the restriction flag starts false.
     */
    final BooleanField baseNetworkRestriction = new BooleanField(false);
    final LongField baseNetworkDownloadBandwidth = new LongField();
    final LongField baseNetworkUploadBandwidth = new LongField();
    final LongField baseNetworkLatency = new LongField();
    
    public NetworkThrottleSimulationConfigurationModel() {
    }

    /**
     * A restricted setting needs all three numbers present, because fieldValuesToConfiguration
     * calls get on each Optional, and Guava's get throws on an absent value; the numbers of an
     * unrestricted setting are ignored.
     */
    public NetworkThrottleSimulationConfiguration getNetworkThrottleSimulationConfiguration() {
        final NetworkPerformance simulatedNetworkPerformance = 
                fieldValuesToConfiguration(new NetworkPerformanceConfigurationFieldValues(
                        simulatedNetworkRestriction.get(), 
                        simulatedNetworkDownloadBandwidth.getOptional(), 
                        simulatedNetworkUploadBandwidth.getOptional(), 
                        simulatedNetworkLatency.getOptional()));
        final NetworkPerformance baseNetworkPerformance = 
                fieldValuesToConfiguration(new NetworkPerformanceConfigurationFieldValues(
                        baseNetworkRestriction.get(), 
                        baseNetworkDownloadBandwidth.getOptional(), 
                        baseNetworkUploadBandwidth.getOptional(), 
                        baseNetworkLatency.getOptional()));
        return new NetworkThrottleSimulationConfiguration(simulatedNetworkPerformance, baseNetworkPerformance);
    }
    
    public void setNetworkThrottleSimulationConfiguration(final NetworkThrottleSimulationConfiguration value) {
        // A null configuration leaves every field as it was.
        if (value != null) {
            final NetworkPerformanceConfigurationFieldValues simulatedNetworkPerformance = configurationToFieldValues(value.getSimulatedNetworkPerformance());
            simulatedNetworkRestriction.set(simulatedNetworkPerformance.restricted);
            // orNull turns an absent number into null, so an unconstrained setting passes null to
            // each number field.
            simulatedNetworkDownloadBandwidth.set(simulatedNetworkPerformance.download.orNull());
            simulatedNetworkUploadBandwidth.set(simulatedNetworkPerformance.upload.orNull());
            simulatedNetworkLatency.set(simulatedNetworkPerformance.latency.orNull());
            
            final NetworkPerformanceConfigurationFieldValues baseNetworkPerformance = configurationToFieldValues(value.getBaseNetworkPerformance());
            baseNetworkRestriction.set(baseNetworkPerformance.restricted);
            baseNetworkDownloadBandwidth.set(baseNetworkPerformance.download.orNull());
            baseNetworkUploadBandwidth.set(baseNetworkPerformance.upload.orNull());
            baseNetworkLatency.set(baseNetworkPerformance.latency.orNull());
        }
    }

    private static NetworkPerformance fieldValuesToConfiguration(final NetworkPerformanceConfigurationFieldValues fieldValues) {
        // Example: restricted with 2048, 512 and 100 gives a constrained performance of 2048
        // kbit/s download, 512 kbit/s upload and 100 ms latency.
        if (fieldValues.restricted) {
            final Bandwidth download = Bandwidth.ofKilobitsPerSecond(fieldValues.download.get());
            final Bandwidth upload = Bandwidth.ofKilobitsPerSecond(fieldValues.upload.get());
            final Latency latency = Latency.ofMilliseconds(fieldValues.latency.get());
            return NetworkPerformance.constrained(download, upload, latency);
        }
        return NetworkPerformance.unconstrained();
    }
    
    private static NetworkPerformanceConfigurationFieldValues configurationToFieldValues(final NetworkPerformance performance) {
        // A constrained performance must carry all three values, since each is read with get.
        final boolean restricted = performance.isConstrained();
        final Optional<Long> download;
        final Optional<Long> upload;
        final Optional<Long> latency;
        if (restricted) {
            download = Optional.of(performance.getDownload().get().getKiloBitsPerSecond());
            upload = Optional.of(performance.getUpload().get().getKiloBitsPerSecond());
            latency = Optional.of(performance.getLatency().get().getMillis());
        } else {
            download = Optional.absent();
            upload = Optional.absent();
            latency = Optional.absent();
        }
        return new NetworkPerformanceConfigurationFieldValues(restricted, download, upload, latency);
    }
    
    /**
     * Holder for one setting's field values, used in both conversion directions; an absent
     * Optional stands for an empty number field.
     */
    static class NetworkPerformanceConfigurationFieldValues {
        final boolean restricted;
        final Optional<Long> download;
        final Optional<Long> upload;
        final Optional<Long> latency;
        
        NetworkPerformanceConfigurationFieldValues(final boolean restricted, final Optional<Long> download, final Optional<Long> upload, final Optional<Long> latency) {
            this.restricted = restricted;
            this.download = download;
            this.upload = upload;
            this.latency = latency;
        }
    }
}
