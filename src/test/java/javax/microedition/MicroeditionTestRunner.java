/*
 * Replaces Robolectric's class-loader configuration with a copy that also acquires
 * javax.microedition classes. createClassLoaderConfig takes the default configuration that super
 * builds, reads each of its fields through get, and passes them to a new anonymous subclass whose
 * shouldAcquire is the only change.
 */
package javax.microedition;

import java.lang.reflect.Field;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric leaves every javax.* class to the JVM's own class loader, where the Android classes
 * are the bare android-all ones outside the sandbox. This runner has the sandbox load
 * javax.microedition.* too, so the layer (and Game, a GCanvas) runs against the sandbox's Android.
 */
public class MicroeditionTestRunner extends RobolectricTestRunner {
	public MicroeditionTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Starting from the default keeps every Robolectric default (instrumented packages,
		// exclusions, translations), so only the acquisition rule differs.
		InstrumentationConfiguration c = super.createClassLoaderConfig(method);
		// The fields are read by name through get, so a field that does not exist makes get throw
		// IllegalStateException and the runner fails before any test runs.
		return new InstrumentationConfiguration(c.classNameTranslations(), get(c, "interceptedMethods"),
				get(c, "instrumentedPackages"), get(c, "instrumentedClasses"), get(c, "classesToNotAcquire"),
				get(c, "packagesToNotAcquire"), get(c, "classesToNotInstrument"), get(c, "packagesToNotInstrument"),
				(String) get(c, "classesToNotInstrumentRegex")) {
			@Override
			public boolean shouldAcquire(String name) {
				// The trailing dot limits the match to javax.microedition and its subpackages;
				// every other name gets the default decision.
				return name.startsWith("javax.microedition.") || super.shouldAcquire(name);
			}
		};
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(InstrumentationConfiguration c, String name) {
		try {
			Field f = InstrumentationConfiguration.class.getDeclaredField(name);
			f.setAccessible(true);
			// The cast to T is unchecked, so a wrong type only fails where the caller uses the
			// value, as with the String cast for the regex.
			return (T) f.get(c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
