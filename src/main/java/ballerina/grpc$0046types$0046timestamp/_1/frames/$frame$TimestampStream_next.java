package ballerina.grpc$0046types$0046timestamp._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

// The locals of TimestampStream.next, saved when the strand yields.
public class $frame$TimestampStream_next {
    public Object _1;
    public Object _2;
    public StreamValue _4;
    public BString _8;
    public Object _10;
    public boolean _11;
    public TypedescValue _15;
    public Object _20;
    public Object _27;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
