// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;
import java.util.Deque;

public class Strand {
    public final Deque<Object> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    // Set by the code below (a stream's iterator) to yield; the caller clears it before it resumes.
    public boolean yielded;

    public boolean isYielded() {
        return yielded;
    }
}
