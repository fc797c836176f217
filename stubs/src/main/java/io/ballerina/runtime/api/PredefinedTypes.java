// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;

public final class PredefinedTypes {
    public static final Type TYPE_NULL = value -> value == null;
    public static final Type TYPE_INT = value -> value instanceof Long;
    public static final Type TYPE_DECIMAL = value -> value instanceof BigDecimal;
    public static final Type TYPE_ERROR = value -> value instanceof ErrorValue;

    private PredefinedTypes() {
    }
}
