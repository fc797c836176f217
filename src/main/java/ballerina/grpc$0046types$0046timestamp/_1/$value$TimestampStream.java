/*
 * Wraps a stream held in the anydataStream field and exposes next and close over it as resumable
 * methods for the runtime scheduler. Construction runs $init$, which dispatches through call to
 * init, and init stores the stream with setOnInitialization. next pulls an item from the stored
 * stream and returns it unchanged if it matches a union type constant. Otherwise it builds a new
 * record whose value field holds a read-only clone of the item's value, cast to a tuple type. Any
 * method that yields pushes a frame of its locals onto the strand and bumps resumeIndex, and on
 * re-entry pops that frame and jumps back to the saved state.
 */
package ballerina.grpc$0046types$0046timestamp._1;

import ballerina.grpc$0046types$0046timestamp._1.constants.$_string_constants_0;
import ballerina.grpc$0046types$0046timestamp._1.constants.$_tuple_type_constants;
import ballerina.grpc$0046types$0046timestamp._1.constants.$_union_type_constants;
import ballerina.grpc$0046types$0046timestamp._1.frames.$frame$TimestampStream_$init$;
import ballerina.grpc$0046types$0046timestamp._1.frames.$frame$TimestampStream_close;
import ballerina.grpc$0046types$0046timestamp._1.frames.$frame$TimestampStream_init;
import ballerina.grpc$0046types$0046timestamp._1.frames.$frame$TimestampStream_next;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds a single field; reads and writes by name go through the get and set switches below, and
 * any other name raises an ErrorValue.
 */
public class $value$TimestampStream extends AbstractObjectValue implements BObject {
    /**
     * Written once by init via setOnInitialization; next and close read it by name through get
     * rather than touching it directly.
     */
    StreamValue anydataStream;

    public BLock $lockanydataStream;

    // Resumable state machine: on yield the locals are saved in a frame and restored on the next call.
    public Object next(Strand strand) {
        // Every local is declared up front so the whole set can be copied into a frame when the
        // method yields part way through.
        Object result = null;
        Object nextValue = null;
        StreamValue valueStream = null;
        BString fieldName = null;
        Object callResult = null;
        boolean isMatch = false;
        TypedescValue typedesc = null;
        Object entryValue = null;
        Object clonedValue = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resumeIndex means this call pushed a frame when it last yielded, so that
        // frame is popped and restored; otherwise the call is fresh and takes a new invocation
        // number.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$TimestampStream_next frame = ($frame$TimestampStream_next) strand.frames.pop();
            result = frame.result;
            nextValue = frame.nextValue;
            valueStream = frame.valueStream;
            fieldName = frame.fieldName;
            callResult = frame.callResult;
            isMatch = frame.isMatch;
            typedesc = frame.typedesc;
            entryValue = frame.entryValue;
            clonedValue = frame.clonedValue;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked on first entry and on every resume, before any state runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            // The body runs once, because running is cleared at once and never set again; the loop
            // only gives break somewhere to land.
            while (running) {
                running = false;
                switch (state) {
                    // Case 0 falls into case 1 with no break, so a fresh call reads the field and
                    // then calls stream.next, while a resume at state 1 re-enters at the call with
                    // the restored valueStream.
                    case 0:
                        fieldName = $_string_constants_0.$anydataStreamFieldName;
                        valueStream = (StreamValue) this.get(fieldName);
                    case 1:
                        // The state is stored before the call, so a yield here saves 1 and the
                        // resume reissues stream.next.
                        state = 1;
                        callResult = stream.next(strand, valueStream);
                        // On a yield, break leaves the switch without returning, so control
                        // reaches the frame-saving code after it.
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.grpc.types.timestamp.1.10.11:next(timestamp.bal:35)";
                            yieldStatus = "BLOCKED";
                            break;
                        }

                        nextValue = callResult;
                        // This test picks the outcome in case 2: a matching value is returned
                        // as-is, and any other value is treated as a mapping that has a value
                        // field.
                        isMatch = TypeChecker.checkIsType(nextValue, $_union_type_constants.$unionType0);
                    // No path sets state to 2; it is reached only by falling through from case 1,
                    // and it falls into case 4 because case 4 comes next in the source.
                    case 2: {
                        if (isMatch) {
                            result = nextValue;
                            return result;
                        }

                        typedesc = new $typedesc$$anonType$return$next$_0($_init.$type$$anonType$return$next$_0, new MapValue[0]);
                        fieldName = $_string_constants_0.$valueFieldName;
                        // The cast throws ClassCastException if a non-matching item is not a
                        // MapValue.
                        MapValue record = (MapValue) nextValue;
                        entryValue = record.get($_string_constants_0.$valueFieldName);
                    }
                    case 4: {
                        // Setting state 4 before cloneReadOnly means a resume repeats only the
                        // clone, with typedesc, fieldName and entryValue restored from the frame.
                        state = 4;
                        clonedValue = value.cloneReadOnly(strand, entryValue);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.grpc.types.timestamp.1.10.11:next(timestamp.bal:39)";
                            yieldStatus = "BLOCKED";
                            break;
                        }

                        // checkCast raises a runtime error if the clone does not fit the tuple
                        // type. The new record gets one entry keyed by the value field name, so an
                        // item whose value field holds a two-element list yields a record whose
                        // value is a read-only copy of that list.
                        ArrayValue tuple = (ArrayValue) TypeChecker.checkCast(clonedValue, $_tuple_type_constants.$tupleType0);
                        BMapInitialValueEntry[] entries = {new MappingInitialValueEntry.KeyValueEntry(fieldName, tuple)};
                        result = typedesc.instantiate(strand, entries);
                        return result;
                    }
                    // These cases only return the current result; no path in this method sets
                    // state to 3, 5, 6 or 7.
                    case 3:
                        return result;
                    case 5:
                        return result;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break;
                }

