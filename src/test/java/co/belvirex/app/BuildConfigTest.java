/*
 * Checks under Robolectric that the running application's package name equals
 * BuildConfig.APPLICATION_ID, so the build's application id and runtime package agree.
 */
package co.belvirex.app;

import static org.junit.Assert.assertEquals;

import co.belvirex.app.account.BuildConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
  @Test
  public void hostRunsTheAppUnderItsApplicationId() {
    assertEquals(BuildConfig.APPLICATION_ID, RuntimeEnvironment.getApplication().getPackageName());
  }
}
