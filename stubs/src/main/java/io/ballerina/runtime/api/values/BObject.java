// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {
    Object call(Strand strand, String methodName, Object[] args);

    Object get(BString fieldName);
}
