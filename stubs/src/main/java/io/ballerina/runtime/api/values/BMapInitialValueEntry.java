// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
