/*
 * Only data, in public fields: next's result, a value and stream, a field name, a match flag, a
 * typedesc, an entry and a cloned value, plus state, invocation count and yield strings.
 */
package ballerina.grpc$0046types$0046timestamp._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

// The locals of TimestampStream.next, saved when the strand yields.
public class $frame$TimestampStream_next {
    public Object result;
    public Object nextValue;
    public StreamValue valueStream;
    public BString fieldName;
    public Object callResult;
    public boolean isMatch;
    public TypedescValue typedesc;
    public Object entryValue;
    public Object clonedValue;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
