// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

public abstract class AbstractObjectValue implements BObject {
    protected final Type type;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    // No object of this stand-in is read-only, so every field update may go ahead.
    protected void checkFieldUpdate(String fieldName, Object value) {
    }
}
