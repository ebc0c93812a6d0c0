// Stand-in for ButterKnife's entry class (com.jakewharton:butterknife), joining three generations of
// generated binders, as no served artifact holds them all: bind() runs a target's <Target>_ViewBinding
// (10.x, from butterknife-runtime) or its <Target>$$ViewBinder (7.x); inject() runs its
// <Target>$$ViewInjector (6.x). Only the members the app and its binders call.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ButterKnife {

    private ButterKnife() {
    }

    /** Where the 6.x and 7.x binders look their views up: in a view, an activity or a dialog. */
    public enum Finder {
        VIEW {
            @Override public View findOptionalView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override public View findOptionalView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override public View findOptionalView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        public abstract View findOptionalView(Object source, int id);

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findOptionalView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        @SafeVarargs
        public static <T> List<T> listOf(T... views) {
            List<T> list = new ArrayList<>(views.length);
            for (T view : views) {
                if (view != null) list.add(view);
            }
            return Collections.unmodifiableList(list);
        }
    }

    /** A 7.x generated <Target>$$ViewBinder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** A 6.x generated <Target>$$ViewInjector. */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView(), Finder.DIALOG, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    public static void inject(Object target, View source) {
        Injector<Object> injector = generated(target.getClass(), "$$ViewInjector");
        if (injector != null) injector.inject(Finder.VIEW, target, source);
    }

    /**
     * Here the binding constructor is looked up by reflection on every call, whereas ButterKnife
     * 10 caches it per class, an absent one included.
     */
    private static Unbinder bind(Object target, View view, Finder finder, Object source) {
        for (Class<?> cls = target.getClass(); isOwn(cls); cls = cls.getSuperclass()) {
            try {
                // A _ViewBinding without a (target, View) constructor is skipped in favour of the
                // superclass here, whereas ButterKnife 10 throws a RuntimeException for it.
                Constructor<?> constructor = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader())
                        .getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // no 10.x binding for this class: try its superclass
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to invoke the binding of " + cls.getName(), e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Unable to create the binding of " + cls.getName(), cause);
            }
        }
        final ViewBinder<Object> binder = generated(target.getClass(), "$$ViewBinder");
        if (binder == null) return Unbinder.EMPTY;
        binder.bind(finder, target, source);
        return () -> binder.unbind(target);
    }

    /**
     * A new binder is built by reflection on each call here, whereas ButterKnife 7 keeps one per
     * class in a map after the first lookup.
     */
    @SuppressWarnings("unchecked")
    private static <B> B generated(Class<?> targetClass, String suffix) {
        for (Class<?> cls = targetClass; isOwn(cls); cls = cls.getSuperclass()) {
            try {
                return (B) Class.forName(cls.getName() + suffix, true, cls.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // none for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create " + cls.getName() + suffix, e);
            }
        }
        return null;
    }

    private static boolean isOwn(Class<?> cls) {
        if (cls == null) return false;
        String name = cls.getName();
        return !name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.");
    }
}
