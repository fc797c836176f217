/*
 * Only data: public fields for $init$'s result and two StreamValue locals, plus state, invocation
 * count and yield strings kept over a yield.
 */
package ballerina.grpc$0046types$0046timestamp._1.frames;

import io.ballerina.runtime.internal.values.StreamValue;

// The locals of TimestampStream.$init$, saved when the strand yields.
public class $frame$TimestampStream_$init$ {
    public Object result;
    public StreamValue anydataStream;
    public StreamValue valueStream;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
