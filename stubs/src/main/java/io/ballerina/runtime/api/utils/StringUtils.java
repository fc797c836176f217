// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public final class StringUtils {
    private StringUtils() {
    }

    public static BString fromString(String value) {
        // Null is wrapped here; Ballerina's fromString returns null for null.
        return new BString(value);
    }
}
