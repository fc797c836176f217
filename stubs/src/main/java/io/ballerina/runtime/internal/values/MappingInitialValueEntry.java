// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

public interface MappingInitialValueEntry extends BMapInitialValueEntry {
    record KeyValueEntry(BString key, Object value) implements MappingInitialValueEntry {
    }
}
