/*
 * Builds the two field-name BStrings once at class load, so every access shares one instance
 * instead of converting a Java string each time.
 */
package ballerina.grpc$0046types$0046timestamp._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

public class $_string_constants_0 {
    // The one field of TimestampStream.
    public static final BString $anydataStreamFieldName = StringUtils.fromString("anydataStream");
    // The one field of the record that a stream's next gives, and of the record that next() builds.
    public static final BString $valueFieldName = StringUtils.fromString("value");
}
