// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class TypeChecker {
    private TypeChecker() {
    }

    public static boolean checkIsType(Object value, Type type) {
        return type.contains(value);
    }

    public static Object checkCast(Object value, Type type) {
        if (type.contains(value)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' is not of the target type"));
    }
}
