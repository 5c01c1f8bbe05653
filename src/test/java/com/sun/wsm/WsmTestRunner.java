package com.sun.wsm;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.AcquireAlsoConfiguration;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that also loads com.sun.wsm / com.sun.shared classes inside the sandbox, and installs the
 * manifest's content providers before Application.onCreate as Android does (Firebase starts from one). After a
 * test it stops Koin, which MainApplication started, so that the next test's application starts like a new process.
 * An uncaught exception (a crash, which ends an app on a phone) fails the test with that exception.
 */
public class WsmTestRunner extends RobolectricTestRunner {
  public WsmTestRunner(Class<?> testClass) throws InitializationError { super(testClass); }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new AcquireAlsoConfiguration(super.createClassLoaderConfig(method), "com.sun.wsm.", "com.sun.shared.");
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> {
      crash.printStackTrace(); // on another thread than the test's, the throw below only ends that thread
      throw crash instanceof RuntimeException ? (RuntimeException) crash : new IllegalStateException(crash);
    });
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
    try {
      Class<?> koin = Class.forName("org.koin.core.context.GlobalContext", true,
          bootstrappedMethod.getDeclaringClass().getClassLoader());
      koin.getMethod("stop").invoke(koin.getField("INSTANCE").get(null));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    super.afterTest(method, bootstrappedMethod);
  }
}
