// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;

// A mapping read by BString key.
public class MapValue extends LinkedHashMap<BString, Object> {
    private final Type type;

    public MapValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
