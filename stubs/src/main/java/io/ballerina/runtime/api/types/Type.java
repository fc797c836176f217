// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.types;

// A type is the set of the values in it.
@FunctionalInterface
public interface Type {
    boolean contains(Object value);
}
