package com.sun.wsm;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.AcquireAlsoConfiguration;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** RobolectricTestRunner that also loads com.sun.wsm / com.sun.shared classes inside the sandbox. */
public class WsmTestRunner extends RobolectricTestRunner {
  public WsmTestRunner(Class<?> testClass) throws InitializationError { super(testClass); }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new AcquireAlsoConfiguration(super.createClassLoaderConfig(method), "com.sun.wsm.", "com.sun.shared.");
  }
}
