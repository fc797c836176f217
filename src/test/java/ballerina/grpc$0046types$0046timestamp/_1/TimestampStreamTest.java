/*
 * Drives $value$TimestampStream only by name, through call, get and set, over StreamValues built
 * on a scripted Source iterator. timestamps() always runs $init$ before a test touches next or
 * close, and each case then checks what those return or throw: timestamps copied into typed
 * records, nil at the end, errors passed back, wrong values refused, cancellation, unknown names,
 * and resuming after the iterator yields once.
 */
package ballerina.grpc$0046types$0046timestamp._1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimestampStreamTest {
    private static final BString VALUE = StringUtils.fromString("value");
    private static final Object[] NO_ARGS = new Object[0];

    // An iterator object: next gives the values, then nil; close gives closeResult. When yieldOnce
    // is set, the first call yields instead.
    private static final class Source implements BObject {
        final ArrayDeque<Object> values;
        final Object closeResult;
        /**
         * Spent by the first call whatever method it names, so each setting makes exactly one call
         * yield.
         */
        boolean yieldOnce;

        Source(Object closeResult, Object... values) {
            // List.of throws on a null element, so nil cannot be queued; only an emptied deque
            // makes next give nil.
            this.values = new ArrayDeque<>(List.of(values));
            this.closeResult = closeResult;
        }

        @Override
        public Object call(Strand strand, String methodName, Object[] args) {
            if (yieldOnce) {
                yieldOnce = false;
                strand.yielded = true;
                return null;
            }
            return methodName.equals("next") ? values.poll() : closeResult;
        }

        @Override
        public Object get(BString fieldName) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * JUnit 5 makes a new instance per test by default, so each test starts from a fresh Strand.
     */
    private final Strand strand = new Strand();

    private static MapValue record(Object value) {
        // This Type admits any map, so whether the record counts as a timestamp is left to the
        // object's own check.
        MapValue record = new MapValue(map -> map instanceof MapValue);
        record.put(VALUE, value);
        return record;
    }

    private $value$TimestampStream timestamps(StreamValue stream) {
        $value$TimestampStream timestamps = new $value$TimestampStream(object -> object instanceof $value$TimestampStream);
        timestamps.call(strand, "$init$", new Object[]{stream});
        return timestamps;
    }

    private static void assertTimestamp(ArrayValue expected, Object result) {
        MapValue record = (MapValue) result;
        // Identity, not likeness: the result must carry the shared record Type from $_init.
        assertSame($_init.$type$$anonType$return$next$_0, record.getType());
        assertEquals(expected, record.get(VALUE));
        // Equal but not the same list, so next returns a copy of the stream's value, not the
        // original.
        assertNotSame(expected, record.get(VALUE));
    }

    @Test
    void initStoresTheStream() {
        StreamValue stream = new StreamValue(new Source(null));
        assertSame(stream, timestamps(stream).get(StringUtils.fromString("anydataStream")));
    }

    @Test
    void nextGivesEachTimestampThenNil() {
        ArrayValue first = new ArrayValue(1700000000L, new BigDecimal("0.25"));
        ArrayValue second = new ArrayValue(1700000001L, new BigDecimal("0.5"));
        $value$TimestampStream timestamps = timestamps(new StreamValue(new Source(null, record(first), record(second))));
        assertTimestamp(first, timestamps.call(strand, "next", NO_ARGS));
        assertTimestamp(second, timestamps.call(strand, "next", NO_ARGS));
        assertNull(timestamps.call(strand, "next", NO_ARGS));
    }

    @Test
    void nextPassesErrorsAndRefusesOtherValues() {
        ErrorValue error = new ErrorValue(StringUtils.fromString("broken"));
        $value$TimestampStream timestamps = timestamps(new StreamValue(new Source(null, error, record("abc"))));
        // An error from the stream comes back as the return value, the same instance, not thrown.
        assertSame(error, timestamps.call(strand, "next", NO_ARGS));
        // The string abc is not an [int, decimal] pair, so next throws rather than returns.
        ErrorValue refused = assertThrows(ErrorValue.class, () -> timestamps.call(strand, "next", NO_ARGS));
        assertTrue(refused.getMessage().startsWith("incompatible types"), refused.getMessage());
    }

    @Test
    void closeGivesTheStreamsCloseResult() {
        // close passes the iterator's result through: nil stays nil, and an error is returned as
        // the same instance.
        assertNull(timestamps(new StreamValue(new Source(null))).call(strand, "close", NO_ARGS));
        ErrorValue error = new ErrorValue(StringUtils.fromString("close failed"));
        assertSame(error, timestamps(new StreamValue(new Source(error))).call(strand, "close", NO_ARGS));
    }

    @Test
    void nextAndCloseResumeAfterAYield() {
        ArrayValue timestamp = new ArrayValue(5L, new BigDecimal("0.5"));
        ErrorValue closeError = new ErrorValue(StringUtils.fromString("close failed"));
        Source source = new Source(closeError, record(timestamp));
        $value$TimestampStream timestamps = timestamps(new StreamValue(source));
        for (String method : List.of("next", "close")) {
            // Read before the yield, so the last check shows the yielded call and its resumption
            // counting as one invocation.
            int invocations = strand.functionInvocation;
            source.yieldOnce = true;
            // The yielded call returns nil at once, leaving one saved frame and resumeIndex 1.
            assertNull(timestamps.call(strand, method, NO_ARGS));
            assertEquals(1, strand.frames.size());
            assertEquals(1, strand.resumeIndex);
            // Clearing the flag plays the caller's part before the same call is repeated to
            // resume.
            strand.yielded = false;
            Object result = timestamps.call(strand, method, NO_ARGS);
            if (method.equals("next")) {
                assertTimestamp(timestamp, result);
            } else {
                assertSame(closeError, result);
            }
            // After the resumed call the frame is gone and resumeIndex is 0 again, so the loop's
            // next method starts clean.
            assertTrue(strand.frames.isEmpty());
            assertEquals(0, strand.resumeIndex);
            assertEquals(invocations + 1, strand.functionInvocation);
        }
    }

    @Test
    void nextOnACancelledStrandThrows() {
        $value$TimestampStream timestamps = timestamps(new StreamValue(new Source(null, record(new ArrayValue(1L, BigDecimal.ONE)))));
        // Set although a valid record is queued, so the error can only come from cancellation.
        strand.cancel = true;
        ErrorValue error = assertThrows(ErrorValue.class, () -> timestamps.call(strand, "next", NO_ARGS));
        assertEquals("strand was cancelled", error.getMessage());
    }

    @Test
    void methodsAndFieldsByName() {
        $value$TimestampStream timestamps = timestamps(new StreamValue(new Source(null)));
        BString unknown = StringUtils.fromString("x");
        // Unknown names throw ErrorValue whose message names the member, for method and field
        // alike, on both get and set.
        assertEquals("No such method: x", assertThrows(ErrorValue.class, () -> timestamps.call(strand, "x", NO_ARGS)).getMessage());
        assertEquals("No such field: x", assertThrows(ErrorValue.class, () -> timestamps.get(unknown)).getMessage());
        assertEquals("No such field: x", assertThrows(ErrorValue.class, () -> timestamps.set(unknown, null)).getMessage());
        StreamValue stream = new StreamValue(new Source(null));
        BString field = StringUtils.fromString("anydataStream");
        // set on the known field replaces the stream, which get then returns.
        timestamps.set(field, stream);
        assertSame(stream, timestamps.get(field));
    }
}
