/*
 * Exercises the manifest's FileProvider with the authority returned by FileProviderPath. One test
 * writes bytes into the cache directory, checks the content URI built for it and reads the same
 * bytes back through the content resolver; the other shows that a file in the files directory gets
 * no URI.
 */
package co.belvirex.app.search.modules.photosearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderPathTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Creating the provider registers it with Robolectric, so the content resolver can open the URIs
   * built below.
   */
  @Before
  public void startProviderFromManifest() {
    Robolectric.buildContentProvider(FileProvider.class).create();
  }

  @Test
  public void capturedPhotoIsSharedUnderTheAuthority() throws Exception {
    byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
    File file = new File(context.getCacheDir(), "capture.jpg");
    Files.write(file.toPath(), photo);

    Uri uri = FileProvider.getUriForFile(context, FileProviderPath.INSTANCE.invoke(), file);

    // The cache file maps to the "photos" path segment, with its file name kept unchanged.
    assertEquals("content://co.belvirex.app.APP_ID_PLACEHOLDER.android.fileprovider/photos/capture.jpg", uri.toString());
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      assertArrayEquals(photo, in.readAllBytes());
    }
  }

  @Test
  public void fileOutsideTheConfiguredRootIsRefused() throws Exception {
    File file = new File(context.getFilesDir(), "capture.jpg");
    Files.write(file.toPath(), new byte[] {1});

    // FileProvider throws when no configured root contains the file, as for the files directory
    // here.
    IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
        () -> FileProvider.getUriForFile(context, FileProviderPath.INSTANCE.invoke(), file));
    assertTrue(refused.getMessage().startsWith("Failed to find configured root"));
  }
}
