// Stand-in for ButterKnife 6's @InjectView (absent from butterknife-annotations 10.2.3): marks a
// field that the target's committed $$ViewInjector fills with the view of this id.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS) @Target(FIELD)
public @interface InjectView {
    int value();
}
