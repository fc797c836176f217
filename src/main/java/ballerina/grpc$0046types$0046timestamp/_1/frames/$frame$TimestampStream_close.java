/*
 * Only data: public fields for close's result, its StreamValue local and a call's result, plus
 * state, invocation count and yield strings.
 */
package ballerina.grpc$0046types$0046timestamp._1.frames;

import io.ballerina.runtime.internal.values.StreamValue;

// The locals of TimestampStream.close, saved when the strand yields.
public class $frame$TimestampStream_close {
    public Object result;
    public StreamValue valueStream;
    public Object callResult;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
