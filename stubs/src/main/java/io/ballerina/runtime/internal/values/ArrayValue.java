// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.values;

import java.util.ArrayList;
import java.util.Arrays;

// A list of values.
public class ArrayValue extends ArrayList<Object> {
    public ArrayValue(Object... values) {
        super(Arrays.asList(values));
    }
}