                // Reached only after a yield break or an unknown state. It captures every local
                // plus the state so the resumed call continues where it stopped. The loop then
                // ends and the method returns result, which is still null on both yield paths.
                $frame$TimestampStream_next frame = new $frame$TimestampStream_next();
                frame.result = result;
                frame.nextValue = nextValue;
                frame.valueStream = valueStream;
                frame.fieldName = fieldName;
                frame.callResult = callResult;
                frame.isMatch = isMatch;
                frame.typedesc = typedesc;
                frame.entryValue = entryValue;
                frame.clonedValue = clonedValue;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                // The increment is what makes the next entry pop this frame instead of starting
                // fresh.
                ++strand.resumeIndex;
            }

            return result;
        }
    }

    /**
     * Follows the same resumable pattern as next with one suspension point around stream.close,
     * and returns whatever that call returns.
     */
    public Object close(Strand strand) {
        Object result = null;
        StreamValue valueStream = null;
        Object callResult = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$TimestampStream_close frame = ($frame$TimestampStream_close) strand.frames.pop();
            result = frame.result;
            valueStream = frame.valueStream;
            callResult = frame.callResult;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while (running) {
                running = false;
                switch (state) {
                    case 0:
                        valueStream = (StreamValue) this.get($_string_constants_0.$anydataStreamFieldName);
                    case 1:
                        state = 1;
                        callResult = stream.close(strand, valueStream);
                        // When the call finishes without yielding, break leaves the switch and the
                        // return below hands back callResult.
                        if (!strand.isYielded()) {
                            result = callResult;
                            break;
                        }

                        yieldLocation = "ballerina.grpc.types.timestamp.1.10.11:close(timestamp.bal:47)";
                        yieldStatus = "BLOCKED";
                    // Reached by falling through after a yield or for an unknown state. It saves
                    // the frame, and continue re-tests running, which is false, so the loop ends
                    // and null is returned.
                    default: {
                        $frame$TimestampStream_close frame = new $frame$TimestampStream_close();
                        frame.result = result;
                        frame.valueStream = valueStream;
                        frame.callResult = callResult;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        ++strand.resumeIndex;
                        continue;
                    }
                    // Cases 2 and 3 sit after default in the source but are still matched by
                    // value; both just return result.
                    case 2:
                        break;
                    case 3:
                        break;
                }

                return result;
            }

            return result;
        }
    }

    /**
     * Construction entry point, which forwards the stream to init through the name-based call
     * dispatch rather than a direct method call.
     */
    public Object $init$(Strand strand, StreamValue anydataStream) {
        Object result = null;
        StreamValue valueStream = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$TimestampStream_$init$ frame = ($frame$TimestampStream_$init$) strand.frames.pop();
            result = frame.result;
            anydataStream = frame.anydataStream;
            valueStream = frame.valueStream;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while (running) {
                running = false;
                switch (state) {
                    case 0:
                        valueStream = anydataStream;
                    case 1: {
                        state = 1;
                        // call drops init's return value and gives null for "init", so result
                        // stays null when this completes.
                        result = this.call(strand, "init", new Object[]{valueStream});
                        if (!strand.isYielded()) {
                            break;
                        }

                        yieldLocation = "ballerina.grpc.types.timestamp.1.10.11:$init$";
                        yieldStatus = "BLOCKED";
                    }
                    // The anydataStream parameter is saved too, because a resumed call takes it
                    // from the frame and overwrites whatever argument is passed in then.
                    default: {
                        $frame$TimestampStream_$init$ frame = new $frame$TimestampStream_$init$();
                        frame.result = result;
                        frame.anydataStream = anydataStream;
                        frame.valueStream = valueStream;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        ++strand.resumeIndex;
                        continue;
                    }
                    case 2:
                        break;
                }

                return result;
            }

            return result;
        }
    }

    /**
     * Stores the stream; nothing here can yield, so from state 0 it always returns null, and the
     * frame path is reached only for a state outside 0 to 2.
     */
    public Object init(Strand strand, StreamValue anydataStream) {
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            --strand.resumeIndex;
            $frame$TimestampStream_init frame = ($frame$TimestampStream_init) strand.frames.pop();
            result = frame.result;
            anydataStream = frame.anydataStream;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        } else {
            while (running) {
                running = false;
                switch (state) {
                    case 0: {
                        // setOnInitialization writes the field without the checkFieldUpdate step
                        // that the public set runs.
                        this.setOnInitialization($_string_constants_0.$anydataStreamFieldName, anydataStream);
                        result = null;
                    }
                    case 1:
                        break;
                    case 2:
                        break;
                    default: {
                        $frame$TimestampStream_init frame = new $frame$TimestampStream_init();
                        frame.result = result;
                        frame.anydataStream = anydataStream;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        ++strand.resumeIndex;
                        continue;
                    }
                }

                return result;
            }

            return result;
        }
    }

    public $value$TimestampStream(Type type) {
        super(type);
        // Each instance gets its own lock object for the anydataStream field.
        this.$lockanydataStream = new BLock();
    }

    /**
     * Runtime dispatch by method name. Results of $init$ and init are dropped and null is
     * returned. args[0] is cast to StreamValue, so another argument type throws
     * ClassCastException, and an unknown name raises an ErrorValue.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "$init$":
                this.$init$(strand, (StreamValue) args[0]);
                return null;
            case "init":
                this.init(strand, (StreamValue) args[0]);
                return null;
            case "next":
                return this.next(strand);
            case "close":
                return this.close(strand);
        }

        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    /**
     * Unwraps the BString and uses the String lookup, where anydataStream is the only known field.
     */
    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "anydataStream":
                return this.anydataStream;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * The public write path runs checkFieldUpdate before storing, so the runtime's update checks
     * apply before the field changes.
     */
    public void set(BString fieldName, Object fieldValue) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, fieldValue);
        this.set(name, fieldName, fieldValue);
    }

    /**
     * The cast throws ClassCastException if a value other than a StreamValue is stored in
     * anydataStream.
     */
    protected void set(String fieldName, BString fieldKey, Object fieldValue) {
        switch (fieldName) {
            case "anydataStream":
                this.anydataStream = (StreamValue) fieldValue;
                return;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString fieldName, Object fieldValue) {
        this.set(fieldName.getValue(), fieldName, fieldValue);
    }
}
