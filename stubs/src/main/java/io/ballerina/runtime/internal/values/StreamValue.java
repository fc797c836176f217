// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;

// A stream over an iterator object, whose next and close are called by name.
public class StreamValue {
    public final BObject iterator;

    public StreamValue(BObject iterator) {
        this.iterator = iterator;
    }
}
