/*
 * Builds the runtime handed to application modules, keeping the dependency store, descriptor
 * repository, application reference and launch arguments until create() is called.
 */
package com.dorviren.bootstrap;

import com.dorviren.bootstrap.repository.ApplicationDescriptorRepository;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.common.application.descriptor.ApplicationRef;
import com.dorviren.common.application.runtime.ApplicationRuntime;

import java.util.List;

public class ApplicationRuntimeFactory {

  private final DependencyStore dependencyStore;
  private final ApplicationDescriptorRepository applicationDescriptorRepository;
  private final ApplicationRef applicationRef;
  private final List<String> arguments;

  public ApplicationRuntimeFactory(DependencyStore dependencyStore,
      ApplicationDescriptorRepository applicationDescriptorRepository,
      ApplicationRef applicationRef, List<String> arguments) {
    this.dependencyStore = dependencyStore;
    this.applicationDescriptorRepository = applicationDescriptorRepository;
    this.applicationRef = applicationRef;
    this.arguments = arguments;
  }

  /**
   * Each call returns a new BootstrapApplicationRuntime over the same four collaborators, so the
   * stores and the argument list are shared by every runtime it creates.
   */
  public ApplicationRuntime create() {
    return new BootstrapApplicationRuntime(dependencyStore, applicationDescriptorRepository,
        applicationRef, arguments);
  }
}
