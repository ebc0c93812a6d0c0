// Stand-in for ButterKnife 6's @InjectViews (absent from butterknife-annotations 10.2.3): marks a
// list field that the target's committed $$ViewInjector fills with the views of these ids.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS) @Target(FIELD)
public @interface InjectViews {
    int[] value();
}
