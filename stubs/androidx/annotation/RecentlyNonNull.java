// Stand-in for the SDK's androidx.annotation.RecentlyNonNull (not in the annotation jar): a marker.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
