/*
 * Turns each argument into a one-field record, serves the records from an iterator object wrapped
 * in a StreamValue, and prints what $value$TimestampStream makes of them. All calls share one
 * Strand and go in order: $init$ with the stream, next until null, then close. An argument that is
 * not a timestamp makes next throw, ending the run with status 1 before close.
 */
import ballerina.grpc$0046types$0046timestamp._1.$value$TimestampStream;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Does the host's part: streams the command line's SECONDS.FRACTION timestamps through TimestampStream.
public class TimestampStreamExample {
    /**
     * matches() needs the whole argument, so 12, 12.5s or -1.5 fall through as plain strings.
     */
    private static final Pattern TIMESTAMP = Pattern.compile("(\\d+)\\.(\\d+)");

    public static void main(String[] args) {
        Deque<MapValue> records = new ArrayDeque<>();
        for (String arg : args) {
            Matcher matcher = TIMESTAMP.matcher(arg);
            MapValue record = new MapValue(value -> value instanceof MapValue);
            // For 12.05 the groups give 12L and BigDecimal 0.05, keeping the fraction's leading
            // zero; seconds beyond a long make Long.valueOf throw NumberFormatException.
            record.put(StringUtils.fromString("value"), matcher.matches()
                    ? new ArrayValue(Long.valueOf(matcher.group(1)), new BigDecimal("0." + matcher.group(2)))
                    : arg);
            records.add(record);
        }
        // The iterator object gives the records, then nil; closing it gives nil.
        BObject iterator = new BObject() {
            @Override
            public Object call(Strand strand, String methodName, Object[] callArgs) {
                return methodName.equals("next") ? records.poll() : null;
            }

            @Override
            public Object get(BString fieldName) {
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
            }
        };

        Strand strand = new Strand();
        $value$TimestampStream timestamps = new $value$TimestampStream(value -> value instanceof $value$TimestampStream);
        // $init$ comes first so the object holds the stream before any next.
        timestamps.call(strand, "$init$", new Object[]{new StreamValue(iterator)});
        try {
            // Stops on null, which next gives once the deque is empty.
            for (Object next = timestamps.call(strand, "next", new Object[0]); next != null;
                    next = timestamps.call(strand, "next", new Object[0])) {
                System.out.println(next);
            }
        } catch (ErrorValue error) {
            System.out.println("error: " + error.getMessage());
            System.exit(1);
        }
        // This iterator answers close with null, so the line reads close: null.
        System.out.println("close: " + timestamps.call(strand, "close", new Object[0]));
    }
}
