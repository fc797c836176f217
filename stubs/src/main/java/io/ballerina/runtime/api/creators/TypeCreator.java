// Stand-in for the host runtime that loads the module; not the real one.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Arrays;
import java.util.Map;

// Types are checked by structure: what a value holds, not what it was made as.
public final class TypeCreator {
    private TypeCreator() {
    }

    public static Type createUnionType(Type... members) {
        return value -> Arrays.stream(members).anyMatch(member -> member.contains(value));
    }

    public static Type createTupleType(Type... members) {
        return value -> {
            if (!(value instanceof ArrayValue list) || list.size() != members.length) {
                return false;
            }
            for (int i = 0; i < members.length; i++) {
                if (!members[i].contains(list.get(i))) {
                    return false;
                }
            }
            return true;
        };
    }

    // A closed record: exactly these fields, each holding a value of its type.
    public static Type createRecordType(Map<BString, Type> fields) {
        return value -> value instanceof MapValue map && map.size() == fields.size()
                && fields.entrySet().stream().allMatch(field ->
                        map.containsKey(field.getKey()) && field.getValue().contains(map.get(field.getKey())));
    }
}
