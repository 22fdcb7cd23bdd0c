/*
 * Implements the runtime that modules and the updater work through: it saves a downloaded
 * application descriptor, reports which of its dependencies are absent from the dependency store,
 * stores downloaded dependency content, and exposes the application reference and launch arguments
 * fixed at construction.
 */
package com.dorviren.bootstrap;

import com.dorviren.bootstrap.repository.ApplicationDescriptorRepository;
import com.dorviren.bootstrap.repository.ApplicationDescriptorRepositoryException;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationRef;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.ApplicationStoreException;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class BootstrapApplicationRuntime implements ApplicationRuntime {

  private final DependencyStore dependencyStore;
  private final ApplicationDescriptorRepository applicationDescriptorRepository;
  private final ApplicationRef applicationRef;
  private final List<String> arguments;

  public BootstrapApplicationRuntime(DependencyStore dependencyStore,
      ApplicationDescriptorRepository applicationDescriptorRepository, ApplicationRef applicationRef,
      List<String> arguments) {
    this.dependencyStore = dependencyStore;
    this.applicationDescriptorRepository = applicationDescriptorRepository;
    this.applicationRef = applicationRef;
    this.arguments = arguments;
  }

  /**
   * The descriptor is saved first, with repository failures rethrown as ApplicationStoreException.
   * The dependencies of all modules are then merged into one set, so a dependency listed by two
   * modules with equal descriptors is checked once, and only those whose reference is not in the
   * store are returned; when every dependency is present the result is an empty set.
   */
  @Override
  public Set<DependencyDescriptor> saveApplicationDescriptorAndReportMissingDependencies(
      ApplicationDescriptor application) throws ApplicationStoreException, DependencyStoreException {
    try {
      applicationDescriptorRepository.set(application);
    } catch (ApplicationDescriptorRepositoryException e) {
      throw new ApplicationStoreException(e);
    }
    return findMissing(application.getModules().stream().flatMap(m -> m.getDependencies().stream())
        .collect(Collectors.toSet()));
  }

  /**
   * Presence is checked one dependency at a time through dependencyStore.exists on its
   * DependencyRef.
   */
  private Set<DependencyDescriptor> findMissing(Set<DependencyDescriptor> dependencies) {
    return dependencies.stream().filter(dep -> !dependencyStore.exists(dep.toRef()))
        .collect(Collectors.toSet());
  }

  @Override
  public void saveDownloadedDependency(DependencyRef dependency, DependencyContent content)
      throws DependencyStoreException {
    dependencyStore.put(dependency, content);
  }

  /**
   * Version, type, operating system and architecture all come from the reference given at
   * construction, so they describe the launched application even after a newer descriptor has been
   * saved.
   */
  @Override
  public ApplicationVersion currentVersion() {
    return applicationRef.getVersion();
  }

  @Override
  public ApplicationType type() {
    return applicationRef.getType();
  }

  @Override
  public OperatingSystem operatingSystem() {
    return applicationRef.getOperatingSystem();
  }

  @Override
  public SystemArchitecture systemArchitecture() {
    return applicationRef.getSystemArchitecture();
  }

  @Override
  public List<String> arguments() {
    return arguments;
  }
}
