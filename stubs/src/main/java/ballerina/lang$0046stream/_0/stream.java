// Stand-in for the language library that serves the module; not the real one.
package ballerina.lang$0046stream._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;

public final class stream {
    private stream() {
    }

    public static Object next(Strand strand, StreamValue stream) {
        return stream.iterator.call(strand, "next", new Object[0]);
    }

    public static Object close(Strand strand, StreamValue stream) {
        return stream.iterator.call(strand, "close", new Object[0]);
    }
}
