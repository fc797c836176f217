// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.values;

// Equal by its string, so that it works as a map key.
public record BString(String value) {
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
