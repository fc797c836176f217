// Stand-in for the language library that serves the module; not the real one.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public final class value {
    private value() {
    }

    // A deep copy of lists and mappings; other values as they are.
    public static Object cloneReadOnly(Strand strand, Object original) {
        // Copies stay mutable here, unlike Ballerina's cloneReadOnly, which makes them read-only.
        if (original instanceof ArrayValue list) {
            ArrayValue copy = new ArrayValue();
            list.forEach(member -> copy.add(cloneReadOnly(strand, member)));
            return copy;
        }
        if (original instanceof MapValue map) {
            MapValue copy = new MapValue(map.getType());
            map.forEach((key, member) -> copy.put(key, cloneReadOnly(strand, member)));
            return copy;
        }
        return original;
    }
}
