/*
 * Collects, across all given modules, every declared dependency whose type is among the requested
 * ones. Equal descriptors merge into one set with no defined order, and passing no types yields an
 * empty set.
 */
package com.dorviren.bootstrap.module.loader;

import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.ModuleDescriptor;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

final class ModulesToDependencyMapper {

    public static Set<DependencyDescriptor> getDependenciesOfTypes(final Set<ModuleDescriptor> modules,
            final DependencyType... types) {
        return modules.stream().flatMap(descriptor -> descriptor.getDependencies().stream())
                .filter(dependency -> Arrays.asList(types).contains(dependency.getType()))
                .collect(Collectors.toSet());
    }

}
