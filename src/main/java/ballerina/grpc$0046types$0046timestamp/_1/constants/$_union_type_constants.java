/*
 * Builds the nil|error union once at class load, so every check against it reuses one Type object.
 */
package ballerina.grpc$0046types$0046timestamp._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.creators.TypeCreator;
import io.ballerina.runtime.api.types.Type;

public class $_union_type_constants {
    // nil|error: the stream's end and the stream's error.
    public static final Type $unionType0 = TypeCreator.createUnionType(PredefinedTypes.TYPE_NULL, PredefinedTypes.TYPE_ERROR);
}
